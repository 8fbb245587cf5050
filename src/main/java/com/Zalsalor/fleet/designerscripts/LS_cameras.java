/*
 * Lays out the cameras screen in proportion to the given width and height. A top bar takes the top
 * 8% of the height and holds three buttons packed against its right edge plus a vehicle label. An
 * info panel runs down to 20% of the height, a web view fills everything below the bar, and a logo
 * sits near the bottom. The statements must keep their order, because several views read the
 * positions of views placed before them.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_cameras {
    // Designer script: positions the views relative to the available width and height.
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("wvcameras").vw.setLeft((int)((0)*width /100.0));
views.get("wvcameras").vw.setWidth((int)(1.0 * width - 0.0));
// The web view starts exactly where pnltop ends (8% of height), so the two meet with no gap, and
// pnlinfo overlaps the web view's upper part.
views.get("wvcameras").vw.setTop((int)(0.08 * height));
views.get("wvcameras").vw.setHeight((int)(1.0 * height - 0.08 * height));
views.get("pnltop").vw.setLeft((int)((0)*width /100.0));
views.get("pnltop").vw.setWidth((int)(1.0 * width - 0.0));
views.get("pnltop").vw.setTop((int)((0)*height /100.0));
views.get("pnltop").vw.setHeight((int)(0.08 * height - 0.0));
views.get("pnlinfo").vw.setTop((int)(views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight()));
// The height is chosen so pnlinfo's bottom lands at 20% of height; with height 1000, its top is 80
// and its height is 200 - 80 = 120.
views.get("pnlinfo").vw.setHeight((int)(0.2 * height - (views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight())));
views.get("ivbidtracklogo").vw.setLeft((int)(0.02 * width));
views.get("ivbidtracklogo").vw.setTop((int)(0.94 * height));
views.get("ivbidtracklogo").vw.setHeight((int)(0.98 * height - 0.94 * height));
// The logo occupies the 94%–98% band and is 5.75 times as wide as it is tall; with height 1000 it
// is 40 tall and 230 wide.
views.get("ivbidtracklogo").vw.setWidth((int)((5.75) * views.get("ivbidtracklogo").vw.getHeight()));
views.get("btnhome").vw.setTop((int)(0.01 * height));
views.get("btnhome").vw.setHeight((int)(0.07 * height - 0.01 * height));
// Buttons are sized from height, not width, and btnhome ends 0.01*height short of the right edge;
// with width 600 and height 1000, its left is 530 and its width is 60.
views.get("btnhome").vw.setLeft((int)(1.0 * width - 0.07 * height));
views.get("btnhome").vw.setWidth((int)(0.06 * height));
views.get("btnswitch").vw.setTop((int)(0.01 * height));
views.get("btnswitch").vw.setHeight((int)(0.07 * height - 0.01 * height));
views.get("btnswitch").vw.setWidth((int)(0.06 * height));
// Each button is placed against the left of the one set before it, giving 470 for btnswitch and
// then 410 for btndatepckr in the example above.
views.get("btnswitch").vw.setLeft((int)(views.get("btnhome").vw.getLeft() - views.get("btnswitch").vw.getWidth()));
views.get("btndatepckr").vw.setTop((int)(0.01 * height));
views.get("btndatepckr").vw.setHeight((int)(0.07 * height - 0.01 * height));
views.get("btndatepckr").vw.setWidth((int)(0.06 * height));
views.get("btndatepckr").vw.setLeft((int)(views.get("btnswitch").vw.getLeft() - views.get("btndatepckr").vw.getWidth()));
views.get("lblselectedvehicle").vw.setLeft((int)(0.02 * height));
// This works out to btndatepckr.left - 0.04*width; in the example it gives 410 - 24 = 386, so the
// label ends at 406, just short of the buttons.
views.get("lblselectedvehicle").vw.setWidth((int)(0.96 * width - (1.0 * width - views.get("btndatepckr").vw.getLeft())));
views.get("lblselectedvehicle").vw.setTop(0);
views.get("lblselectedvehicle").vw.setHeight((int)(0.08 * height - 0.0));
views.get("pnlinfo").vw.setLeft(0);
views.get("pnlinfo").vw.setWidth((int)(1.0 * width - 0.0));
views.get("label1").vw.setLeft((int)(0.02 * width));
views.get("label1").vw.setWidth((int)(0.49 * width - 0.02 * width));
views.get("label3").vw.setLeft((int)(0.51 * width));
views.get("label3").vw.setWidth((int)(0.98 * width - 0.51 * width));
views.get("label1").vw.setTop((int)(0.02 * width));
views.get("label3").vw.setTop((int)(0.02 * width));
views.get("label2").vw.setLeft((int)(0.02 * width));
views.get("label2").vw.setWidth((int)(0.98 * width - 0.02 * width));
// label1's height is not set here, so label2 sits below whatever height label1 already has.
views.get("label2").vw.setTop((int)( views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
return;
}
}
