/*
 * Lays out one screen's named views by setting their bounds mostly as fractions of the given width
 * and height. The result is a full-screen back panel, a top bar covering 0 to 8% of height with a
 * label and two square buttons at its right, an info band covering 8% to 20%, and a trips area
 * from 20% to the bottom. The trips area holds a heading, a date line, a centered date button with
 * a second button beside it, a scrolling list and an error label. Several views are placed from
 * the final bounds of others set above them, so the order of statements carries the layout. Each
 * (int) cast truncates toward zero.
 */
package com.Zalsalor.fleet.designerscripts;

public class LS_viewtrips {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
			java.util.Map props,
			java.util.Map <String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
			int width, int height, float scale) throws Exception{


		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("pnlback").vw.setLeft((int)(0d));
		views.get("pnlback").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("pnlback").vw.setTop((int)(0d));
		views.get("pnlback").vw.setHeight((int)((height)- ((0d) + (0d))));
		views.get("pnlheading").vw.setLeft((int)(0d));
		views.get("pnlheading").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("pnlheading").vw.setTop((int)(0d));
		// pnlheading covers the top fifth, the same band that pnltop and pnlinfo divide between
		// them below.
		views.get("pnlheading").vw.setHeight((int)((height * (0.2d))- ((0d) + (0d))));
		views.get("ivbidtrack").vw.setLeft((int)(width * (0.15d)));
		views.get("ivbidtrack").vw.setWidth((int)((width * (0.85d)) - (width * (0.15d))));
		views.get("ivbidtrack").vw.setTop((int)(height * (0.05d)));
		views.get("ivbidtrack").vw.setHeight((int)((height * (0.15d)) - (height * (0.05d))));
		views.get("wvtrips").vw.setLeft((int)(0d));
		views.get("wvtrips").vw.setWidth((int)((width)- ((0d) + (0d))));
		// wvtrips starts under the 8% top bar and fills down to the bottom.
		views.get("wvtrips").vw.setTop((int)(height * (0.08d)));
		views.get("wvtrips").vw.setHeight((int)((height) - (height * (0.08d))));
		views.get("pnltop").vw.setLeft((int)(0d));
		views.get("pnltop").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("pnltop").vw.setTop((int)(0d));
		views.get("pnltop").vw.setHeight((int)((height * (0.08d))- (0d)));
		// pnlinfo starts at pnltop's bottom and ends at 20% of height; with height 1000 it spans
		// 80 to 200. Its left and width are set further down, which works because they do not
		// depend on these values.
		views.get("pnlinfo").vw.setTop((int)(views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight()));
		views.get("pnlinfo").vw.setHeight((int)((height * (0.2d)) - (views.get("pnltop").vw.getTop() + views.get("pnltop").vw.getHeight())));
		views.get("ivbidtracklogo").vw.setLeft((int)(width * (0.1d)));
		views.get("ivbidtracklogo").vw.setWidth((int)((width * (0.9d)) - (width * (0.1d))));
		views.get("ivbidtracklogo").vw.setTop((int)(height * (0.9d)));
		views.get("ivbidtracklogo").vw.setHeight((int)((height * (0.98d)) - (height * (0.9d))));
		// btnlist is sized from height, so it stays square at 0.06h. Its left of width - 0.07h
		// leaves a 0.01h right margin. With 720x1280: top 12, height 76, width 76, left 630,
		// ending at 706.
		views.get("btnlist").vw.setTop((int)(height * (0.01d)));
		views.get("btnlist").vw.setHeight((int)((height * (0.07d))- (height * (0.01d))));
		views.get("btnlist").vw.setWidth((int)(height * (0.06d)));
		views.get("btnlist").vw.setLeft((int)((width) - (height * (0.07d))));
		views.get("btnhome").vw.setTop((int)(height * (0.01d)));
		views.get("btnhome").vw.setHeight((int)((height * (0.07d))- (height * (0.01d))));
		views.get("btnhome").vw.setWidth((int)(height * (0.06d)));
		// btnhome touches btnlist's left edge, so btnlist must be placed first.
		views.get("btnhome").vw.setLeft((int)(views.get("btnlist").vw.getLeft() - views.get("btnhome").vw.getWidth()));
		views.get("lblselectedvehicle").vw.setLeft((int)(width * (0.02d)));
		views.get("lblselectedvehicle").vw.setWidth((int)((width * (0.7d)) - (width * (0.02d))));
		views.get("lblselectedvehicle").vw.setTop((int)(0d));
		views.get("lblselectedvehicle").vw.setHeight((int)((height * (0.08d))- (0d)));
		views.get("pnlinfo").vw.setLeft((int)(0d));
		views.get("pnlinfo").vw.setWidth((int)((width)- ((0d) + (0d))));
		// label1 spans 2% to 98% of width and label3 spans 51% to 98% at the same top, so label3
		// lies over label1's right half. Their tops are derived from width, not height.
		views.get("label1").vw.setLeft((int)(width * (0.02d)));
		views.get("label1").vw.setWidth((int)((width * (0.98d)) - (width * (0.02d))));
		views.get("label3").vw.setLeft((int)(width * (0.51d)));
		views.get("label3").vw.setWidth((int)((width * (0.98d)) - (width * (0.51d))));
		views.get("label1").vw.setTop((int)(width * (0.02d)));
		views.get("label3").vw.setTop((int)(width * (0.02d)));
		views.get("label2").vw.setLeft((int)(width * (0.02d)));
		views.get("label2").vw.setWidth((int)((width * (0.98d)) - (width * (0.02d))));
		// label2 sits directly under label1, using label1's height, which this method never sets.
		views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
		views.get("pnltrips").vw.setLeft((int)(0d));
		views.get("pnltrips").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("pnltrips").vw.setTop((int)(height * (0.2d)));
		views.get("pnltrips").vw.setHeight((int)((height)- (height * (0.2d))));
		views.get("lbltripheading").vw.setLeft((int)(0d));
		views.get("lbltripheading").vw.setWidth((int)((width)- ((0d) + (0d))));
		views.get("lbltripheading").vw.setTop((int)(0d));
		views.get("lbldate").vw.setLeft((int)(0d));
		views.get("lbldate").vw.setWidth((int)((width)- ((0d) + (0d))));
		// lbldate sits directly under lbltripheading, whose height is not set here.
		views.get("lbldate").vw.setTop((int)(views.get("lbltripheading").vw.getTop() + views.get("lbltripheading").vw.getHeight()));
		// btnchangedate is horizontally centered and square: 0.15w wide and 0.15w high. With width
		// 1000 it spans 425 to 575.
		views.get("btnchangedate").vw.setLeft((int)(width * (0.425d)));
		views.get("btnchangedate").vw.setWidth((int)((width * (0.575d)) - (width * (0.425d))));
		views.get("btnchangedate").vw.setTop((int)((views.get("lbldate").vw.getTop() + views.get("lbldate").vw.getHeight()) + (height * (0.02d))));
		views.get("btnchangedate").vw.setHeight((int)(width * (0.15d)));
		views.get("btnrouteplan").vw.setWidth((int)(width * (0.1d)));
		views.get("btnrouteplan").vw.setHeight((int)(width * (0.1d)));
		// Centers btnrouteplan in the gap between btnchangedate's right edge and the screen edge.
		// With width 1000: 575 + (425/2 - 50) = 737.5, truncated to 737. Its 0.025w top offset
		// equals (0.15w - 0.1w)/2, which centers it vertically against btnchangedate.
		views.get("btnrouteplan").vw.setLeft((int)((views.get("btnchangedate").vw.getLeft() + views.get("btnchangedate").vw.getWidth()) + ((((width) - (views.get("btnchangedate").vw.getLeft() + views.get("btnchangedate").vw.getWidth())) / (double)2) - ((views.get("btnrouteplan").vw.getWidth()) / (double)2))));
		views.get("btnrouteplan").vw.setTop((int)((views.get("btnchangedate").vw.getTop()) + (width * (0.025d))));
		views.get("sctrips").vw.setLeft((int)(width * (0.02d)));
		views.get("sctrips").vw.setWidth((int)((width * (0.98d)) - (width * (0.02d))));
		views.get("sctrips").vw.setTop((int)((views.get("btnchangedate").vw.getTop() + views.get("btnchangedate").vw.getHeight()) + (height * (0.02d))));
		// All values are ints, so no cast is needed. sctrips takes whatever part of pnltrips's
		// height lies below its top; if the views above push that top past the height, the result
		// is negative.
		views.get("sctrips").vw.setHeight(views.get("pnltrips").vw.getHeight() - views.get("sctrips").vw.getTop());
		views.get("lblerror").vw.setLeft((int)(0d));
		views.get("lblerror").vw.setWidth((int)((width)- ((0d) + (0d))));
		// lblerror starts 2% of height below sctrips's top, so it overlaps the list.
		views.get("lblerror").vw.setTop((int)((views.get("sctrips").vw.getTop()) + (height * (0.02d))));
		// btncamera goes 1% of height below pnlinfo, copies btnhome's height and uses btnlist's
		// left, which lines it up under the top bar's rightmost button. It therefore needs btnhome
		// and pnlinfo to be final first.
		views.get("btncamera").vw.setTop((int)((views.get("pnlinfo").vw.getTop() + views.get("pnlinfo").vw.getHeight()) + (height * (0.01d))));
		views.get("btncamera").vw.setHeight(views.get("btnhome").vw.getHeight());
		views.get("btncamera").vw.setWidth((int)(height * (0.06d)));
		views.get("btncamera").vw.setLeft((int)((width) - (height * (0.07d))));
		
		
		
	}
}
