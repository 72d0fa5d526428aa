/*
 * Seeds one open bet and one settled bet, opens My bets, tries to edit the settled one, then edits
 * the open one. In the edit page the test taps Add new, goes through the events pager and taps two
 * odds, closes the pager and saves. The backend's open bet must then hold both new odds. tap and
 * find locate views by their shown texts, so each step waits until the matching view exists and is
 * visible.
 */
package com.selvetia.totogaming.application.redact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.events.EventsPagerFragment;
import com.selvetia.totogaming.application.main.BettorSession;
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

import backend.BackendState;

/**
 * My bets, "Edit bet" on an open bet, two stakes added from the events pager (its odds, then
 * its Close) and saved into the placed bet; a settled bet is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChequeRedactTest {

    /**
     * Created inside the test; closed in tearDown after the edit state is reset.
     */
    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        // The edit state comes from getRedactInstance and is reset here, so an edit left by this
        // test does not carry into the next one.
        ChequeRedactBetAmount.getRedactInstance().reset();
        session.close();
    }

    /**
     * Returns the bet history list of the pager child at that index; the test uses page 0 for the
     * open bet and page 1 for all bets.
     */
    private RecyclerView list(int page) {
        ViewPager pager = session.main.findViewById(R.id.content_holder_full).findViewById(R.id.view_pager);
        return pager.getChildAt(page).findViewById(R.id.recycler_view_bet_history);
    }

    /** Taps the shown view of that type whose texts are these (waiting for it), as a user does. */
    private void tap(Class<? extends View> type, String texts) throws InterruptedException {
        // Up to 50 rounds, each advancing the looper 200 ms and sleeping 50 ms, so the search
        // allows roughly 12 seconds of clock time.
        View v = null;
        for (int i = 0; v == null && i < 50; i++) {
            // the clock runs: the pager's pages load and slide in
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            v = find(session.main.findViewById(R.id.content_holder_full), type, texts);
        }
        assertNotNull(texts, v);
        // The match may be a text inside a row, so the walk goes up to the nearest clickable
        // ancestor, which is what a finger would hit.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        UserJourney.idle(500);
    }

    /**
     * Depth-first search that returns the first view in child order that has the type, is shown,
     * and whose texts equal the whole string exactly.
     */
    private static View find(View v, Class<? extends View> type, String texts) {
        if (type.isInstance(v) && v.isShown() && UserJourney.texts(v).equals(texts)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, texts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void stakesAddedInTheEventsPagerAreSavedIntoThePlacedBet() throws Exception {
        session = BettorSession.onScreen(100, s -> {
            BackendState state = s.server.state();
            state.placeBet(s.account.id, 12, s.home.id);
            // A 5 bet on the second match's away stake, settled at once; as the newest bet it is
            // row 0 of All bets.
            state.settleBet(state.placeBet(s.account.id, 5, s.secondAway.id).number, false);
        });
        // The first bet returned is the 12 bet placed first; its factors list is polled at the
        // end.
        BackendState.Bet open = session.server.state().bets(session.account.id).get(0);
        UserJourney.drawerItem(session.main, R.id.action_my_bets);
        UserJourney.idle(500);

        // the mistake: the settled bet (All bets, newest first) can't be edited
        UserJourney.row(list(1), 0).itemView.findViewById(R.id.cheque_redact_button).performClick();
        // message() returns the texts of the message shown for a refused edit.
        assertTrue(session.message().contains("[This bet cannot be edited]"));

        UserJourney.row(list(0), 0).itemView.findViewById(R.id.cheque_redact_button).performClick();
        assertTrue(UserJourney.await(() -> session.main.getSupportFragmentManager().findFragmentByTag("ChequeRedactFragment") != null));
        ChequeRedactFragment redact = (ChequeRedactFragment) session.main.getSupportFragmentManager().findFragmentByTag("ChequeRedactFragment");
        // the bet's pick and its stake in the amount field
        assertTrue(UserJourney.await(() -> UserJourney.texts(redact.requireView()).contains("[W1][2]")));
        // The edit page shows the bet's pick, W1 at odds 2, and its 12 stake as the maximum
        // amount.
        assertTrue(UserJourney.texts(redact.requireView()).contains("[Maximum bet amount][12]"));
        UserJourney.screenshot(session.main, "job41_redact");
        View save = redact.requireView().findViewById(R.id.save_button);
        // Nothing has changed yet, so save stays disabled.
        assertFalse(save.isEnabled());

        // Add new -> the events pager: Prematches, Premier League, two odds, then the pager's Close
        tap(TextView.class, "[Add new]");
        // Add new replaces the page in the full content holder with the events pager, where the
        // next taps land.
        EventsPagerFragment pager = (EventsPagerFragment) session.main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertNotNull(pager);
        tap(TextView.class, "[Prematches]");
        tap(TextView.class, "[Premier League]");
        // StakeViews are matched by name and odds: W1 at 1.80, then W2 at 2.60.
        tap(StakeView.class, "[W1][1.80]");
        tap(StakeView.class, "[W2][2.60]");
        assertTrue(UserJourney.texts(pager.requireView()).contains("[Added: 2]"));
        // The pager's Close button returns to the edit page with the two picked stakes.
        pager.requireView().findViewById(R.id.button).performClick();
        UserJourney.idle(500);

        // The added match and its W1 odds, shown on the edit page, and the now-enabled save
        // confirm the stakes came back.
        assertTrue(UserJourney.texts(redact.requireView()).contains("[Fulham][Brentford][W1][1.8]"));
        assertTrue(save.isEnabled());
        UserJourney.screenshot(session.main, "job41_redact_added");
        save.performClick();

        // contains(1.8) boxes to Double and matches only the exact value, so both odds must be
        // stored unchanged.
        assertTrue(UserJourney.await(() -> open.factors.contains(1.8) && open.factors.contains(2.6)));
        assertTrue(UserJourney.await(() -> !redact.isAdded()));
    }
}
