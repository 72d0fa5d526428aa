package com.selvetia.totogaming.application.home.viewmodel;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.betting.SportFeedSession;
import backend.BackendServer;
import backend.BackendState;

/** Job 22: the home page loads the top sports from the server, one tab per sport. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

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
    public void homeShowsTheTopSportsTabs() throws Exception {
        BackendState state = server.state();
        BackendState.Sport football = state.addSport("Football");
        BackendState.Tournament cup = state.addTournament(state.addChampionship(football.id, "Europe").id, "Cup");
        state.addMatch(cup.id, "Ajax", "Porto", System.currentTimeMillis() + 86_400_000L, false);
        BackendState.Sport basketball = state.addSport("Basketball");
        SportFeedSession.connect(server);

        // The home page asks for its top sports and shows one tab per sport.
        HomeViewModel viewModel = new HomeViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadTopSports();
        SportFeedSession.await("top sports", () -> viewModel.getTopSportsData().getValue() != null);
        List<TopSport> topSports = viewModel.getTopSportsData().getValue();
        assertEquals(2, topSports.size());
        assertEquals("Football", topSports.get(0).getName());
        assertEquals(basketball.id, topSports.get(1).getId());
    }
}
