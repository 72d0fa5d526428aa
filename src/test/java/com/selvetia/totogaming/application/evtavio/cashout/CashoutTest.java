package com.selvetia.totogaming.application.evtavio.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.account.Order;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiProvider;
import app.betting.SessionState;
import backend.BackendState;

/** Job 45: a partial cashout pays the typed amount and takes its share of the stake off the bet. */
@RunWith(RobolectricTestRunner.class)
public class CashoutTest {

    private BettorSession session;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(100).signIn();
        loadSettings();
    }

    /** The settings sign-in loads; they switch partial cashout on or off. */
    private static void loadSettings() {
        SessionState.getInstance().getUserData()
                .setUserSettings(ApiProvider.getInstance().getUserSettings().blockingGet().getData());
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void partialCashoutPaysTheAmountAndKeepsTheRestInPlay() {
        BackendState.Bet bet = session.placeBet(1, 10, session.home);
        // The odds fell from 2.0 to 1.6: the offer is 10 x 2.0 / 1.6 less 10 %, 11.25.
        session.server.state().setFactor(session.home.id, 1.6);
        Order order = ApiProvider.getInstance()
                .getUserOrders(new UserOrderPayload(4, 0, false, 0, System.currentTimeMillis() / 1000, false))
                .blockingGet().getData().get(0);
        CashoutViewModel viewModel = new CashoutViewModel(RuntimeEnvironment.getApplication());
        viewModel.init(RuntimeEnvironment.getApplication(), order.getOrderNumber(), order.getCashoutAmount(),
                order.getBetAmount());
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.getPartialCashoutAvailable().getValue());

        viewModel.setAmountFromText("4.5");
        viewModel.confirmCashout();
        ShadowLooper.idleMainLooper();

        assertTrue(viewModel.getCashoutResult().getValue().getContentIfNotHandled().first.getData()
                .getCashoutSuccess());
        assertEquals(90 + 4.5, session.account.balance, 1e-9);
        assertEquals(1, bet.statusId);
        assertEquals(6, bet.remainingAmount, 1e-9);
    }

    @Test
    public void withoutPartialCashoutTheWholeOfferClosesTheBet() {
        session.account.partialCashout = false;
        loadSettings();
        BackendState.Bet bet = session.placeBet(1, 10, session.home);
        Order order = ApiProvider.getInstance()
                .getUserOrders(new UserOrderPayload(4, 0, false, 0, System.currentTimeMillis() / 1000, false))
                .blockingGet().getData().get(0);
        CashoutViewModel viewModel = new CashoutViewModel(RuntimeEnvironment.getApplication());
        viewModel.init(RuntimeEnvironment.getApplication(), order.getOrderNumber(), order.getCashoutAmount(),
                order.getBetAmount());
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, viewModel.getPartialCashoutAvailable().getValue());

        viewModel.confirmCashout();
        ShadowLooper.idleMainLooper();

        // 10 at unchanged odds: 9 back, and the order now lists as cashed out (filter 6).
        assertEquals(99, session.account.balance, 1e-9);
        Order cashedOut = ApiProvider.getInstance()
                .getUserOrders(new UserOrderPayload(6, 0, false, 0, System.currentTimeMillis() / 1000, false))
                .blockingGet().getData().get(0);
        assertEquals(bet.number, cashedOut.getBetNumber());
        assertTrue(cashedOut.isFullCashOut());
    }
}
