/*
 * Lays out the custom data screen from the given width, height and scale. A vehicle label at the
 * top is followed by a heading strip 50*scale tall, which holds a heading label and a spinner
 * inside its own panel. A scroll view fills the space down to a 50*scale strip at the bottom,
 * where a save button is centred. Each view's position is derived from views placed earlier, so
 * the order of the statements matters.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_customdata {
    // Designer script: positions the views relative to the available width, height and scale.
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlbackground").vw.setLeft((int)((0)*width /100.0));
views.get("pnlbackground").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlbackground").vw.setTop((int)((0)*height /100.0));
views.get("pnlbackground").vw.setHeight((int)(1.0 * height - 0.0));
views.get("pnlback").vw.setLeft(0);
views.get("pnlback").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlback").vw.setTop(0);
views.get("pnlback").vw.setHeight((int)(1.0 * height - 0.0));
views.get("lblselectedvehicle").vw.setLeft(0);
views.get("lblselectedvehicle").vw.setWidth((int)(1.0 * width - 0.0));
views.get("lblselectedvehicle").vw.setTop(0);
// This multiplies whatever height the label has on entry by 1.5, rather than setting a fixed
// value.
views.get("lblselectedvehicle").vw.setHeight((int)((views.get("lblselectedvehicle").vw.getHeight()*1.5) ));
views.get("pnlheading").vw.setLeft(0);
views.get("pnlheading").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlheading").vw.setTop((int)(views.get("lblselectedvehicle").vw.getTop() + views.get("lblselectedvehicle").vw.getHeight()));
views.get("pnlheading").vw.setHeight((int)(50.0 * scale));
views.get("lblheading").vw.setLeft((int)(15.0 * scale));
// The heading label starts 15*scale in from the left and ends at 30% of width.
views.get("lblheading").vw.setWidth((int)(0.3 * width - 15.0 * scale));
views.get("lblheading").vw.setTop(0);
views.get("lblheading").vw.setHeight((int)(50.0 * scale));
views.get("pnlsptemplates").vw.setLeft((int)(0.34 * width));
views.get("pnlsptemplates").vw.setWidth((int)(0.96 * width - 0.34 * width));
views.get("pnlsptemplates").vw.setTop((int)(5.0 * scale));
// 5*scale of top offset plus 40*scale of height leaves 5*scale below it, which centres the spinner
// panel in the 50*scale heading.
views.get("pnlsptemplates").vw.setHeight((int)(40.0 * scale));
views.get("sptemplates").vw.setLeft(0);
views.get("sptemplates").vw.setTop(0);
// The spinner copies its panel's size, so it must come after the panel has been sized.
views.get("sptemplates").vw.setWidth(views.get("pnlsptemplates").vw.getWidth());
views.get("sptemplates").vw.setHeight(views.get("pnlsptemplates").vw.getHeight());
views.get("sctemplatedata").vw.setLeft(0);
views.get("sctemplatedata").vw.setWidth((int)(1.0 * width - 0.0));
views.get("sctemplatedata").vw.setTop((int)(views.get("pnlheading").vw.getTop() + views.get("pnlheading").vw.getHeight()));
// The scroll view ends 50*scale above the bottom of pnlback, which reserves a strip for the save
// button.
views.get("sctemplatedata").vw.setHeight((int)((views.get("pnlback").vw.getHeight() - (views.get("pnlheading").vw.getTop() + views.get("pnlheading").vw.getHeight() + 50.0 * scale))));
// The button's left edge is half the width minus half its 40*scale width, so it is centred
// horizontally. It sits 5*scale below the scroll view, which leaves 5*scale of margin inside the
// reserved strip.
views.get("btnsave").vw.setLeft((int)((views.get("pnlback").vw.getWidth() / 2.0) - (20.0 * scale)));
views.get("btnsave").vw.setTop((int)((views.get("sctemplatedata").vw.getTop() + views.get("sctemplatedata").vw.getHeight() + 5.0 * scale)));
views.get("btnsave").vw.setHeight((int)(40.0 * scale));
views.get("btnsave").vw.setWidth((int)(40.0 * scale));
return;
}
}
