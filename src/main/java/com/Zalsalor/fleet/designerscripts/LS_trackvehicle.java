/*
 * Lays out a single-vehicle tracking screen with the same top bar, web view, logo band and
 * right-to-left chain of refresh then home buttons, with a vehicle label filling the bar up to
 * home. An info panel runs from the top bar's bottom to 20% of the height. It holds two labels
 * side by side and a full-width label beneath them. Vertical values are read back from earlier
 * views, so pnltop must be placed before pnlinfo, and label1 before label2.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_trackvehicle{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4IViews, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
B4IViews.get("wvshowvehicle").vw.setLeft((int) (0d*width));
B4IViews.get("wvshowvehicle").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("wvshowvehicle").vw.setTop((int) (0.08d*height));
B4IViews.get("wvshowvehicle").vw.setHeight((int) (1d*height - 0.08d*height));
B4IViews.get("pnltop").vw.setLeft((int) (0d*width));
B4IViews.get("pnltop").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("pnltop").vw.setTop((int) (0d*height));
B4IViews.get("pnltop").vw.setHeight((int) (0.08d*height - 0*height));
B4IViews.get("pnlinfo").vw.setTop((int) (B4IViews.get("pnltop").vw.getTop()+B4IViews.get("pnltop").vw.getHeight()));
// For a 1920 height the bar ends at 153 (153.6 truncated), so the panel gets 384 - 153 = 231.
B4IViews.get("pnlinfo").vw.setHeight((int) (0.2d*height - (B4IViews.get("pnltop").vw.getTop()+B4IViews.get("pnltop").vw.getHeight())));
B4IViews.get("ivbidtracklogo").vw.setLeft((int) (0.1d*width));
B4IViews.get("ivbidtracklogo").vw.setWidth((int) (0.9d*width - 0.1d*width));
B4IViews.get("ivbidtracklogo").vw.setTop((int) (0.9d*height));
B4IViews.get("ivbidtracklogo").vw.setHeight((int) (0.98d*height - 0.9d*height));
B4IViews.get("btnrefresh").vw.setTop((int) (0.01d*height));
B4IViews.get("btnrefresh").vw.setHeight((int) (0.07d*height - 0.01d*height));
B4IViews.get("btnrefresh").vw.setLeft((int) (1d*width - 0.07d*height));
B4IViews.get("btnrefresh").vw.setWidth((int) (0.06d*height));
B4IViews.get("btnhome").vw.setTop((int) (0.01d*height));
B4IViews.get("btnhome").vw.setHeight((int) (0.07d*height - 0.01d*height));
B4IViews.get("btnhome").vw.setWidth((int) (0.06d*height));
B4IViews.get("btnhome").vw.setLeft((int) (B4IViews.get("btnrefresh").vw.getLeft()-B4IViews.get("btnhome").vw.getWidth()));
B4IViews.get("lblselectedvehicle").vw.setLeft((int) (0.02d*height));
// At 1080x1920 home's left is 945 - 115 = 830, so the label gets 1036.8 - 250, truncated to 786.
B4IViews.get("lblselectedvehicle").vw.setWidth((int) (0.96d*width - (1d*width - (B4IViews.get("btnhome").vw.getLeft()))));
B4IViews.get("lblselectedvehicle").vw.setTop((int) (0d*height));
B4IViews.get("lblselectedvehicle").vw.setHeight((int) (0.08d*height - 0*height));
// Horizontal placement can come after the vertical one because nothing above reads pnlinfo's left
// or width.
B4IViews.get("pnlinfo").vw.setLeft((int) (0d*width));
B4IViews.get("pnlinfo").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("label1").vw.setLeft((int) (0.02d*width));
B4IViews.get("label1").vw.setWidth((int) (0.49d*width - 0.02d*width));
B4IViews.get("label3").vw.setLeft((int) (0.51d*width));
B4IViews.get("label3").vw.setWidth((int) (0.98d*width - 0.51d*width));
// Both top labels are offset by 2% of the width rather than the height; a 1080 width gives 21.
B4IViews.get("label1").vw.setTop((int) (0.02d*width));
B4IViews.get("label3").vw.setTop((int) (0.02d*width));
B4IViews.get("label2").vw.setLeft((int) (0.02d*width));
B4IViews.get("label2").vw.setWidth((int) (0.98d*width - 0.02d*width));
// label1's height is never set here, so label2 sits below whatever height label1 already has.
B4IViews.get("label2").vw.setTop((int) (B4IViews.get("label1").vw.getTop()+B4IViews.get("label1").vw.getHeight()));
}
}
