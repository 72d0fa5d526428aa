package app.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.jalvedor.doubledooble.DoubeDoubleViewModel;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.betting.SessionState;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;

/** Job 39: a bet placed under Double Dooble brings the offer's factor, and its dialog shows the banner with the stake and win. */
@RunWith(RobolectricTestRunner.class)
public class DoubleDoobleTest {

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
    public void placedBetBringsTheOfferAndItsBanner() {
        session.server.state().setDoubleDooble(2, "Double Dooble", "Your win doubles", "Stake %s %s, win %s %s");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BetViewModel viewModel = new BetViewModel(activity.getApplication());
        List<PlaceBetResponse> placed = new ArrayList<>();
        // The slip screen observes the result and opens the offer when its factor is above 1.
        viewModel.getBetResult().observe(activity, event -> placed.add(event.getContentIfNotHandled()));
        JalveDorManager.getInstance().addStake(BettorSession.appStake(session.home));
        JalveDorState.getInstance().setCurrentBetType(1);
        JalveDorState.getInstance().setStakeAmount(10);
        viewModel.placeBet(JalveDorState.getInstance());
        ShadowLooper.idleMainLooper();
        assertEquals(2, placed.get(0).getWinMultipliedFactor(), 1e-9);

        DoubleDoubleFragment dialog = DoubleDoubleFragment.newInstance(placed.get(0).getWinMultipliedFactor(), 10);
        dialog.showWithManager(activity.getSupportFragmentManager());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        Banner banner = new ViewModelProvider(dialog).get(DoubeDoubleViewModel.class).getData().getValue();
        assertEquals(session.server.url() + "images/double_dooble.png", banner.getImageUrl());
        String currency = SessionState.getCurrencyCode();
        assertEquals("Stake 10 " + currency + ", win 20 " + currency, ((TextView) dialog.requireView().findViewById(R.id.footer_text)).getText().toString());
        dialog.requireView().findViewById(R.id.action_button).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertFalse(dialog.isAdded());
    }
}
