/*
 * Runs the login form from the launcher with two accounts on the server. The form stays hidden
 * until the sign-in header is tapped, and the login button stays disabled while only a login is
 * typed. The first account's login with the second's password shows the wrong-password message and
 * signs no one in. The right password opens the main screen with that user in the session and in
 * the system AccountManager.
 */
package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.widget.EditText;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SessionState;
import backend.BackendServer;

/** The login form from the launcher; a wrong password, then the right one opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void loginFormSignsIn() throws Exception {
        server.state().addAccount("mira", "Secret-1", 75);
        // Its password is later paired with the first login, so the error comes from a mismatch,
        // not from a password no account has.
        server.state().addAccount("tomas", "Pass-2222", 10);
        AuthenticationActivity auth = UserJourney.openLogin();
        assertTrue(auth.findViewById(R.id.guest_button).isShown());
        assertFalse(auth.findViewById(R.id.login_edit_text).isShown());

        auth.findViewById(R.id.sign_in_button).performClick();
        assertFalse("the header stays over the form", auth.findViewById(R.id.guest_button).isShown());
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("mira");
        assertFalse(auth.findViewById(R.id.button_login).isEnabled());
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("Pass-2222");
        auth.findViewById(R.id.button_login).performClick();
        // The message may appear in a dialog, a toast or the window; awaitShown looks in all
        // three.
        assertTrue(AccountScreens.awaitShown(auth, "Wrong login or password"));
        AccountScreens.shot(auth, "job01-login-form");
        // The dialog is closed and the snackbar's time runs out before the retry, so neither
        // covers the form.
        AccountScreens.dismissDialog();
        assertEquals(null, SessionState.getInstance().getUserData());

        ((EditText) auth.findViewById(R.id.password_edit_text)).setText(" Secret-1 ");
        // The password carries spaces around it and still signs in, so the test expects those
        // spaces not to count.
        auth.findViewById(R.id.button_login).performClick();
        MainActivity main = UserJourney.openMain(auth);
        assertEquals("mira", SessionState.getInstance().getUserData().getUsername());
        // The signed-in user is also registered as the first account of the app's account type.
        assertEquals("mira", AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.xlivebet.sport")[0].name);
        AccountScreens.shot(main, "job01-main");
    }
}
