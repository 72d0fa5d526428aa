/*
 * Robolectric tests for quick bet: it is switched on in Settings with an amount of 20, and a long
 * press on an odd then places that odd alone at once. quickBetOdd creates the session, sets up
 * quick bet and opens the league page, so each test calls it first, which also assigns the session
 * that tearDown closes. The recursive helpers locate fragments by class, and views by exact text
 * or by the texts of a shown odd. Results are checked in the back end's stored bets, the balance
 * and the slip's stake list.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import java.util.List;

import app.obnetro.JalveDorManager;
import app.settings.QuickBetSettingsFragment;
import backend.BackendState;

/** Quick bet switched on in Settings with an amount; a tapped odd is then bet at once, the slip left as it was. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickBetTest {

    /**
     * Assigned inside quickBetOdd; every test must call it before tearDown closes the session.
     */
    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    /**
     * Depth-first search: each fragment is checked before its children, and only added fragments
     * are searched into.
     */
    private <T extends Fragment> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(type, f.getChildFragmentManager().getFragments()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void quickBetPlacesTheSavedAmount() throws Exception {
        // A long press places the quick bet; a plain click, as in the next test, adds the odd to
        // the slip instead.
        quickBetOdd().performLongClick();
        UserJourney.idle(500);
        UserJourney.screenshot(session.main, "job36_quick_bet");
        assertTrue(session.message().contains("[Quick bet][Bet placed]"));
        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(1, bets.get(0).betType);
        // The saved amount of 20 is bet, leaving 100 - 20 = 80.
        assertEquals(20, bets.get(0).amount, 1e-9);
        assertEquals(80, session.account.balance, 1e-9);
        // The quick bet does not put the odd into the slip.
        assertTrue(JalveDorManager.getInstance().getStakeList().isEmpty());
    }

    /** The slip holds Arsenal - Chelsea W1 (tapped): the quick bet bets the long-pressed odd alone, the slip keeps W1. */
    @Test
    public void quickBetLeavesTheSlipsStakesOut() throws Exception {
        StakeView odd = quickBetOdd();
        // A plain click on the W1 odd at 2.00 puts it into the slip.
        odd(session.main.findViewById(R.id.content_holder), "[W1][2.00]").performClick();
        UserJourney.idle(200);
        odd.performLongClick();
        UserJourney.idle(500);
        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(1, bets.get(0).stakeIdsAndMatchIds.size());
        // Element 0 of each pair is the stake id, here the long-pressed odd's.
        assertEquals(session.secondAway.id, bets.get(0).stakeIdsAndMatchIds.get(0)[0]);
        assertEquals(80, session.account.balance, 1e-9);
        // The slip still holds the W1 odd alone.
        assertEquals(1, JalveDorManager.getInstance().getStakeList().size());
    }

    /** The back end is down as the quick bet goes out: the message says it failed. */
    @Test
    public void failedQuickBetIsShown() throws Exception {
        StakeView odd = quickBetOdd();
        session.server.shutdown();
        odd.performLongClick();
        UserJourney.idle(500);
        UserJourney.screenshot(session.main, "job36_failed_quick_bet");
        String message = session.message();
        assertTrue(message, message.contains("[Quick bet][Something went wrong, please try again]"));
    }

    /** Quick bet on at 20 in Settings, then the Prematches tab's top league: its W2 2.60 odd of Leeds - Everton. */
    private StakeView quickBetOdd() throws Exception {
        session = BettorSession.onScreen(100, null);
        UserJourney.drawerItem(session.main, R.id.action_settings);
        View row = withText(session.main.findViewById(R.id.content_holder_full), session.main.getString(R.string.title_settings_quick_bet));
        // The text view is not itself clickable, so the search climbs to the nearest clickable
        // ancestor, the settings row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        UserJourney.idle(300);
        QuickBetSettingsFragment settings = find(QuickBetSettingsFragment.class, session.main.getSupportFragmentManager().getFragments());
        EditText amount = settings.requireView().findViewById(R.id.amount_input);
        // the amount can be typed once quick bet is on
        settings.requireView().findViewById(R.id.enable_switch).performClick();
        UserJourney.idle(200);
        // the mistake: letters are no amount, the saved one stays
        BettorSession.type(amount, "abc");
        amount.clearFocus();
        BettorSession.type(amount, "20");
        amount.clearFocus();
        // Two back presses return from the quick bet settings and then from Settings to the main
        // content.
        session.main.onBackPressed();
        session.main.onBackPressed();
        UserJourney.idle(300);

        // the Prematches tab, its top league, then a long press on an odd of the league's list: Leeds - Everton, W2 2.60
        View prematches = withText(session.main.findViewById(R.id.content_holder), "Prematches");
        while (!prematches.isClickable()) {
            prematches = (View) prematches.getParent();
        }
        prematches.performClick();
        UserJourney.idle(300);
        View league = withText(session.main.findViewById(R.id.content_holder), "Premier League");
        while (!league.isClickable()) {
            league = (View) league.getParent();
        }
        league.performClick();
        StakeView odd = null;
        // Up to 20 rounds of 200 ms each, about 4 s of main-looper time, until the odd appears
        // fully on screen.
        for (int i = 0; odd == null && i < 20; i++) {
            // the page slides in frame by frame
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            UserJourney.screenshot(session.main, "job36_league");
            odd = odd(session.main.findViewById(R.id.content_holder), "[W2][2.60]");
        }
        return odd;
    }

    /**
     * Matches a shown StakeView whose left edge lies within the root view's width, so a copy on a
     * page still off screen is skipped, and whose texts equal the given string exactly; otherwise
     * it searches the children depth-first.
     */
    private static StakeView odd(View v, String texts) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (v instanceof StakeView && v.isShown() && at[0] >= 0 && at[0] < v.getRootView().getWidth()
                && UserJourney.texts(v).equals(texts)) {
            return (StakeView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                StakeView found = odd(((android.view.ViewGroup) v).getChildAt(i), texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first shown TextView, depth-first, whose text equals the given string exactly,
     * or null when there is none.
     */
    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
