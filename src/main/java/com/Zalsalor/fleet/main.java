/*
 * Runs a single Android activity that signs a user in, lists vehicle groups and vehicles, shows a
 * chosen vehicle or trip in a web view, and offers a date picker for trips. Startup polls until
 * the root layout has a width. It then builds the activity runtime, resets every view field in
 * _globals and raises activity_create, which reads a one-row Cred table in cred.db and loads
 * either the login layout or the map layout. The fleetwebservicecalls object is asked for
 * vehicles, trips and vehicle details, and its results come back through the _webcalls1_* handlers
 * that fill the lists and labels. Navigation state lives in the static _previousscreen string:
 * each screen sets it, _activity_keypress dispatches Back on it, and several buttons reuse that
 * dispatch by calling it directly.
 */
package com.Zalsalor.fleet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds every screen as views loaded into one activity. Static handlers reach the live instance
 * through mostCurrent, so they only work while an instance is current and its layout is loaded.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Null means no instance is in the
	 * foreground, which WaitForLayout, ResumeMessage and isAnyActivityVisible all test.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root layout has a width,
	 * so the startup chain in afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA or instead finishes an older paused instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-level setup happens once per process, not on
     * every activity creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate from the application context and kept for the life of the
	 * process; every event in this class is raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the root layout. It is null from onCreate until
     * afterFirstLayout, and onResume relies on that to tell a fresh creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create runs and turned into real menu entries in
     * onCreateOptionsMenu; stays null when no items are added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next instance can finish
     * it; cleared by onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of looking up the keypress and keyup handlers; null until the first key event
     * checks for them.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Navigation token read by _activity_keypress on Back. The values set in this class are empty,
     * Login, ShowVehicle, ShowTrip, GroupList and VehicleList, and empty makes Back close the
     * activity.
     */
    public static String _previousscreen = "";
    /**
     * Credentials as typed into the login form or as decoded from cred.db; the web view URLs are
     * built from these statics.
     */
    public static String _username = "";
    public static String _password = "";
    /**
     * Vehicle id and display text, split from a list item value at its first semicolon by
     * _lvvehicles_itemclick.
     */
    public static String _selectedvehicleid = "";
    public static String _selectedvehicletext = "";
    public static String _selectedtripid = "";
    /**
     * True while lvvehicles shows group names, so that an item click lists that group's vehicles
     * instead of opening a vehicle.
     */
    public static boolean _selectinggroups = false;
    /**
     * Set while a group list is built and cleared when only one group exists. It decides whether
     * Back from the vehicle list goes to GroupList or to the exit state.
     */
    public static boolean _hasgroups = false;
    /**
     * Date passed to the trip request: year, unpadded month number and zero-padded day joined by
     * slashes, for example year/3/07 for the seventh of March.
     */
    public static String _selecteddate = "";
    /**
     * Connection to cred.db. _globals leaves it uninitialized and _activity_create opens it,
     * closing any earlier connection first.
     */
    public SQL _sqlmain = null;
    public fleetwebservicecalls _webcalls = null;
    /**
     * Trip chosen in lvtrips; _showtrip reads its EndLocation.
     */
    public fleetwebservicecalls._trip _selectedtrip = null;
    public WebViewWrapper _webview1 = null;
    public PanelWrapper _pnlfunctions = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public ButtonWrapper _button1 = null;
    public EditTextWrapper _edtusername = null;
    public EditTextWrapper _edtpassword = null;
    public ButtonWrapper _btnlogin = null;
    public LabelWrapper _lblretry = null;
    public PanelWrapper _pnlvehiclelist = null;
    public ListViewWrapper _lvvehicles = null;
    public LabelWrapper _lblvehicles = null;
    public PanelWrapper _pnlbackground = null;
    public PanelWrapper _pnlheading = null;
    public LabelWrapper _lblselectedvehicle = null;
    public ButtonWrapper _btnrefresh = null;
    public Phone _app = null;
    public PanelWrapper _pnlinfo = null;
    public ButtonWrapper _btnshowvehiclelist = null;
    public ButtonWrapper _btnlogout = null;
    public PanelWrapper _pnllogin = null;
    public ScrollViewWrapper _pnlselecttrip = null;
    public PanelWrapper _pnlselecttripcontrols = null;
    public ListViewWrapper _lvtrips = null;
    public SpinnerWrapper _spday = null;
    public SpinnerWrapper _spmonth = null;
    public SpinnerWrapper _spyear = null;
    public LabelWrapper _lbldate = null;
    public LabelWrapper _lbltrips = null;
    public LabelWrapper _lblerror = null;
    public ImageViewWrapper _ivbidtracklogo = null;
    public httputils2service _httputils2service = null;
    /**
     * Converts between strings and UTF-8 bytes on either side of the Base64 step used for stored
     * credentials.
     */
    public ByteConverter _conv = null;
	
	 /**
	  * Creates the instance but defers all screen work. It swaps in a fresh BALayout, marks the
	  * layout as not ready and posts WaitForLayout, which later triggers afterFirstLayout once
	  * sizes are known.
	  */
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation builds the process runtime, loads its handler table and records
        // the display density for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.Zalsalor.fleet", "com.Zalsalor.fleet.main");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later creation finishes the paused instance it replaces, which keeps one instance
			// of this activity alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Android only accepts requestFeature before content is set, so this call must stay ahead
        // of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the previous instance's activity runtime until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polls every 5 ms instead of building views now, because the percent-based sizing needs
        // the real layout size.
        BA.handler.postDelayed(wl, 5);
	}
    /**
     * Re-posts itself every 5 ms while the root layout still has zero width, then pins its layout
     * params to the measured size and starts afterFirstLayout. It stops quietly if startup already
     * ran or no instance is current.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params fixes the root size in pixels
			// before any child layout is loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Runs the startup chain in a fixed order: activity runtime, process globals, per-instance
     * globals, activity_create, then resume. Each step needs the one before it, since
     * activity_create loads layouts into the wrappers that _globals has just created.
     */
    private void afterFirstLayout() {
        // A stale instance that lost mostCurrent while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		// The activity runtime is tied to this instance and its layout. It is stored weakly on the
		// shared process runtime, so the process runtime does not keep a finished instance alive.
		activityBA = new BA(this, layout, processBA, "com.Zalsalor.fleet", "com.Zalsalor.fleet.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views the new layout will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the creation through SHELL and CREATE events,
        // and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.Zalsalor.fleet.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process. _globals runs on every creation, so the static
        // navigation fields and all view wrappers start fresh each time.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler sees true on its first run. The
		// following mostCurrent check skips resume if this instance stopped being current in the
		// meantime.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // The first resume is raised here and not from onResume, which skips it while activityBA
        // is still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	
        // On API 11 and later the menu is rebuilt through reflection so that items added during
        // activity_create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
     @Override
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the stored event name plus _click with the menu title as sender, and always reports
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries the key code for the posted Back case; run and runDirectly share the same decision
     * logic.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true handler result means the key is consumed. False for Back finishes the
         * activity, so _activity_keypress returning false with an empty _previousscreen closes it.
         * False for any other key is passed back as unconsumed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the target instance weakly and raises activity_resume only if that instance is still
     * current when the message runs. A resume queued for an instance that paused again is
     * therefore dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which lands in _globals, rebuilds every view wrapper and resets
	 * the navigation statics.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True exactly when an instance of this activity is current.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Prepares credential storage and picks the first screen. The firsttime argument is not read, so
 * the Back and login-reset paths call this method again to rebuild from scratch. It ensures
 * Fleetdata exists under internal storage, opens cred.db and reads row one. When both stored
 * values are empty it shows the login form; otherwise it decodes the credentials, loads the map
 * layout and asks for the vehicle list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursormain = null;
anywheresoftware.b4a.objects.StringUtils _stu = null;
String _strusername = "";
String _strpassword = "";
byte[] _bytesusername = null;
byte[] _bytespassword = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal() + "/Fleetdata","") == false) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Fleetdata");
};
// Closing first matters because this method reruns on logout and on Back to the login state, while
// the earlier connection is still open.
if (mostCurrent._sqlmain.IsInitialized()) { 
mostCurrent._sqlmain.Close();
 };
