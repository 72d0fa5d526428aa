/*
 * Drives the notification screens through MainActivity against a backend server set up before each
 * test and stopped after it. One test seeds two messages for the signed-in account and one for
 * another account. It then follows the drawer's unread badge, the inbox list, one opened message,
 * the unread filter and the mark-all action, checking both the screen and the server's
 * notification records. The other test stops the server after sign-in and expects the inbox to
 * show the connection failure text. Steps are separated by UserJourney idle or await calls so the
 * screen has handled the server's replies before it is checked.
 */
package com.selvetia.totogaming.application.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.BackendState;

/**
 * As a player runs it: the unread count, the inbox of the player's own messages, one
 * opened (read in the stand-in), the filter on unread, and mark all read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {

    /**
     * Set in setUp and passed to UserJourney.stop in tearDown; each test seeds its own config,
     * accounts and notifications on it.
     */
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
    public void inboxFilterAndRead() throws Exception {
        // The history flag is set on the server before sign-in, ahead of anything the app reads
        // from it in this test.
        server.setConfig("showNotificationHistory", true);
        BackendState state = server.state();
        BackendState.Account me = state.addAccount("nina", "Secret-1", 100);
        BackendState.Notification deposit = state.addNotification(me.id, "Deposit received", "Your deposit of 50 EUR is in.");
        BackendState.Notification won = state.addNotification(me.id, "Bet won", "Your bet won 35 EUR.");
        // A third message belongs to a second account, otto; the inbox count of 2 checked below
        // shows it is left out of nina's list.
        state.addNotification(state.addAccount("otto", "Secret-2", 100).id, "Not yours", "Someone else's.");

        MainActivity main = UserJourney.signIn("nina", "Secret-1");
        // The unread count on the drawer's notification item.
        MenuItem item = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.action_notification);
        // The badge is the TextView action view of the drawer item; "2" counts the deposit and
        // bet-won messages, both unread at this point.
        assertTrue(UserJourney.await(() -> "2".equals(String.valueOf(((TextView) item.getActionView()).getText()))));
        UserJourney.drawerItem(main, R.id.action_notification);
        // The inbox is found by type among all attached fragments; if several match, the last one
        // in the list is kept.
        NotificationFragment inbox = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment) inbox = (NotificationFragment) f;
        }
        assertNotNull("inbox opens", inbox);
        RecyclerView list = inbox.getView().findViewById(R.id.recycler_view);
        assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 2));
        // Row 0 is the later-added "Bet won" and row 1 is "Deposit received", so the list is
        // expected newest first; texts gives each view text in brackets.
        assertTrue(UserJourney.texts(UserJourney.row(list, 0).itemView).contains("[Bet won]"));
        assertTrue(UserJourney.texts(UserJourney.row(list, 1).itemView).contains("[Deposit received]"));
        UserJourney.screenshot(main, "job59_inbox");

        // Opening the top row marks only that message read on the server: won.read turns true
        // while deposit.read stays false, which later leaves the unread filter exactly one row.
        UserJourney.row(list, 0).itemView.findViewById(R.id.root).performClick();
        UserJourney.idle(800);
        assertTrue(UserJourney.texts(main.getWindow().getDecorView()).contains("[Your bet won 35 EUR.]"));
        // The header (back arrow, balance) sits above the notification's texts.
        View details = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full).requireView();
        // The header's bottom edge is compared with the first text's top, so any overlap makes
        // bottom greater than top and fails.
        assertTrue(details.findViewById(R.id.header_include).getBottom() <= details.findViewById(R.id.first_text).getTop());
        assertTrue(won.read);
        assertFalse(deposit.read);
        // Back leaves the details page; the inbox fragment and list found before are used again
        // below.
        main.onBackPressed();
        UserJourney.idle(500);

        // The floating button opens NotificationFilterFragment, found by type as the inbox was.
        inbox.getView().findViewById(R.id.fab).performClick();
        UserJourney.idle(500);
        Fragment filter = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFilterFragment) filter = f;
        }
        assertNotNull("filter opens", filter);
        filter.getView().findViewById(R.id.notification_type_text).performClick();
        UserJourney.idle(100);
        // The type picker is the latest AlertDialog's list; position 1 is clicked, and the result
        // below is expected to hold only the still unread deposit.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(types.getChildAt(1), 1, types.getItemIdAtPosition(1));
        UserJourney.idle(100);
        filter.getView().findViewById(R.id.filterButton).performClick();
        // With "Bet won" read, the filtered list holds one row, the deposit.
        assertTrue(UserJourney.await(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(UserJourney.texts(UserJourney.row(list, 0).itemView).contains("[Deposit received]"));

        // image_start marks all read; the await passes once the server's record for the deposit,
        // the last unread message, turns read.
        inbox.getView().findViewById(R.id.image_start).performClick();
        assertTrue(UserJourney.await(() -> deposit.read));
    }

    /** The inbox opened when the server is gone shows the failure. */
    @Test
    public void failedInboxLoadIsShown() throws Exception {
        // Config and account are set while the server runs, and it is shut only after sign-in, so
        // the failure falls on the inbox load itself.
        server.setConfig("showNotificationHistory", true);
        server.state().addAccount("nora", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("nora", "Secret-1");
        server.shutdown();
        UserJourney.drawerItem(main, R.id.action_notification);
        // The error text is searched for anywhere in the window's texts, not in one particular
        // view.
        assertTrue(UserJourney.await(() -> UserJourney.texts(main.getWindow().getDecorView()).contains("Failed to connect")));
        UserJourney.screenshot(main, "job59_inbox_failed");
    }
}
