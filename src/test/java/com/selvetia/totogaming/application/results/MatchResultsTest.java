package com.selvetia.totogaming.application.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.betting.SportFeedSession;
import app.results.ResultsRequestBuilder;
import app.util.DateFormatter;
import backend.BackendServer;
import backend.BackendState;

/** Job 33: the results page lists the sport's matches finished since yesterday, under their championship. */
@RunWith(RobolectricTestRunner.class)
public class MatchResultsTest {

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
    public void finishedMatchesOfTheSportSinceYesterdayAreListed() throws Exception {
        BackendState state = server.state();
        BackendState.Sport football = state.addSport("Football");
        long league = state.addTournament(state.addChampionship(football.id, "Germany").id, "Bundesliga").id;
        long threeHoursAgo = System.currentTimeMillis() - 3 * 3_600_000L;
        BackendState.Match played = state.addMatch(league, "Bayern", "Dortmund", threeHoursAgo, false);
        state.addStake(played.id, 1, "1X2", "W1", 1.5);
        state.setScore(played.id, 2, 1);
        played.finished = true;
        state.addMatch(league, "Mainz", "Koln", threeHoursAgo, true); // still running
        BackendState.Match oldMatch = state.addMatch(league, "Bochum", "Kiel", threeHoursAgo - 7 * 86_400_000L, false);
        oldMatch.finished = true;
        SportFeedSession.connect(server);

        // The page's default filter: the sport, from yesterday to now.
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -1);
        ResultsViewModel viewModel = new ResultsViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadResults(ResultsRequestBuilder.create().withSport((int) football.id)
                .withStartDate(DateFormatter.toGmt8Seconds(start)).withEndDate(DateFormatter.toGmt8Seconds(end)).build());
        SportFeedSession.await("results", () -> viewModel.getResultsLiveData().getValue() != null);

        List<BaseData> rows = viewModel.getResultsLiveData().getValue().getEventList();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0) instanceof Tournament);
        assertEquals("Germany", ((Tournament) rows.get(0)).getName());
        assertEquals("2:1", ((FinishedEvent) rows.get(1)).getEventScore());
    }
}