// A missing file is created together with the Cred table and the single row with UserId 1 that
// every later UPDATE targets. An existing file is opened without the create flag.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Fleetdata/","cred.db")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sqlmain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Fleetdata/","cred.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sqlmain.ExecNonQuery("CREATE TABLE IF NOT EXISTS Cred (UserId INTEGER PRIMARY KEY, UserName TEXT, Password TEXT)");
mostCurrent._sqlmain.ExecNonQuery("INSERT INTO Cred (UserId, UserName, Password) VALUES (1, '', '')");
 }else {
mostCurrent._sqlmain.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/Fleetdata/","cred.db",anywheresoftware.b4a.keywords.Common.False);
 };
_cursormain = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursormain.setObject((android.database.Cursor)(mostCurrent._sqlmain.ExecQuery("SELECT Username, Password FROM Cred")));
// Only the first row is read; nothing in this class adds further rows.
_cursormain.setPosition((int) (0));
// No stored credentials: show the login screen
if ((_cursormain.GetString("UserName")).equals("") && (_cursormain.GetString("Password")).equals("")) { 
mostCurrent._previousscreen = "";
mostCurrent._activity.LoadLayout("start",mostCurrent.activityBA);
// _resize4 takes top, left, width and height in that order. The background fills the screen, and
// the login panel sits 25% of screen height down and 20% of width in, 60% of width wide and 30% of
// height tall, before its height is recomputed below.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlbackground.getObject()))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_stu = new anywheresoftware.b4a.objects.StringUtils();
// Fields are inset and spaced by 2% of the panel width, 96% wide and 40 dip tall. With a 600 px
// panel at density 2: username top 12, password top 12+80+12=104, login button top 104+80+24=208.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edtusername.getObject()))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (2),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (2),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (96),BA.ObjectToChar("x")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edtpassword.getObject()))),(int) (mostCurrent._edtusername.getTop()+mostCurrent._edtusername.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (2),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (2),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (96),BA.ObjectToChar("x")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnlogin.getObject()))),(int) (mostCurrent._edtpassword.getTop()+mostCurrent._edtpassword.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (4),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (2),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (96),BA.ObjectToChar("x")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Shrinks the panel to end 2% of its width below the login button, replacing the 30%-of-height
// first guess; the 600 px example ends at 208+80+12=300.
mostCurrent._pnllogin.setHeight((int) (mostCurrent._btnlogin.getTop()+mostCurrent._btnlogin.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnllogin.getObject()))),(int) (2),BA.ObjectToChar("x"))))));
// Forces a Done action on the keyboard for both fields.
mostCurrent._edtusername.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("MapPanel",mostCurrent.activityBA);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The WebCalls1 event prefix matches the _webcalls1_* handlers in this class, which receive the
// vehicle, trip and position results.
mostCurrent._webcalls._initialize(processBA,"Main","WebCalls1");
// Stored credentials are Base64 encoded
_stu = new anywheresoftware.b4a.objects.StringUtils();
// Stored values are Base64 of UTF-8 bytes, the reverse of what _btnlogin_click writes.
_bytesusername = _stu.DecodeBase64(_cursormain.GetString("UserName"));
_bytespassword = _stu.DecodeBase64(_cursormain.GetString("Password"));
_strusername = mostCurrent._conv.StringFromBytes(_bytesusername,"UTF8");
_strpassword = mostCurrent._conv.StringFromBytes(_bytespassword,"UTF8");
// The statics used for the web view URLs and the copies on the webcalls object get the same
// credentials.
_username = _strusername;
_password = _strpassword;
mostCurrent._webcalls._username = _username;
mostCurrent._webcalls._password = _password;
// The list panel is laid out before the request, so _webcalls1_vehiclelistreceived can fill it
// when the results arrive.
_loadvehiclelistpanel();
mostCurrent._webcalls._getvehicles();
 };
