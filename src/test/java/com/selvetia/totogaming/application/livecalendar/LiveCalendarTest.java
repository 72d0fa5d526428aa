package com.selvetia.totogaming.application.livecalendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xlivebet.sport.R;

import java.util.Calendar;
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

/** Job 30: one calendar day lists that day's matches, with TV and sport filters built from them. */
@RunWith(RobolectricTestRunner.class)
public class LiveCalendarTest {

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
    public void dayListsItsMatchesAndFiltersByChannel() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long noon = day.getTimeInMillis() + 12 * 3_600_000L;
        BackendState state = server.state();
        BackendState.Match onTv = state.addMatch(tournament(state, "Tennis"), "Swiatek", "Gauff", noon, false);
        onTv.streamProvider = "Live365";
        state.addMatch(tournament(state, "Darts"), "Price", "Smith", noon, false);
        state.addMatch(tournament(state, "Golf"), "Rahm", "Scheffler", noon + 86_400_000L, false);
        SportFeedSession.connect(server);

        Application context = RuntimeEnvironment.getApplication();
        String all = context.getString(R.string.filter_result_all);
        CalendarItemViewModel viewModel = new CalendarItemViewModel(context);
        viewModel.loadCalendar(context, day.getTimeInMillis() / 1000L, 0);
        SportFeedSession.await("calendar", () -> viewModel.getLiveCalendarItemsLiveData().getValue() != null);
        assertEquals(2, viewModel.getLiveCalendarItemsLiveData().getValue().size());
        assertArrayEquals(new String[]{all, "Tennis", "Darts"}, viewModel.getSportNamesLiveData().getValue());
        assertArrayEquals(new String[]{all, "Live365"}, viewModel.getTvNamesLiveData().getValue());

        viewModel.filterItems(context, "Live365", List.of(all));
        SportFeedSession.await("filtered", () -> viewModel.getLiveCalendarItemsLiveData().getValue().size() == 1);
        assertEquals("Swiatek", viewModel.getLiveCalendarItemsLiveData().getValue().get(0).getHomeTeamName());
    }

    private static long tournament(BackendState state, String sport) {
        return state.addTournament(state.addChampionship(state.addSport(sport).id, sport + " tour").id, "Main").id;
    }
}
