package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;


import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import app.util.ApiResult;
import backend.BackendState;

/** Job 34: stakes tapped into the slip are placed as one accumulator through BetViewModel. */
@RunWith(RobolectricTestRunner.class)
public class PlaceBetTest {

    private BettorSession session;
    private BetViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(100).signIn();
        viewModel = new BetViewModel(RuntimeEnvironment.getApplication());
        JalveDorManager.getInstance().addStake(BettorSession.appStake(session.home));
        JalveDorManager.getInstance().addStake(BettorSession.appStake(session.away));
    }

    @After
    public void tearDown() throws Exception {
        JalveDorState.getInstance().reset();
        session.close();
    }

    private ApiResult place(int betType, double amount) {
        JalveDorState slip = JalveDorState.getInstance();
        slip.setCurrentBetType(betType);
        slip.setStakeAmount(amount);
        viewModel.placeBet(slip);
        ShadowLooper.idleMainLooper();
        return viewModel.getDialogLiveData().getValue().getContentIfNotHandled();
    }

    @Test
    public void accumulatorIsRecordedAndPaidFromTheBalance() {
        ApiResult result = place(2, 10);

        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(2, bets.get(0).betType);
        assertEquals(7.0, bets.get(0).totalFactor(), 1e-9);
        assertEquals(90, session.account.balance, 1e-9);
        assertEquals(R.string.text_quick_bet_success, result.getCode());
        assertTrue(JalveDorManager.getInstance().getStakeList().isEmpty());
        assertEquals(Boolean.FALSE, viewModel.getBetLoading().getValue());
    }

    @Test
    public void movedOddsAreTakenOnlyWithConsent() {
        session.server.state().setFactor(session.home.id, 2.5);

        ApiResult refused = place(2, 10);
        assertTrue(session.server.state().bets(session.account.id).isEmpty());
        assertEquals(8, refused.getStatus());

        JalveDorState.getInstance().setAcceptOddChanges(true);
        place(2, 10);
        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(2.5 * 3.5, bets.get(0).totalFactor(), 1e-9);
        assertEquals(90, session.account.balance, 1e-9);
    }
}