// The cursor is closed, but the connection stays open for the UPDATE statements of login and
// logout.
_cursormain.Close();
return "";
}
/**
 * Handles Back by restoring the screen named in _previousscreen and returns whether the key was
 * consumed; other keys are never consumed. Buttons call this method directly with KEYCODE_BACK to
 * reuse the navigation, and in that case the return value is ignored.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consume = false;
fleetwebservicecalls._vehicle _vehicleitem = null;
int _ncount = 0;
boolean _group = false;
int _a = 0;
_consume = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The back key returns to the screen recorded in previousScreen
switch (BA.switchObjectToInt(_previousscreen,"","Login","ShowVehicle","ShowTrip","GroupList","VehicleList",BA.NumberToString(3),BA.NumberToString(4))) {
// Not consuming Back makes runDirectly finish the activity.
case 0: {
_consume = anywheresoftware.b4a.keywords.Common.False;
 break; }
// Rebuilds from the start; after a logout the cleared row makes _activity_create show the login
// form.
case 1: {
mostCurrent._activity.RemoveAllViews();
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 break; }
// Hides the trip picker and reloads the vehicle view, which sets _previousscreen to VehicleList.
case 2: {
mostCurrent._pnlselecttrip.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlselecttripcontrols.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showvehicle();
 break; }
// Leaves the vehicle view in place, only hides the picker and marks the vehicle view as current.
case 3: {
mostCurrent._previousscreen = "ShowVehicle";
mostCurrent._pnlselecttrip.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlselecttripcontrols.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
// Rebuilds the group list from the downloaded vehicles and sets _previousscreen to empty, so the
// next Back exits.
case 4: {
mostCurrent._previousscreen = "";
_vehicleitem = new fleetwebservicecalls._vehicle();
_selectinggroups = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblvehicles.setText((Object)("Select a Group:"));
mostCurrent._lvvehicles.Clear();
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._webcalls._vehicletext.getSize()-1);
_ncount = (int) (0) ;
// Distinct-group pass: the first vehicle's group seeds the empty list, and each later vehicle is
// added only if no list entry equals its group. The _ncount check keeps the first vehicle from
// being added twice, so groups A, A, B give the list A, B.
for (;_ncount <= limit11 ;_ncount = _ncount + step11 ) {
_hasgroups = anywheresoftware.b4a.keywords.Common.True;
_vehicleitem = (fleetwebservicecalls._vehicle)(mostCurrent._webcalls._vehicletext.Get(_ncount));
if (mostCurrent._lvvehicles.getSize()==0) { 
mostCurrent._lvvehicles.AddSingleLine2(_vehicleitem.Group,(Object)(_vehicleitem.Group));
 };
_group = anywheresoftware.b4a.keywords.Common.False;
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._lvvehicles.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit20 ;_a = _a + step20 ) {
if ((_vehicleitem.Group).equals(BA.ObjectToString(mostCurrent._lvvehicles.GetItem(_a)))) { 
_group = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(_group) && _ncount!=0) { 
mostCurrent._lvvehicles.AddSingleLine2(_vehicleitem.Group,(Object)(_vehicleitem.Group));
 };
 }
};
 break; }
// Shows the vehicle list panel over the map. Back from there returns to the group list only when
// groups were listed.
case 5: {
mostCurrent._pnlvehiclelist.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_hasgroups==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._previousscreen = "GroupList";
 }else {
mostCurrent._previousscreen = "";
 };
 break; }
// Redraws the trip list from the trips already downloaded, without making a new request.
case 6: {
_webcalls1_tripsreceived();
 break; }
// Consumed with no change.
case 7: {
 break; }
default: {
_consume = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 }else {
_consume = anywheresoftware.b4a.keywords.Common.False;
 };
return _consume;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the retry label if either field is empty. Otherwise it saves both values as Base64 of
 * their UTF-8 bytes into row one, swaps to the map layout and requests vehicles. This is the same
 * tail as the stored-credentials branch of _activity_create.
 */
public static String  _btnlogin_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
byte[] _bytesusername = null;
byte[] _bytespassword = null;
String _strquery = "";
mostCurrent._app.HideKeyboard(mostCurrent._activity);
if ((mostCurrent._edtusername.getText()).equals("") || (mostCurrent._edtpassword.getText()).equals("")) { 
mostCurrent._lblretry.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_stu = new anywheresoftware.b4a.objects.StringUtils();
_bytesusername = mostCurrent._conv.StringToBytes(mostCurrent._edtusername.getText(),"UTF8");
_bytespassword = mostCurrent._conv.StringToBytes(mostCurrent._edtpassword.getText(),"UTF8");
_strquery = "UPDATE Cred SET UserName = '"+_stu.EncodeBase64(_bytesusername)+"', Password = '"+_stu.EncodeBase64(_bytespassword)+"' WHERE UserId = 1";
mostCurrent._sqlmain.ExecNonQuery(_strquery);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("MapPanel",mostCurrent.activityBA);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._previousscreen = "";
mostCurrent._webcalls._initialize(processBA,"Main","WebCalls1");
_username = mostCurrent._edtusername.getText();
_password = mostCurrent._edtpassword.getText();
mostCurrent._webcalls._username = _username;
mostCurrent._webcalls._password = _password;
_loadvehiclelistpanel();
mostCurrent._webcalls._getvehicles();
 };
return "";
}
/**
 * From the group list it first offers to reopen the group list or to go on to logout. The logout
 * dialog's positive button clears row one and routes through Back with Login to reach the login
 * form. Its negative button closes the activity with the credentials kept, and other results do
 * nothing.
 */
