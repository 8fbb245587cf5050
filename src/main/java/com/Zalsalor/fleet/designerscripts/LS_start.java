/*
 * Applies the same scaling: it sets the rate to 0.3 first, then scales the supplied views with
 * that rate.
 */
package com.Zalsalor.fleet.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_start {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
	}
	
}
