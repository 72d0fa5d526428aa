/*
 * Signs in through the login form. A wrong password first must start no activity; the right one
 * then opens the main screen. The account is seeded with cupisForm 2 and three notifications, one
 * of them read. After sign-in, CupisIdentificationFragment must appear in the full content holder
 * without any tap. After back closes it, the drawer is opened without animation. Its notification
 * badge must read 2, and its header texts must match one exact string that includes the balance
 * and the backend-assigned id.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationFragment;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.BackendState;

/**
 * The main screen's shell: after a sign-in through the form (a wrong password first), the CUPIS form the account
 * needs opens by itself; the drawer's header shows the user, the id and the balance, its notification item the
 * unread count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainShellTest {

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
    public void signInOpensIdentificationAndDrawerShowsUserBalanceAndUnread() throws Exception {
        // Config is set on the backend before any activity opens.
        server.setConfig("showNotificationHistory", true);
        BackendState state = server.state();
        BackendState.Account me = state.addAccount("mila", "Secret-5", 120);
        me.cupisForm = 2;
        state.addNotification(me.id, "Deposit received", "Your deposit is in.");
        state.addNotification(me.id, "Bet won", "Your bet won.");
        // addNotification returns the notification, so the third can be marked read at once: 3
        // added, 1 read, 2 unread expected on the badge.
        state.addNotification(me.id, "Welcome", "Hello.").read = true;

        AuthenticationActivity auth = UserJourney.openLogin();
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("mila");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("wrong");
        auth.findViewById(R.id.button_login).performClick();
        // Idles long enough for the refused login to return before checking that no activity
        // started.
        UserJourney.idle(1000);
        assertNull("a wrong password keeps the user on the form", UserJourney.nextActivity(auth));
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("Secret-5");
        auth.findViewById(R.id.button_login).performClick();
        MainActivity main = UserJourney.openMain(auth);

        assertTrue("the CUPIS form opens by itself", UserJourney.await(() -> main.getSupportFragmentManager()
                .findFragmentById(R.id.content_holder_full) instanceof CupisIdentificationFragment));
        UserJourney.screenshot(main, "main_shell_cupis");
        // Back closes the identification form, so the drawer opens over the main content.
        main.onBackPressed();
        UserJourney.idle(300);

        // Opened as the menu button opens it, without its slide (the host's clock does not run the animation).
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        MenuItem notifications = drawer.getMenu().findItem(R.id.action_notification);
        // Polled because the count arrives asynchronously. String.valueOf turns a null text into
        // "null" rather than throwing, so the wait simply continues.
        assertTrue(UserJourney.await(() -> "2".equals(String.valueOf(((TextView) notifications.getActionView()).getText()))));
        // Built from the id addAccount assigned, so the expected header follows whatever id the
        // backend gives.
        String header = "[Casino][mila][120 €][Copy user ID: " + me.id + "]";
        // The wait's result is ignored; if the header never matches, the assertEquals below fails
        // with the actual text.
        UserJourney.await(() -> header.equals(UserJourney.texts(drawer.getHeaderView(0))));
        assertEquals(header, UserJourney.texts(drawer.getHeaderView(0)));
        UserJourney.screenshot(main, "main_shell_drawer");
    }
}
