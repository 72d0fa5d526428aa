/*
 * Covers the active-sessions page under multi sign-in. After sign-in two more sessions are added
 * on the server, the page is opened from the settings list, and sessions are closed one at a time
 * and then all together through confirmation dialogs. Each step is checked both in the page's list
 * and in BackendState's session list for the account, so screen and server must agree. page and
 * list look the page up again on every call, as it may sit directly in the activity or inside a
 * child fragment manager.
 */
package com.selvetia.totogaming.application.settings.activesessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActiveSessionSettingsBinding;
import app.settings.ActiveSessionsFragment;
import backend.BackendServer;
import backend.BackendState;

/** Settings -> Active sessions lists this device first; one other session is closed, then all others. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActiveSessionsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        // isMultiSignIn lets several sessions of one account coexist; the counts below depend on
        // it.
        server.setConfig("isMultiSignIn", true);
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void otherSessionsAreClosed() throws Exception {
        BackendState.Account boris = server.state().addAccount("boris_s", "Secret66", 10);
        MainActivity main = UserJourney.signIn("boris_s", "Secret66");
        // Added after sign-in, so with the sign-in's own session the account holds three.
        server.state().addSession(boris, "Acme Tab 9", "device-acme");
        server.state().addSession(boris, "Zeta Phone 3", "device-zeta");

        UserJourney.drawerItem(main, R.id.action_settings);
        RecyclerView settings = main.findViewById(R.id.content_holder_full).findViewById(R.id.recycler_view);
        View sessionsRow = null;
        // The loop keeps the last row whose text mentions Active sessions; none found fails below.
        for (int i = 0; i < settings.getAdapter().getItemCount(); i++) {
            View row = UserJourney.row(settings, i).itemView;
            if (UserJourney.texts(row).contains("Active sessions")) sessionsRow = row;
        }
        assertNotNull("no active-sessions row", sessionsRow);
        sessionsRow.findViewById(R.id.container).performClick();
        // The page opens asynchronously, so the wait needs both the fragment and its three rows.
        assertTrue(UserJourney.await(() -> page(main) != null && list(main).getAdapter().getItemCount() == 3));
        UserJourney.idle(200);
        assertTrue(UserJourney.texts(UserJourney.row(list(main), 0).itemView).contains("this device"));
        assertTrue(UserJourney.texts(UserJourney.row(list(main), 1).itemView).contains("Acme Tab 9"));
        // The regex needs a two-digit day and month, a four-digit year and a two-digit hour and
        // minute after Last active.
        assertTrue(UserJourney.texts(UserJourney.row(list(main), 1).itemView).matches(".*\\[Last active: \\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d].*"));
        AccountScreens.shot(main, "job15-sessions");

        // Tapping the device text asks for confirmation; the negative button must leave all three
        // sessions on the server.
        UserJourney.row(list(main), 1).itemView.findViewById(R.id.device_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(3, server.state().sessions(boris).size());
        // The same row is tapped again and confirmed, removing that session from both the list and
        // the server.
        UserJourney.row(list(main), 1).itemView.findViewById(R.id.device_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(UserJourney.await(() -> list(main).getAdapter().getItemCount() == 2));
        assertEquals(2, server.state().sessions(boris).size());

        // "Close all sessions" (the page's title_text; the toolbar has a title_text of its own).
        ((ActiveSessionSettingsBinding) DataBindingUtil.getBinding(page(main).requireView())).titleText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(UserJourney.await(() -> list(main).getAdapter().getItemCount() == 1));
        assertEquals(1, server.state().sessions(boris).size());
        // Only the running device's session remains, and its device name is Robolectric.
        assertEquals("Robolectric", server.state().sessions(boris).get(0).deviceName);
    }

    /**
     * Checks each top-level fragment's children before the fragment itself; children are read only
     * for added fragments, since getChildFragmentManager throws on one not attached.
     */
    private static Fragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (c instanceof ActiveSessionsFragment) return c;
            }
            if (f instanceof ActiveSessionsFragment) return f;
        }
        return null;
    }

    private static RecyclerView list(MainActivity main) {
        // requireView fails if the page is gone, which is why the waits check page first.
        return page(main).requireView().findViewById(R.id.sessions_list);
    }
}
