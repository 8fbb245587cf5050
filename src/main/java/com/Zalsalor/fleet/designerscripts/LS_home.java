/*
 * Lays out the home screen for a given screen size using the B4A LayoutBuilder. Each view is
 * fetched by name from the views map, and its left, width, top and height are set in pixels. Those
 * values are fractions of the screen width or height, multiples of scale, or are derived from the
 * bounds of views already placed, so the order of the statements matters. The heading, the
 * selected-vehicle panel and the button panel are each placed first and then resized to enclose
 * what was laid out inside them. A name absent from the map makes get return null, and the
 * following .vw access throws NullPointerException.
 */
package com.Zalsalor.fleet.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_home
{

/**
 * width and height are the screen size in pixels, and scale converts the fixed dip constants (10,
 * 20, 40 and so on) to pixels, so 20d * scale with scale 2 gives 40 px.
 */
public static void LS_general (BA ba, View activity  , LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
				int width, int height, float scale) throws Exception
{ 
 
	// The rate is set before scaleAll so that the scaling on the next line uses 0.3.
	LayoutBuilder.setScaleRate(0.3);
 
	// Scaling runs before every explicit placement below, so any property set later replaces the
	// scaled value. Properties never set here, such as the heights of lbltrack and lblcustomdata,
	// keep their scaled values.
	LayoutBuilder.scaleAll(views);
 
	views.get("pnlbackground").vw.setLeft((int)((0d * width) - (0d)));
	views.get("pnlbackground").vw.setWidth((int)((1d * width) - (0d)));
	views.get("pnlbackground").vw.setTop((int)((0d * height) - (0d)));
	views.get("pnlbackground").vw.setHeight((int)((1d * height) - (0d)));
views.get("pnlback").vw.setLeft((int)((0d * width) - (0d)));
views.get("pnlback").vw.setWidth((int)((1d * width) - (0d)));
views.get("pnlback").vw.setTop((int)((0d * height) - (0d)));
views.get("pnlback").vw.setHeight((int)((1d * height) - (0d)));
 
	views.get("pnlheading").vw.setLeft((int)((0d * width) - (0d)));
	views.get("pnlheading").vw.setWidth((int)((1d * width) - (0d)));
	views.get("pnlheading").vw.setTop((int)((0d * height) - (0d)));
	// This height is provisional; it is recomputed once the selected-vehicle panel has been
	// placed.
	views.get("pnlheading").vw.setHeight((int)((0.18d * height) - (0d)));
	// The image spans 15% to 85% of the width and 5% to 15% of the height; with width 1080 that
	// gives left 162 and width 756.
	views.get("ivbidtrack").vw.setLeft((int)((0.15d * width) - (0d)));
	views.get("ivbidtrack").vw.setWidth((int)((0.85d * width) - ((0.15d * width))));
	views.get("ivbidtrack").vw.setTop((int)((0.05d * height) - (0d)));
	views.get("ivbidtrack").vw.setHeight((int)((0.15d * height) - ((0.05d * height))));
	// The panel has a 20*scale margin on each side and starts 10*scale below the image; with width
	// 1080 and scale 2 that is left 40 and width 1040.
	views.get("pnlselectedvehicle").vw.setLeft((int)((0d * width) + (20d * scale) ));
	views.get("pnlselectedvehicle").vw.setWidth((int)(((1d * width) - ((20d * scale)) - ((20d * scale)))));
	views.get("pnlselectedvehicle").vw.setTop((int)((( views.get("ivbidtrack").vw.getTop()+ views.get("ivbidtrack").vw.getHeight())) + (10d * scale) ));
	views.get("pnlselectedvehicle").vw.setHeight((int)((80d * scale) - (0d)));
	views.get("lblregno").vw.setLeft((int)((0d * width) + (15d * scale) ));
	// The label takes three quarters of the panel width less its left inset; for a panel width of
	// 1040 and scale 2 that is 780 - 30 = 750.
	views.get("lblregno").vw.setWidth((int)((( views.get("pnlselectedvehicle").vw.getWidth())*0.75d) - ((15d * scale))));
	views.get("lblregno").vw.setTop((int)((0d * height) + (10d * scale) ));
	views.get("lblregno").vw.setHeight((int)((30d * scale) - (0d)));
	// lbldesc copies lblregno's left and width and starts at its bottom edge, so the two labels
	// stack in one column.
	views.get("lbldesc").vw.setLeft((int)((0d * width) + (views.get("lblregno").vw.getLeft() )));
	views.get("lbldesc").vw.setWidth((int)((views.get("lblregno").vw.getLeft()+ views.get("lblregno").vw.getWidth()) - ((views.get("lblregno").vw.getLeft()))));
	views.get("lbldesc").vw.setTop((int)((0d * height) + (views.get("lblregno").vw.getTop()+ views.get("lblregno").vw.getHeight()) ));
	views.get("lbldesc").vw.setHeight((int)((20d * scale) - (0d)));
	views.get("icochangevehicle").vw.setWidth((int)((0D)+((40d * scale) - (0d))));
	views.get("icochangevehicle").vw.setHeight((int)((0D)+((40d * scale) - (0d))));
	// The icon is right-aligned inside the panel width with a 10*scale gap: 1040 - 20 - 80 = 940
	// at scale 2.
	views.get("icochangevehicle").vw.setLeft((int)(( views.get("pnlselectedvehicle").vw.getWidth()) - (10d * scale) - ( views.get("icochangevehicle").vw.getWidth())));
	// The panel height replaces the earlier 80*scale with lbldesc's bottom plus 10*scale. At scale
	// 2, lblregno spans 20 to 80 and lbldesc 80 to 120, so the height is 140. This must run before
	// the icon top and the button size are read from the panel height.
	views.get("pnlselectedvehicle").vw.setHeight((int)((( views.get("lbldesc").vw.getTop()+ views.get("lbldesc").vw.getHeight())) + (10d * scale) ));
	// This centres the icon vertically: (140 - 80) / 2 = 30 at scale 2.
	views.get("icochangevehicle").vw.setTop((int)((( views.get("pnlselectedvehicle").vw.getHeight())/2d) - ( views.get("icochangevehicle").vw.getHeight())/2d));
	// The button covers the whole panel, using the final panel height from above.
	views.get("btnchangevehicle").vw.setLeft((int)((0d * width) - (0d)));
	views.get("btnchangevehicle").vw.setWidth((int)(( views.get("pnlselectedvehicle").vw.getWidth()) - ((0d * width))));
	views.get("btnchangevehicle").vw.setTop((int)((0d * height) - (0d)));
	views.get("btnchangevehicle").vw.setHeight((int)((0D)+(( views.get("pnlselectedvehicle").vw.getHeight()) - (0d))));
	// The heading grows to end 10*scale below the selected-vehicle panel.
	views.get("pnlheading").vw.setHeight((int)((( views.get("pnlselectedvehicle").vw.getTop()+ views.get("pnlselectedvehicle").vw.getHeight())) + (10d * scale) ));
	views.get("pnlbuttons").vw.setLeft((int)((0d * width) - (0d)));
	views.get("pnlbuttons").vw.setWidth((int)((1d * width) - ((0d * width))));
	// The button panel starts 20*scale below the heading and fills the remaining height; that
	// height is replaced later.
	views.get("pnlbuttons").vw.setTop((int)(( views.get("pnlheading").vw.getHeight()) + (20d * scale) ));
	views.get("pnlbuttons").vw.setHeight((int)((1d * height) - (( views.get("pnlheading").vw.getHeight()) + (20d * scale) )));
	// The top and height both derive from the width, so the button is a square 0.1*width on a
	// side; with width 1080 it is 108 px at left 216 and top 108.
	views.get("btntrack").vw.setLeft((int)((0.2d * width) - (0d)));
	views.get("btntrack").vw.setWidth((int)((0.3d * width) - ((0.2d * width))));
	views.get("btntrack").vw.setTop((int)((0.1d * width) - (0d)));
	views.get("btntrack").vw.setHeight((int)((0d * width) + (0.2d * width) - ((0.1d * width))));
	// The label sits under the button and spans 0.1 to 0.4 of the width, so it shares the button's
	// centre at 0.25*width.
	views.get("lbltrack").vw.setTop((int)((0d * height) + (views.get("btntrack").vw.getTop()+ views.get("btntrack").vw.getHeight()) ));
	views.get("lbltrack").vw.setLeft((int)((0d * width) + (0.1d * width) ));
	views.get("lbltrack").vw.setWidth((int)((0.4d * width) - ((0.1d * width))));
	// This column mirrors the left one: the button spans 0.7 to 0.8 of the width, and its label
	// spans 0.6 to 0.9, centred at 0.75*width.
	views.get("btntrips").vw.setLeft((int)((0.7d * width) - (0d)));
	views.get("btntrips").vw.setWidth((int)((0.8d * width) - ((0.7d * width))));
	views.get("btntrips").vw.setTop((int)((0.1d * width) - (0d)));
	views.get("btntrips").vw.setHeight((int)((0d * width) + (0.2d * width) - ((0.1d * width))));
	views.get("lbltrips").vw.setTop((int)((0d * height) + (views.get("btntrips").vw.getTop()+ views.get("btntrips").vw.getHeight()) ));
	views.get("lbltrips").vw.setLeft((int)((0d * width) + (0.6d * width) ));
	views.get("lbltrips").vw.setWidth((int)((0.9d * width) - ((0.6d * width))));
	views.get("btnviolations").vw.setLeft((int)((0.2d * width) - (0d)));
	views.get("btnviolations").vw.setWidth((int)((0.3d * width) - ((0.2d * width))));
	// Each lower row starts 2% of the height below the label above it. The height expression
	// cancels down to 0.1*width, which keeps the button square.
	views.get("btnviolations").vw.setTop((int)((0.02d * height) + (views.get("lbltrack").vw.getTop()+ views.get("lbltrack").vw.getHeight()) ));
	views.get("btnviolations").vw.setHeight((int)(((0.02d * height) + (views.get("lbltrack").vw.getTop()+ views.get("lbltrack").vw.getHeight())) + (0.1d * width) - ((0.02d * height) + (views.get("lbltrack").vw.getTop()+ views.get("lbltrack").vw.getHeight()))));
	views.get("lblviolations").vw.setTop((int)((0d * height) + (views.get("btnviolations").vw.getTop()+ views.get("btnviolations").vw.getHeight()) ));
	views.get("lblviolations").vw.setLeft((int)((0d * width) + (0.1d * width) ));
	views.get("lblviolations").vw.setWidth((int)((0.4d * width) - ((0.1d * width))));
	views.get("btnhealth").vw.setLeft((int)((0.7d * width) - (0d)));
	views.get("btnhealth").vw.setWidth((int)((0.8d * width) - ((0.7d * width))));
	views.get("btnhealth").vw.setTop((int)((0.02d * height) + (views.get("lbltrips").vw.getTop()+ views.get("lbltrips").vw.getHeight()) ));
	views.get("btnhealth").vw.setHeight((int)(((0.02d * height) + (views.get("lbltrips").vw.getTop()+ views.get("lbltrips").vw.getHeight())) + (0.1d * width) - ((0.02d * height) + (views.get("lbltrips").vw.getTop()+ views.get("lbltrips").vw.getHeight()))));
	views.get("lblhealth").vw.setTop((int)((0d * height) + (views.get("btnhealth").vw.getTop()+ views.get("btnhealth").vw.getHeight()) ));
	views.get("lblhealth").vw.setLeft((int)((0d * width) + (0.6d * width) ));
	views.get("lblhealth").vw.setWidth((int)((0.9d * width) - ((0.6d * width))));
	views.get("btnviolations").vw.setLeft((int)((0.2d * width) - (0d)));
	views.get("btnviolations").vw.setWidth((int)((0.3d * width) - ((0.2d * width))));
	views.get("btncamera").vw.setLeft((int)((0.2d * width) - (0d)));
	views.get("btncamera").vw.setWidth((int)((0.3d * width) - ((0.2d * width))));
	views.get("btncamera").vw.setTop((int)((0.02d * height) + (views.get("lblviolations").vw.getTop()+ views.get("lblviolations").vw.getHeight()) ));
	views.get("btncamera").vw.setHeight((int)(((0.02d * height) + (views.get("lblviolations").vw.getTop()+ views.get("lblviolations").vw.getHeight())) + (0.1d * width) - ((0.02d * height) + (views.get("lblviolations").vw.getTop()+ views.get("lblviolations").vw.getHeight()))));
	views.get("lblcamera").vw.setTop((int)((0d * height) + (views.get("btncamera").vw.getTop()+ views.get("btncamera").vw.getHeight()) ));
	views.get("lblcamera").vw.setLeft((int)((0d * width) + (0.1d * width) ));
	views.get("lblcamera").vw.setWidth((int)((0.4d * width) - ((0.1d * width))));
	// The line is 1*scale wide, and subtracting half of that from 0.5*width centres it on the
	// screen.
	views.get("vline").vw.setWidth((int)((1d * scale) - (0d)));
	views.get("vline").vw.setLeft((int)((0.5d * width) - (0.5d * scale)));
	views.get("vline").vw.setTop((int)((0d * height) - (0d)));
	// The button panel height is replaced so that it ends 0.05*width below lblcamera. The vertical
	// line reads this height next, so the two lines must stay in this order.
	views.get("pnlbuttons").vw.setHeight((int)((0.05d * width) + (views.get("lblcamera").vw.getTop()+ views.get("lblcamera").vw.getHeight()) ));
	views.get("vline").vw.setHeight((int)(( views.get("pnlbuttons").vw.getHeight()) - (0d)));
	// Each horizontal line is 1*scale thick and sits at the bottom of its column's label. It spans
	// 0.05 to 0.45 of the width on the left, or 0.55 to 0.95 on the right.
	views.get("hlinetrack").vw.setHeight((int)((1d * scale) - (0d)));
	views.get("hlinetrack").vw.setLeft((int)((0.05d * width) - (0d)));
	views.get("hlinetrack").vw.setWidth((int)((0.45d * width) - ((0.05d * width))));
	views.get("hlinetrack").vw.setTop((int)((0d * height) + (views.get("lbltrack").vw.getTop()+ views.get("lbltrack").vw.getHeight()) ));
	views.get("hlinetrips").vw.setHeight((int)((1d * scale) - (0d)));
	views.get("hlinetrips").vw.setLeft((int)((0.55d * width) - (0d)));
	views.get("hlinetrips").vw.setWidth((int)((0.95d * width) - ((0.55d * width))));
	views.get("hlinetrips").vw.setTop((int)((0d * height) + (views.get("lbltrips").vw.getTop()+ views.get("lbltrips").vw.getHeight()) ));
	views.get("hlineviolations").vw.setHeight((int)((1d * scale) - (0d)));
	views.get("hlineviolations").vw.setLeft((int)((0.05d * width) - (0d)));
	views.get("hlineviolations").vw.setWidth((int)((0.45d * width) - ((0.05d * width))));
	views.get("hlineviolations").vw.setTop((int)((0d * height) + (views.get("lblviolations").vw.getTop()+ views.get("lblviolations").vw.getHeight()) ));
	views.get("hlinehealth").vw.setHeight((int)((1d * scale) - (0d)));
	views.get("hlinehealth").vw.setLeft((int)((0.55d * width) - (0d)));
	views.get("hlinehealth").vw.setWidth((int)((0.95d * width) - ((0.55d * width))));
	views.get("hlinehealth").vw.setTop((int)((0d * height) + (views.get("lblhealth").vw.getTop()+ views.get("lblhealth").vw.getHeight()) ));
	// lblcustomdata takes lbltrips' horizontal span and sits 10*scale above the bottom of the
	// screen. Its height is never set here, so the one left by scaling is used.
	views.get("lblcustomdata").vw.setLeft((int)((0d * width) + (views.get("lbltrips").vw.getLeft() )));
	views.get("lblcustomdata").vw.setWidth((int)((views.get("lbltrips").vw.getLeft()+ views.get("lbltrips").vw.getWidth()) - ((views.get("lbltrips").vw.getLeft()))));
	views.get("lblcustomdata").vw.setTop((int)(( 1d * height) - (10d * scale) - ( views.get("lblcustomdata").vw.getHeight())));
	// The button copies btntrips' left, width and height, so it matches the right-hand column
	// buttons.
	views.get("btncustomdata").vw.setLeft((int)((0d * width) + (views.get("btntrips").vw.getLeft() )));
	views.get("btncustomdata").vw.setWidth((int)((views.get("btntrips").vw.getLeft()+ views.get("btntrips").vw.getWidth()) - ((views.get("btntrips").vw.getLeft()))));
	views.get("btncustomdata").vw.setHeight((int)((0D)+( views.get("btntrips").vw.getHeight())));
	// centre the button horizontally on btntrips
	views.get("btncustomdata").vw.setLeft(( views.get("btntrips").vw.getLeft()) + ( views.get("btntrips").vw.getWidth()/2) - ( views.get("btncustomdata").vw.getWidth()/2));
	// The button ends exactly at the top of lblcustomdata, so it depends on the height copied
	// above.
	views.get("btncustomdata").vw.setTop((int)(( views.get("lblcustomdata").vw.getTop()) - ( views.get("btncustomdata").vw.getHeight())));


}
}