public static String  _btnlogout_click() throws Exception{
int _choice = 0;
int _display = 0;
anywheresoftware.b4a.objects.collections.List _options = null;
if ((mostCurrent._previousscreen).equals("GroupList")) { 
_options = new anywheresoftware.b4a.objects.collections.List();
_options.Initialize();
_options.Add((Object)("View Group List"));
_options.Add((Object)("Logout or Exit"));
// Choice 0 reruns the GroupList case of Back, which rebuilds the group list; choice 1 opens the
// same dialog as the else branch.
_choice = anywheresoftware.b4a.keywords.Common.InputList(_options,"What would you like to do?",(int) (-1),mostCurrent.activityBA);
if (_choice==0) { 
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 }else if(_choice==1) { 
// Msgbox2 takes message, title, positive, cancel and negative texts, so POSITIVE is Logout and
// NEGATIVE is Exit.
_display = anywheresoftware.b4a.keywords.Common.Msgbox2("Would you like to logout of this profile or exit without logging out?","Exit","Logout","","Exit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_display==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._sqlmain.ExecNonQuery("UPDATE Cred SET UserName = '', Password = '' WHERE UserId = 1");
mostCurrent._previousscreen = "Login";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 }else if(_display==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 };
 }else {
_display = anywheresoftware.b4a.keywords.Common.Msgbox2("Would you like to logout of this profile or exit without logging out?","Exit","Logout","","Exit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_display==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._sqlmain.ExecNonQuery("UPDATE Cred SET UserName = '', Password = '' WHERE UserId = 1");
mostCurrent._previousscreen = "Login";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 }else if(_display==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Reloads the vehicle page and its details. While a trip is shown this button carries the go-back
 * image, so pressing it returns to the vehicle view.
 */
public static String  _btnrefresh_click() throws Exception{
_showvehicle();
return "";
}
/**
 * Setting VehicleList and calling Back runs case 5, which shows the list panel and sets
 * _previousscreen to GroupList or empty, depending on _hasgroups.
 */
public static String  _btnshowvehiclelist_click() throws Exception{
mostCurrent._previousscreen = "VehicleList";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
mostCurrent._pnlvehiclelist.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the trip picker. When _previousscreen is ShowVehicle, as after a trip was shown or the
 * picker was closed, the panels already have their layout, so they are just reshown and ShowTrip
 * is recorded. Otherwise it lays the picker out, fills the date spinners with today, composes
 * _selecteddate and requests that day's trips; ShowVehicle is recorded so that Back hides the
 * picker.
 */
public static String  _button1_click() throws Exception{
if ((mostCurrent._previousscreen).equals("ShowVehicle")) { 
mostCurrent._previousscreen = "ShowTrip";
mostCurrent._pnlselecttrip.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlselecttripcontrols.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._previousscreen = "ShowVehicle";
mostCurrent._pnlselecttrip.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlselecttripcontrols.setVisible(anywheresoftware.b4a.keywords.Common.True);
// SetLayout takes left before top, unlike _resize4. The scroll panel and its inner panel both fill
// the screen.
mostCurrent._pnlselecttrip.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlselecttrip.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlselecttrip.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The controls panel is placed at top 30% and left 15% of screen width, 70% of width wide, and
// screen height minus 60% of width tall. On 1080x1920 that gives top 324, left 162, width 756 and
// height 1920-648=1272.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// The date label and the three spinners use 1% of panel width as margin and 10% of panel height as
// row height. The spinners sit at 1%, 34% and 67% of width, each 32% wide; a 756 px panel gives
// lefts 7, 257 and 506 and widths 241, because each cast to int drops the fraction.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbldate.getObject()))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (98),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (10),BA.ObjectToChar("y")))));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spday.getObject()))),(int) (mostCurrent._lbldate.getTop()+mostCurrent._lbldate.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (32),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (10),BA.ObjectToChar("y")))));
mostCurrent._spday.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (191),(int) (205),(int) (219)));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spmonth.getObject()))),(int) (mostCurrent._lbldate.getTop()+mostCurrent._lbldate.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (34),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (32),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (10),BA.ObjectToChar("y")))));
mostCurrent._spmonth.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (191),(int) (205),(int) (219)));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spyear.getObject()))),(int) (mostCurrent._lbldate.getTop()+mostCurrent._lbldate.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (67),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (32),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (10),BA.ObjectToChar("y")))));
mostCurrent._spyear.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (191),(int) (205),(int) (219)));
// The trips label is one row below the spinners, all three of which share the day spinner's top.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltrips.getObject()))),(int) (mostCurrent._spday.getTop()+mostCurrent._spday.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (98),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (10),BA.ObjectToChar("y")))));
mostCurrent._lvtrips.Clear();
_loaddatespinners();
// Composed from the spinners that were just set to today, so the first request is for the current
// date.
mostCurrent._selecteddate = mostCurrent._spyear.getSelectedItem()+"/"+BA.NumberToString((int) (mostCurrent._spmonth.getSelectedIndex()+1))+"/"+mostCurrent._spday.getSelectedItem();
_loadtriplist();
 };
return "";
}
/**
 * Lays out the map screen: an 8%-tall heading, the web view below it filling the remaining 92%, a
 * functions panel over the bottom quarter, and square refresh and vehicle-list buttons at the top
 * right. It also resets the refresh button image, which _showtrip swaps for a go-back image.
 */
