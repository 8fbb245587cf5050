/*
 * Lays out a screen with a full-screen backdrop, a heading band over the top fifth holding an
 * image, a heading label under that band and a scroll view filling the rest down to the bottom.
 * The order matters because lblheading and scvehicles read positions set before them.
 */
package com.Zalsalor.fleet.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_panichealth {
public static void LS_general(BA ba, View v, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// setScaleRate is called without scaleAll, so no bulk scaling happens here, and lblheading's
// height is never set.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlback").vw.setLeft((int)((0)));
views.get("pnlback").vw.setWidth((int)((100d * width - 0) / 100));
views.get("pnlback").vw.setTop((int)((0)));
views.get("pnlback").vw.setHeight((int)((100d * height - 0) / 100));
views.get("pnlheading").vw.setLeft((int)((0)));
views.get("pnlheading").vw.setWidth((int)((100d * width - 0) / 100));
views.get("pnlheading").vw.setTop((int)((0)));
views.get("pnlheading").vw.setHeight((int)(0.2 * height - 0.0));
views.get("pnlbackground").vw.setLeft((int)(0));
views.get("pnlbackground").vw.setWidth((int)((100d * width - 0) / 100));
views.get("pnlbackground").vw.setTop((int)(0));
views.get("pnlbackground").vw.setHeight((int)(1.0 * height));
views.get("lblheading").vw.setLeft((int)((0)));
views.get("lblheading").vw.setWidth((int)((100d * width - 0) / 100));
views.get("lblheading").vw.setTop((int)(views.get("pnlheading").vw.getTop()+views.get("pnlheading").vw.getHeight()));
views.get("ivbidtrack").vw.setLeft((int)(width*0.15));
views.get("ivbidtrack").vw.setWidth((int)(width*0.85-width*0.15));
views.get("ivbidtrack").vw.setTop((int)(0.05*height));
// The image spans 15 to 85 percent of the width and 5 to 15 percent of the height, inside the
// heading band.
views.get("ivbidtrack").vw.setHeight((int)(height*0.15-0.05*height));
views.get("scvehicles").vw.setLeft((int)((0)));
views.get("scvehicles").vw.setWidth((int)((100d * width - 0) / 100));
views.get("scvehicles").vw.setTop((int)(views.get("lblheading").vw.getTop()+views.get("lblheading").vw.getHeight()));
// Subtracting the label's bottom edge from the screen height makes the scroll view end at the
// screen bottom.
views.get("scvehicles").vw.setHeight((int)(1.0 * height-(views.get("lblheading").vw.getTop()+views.get("lblheading").vw.getHeight())));
}
}
