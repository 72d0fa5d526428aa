package com.selvetia.totogaming.application.live.championship;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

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

/** Job 23: the live page lists the sports with live matches and opens a sport's live championships. */
@RunWith(RobolectricTestRunner.class)
public class LiveChampionshipsTest {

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
    public void liveSportOpensItsChampionshipsWithTheLiveMatch() throws Exception {
        BackendState state = server.state();
        BackendState.Sport tennis = state.addSport("Tennis");
        BackendState.Tournament open = state.addTournament(state.addChampionship(tennis.id, "ATP").id, "Open");
        BackendState.Match live = state.addMatch(open.id, "Nadal", "Federer", System.currentTimeMillis(), true);
        state.addStake(live.id, 1, "Winner", "W1", 1.7);
        // A pre-match-only sport stays off the live page.
        BackendState.Sport chess = state.addSport("Chess");
        state.addMatch(state.addTournament(state.addChampionship(chess.id, "FIDE").id, "Cup").id,
                "Carlsen", "Ding", System.currentTimeMillis() + 86_400_000L, false);

        SportFeedSession.connect(server);
        SportFeedSession.await("live sports published",
                () -> SportTreeRepository.getInstance().getSportsLiveData().getValue() != null);
        assertEquals(1, SportTreeRepository.getInstance().getSportsLiveData().getValue().size());
        assertEquals("Tennis", SportTreeRepository.getInstance().getSportsLiveData().getValue().get(0).getName());

        LiveChampionshipsViewModel viewModel = new LiveChampionshipsViewModel(RuntimeEnvironment.getApplication());
        viewModel.openChampionship(tennis.gid, false);
        SportFeedSession.await("live championships", () -> viewModel.getChampionshipsResult().getValue() != null);
        List<Championship> championships = viewModel.getChampionshipsResult().getValue().getContentIfNotHandled();
        assertEquals("ATP", championships.get(0).getName());
        Match match = championships.get(0).getTournaments().get(0).getMatches().get(0);
        assertEquals(live.id, match.getId());
        assertEquals(1.7, match.getStakes().get(0).getFactor(), 1e-9);
    }

    @Test
    public void matchStartedLaterReachesTheLivePageAsAnUpdate() throws Exception {
        BackendState state = server.state();
        BackendState.Championship atp = state.addChampionship(state.addSport("Tennis").id, "ATP");
        state.addMatch(state.addTournament(atp.id, "Open").id, "Nadal", "Federer", System.currentTimeMillis(), true);
        SportFeedSession.connect(server);
        SportFeedSession.await("live sports published",
                () -> SportTreeRepository.getInstance().getSportsLiveData().getValue() != null);

        // The feed announces a match of a new tournament (1008); the live page listens for the update.
        BackendState.Match added = state.addMatch(state.addTournament(atp.id, "Masters").id, "Alcaraz", "Sinner",
                System.currentTimeMillis(), true);
        SportFeedSession.await("update event", () -> SportTreeRepository.getInstance().getUpdateEvents().getValue() != null
                && SportTreeRepository.getInstance().getUpdateEvents().getValue().getMatchId() == added.id);
        assertEquals(33, SportTreeRepository.getInstance().getUpdateEvents().getValue().getUpdateType());
        assertEquals("Alcaraz", SportTreeRepository.getInstance().getMatch((int) added.id).getHomeCompetitorName());
    }
}
