/*
 * Follows one odd from the live tree into a placed bet. A feed session supplies the backend and
 * the signed-in activity. Tapping an odd in a live match row adds it to the slip, whose tab must
 * show it. The bet is then placed from the slip's singleton state, and the backend must hold one
 * bet built from that stake.
 */
package com.selvetia.totogaming.application.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.live.championship.LiveChampionshipsFragment;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SportFeedSession;
import app.obnetro.JalveDorState;
import backend.BackendState;

/** An odd tapped in the live tree is on the Bet slip tab and is placed as a single: the whole way through the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetFromTheTreeTest {

    /**
     * Owns the backend and the feed for this test, and is stopped after it.
     */
    private SportFeedSession session;

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    @Test
    public void oddFromTheLiveTreeIsPlacedAsASingle() throws Exception {
        session = SportFeedSession.start();
        MainActivity main = session.signIn();
        SportFeedSession.eventsPage(main, 1);
        // The live tree's matches list fills from the feed, so the test waits for the match row
        // before tapping its odd.
        RecyclerView matches = SportFeedSession.fragment(main, LiveChampionshipsFragment.class).getView().findViewById(R.id.matches_list);
        assertTrue(UserJourney.await(() -> SportFeedSession.rowWith(matches, "Leeds") != null));
        SportFeedSession.odds(SportFeedSession.rowWith(matches, "Leeds"), "3.55").performClick();
        UserJourney.idle(300);

        // Switching tabs shows the slip page, whose texts must include the tapped odd.
        UserJourney.tab(main, R.id.action_jalvedor);
        View slipPage = main.findViewById(R.id.content_holder);
        UserJourney.screenshot(main, "bet_from_the_tree");
        assertTrue(UserJourney.texts(slipPage), UserJourney.texts(slipPage).contains("3.55"));

        // Placement goes through the view model directly, using the slip singleton the tap filled.
        // The bet type and a stake of 20 are set on it first.
        JalveDorState slip = JalveDorState.getInstance();
        slip.setCurrentBetType(1);
        slip.setStakeAmount(20);
        new BetViewModel(RuntimeEnvironment.getApplication()).placeBet(slip);
        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        // Placement is asynchronous, so the test polls the backend and rereads the bets once one
        // exists.
        assertTrue(UserJourney.await(() -> session.server.state().bets(session.account.id).size() == 1));
        bets = session.server.state().bets(session.account.id);
        // The bet's first selection must carry the id of the stake at index 5 of the session's
        // stakes, and its total factor equals the single odd, 3.55.
        assertEquals(session.stakes.get(5).id, bets.get(0).stakeIdsAndMatchIds.get(0)[0]);
        assertEquals(3.55, bets.get(0).totalFactor(), 1e-9);
        // The account is expected to hold 230 after the 20 stake.
        assertEquals(230, session.account.balance, 1e-9);
    }
}
