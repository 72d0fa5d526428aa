package com.selvetia.totogaming.application.sports.championships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Championship;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import backend.BackendServer;
import backend.BackendState;

/** Job 24: the pre-match sport tree from the feed, sport → championships → tournament → matches. */
@RunWith(RobolectricTestRunner.class)
public class SportsBrowsingTest {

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
    public void sportLeadsToItsChampionshipsAndTournamentMatches() throws Exception {
        BackendState state = server.state();
        BackendState.Sport football = state.addSport("Football");
        BackendState.Championship england = state.addChampionship(football.id, "England");
        BackendState.Tournament league = state.addTournament(england.id, "Premier League");
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        BackendState.Match match = state.addMatch(league.id, "Arsenal", "Chelsea", tomorrow, false);
        state.addStake(match.id, 1, "1X2", "W1", 1.9);

        SportFeedSession.connect(server);
        // The sports screen lists what the repository publishes to its observers.
        SportFeedSession.await("pre-match sports published",
                () -> SportTreeRepository.getInstance().getLiveSportsLiveData().getValue() != null);
        assertEquals("Football", SportTreeRepository.getInstance().getLiveSportsLiveData().getValue().get(0).getName());

        SportChampionshipsViewModel viewModel = new SportChampionshipsViewModel(RuntimeEnvironment.getApplication());
        viewModel.requestChampionships(football.gid);
        ShadowLooper.idleMainLooper();
        List<Championship> championships = viewModel.getLiveChampionships().getValue();
        assertNotNull(championships);
        assertEquals(1, championships.size());
        assertEquals("England", championships.get(0).getName());
        assertEquals("Premier League", championships.get(0).getTournaments().get(0).getName());

        TreeReferences refs = SportTreeRepository.getInstance().getTournamentRefsByGId(league.gid);
        assertNotNull(refs);
        assertEquals("Arsenal", refs.getTournament().getMatches().get(0).getHomeCompetitorName());
    }
}
