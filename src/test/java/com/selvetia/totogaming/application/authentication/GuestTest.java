/*
 * Opens the login screen and checks that the Guest button is shown, then enters as a guest. The
 * session must hold no user, the drawer must offer no visible logout, and the Deposit tab must
 * show a sign-in warning; a screenshot is saved at each step.
 */
package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SessionState;
import backend.BackendServer;

/** "Guest" on the login screen opens the main screen with no user and the guest's drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuestTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        server.state().addAccount("mira", "Secret-1", 75);
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void guestOpensMainWithoutUser() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        // The Guest button's text appears in brackets, the way texts writes it.
        assertTrue(UserJourney.texts(auth.getWindow().getDecorView()).contains("[Guest]"));
        AccountScreens.shot(auth, "job02-login-screen");

        MainActivity main = UserJourney.guest();
        // An account exists on the server, yet the guest path leaves the session with no user.
        assertNull(SessionState.getInstance().getUserData());
        assertTrue(SessionState.getInstance().isGuestLoggedOut());
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // Passes when the logout item is missing or hidden.
        assertFalse(drawer.getMenu().findItem(R.id.action_logout) != null && drawer.getMenu().findItem(R.id.action_logout).isVisible());
        AccountScreens.shot(main, "job02-main-guest");

        // The Deposit tab needs an account: a guest reads the warning in its place.
        UserJourney.tab(main, R.id.action_deposit);
        // The warning may be drawn after the tab changes, so it is polled for up to about 10 s.
        assertTrue(UserJourney.await(() -> UserJourney.texts(main.getWindow().getDecorView()).contains("Log in to make a deposit")));
        AccountScreens.shot(main, "job02-guest-deposit");
    }
}
