/*
 * Places a two-selection bet through the bonus-bet page while the fake server runs a Double Dooble
 * promotion, then waits for the promotion dialog. It checks the banner, the stake and the doubled
 * win in that dialog, and that the stored bet carries factor 2. Last, it checks that the action
 * button closes the dialog. The session holds the app and the server between the test and the
 * tear-down.
 */
package app.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.BettorSession;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jalvedor.ui.BonusBetFragment;

/** A bet placed under Double Dooble opens the offer with its banner, the stake and the doubled win. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DoubleDoobleTest {

    /**
     * Assigned inside the test rather than in a set-up method, because the promotion setup is
     * passed to onScreen as a lambda; tearDown closes whatever session the test created.
     */
    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void placedBetBringsTheOfferAndItsBanner() throws Exception {
        session = BettorSession.onScreen(100, s -> s.server.state().setDoubleDooble(2, "Double Dooble", "Your win doubles", "Stake %s %s, win %s %s"));
        session.odd(session.match, session.home);
        session.odd(session.second, session.secondAway);
        session.slip();
        View multi = session.page(BonusBetFragment.class);
        BettorSession.type(multi.findViewById(R.id.amount_layout).findViewById(R.id.input), "10");
        multi.findViewById(R.id.place_bet_button).performClick();

        // A one-element array, because the await lambda can only capture effectively final locals;
        // the lambda stores the found fragment here for the assertions after the wait.
        Fragment[] dialog = new Fragment[1];
        assertTrue(UserJourney.await(() -> {
            dialog[0] = session.main.getSupportFragmentManager().findFragmentByTag(DoubleDoubleFragment.class.getName());
            // Any DoubleDoubleFragment in the manager's list replaces the tag lookup's result; the
            // last match wins, and the tag result stays only when none is found.
            for (Fragment f : session.main.getSupportFragmentManager().getFragments()) {
                dialog[0] = f instanceof DoubleDoubleFragment ? f : dialog[0];
            }
            // Waiting for "Stake" as well as for the fragment makes sure the formatted stake line
            // is filled in before the full text is read.
            return dialog[0] != null && UserJourney.texts(dialog[0].requireView()).contains("Stake");
        }));
        String texts = UserJourney.texts(dialog[0].requireView());
        // With a stake of 10 and factor 2, the formatted line reads stake 10 EUR and win 20 EUR.
        assertTrue(texts, texts.contains("[Double Dooble][Your win doubles][Stake 10 EUR, win 20 EUR]"));
        BettorSession.screenshot((DialogFragment) dialog[0], "job39_double_dooble");
        // The factor is a double, so it is compared within 1e-9; get(0) assumes the account's
        // first stored bet is the one just placed.
        assertEquals(2, session.server.state().bets(session.account.id).get(0).promoFactor, 1e-9);

        dialog[0].requireView().findViewById(R.id.action_button).performClick();
        // Dismissal runs as a fragment transaction, so the looper is idled before isAdded is
        // checked.
        UserJourney.idle(300);
        assertFalse(dialog[0].isAdded());
    }
}
