package com.selvetia.totogaming.application.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SearchView;

import com.xlivebet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

/** Job 31: typed text searches the events and splits the found matches into live and pre-match tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchEventsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        SportFeedSession.disconnect();
        server.shutdown();
    }

    @Test
    public void typedTeamNameFindsItsLiveAndPreMatchEvents() throws Exception {
        BackendState state = server.state();
        BackendState.Tournament league = state.addTournament(
                state.addChampionship(state.addSport("Football").id, "England").id, "Premier League");
        BackendState.Match live = state.addMatch(league.id, "Arsenal", "Chelsea", System.currentTimeMillis(), true);
        BackendState.Match later = state.addMatch(league.id, "Everton", "Arsenal", System.currentTimeMillis() + 86_400_000L, false);
        state.addMatch(league.id, "Leeds", "Fulham", System.currentTimeMillis() + 86_400_000L, false);
        SportFeedSession.connect(server);
        SportFeedSession.await("sport tree", () -> SportTreeRepository.getInstance().getMatch((int) later.id) != null);

        // The screen binds the search box on the io scheduler; bind it at once so the typing finds it bound.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SearchViewModel viewModel = new SearchViewModel(RuntimeEnvironment.getApplication());
        SearchView searchView = new SearchView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        viewModel.bindSearchView(searchView);
        searchView.setQuery("arsen", false);
        SportFeedSession.await("results", () -> viewModel.getLiveResults().getValue() != null
                && "arsen".equals(viewModel.getLiveResults().getValue().first));

        assertEquals(List.of((int) live.id), matchIds(viewModel.getLiveResults().getValue().second));
        assertEquals(List.of((int) later.id), matchIds(viewModel.getPreMatchResults().getValue().second));
    }

    @Test
    public void textShorterThanThreeLettersClearsTheResults() throws Exception {
        BackendState state = server.state();
        BackendState.Tournament league = state.addTournament(
                state.addChampionship(state.addSport("Football").id, "Spain").id, "Liga");
        BackendState.Match match = state.addMatch(league.id, "Getafe", "Girona", System.currentTimeMillis(), true);
        SportFeedSession.connect(server);
        SportFeedSession.await("sport tree", () -> SportTreeRepository.getInstance().getMatch((int) match.id) != null);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SearchViewModel viewModel = new SearchViewModel(RuntimeEnvironment.getApplication());
        SearchView searchView = new SearchView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        viewModel.bindSearchView(searchView);
        searchView.setQuery("getafe", false);
        SportFeedSession.await("results", () -> viewModel.getLiveResults().getValue() != null
                && !viewModel.getLiveResults().getValue().second.isEmpty());

        searchView.setQuery("ge", false);
        SportFeedSession.await("cleared", () -> viewModel.getLiveResults().getValue().second.isEmpty());
        assertTrue(viewModel.getPreMatchResults().getValue().second.isEmpty());
        assertEquals(null, viewModel.getNoResults().getValue());
    }

    private static List<Integer> matchIds(List<BaseData> rows) {
        List<Integer> ids = new ArrayList<>();
        for (BaseData row : rows) {
            if (row instanceof Match) ids.add(row.getId());
        }
        assertTrue(rows.size() > ids.size()); // sport, market and tournament headers come first
        return ids;
    }
}
