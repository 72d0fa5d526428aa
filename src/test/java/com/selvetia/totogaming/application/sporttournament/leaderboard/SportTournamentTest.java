package com.selvetia.totogaming.application.sporttournament.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.sporttournament.rebuy.SportTournamentRebuyViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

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

/**
 * Job 55: the daily leaderboard ranks the participants by their bets of the day and gives the
 * first place its share of the fund; a rebuy out of the coin range is refused, one in range is
 * accepted and paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTournamentTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void leaderboardFromBetsAndRebuy() {
        BackendState state = backend.server.state();
        long day = 24 * 3600 * 1000L;
        BackendState.SportContest cup = state.addSportContest("Cup", iso(-day), iso(day), 60, 600);
        BackendState.Account rival = state.addAccount("rival", "secret2", 100);
        state.joinSportContest(cup.id, backend.account.id, 1000);
        state.joinSportContest(cup.id, rival.id, 1000);
        BackendState.Sport football = state.addSport("Football");
        long tournament = state.addTournament(state.addChampionship(football.id, "England").id, "Premier").id;
        BackendState.Match match = state.addMatch(tournament, "Home", "Away", System.currentTimeMillis() + day, false);
        state.settleBet(state.placeBet(rival.id, 10, state.addStake(match.id, 1, "1X2", "2", 3).id).number, false);
        state.settleBet(state.placeBet(backend.account.id, 10, state.addStake(match.id, 1, "1X2", "1", 2).id).number, true);

        LeaderBoardViewModel board = new LeaderBoardViewModel(RuntimeEnvironment.getApplication());
        board.loadLeaderBoard(0, (int) cup.id, iso(0).substring(0, 10) + "T00:00:00");
        List<SportTournamentDetail> rows = board.getLeaderboardLiveData().getValue();
        assertEquals("player", rows.get(0).getUserName());
        assertTrue(rows.get(0).isMe());
        assertEquals(30, rows.get(0).getAmount(), 1e-9);
        assertFalse(rows.get(1).isMe());

        SportTournamentRebuyViewModel rebuy = new SportTournamentRebuyViewModel(RuntimeEnvironment.getApplication());
        rebuy.getMessage();
        rebuy.loadRebuyInfo((int) cup.id);
        rebuy.submitRebuy(5000);
        ShadowLooper.idleMainLooper();
        assertEquals("159", rebuy.getMessage().getValue());
        rebuy.submitRebuy(500);
        ShadowLooper.idleMainLooper();
        assertEquals("123", rebuy.getMessage().getValue());
        assertEquals(105, backend.account.balance, 1e-9);
    }

    private static String iso(long fromNow) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + fromNow));
    }
}
