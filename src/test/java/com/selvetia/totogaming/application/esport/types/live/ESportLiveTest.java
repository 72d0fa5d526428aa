package com.selvetia.totogaming.application.esport.types.live;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.model.websocket.data.response.Championship;

import java.util.ArrayList;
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

/** Job 29: the e-sport live page merges the live championships of every e-sport, and only those. */
@RunWith(RobolectricTestRunner.class)
public class ESportLiveTest {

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
    public void livePageMergesEverySportOfTheESportIds() throws Exception {
        BackendState state = server.state();
        liveMatch(state, state.addSport(AppConstants.guids[0], "Counter-Strike"), "CS Major");
        liveMatch(state, state.addSport(AppConstants.guids[1], "Dota 2"), "Dota League");
        liveMatch(state, state.addSport("Football"), "Premier League");

        SportFeedSession.connect(server);
        SportFeedSession.await("live tree", () -> SportTreeRepository.getInstance().getSportsLiveData().getValue() != null);

        ESportLiveViewModel viewModel = new ESportLiveViewModel(RuntimeEnvironment.getApplication());
        viewModel.openChampionship(AppConstants.guids[0], false);
        SportFeedSession.await("e-sport championships", () -> viewModel.getChampionshipsResult().getValue() != null);
        List<String> names = new ArrayList<>();
        for (Championship championship : viewModel.getChampionshipsResult().getValue().getContentIfNotHandled()) {
            names.add(championship.getName());
        }
        names.sort(null);
        assertEquals(List.of("CS Major", "Dota League"), names);
    }

    private static void liveMatch(BackendState state, BackendState.Sport sport, String championship) {
        BackendState.Tournament tournament = state.addTournament(state.addChampionship(sport.id, championship).id, "Main");
        state.addMatch(tournament.id, sport.name + " A", sport.name + " B", System.currentTimeMillis(), true);
    }
}
