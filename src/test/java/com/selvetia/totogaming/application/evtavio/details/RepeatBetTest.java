package com.selvetia.totogaming.application.evtavio.details;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.api.ApiProvider;
import app.obnetro.JalveDorManager;

/** Job 44: "repeat" puts a placed bet's stakes back into an empty slip at today's odds, closed ones left out. */
@RunWith(RobolectricTestRunner.class)
public class RepeatBetTest {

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
    public void repeatFillsTheEmptySlipWithTheStakesStillOpen() {
        session.placeBet(2, 10, session.home, session.away);
        session.server.state().setFactor(session.home.id, 2.2);
        session.server.state().setStakeActive(session.away.id, false);
        Order order = ApiProvider.getInstance()
                .getUserOrders(new UserOrderPayload(1, 0, false, 0, System.currentTimeMillis() / 1000, false))
                .blockingGet().getData().get(0);
        EvtaVioDetailViewModel viewModel = new EvtaVioDetailViewModel(RuntimeEnvironment.getApplication());
        // The details screen takes the stakes as the view model's listener.
        viewModel.setCallback(new EvtaVioDetailFragment());

        viewModel.requestCoupon(order);
        ShadowLooper.idleMainLooper();

        List<Stake> slip = JalveDorManager.getInstance().getStakeList();
        assertEquals(1, slip.size());
        assertEquals(session.home.id, slip.get(0).getId());
        assertEquals(session.match.id, slip.get(0).getMatchId());
        assertEquals(2.2, slip.get(0).getFactor(), 1e-9);
    }
}