public static String  _calculateviews() throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _refresh = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _listdrawable = null;
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (123),(int) (136),(int) (222)));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlheading.getObject()))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblselectedvehicle.getObject()))),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)),mostCurrent._pnlheading.getHeight());
_stu = new anywheresoftware.b4a.objects.StringUtils();
// If label2's current text would be taller than the heading, the heading and the selected-vehicle
// label grow to that measured height.
if (_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText())>mostCurrent._pnlheading.getHeight()) { 
mostCurrent._pnlheading.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText()));
mostCurrent._lblselectedvehicle.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText()));
 };
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._webview1.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlfunctions.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_refresh = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_refresh.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refresh.png").getObject()));
_listdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_listdrawable.Initialize();
_listdrawable.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_refresh.getObject()));
mostCurrent._btnrefresh.setBackground((android.graphics.drawable.Drawable)(_listdrawable.getObject()));
// Refresh starts 93% of width across, is 6% of height square, and is pulled left when it overflows
// the screen. On 1080x1920: left 1004 and size 115 give a right edge of 1119, which is past 1080,
// so left becomes 1004-(1119-1080+21)=944, leaving a 21 px margin.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnrefresh.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// Keep the refresh button inside the screen
if (mostCurrent._btnrefresh.getLeft()+mostCurrent._btnrefresh.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._btnrefresh.setLeft((int) (mostCurrent._btnrefresh.getLeft()-(mostCurrent._btnrefresh.getLeft()+mostCurrent._btnrefresh.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))));
 };
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnshowvehiclelist.getObject()))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// The vehicle-list button sits to the left of refresh, with a gap of 2% of width.
mostCurrent._btnshowvehiclelist.setLeft((int) (mostCurrent._btnrefresh.getLeft()-(mostCurrent._btnshowvehiclelist.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))));
// button1 is a square 17.6% of width on a side, placed 3% of width above the bottom of the
// functions panel.
mostCurrent._button1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA));
mostCurrent._button1.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA));
mostCurrent._button1.setTop((int) (mostCurrent._pnlfunctions.getHeight()-(mostCurrent._button1.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA))));
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The logo starts at 20.4% of width, is 58.4% of width wide and 11.6% of width tall, and its top
// is 2% of width below button1's top. On a 1080 px width that is about left 220, width 631 and
// height 126.
mostCurrent._ivbidtracklogo.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.4),mostCurrent.activityBA));
mostCurrent._ivbidtracklogo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)));
mostCurrent._ivbidtracklogo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)));
mostCurrent._ivbidtracklogo.setTop((int) (mostCurrent._button1.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
/**
 * Typing in either field hides the retry label shown after a login with an empty field.
 */
public static String  _edtpassword_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._lblretry.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblretry.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same as the password handler, for the username field.
 */
public static String  _edtusername_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._lblretry.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblretry.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs process-level setup for the HTTP utility service and for this class once per process;
 * checked exceptions are rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _globals() throws Exception{
// Runs on every creation through the globals event. It clears the navigation and selection statics
// and gives every view field a new uninitialized wrapper, ready for LoadLayout in _activity_create
// to attach views.
mostCurrent._previousscreen = "";
mostCurrent._username = "";
mostCurrent._password = "";
_selectedvehicleid = "";
_selectedvehicletext = "";
_selectedtripid = "";
// The new SQL object is not initialized, so the IsInitialized check in _activity_create skips
// Close on first use.
mostCurrent._sqlmain = new SQL();
mostCurrent._webcalls = new fleetwebservicecalls();
mostCurrent._selectedtrip = new fleetwebservicecalls._trip();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._pnlfunctions = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._edtusername = new EditTextWrapper();
mostCurrent._edtpassword = new EditTextWrapper();
mostCurrent._btnlogin = new ButtonWrapper();
mostCurrent._lblretry = new LabelWrapper();
mostCurrent._pnlvehiclelist = new PanelWrapper();
mostCurrent._lvvehicles = new ListViewWrapper();
mostCurrent._lblvehicles = new LabelWrapper();
mostCurrent._pnlbackground = new PanelWrapper();
mostCurrent._pnlheading = new PanelWrapper();
mostCurrent._lblselectedvehicle = new LabelWrapper();
mostCurrent._btnrefresh = new ButtonWrapper();
mostCurrent._btnlogout = new ButtonWrapper();
mostCurrent._btnshowvehiclelist = new ButtonWrapper();
mostCurrent._app = new Phone();
mostCurrent._pnlinfo = new PanelWrapper();
mostCurrent._pnllogin = new PanelWrapper();
_selectinggroups = false;
_hasgroups = false;
mostCurrent._pnlselecttrip = new ScrollViewWrapper();
mostCurrent._pnlselecttripcontrols = new PanelWrapper();
mostCurrent._lvtrips = new ListViewWrapper();
mostCurrent._spday = new SpinnerWrapper();
mostCurrent._spmonth = new SpinnerWrapper();
mostCurrent._spyear = new SpinnerWrapper();
mostCurrent._lbldate = new LabelWrapper();
mostCurrent._lbltrips = new LabelWrapper();
mostCurrent._lblerror = new LabelWrapper();
mostCurrent._selecteddate = "";
mostCurrent._ivbidtracklogo = new ImageViewWrapper();
mostCurrent._conv = new ByteConverter();
return "";
}
/**
 * Reads the display density through reflection and returns pixels times density, rounded half up
 * by adding 0.5 before truncation. At density 1.5, 50 gives 75 and 3 gives 5.
 */
public static int  _inttodip(int _mypixels) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _scale = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
_scale = (float)(BA.ObjectToNumber(_r.GetField("density")));
return (int) ((_mypixels*_scale+0.5));
}
/**
 * Fills the date spinners for today: day entries from 01 up to the length of the current month,
 * month names Jan to Dec, and the 50 years ending with the current one. Each spinner is selected
 * on today's value. It also sets the global DateTime format to yyyy/MM/dd, which affects all later
 * date formatting in the process.
 */
public static String  _loaddatespinners() throws Exception{
int[] _numberofdays = null;
int _daysinmonth = 0;
int _n = 0;
int _nm = 0;
int _nyear = 0;
int _c = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
mostCurrent._spday.Clear();
mostCurrent._spmonth.Clear();
mostCurrent._spyear.Clear();
_numberofdays = new int[]{(int) (31),(int) (28),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
// February gets 29 days when the current year divides by 4.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())%4==0) { 
_numberofdays[(int) (1)] = (int) (29);
 };
// GetMonth returns 1 to 12, so subtracting one indexes the table.
_daysinmonth = _numberofdays[anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1];
{
final int step5 = 1;
final int limit5 = _daysinmonth;
_n = (int) (1) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
if (_n<10) { 
// Days below 10 get a leading zero, so day text always has two characters and reaches
// _selecteddate as, for example, 07.
mostCurrent._spday.Add("0"+BA.NumberToString(_n));
 }else {
mostCurrent._spday.Add(BA.NumberToString(_n));
 };
 }
};
// Day of month minus one is the index of today's entry.
mostCurrent._spday.setSelectedIndex((int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
{
final int step9 = 1;
final int limit9 = (int) (12);
_nm = (int) (1) ;
for (;_nm <= limit9 ;_nm = _nm + step9 ) {
if (_nm==1) { 
mostCurrent._spmonth.Add("Jan");
 }else if(_nm==2) { 
mostCurrent._spmonth.Add("Feb");
 }else if(_nm==3) { 
mostCurrent._spmonth.Add("Mar");
 }else if(_nm==4) { 
mostCurrent._spmonth.Add("Apr");
 }else if(_nm==5) { 
mostCurrent._spmonth.Add("May");
 }else if(_nm==6) { 
mostCurrent._spmonth.Add("Jun");
 }else if(_nm==7) { 
mostCurrent._spmonth.Add("Jul");
 }else if(_nm==8) { 
mostCurrent._spmonth.Add("Aug");
 }else if(_nm==9) { 
mostCurrent._spmonth.Add("Sep");
 }else if(_nm==10) { 
mostCurrent._spmonth.Add("Oct");
 }else if(_nm==11) { 
mostCurrent._spmonth.Add("Nov");
 }else if(_nm==12) { 
mostCurrent._spmonth.Add("Dec");
 };
 }
};
mostCurrent._spmonth.setSelectedIndex((int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1)));
// The last 50 years, ending with the current one
_nyear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (-50),(int) (0),(int) (0))));
{
final int step30 = 1;
final int limit30 = (int) (50);
_c = (int) (1) ;
for (;_c <= limit30 ;_c = _c + step30 ) {
// Adds nyear+1 through nyear+50, so with a current year Y the list runs from Y-49 to Y.
mostCurrent._spyear.Add(BA.NumberToString(_nyear+_c));
 }
};
// Selects that last entry, the current year.
mostCurrent._spyear.setSelectedIndex((int) (mostCurrent._spyear.getSize()-1));
if (anywheresoftware.b4a.keywords.Common.Floor((double)(Double.parseDouble(mostCurrent._spyear.getSelectedItem())))%4==0) { 
_numberofdays[(int) (1)] = (int) (29);
 };
