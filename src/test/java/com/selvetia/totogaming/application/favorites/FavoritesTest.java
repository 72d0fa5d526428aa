/*
 * Starts a SportFeedSession whose account lists two favourite matches, signs in and opens the
 * Favorites tab. That list must group the matches under their sports and leave out non-favourites.
 * An odds tap from this list must add to the bet slip. The star removes a match from the account's
 * favourites, and the snackbar's Undo adds it back. Those changes are checked on the session's own
 * account list, which the app's requests change. The session is started inside the test and
 * stopped in tearDown.
 */
package com.selvetia.totogaming.application.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;

/** The Favorites tab lists the account's favourite matches by sport; the star takes one out, Undo brings it back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoritesTest {

    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void favouriteMatchesAreListedAndTheStarTakesOneOut() throws Exception {
        session = SportFeedSession.start();
        // The list holds int ids, so the long match ids are narrowed before being added.
        session.account.favoriteMatchIds.add((int) session.arsenal.id);
        session.account.favoriteMatchIds.add((int) session.ruud.id);
        MainActivity main = session.signIn();
        UserJourney.tab(main, R.id.action_favorites);
        FavoritesFragment favorites = SportFeedSession.fragment(main, FavoritesFragment.class);
        assertNotNull("the Favorites tab opens", favorites);
        RecyclerView list = favorites.getView().findViewById(R.id.events_list);
        // The list fills only after the feed answers, so the test polls until the tennis match's
        // row appears.
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(list, "Ruud") != null));
        String texts = UserJourney.texts(list);
        assertTrue(texts, texts.contains("[Football]") && texts.contains("[Arsenal][Chelsea]") && texts.contains("[Tennis]"));
        // Everton plays in a match that is not a favourite, so its absence shows the list is
        // filtered by the account.
        assertTrue(texts, !texts.contains("Everton"));
        UserJourney.screenshot(main, "job32_favourites");

        // The odds 1.75 of the Arsenal row are clicked; the slip must then hold exactly one stake.
        SportFeedSession.odds(SportFeedSession.rowWith(list, "Arsenal"), "1.75").performClick();
        UserJourney.idle(300);
        assertEquals(1, SportFeedSession.slip().size());

        // The star takes Ruud - Sinner out of the favourites; the snackbar's Undo brings it back.
        SportFeedSession.rowWith(list, "Ruud").findViewById(R.id.remove_button).performClick();
        // The account's list is changed by the app's removal request, so it is polled rather than
        // read once.
        List<Integer> ids = session.account.favoriteMatchIds;
        assertTrue(UserJourney.await(() -> !ids.contains((int) session.ruud.id)));
        // The Undo view is looked up by the Material library's snackbar action id, anywhere in the
        // activity.
        View undo = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull("the removal offers Undo", undo);
        undo.performClick();
        assertTrue(UserJourney.await(() -> ids.contains((int) session.ruud.id)));
        // The page's own reload can run before the re-add is answered; the tab reloads on every return.
        UserJourney.tab(main, R.id.action_events);
        UserJourney.tab(main, R.id.action_favorites);
        // The fragment and its list are looked up again after the tab switch, instead of reusing
        // the earlier references.
        RecyclerView again = SportFeedSession.fragment(main, FavoritesFragment.class).getView().findViewById(R.id.events_list);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(again, "Ruud") != null));
    }
}
