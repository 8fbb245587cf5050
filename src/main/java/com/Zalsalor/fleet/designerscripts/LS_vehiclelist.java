/*
 * Lays out a fixed set of named views for one screen by looking each up in the views map and
 * setting its left, top, width and height from the given width, height and scale. After
 * LayoutBuilder.scaleAll runs, it places a header row, then a content area below it with the views
 * inside it, then a centered loading box, and last a gradient strip sized to the header. Many
 * bounds are read back from views set earlier, so the order of statements is the order of
 * dependencies, and moving a line can make it read a stale value. Each (int) cast truncates toward
 * zero.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_vehiclelist {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
			java.util.Map props,
			java.util.Map <String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
			int width, int height, float scale) throws Exception{


		// These two calls run before any explicit bound, so every setter below overwrites them.
		// Sizes not set here, such as btnshowgroup's width, keep the value they had after
		// scaleAll.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnlgradient").vw.setLeft((int)(0d));
		views.get("pnlgradient").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("ivbackground").vw.setLeft((int)(0d));
		views.get("ivbackground").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("ivbackground").vw.setTop((int)(0d));
		views.get("ivbackground").vw.setHeight((int)((height)- ((0d) + (0d))));
		// Every name used must be a key in views; Map.get returns null for an absent key, and the
		// call on its result then throws.
		views.get("btnback").vw.setLeft((int)((20d) * scale));
		views.get("btnback").vw.setWidth((int)((30d) * scale));
		views.get("btnback").vw.setHeight((int)((30d) * scale));
		views.get("btnback").vw.setTop((int)((20d) * scale));
		views.get("lblselectmode").vw.setLeft((int)((20d) * scale));
		// lblselectmode fills the row except for a 100*scale slot on the right and a 20*scale
		// margin. With width 720 and scale 2 it spans 40 to 520, leaving 200 px for the two
		// buttons.
		views.get("lblselectmode").vw.setWidth((int)(((width) - ((100d) * scale)) - ((20d) * scale)));
		views.get("lblselectmode").vw.setTop((int)((15d) * scale));
		views.get("lblselectmode").vw.setHeight((int)((40d) * scale));
		views.get("btnsearch").vw.setHeight((int)((30d) * scale));
		views.get("btnsearch").vw.setWidth((int)((30d) * scale));
		// btnsearch sits 5*scale below the label's top and 5*scale past its right edge, so these
		// lines must follow the label's bounds. At scale 2 it starts at 530, and btnlogout at
		// 530+60+30=620, ending at 680.
		views.get("btnsearch").vw.setTop((int)(views.get("lblselectmode").vw.getTop() + ((5d) * scale)));
		views.get("btnsearch").vw.setLeft((int)((views.get("lblselectmode").vw.getLeft() + views.get("lblselectmode").vw.getWidth()) + ((5d) * scale)));
		views.get("btnlogout").vw.setHeight((int)((30d) * scale));
		views.get("btnlogout").vw.setWidth((int)((30d) * scale));
		views.get("btnlogout").vw.setTop((int)(views.get("lblselectmode").vw.getTop() + ((5d) * scale)));
		views.get("btnlogout").vw.setLeft((int)((views.get("btnsearch").vw.getLeft() + views.get("btnsearch").vw.getWidth()) + ((15d) * scale)));
		views.get("pnlcontent").vw.setLeft((int)(0d));
		views.get("pnlcontent").vw.setWidth((int)((width)- ((0d) + (0d))));
		// pnlcontent starts 10*scale below the label's bottom (30+80+20=130 at scale 2), and its
		// height runs it to the bottom of the screen.
		views.get("pnlcontent").vw.setTop((int)((views.get("lblselectmode").vw.getTop() + views.get("lblselectmode").vw.getHeight()) + ((10d) * scale)));
		views.get("pnlcontent").vw.setHeight((int)((height) - (views.get("pnlcontent").vw.getTop())));
		views.get("pnlgroupname").vw.setLeft((int)(0d));
		views.get("pnlgroupname").vw.setWidth((int)((width)- ((0d) + (0d))));
		// The negative top places pnlgroupname 20*scale above the top edge of its container.
		views.get("pnlgroupname").vw.setTop((int)((0d) - ((20d) * scale)));
		views.get("pnlgroupname").vw.setHeight((int)((90d) * scale));
		views.get("lblgroupname").vw.setLeft((int)((20d) * scale));
		views.get("lblgroupname").vw.setWidth((int)(((views.get("pnlcontent").vw.getWidth()) - ((20d) * scale)) - ((20d) * scale)));
		views.get("lblgroupname").vw.setTop((int)((20d) * scale));
		views.get("lblgroupname").vw.setHeight((int)((50d) * scale));
		views.get("btnshowgroup").vw.setTop((int)(views.get("lblgroupname").vw.getTop() + ((7d) * scale)));
		// Right-aligns btnshowgroup with lblgroupname's right edge, using btnshowgroup's current
		// width.
		views.get("btnshowgroup").vw.setLeft((int)((views.get("lblgroupname").vw.getLeft() + views.get("lblgroupname").vw.getWidth()) - views.get("btnshowgroup").vw.getWidth()));
		views.get("svcontent").vw.setLeft((int)(0d));
		views.get("svcontent").vw.setWidth((int)((views.get("pnlcontent").vw.getWidth()) - (0d)));
		// svcontent overlaps the last 20*scale of lblgroupname. Its height is pnlcontent's height
		// minus 50*scale, independent of this top offset.
		views.get("svcontent").vw.setTop((int)((views.get("lblgroupname").vw.getTop() + views.get("lblgroupname").vw.getHeight()) - ((20d) * scale)));
		views.get("svcontent").vw.setHeight((int)((views.get("pnlcontent").vw.getHeight()) - ((50d) * scale)));
		views.get("pnlgroupscontent").vw.setLeft(views.get("pnlcontent").vw.getLeft());
		// (left + width) - left reduces to pnlcontent's width, and the height line reduces the
		// same way, so pnlgroupscontent takes pnlcontent's exact bounds.
		views.get("pnlgroupscontent").vw.setWidth((views.get("pnlcontent").vw.getLeft() + views.get("pnlcontent").vw.getWidth()) - (views.get("pnlcontent").vw.getLeft()));
		views.get("pnlgroupscontent").vw.setTop(views.get("pnlcontent").vw.getTop());
		views.get("pnlgroupscontent").vw.setHeight((views.get("pnlcontent").vw.getTop() + views.get("pnlcontent").vw.getHeight()) - (views.get("pnlcontent").vw.getTop()));
		views.get("svgroups").vw.setLeft((int)(0d));
		views.get("svgroups").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("svgroups").vw.setTop((int)(0d));
		views.get("svgroups").vw.setHeight((int)((views.get("pnlgroupscontent").vw.getHeight()) - (0d)));
		views.get("pnlloadingvehicles").vw.setLeft((int)(0d));
		views.get("pnlloadingvehicles").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("pnlloadingvehicles").vw.setTop((int)(0d));
		views.get("pnlloadingvehicles").vw.setHeight((int)((height)- ((0d) + (0d))));
		// pnlloading spans the middle half of the width. Its height and top are set only after its
		// contents are placed.
		views.get("pnlloading").vw.setLeft((int)(width * (0.25d)));
		views.get("pnlloading").vw.setWidth((int)((width * (0.75d)) - (width * (0.25d))));
		views.get("lblloadingmessage").vw.setLeft((int)(0d));
		views.get("lblloadingmessage").vw.setWidth((int)((views.get("pnlloading").vw.getWidth())- ((0d) + (0d))));
		views.get("lblloadingmessage").vw.setTop((int)(0d));
		views.get("lblloadingmessage").vw.setHeight((int)((80d) * scale));
		views.get("loadingindicator").vw.setWidth((int)((50d) * scale));
		views.get("loadingindicator").vw.setHeight((int)((50d) * scale));
		views.get("loadingindicator").vw.setTop((int)((views.get("lblloadingmessage").vw.getTop() + views.get("lblloadingmessage").vw.getHeight()) + ((10d) * scale)));
		// Centers the indicator horizontally inside pnlloading as half the panel width minus half
		// its own width.
		views.get("loadingindicator").vw.setLeft((int)(((views.get("pnlloading").vw.getWidth()) / (double)2) - ((views.get("loadingindicator").vw.getWidth()) / (double)2)));
		// The box ends 10*scale below the indicator and is then centered vertically. At scale 2
		// and height 1280: the indicator top is 160+20=180, the box height is 180+100+20=300, and
		// its top is 640-150=490.
		views.get("pnlloading").vw.setHeight((int)((views.get("loadingindicator").vw.getTop() + views.get("loadingindicator").vw.getHeight()) + ((10d) * scale)));
		views.get("pnlloading").vw.setTop((int)(((views.get("pnlloadingvehicles").vw.getHeight()) / (double)2) - ((views.get("pnlloading").vw.getHeight()) / (double)2)));
		// Runs last because its height equals pnlcontent's top, so the gradient covers exactly the
		// band above the content.
		views.get("pnlgradient").vw.setTop((int)(0d));
		views.get("pnlgradient").vw.setHeight((int)((views.get("pnlcontent").vw.getTop()) - (0d)));
		
		
		
	}
}
