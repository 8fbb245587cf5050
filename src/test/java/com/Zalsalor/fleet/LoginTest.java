/*
 * Logs in through the form against the local FleetWebService and checks the request sent, the
 * credentials stored Base64-encoded in the Cred table and the groups or vehicles listed. A failed
 * login must clear the store and go back to the login screen. A restart with stored credentials
 * must go straight to the list. The last test runs AppStart three times in a temporary device
 * folder and reads what it prints; the kept cred.db is what links those runs.
 */
package com.Zalsalor.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 7: login, the vehicle list, a failed login, stored credentials and the start. */
public class LoginTest extends AppTestBase {
    /**
     * Holds the kept cred.db for the AppStart runs; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    /**
     * Copies the items out through GetItem so they can be compared with a plain List.
     */
    static List<Object> items(anywheresoftware.b4a.objects.ListViewWrapper list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getSize(); i++)
            items.add(list.GetItem(i));
        return items;
    }

    /**
     * UTF-8 bytes encoded with NO_WRAP, so no line break is appended, in the form the assertions
     * expect to find in the Cred table.
     */
    static String base64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Types the credentials on the login screen and taps Login. */
    static main login(main app, String user, String password) {
        app._edtusername.getObject().setText(user);
        app._edtpassword.getObject().setText(password);
        app._btnlogin.getObject().performClick();
        // Returns whichever main instance is current once the click has been handled.
        return main.mostCurrent;
    }

    @Test
    public void loginStoresTheCredentialsAndListsTheGroups() throws Exception {
        main app = login(startApp(), "alice", "Secret 1&2");
        // The id and row count both stay 1, so a login overwrites the single row instead of adding
        // one.
        assertEquals("[1, " + base64("alice") + ", " + base64("Secret 1&2") + ", 1]", storedCredentials());
        // in the app's own storage, not on the shared storage that other apps read
        assertFalse(new java.io.File(Environment.getExternalStorageDirectory(), "Fleetdata/cred.db").exists());
        assertTrue(ShadowToast.showedToast("Downloading Vehicle List..."));
        assertTrue(app._pnlvehiclelist.getObject().isShown());
        assertFalse(app._webview1.getVisible());
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        assertEquals("Select a Group:", app._lblvehicles.getText());
        assertEquals(List.of("Trucks", "Bakkies"), items(app._lvvehicles));
        // The password reaches the service as typed, with its space and ampersand intact.
        assertTrue(service.requests.get(0).startsWith("GetVehicles "));
        assertTrue(service.requests.get(0).contains("Password=Secret 1&2"));
    }

    @Test
    public void aUserWithOneGroupSeesItsVehiclesAtOnce() throws Exception {
        // This user has one group, so the vehicles are listed at once, each item being plate and
        // model, a semicolon and the vehicle id.
        main app = login(startApp(), "bob", "hunter2");
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        assertEquals("Deliveries", app._lblvehicles.getText());
        assertEquals(List.of("GP 44 XY Isuzu NPR;301", "GP 45 XY Isuzu NQR;302"), items(app._lvvehicles));
    }

    @Test
    public void choosingAGroupListsItsVehicles() throws Exception {
        main app = login(startApp(), "alice", "Secret 1&2");
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        shadowClick(app, 0);
        assertEquals("Trucks", app._lblvehicles.getText());
        assertEquals(List.of("CA 123-456 Volvo FH16;101", "CA 789-012 Scania R500;102", "CA 345-678 MAN TGX;103"), items(app._lvvehicles));
        // _previousscreen records where the back key leads from the vehicle list.
        assertEquals("GroupList", main._previousscreen);
    }

    static void shadowClick(main app, int position) {
        // Robolectric's performItemClick calls the list's item click listener as a tap would.
        org.robolectric.Shadows.shadowOf(app._lvvehicles.getObject()).performItemClick(position);
    }

    @Test
    public void aWrongPasswordClearsTheCredentialsAndShowsTheLoginScreenAgain() throws Exception {
        main app = login(startApp(), "alice", "wrong");
        waitUntil(() -> ShadowToast.showedToast("Error logging in..."));
        assertEquals("[1, , , 1]", storedCredentials());
        assertTrue(app._btnlogin.getObject().isShown());
        assertFalse(app._pnlvehiclelist.getObject().isShown());
    }

    @Test
    public void aLaterVehicleListWithNoVehiclesIsALoginErrorNotAnEmptyList() throws Exception {
        main app = login(startApp(), "bob", "hunter2");
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        // Forces a second GetVehicles with a bad password after a good one; the empty reply must
        // be read as a failed login even though a list was already shown.
        app._webcalls._password = "wrong";
        app._webcalls._getvehicles();
        waitUntil(() -> ShadowToast.showedToast("Error logging in..."));
        assertFalse(ShadowToast.showedToast("No Vehicles loaded for this profile"));
        assertTrue(app._btnlogin.getObject().isShown());
    }

    @Test
    public void aStartWithStoredCredentialsSkipsTheLoginScreen() throws Exception {
        main first = login(startApp(), "bob", "hunter2");
        waitUntil(() -> first._lvvehicles.getSize() > 0);
        // The first activity is destroyed so that startApp's newProcess resets main's statics as a
        // new process would; only cred.db carries over.
        controller.pause().stop().destroy();
        // Cleared so that requests.get(0) is the new start's own request, which shows that the
        // stored user name and password were sent.
        service.requests.clear();

        main app = startApp();
        assertTrue(ShadowToast.showedToast("Downloading Vehicle List..."));
        waitUntil(() -> app._lvvehicles.getSize() > 0);
        assertTrue(service.requests.get(0).contains("UserName=bob"));
        assertTrue(service.requests.get(0).contains("Password=hunter2"));
        assertEquals("Deliveries", app._lblvehicles.getText());
        assertTrue(app._pnlvehiclelist.getObject().isShown());
    }

    /** The README's start: what it prints. */
    private String start(String login) throws Exception {
        // Resets main's statics so AppStart builds main as a new process would.
        newProcess();
        System.setProperty("start.device", device.getRoot().getPath());
        if (login != null)
            System.setProperty("start.login", login);
        // System.out is swapped for a buffer to capture AppStart's printed screen and is put back
        // in finally, even when the start throws.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
        try {
            new AppStart().start();
        } finally {
            System.setOut(out);
            System.clearProperty("start.login");
            System.clearProperty("start.device");
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void theStartShowsTheLoginScreenOrWithStoredCredentialsTheVehicleList() throws Exception {
        // The first run has an empty device folder and shows the login screen; the second logs in
        // and prints the list at 0,37, 320x433; the third finds the kept cred.db and shows the
        // list with no login button.
        String first = start(null);
        assertTrue(first.contains("btnlogin  Button"));
        assertTrue(first.contains("\"Login\""));
        assertFalse(first.contains("lvvehicles"));
        assertTrue(start("bob:hunter2").contains("lvvehicles  ListView  0,37  320x433  GP 44 XY Isuzu NPR | GP 45 XY Isuzu NQR"));
        String again = start(null);
        assertFalse(again.contains("btnlogin"));
        assertTrue(again.contains("lblvehicles  TextView  0,0  320x37  \"Deliveries\""));
    }
}
