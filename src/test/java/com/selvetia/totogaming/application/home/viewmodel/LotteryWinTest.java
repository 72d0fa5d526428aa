package com.selvetia.totogaming.application.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.api.ApiProvider;
import app.obnetro.JalveDorState;
import backend.BackendState;

/** Job 38: a Super Toto ticket that wins comes back once as an unseen lottery win, named from the prize map. */
@RunWith(RobolectricTestRunner.class)
public class LotteryWinTest {

    private BettorSession session;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(100).signIn();
    }

    @After
    public void tearDown() throws Exception {
        JalveDorState.getInstance().reset();
        session.close();
    }

    @Test
    public void wonTicketShowsOnceAsUnseenWin() {
        JalveDorState.getInstance().setPrineVexNumbers(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        BackendState.Bet bet = session.placeBet(1, 10, session.home);
        session.server.state().setLotteryPrize(1, "Money");
        // Six of the seven numbers drawn: ten times the stake.
        session.server.state().drawSuperToto(5000, Arrays.asList(1, 2, 3, 4, 5, 6, 42));
        UserViewModel viewModel = new UserViewModel(RuntimeEnvironment.getApplication());

        viewModel.fetchLotteryUnseen();
        ShadowLooper.idleMainLooper();

        List<LotteryUnseenResponse> wins = viewModel.getLotteryUnseenData().getValue();
        assertEquals(1, wins.size());
        assertEquals(bet.number, wins.get(0).getOrderNumber());
        assertEquals(100, wins.get(0).getWinAmount(), 1e-9);
        assertEquals(6, wins.get(0).getMatches());
        assertFalse(wins.get(0).isJackpot());
        assertEquals("Money", wins.get(0).getWinName());

        viewModel.markLotteryPopupSeen(wins.get(0).getOrderNumber());
        ShadowLooper.idleMainLooper();
        assertTrue(ApiProvider.getInstance().getLotteryUnseenPopups().blockingGet().getData().isEmpty());
    }
}
