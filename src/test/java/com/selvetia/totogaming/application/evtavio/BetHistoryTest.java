package com.selvetia.totogaming.application.evtavio;

import static org.junit.Assert.assertEquals;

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

import java.util.List;

import backend.BackendState;

/** Job 42: "My bets" lists the account's orders from the server, filtered by status. */
@RunWith(RobolectricTestRunner.class)
public class BetHistoryTest {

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
    public void wonFilterListsTheWonOrder() {
        BackendState.Bet won = session.placeBet(0, 10, session.home);
        BackendState.Bet lost = session.placeBet(0, 5, session.away);
        session.server.state().settleBet(won.number, true);
        session.server.state().settleBet(lost.number, false);
        EvtaVioViewModel viewModel = new EvtaVioViewModel(RuntimeEnvironment.getApplication());
        viewModel.getOrders();

        // The filter screen's second status ("Won") is sent as 2.
        viewModel.loadOrders(new UserOrderPayload(2, 0, false, 0, System.currentTimeMillis() / 1000, false), false);
        ShadowLooper.idleMainLooper();

        List<Order> orders = viewModel.getOrders().getValue();
        assertEquals(1, orders.size());
        assertEquals(won.number, orders.get(0).getBetNumber());
        assertEquals(10, orders.get(0).getBetAmount(), 1e-6);
        assertEquals(20, orders.get(0).getWinAmount(), 1e-6);
    }
}
