/*
 * Positions each view of the login screen for a given screen width, height and scale by writing
 * left, top, width and height through the views map in a fixed top-to-bottom order. Many later
 * sizes are read back from views already placed, and parent panels get their height only after
 * their last child is placed, so reordering the statements changes the result. Two sections are
 * built: a login form with cell number and password rows and a login button beside a retry label,
 * and a code-entry form with submit and restart buttons.
 */
package com.Zalsalor.fleet.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_loginpage {
/**
 * Each views.get looks up a view by its lower-case designer name; a missing name returns null and
 * the following vw access throws a NullPointerException. Fractional values are cast to int, so
 * they truncate toward zero.
 */
public static void LS_general(BA ba, View v, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll runs before any explicit placement, so every property set below replaces what the bulk
// scaling produced.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// (100d * width - 0) / 100 is simply the full width, so panels using it span the whole screen.
views.get("pnlactivity").vw.setLeft((int)((0)));
views.get("pnlactivity").vw.setWidth((int)((100d * width - 0) / 100));
views.get("pnlactivity").vw.setTop((int)((0)));
views.get("pnlactivity").vw.setHeight((int)((100d * height - 0) / 100));
views.get("ivbackground").vw.setLeft((int)((0)));
views.get("ivbackground").vw.setWidth((int)((100d * width - 0) / 100));
views.get("ivbackground").vw.setTop((int)((0)));
views.get("ivbackground").vw.setHeight((int)((100d * height - 0) / 100));
views.get("pnllogo").vw.setLeft((int)((0)));
views.get("pnllogo").vw.setWidth((int)((100d * width - 0) / 100));
// The logo panel sits 10 percent down the screen; its height is filled in only after the heading
// label under the logo is placed.
views.get("pnllogo").vw.setTop((int)(0.1 * height));
views.get("ivlogo").vw.setTop((int)((0)));
// With width 720, height 1280 and scale 2 the logo is 432 by 76 (0.06 * 1280 = 76.8 truncated),
// and centring gives left 0 + 360 - 216 = 144.
views.get("ivlogo").vw.setWidth((int)(0.6 * width));
views.get("ivlogo").vw.setHeight((int)(0.06 * height));
// Centre the logo horizontally within pnlactivity (integer division)
views.get("ivlogo").vw.setLeft((int)(views.get("pnlactivity").vw.getLeft()+(views.get("pnlactivity").vw.getWidth()/2)-(views.get("ivlogo").vw.getWidth()/2)));
views.get("lblappheading").vw.setLeft((int)(views.get("ivlogo").vw.getLeft()));
// left + width - left reduces to the logo's width, so the heading spans exactly the logo's width.
views.get("lblappheading").vw.setWidth((int)(views.get("ivlogo").vw.getLeft()+views.get("ivlogo").vw.getWidth()-views.get("ivlogo").vw.getLeft()));
views.get("lblappheading").vw.setTop((int)(views.get("ivlogo").vw.getTop()+views.get("ivlogo").vw.getHeight()));
views.get("lblappheading").vw.setHeight((int)((30d * scale)));
// The height reaches the bottom of the heading label, measured from the panel's own top: 76 + 60 =
// 136 in the example.
views.get("pnllogo").vw.setHeight((int)(views.get("lblappheading").vw.getTop()+views.get("lblappheading").vw.getHeight()));
views.get("pnlcontent").vw.setLeft((int)(0.02 * width));
views.get("pnlcontent").vw.setWidth((int)(0.98 * width - 0.02 * width));
// Content starts a gap of 2 percent of the height below the logo panel: 128 + 136 + 25.6 truncates
// to 289 in the example.
views.get("pnlcontent").vw.setTop((int)(views.get("pnllogo").vw.getTop()+views.get("pnllogo").vw.getHeight()+0.02*height));
// The height runs 4 scaled units past the screen bottom: 1280 + 8 - 289 = 999 in the example.
views.get("pnlcontent").vw.setHeight((int)(1.0 * height + 4d*scale - views.get("pnlcontent").vw.getTop()));
views.get("pnllogin").vw.setLeft((int)((0)));
views.get("pnllogin").vw.setWidth((int)((100d * width - 0) / 100));
// The login panel's top offset is a fraction of the width, not the height.
views.get("pnllogin").vw.setTop((int)(0.02 * width));
views.get("pnlloginheading").vw.setLeft((int)((0)));
views.get("pnlloginheading").vw.setWidth((int)((100d * width - 0) / 100));
views.get("pnlloginheading").vw.setTop((int)((0)));
views.get("lblloginheading").vw.setLeft((int)(0.08 * width));
// The heading is inset by 8 percent of the screen width on each side of the content panel's width:
// 691 - 57.6 - 57.6 truncates to 575 in the example.
views.get("lblloginheading").vw.setWidth((int)((views.get("pnlcontent").vw.getWidth()-0.08 * width-0.08 * width)));
views.get("lblloginheading").vw.setTop((int)((0)));
views.get("lblloginheading").vw.setHeight((int)((40d * scale)));
views.get("lbllogindescription").vw.setLeft((int)(views.get("lblloginheading").vw.getLeft()));
views.get("lbllogindescription").vw.setWidth((int)(views.get("lblloginheading").vw.getLeft()+views.get("lblloginheading").vw.getWidth()-views.get("lblloginheading").vw.getLeft()));
views.get("lbllogindescription").vw.setTop((int)(views.get("lblloginheading").vw.getTop()+views.get("lblloginheading").vw.getHeight()));
views.get("lbllogindescription").vw.setHeight((int)((50d * scale)));
// Closes the heading panel around its two labels, which is why this comes after the description
// label is sized.
views.get("pnlloginheading").vw.setHeight((int)(views.get("lbllogindescription").vw.getTop()+views.get("lbllogindescription").vw.getHeight()));
views.get("pnlcellnumber").vw.setLeft((int)(0.04 * width));
// The row starts 4 percent in, but its width subtracts 12 percent from pnllogin's width, so the
// right margin is twice the left: 720 - 57.6 - 28.8 truncates to 633 in the example.
views.get("pnlcellnumber").vw.setWidth((int)((views.get("pnllogin").vw.getWidth()-0.08 * width-0.04 * width)));
views.get("pnlcellnumber").vw.setTop((int)(views.get("pnlloginheading").vw.getTop()+views.get("pnlloginheading").vw.getHeight()+0.02*width));
views.get("pnlcellnumber").vw.setHeight((int)((60d * scale)));
views.get("icocellnumber").vw.setLeft((int)((10d * scale)));
views.get("icocellnumber").vw.setHeight((int)((40d * scale)));
views.get("icocellnumber").vw.setWidth((int)((40d * scale)));
views.get("icocellnumber").vw.setTop((int)((10d * scale)));
views.get("edtcellnumber").vw.setLeft((int)(views.get("icocellnumber").vw.getLeft()+views.get("icocellnumber").vw.getWidth()+10d * scale));
// The field stops 20 scaled units short of the row's right edge: at scale 1 in a 300-wide row the
// icon covers 10 to 50, the field starts at 60 and is 300 - 20 - 60 = 220 wide.
views.get("edtcellnumber").vw.setWidth((int)(views.get("pnlcellnumber").vw.getWidth()-20d * scale-(views.get("icocellnumber").vw.getLeft()+views.get("icocellnumber").vw.getWidth()+10d * scale)));
views.get("edtcellnumber").vw.setHeight((int)((40d * scale)));
views.get("edtcellnumber").vw.setTop((int)(views.get("icocellnumber").vw.getTop()));
views.get("pnlpassword").vw.setLeft((int)(views.get("pnlcellnumber").vw.getLeft()));
views.get("pnlpassword").vw.setWidth((int)(views.get("pnlcellnumber").vw.getLeft()+views.get("pnlcellnumber").vw.getWidth()-views.get("pnlcellnumber").vw.getLeft()));
// Gaps between stacked rows are 2 percent of the screen height.
views.get("pnlpassword").vw.setTop((int)(views.get("pnlcellnumber").vw.getTop()+views.get("pnlcellnumber").vw.getHeight()+0.02*height));
views.get("pnlpassword").vw.setHeight((int)(views.get("pnlcellnumber").vw.getHeight()));
views.get("icopassword").vw.setLeft((int)((10d * scale)));
views.get("icopassword").vw.setHeight((int)((40d * scale)));
views.get("icopassword").vw.setWidth((int)((40d * scale)));
views.get("icopassword").vw.setTop((int)((10d * scale)));
views.get("edtpassword").vw.setLeft((int)(views.get("icopassword").vw.getLeft()+views.get("icopassword").vw.getWidth()+10d * scale));
views.get("edtpassword").vw.setWidth((int)(views.get("pnlpassword").vw.getWidth()-20d * scale-(views.get("icopassword").vw.getLeft()+views.get("icopassword").vw.getWidth()+10d * scale)));
views.get("edtpassword").vw.setHeight((int)((40d * scale)));
views.get("edtpassword").vw.setTop((int)(views.get("icopassword").vw.getTop()));
// The button takes the right 40 percent of the cell-number row: for a row at left 28 and width 633
// it starts at 28 + 379.8, truncated to 407, and its width 661 - 407.8 truncates to 253.
views.get("btnlogin").vw.setLeft((int)(views.get("pnlcellnumber").vw.getLeft()+0.6*views.get("pnlcellnumber").vw.getWidth()));
views.get("btnlogin").vw.setWidth((int)(views.get("pnlcellnumber").vw.getLeft()+views.get("pnlcellnumber").vw.getWidth()-(views.get("pnlcellnumber").vw.getLeft()+0.6*views.get("pnlcellnumber").vw.getWidth())));
views.get("btnlogin").vw.setHeight((int)(views.get("pnlcellnumber").vw.getHeight()));
views.get("btnlogin").vw.setTop((int)(views.get("pnlpassword").vw.getTop()+views.get("pnlpassword").vw.getHeight()+0.02*height));
views.get("lblretry").vw.setLeft((int)(views.get("pnlcellnumber").vw.getLeft()));
// The retry label fills the span from the row's left edge to the button, 407 - 28 = 379 in that
// example.
views.get("lblretry").vw.setWidth((int)(views.get("btnlogin").vw.getLeft()-views.get("pnlcellnumber").vw.getLeft()));
views.get("lblretry").vw.setTop((int)(views.get("btnlogin").vw.getTop()));
views.get("lblretry").vw.setHeight((int)(views.get("btnlogin").vw.getHeight()));
// pnllogin is closed only after the button, its lowest child, is placed.
views.get("pnllogin").vw.setHeight((int)(views.get("btnlogin").vw.getTop()+views.get("btnlogin").vw.getHeight()+0.02*height));
views.get("pnlauthenticate").vw.setLeft((int)((0)));
views.get("pnlauthenticate").vw.setWidth((int)((100d * width - 0) / 100));
// The code-entry panel's top is the logo's bottom edge, and its left is assigned only at the very
// end.
views.get("pnlauthenticate").vw.setTop((int)(views.get("ivlogo").vw.getTop()+views.get("ivlogo").vw.getHeight()));
views.get("pnlcode").vw.setLeft((int)((0)));
views.get("pnlcode").vw.setWidth((int)((100d * width - 0) / 100));
views.get("pnlcode").vw.setTop((int)((0)));
views.get("lblcode").vw.setLeft((int)((0)));
views.get("lblcode").vw.setWidth((int)((100d * width - 0) / 100));
views.get("lblcode").vw.setTop((int)((0)));
views.get("lblcode").vw.setHeight((int)((40d * scale)));
views.get("lblcodedescription").vw.setLeft((int)(views.get("ivlogo").vw.getLeft()));
views.get("lblcodedescription").vw.setWidth((int)(views.get("ivlogo").vw.getLeft()+views.get("ivlogo").vw.getWidth()-views.get("ivlogo").vw.getLeft()));
views.get("lblcodedescription").vw.setTop((int)(views.get("lblcode").vw.getTop()+views.get("lblcode").vw.getHeight()));
views.get("lblcodedescription").vw.setHeight((int)((80d * scale)));
views.get("pnlcode").vw.setHeight((int)(views.get("lblcodedescription").vw.getTop()+views.get("lblcodedescription").vw.getHeight()));
// The left margin and both side insets of this row are fractions of the height rather than the
// width.
views.get("pnlentercode").vw.setLeft((int)(0.04 * height));
views.get("pnlentercode").vw.setWidth((int)((views.get("pnlauthenticate").vw.getWidth()-0.04 * height-0.04 * height)));
views.get("pnlentercode").vw.setTop((int)(views.get("pnlcode").vw.getTop()+views.get("pnlcode").vw.getHeight()));
views.get("pnlentercode").vw.setHeight((int)((60d * scale)));
views.get("icocode").vw.setLeft((int)((10d * scale)));
views.get("icocode").vw.setHeight((int)((40d * scale)));
views.get("icocode").vw.setWidth((int)((40d * scale)));
views.get("icocode").vw.setTop((int)((10d * scale)));
views.get("edtcode").vw.setLeft((int)(views.get("icocode").vw.getLeft()+views.get("icocode").vw.getWidth()+10d * scale));
// This field ends 10 scaled units from its row's right edge, where the login rows leave 20.
views.get("edtcode").vw.setWidth((int)(views.get("pnlentercode").vw.getWidth()-10d * scale-(views.get("icocode").vw.getLeft()+views.get("icocode").vw.getWidth()+10d * scale)));
views.get("edtcode").vw.setHeight((int)((40d * scale)));
views.get("edtcode").vw.setTop((int)(views.get("icocode").vw.getTop()));
// The submit and restart buttons take their horizontal span from pnlcellnumber in the login
// section, not from pnlentercode.
views.get("btnsubmitcode").vw.setLeft((int)(views.get("pnlcellnumber").vw.getLeft()));
views.get("btnsubmitcode").vw.setWidth((int)(views.get("pnlcellnumber").vw.getLeft()+views.get("pnlcellnumber").vw.getWidth()-views.get("pnlcellnumber").vw.getLeft()));
views.get("btnsubmitcode").vw.setHeight((int)(views.get("pnlentercode").vw.getHeight()));
views.get("btnsubmitcode").vw.setTop((int)(views.get("pnlentercode").vw.getTop()+views.get("pnlentercode").vw.getHeight()+0.02*height));
views.get("btnrestart").vw.setLeft((int)(views.get("btnsubmitcode").vw.getLeft()));
views.get("btnrestart").vw.setWidth((int)(views.get("btnsubmitcode").vw.getLeft()+views.get("btnsubmitcode").vw.getWidth()-views.get("btnsubmitcode").vw.getLeft()));
views.get("btnrestart").vw.setHeight((int)(views.get("btnsubmitcode").vw.getHeight()));
views.get("btnrestart").vw.setTop((int)(views.get("btnsubmitcode").vw.getTop()+views.get("btnsubmitcode").vw.getHeight()+0.02*height));
// The panel closes below the restart button plus a 2 percent gap; the left assignment that follows
// puts it at pnllogin's right edge, which with pnllogin at 0 and full width is x = width, beyond
// the visible screen.
views.get("pnlauthenticate").vw.setHeight((int)(views.get("btnrestart").vw.getTop()+views.get("btnrestart").vw.getHeight()+0.02*height));
// The authentication panel starts just to the right of the login panel
views.get("pnlauthenticate").vw.setLeft((int)(views.get("pnllogin").vw.getLeft()+views.get("pnllogin").vw.getWidth()));
}
}