return "";
}
/**
 * Requests trips for the selected vehicle and date; the results arrive in
 * _webcalls1_tripsreceived.
 */
public static String  _loadtriplist() throws Exception{
mostCurrent._webcalls._gettrips(_selectedvehicleid,_selecteddate);
return "";
}
/**
 * Lays out the vehicle list screen: a full-screen panel, an 8%-tall header label, the list filling
 * the rest of the activity height, and a square logout button as tall as the header at its right
 * end. It then lays out the map screen behind it.
 */
public static String  _loadvehiclelistpanel() throws Exception{
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlvehiclelist.getObject()))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblvehicles.getObject()))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lvvehicles.getObject()))),(int) (mostCurrent._lblvehicles.getHeight()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-mostCurrent._lblvehicles.getHeight()));
// Left is header width minus header height, which puts the square flush with the right edge; a
// 1080 px wide header that is 153 px tall gives left 927.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnlogout.getObject()))),(int) (0),(int) (mostCurrent._lblvehicles.getWidth()-mostCurrent._lblvehicles.getHeight()),(int) (mostCurrent._lblvehicles.getHeight()),(int) (mostCurrent._lblvehicles.getHeight()));
_calculateviews();
return "";
}
/**
 * The clicked position indexes both _downloadedtrips and _triptext, so the list order must match
 * those two lists, as _webcalls1_tripsreceived builds it from _triptext.
 */
public static String  _lvtrips_itemclick(int _position,Object _value) throws Exception{
mostCurrent._pnlselecttrip.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlselecttripcontrols.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._selectedtrip = (fleetwebservicecalls._trip)(mostCurrent._webcalls._downloadedtrips.Get(_position));
mostCurrent._selectedtripid = mostCurrent._selectedtrip.TripId;
_showtrip(BA.ObjectToString(mostCurrent._webcalls._triptext.Get(_position)));
return "";
}
/**
 * In group mode a click replaces the list with that group's vehicles; otherwise it opens the
 * clicked vehicle.
 */
public static String  _lvvehicles_itemclick(int _position,Object _value) throws Exception{
fleetwebservicecalls._vehicle _vehicle1 = null;
String _caritemtext = "";
int _n = 0;
if (_selectinggroups==anywheresoftware.b4a.keywords.Common.True) { 
// A group was picked: list the vehicles of that group
mostCurrent._previousscreen = "GroupList";
// Clearing the flag here means the next click on this list opens a vehicle.
_selectinggroups = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lvvehicles.Clear();
mostCurrent._lblvehicles.setText(_value);
_vehicle1 = new fleetwebservicecalls._vehicle();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._webcalls._vehicletext.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit3 ;_n = _n + step3 ) {
_vehicle1 = (fleetwebservicecalls._vehicle)(mostCurrent._webcalls._vehicletext.Get(_n));
if ((_vehicle1.Group).equals(BA.ObjectToString(_value))) { 
// Only vehicles whose Group equals the clicked value are listed. Each item value carries the
// vehicle id after a semicolon, for the branch below.
mostCurrent._lvvehicles.AddSingleLine2(_vehicle1.RegNo+" "+_vehicle1.Description,(Object)(_vehicle1.RegNo+" "+_vehicle1.Description+";"+_vehicle1.VehicleId));
 };
 }
};
 }else {
// Item value is "<text>;<vehicle id>"
_caritemtext = BA.ObjectToString(_value);
// Splits at the first semicolon, so a value such as AB12 Van;57 gives id 57 and text AB12 Van.
mostCurrent._selectedvehicleid = _caritemtext.substring((int) (_caritemtext.indexOf(";")+1));
mostCurrent._selectedvehicletext = _caritemtext.substring((int) (0),_caritemtext.indexOf(";"));
mostCurrent._pnlvehiclelist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showvehicle();
 };
return "";
}
// Returns perc percent of the view's width ("x") or height ("y") as a string
public static String  _percentof(anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,int _perc,char _axis) throws Exception{
// Callers parse the result with Double.parseDouble and cast it to int, so fractions are dropped. A
// 600 px view with perc 2 on x gives 12, and any axis other than x or y gives 0.
if (_axis==BA.ObjectToChar("x")) { 
return BA.NumberToString(_myview.getWidth()/(double)100*_perc);
 }else if(_axis==BA.ObjectToChar("y")) { 
return BA.NumberToString(_myview.getHeight()/(double)100*_perc);
}else {
return BA.NumberToString(0);
}
}
public static String  _pnlvehiclelist_click() throws Exception{
return "";
}
/**
 * Sets nothing; initializeProcessGlobals calls it once per process.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Same as _resize4 but leaves the height alone, for labels whose height is then measured from
 * their text.
 */
public static String  _resize3(anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,int _newtop,int _newleft,int _newwidth) throws Exception{
_myview.setTop(_newtop);
_myview.setLeft(_newleft);
_myview.setWidth(_newwidth);
return "";
}
/**
 * Argument order is top, left, width, height, unlike SetLayout, which takes left first; swapping
 * the first two arguments misplaces views.
 */
public static String  _resize4(anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,int _newtop,int _newleft,int _newwidth,int _newheight) throws Exception{
_myview.setTop(_newtop);
_myview.setLeft(_newleft);
_myview.setWidth(_newwidth);
_myview.setHeight(_newheight);
return "";
}
/**
 * Shows a chosen trip. Back will return to the vehicle view, and the refresh button gets the
 * go-back image, so tapping it also runs _showvehicle. The labels show the trip name and end
 * location, the info panel fits the text and changes color, and the web view loads the trip page
 * for the selected trip id with the credentials as query parameters.
 */
