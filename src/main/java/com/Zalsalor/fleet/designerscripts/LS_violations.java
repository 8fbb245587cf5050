/*
 * Lays out the named views of one screen from the screen Width, Height and density scale passed to
 * LS_general. Some views get bounds as fractions of Width or Height. Others are chained to the
 * top, height, left or width of views set earlier in the same method, so moving a statement can
 * make a view read a bound that has not been set yet. Each name looked up in _views must be
 * present, because Map.get returns null for a missing key and the following .vw then throws. Every
 * computed value is cast to int, which truncates, so Width 1081 times 0.15 (162.15) becomes 162.
 */
package com.Zalsalor.fleet.designerscripts;

/**
 * Holds only the static layout routine below and keeps no state between calls.
 */
public class LS_violations{

// Designer script: positions and sizes the views of the violations layout.
public static void LS_general (anywheresoftware.b4a.BA ba,android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues _vals,java.util.Map props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,int Width,int Height,float scale) throws Exception{
// Sets the layout builder's scale rate before any bound is computed.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
_views.get("pnlback").vw.setLeft((int)(0d));
_views.get("pnlback").vw.setWidth((int)((double)(Width)*1d-(double)0d));
_views.get("pnlback").vw.setTop((int)(0d));
_views.get("pnlback").vw.setHeight((int)((double)(Height)*1d-(double)0d));
_views.get("pnlheading").vw.setLeft((int)(0d));
_views.get("pnlheading").vw.setWidth((int)((double)(Width)*1d-(double)0d));
_views.get("pnlheading").vw.setTop((int)(0d));
// The heading band takes the top fifth of the screen, so Height 2000 gives a height of 400.
_views.get("pnlheading").vw.setHeight((int)((double)(Height)*0.2d-(double)0d));
_views.get("lblheading").vw.setLeft((int)(0d));
_views.get("lblheading").vw.setWidth((int)((double)(Width)*1d-(double)0d));
// The label starts where pnlheading ends (top 400 with Height 2000). Its height is never set here,
// so it keeps the height the view already has, and pnlvehicles and pnlviolations below depend on
// it.
_views.get("lblheading").vw.setTop((int)(_views.get("pnlheading").vw.getTop()+_views.get("pnlheading").vw.getHeight()));
_views.get("ivbidtrack").vw.setLeft((int)((double)(Width)*0.15d));
// The horizontal span is 0.15W to 0.85W, so Width 1000 gives left 150 and width 700. The vertical
// span is 0.05H to 0.15H, so Height 2000 gives top 100 and height 200.
_views.get("ivbidtrack").vw.setWidth((int)((double)(Width)*0.85d-(double)((double)(Width)*0.15d)));
_views.get("ivbidtrack").vw.setTop((int)((double)(Height)*0.05d));
_views.get("ivbidtrack").vw.setHeight((int)((double)(Height)*0.15d-(double)((double)(Height)*0.05d)));
_views.get("pnlwebview").vw.setLeft((int)(0d));
_views.get("pnlwebview").vw.setWidth((int)((double)(Width)*1d-(double)0d));
_views.get("pnlwebview").vw.setTop((int)(0d));
_views.get("pnlwebview").vw.setHeight((int)((double)(Height)*1d-(double)0d));
_views.get("pnltop").vw.setLeft((int)(0d));
_views.get("pnltop").vw.setWidth((int)((double)(Width)*1d-(double)0d));
_views.get("pnltop").vw.setTop((int)(0d));
_views.get("pnltop").vw.setHeight((int)((double)(Height)*0.08d-(double)0d));
_views.get("wvviewviolation").vw.setLeft((int)(0d));
_views.get("wvviewviolation").vw.setWidth((int)((double)(Width)*1d-(double)0d));
// The web view fills everything below pnltop: with Height 2000, pnltop is 160 tall, so the top is
// 160 and the height below is 2000 - 160 = 1840.
_views.get("wvviewviolation").vw.setTop((int)(_views.get("pnltop").vw.getTop()+_views.get("pnltop").vw.getHeight()));
_views.get("wvviewviolation").vw.setHeight((int)((double)(Height)*1d-(double)(_views.get("pnltop").vw.getTop()+_views.get("pnltop").vw.getHeight())));
// Left and width use Height, not Width, so the label clears a strip on the right sized by the
// screen height. With Width 1000 and Height 2000 this gives left 20 and width 1000 - 160 - 20 =
// 820.
_views.get("lblselectedvio").vw.setLeft((int)((double)(Height)*0.01d));
_views.get("lblselectedvio").vw.setWidth((int)((double)(Width)*1d-(double)(0d)-(double)((double)(Height)*0.08d)-(double)((double)(Height)*0.01d)));
_views.get("lblselectedvio").vw.setTop((int)(0d));
_views.get("lblselectedvio").vw.setHeight((int)((double)(Height)*0.08d-(double)(0d)));
_views.get("btnback").vw.setLeft((int)((double)(Width)*1d-(double)((double)(Height)*0.07d)));
// Right edge W - 0.01H minus left edge W - 0.07H leaves a width of 0.06H. With Height 2000 that is
// 120, the same as the height (0.07H - 0.01H), so the button is square.
_views.get("btnback").vw.setWidth((int)((double)(Width)*1d-(double)((double)(Height)*0.01d)-(double)((double)(Width)*1d-(double)((double)(Height)*0.07d))));
_views.get("btnback").vw.setTop((int)((double)(Height)*0.01d));
_views.get("btnback").vw.setHeight((int)((double)(Height)*0.07d-(double)((double)(Height)*0.01d)));
_views.get("pnlvehicles").vw.setLeft((int)(0d));
_views.get("pnlvehicles").vw.setWidth((int)((double)(Width)*1d-(double)0d));
// pnlvehicles starts below lblheading and runs to the bottom of the screen.
_views.get("pnlvehicles").vw.setTop((int)(_views.get("lblheading").vw.getTop()+_views.get("lblheading").vw.getHeight()));
_views.get("pnlvehicles").vw.setHeight((int)((double)(Height)*1d-(double)(_views.get("lblheading").vw.getTop()+_views.get("lblheading").vw.getHeight())));
_views.get("pnlviolations").vw.setLeft((int)(0d));
_views.get("pnlviolations").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
// pnlviolations starts at lblheading's top, not its bottom, so it covers the label.
_views.get("pnlviolations").vw.setTop((int)(_views.get("lblheading").vw.getTop()));
_views.get("pnlviolations").vw.setHeight((int)((double)(Height)*1d-(double)(_views.get("lblheading").vw.getTop())));
_views.get("lblselectedvehicle").vw.setLeft((int)(0d));
_views.get("lblselectedvehicle").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("lblselectedvehicle").vw.setTop((int)(0d));
_views.get("btndaily").vw.setLeft((int)((double)(Width)*0.51d));
_views.get("btndaily").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.51d)));
// Both tab buttons sit 0.02W below lblselectedvehicle and copy its current height. With Width
// 1000, monthly spans 20 to 490 and daily 510 to 980, each 470 wide with a 20 gap between them.
_views.get("btndaily").vw.setTop((int)((_views.get("lblselectedvehicle").vw.getTop()+_views.get("lblselectedvehicle").vw.getHeight())+(double)(Width)*0.02d));
_views.get("btndaily").vw.setHeight((int)(_views.get("lblselectedvehicle").vw.getHeight()));
_views.get("btnmonthly").vw.setLeft((int)((double)(Width)*0.02d));
_views.get("btnmonthly").vw.setWidth((int)((double)(Width)*0.49d-(double)((double)(Width)*0.02d)));
_views.get("btnmonthly").vw.setTop((int)((_views.get("lblselectedvehicle").vw.getTop()+_views.get("lblselectedvehicle").vw.getHeight())+(double)(Width)*0.02d));
_views.get("btnmonthly").vw.setHeight((int)(_views.get("lblselectedvehicle").vw.getHeight()));
// pnltab copies btnmonthly's bounds, so it must come after btnmonthly is placed.
_views.get("pnltab").vw.setLeft((int)(_views.get("btnmonthly").vw.getLeft()));
_views.get("pnltab").vw.setWidth((int)(_views.get("btnmonthly").vw.getWidth()));
_views.get("pnltab").vw.setTop((int)(_views.get("btnmonthly").vw.getTop()));
_views.get("pnltab").vw.setHeight((int)(_views.get("btnmonthly").vw.getHeight()));
_views.get("pnltabunderline").vw.setLeft((int)(0d));
_views.get("pnltabunderline").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
// The underline starts 2*scale above the bottom of btndaily and is 4*scale tall, so it straddles
// that edge. With scale 2 it starts 4 above the buttons' bottom and is 8 tall.
_views.get("pnltabunderline").vw.setTop((int)((_views.get("btndaily").vw.getTop()+_views.get("btndaily").vw.getHeight())-(double)(scale*2d)));
_views.get("pnltabunderline").vw.setHeight((int)((scale*4d)));
_views.get("pnldailyviolations").vw.setLeft((int)(0d));
_views.get("pnldailyviolations").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("pnldailyviolations").vw.setTop((int)(_views.get("pnltabunderline").vw.getTop()+_views.get("pnltabunderline").vw.getHeight()));
// The daily and monthly panels share the same bounds. Each height is pnlviolations' height minus
// the underline's bottom edge, so each panel ends where pnlviolations' height ends.
_views.get("pnldailyviolations").vw.setHeight((int)(_views.get("pnlviolations").vw.getHeight()-(double)((_views.get("pnltabunderline").vw.getTop()+_views.get("pnltabunderline").vw.getHeight()))));
_views.get("pnlmonthlyviolations").vw.setLeft((int)(0d));
_views.get("pnlmonthlyviolations").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("pnlmonthlyviolations").vw.setTop((int)(_views.get("pnltabunderline").vw.getTop()+_views.get("pnltabunderline").vw.getHeight()));
_views.get("pnlmonthlyviolations").vw.setHeight((int)(_views.get("pnlviolations").vw.getHeight()-(double)((_views.get("pnltabunderline").vw.getTop()+_views.get("pnltabunderline").vw.getHeight()))));
_views.get("lbldailyheading").vw.setLeft((int)(0d));
_views.get("lbldailyheading").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("lbldailyheading").vw.setTop((int)(0d));
_views.get("btnchangedate").vw.setLeft((int)((double)(Width)*0.425d));
// With Width 1000 this gives left 425, width 150 and height 150, a square centred horizontally.
_views.get("btnchangedate").vw.setWidth((int)((double)(Width)*0.575d-(double)((double)(Width)*0.425d)));
_views.get("btnchangedate").vw.setTop((int)((_views.get("lbldailyheading").vw.getTop()+_views.get("lbldailyheading").vw.getHeight())+(double)(Height)*0.01d));
_views.get("btnchangedate").vw.setHeight((int)((double)(Width)*0.15d));
_views.get("scdaily").vw.setLeft((int)(0d));
_views.get("scdaily").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("scdaily").vw.setTop((int)((_views.get("btnchangedate").vw.getTop()+_views.get("btnchangedate").vw.getHeight())+(double)(Height)*0.01d));
// The scroll view's top adds a 0.01H gap below btnchangedate, but its height subtracts only
// btnchangedate's bottom edge from pnldailyviolations' height.
_views.get("scdaily").vw.setHeight((int)(_views.get("pnldailyviolations").vw.getHeight()-(double)((_views.get("btnchangedate").vw.getTop()+_views.get("btnchangedate").vw.getHeight()))));
_views.get("lbldailynodata").vw.setLeft((int)(0d));
_views.get("lbldailynodata").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
// The no-data label sits 0.01H below the top of scdaily. Its height is not set here.
_views.get("lbldailynodata").vw.setTop((int)((_views.get("scdaily").vw.getTop())+(double)(Height)*0.01d));
_views.get("pnlmonth").vw.setLeft((int)((double)(Width)*0.02d));
_views.get("pnlmonth").vw.setWidth((int)((double)(Width)*0.49d-(double)((double)(Width)*0.02d)));
// pnlmonth's top is 0.04W, a width-based offset even though it is a vertical position.
_views.get("pnlmonth").vw.setTop((int)((double)(Width)*0.04d));
_views.get("pnlmonth").vw.setHeight((int)(_views.get("lblselectedvehicle").vw.getHeight()));
_views.get("pnlyear").vw.setLeft((int)((double)(Width)*0.51d));
_views.get("pnlyear").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.51d)));
// pnlyear copies pnlmonth's top, so pnlmonth must be placed first. Its horizontal span matches
// btndaily's.
_views.get("pnlyear").vw.setTop(_views.get("pnlmonth").vw.getTop());
_views.get("pnlyear").vw.setHeight((int)(_views.get("lblselectedvehicle").vw.getHeight()));
_views.get("spmonth").vw.setLeft((int)((scale*10d)));
// The spinner is inset 10*scale on each side of pnlmonth. Width 470 with scale 2 gives left 20 and
// width 430.
_views.get("spmonth").vw.setWidth((int)(_views.get("pnlmonth").vw.getWidth()-(double)((scale*10d))-(double)((scale*10d))));
_views.get("spmonth").vw.setTop((int)(0d));
_views.get("spmonth").vw.setHeight((int)(_views.get("pnlmonth").vw.getHeight()));
_views.get("lblselectedmonth").vw.setLeft((int)(0d));
_views.get("lblselectedmonth").vw.setWidth((int)(_views.get("pnlmonth").vw.getWidth()-(double)(0d)));
_views.get("lblselectedmonth").vw.setTop((int)(0d));
_views.get("lblselectedmonth").vw.setHeight((int)(_views.get("pnlmonth").vw.getHeight()));
_views.get("spyear").vw.setLeft((int)((scale*10d)));
_views.get("spyear").vw.setWidth((int)(_views.get("pnlyear").vw.getWidth()-(double)((scale*10d))-(double)((scale*10d))));
_views.get("spyear").vw.setTop((int)(0d));
_views.get("spyear").vw.setHeight((int)(_views.get("pnlyear").vw.getHeight()));
_views.get("lblselectedyear").vw.setLeft((int)(0d));
_views.get("lblselectedyear").vw.setWidth((int)(_views.get("pnlyear").vw.getWidth()-(double)(0d)));
_views.get("lblselectedyear").vw.setTop((int)(0d));
// Copies spyear's height, which equals pnlyear's height, so spyear must be set above this line.
_views.get("lblselectedyear").vw.setHeight((int)(_views.get("spyear").vw.getHeight()));
_views.get("btnviewsummary").vw.setLeft((int)((double)(Width)*0.68d));
// With Width 1000 this spans 680 to 980, inside pnlyear's horizontal range, at the same top.
_views.get("btnviewsummary").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.68d)));
_views.get("btnviewsummary").vw.setTop(_views.get("pnlyear").vw.getTop());
_views.get("btnviewsummary").vw.setHeight((int)(_views.get("lblselectedvehicle").vw.getHeight()));
_views.get("pnldivider").vw.setLeft((int)(0d));
_views.get("pnldivider").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("pnldivider").vw.setTop((int)((_views.get("btnviewsummary").vw.getTop()+_views.get("btnviewsummary").vw.getHeight())));
// A divider 1*scale tall placed right under btnviewsummary. Everything below in the monthly panel
// is measured from its bottom edge.
_views.get("pnldivider").vw.setHeight((int)((1d*scale)));
_views.get("scmonthly").vw.setLeft((int)((double)(Width)*0.02d));
_views.get("scmonthly").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.02d)));
_views.get("scmonthly").vw.setTop((int)((_views.get("pnldivider").vw.getTop()+_views.get("pnldivider").vw.getHeight())+(double)(Height)*0.02d));
// Reads the top just set on the line above, so scmonthly runs from that top down to
// pnlmonthlyviolations' height.
_views.get("scmonthly").vw.setHeight((int)(_views.get("pnlmonthlyviolations").vw.getHeight()-_views.get("scmonthly").vw.getTop()));
_views.get("lblmonthlynodata").vw.setLeft((int)(0d));
_views.get("lblmonthlynodata").vw.setWidth((int)((double)(Width)*1d-(double)(0d)));
_views.get("lblmonthlynodata").vw.setTop((int)((_views.get("scmonthly").vw.getTop())+(double)(Height)*0.01d));
_views.get("btntochart").vw.setTop((int)((_views.get("pnldivider").vw.getTop()+_views.get("pnldivider").vw.getHeight())+(double)(Width)*0.02d));
_views.get("btntochart").vw.setHeight((int)((double)(Width)*0.1d));
// The width copies the height set on the line above, making the button square (100 by 100 with
// Width 1000).
_views.get("btntochart").vw.setWidth((int)(_views.get("btntochart").vw.getHeight()));
_views.get("btntochart").vw.setLeft((int)((double)(Width)*0.25d));
_views.get("btnto6month").vw.setTop((int)((_views.get("pnldivider").vw.getTop()+_views.get("pnldivider").vw.getHeight())+(double)(Width)*0.02d));
_views.get("btnto6month").vw.setHeight((int)((double)(Width)*0.1d));
// The width comes from btntochart's height, not this button's own. The two are equal only because
// both are set to 0.1W, and btntochart must be placed first.
_views.get("btnto6month").vw.setWidth((int)(_views.get("btntochart").vw.getHeight()));
// Lefts of 0.25W, 0.45W and 0.65W with width 0.1W leave equal gaps. With Width 1000 the buttons
// start at 250, 450 and 650.
_views.get("btnto6month").vw.setLeft((int)((double)(Width)*0.45d));
_views.get("btntobreakdown").vw.setTop((int)((_views.get("pnldivider").vw.getTop()+_views.get("pnldivider").vw.getHeight())+(double)(Width)*0.02d));
_views.get("btntobreakdown").vw.setHeight((int)((double)(Width)*0.1d));
_views.get("btntobreakdown").vw.setWidth((int)(_views.get("btntochart").vw.getHeight()));
_views.get("btntobreakdown").vw.setLeft((int)((double)(Width)*0.65d));
_views.get("pnlchart").vw.setLeft((int)((double)(Width)*0.02d));
_views.get("pnlchart").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.02d)));
// pnlchart, pnl6month and pnlmonthlybreakdown get identical bounds, starting 0.02W below the three
// buttons. Each height is pnlmonthlyviolations' height minus the panel's own top, read after that
// top is set.
_views.get("pnlchart").vw.setTop((int)((_views.get("btntochart").vw.getTop()+_views.get("btntochart").vw.getHeight())+(double)(Width)*0.02d));
_views.get("pnlchart").vw.setHeight((int)(_views.get("pnlmonthlyviolations").vw.getHeight()-_views.get("pnlchart").vw.getTop()));
_views.get("pnlchartarea").vw.setLeft((int)(0d));
// The chart area fills pnlchart exactly, at offsets 0 inside it.
_views.get("pnlchartarea").vw.setWidth((int)(_views.get("pnlchart").vw.getWidth()-(double)(0d)));
_views.get("pnlchartarea").vw.setTop((int)(0d));
_views.get("pnlchartarea").vw.setHeight((int)(_views.get("pnlchart").vw.getHeight()-(double)(0d)));
_views.get("pnl6month").vw.setLeft((int)((double)(Width)*0.02d));
_views.get("pnl6month").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.02d)));
_views.get("pnl6month").vw.setTop((int)((_views.get("btntochart").vw.getTop()+_views.get("btntochart").vw.getHeight())+(double)(Width)*0.02d));
_views.get("pnl6month").vw.setHeight((int)(_views.get("pnlmonthlyviolations").vw.getHeight()-_views.get("pnl6month").vw.getTop()));
_views.get("pnlmonthlybreakdown").vw.setLeft((int)((double)(Width)*0.02d));
_views.get("pnlmonthlybreakdown").vw.setWidth((int)((double)(Width)*0.98d-(double)((double)(Width)*0.02d)));
_views.get("pnlmonthlybreakdown").vw.setTop((int)((_views.get("btntochart").vw.getTop()+_views.get("btntochart").vw.getHeight())+(double)(Width)*0.02d));
_views.get("pnlmonthlybreakdown").vw.setHeight((int)(_views.get("pnlmonthlyviolations").vw.getHeight()-_views.get("pnlmonthlybreakdown").vw.getTop()));
_views.get("lblviolations").vw.setTop((int)(0));
_views.get("lblviolations").vw.setLeft((int)(0d));
// The label takes pnlmonthlybreakdown's width but keeps its existing height.
_views.get("lblviolations").vw.setWidth((int)(_views.get("pnlmonthlybreakdown").vw.getWidth()));
_views.get("scviolations").vw.setTop((int)(0));
_views.get("scviolations").vw.setLeft((int)(0d));
_views.get("scviolations").vw.setWidth((int)(_views.get("pnlmonthlybreakdown").vw.getWidth()));
// Fills the breakdown panel from the top, leaving 0.02W of its height unused at the bottom.
_views.get("scviolations").vw.setHeight((int)(_views.get("pnlmonthlybreakdown").vw.getHeight()-(double)((double)(Width)*0.02d)));
// Places btncamera 0.01H below pnltop.
_views.get("btncamera").vw.setTop((int)((_views.get("pnltop").vw.getTop()+_views.get("pnltop").vw.getHeight())+(double)(Height)*0.01d));
// Height and left copy btnback's, so btnback must already be placed. The width is 0.06H, equal to
// btnback's width. With Height 2000 this gives a 120 by 120 button at left 860 when Width is 1000.
_views.get("btncamera").vw.setHeight(_views.get("btnback").vw.getHeight());
_views.get("btncamera").vw.setWidth((int)((double)(Height)*0.06d));
_views.get("btncamera").vw.setLeft(_views.get("btnback").vw.getLeft());
}
}
