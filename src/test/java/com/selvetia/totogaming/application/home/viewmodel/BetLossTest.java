/*
 * Seeds a won bet and a lost bet, then signs in. It checks that the DelayedBetLossFragment popup
 * shows the bet total and ignores back until its own 5 s pass. The Profile card's
 * BetLossDetailFragment must show month and total bets and wins. A further bet placed on the
 * backend must raise the bet totals on the next opening. Time is driven by Robolectric's main
 * looper: animations are scaled to zero so only the popup's own timer is left. The popup, top and
 * openSummary helpers read the activity's fragment manager, by tag and by the content_holder_full
 * container.
 */
package com.selvetia.totogaming.application.home.viewmodel;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

import app.garririo.BetLossDetailFragment;
import app.garririo.DelayedBetLossFragment;
import app.ui.ProfileFragment;
import backend.BackendServer;
import backend.BackendState;

/**
 * After sign-in the summary pops up and stays for 5 s (back does not close it); Profile -> "Responsible
 * gaming" shows the month's and the total bet and win amounts; a new bet adds in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetLossTest {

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
    public void summaryShowsBetsAndWins() throws Exception {
        BackendState state = server.state();
        BackendState.Account account = state.addAccount("rita", "Secret-53", 100);
        long tournament = state.addTournament(state.addChampionship(state.addSport("Football").id, "England").id,
                "Premier League").id;
        // The match starts one hour after now (3,600,000 ms), so it is upcoming when the bets are
        // placed.
        BackendState.Match match = state.addMatch(tournament, "Arsenal", "Chelsea", System.currentTimeMillis() + 3_600_000, false);
        BackendState.Stake home = state.addStake(match.id, 1, "1X2", "W1", 2.0);
        // A won bet of 10 on W1 at 2.0 pays 20.
        state.settleBet(state.placeBet(account.id, 10, home.id).number, true);
        // A lost bet of 5 on W2 at 3.5 pays nothing. Together the bets come to 15, and the wins to
        // 20.
        state.settleBet(state.placeBet(account.id, 5, state.addStake(match.id, 1, "1X2", "W2", 3.5).id).number, false);
        // The host moves its clock on with each drawn frame: the popup's 5 s progress bar would run the popup's 5 s at
        // once. With animations at scale 0 the bar ends at its first frame and the popup's own 5 s are left.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        MainActivity main = UserJourney.signIn("rita", "Secret-53");

        // The popup appears after sign-in without a user action, so the test polls for it.
        assertTrue(await(() -> popup(main) != null && popup(main).getDialog().isShowing()));
        // After back is pressed on the dialog itself, the looper is idled, and the dialog must
        // still show the 15.00 EUR total.
        popup(main).getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(popup(main).getDialog().getWindow().getDecorView()).contains("[Bet][15.00 EUR]"));
        // Advancing the main looper by 6 s passes the popup's 5 s, after which it must be gone or
        // no longer added.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(popup(main) != null && popup(main).isAdded());

        // All bets were placed just now, so the calendar month and the total hold the same
        // figures.
        assertEquals("[Calendar month][Bet][15.00 EUR][Win][20.00 EUR][Total][Bet][15.00 EUR][Win][20.00 EUR]",
                openSummary(main));
        UserJourney.screenshot(main, "job53_bet_loss");

        // The new bet of 7 is left unsettled: bets rise from 15 to 22 and wins stay at 20.
        state.placeBet(account.id, 7, home.id);
        // Back leaves the detail screen for Profile, so openSummary skips the drawer on its second
        // call.
        main.onBackPressed();
        assertTrue(await(() -> top(main) instanceof ProfileFragment));
        assertEquals("[Calendar month][Bet][22.00 EUR][Win][20.00 EUR][Total][Bet][22.00 EUR][Win][20.00 EUR]",
                openSummary(main));
    }

    /** Drawer -> Profile -> the responsible-gaming card; the texts of the summary below its toolbar. */
    private static String openSummary(MainActivity main) throws InterruptedException {
        // The drawer is used only when Profile is not already on top.
        if (!(top(main) instanceof ProfileFragment)) {
            UserJourney.drawerItem(main, R.id.profile);
            assertTrue(await(() -> top(main) instanceof ProfileFragment));
        }
        top(main).requireView().findViewById(R.id.garriRio).performClick();
        assertTrue(await(() -> top(main) instanceof BetLossDetailFragment));
        UserJourney.idle(100);
        // The toolbar title is stripped, so only the summary's figures are compared.
        return texts(top(main).requireView()).replace("[Responsible gaming]", "");
    }

    private static DialogFragment popup(MainActivity main) {
        // The popup is looked up by its class name as tag; this gives null before it is added and
        // after it is removed.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DelayedBetLossFragment.class.getName());
    }

    private static Fragment top(MainActivity main) {
        // The fragment currently shown in content_holder_full, the container that Profile and the
        // detail screen replace each other in.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }
}
