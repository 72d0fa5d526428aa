/*
 * Runs the drawer's settings list through MainActivity against a backend started for each test.
 * The list is found under the leftDrawer tag, rows are found by their bracketed text and tapped,
 * and option pages open into child_content_holder_left, where their views are checked. The tests
 * cover favourite amounts and the default reminder being written back to the list, and a search
 * that narrows and then restores the reminder options. They also cover notification settings whose
 * load or save fails once the server is shut down.
 */
package com.selvetia.totogaming.application.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * As a player runs it: the drawer's settings, the favourite amounts (a word typed for one keeps
 * its stored amount) and the default reminder picked on its page; the list shows the stored choices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    /**
     * Set in setUp and passed to UserJourney.stop in tearDown; each test adds its own account.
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
    public void favoritesAndReminder() throws Exception {
        server.state().addAccount("sett", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("sett", "Secret-1");
        RecyclerView list = openSettings(main);
        UserJourney.screenshot(main, "job62_settings");
        // The language row is expected to read Srpski for a newly added account.
        assertTrue(UserJourney.texts(row(list, "Language")).contains("[Srpski]"));

        // Favourite amounts: the page shows the stored ones; a typed word keeps the stored amount at its place.
        tap(list, "Favorite bets");
        View favorites = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left).requireView();
        EditText first = favorites.findViewById(R.id.first_input);
        EditText second = favorites.findViewById(R.id.second_input);
        // The first field starts at 1; going by the list check below, the stored amounts before
        // editing are 1, 2 and 10.
        assertEquals("1", first.getText().toString());
        // Focus moves to the next field after each edit, and the third field is focused only so
        // the second loses focus; the edits are then left with back.
        first.requestFocus();
        first.setText("7");
        second.requestFocus();
        second.setText("abc");
        favorites.findViewById(R.id.third_input).requestFocus();
        UserJourney.screenshot(main, "job62_favorites");
        main.onBackPressed();
        // The row summary joins the three amounts: 7 replaces 1, the word abc leaves the stored 2
        // in place, and 10 is untouched.
        assertTrue(UserJourney.await(() -> UserJourney.texts(row(list, "Favorite bets")).contains("[7, 2, 10]")));

        tap(list, "Default reminder");
        RecyclerView reminders = options(main);
        // Five reminder options are expected; the search test narrows these same five.
        assertEquals(5, reminders.getAdapter().getItemCount());
        assertNotNull("reminder options drawn", row(reminders, "30 minutes before"));
        UserJourney.screenshot(main, "job62_reminder");
        tap(reminders, "30 minutes before");
        assertTrue(UserJourney.await(() -> UserJourney.texts(row(list, "Default reminder")).contains("[30 minutes before]")));
    }

    /** A search on an option page narrows the list; closing the search shows every option again. */
    @Test
    public void closingTheSearchShowsAllOptions() throws Exception {
        server.state().addAccount("setf", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("setf", "Secret-1");
        RecyclerView list = openSettings(main);
        tap(list, "Default reminder");
        RecyclerView reminders = options(main);
        SearchView search = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left).requireView().findViewById(R.id.search_view);
        search.setIconified(false);
        // Submitting "30" should leave one row; the query is then cleared without submitting and
        // the view iconified, which must bring back all five.
        search.setQuery("30", true);
        UserJourney.idle(100);
        assertEquals(1, reminders.getAdapter().getItemCount());
        search.setQuery("", false);
        search.setIconified(true);
        UserJourney.idle(100);
        assertEquals(5, reminders.getAdapter().getItemCount());
    }

    /** Notification settings that fail to load (the back end is down) end the loader rather than spin on. */
    @Test
    public void failedNotificationSettingsEndTheLoader() throws Exception {
        server.state().addAccount("setn", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("setn", "Secret-1");
        RecyclerView list = openSettings(main);
        // The server is shut after the list is shown, so only the notification settings request
        // fails; the test passes once the loader stops, however the error is shown.
        server.shutdown();
        tap(list, "Notifications settings");
        LoadingContainerView loading = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left)
                .requireView().findViewById(R.id.loading_view);
        assertTrue(UserJourney.await(() -> !loading.isLoading()));
    }

    /** A switch whose save fails (the back end went down) shows the stored setting again, not the unsaved one. */
    @Test
    public void failedNotificationSaveShowsTheStoredSetting() throws Exception {
        server.state().addAccount("setv", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("setv", "Secret-1");
        RecyclerView list = openSettings(main);
        tap(list, "Notifications settings");
        View page = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left).requireView();
        LoadingContainerView loading = page.findViewById(R.id.loading_view);
        SwitchCompat email = page.findViewById(R.id.email_item_switch);
        // The e-mail switch is expected on once loaded; the server then goes down so the save from
        // the click fails.
        assertTrue(UserJourney.await(() -> !loading.isLoading() && email.isChecked()));
        server.shutdown();
        email.performClick();
        UserJourney.idle(300);
        assertTrue(UserJourney.await(() -> !loading.isLoading()));
        UserJourney.screenshot(main, "job57_notifications_failed_save");
        // After the failed save the switch must read on again, the stored value, not off as
        // clicked.
        assertTrue("the stored setting is shown", email.isChecked());
    }

    /** The option list of the page opened over the settings. */
    /** Settings from the drawer: its list of items. */
    private static RecyclerView openSettings(MainActivity main) throws InterruptedException {
        // The settings list sits inside the fragment tagged leftDrawer, not in the option page
        // holder.
        UserJourney.drawerItem(main, R.id.action_settings);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("leftDrawer").requireView().findViewById(R.id.recycler_view);
        return list;
    }

    /**
     * Idles, then takes the page in child_content_holder_left; a missing page fails with "option
     * page opens" before its list is read.
     */
    private static RecyclerView options(MainActivity main) throws InterruptedException {
        UserJourney.idle(500);
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left);
        assertNotNull("option page opens", page);
        return page.requireView().findViewById(R.id.recycler_view);
    }

    /**
     * Scans adapter positions for a row whose joined texts contain the text in brackets, so only a
     * whole view text matches; rows with no bound holder are skipped, and null means no match.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = UserJourney.row(list, i);
            if (holder != null && UserJourney.texts(holder.itemView).contains("[" + text + "]")) return holder.itemView;
        }
        return null;
    }

    /**
     * Asserts the row exists, then clicks its container child when that has a click listener and
     * the row itself otherwise, since a row may take clicks on the inner view.
     */
    private static void tap(RecyclerView list, String text) throws InterruptedException {
        View row = row(list, text);
        assertNotNull("row " + text, row);
        View container = row.findViewById(R.id.container);
        (container != null && container.hasOnClickListeners() ? container : row).performClick();
        UserJourney.idle(300);
    }
}
