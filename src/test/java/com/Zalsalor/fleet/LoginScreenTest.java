/*
 * Checks the screen main shows on a first start: a fresh credential row, and panels and fields
 * placed where the layout percentages put them. The second test checks the retry label. It appears
 * when Login is tapped with a field empty, nothing is stored, and it hides again as soon as either
 * field is edited.
 */
package com.Zalsalor.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;

import org.junit.Test;

/** Jobs 1 and 2: the first start and the login screen. */
public class LoginScreenTest extends AppTestBase {
    @Test
    public void firstStartCreatesTheCredentialStoreAndShowsTheLoginScreen() throws Exception {
        main app = startApp();
        // A first start writes one row with id 1 and an empty user name and password.
        assertEquals("[1, , , 1]", storedCredentials());
        int width = app._activity.getWidth(), height = app._activity.getHeight();
        assertTrue(width > 0 && height > 0);
        assertEquals(width, app._pnlbackground.getWidth());
        assertEquals(height, app._pnlbackground.getHeight());
        // The login panel sits 25% down, 20% in and is 60% wide; an activity 320 wide, for
        // example, gives left 64 and width 192.
        assertEquals(height * 25 / 100, app._pnllogin.getTop());
        assertEquals(width * 20 / 100, app._pnllogin.getLeft());
        assertEquals(width * 60 / 100, app._pnllogin.getWidth());
        int inner = app._pnllogin.getWidth();
        assertEquals((int) (inner / 100.0 * 96), app._edtusername.getWidth());
        // Each control is 40 high and followed by a gap that is a share of the panel's width: 2%
        // after the user name, 4% before the button and 2% below the button to close the panel.
        assertEquals((int) (app._edtusername.getTop() + 40 + inner / 100.0 * 2), app._edtpassword.getTop());
        assertEquals((int) (app._edtpassword.getTop() + 40 + inner / 100.0 * 4), app._btnlogin.getTop());
        assertEquals((int) (app._btnlogin.getTop() + 40 + inner / 100.0 * 2), app._pnllogin.getHeight());
        assertEquals("Login", app._btnlogin.getText());
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, app._edtpassword.getObject().getInputType() & InputType.TYPE_MASK_VARIATION);
        assertTrue(app._pnllogin.getObject().isShown());
        assertTrue(app._btnlogin.getObject().isShown());
        assertFalse(app._lblretry.getVisible());
        // laid out where the code placed them
        assertEquals(app._pnllogin.getTop(), app._pnllogin.getObject().getTop());
        assertEquals(app._btnlogin.getWidth(), app._btnlogin.getObject().getWidth());
    }

    @Test
    public void aLoginWithAFieldLeftEmptyAsksForBothAndStoresNothing() throws Exception {
        main app = startApp();
        app._edtusername.getObject().setText("alice");
        app._btnlogin.getObject().performClick();
        assertTrue(app._lblretry.getVisible());
        assertEquals(View.VISIBLE, app._lblretry.getObject().getVisibility());
        assertEquals("[1, , , 1]", storedCredentials());
        assertTrue(app._pnllogin.getObject().isShown());
        // Typing into the other field is enough to hide the label.
        app._edtpassword.getObject().setText("x");
        assertFalse(app._lblretry.getVisible());

        // Clearing the password brings the label back on the next tap, even with a user name
        // filled in.
        app._edtpassword.getObject().setText("");
        app._btnlogin.getObject().performClick();
        assertTrue(app._lblretry.getVisible());
        app._edtusername.getObject().append("z");
        assertFalse(app._lblretry.getVisible());
    }
}
