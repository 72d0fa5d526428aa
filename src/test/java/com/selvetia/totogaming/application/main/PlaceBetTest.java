/*
 * Robolectric tests that place bets through the bet slip against a local back end with seeded
 * matches, using BettorSession for odds, tabs and pages. The usual path is: tap odds, open the Bet
 * slip tab, find the page by its fragment class, type an amount and press Place bet. Results are
 * checked in the back end's stored bets for the account and in the account balance. Each test
 * builds its own session, and tearDown closes it.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.BackendState;
import jalvedor.ui.BonusBetFragment;
import jalvedor.ui.SingleBetFragment;
import jalvedor.ui.SystemTypeFragment;

/** Odds into the slip, the Bet slip tab, a typed amount, single, accumulator and system bets placed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaceBetTest {

    /**
     * Assigned by each test, because tearDown closes it after every test.
     */
    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    /**
     * Asserts that the button is enabled before clicking, so a disabled button fails the test
     * instead of the click being silently ignored.
     */
    private void place(View page, String amount) throws InterruptedException {
        BettorSession.type(page.findViewById(R.id.amount_layout).findViewById(R.id.input), amount);
        assertTrue(page.findViewById(R.id.place_bet_button).isEnabled());
        page.findViewById(R.id.place_bet_button).performClick();
    }

    @Test
    public void singleAccumulatorAndSystemAreRecorded() throws Exception {
        // A session with a balance of 100 and no extra setup step.
        session = BettorSession.onScreen(100, null);
        session.odd(session.match, session.home);
        session.slip();
        UserJourney.idle(1000);
        View single = session.page(SingleBetFragment.class);
        String rows = UserJourney.texts(single.findViewById(R.id.bet_recycler));
        // the row names its match: home and away team, then the market and the odd
        assertTrue(rows, rows.contains("[Arsenal][Chelsea][1X2][W1][2][Remove]"));

        place(single, "10");
        // The argument is the number of bets placed so far in this test: 1, then 2, then 3.
        session.placed(1);
        List<BackendState.Bet> bets = bets();
        assertEquals(1, bets.size());
        // The single page records betType 1; the accumulator and system pages below record 3 and
        // 2.
        assertEquals(1, bets.get(0).betType);
        assertEquals(10, bets.get(0).amount, 1e-9);
        // Starting balance 100 minus the 10 just bet leaves 90.
        assertEquals(90, session.account.balance, 1e-9);
        // the slip's toolbar shows the balance left
        View balance = session.main.findViewById(R.id.content_holder).findViewById(R.id.balance_view);
        // Polls the toolbar until it shows the new balance; on failure the assertion message is
        // its current text.
        assertTrue(UserJourney.texts(balance), UserJourney.await(() -> UserJourney.texts(balance).contains("[90")));

        session.odd(session.match, session.away);
        session.odd(session.second, session.secondAway);
        // odds are tapped on the Events tab, then the Bet slip tab opens again
        UserJourney.tab(session.main, R.id.action_events);
        session.slip();
        UserJourney.idle(500);
        View multi = session.page(BonusBetFragment.class);
        // the mistake: no amount; Place bet stays disabled (a tap on it does nothing)
        BettorSession.type(multi.findViewById(R.id.amount_layout).findViewById(R.id.input), "");
        // An empty amount keeps the button disabled.
        assertFalse(multi.findViewById(R.id.place_bet_button).isEnabled());
        UserJourney.screenshot(session.main, "job34_slip");
        // 3 at 3.5 x 2.6 wins 27.3 (the double 27.299999... is not cut to 27.29)
        BettorSession.type(multi.findViewById(R.id.amount_layout).findViewById(R.id.input), "3");
        assertTrue(UserJourney.texts(multi), UserJourney.texts(multi).contains("[Possible winning amount][27.3]"));
        place(multi, "3");
        session.placed(2);
        assertEquals(3, bets().get(1).betType);
        // The accumulator's total factor is the product of its two odds, 3.5 x 2.6 = 9.1.
        assertEquals(3.5 * 2.6, bets().get(1).totalFactor(), 1e-9);

        session.odd(session.match, session.home);
        session.odd(session.second, session.secondAway);
        session.odd(session.third, session.thirdHome);
        ((TabLayout) session.main.findViewById(R.id.tabs)).getTabAt(2).select();
        UserJourney.idle(300);
        View system = session.page(SystemTypeFragment.class);
        place(system, "6");
        session.placed(3);
        assertEquals(2, bets().get(2).betType);
        // Three selections are placed as a system of size 2.
        assertEquals(2, bets().get(2).systemSize);
        assertEquals(3, bets().size());
        // 100 - 10 - 3 - 6 = 81 after the three bets.
        assertEquals(81, session.account.balance, 1e-9);
    }

    @Test
    public void guestsLoginButtonPlacesNoBet() throws Exception {
        // The extra true argument makes this session end on a Login button rather than Place bet,
        // as checked below.
        session = BettorSession.onScreen(100, null, true);
        session.odd(session.match, session.home);
        session.slip();
        View single = session.page(SingleBetFragment.class);
        assertTrue(UserJourney.texts(single).endsWith("[Login]"));
        place(single, "10");
        UserJourney.idle(1000);
        // only the login opens: no bet goes out, so no "Please sign in" answer shows over the slip
        assertEquals(AuthenticationActivity.class.getName(), UserJourney.nextActivity(session.main).getComponent().getClassName());
        assertFalse(UserJourney.texts(session.main.getWindow().getDecorView()).contains("Please sign in"));
    }

    @Test
    public void repeatedSystemBetKeepsItsVariant() throws Exception {
        BackendState.Match[] matches = new BackendState.Match[2];
        BackendState.Stake[] odds = new BackendState.Stake[2];
        // The setup lambda adds two matches starting 10,000,000 ms ahead, each with a W1 odd at
        // 1.5, so that with the session's three odds the slip holds five selections.
        session = BettorSession.onScreen(100, s -> {
            for (int i = 0; i < 2; i++) {
                matches[i] = s.server.state().addMatch(s.match.tournamentId, "Home " + i, "Away " + i, System.currentTimeMillis() + 10_000_000, false);
                odds[i] = s.server.state().addStake(matches[i].id, 1, "1X2", "W1", 1.5);
            }
        });
        session.odd(session.match, session.home);
        session.odd(session.second, session.secondAway);
        session.odd(session.third, session.thirdHome);
        session.odd(matches[0], odds[0]);
        session.odd(matches[1], odds[1]);
        session.slip();
        ((TabLayout) session.main.findViewById(R.id.tabs)).getTabAt(2).select();
        UserJourney.idle(300);
        place(session.page(SystemTypeFragment.class), "10");
        session.placed(1);
        assertEquals(2, bets().get(0).systemSize);
        // Repeat bet: the slip shows the same system, 2 of 5 (first of 2/5, 3/5, 4/5), not the one at position 2
        session.main.findViewById(R.id.button_repeat_bet).performClick();
        UserJourney.idle(1000);
        // After the repeat, the system options show only the variant that was placed.
        assertEquals("[2 / 5]", UserJourney.texts(session.page(SystemTypeFragment.class).findViewById(R.id.options_layout)));
    }

    /** The back end is down as the bet goes out: the slip's message says it failed. */
    @Test
    public void failedBetIsShown() throws Exception {
        session = BettorSession.onScreen(100, null);
        session.odd(session.match, session.home);
        session.slip();
        UserJourney.idle(1000);
        // Shutting the server down before placing makes the bet request fail.
        session.server.shutdown();
        place(session.page(SingleBetFragment.class), "10");
        UserJourney.idle(500);
        UserJourney.screenshot(session.main, "job34_failed_bet");
        String message = session.message();
        assertTrue(message, message.contains("[Bet slip][Something went wrong, please try again]"));
    }

    /**
     * The account's bets as stored by the back end, which the tests index in the order they were
     * placed.
     */
    private List<BackendState.Bet> bets() {
        return session.server.state().bets(session.account.id);
    }
}
