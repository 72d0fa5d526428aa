package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.betting.AppPreferences;
import app.obnetro.JalveDorManager;
import app.util.ApiResult;
import backend.BackendState;
import bet.BetData;

/** Job 36: the quick-bet amount from the settings is placed at once as a single bet on the tapped odds. */
@RunWith(RobolectricTestRunner.class)
public class QuickBetTest {

    private BettorSession session;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(100).signIn();
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void quickBetPlacesTheSavedAmount() {
        AppPreferences.saveQuickBet(new BetData("20", true));
        BetViewModel viewModel = new BetViewModel(RuntimeEnvironment.getApplication());
        viewModel.setOneClickMode(true);
        ShadowLooper.idleMainLooper();
        JalveDorManager.getInstance().addStake(BettorSession.appStake(session.away));

        viewModel.placeQuickBet(AppPreferences.getQuickBet());
        ShadowLooper.idleMainLooper();

        List<BackendState.Bet> bets = session.server.state().bets(session.account.id);
        assertEquals(1, bets.size());
        assertEquals(1, bets.get(0).betType);
        assertEquals(20, bets.get(0).amount, 1e-9);
        assertEquals(80, session.account.balance, 1e-9);
        ApiResult result = viewModel.getDialogLiveData().getValue().getContentIfNotHandled();
        assertEquals(R.string.title_quick_bet, result.getCount());
        assertEquals(R.string.text_quick_bet_success, result.getCode());
        assertFalse(viewModel.isOneClickEnabled());
        assertFalse(viewModel.isQuickBetLoading());
    }
}
