/*
 * Computes absolute positions and sizes for the views in a screen layout and writes them into the
 * views looked up by key in the props map. Values are fractions of the target width and height, or
 * fixed amounts multiplied by scale. The steps run in a fixed order because many later views read
 * positions that earlier lines have already written. Every key used must be in the map, or the
 * lookup returns null and the call throws. Sizes that are never set here stay as the shared
 * scaling step leaves them.
 */
package com.Zalsalor.fleet.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_routeplan {

    /**
     * Entry point that receives the target size and the density factor in scale; of its parameters
     * it reads only props, targetWidth, targetHeight and scale. All results are written straight
     * onto the views, so nothing is returned.
     */
    public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map additionalData,
                                  Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int targetWidth, int targetHeight, float scale) throws Exception {
        // Runs first, so every explicit setLeft, setTop, setWidth and setHeight below overrides
        // the scaled values for that property.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(props);
        // The background panel and the heading strip are anchored at 0,0 and span the full width;
        // the background also spans the full height.
        props.get("pnlback").vw.setLeft(0);
        double width = targetWidth;
        double fullWidth = 1.0d * width;
        int fullWidthInt = (int) (fullWidth - 0.0d);
        props.get("pnlback").vw.setWidth(fullWidthInt);
        props.get("pnlback").vw.setTop(0);
        double height = targetHeight;
        double fullHeight = 1.0d * height;
        int fullHeightInt = (int) (fullHeight - 0.0d);
        props.get("pnlback").vw.setHeight(fullHeightInt);
        props.get("pnlheading").vw.setLeft(0);
        props.get("pnlheading").vw.setWidth(fullWidthInt);
        props.get("pnlheading").vw.setTop(0);
        // The heading takes the top 20% of the height, and the content panels below start at this
        // same value; with height 1920 that is 384.
        double headingBottom = 0.2d * height;
        props.get("pnlheading").vw.setHeight((int) (headingBottom - 0.0d));
        double logoLeft = 0.15d * width;
        int logoLeftInt = (int) logoLeft;
        props.get("ivbidtrack").vw.setLeft(logoLeftInt);
        // The logo spans 15% to 85% of the width and 5% to 15% of the height; with 1080x1920 that
        // gives left 162, width 756, top 96 and height 192.
        int logoWidth = (int) (0.85d * width - logoLeft);
        props.get("ivbidtrack").vw.setWidth(logoWidth);
        double logoTop = height * 0.05d;
        int logoTopInt = (int) logoTop;
        props.get("ivbidtrack").vw.setTop(logoTopInt);
        int logoHeight = (int) (0.15d * height - logoTop);
        props.get("ivbidtrack").vw.setHeight(logoHeight);
        props.get("pnlrouteselection").vw.setLeft(0);
        props.get("pnlrouteselection").vw.setWidth(fullWidthInt);
        // The selection panel and, further down, the routes panel share this top and height, so
        // both fill the area under the heading; with height 1920 that is top 384 and height 1536.
        int contentTop = (int) headingBottom;
        props.get("pnlrouteselection").vw.setTop(contentTop);
        int contentHeight = (int) (fullHeight - headingBottom);
        props.get("pnlrouteselection").vw.setHeight(contentHeight);
        props.get("lblrouteheading").vw.setLeft(0);
        props.get("lblrouteheading").vw.setWidth(fullWidthInt);
        props.get("lblrouteheading").vw.setTop(0);
        props.get("pnlselectroute").vw.setLeft(0);
        props.get("pnlselectroute").vw.setWidth(fullWidthInt);
        // Reads the heading label's height, which is never set in this method, so this panel's top
        // and height depend on the value left by the scaling step.
        props.get("pnlselectroute").vw
                .setTop(props.get("lblrouteheading").vw.getTop() + props.get("lblrouteheading").vw.getHeight());
        props.get("pnlselectroute").vw
                .setHeight(props.get("pnlrouteselection").vw.getHeight() - props.get("lblrouteheading").vw.getHeight());
        // From here on, margins and row heights are fixed amounts times scale, so they keep the
        // same physical size across densities; with scale 3, margin is 30 and rowHeight is 120.
        double dip = scale;
        double margin = 10.0d * dip;
        int marginInt = (int) margin;
        props.get("lbltitle").vw.setLeft(marginInt);
        double titleRight = 0.35d * width;
        // The title column runs from the margin to 35% of the width; with width 1080 its width is
        // 378 - 30 = 348.
        props.get("lbltitle").vw.setWidth((int) (titleRight - margin));
        props.get("lbltitle").vw.setTop(marginInt);
        int rowHeight = (int) (40.0d * dip);
        props.get("lbltitle").vw.setHeight(rowHeight);
        // The picker panel shares the title's top and fills from 35% of the width plus the margin
        // up to the right margin; with width 1080 that is left 408 and width 642.
        props.get("pnlsproute").vw.setTop(props.get("lbltitle").vw.getTop());
        double pickerLeft = titleRight + margin;
        props.get("pnlsproute").vw.setLeft((int) pickerLeft);
        double rightEdge = fullWidth - margin;
        props.get("pnlsproute").vw.setWidth((int) (rightEdge - pickerLeft));
        props.get("pnlsproute").vw.setHeight(rowHeight);
        // Each inner control is inset 2 units inside its panel on every side, so width and height
        // each lose 4 units; with scale 3 that gives 630x108 inside a 642x120 panel.
        double inset = dip * 2.0d;
        int insetInt = (int) inset;
        props.get("sproute").vw.setLeft(insetInt);
        double routePanelWidth = props.get("pnlsproute").vw.getWidth();
        props.get("sproute").vw.setWidth((int) (routePanelWidth - inset - inset));
        props.get("sproute").vw.setTop(insetInt);
        double routePanelHeight = props.get("pnlsproute").vw.getHeight();
        double doubleInset = 4.0d * dip;
        props.get("sproute").vw.setHeight((int) (routePanelHeight - doubleInset));
        props.get("lbltitle2").vw.setLeft(props.get("lbltitle").vw.getLeft());
        // This expression equals the first title's width, so all three title labels line up in one
        // column.
        props.get("lbltitle2").vw
                .setWidth(props.get("lbltitle").vw.getLeft() + props.get("lbltitle").vw.getWidth()
                - props.get("lbltitle").vw.getLeft());
        // Each following row starts one margin below the bottom of the row above, so these lines
        // must run in this order.
        double titleBottom = props.get("lbltitle").vw.getTop() + props.get("lbltitle").vw.getHeight();
        props.get("lbltitle2").vw.setTop((int) (titleBottom + margin));
        props.get("lbltitle2").vw.setHeight(rowHeight);
        props.get("pnlspdriver").vw.setLeft(props.get("pnlsproute").vw.getLeft());
        props.get("pnlspdriver").vw
                .setWidth(props.get("pnlsproute").vw.getLeft() + props.get("pnlsproute").vw.getWidth()
                - props.get("pnlsproute").vw.getLeft());
        props.get("pnlspdriver").vw.setTop(props.get("lbltitle2").vw.getTop());
        props.get("pnlspdriver").vw.setHeight(rowHeight);
        props.get("spdriver").vw.setLeft(insetInt);
        double driverPanelWidth = props.get("pnlspdriver").vw.getWidth();
        props.get("spdriver").vw.setWidth((int) (driverPanelWidth - inset - inset));
        props.get("spdriver").vw.setTop(insetInt);
        double driverPanelHeight = props.get("pnlspdriver").vw.getHeight();
        props.get("spdriver").vw.setHeight((int) (driverPanelHeight - doubleInset));
        props.get("lbltitle3").vw.setLeft(props.get("lbltitle").vw.getLeft());
        props.get("lbltitle3").vw
                .setWidth(props.get("lbltitle").vw.getLeft() + props.get("lbltitle").vw.getWidth()
                - props.get("lbltitle").vw.getLeft());
        double title2Bottom = props.get("lbltitle2").vw.getTop() + props.get("lbltitle2").vw.getHeight();
        props.get("lbltitle3").vw.setTop((int) (title2Bottom + margin));
        props.get("lbltitle3").vw.setHeight(rowHeight);
        props.get("pnlsphour").vw.setLeft(props.get("pnlsproute").vw.getLeft());
        double routePanelRight = props.get("pnlsproute").vw.getLeft() + props.get("pnlsproute").vw.getWidth();
        double gap = 5.0d * dip;
        double routePanelLeft = props.get("pnlsproute").vw.getLeft();
        // Splits the picker column into two halves with a gap on each side of the midpoint; with
        // left 408, width 642 and gap 15, the hour panel gets width 1050 - 336 - 408 = 306.
        props.get("pnlsphour").vw.setWidth((int) (routePanelRight - (routePanelWidth / 2.0d + gap) - routePanelLeft));
        props.get("pnlsphour").vw.setTop(props.get("lbltitle3").vw.getTop());
        props.get("pnlsphour").vw.setHeight(rowHeight);
        props.get("sphour").vw.setLeft(insetInt);
        double hourPanelWidth = props.get("pnlsphour").vw.getWidth();
        props.get("sphour").vw.setWidth((int) (hourPanelWidth - inset - inset));
        props.get("sphour").vw.setTop(insetInt);
        double hourPanelHeight = props.get("pnlsphour").vw.getHeight();
        props.get("sphour").vw.setHeight((int) (hourPanelHeight - doubleInset));
        // Starts gap units right of the midpoint, so with the numbers above the minute panel runs
        // from 744 to 1050 with width 306, which leaves 30 units between the two halves.
        props.get("pnlspminute").vw.setLeft((int) (routePanelLeft + gap + routePanelWidth / 2.0d));
        props.get("pnlspminute").vw.setWidth((int) (routePanelRight - (routePanelLeft + gap + routePanelWidth / 2.0d)));
        props.get("pnlspminute").vw.setHeight(rowHeight);
        props.get("pnlspminute").vw.setTop(props.get("pnlsphour").vw.getTop());
        props.get("spminute").vw.setLeft(insetInt);
        double minutePanelWidth = props.get("pnlspminute").vw.getWidth();
        props.get("spminute").vw.setWidth((int) (minutePanelWidth - inset - inset));
        props.get("spminute").vw.setTop(insetInt);
        double minutePanelHeight = props.get("pnlspminute").vw.getHeight();
        props.get("spminute").vw.setHeight((int) (minutePanelHeight - doubleInset));
        props.get("btnok").vw.setLeft(marginInt);
        double halfWidth = 0.5d * width;
        // The two buttons split the width at the midpoint with a gap on each side; with width
        // 1080, OK spans 30 to 525 and Cancel spans 555 to 1050, each 495 wide.
        props.get("btnok").vw.setWidth((int) (halfWidth - gap - margin));
        int buttonSize = (int) (dip * 50.0d);
        props.get("btnok").vw.setHeight(buttonSize);
        double selectPanelHeight = props.get("pnlselectroute").vw.getHeight();
        // Measured from the bottom of the select panel: its top sits 60 units above that edge, and
        // with a 50-unit height this leaves a 10-unit space below the button.
        props.get("btnok").vw.setTop((int) (selectPanelHeight - dip * 60.0d));
        double cancelLeft = halfWidth + gap;
        props.get("btncancel").vw.setLeft((int) cancelLeft);
        props.get("btncancel").vw.setWidth((int) (rightEdge - cancelLeft));
        props.get("btncancel").vw.setTop(props.get("btnok").vw.getTop());
        props.get("btncancel").vw.setHeight(props.get("btnok").vw.getHeight());
        props.get("pnlroutes").vw.setLeft(0);
        props.get("pnlroutes").vw.setWidth(fullWidthInt);
        props.get("pnlroutes").vw.setTop(contentTop);
        props.get("pnlroutes").vw.setHeight(contentHeight);
        props.get("lblroutes").vw.setLeft(0);
        props.get("lblroutes").vw.setWidth(fullWidthInt);
        props.get("lblroutes").vw.setTop(0);
        props.get("lbldate").vw.setLeft(0);
        props.get("lbldate").vw.setWidth(fullWidthInt);
        props.get("lbldate").vw.setTop(props.get("lblroutes").vw.getTop() + props.get("lblroutes").vw.getHeight());
        // Centered horizontally between 42.5% and 57.5% of the width; with width 1080 that is left
        // 459 and width 162.
        double changeDateLeft = 0.425d * width;
        props.get("btnchangedate").vw.setLeft((int) changeDateLeft);
        props.get("btnchangedate").vw.setWidth((int) (0.575d * width - changeDateLeft));
        double dateBottom = props.get("lbldate").vw.getTop() + props.get("lbldate").vw.getHeight();
        double spacing = 0.02d * height;
        props.get("btnchangedate").vw.setTop((int) (dateBottom + spacing));
        // The height reuses 15% of the width, the same as the button's width, so the button is
        // square; with width 1080 it is 162x162.
        props.get("btnchangedate").vw.setHeight(logoLeftInt);
        double iconSize = 0.1d * width;
        int iconSizeInt = (int) iconSize;
        props.get("btnrouteplan").vw.setWidth(iconSizeInt);
        props.get("btnrouteplan").vw.setHeight(iconSizeInt);
        double changeDateRight = props.get("btnchangedate").vw.getLeft() + props.get("btnchangedate").vw.getWidth();
        double routePlanWidth = props.get("btnrouteplan").vw.getWidth();
        // centred in the space right of btnchangedate
        props.get("btnrouteplan").vw.setLeft((int) (changeDateRight + ((fullWidth - changeDateRight) / 2.0d - routePlanWidth / 2.0d)));
        double changeDateTop = props.get("btnchangedate").vw.getTop();
        // Offsets the icon's top by 2.5% of the width, half the difference between the 15% button
        // height and the 10% icon height, which centers it vertically against the change-date
        // button.
        props.get("btnrouteplan").vw.setTop((int) (changeDateTop + 0.025d * width));
        double sideMargin = 0.02d * width;
        int sideMarginInt = (int) sideMargin;
        // The list keeps a 2% side margin; with width 1080 it spans from 21 to 1058.4, and the
        // width truncates to 1036.
        props.get("scroutes").vw.setLeft(sideMarginInt);
        double contentRight = 0.98d * width;
        int innerWidth = (int) (contentRight - sideMargin);
        props.get("scroutes").vw.setWidth(innerWidth);
        double changeDateBottom = props.get("btnchangedate").vw.getTop() + props.get("btnchangedate").vw.getHeight();
        props.get("scroutes").vw.setTop((int) (changeDateBottom + spacing));
        // The list fills from just below the change-date button to the bottom of the routes panel;
        // if the content above gets taller than the panel, this height becomes negative.
        props.get("scroutes").vw.setHeight(props.get("pnlroutes").vw.getHeight() - props.get("scroutes").vw.getTop());
        props.get("lblerror").vw.setLeft(0);
        props.get("lblerror").vw.setWidth(fullWidthInt);
        double routesTop = props.get("scroutes").vw.getTop();
        props.get("lblerror").vw.setTop((int) (routesTop + spacing));
        // The floating add button is 50 units square and sits 20 units from the bottom-right
        // corner of the routes panel; with width 1080 and scale 3 its left is 1080 - 60 - 150 =
        // 870.
        props.get("pnlbtnaddpannedroute").vw.setWidth(buttonSize);
        props.get("pnlbtnaddpannedroute").vw.setHeight(buttonSize);
        double routesPanelWidth = props.get("pnlroutes").vw.getWidth();
        double fabMargin = 20.0d * dip;
        double fabWidth = props.get("pnlbtnaddpannedroute").vw.getWidth();
        props.get("pnlbtnaddpannedroute").vw.setLeft((int) (routesPanelWidth - fabMargin - fabWidth));
        double routesPanelHeight = props.get("pnlroutes").vw.getHeight();
        double fabHeight = props.get("pnlbtnaddpannedroute").vw.getHeight();
        props.get("pnlbtnaddpannedroute").vw.setTop((int) (routesPanelHeight - fabMargin - fabHeight));
        props.get("btnaddplannedroute").vw.setLeft(0);
        props.get("btnaddplannedroute").vw.setWidth(props.get("pnlbtnaddpannedroute").vw.getWidth());
        props.get("btnaddplannedroute").vw.setTop(0);
        props.get("btnaddplannedroute").vw.setHeight(props.get("pnlbtnaddpannedroute").vw.getHeight());
        // The web view panel covers the whole target area, the same as the background panel.
        props.get("pnlwebview").vw.setLeft(0);
        props.get("pnlwebview").vw.setWidth(fullWidthInt);
        props.get("pnlwebview").vw.setTop(0);
        props.get("pnlwebview").vw.setHeight(fullHeightInt);
        // These lines write the same values that the logo received earlier.
        props.get("ivbidtrack").vw.setLeft(logoLeftInt);
        props.get("ivbidtrack").vw.setWidth(logoWidth);
        props.get("ivbidtrack").vw.setTop(logoTopInt);
        props.get("ivbidtrack").vw.setHeight(logoHeight);
        props.get("wvroutes").vw.setLeft(0);
        props.get("wvroutes").vw.setWidth(fullWidthInt);
        // The top bar is 8% of the height, and the web view fills everything beneath it; with
        // height 1920 the bar is 153 high after truncation.
        double topBarHeight = 0.08d * height;
        props.get("wvroutes").vw.setTop((int) topBarHeight);
        props.get("wvroutes").vw.setHeight((int) (fullHeight - topBarHeight));
        props.get("pnltop").vw.setLeft(0);
        props.get("pnltop").vw.setWidth(fullWidthInt);
        props.get("pnltop").vw.setTop(0);
        int topBarHeightInt = (int) (topBarHeight - 0.0d);
        props.get("pnltop").vw.setHeight(topBarHeightInt);
        // The info panel goes from the bottom of the top bar down to the 20% heading line; with
        // height 1920 its height is 384 - 153 = 231.
        props.get("pnlinfo").vw.setTop(props.get("pnltop").vw.getTop() + props.get("pnltop").vw.getHeight());
        double topBarBottom = props.get("pnltop").vw.getTop() + props.get("pnltop").vw.getHeight();
        props.get("pnlinfo").vw.setHeight((int) (headingBottom - topBarBottom));
        props.get("ivbidtracklogo").vw.setLeft(iconSizeInt);
        props.get("ivbidtracklogo").vw.setWidth((int) (0.9d * width - iconSize));
        double footerTop = 0.9d * height;
        props.get("ivbidtracklogo").vw.setTop((int) footerTop);
        // The footer logo spans 10% to 90% of the width and 90% to 98% of the height.
        props.get("ivbidtracklogo").vw.setHeight((int) (0.98d * height - footerTop));
        double barButtonTop = 0.01d * height;
        int barButtonTopInt = (int) barButtonTop;
        props.get("btnlist").vw.setTop(barButtonTopInt);
        double barButtonBottom = 0.07d * height;
        int barButtonHeight = (int) (barButtonBottom - barButtonTop);
        props.get("btnlist").vw.setHeight(barButtonHeight);
        // The width is taken from the height, not the width, so the bar buttons stay square: 0.06
        // of the height matches the 1% to 7% vertical span; with height 1920 both are 115.
        int barButtonWidth = (int) (0.06d * height);
        props.get("btnlist").vw.setWidth(barButtonWidth);
        // Places the list button's left edge 7% of the height in from the right edge; with
        // 1080x1920 that is 945.
        props.get("btnlist").vw.setLeft((int) (fullWidth - barButtonBottom));
        props.get("btnhome").vw.setTop(barButtonTopInt);
        props.get("btnhome").vw.setHeight(barButtonHeight);
        props.get("btnhome").vw.setWidth(barButtonWidth);
        // Placed directly to the left of the list button, so it depends on the list button's left
        // having been set just above; with the numbers above its left is 830.
        props.get("btnhome").vw.setLeft(props.get("btnlist").vw.getLeft() - props.get("btnhome").vw.getWidth());
        props.get("lblselectedvehicle").vw.setLeft(sideMarginInt);
        props.get("lblselectedvehicle").vw.setWidth((int) (0.7d * width - sideMargin));
        props.get("lblselectedvehicle").vw.setTop(0);
        props.get("lblselectedvehicle").vw.setHeight(topBarHeightInt);
        props.get("pnlinfo").vw.setLeft(0);
        props.get("pnlinfo").vw.setWidth(fullWidthInt);
        props.get("label1").vw.setLeft(sideMarginInt);
        props.get("label1").vw.setWidth(innerWidth);
        // The third label starts at 51% of the width and ends at the same 98% right edge as the
        // inner list; with width 1080 it is left 550 and width 507.
        double label3Left = width * 0.51d;
        props.get("label3").vw.setLeft((int) label3Left);
        props.get("label3").vw.setWidth((int) (contentRight - label3Left));
        props.get("label1").vw.setTop(sideMarginInt);
        props.get("label3").vw.setTop(sideMarginInt);
        props.get("label2").vw.setLeft(sideMarginInt);
        props.get("label2").vw.setWidth(innerWidth);
        // Reads the first label's height, which this method never sets, so the second label's top
        // depends on the height left by the scaling step.
        props.get("label2").vw.setTop(props.get("label1").vw.getTop() + props.get("label1").vw.getHeight());
    }
}
