/*
 * Runs the app once from start to screen. If no host is given, it starts a local FleetWebService
 * on the port start(0) returns and points httpjob.host at it. It then copies the kept cred.db into
 * the app's files directory, builds main and lets the main looper settle. It can fill in and tap
 * the login form, prints every shown view that has a String tag, and copies cred.db back out. That
 * kept copy is the only state carried from one run to the next. settle has to follow each step
 * that starts web calls, because their replies are handled on the main looper.
 */
package com.Zalsalor.fleet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import webservice.FleetWebService;

/**
 * The start: launches main under Robolectric, the app's host here, and prints what the screen shows.
 * Run by the README's start command (mvn test -Dtest=AppStart). The web calls go to the web-service
 * stand-in, started here unless -Dhttpjob.host names one. The app's own storage (Fleetdata/cred.db)
 * is kept in target/device (or -Dstart.device) from one start to the next. -Dstart.login=USER:PASSWORD
 * types them on the login screen and taps Login, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // service stays null when an outside host is named, so only a service started here is
        // stopped at the end.
        FleetWebService service = null;
        if (System.getProperty("httpjob.host") == null) {
            service = new FleetWebService(Paths.get(FleetWebService.DEFAULT_DATA));
            System.setProperty("httpjob.host", "http://127.0.0.1:" + service.start(0));
        }
        // kept is the copy that outlives the run, and device is where main reads and writes
        // cred.db inside the application's files directory.
        File kept = new File(System.getProperty("start.device", "target/device"), "Fleetdata/cred.db");
        File device = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Fleetdata/cred.db");
        // On a first run there is no kept copy, so main finds no store and creates its own.
        if (kept.exists()) {
            device.getParentFile().mkdirs();
            Files.copy(kept.toPath(), device.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Robolectric.buildActivity(main.class).setup();
        settle();
        String login = System.getProperty("start.login");
        // The form is filled only when the login button exists and is showing; with stored
        // credentials main goes straight to the vehicle list and the property has no effect.
        if (login != null && main.mostCurrent._btnlogin.getObject() != null && main.mostCurrent._btnlogin.getObject().isShown()) {
            // Everything before the first colon is the user name and everything after it is the
            // password, so the password may itself contain colons.
            int colon = login.indexOf(':');
            main.mostCurrent._edtusername.getObject().setText(login.substring(0, colon));
            main.mostCurrent._edtpassword.getObject().setText(login.substring(colon + 1));
            main.mostCurrent._btnlogin.getObject().performClick();
            settle();
        }
        System.out.println("The screen (name, kind, left, top, width, height, text):");
        print(main.mostCurrent._activity.getObject());
        // The copy back happens on every run, so a login made in this run is what the next start
        // finds.
        kept.getParentFile().mkdirs();
        Files.copy(device.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (service != null)
            service.stop();
    }

    /** Runs the main thread's messages for two seconds, while the web calls are answered. */
    private static void settle() throws InterruptedException {
        // Each of the 200 rounds idles the main looper and then sleeps 10 ms, so background
        // replies have time to arrive and post their results to the looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Walks the view tree depth first and prints one line for each shown view whose tag is a
     * String; that tag is the name in the first column.
     */
    private static void print(View view) {
        if (view.getTag() instanceof String && view.isShown()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            System.out.println(view.getTag() + "  " + view.getClass().getSimpleName() + "  " + at[0] + "," + at[1]
                    + "  " + view.getWidth() + "x" + view.getHeight() + "  " + text(view));
        }
        // Children of a ListView or Spinner are adapter rows rather than named views, so text
        // summarises them instead of the walk descending into them.
        if (view instanceof ViewGroup && !(view instanceof ListView) && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * EditText is tested before TextView because it is a subclass; an empty field prints its hint
     * in brackets so it can't be taken for typed text.
     */
    private static String text(View view) {
        if (view instanceof EditText)
            return ((EditText) view).getText().length() > 0 ? "\"" + ((EditText) view).getText() + "\"" : "[" + ((EditText) view).getHint() + "]";
        if (view instanceof TextView)
            return "\"" + ((TextView) view).getText() + "\"";
        if (view instanceof Spinner)
            return "\"" + ((Spinner) view).getSelectedItem() + "\"";
        if (view instanceof WebView)
            return ((WebView) view).getUrl();
        // Any other view yields an empty string; a ListView yields each row's text, built through
        // the adapter's getView and joined by " | ".
        StringBuilder items = new StringBuilder();
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                items.append(i == 0 ? "" : " | ").append(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        return items.toString();
    }
}