public static String  _showtrip(String _tripname) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _goback = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _listdrawable = null;
mostCurrent._previousscreen = "ShowVehicle";
mostCurrent._lblselectedvehicle.setText((Object)(_selectedvehicletext));
_goback = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_goback.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goback.png").getObject()));
_listdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_listdrawable.Initialize();
_listdrawable.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_goback.getObject()));
mostCurrent._btnrefresh.setBackground((android.graphics.drawable.Drawable)(_listdrawable.getObject()));
mostCurrent._label1.setText((Object)("Trip: "+_tripname));
mostCurrent._label2.setText((Object)("Ending "+mostCurrent._selectedtrip.EndLocation));
mostCurrent._label3.setText((Object)(""));
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label1.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label2.getObject()))),(int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_stu = new anywheresoftware.b4a.objects.StringUtils();
// The height is measured after the width is set, so wrapping follows the 96% width; the info panel
// then ends 2% of width below label2.
mostCurrent._label2.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText()));
mostCurrent._pnlinfo.setHeight((int) (mostCurrent._label2.getTop()+mostCurrent._label2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (104),(int) (203),(int) (99)));
// Credentials are URL-encoded as UTF-8; the trip id is appended as is.
mostCurrent._webview1.LoadUrl("https://logins.fleetdata.example/mobimap/showtrip.aspx?tid="+_selectedtripid+"&u="+java.net.URLEncoder.encode(mostCurrent._username,"UTF-8")+"&p="+java.net.URLEncoder.encode(mostCurrent._password,"UTF-8"));
return "";
}
/**
 * Shows the selected vehicle. It records VehicleList so Back shows the list, redoes the map
 * layout, and clears the info labels until _webcalls1_vehiclepositionreceived fills them. It then
 * loads the vehicle page and requests the vehicle's details.
 */
public static String  _showvehicle() throws Exception{
mostCurrent._previousscreen = "VehicleList";
_calculateviews();
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlfunctions.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblselectedvehicle.setText((Object)(_selectedvehicletext));
mostCurrent._label1.setText((Object)(""));
mostCurrent._label2.setText((Object)(""));
mostCurrent._label3.setText((Object)(""));
mostCurrent._webview1.LoadUrl("https://logins.fleetdata.example/mobimap/showvehicle.aspx?vid="+_selectedvehicleid+"&u="+java.net.URLEncoder.encode(mostCurrent._username,"UTF-8")+"&p="+java.net.URLEncoder.encode(mostCurrent._password,"UTF-8"));
mostCurrent._webcalls._getvehicledetails(_selectedvehicleid);
return "";
}
/**
 * Rebuilds the date from the current year and month spinners and the clicked day text, then
 * requests trips.
 */
public static String  _spday_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selecteddate = mostCurrent._spyear.getSelectedItem()+"/"+BA.NumberToString((int) (mostCurrent._spmonth.getSelectedIndex()+1))+"/"+BA.ObjectToString(_value);
_loadtriplist();
return "";
}
/**
 * Rebuilds the day spinner for the chosen month, using whether the selected year divides by 4 for
 * February, so February in such a year lists 01 to 29. The date string is composed before the day
 * spinner is set to its first entry, and trips are requested after that.
 */
public static String  _spmonth_itemclick(int _position,Object _value) throws Exception{
int[] _num_days = null;
int _n = 0;
mostCurrent._spday.Clear();
_num_days = new int[]{(int) (31),(int) (28),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
if (anywheresoftware.b4a.keywords.Common.Floor((double)(Double.parseDouble(mostCurrent._spyear.getSelectedItem())))%4==0) { 
_num_days[(int) (1)] = (int) (29);
 };
{
final int step5 = 1;
final int limit5 = (int) (_num_days[mostCurrent._spmonth.getSelectedIndex()]);
_n = (int) (1) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
if (_n<10) { 
mostCurrent._spday.Add("0"+BA.NumberToString(_n));
 }else {
mostCurrent._spday.Add(BA.NumberToString(_n));
 };
 }
};
mostCurrent._selecteddate = mostCurrent._spyear.getSelectedItem()+"/"+BA.NumberToString((int) (_position+1))+"/"+mostCurrent._spday.getSelectedItem();
mostCurrent._spday.setSelectedIndex((int) (0));
_loadtriplist();
return "";
}
/**
 * Same rebuild as the month handler, except that the year comes from the clicked value and the
 * month from the month spinner's index.
 */
public static String  _spyear_itemclick(int _position,Object _value) throws Exception{
int[] _num_days = null;
int _n = 0;
mostCurrent._spday.Clear();
_num_days = new int[]{(int) (31),(int) (28),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
if (anywheresoftware.b4a.keywords.Common.Floor((double)(Double.parseDouble(mostCurrent._spyear.getSelectedItem())))%4==0) { 
_num_days[(int) (1)] = (int) (29);
 };
{
final int step5 = 1;
final int limit5 = (int) (_num_days[mostCurrent._spmonth.getSelectedIndex()]);
_n = (int) (1) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
if (_n<10) { 
mostCurrent._spday.Add("0"+BA.NumberToString(_n));
 }else {
mostCurrent._spday.Add(BA.NumberToString(_n));
 };
 }
};
mostCurrent._selecteddate = BA.ObjectToString(_value)+"/"+BA.NumberToString((int) (mostCurrent._spmonth.getSelectedIndex()+1))+"/"+mostCurrent._spday.getSelectedItem();
mostCurrent._spday.setSelectedIndex((int) (0));
_loadtriplist();
return "";
}
/**
 * Handles the loadlogin event from the webcalls object: clears the stored credentials and rebuilds
 * the activity, which then shows the login form.
 */
