/*
 * Lays out a group map screen from fractions of width and height. A top bar covers the first 8% of
 * the height, a web view fills the rest, and a logo band lies between 90% and 98% of the height
 * over the web view's area. A row of square buttons, sized from height, is chained right to left:
 * refresh, zoom-all, point-search, home. Each button takes its left edge from the one placed
 * before it, and the group label's width then depends on where home lands, so this order must be
 * kept.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_showgroup{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4IViews, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
B4IViews.get("wvshowgroup").vw.setLeft((int) (0d*width));
B4IViews.get("wvshowgroup").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("wvshowgroup").vw.setTop((int) (0.08d*height));
B4IViews.get("wvshowgroup").vw.setHeight((int) (1d*height - 0.08d*height));
B4IViews.get("pnltop").vw.setLeft((int) (0d*width));
B4IViews.get("pnltop").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("pnltop").vw.setTop((int) (0d*height));
// Both this bar height and the web view's top truncate the same 0.08*height value, so for a 1920
// height each is 153 and they meet.
B4IViews.get("pnltop").vw.setHeight((int) (0.08d*height - 0*height));
B4IViews.get("ivbidtracklogo").vw.setLeft((int) (0.1d*width));
B4IViews.get("ivbidtracklogo").vw.setWidth((int) (0.9d*width - 0.1d*width));
B4IViews.get("ivbidtracklogo").vw.setTop((int) (0.9d*height));
B4IViews.get("ivbidtracklogo").vw.setHeight((int) (0.98d*height - 0.9d*height));
B4IViews.get("btnrefresh").vw.setTop((int) (0.01d*height));
B4IViews.get("btnrefresh").vw.setHeight((int) (0.07d*height - 0.01d*height));
// Refresh leaves a 0.01*height gap at the right edge; at 1080x1920 its left is 1080 - 134.4,
// truncated to 945, and its width is 115.
B4IViews.get("btnrefresh").vw.setLeft((int) (1d*width - 0.07d*height));
B4IViews.get("btnrefresh").vw.setWidth((int) (0.06d*height));
B4IViews.get("btnzoomall").vw.setTop((int) (0.01d*height));
B4IViews.get("btnzoomall").vw.setHeight((int) (0.07d*height - 0.01d*height));
B4IViews.get("btnzoomall").vw.setWidth((int) (0.06d*height));
// Zoom-all sits flush left of refresh at 945 - 115 = 830, and point-search and home then follow at
// 715 and 600.
B4IViews.get("btnzoomall").vw.setLeft((int) (B4IViews.get("btnrefresh").vw.getLeft()-B4IViews.get("btnzoomall").vw.getWidth()));
B4IViews.get("btnpointsearch").vw.setTop((int) (0.01d*height));
B4IViews.get("btnpointsearch").vw.setHeight((int) (0.07d*height - 0.01d*height));
B4IViews.get("btnpointsearch").vw.setWidth((int) (0.06d*height));
B4IViews.get("btnpointsearch").vw.setLeft((int) (B4IViews.get("btnzoomall").vw.getLeft()-B4IViews.get("btnpointsearch").vw.getWidth()));
B4IViews.get("btnhome").vw.setTop((int) (0.01d*height));
B4IViews.get("btnhome").vw.setHeight((int) (0.07d*height - 0.01d*height));
B4IViews.get("btnhome").vw.setWidth((int) (0.06d*height));
B4IViews.get("btnhome").vw.setLeft((int) (B4IViews.get("btnpointsearch").vw.getLeft()-B4IViews.get("btnhome").vw.getWidth()));
B4IViews.get("lblselectedgroup").vw.setLeft((int) (0.02d*height));
// The label's width is 96% of the screen minus the span from home's left edge to the right edge:
// 1036.8 - 480 gives 556, so a label starting at 38 ends at 594, just short of home at 600.
B4IViews.get("lblselectedgroup").vw.setWidth((int) (0.96d*width - (1d*width - (B4IViews.get("btnhome").vw.getLeft()))));
B4IViews.get("lblselectedgroup").vw.setTop((int) (0d*height));
B4IViews.get("lblselectedgroup").vw.setHeight((int) (0.08d*height - 0*height));
}
}
