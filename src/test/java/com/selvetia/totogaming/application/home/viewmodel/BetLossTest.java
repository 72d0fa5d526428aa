package com.selvetia.totogaming.application.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.BettingServiceProvider;
import backend.BackendState;

/** Job 53: the responsible-gaming summary adds up what the account staked and won. */
@RunWith(RobolectricTestRunner.class)
public class BetLossTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    private void placeBet(BackendState.Stake stake, double amount) {
        Bet bet = new Bet();
        bet.setStakeId(stake.id);
        bet.setMatchId((int) stake.matchId);
        bet.setFactor(stake.factor);
        BettingServiceProvider.getBettingService().makeBet(new BetRequest.Builder()
                .withBetAmount(amount).withBetType(1).withBetList(Collections.singletonList(bet)).build())
                .blockingGet();
    }

    @Test
    public void summaryHoldsStakesAndWins() {
        BackendState state = backend.server.state();
        long tournament = state.addTournament(state.addChampionship(state.addSport("Football").id, "England").id,
                "Premier League").id;
        BackendState.Match match = state.addMatch(tournament, "Home", "Away", System.currentTimeMillis() + 3600_000, false);
        BackendState.Stake stake = state.addStake(match.id, 1, "Result", "1", 2.0);
        placeBet(stake, 10);
        placeBet(stake, 5);
        state.settleBet(state.bets(backend.account.id).get(0).number, true);
        state.settleBet(state.bets(backend.account.id).get(1).number, false);

        UserViewModel viewModel = new UserViewModel(RuntimeEnvironment.getApplication());
        viewModel.fetchBetLoss(true);
        ShadowLooper.idleMainLooper();

        Pair<Boolean, ClientBetLossResponse> result = viewModel.getBetLoss().getValue().getContentIfNotHandled();
        assertTrue(result.first);
        assertEquals(15, result.second.getTotalBetAmount(), 1e-9);
        assertEquals(20, result.second.getTotalWinAmount(), 1e-9);
    }
}
