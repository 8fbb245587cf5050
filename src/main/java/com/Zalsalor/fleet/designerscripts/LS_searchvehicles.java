/*
 * Positions the views of a vehicle search screen from the screen width, height and density factor
 * scale, writing left, top, width and height into each view looked up by lowercase name in
 * B4IViews. A navigation bar 70*scale tall holds a search panel inset 10*scale on each side, with
 * a back button and a text field inside it. The rest of the height goes to a content panel, its
 * scroll view and a heading label. Later views read sizes just written to earlier ones, so the
 * statements must keep their order, and each named key must be present because its vw field is
 * read without a check.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_searchvehicles{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4IViews, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// scaleAll runs over all views at the rate set on the previous line, before any of the explicit
// placement below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(B4IViews);
B4IViews.get("ivbackground").vw.setLeft((int) (0d*width));
B4IViews.get("ivbackground").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("ivbackground").vw.setTop((int) (0d*height));
B4IViews.get("ivbackground").vw.setHeight((int) (1d*height - 0*height));
B4IViews.get("pnlnav").vw.setLeft((int) (0d*width));
B4IViews.get("pnlnav").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("pnlnav").vw.setTop((int) (0d*height));
B4IViews.get("pnlnav").vw.setHeight((int) (70d*scale - 0*height));
B4IViews.get("pnlsearch").vw.setLeft((int) (10d*scale));
B4IViews.get("pnlsearch").vw.setWidth((int) (1d*width - 10d*scale - 10d*scale));
B4IViews.get("pnlsearch").vw.setTop((int) (10d*scale));
// The panel's height follows the nav bar's bottom edge less both insets; with scale 2 the bar ends
// at 140, giving 140 - 20 - 20 = 100.
B4IViews.get("pnlsearch").vw.setHeight((int) ((B4IViews.get("pnlnav").vw.getTop()+B4IViews.get("pnlnav").vw.getHeight()) - 10d*scale - 10d*scale));
B4IViews.get("btnback").vw.setLeft((int) (0));
B4IViews.get("btnback").vw.setTop((int) (0));
B4IViews.get("btnback").vw.setHeight((int) (50d*scale));
B4IViews.get("btnback").vw.setWidth((int) (50d*scale));
B4IViews.get("etsearch").vw.setLeft((int) (B4IViews.get("btnback").vw.getLeft()+B4IViews.get("btnback").vw.getWidth()));
// The field stretches from the back button's right edge to 20*scale short of the search panel's
// right edge; width 1080 and scale 2 give 1060 - 40 - 100 = 920.
B4IViews.get("etsearch").vw.setWidth((int) ((B4IViews.get("pnlsearch").vw.getLeft()+B4IViews.get("pnlsearch").vw.getWidth()) - 20d*scale - (B4IViews.get("btnback").vw.getLeft()+B4IViews.get("btnback").vw.getWidth())));
B4IViews.get("etsearch").vw.setTop((int) (0));
B4IViews.get("etsearch").vw.setHeight((int) (50d*scale));
B4IViews.get("etsearch").vw.setLeft((int) (B4IViews.get("btnback").vw.getLeft()+B4IViews.get("btnback").vw.getWidth()));
B4IViews.get("pnlcontent").vw.setLeft((int) (0d*width));
B4IViews.get("pnlcontent").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("pnlcontent").vw.setTop((int) ((B4IViews.get("pnlnav").vw.getTop()+B4IViews.get("pnlnav").vw.getHeight())));
// The content panel fills whatever height the nav bar leaves; height 1920 with a bar ending at 140
// gives 1780.
B4IViews.get("pnlcontent").vw.setHeight((int) (1d*height - (B4IViews.get("pnlnav").vw.getTop()+B4IViews.get("pnlnav").vw.getHeight())));
B4IViews.get("svcontent").vw.setLeft((int) (B4IViews.get("pnlcontent").vw.getLeft()));
B4IViews.get("svcontent").vw.setWidth((int) (B4IViews.get("pnlcontent").vw.getLeft()+B4IViews.get("pnlcontent").vw.getWidth() - B4IViews.get("pnlcontent").vw.getLeft()));
B4IViews.get("svcontent").vw.setTop((int) (0));
B4IViews.get("svcontent").vw.setHeight((int) (B4IViews.get("pnlcontent").vw.getHeight()));
B4IViews.get("lblrefinesearch").vw.setLeft((int) (0));
B4IViews.get("lblrefinesearch").vw.setWidth((int) (1d*width - 0*width));
B4IViews.get("lblrefinesearch").vw.setTop((int) (15d*scale));
B4IViews.get("lblrefinesearch").vw.setHeight((int) (50d*scale));
}
}
