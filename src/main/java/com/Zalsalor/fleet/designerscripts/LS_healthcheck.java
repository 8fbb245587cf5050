/*
 * Lays out the health check screen from the given width and height. A heading panel covers the top
 * 20% and holds a centred image, and a heading label sits directly beneath it. A vehicle scroll
 * view fills everything from the label's bottom edge down to the bottom of the screen. The label
 * and scroll view take their tops from views already placed, so the statements must run in this
 * order.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_healthcheck {
    // Designer script: positions the views relative to the available width and height.
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlback").vw.setLeft((int)((0)*width /100.0));
views.get("pnlback").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlback").vw.setTop((int)((0)*height /100.0));
views.get("pnlback").vw.setHeight((int)(1.0 * height - 0.0));
views.get("pnlheading").vw.setLeft(0);
views.get("pnlheading").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlheading").vw.setTop(0);
views.get("pnlheading").vw.setHeight((int)(0.2 * height - 0.0));
views.get("pnlbackground").vw.setLeft(0);
views.get("pnlbackground").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnlbackground").vw.setTop(0);
views.get("pnlbackground").vw.setHeight((int)(1.0 * height));
views.get("lblheading").vw.setLeft(0);
views.get("lblheading").vw.setWidth((int)(1.0 * width - 0.0));
// Only the label's top is set here, so its height stays at its existing value, and the scroll view
// below depends on that value.
views.get("lblheading").vw.setTop((int)(views.get("pnlheading").vw.getTop() + views.get("pnlheading").vw.getHeight()));
views.get("ivbidtrack").vw.setLeft((int)(0.15 * width));
views.get("ivbidtrack").vw.setWidth((int)(0.85 * width - 0.15 * width));
// The image spans 15%–85% of width and 5%–15% of height, which centres it horizontally inside the
// 20% heading panel.
views.get("ivbidtrack").vw.setTop((int)(0.05 * height));
views.get("ivbidtrack").vw.setHeight((int)(0.15 * height - 0.05 * height));
views.get("scvehicles").vw.setLeft(0);
views.get("scvehicles").vw.setWidth((int)(1.0 * width - 0.0));
views.get("scvehicles").vw.setTop((int)(views.get("lblheading").vw.getTop() + views.get("lblheading").vw.getHeight()));
// The height is the full height minus the label's bottom edge, so the scroll view always ends at
// the bottom; with height 1000 and the label ending at 260, it is 740 tall.
views.get("scvehicles").vw.setHeight((int)(1.0 * height - (views.get("lblheading").vw.getTop() + views.get("lblheading").vw.getHeight() )));
return;
}
}
