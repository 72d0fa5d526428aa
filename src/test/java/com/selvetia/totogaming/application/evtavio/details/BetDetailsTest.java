package com.selvetia.totogaming.application.evtavio.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.api.ApiProvider;
import backend.BackendState;

/** Job 43: an order opens as its header, a sport group and the bets it was placed on. */
@RunWith(RobolectricTestRunner.class)
public class BetDetailsTest {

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
    public void orderOpensWithItsBets() {
        BackendState.Bet bet = session.placeBet(2, 10, session.home, session.away);
        Order order = ApiProvider.getInstance()
                .getUserOrders(new UserOrderPayload(0, 0, false, 0, System.currentTimeMillis() / 1000, false))
                .blockingGet().getData().get(0);
        EvtaVioDetailViewModel viewModel = new EvtaVioDetailViewModel(RuntimeEnvironment.getApplication());

        viewModel.openOrder(order);
        ShadowLooper.idleMainLooper();

        List<BaseResponse> items = viewModel.getDisplayList().getValue();
        assertEquals(4, items.size());
        assertSame(order, items.get(0));
        assertEquals("Football", ((OrderBetGroup) items.get(1)).getSportName());
        assertEquals(session.home.id, ((OrderBet) items.get(2)).getItemId());
        assertEquals(session.away.id, ((OrderBet) items.get(3)).getItemId());
        assertEquals(bet.number, order.getBetNumber());
    }
}
