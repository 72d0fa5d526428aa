package com.selvetia.totogaming.application.details;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import backend.BackendServer;
import backend.BackendState;

/** Job 26: a match opened from the tree gets its markets from the feed and follows score updates. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        server.shutdown();
    }

    @Test
    public void openedMatchShowsItsMarketsAndFollowsTheScore() throws Exception {
        BackendState state = server.state();
        BackendState.Sport football = state.addSport("Football");
        BackendState.Tournament cup = state.addTournament(state.addChampionship(football.id, "Spain").id, "Liga");
        BackendState.Match live = state.addMatch(cup.id, "Betis", "Sevilla", System.currentTimeMillis(), true);
        state.addStake(live.id, 1, "1X2", "W1", 2.1);
        state.addStake(live.id, 1, "1X2", "W2", 3.4);

        SportFeedSession.connect(server);
        SportFeedSession.await("live tree", () -> SportTreeRepository.getInstance().getMatch((int) live.id) != null);
        Match match = SportTreeRepository.getInstance().getMatch((int) live.id);

        LiveMatchDetailsViewModel viewModel = new LiveMatchDetailsViewModel(RuntimeEnvironment.getApplication());
        viewModel.initMatch(match, false, false);
        SportFeedSession.await("match markets", () -> viewModel.getMatchDetailsLiveData().getValue() != null);
        // The bets tab: the main period with the 1X2 market and its two odds.
        MatchDetailData bets = viewModel.getMatchDetailsLiveData().getValue().get(1);
        MatchDetailMarket market = bets.getPeriods().get(0).getMatchDetailDataList().get(0);
        assertEquals("1X2", market.getName());
        assertEquals(2, market.getStakeArray().size());

        state.setScore(live.id, 2, 1);
        SportFeedSession.await("score update", () -> viewModel.getMatchLiveData().getValue() != null
                && viewModel.getMatchLiveData().getValue().getHomeTeamScore() == 2);
        assertEquals(1, viewModel.getMatchLiveData().getValue().getAwayTeamScore());
    }
}
