package com.Zalsalor.fleet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import webservice.FleetWebService;

/** Starts main under Robolectric as the device would, against the web-service stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected FleetWebService service;
    protected ActivityController<main> controller;

    @Before
    public void startService() throws Exception {
        service = new FleetWebService(Paths.get(FleetWebService.DEFAULT_DATA));
        System.setProperty("httpjob.host", "http://127.0.0.1:" + service.start(0));
    }

    @After
    public void stopService() {
        service.stop();
        System.clearProperty("httpjob.host");
    }

    /** Launches main as in a new process, and waits for its first layout and Activity_Create. */
    protected main startApp() throws Exception {
        newProcess();
        controller = Robolectric.buildActivity(main.class).setup();
        waitUntil(() -> main.mostCurrent != null && main.mostCurrent._activity != null);
        return main.mostCurrent;
    }

    /** main's static fields as a new process has them. */
    protected static void newProcess() throws Exception {
        setStatic("isFirst", true);
        setStatic("processGlobalsRun", false);
        setStatic("afterFirstLayout", false);
        setStatic("mostCurrent", null);
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field f = main.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main thread's messages until the condition holds; the web calls run meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting");
            Thread.sleep(10);
        }
    }

    /** Answers the next modal dialog, the way a user would, once it shows. */
    protected static void answerDialog(Consumer<AlertDialog> answer) {
        new Handler(Looper.getMainLooper()).post(() -> answer.accept((AlertDialog) ShadowAlertDialog.getLatestDialog()));
    }

    /** The stored credentials, as the Cred table holds them: "[UserId, UserName, Password, rows]". */
    protected static String storedCredentials() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFilesDir() + "/Fleetdata/cred.db", null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT UserId, UserName, Password FROM Cred", null)) {
            c.moveToFirst();
            return java.util.Arrays.toString(new String[]{c.getString(0), c.getString(1), c.getString(2), String.valueOf(c.getCount())});
        } finally {
            db.close();
        }
    }
}
