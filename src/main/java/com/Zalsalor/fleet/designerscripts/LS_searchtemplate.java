/*
 * Runs only the shared scaling step on this layout's views. It sets the scale rate to 0.3, scales
 * every entry, and then positions no individual view.
 */
package com.Zalsalor.fleet.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {

    public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map props,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int targetWidth, int targetHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
    }
}
