package com.selvetia.totogaming.application.mivolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.mivolia.details.leaderboard.MivoLiaTournamentDetailsLeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import backend.BackendState;
import io.reactivex.android.plugins.RxAndroidPlugins;

/**
 * Job 56: the race list groups current and upcoming races under their headers, and the daily
 * leaderboard ranks the bettors by the points their qualifying bets earned.
 */
@RunWith(RobolectricTestRunner.class)
public class MivoLiaTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void raceListAndLeaderboardFromBets() {
        BackendState state = backend.server.state();
        long day = 24 * 3600 * 1000L;
        BackendState.BetRace race = state.addBetRace("Race", iso(-day), iso(day), 60, 600);
        race.minCoefficient = 1.5;
        state.addBetRace("Next race", iso(2 * day), iso(3 * day), 60, 600);
        BackendState.Account rival = state.addAccount("rival", "secret2", 100);
        BackendState.Sport football = state.addSport("Football");
        long tournament = state.addTournament(state.addChampionship(football.id, "England").id, "Premier").id;
        BackendState.Match match = state.addMatch(tournament, "Home", "Away", System.currentTimeMillis() + day, false);
        state.placeBet(rival.id, 50, state.addStake(match.id, 1, "1X2", "1", 1.2).id);
        state.placeBet(backend.account.id, 20, state.addStake(match.id, 1, "1X2", "2", 2.5).id);

        // The view model loads in its constructor; its lists exist once the getters ran, so the
        // replies arrive on the main looper as they do in the app.
        RxAndroidPlugins.reset();
        MivoLiaViewModel races = new MivoLiaViewModel(RuntimeEnvironment.getApplication());
        races.getTournaments();
        races.getWinnings();
        ShadowLooper.idleMainLooper();
        List<MivoLiaTournamentResponse> list = races.getTournaments().getValue();
        assertEquals(4, list.size());
        assertEquals(1, list.get(0).getViewType());
        assertEquals("Race", list.get(1).getName());
        assertEquals(3, list.get(2).getViewType());
        assertEquals("Next race", list.get(3).getName());

        MivoLiaTournamentDetailsLeaderBoardViewModel board =
                new MivoLiaTournamentDetailsLeaderBoardViewModel(RuntimeEnvironment.getApplication());
        board.getLeaderboard();
        board.loadLeaderboard((int) race.id, iso(0).substring(0, 10) + "T00:00:00");
        ShadowLooper.idleMainLooper();
        MivoLiaLeaderPrizes first = board.getLeaderboard().getValue().getDailyLeaderPrizes().get(0);
        assertEquals("20.0", first.getPointsWithRounding());
        assertEquals(String.valueOf(backend.account.id), first.getWinners().get(0).getUserId());
        assertTrue(first.getWinners().get(0).isCurrentUser());
        assertTrue(board.getLeaderboard().getValue().getDailyLeaderPrizes().get(1).getWinners().isEmpty());
    }

    private static String iso(long fromNow) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + fromNow));
    }
}
