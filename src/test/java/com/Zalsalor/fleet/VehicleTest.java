/*
 * Walks the screens that follow login. Choosing a group and then a vehicle loads its map URL and
 * position labels. Trips opens date spinners that ask for the trips of the chosen date, and
 * choosing a trip opens its own map. The back key, the group menu dialog and exit are also
 * checked. The helpers wait on something visible, such as a label starting with Ignition, a new
 * toast or a new request, because web calls answer on other threads and reach the screen through
 * the main looper. Each test gets a fresh process state and a fresh FleetWebService from
 * AppTestBase.
 */
package com.Zalsalor.fleet;

import static com.Zalsalor.fleet.LoginTest.base64;
import static com.Zalsalor.fleet.LoginTest.items;
import static com.Zalsalor.fleet.LoginTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import anywheresoftware.b4a.objects.SpinnerWrapper;

/** Jobs 8 to 13: the vehicle, its trips, the back key, logout and exit. */
public class VehicleTest extends AppTestBase {
    /** Logs alice in and opens the group Trucks. */
    private main trucks() throws Exception {
        // This user's group at position 0 is Trucks, which holds three vehicles.
        main app = login(startApp(), "alice", "Secret 1&2");
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        click(app._lvvehicles.getObject(), 0);
        return app;
    }

    /** Opens the vehicle at position of the list shown, and waits for its position. */
    private static void chooseVehicle(main app, int position) throws Exception {
        // Blanking the label first makes the wait see the new position rather than one left from
        // an earlier vehicle.
        app._label1.setText("");
        click(app._lvvehicles.getObject(), position);
        waitUntil(() -> app._label1.getText().startsWith("Ignition"));
    }

    /** Taps Trips and waits for today's trips. */
    private static void openTrips(main app) throws Exception {
        app._button1.getObject().performClick();
        // The toast marks the end of the trip download, whether or not any trips were found.
        waitUntil(() -> ShadowToast.showedToast("Trip Download Complete"));
    }

    private static void click(ListView list, int position) {
        shadowOf(list).performItemClick(position);
    }

    /** A user's choice in a spinner (choosing the item already selected changes nothing). */
    private void choose(SpinnerWrapper spinner, String item) throws Exception {
        // Setting the current selection again fires no selection event, so no toast would come and
        // the wait would time out.
        if (spinner.getSelectedItem().equals(item))
            return;
        // Each selection change that asks for trips ends in a toast, so a rise in the toast count
        // marks the reply as handled.
        int toasts = ShadowToast.shownToastCount();
        // Selecting by index goes through the spinner's listener, as a user's choice would.
        spinner.getObject().setSelection(spinnerItems(spinner).indexOf(item));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
    }

