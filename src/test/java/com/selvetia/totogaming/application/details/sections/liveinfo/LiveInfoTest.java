package com.selvetia.totogaming.application.details.sections.liveinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import app.util.UrlProvider;
import backend.BackendServer;
import backend.BackendState;

/** Job 28: the live info page points at the match's live centre and its match follows 1013 updates. */
@RunWith(RobolectricTestRunner.class)
public class LiveInfoTest {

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
    public void liveInfoFollowsTheMatchScore() throws Exception {
        BackendState state = server.state();
        BackendState.Sport hockey = state.addSport("Hockey");
        BackendState.Tournament nhl = state.addTournament(state.addChampionship(hockey.id, "USA").id, "NHL");
        BackendState.Match live = state.addMatch(nhl.id, "Rangers", "Bruins", System.currentTimeMillis(), true);

        SportFeedSession.connect(server);
        SportFeedSession.await("live tree", () -> SportTreeRepository.getInstance().getMatch((int) live.id) != null);
        Match match = SportTreeRepository.getInstance().getMatch((int) live.id);

        String url = UrlProvider.getLiveCenterUrl(match.getId(), false);
        assertTrue(url, url.startsWith(server.url() + "mobileversioncontrol/lc.html?eventId=" + live.id));

        // The details screen around the live info tab follows the match on the feed.
        List<Match> followed = new ArrayList<>();
        SportTreeRepository.getInstance().loadLiveMatches(new MatchesV1Payload.Builder(77)
                .setMatchIds(Collections.singletonList(match.getId())).setSubscribe(true).buildMatches(), followed::addAll);
        SportFeedSession.await("match followed", () -> !followed.isEmpty());

        PipViewModel viewModel = new PipViewModel(RuntimeEnvironment.getApplication());
        viewModel.setMatch(match);
        state.setScore(live.id, 3, 0);
        SportFeedSession.await("score update", () -> match.getHomeTeamScore() == 3);
        assertEquals(0, match.getAwayTeamScore());
    }
}