public static String  _webcalls1_loadlogin() throws Exception{
String _strquery = "";
mostCurrent._previousscreen = "";
_strquery = "UPDATE Cred SET UserName = '', Password = '' WHERE UserId = 1";
mostCurrent._sqlmain.ExecNonQuery(_strquery);
mostCurrent._activity.RemoveAllViews();
_activity_create(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fills the trip picker with the downloaded trip texts, or shows the error label when there are
 * none; either view gets the same rectangle below the trips label. ShowVehicle is recorded so that
 * Back hides the picker.
 */
public static String  _webcalls1_tripsreceived() throws Exception{
int _n = 0;
mostCurrent._previousscreen = "ShowVehicle";
if (mostCurrent._webcalls._triptext.getSize()!=0) { 
mostCurrent._lvtrips.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblerror.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Height is the panel height minus 1% of width, minus the sum of the date label bottom, the day
// spinner bottom and two more 1% margins. For a 756x1272 panel the date bottom is 134 and the
// spinner bottom is 268, so the height is 1272-7.56-(134+7.56+268+7.56), about 847, and the top is
// 409.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lvtrips.getObject()))),(int) (mostCurrent._lbltrips.getTop()+mostCurrent._lbltrips.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (98),BA.ObjectToChar("x")))),(int) (mostCurrent._pnlselecttripcontrols.getHeight()-Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))-(mostCurrent._lbldate.getTop()+mostCurrent._lbldate.getHeight()+Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))+mostCurrent._spday.getTop()+mostCurrent._spday.getHeight()+Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))));
mostCurrent._lvtrips.Clear();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._webcalls._triptext.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
// Each row's text and its return value are both the trip text.
mostCurrent._lvtrips.AddSingleLine2(BA.ObjectToString(mostCurrent._webcalls._triptext.Get(_n)),mostCurrent._webcalls._triptext.Get(_n));
 }
};
// Sets white text on the list's single-line layout.
mostCurrent._lvtrips.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._lvtrips.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblerror.setVisible(anywheresoftware.b4a.keywords.Common.True);
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblerror.getObject()))),(int) (mostCurrent._lbltrips.getTop()+mostCurrent._lbltrips.getHeight()+(double)(Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))),(int) (Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (98),BA.ObjectToChar("x")))),(int) (mostCurrent._pnlselecttripcontrols.getHeight()-Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))-(mostCurrent._lbldate.getTop()+mostCurrent._lbldate.getHeight()+Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x")))+mostCurrent._spday.getTop()+mostCurrent._spday.getHeight()+Double.parseDouble(_percentof((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlselecttripcontrols.getObject()))),(int) (1),BA.ObjectToChar("x"))))));
 };
return "";
}
/**
 * Builds the first list once vehicles arrive. With vehicles it lists the distinct groups, and with
 * exactly one group it skips straight to that group's vehicles. With none it loads the start
 * layout and shows a toast. _previousscreen becomes empty, so Back from here exits.
 */
public static String  _webcalls1_vehiclelistreceived() throws Exception{
fleetwebservicecalls._vehicle _vehicle = null;
int _n = 0;
boolean _group = false;
int _a = 0;
mostCurrent._previousscreen = "";
if (mostCurrent._webcalls._vehicletext.getSize()!=0) { 
_vehicle = new fleetwebservicecalls._vehicle();
_selectinggroups = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblvehicles.setText((Object)("Select a Group:"));
// Fill the list with the distinct vehicle groups
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._webcalls._vehicletext.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit5 ;_n = _n + step5 ) {
_hasgroups = anywheresoftware.b4a.keywords.Common.True;
_vehicle = (fleetwebservicecalls._vehicle)(mostCurrent._webcalls._vehicletext.Get(_n));
if (mostCurrent._lvvehicles.getSize()==0) { 
mostCurrent._lvvehicles.AddSingleLine2(_vehicle.Group,(Object)(_vehicle.Group));
 };
_group = anywheresoftware.b4a.keywords.Common.False;
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._lvvehicles.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit17 ;_a = _a + step17 ) {
if ((_vehicle.Group).equals(BA.ObjectToString(mostCurrent._lvvehicles.GetItem(_a)))) { 
_group = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
// The _n check keeps the first vehicle, already added as the seed, from being added a second time.
if (anywheresoftware.b4a.keywords.Common.Not(_group) && _n!=0) { 
mostCurrent._lvvehicles.AddSingleLine2(_vehicle.Group,(Object)(_vehicle.Group));
 };
 }
};
// Only one group: show its vehicles directly
if (mostCurrent._lvvehicles.getSize()==1) { 
// The header shows the one group's name and _hasgroups is cleared, so Back from the vehicle list
// exits instead of reopening a one-entry group list.
mostCurrent._lblvehicles.setText(mostCurrent._lvvehicles.GetItem((int) (0)));
_selectinggroups = anywheresoftware.b4a.keywords.Common.False;
_hasgroups = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lvvehicles.Clear();
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._webcalls._vehicletext.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit31 ;_n = _n + step31 ) {
_vehicle = (fleetwebservicecalls._vehicle)(mostCurrent._webcalls._vehicletext.Get(_n));
// Every downloaded vehicle is listed, since all share the one group; each value carries the
// vehicle id after a semicolon.
mostCurrent._lvvehicles.AddSingleLine2(_vehicle.RegNo+" "+_vehicle.Description,(Object)(_vehicle.RegNo+" "+_vehicle.Description+";"+_vehicle.VehicleId));
 }
};
 };
mostCurrent._lvvehicles.getSingleLineLayout().Label.setTextSize((float) (16));
 }else {
// With no vehicles, loads the start layout and shows a short toast.
mostCurrent._activity.LoadLayout("start",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No Vehicles loaded for this profile",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fills the info panel from the latest vehicle details: ignition and speed on the left half, last
 * position time on the right half, and the location across the full width below them. It resizes
 * the panel under the heading to fit, right-aligns button1 with a 2% margin and moves the logo to
 * 6% of width from the activity's left.
 */
public static String  _webcalls1_vehiclepositionreceived() throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
mostCurrent._label1.setText((Object)("Ignition: "+mostCurrent._webcalls._currentvehicledetails.IgnStatus+"   Speed: "+mostCurrent._webcalls._currentvehicledetails.Speed));
mostCurrent._label2.setText((Object)(mostCurrent._webcalls._currentvehicledetails.Location));
mostCurrent._label3.setText((Object)(mostCurrent._webcalls._currentvehicledetails.LastPosTime));
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_stu = new anywheresoftware.b4a.objects.StringUtils();
// On a 1080 px width, label1 and label3 are each 47% wide, about 507 px, starting at 21 and 550,
// with heights measured from their text.
_resize3((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label1.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA)));
mostCurrent._label1.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label1.getObject()),mostCurrent._label1.getText()));
_resize3((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label3.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA)));
mostCurrent._label3.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label3.getObject()),mostCurrent._label3.getText()));
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label2.getObject()))),(int) (mostCurrent._label1.getTop()+mostCurrent._label1.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._label2.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label2.getObject()),mostCurrent._label2.getText()));
// The panel starts at the heading's bottom and ends 2% of width below label2, whose top follows
// label1's measured height.
_resize4((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlinfo.getObject()))),(int) (mostCurrent._pnlheading.getHeight()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._label2.getTop()+mostCurrent._label2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._button1.setLeft((int) (mostCurrent._activity.getWidth()-(mostCurrent._button1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))));
mostCurrent._ivbidtracklogo.setLeft((int) (mostCurrent._activity.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)));
return "";
}
}