    private static List<String> spinnerItems(SpinnerWrapper spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getSize(); i++)
            items.add(String.valueOf(spinner.getObject().getAdapter().getItem(i)));
        return items;
    }

    private static String lastRequest(List<String> requests) {
        return requests.get(requests.size() - 1);
    }

    private static void back(main app) throws Exception {
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // An always-true condition makes waitUntil idle the main looper exactly once, which runs
        // whatever the key event posted.
        waitUntil(() -> true);
    }

    private static int artColour(main app) {
        // getCurrent picks the drawable for the button's present state, and one pixel of it is
        // enough to tell the refresh and go-back images apart.
        BitmapDrawable art = (BitmapDrawable) app._btnrefresh.getObject().getBackground().getCurrent();
        return art.getBitmap().getPixel(30, 24);
    }

    @Test
    public void choosingAVehicleShowsItsMapAndPosition() throws Exception {
        main app = trucks();
        chooseVehicle(app, 0);
        assertFalse(app._pnlvehiclelist.getVisible());
        assertEquals("CA 123-456 Volvo FH16", app._lblselectedvehicle.getText());
        // The credentials go into the map URL form-encoded: the space becomes + and the ampersand
        // becomes %26.
        assertEquals("https://logins.fleetdata.example/mobimap/showvehicle.aspx?vid=101&u=alice&p=Secret+1%262",
                shadowOf(app._webview1.getObject()).getLastLoadedUrl());
        assertTrue(app._webview1.getObject().isShown());
        assertEquals("Ignition: On   Speed: 62", app._label1.getText());
        assertEquals("N1 near Century City, Cape Town", app._label2.getText());
        assertEquals("2026-12-15 08:30:12", app._label3.getText());
        assertTrue(app._pnlinfo.getObject().isShown());
        assertTrue(lastRequest(service.requests).startsWith("GetVehiclePosition "));
        assertTrue(lastRequest(service.requests).contains("VehicleId=101"));

        // Refresh sends exactly one more request and fills the position labels again.
        int before = service.requests.size();
        app._label1.setText("");
        app._btnrefresh.getObject().performClick();
        waitUntil(() -> app._label1.getText().startsWith("Ignition"));
        assertEquals(before + 1, service.requests.size());
    }

    @Test
    public void aVehicleWithNoPositionYetShowsNoneAndNotTheLastVehiclesPosition() throws Exception {
        main app = trucks();
        // The third truck has no position yet, so no label change signals the reply; answered
        // waits for the request and then a while longer instead.
        answered(app, () -> click(app._lvvehicles.getObject(), 2));
        assertEquals("CA 345-678 MAN TGX", app._lblselectedvehicle.getText());
        assertEquals("", app._label1.getText());
        back(app);
        // Showing another vehicle's position in between proves that the labels are cleared, not
        // kept from the last vehicle.
        chooseVehicle(app, 0);
        back(app);
        answered(app, () -> click(app._lvvehicles.getObject(), 2));
        assertEquals("CA 345-678 MAN TGX", app._lblselectedvehicle.getText());
        assertEquals("", app._label1.getText());
        assertEquals("", app._label2.getText());
        assertEquals("", app._label3.getText());
    }

    /** Does what asks for a vehicle's position, and runs the main thread while the reply is handled. */
    private void answered(main app, Runnable action) throws Exception {
        // The request count rises once the call reaches the service; each of the 50 rounds that
        // follow idles the looper once and sleeps 10 ms, about half a second in all for the reply
        // to be handled.
        int before = service.requests.size();
        action.run();
        waitUntil(() -> service.requests.size() > before);
        for (int i = 0; i < 50; i++) {
            waitUntil(() -> true);
            Thread.sleep(10);
        }
    }

    @Test
    public void tripsOfTodayAreAskedForWithTheDateSpinnersSetToToday() throws Exception {
        main app = trucks();
        chooseVehicle(app, 0);
        app._button1.getObject().performClick();
        assertTrue(app._pnlselecttrip.getObject().isShown());
        assertTrue(app._pnlselecttripcontrols.getObject().isShown());
        // The trip panel reaches full height only after layout, so the wait comes before the
        // spinners are read.
        waitUntil(() -> app._pnlselecttrip.getPanel().getObject().getHeight() == app._activity.getHeight());
        Calendar today = Calendar.getInstance();
        List<String> days = spinnerItems(app._spday);
        // Days run from 01 to the month's last day, for example 30 items in a 30-day month, with
        // today's day selected.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), days.size());
        assertEquals("01", days.get(0));
        assertEquals(String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), app._spday.getSelectedItem());
        assertEquals(List.of("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), spinnerItems(app._spmonth));
        assertEquals(today.get(Calendar.MONTH), app._spmonth.getSelectedIndex());
        List<String> years = spinnerItems(app._spyear);
        // Years run from 49 years back up to this year, 50 in all, with the last one, this year,
        // selected.
        assertEquals(50, years.size());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), years.get(49));
        assertEquals(String.valueOf(today.get(Calendar.YEAR) - 49), years.get(0));
        assertEquals(49, app._spyear.getSelectedIndex());
        waitUntil(() -> ShadowToast.showedToast("Trip Download Complete"));
        // The request's date is year/month/day with the month unpadded and the day two digits, so
        // month 3 and day 5 give year/3/05.
        assertTrue(lastRequest(service.requests).contains(String.format(Locale.US, "TripDate=%1$tY/%2$d/%1$td", today, today.get(Calendar.MONTH) + 1)));
        // The service has no trips for today, so the list is hidden and the error label shows
        // instead.
        assertFalse(app._lvtrips.getVisible());
        assertTrue(app._lblerror.getObject().isShown());
        // the selections made from code asked for nothing more
        assertEquals(1, service.requests.stream().filter(r -> r.startsWith("GetTrips ")).count());

        // Reopening Trips after back must not add items, so the spinners hold the same items as at
        // the first opening.
        back(app);
        app._button1.getObject().performClick();
        assertEquals(days, spinnerItems(app._spday));
        assertEquals(12, app._spmonth.getSize());
        assertEquals(years, spinnerItems(app._spyear));
    }

    @Test
    public void choosingADateInTheSpinnersListsItsTrips() throws Exception {
        main app = trucks();
        chooseVehicle(app, 0);
        openTrips(app);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // A year or month choice rebuilds the day list for that month, resets the day to 01 and
        // asks for that day's trips at once.
        choose(app._spyear, "2026");
        choose(app._spmonth, "Mar");
        assertEquals(31, app._spday.getSize());
        assertEquals("01", app._spday.getSelectedItem());
        assertTrue(lastRequest(service.requests).contains("TripDate=2026/3/01"));
        assertTrue(app._lblerror.getVisible());
        choose(app._spday, "10");
        assertTrue(lastRequest(service.requests).contains("TripDate=2026/3/10"));
        assertTrue(app._lvtrips.getObject().isShown());
        assertFalse(app._lblerror.getVisible());
        assertEquals(List.of("07:15 - 08:05  42km", "12:40 - 13:10  18km"), items(app._lvtrips));

        // February first gets 28 days in the current year; switching to 2024 rebuilds it with 29
        // and resets the day to 01.
        choose(app._spmonth, "Feb");
        assertEquals(28, app._spday.getSize());
        choose(app._spyear, "2024");
        assertEquals(29, app._spday.getSize());
        assertTrue(lastRequest(service.requests).contains("TripDate=2024/2/01"));
        choose(app._spday, "29");
        assertEquals(List.of("09:00 - 10:30  95km"), items(app._lvtrips));
        // Choosing other years leaves the year list as it was, with this year still last.
        assertEquals(year, app._spyear.getObject().getAdapter().getItem(49));
    }

    @Test
    public void choosingATripShowsItAndGoBackShowsTheVehicleAgain() throws Exception {
        main app = trucks();
        chooseVehicle(app, 0);
        // The button's image is sampled while a vehicle is shown, so it can be compared after a
        // trip turns the button into go-back.
        int refreshArt = artColour(app);
        openTrips(app);
        choose(app._spyear, "2026");
        choose(app._spmonth, "Mar");
        choose(app._spday, "10");
        // Item 1 is that day's second trip, whose map and labels are checked below.
        click(app._lvtrips.getObject(), 1);
        assertFalse(app._pnlselecttrip.getVisible());
        assertFalse(app._pnlselecttripcontrols.getVisible());
        assertEquals("https://logins.fleetdata.example/mobimap/showtrip.aspx?tid=5002&u=alice&p=Secret+1%262",
                shadowOf(app._webview1.getObject()).getLastLoadedUrl());
        assertEquals("Trip: 12:40 - 13:10  18km", app._label1.getText());
        assertEquals("Ending Cape Town harbour", app._label2.getText());
        // A trip fills only two of the labels and leaves the third empty.
        assertEquals("", app._label3.getText());
        int goBackArt = artColour(app);
        assertTrue(goBackArt != refreshArt);

        // In trip mode the same button goes back, reloading the vehicle's map and position and
        // restoring the refresh image.
        app._label1.setText("");
        app._btnrefresh.getObject().performClick();
        waitUntil(() -> app._label1.getText().startsWith("Ignition"));
        assertEquals("https://logins.fleetdata.example/mobimap/showvehicle.aspx?vid=101&u=alice&p=Secret+1%262",
                shadowOf(app._webview1.getObject()).getLastLoadedUrl());
        assertEquals(refreshArt, artColour(app));
    }

    @Test
    public void theBackKeyWalksBackToTheGroupListAndOut() throws Exception {
        main app = trucks();
        // Back steps from trips to the vehicle, then to the group's vehicle list, then to the
        // group list; a user with several groups is needed for that last step.
        chooseVehicle(app, 1);
        openTrips(app);
        back(app);
        assertFalse(app._pnlselecttrip.getVisible());
        assertFalse(app._pnlselecttripcontrols.getVisible());
        assertEquals("CA 789-012 Scania R500", app._lblselectedvehicle.getText());
        back(app);
        assertTrue(app._pnlvehiclelist.getObject().isShown());
        assertEquals("Trucks", app._lblvehicles.getText());
        back(app);
        assertEquals(List.of("Trucks", "Bakkies"), items(app._lvvehicles));
        click(app._lvvehicles.getObject(), 1);
        assertEquals(List.of("CY 55-31 Toyota Hilux;201"), items(app._lvvehicles));
        chooseVehicle(app, 0);
        // The vehicle-list button leads to the same vehicle list, from which back returns to the
        // groups.
        app._btnshowvehiclelist.getObject().performClick();
        assertTrue(app._pnlvehiclelist.getObject().isShown());
        back(app);
        assertEquals(List.of("Trucks", "Bakkies"), items(app._lvvehicles));
        assertFalse(app.isFinishing());
        // Back on the group list finishes the activity.
        back(app);
        assertTrue(app.isFinishing());
    }

    @Test
    public void logoutFromTheGroupMenuClearsTheCredentialsAndShowsTheLoginScreen() throws Exception {
        main app = trucks();
        // The answers are posted before the tap because the dialog is modal. They run from the
        // main looper while it waits: the first picks item 1 of the group menu and the second
        // presses the positive button.
        answerDialog(d -> shadowOf(d).clickOnItem(1));
        answerDialog(d -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        app._btnlogout.getObject().performClick();
        // Logout leaves the single row with id 1 and blank fields, as a first start does, and the
        // app keeps running.
        assertEquals("[1, , , 1]", storedCredentials());
        assertTrue(app._btnlogin.getObject().isShown());
        assertFalse(app.isFinishing());
    }

    @Test
    public void theGroupMenuCanReturnToTheGroupList() throws Exception {
        main app = trucks();
        // Item 0 of the menu goes back to the group list without touching the stored credentials.
        answerDialog(d -> shadowOf(d).clickOnItem(0));
        app._btnlogout.getObject().performClick();
        assertEquals(List.of("Trucks", "Bakkies"), items(app._lvvehicles));
        assertEquals("[1, " + base64("alice") + ", " + base64("Secret 1&2") + ", 1]", storedCredentials());
    }

    @Test
    public void exitEndsTheAppAndKeepsTheCredentials() throws Exception {
        main app = login(startApp(), "bob", "hunter2");
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        // The negative button ends the app, and unlike logout it keeps the stored row.
        answerDialog(d -> d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        app._btnlogout.getObject().performClick();
        assertTrue(app.isFinishing());
        assertEquals("[1, " + base64("bob") + ", " + base64("hunter2") + ", 1]", storedCredentials());
    }

    @Test
    public void aWebCallThatFailsOnlySaysSo() throws Exception {
        main app = trucks();
        // With the service stopped, the position call fails: the vehicle is still selected and
        // named, but its labels stay empty and a toast reports the failure.
        service.stop();
        click(app._lvvehicles.getObject(), 0);
        waitUntil(() -> ShadowToast.showedToast("Failed"));
        assertEquals("CA 123-456 Volvo FH16", app._lblselectedvehicle.getText());
        assertEquals("", app._label1.getText());
        assertEquals("", app._label2.getText());
    }
}
