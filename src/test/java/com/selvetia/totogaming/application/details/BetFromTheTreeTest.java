package com.selvetia.totogaming.application.details;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import backend.BackendState;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;

/** Sign in, load the sport tree from the feed, tap an odd of the match and place it: the whole way through the app. */
@RunWith(RobolectricTestRunner.class)
public class BetFromTheTreeTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        JalveDorState.getInstance().reset();
        session.close();
    }

    @Test
    public void oddFromTheLoadedTreeIsPlacedAsASingle() throws Exception {
        session = new BettorSession(50);
        SportFeedSession.connect(session.server);
        session.signIn();
        SportFeedSession.await("sport tree", () -> SportTreeRepository.getInstance().getMatch((int) session.match.id) != null);
        Match match = SportTreeRepository.getInstance().getMatch((int) session.match.id);

        LiveMatchDetailsViewModel details = new LiveMatchDetailsViewModel(RuntimeEnvironment.getApplication());
        details.initMatch(match, false, false);
        SportFeedSession.await("match markets", () -> details.getMatchDetailsLiveData().getValue() != null);
        Stake away = details.getMatchDetailsLiveData().getValue().get(1)
                .getPeriods().get(0).getMatchDetailDataList().get(0).getStakeArray().get(1);

        JalveDorManager.getInstance().addStake(away);
        JalveDorState slip = JalveDorState.getInstance();
        slip.setCurrentBetType(1);
        slip.setStakeAmount(20);
        new BetViewModel(RuntimeEnvironment.getApplication()).placeBet(slip);
        ShadowLooper.idleMainLooper();

        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(session.away.id, bets.get(0).stakeIdsAndMatchIds.get(0)[0]);
        assertEquals(3.5, bets.get(0).totalFactor(), 1e-9);
        assertEquals(30, session.account.balance, 1e-9);
    }
}
