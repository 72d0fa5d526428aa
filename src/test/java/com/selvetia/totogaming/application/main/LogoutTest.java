/*
 * Signs in an account that already has a tablet session, so the backend holds two sessions for it,
 * then opens the drawer's logout twice. The first dialog is answered with its positive button,
 * which must keep the user data. The second is answered with its negative button, which must start
 * the splash screen and clear the user data, the live token and the system account. It must also
 * end only this device's session on the server. A last sign-in with the second account shows that
 * the restart reaches the login form.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.betting.AppLiveData;
import app.betting.SessionState;
import backend.BackendServer;
import backend.BackendState;

/** The drawer's logout asks first; cancelling keeps the user, confirming ends the session on the server, signs out and starts again at the login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogoutTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        // addAccount returns the account, and addSession attaches a named session with a device id
        // to it. The sign-in below adds the second session.
        server.state().addSession(server.state().addAccount("lena_v", "Secret55", 10), "Tablet", "tablet-1");
        server.state().addAccount("omar", "Omar-4242", 5);
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void logoutAsksThenSignsOut() throws Exception {
        MainActivity main = UserJourney.signIn("lena_v", "Secret55");
        BackendState.Account lena = server.state().account("lena_v");
        // Two sessions: the seeded tablet one and the one this sign-in opened.
        assertEquals(2, server.state().sessions(lena).size());
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        // The sign-in stores exactly one system account of the app's type; the logout must remove
        // it.
        assertEquals(1, accounts.getAccountsByType("com.xlivebet.sport").length);

        UserJourney.drawerItem(main, R.id.action_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(UserJourney.texts(dialog.getWindow().getDecorView()).contains("Logout"));
        AccountScreens.shot(dialog, "job13-logout-dialog");
        // In this dialog the positive button keeps the user, so the session data must still be
        // present afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserJourney.idle(100);
        assertNotNull(SessionState.getInstance().getUserData());

        UserJourney.drawerItem(main, R.id.action_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The logout starts the splash screen, not the login form.
        Intent next = UserJourney.nextActivity(main);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SessionState.getInstance().getUserData());
        assertNull(AppLiveData.getInstance().getUserToken().getValue());
        assertEquals(0, accounts.getAccountsByType("com.xlivebet.sport").length);
        // The server ends this device's session; the tablet stays signed in.
        assertTrue(UserJourney.await(() -> server.state().sessions(lena).size() == 1));
        assertEquals("Tablet", server.state().sessions(lena).get(0).deviceName);
        // The start again leads to the login screen, where the other account signs in.
        UserJourney.signIn("omar", "Omar-4242");
        assertEquals("omar", SessionState.getInstance().getUserData().getUsername());
    }
}
