package com.selvetia.totogaming.application.sports;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.sports.peltalix.PeltaLixViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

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

/** Job 25: the sports page loads the super tips (with their count badge) and the tips page lists them. */
@RunWith(RobolectricTestRunner.class)
public class SuperTipsTest {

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
    public void superTipsAreCountedAndListedWithTheirOdds() throws Exception {
        BackendState state = server.state();
        long league = state.addTournament(state.addChampionship(state.addSport("Football").id, "France").id, "Ligue 1").id;
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        BackendState.Match tip = state.addMatch(league, "Lyon", "Nice", tomorrow, false);
        tip.superTip = true;
        state.addStake(tip.id, 1, "1X2", "W1", 1.95);
        state.addMatch(league, "Lens", "Brest", tomorrow, false);
        SportFeedSession.connect(server);
        SportFeedSession.await("sport tree", () -> SportTreeRepository.getInstance().getMatch((int) tip.id) != null);

        SportsViewModel sports = new SportsViewModel(RuntimeEnvironment.getApplication());
        sports.loadSuperTips();
        SportFeedSession.await("super tips badge", () -> sports.getEventCount().getValue() != null);
        assertEquals(1, (int) sports.getEventCount().getValue());

        PeltaLixViewModel viewModel = new PeltaLixViewModel(RuntimeEnvironment.getApplication());
        viewModel.getSuperTips().observeForever(items -> { });
        List<Match> matches = new ArrayList<>();
        for (BaseData item : viewModel.getSuperTips().getValue()) {
            if (item instanceof Match) matches.add((Match) item);
        }
        assertEquals(1, matches.size());
        assertEquals("Lyon", matches.get(0).getHomeCompetitorName());
        assertEquals(1.95, matches.get(0).getStakes().get(0).getFactor(), 1e-9);
    }
}
