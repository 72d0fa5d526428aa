package com.selvetia.totogaming.application.betgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.obnetro.JalveDorManager;
import backend.BackendState;

/** Job 37: the generator's stakes, within the wanted possible win, land in the shared slip. */
@RunWith(RobolectricTestRunner.class)
public class BetGeneratorTest {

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
    public void generatedStakesFillTheSlip() {
        BackendState state = session.server.state();
        BackendState.Match second = state.addMatch(session.match.tournamentId, "Leeds", "Everton",
                System.currentTimeMillis() + 7_200_000, false);
        BackendState.Stake low = state.addStake(second.id, 1, "1X2", "W1", 1.5);
        state.addStake(second.id, 1, "1X2", "W2", 1.8);
        BetGeneratorViewModel viewModel = new BetGeneratorViewModel(RuntimeEnvironment.getApplication());
        viewModel.getEventCount().setValue(2);
        // 10 staked for at most 60: total odds up to 6, so 3.5 and then 1.5 (1.8 would pass 6).
        viewModel.setMinValue("10");
        viewModel.setMaxValue("60");

        viewModel.generate();
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.TRUE, viewModel.getBetsGenerated().getValue());
        List<Stake> slip = JalveDorManager.getInstance().getStakeList();
        assertEquals(2, slip.size());
        assertEquals(session.away.id, slip.get(0).getId());
        assertEquals(low.id, slip.get(1).getId());
        assertEquals(1.5, slip.get(1).getFactor(), 1e-9);
    }

    @Test
    public void nothingWithinTheWinShowsNoResults() {
        BetGeneratorViewModel viewModel = new BetGeneratorViewModel(RuntimeEnvironment.getApplication());
        viewModel.getEventCount().setValue(2);
        // 10 for at most 15: total odds up to 1.5, and every stake (2.0, 3.5) is above it.
        viewModel.setMinValue("10");
        viewModel.setMaxValue("15");

        viewModel.generate();
        ShadowLooper.idleMainLooper();

        assertEquals(R.string.text_no_results_found,
                viewModel.getDialogLiveData().getValue().getContentIfNotHandled().getCode());
        assertTrue(JalveDorManager.getInstance().getStakeList().isEmpty());
    }
}
