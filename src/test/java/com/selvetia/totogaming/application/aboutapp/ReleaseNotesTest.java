/*
 * Signs in, adds release notes to the server in the app's language and in one other, and opens
 * About the app from the drawer. It checks that only this language's two notes are listed, then
 * saves a screenshot.
 */
package com.selvetia.totogaming.application.aboutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import app.betting.AppPreferences;
import backend.BackendServer;

/** As a player runs it: the drawer's "About the app" lists the release notes of the app's language only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReleaseNotesTest {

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
    public void aboutPageListsTheReleaseNotes() throws Exception {
        server.state().addAccount("abby", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("abby", "Secret-1");
        String language = AppPreferences.getLanguageIsoCode();
        // Notes are added after sign-in and before the page opens, keyed by the language the app
        // has at this point.
        server.state().addReleaseNote(language, "Faster bet slip", "Bets go out in one tap");
        server.state().addReleaseNote(language, "Dark theme", "Easier on the eyes");
        // A note under another language code, which must not reach the page.
        server.state().addReleaseNote("xx", "Other language", "Not for this app");
        UserJourney.drawerItem(main, R.id.about_app);
        // The page is the fragment tagged leftDrawer; requireView fails the test if that fragment
        // has no view.
        View page = main.getSupportFragmentManager().findFragmentByTag("leftDrawer").requireView();
        RecyclerView notes = page.findViewById(R.id.items_list);
        // Waits up to about 10 s for the adapter to hold the two notes.
        assertTrue(UserJourney.await(() -> notes.getAdapter().getItemCount() == 2));
        String shown = UserJourney.texts(UserJourney.row(notes, 0).itemView) + UserJourney.texts(UserJourney.row(notes, 1).itemView);
        assertTrue(shown, shown.contains("[Faster bet slip]") && shown.contains("[Dark theme]"));
        assertFalse(UserJourney.texts(page).contains("Other language"));
        // Checks that both rows are laid out as children of the list, not only counted by the
        // adapter.
        assertEquals(2, notes.getChildCount());
        UserJourney.screenshot(main, "job63_about");
    }
}
