/*
 * "Repeat bet" on a bet's details copies its stakes into the slip that JalveDorManager holds. This
 * test checks which stakes arrive, and at which odds. That slip lives in a shared singleton, so
 * setUp and tearDown both clear it; otherwise stakes left by another test would change the
 * expected slip. The first bet is repeated into an empty slip after one of its stakes' odds has
 * changed. The second bet then has a stake closed, and is repeated into the filled slip through
 * the add-or-replace dialog. The slip helper renders the slip as "id@factor " entries, so one
 * string comparison checks order, ids and odds together.
 */
package com.selvetia.totogaming.application.evtavio.details;

import static com.selvetia.totogaming.UserJourney.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.BetDetailsBaseBinding;
import app.evtavio.JalveDorFragment;
import app.obnetro.JalveDorManager;
import backend.BackendServer;
import backend.BackendState;

/**
 * "Repeat bet" on a bet's details puts its stakes into the empty slip at today's odds; with a filled slip it
 * asks to add or replace, and a stake that has closed since is left out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepeatBetTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        JalveDorManager.getInstance().clearStakes();
    }

    @After
    public void tearDown() throws Exception {
        JalveDorManager.getInstance().clearStakes();
        UserJourney.stop(server);
    }

    @Test
    public void repeatFillsTheSlipAndSkipsClosedStakes() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        BackendState.Bet first = state.placeBet(ana.id, 5, stakes[0].id, stakes[2].id);
        // A further stake on the match of stakes[2], market "1X2", outcome "X", at odds 3.3. It
        // belongs only to the second bet.
        BackendState.Stake awayDraw = state.addStake(stakes[2].matchId, 1, "1X2", "X", 3.3);
        BackendState.Bet second = state.placeBet(ana.id, 4, stakes[1].id, awayDraw.id);
        // The odds of stakes[0] change after both bets are placed, so the repeat must use the
        // current 2.3 rather than the odds at placement.
        state.setFactor(stakes[0].id, 2.3);

        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        repeat(main, first);
        // stakes[2] keeps its unchanged odds of 2.5, and the entries follow the bet's stake order.
        assertEquals(stakes[0].id + "@2.3 " + stakes[2].id + "@2.5 ", slip());
        UserJourney.screenshot(main, "job44_slip_after_repeat");

        // One of the second bet's stakes is closed now: the slip is filled, so the app asks first; the closed one stays out.
        state.setStakeActive(stakes[1].id, false);
        repeat(main, second);
        JalveDorFragment ask = MoneyScreens.fragment(main, JalveDorFragment.class);
        assertNotNull("add or replace", ask);
        // "Add" keeps the two stakes already in the slip and appends the new ones.
        ask.requireView().findViewById(R.id.button_add).performClick();
        UserJourney.idle(500);
        // Only awayDraw is appended: the closed stakes[1] is absent, and the earlier entries keep
        // their odds.
        assertEquals(stakes[0].id + "@2.3 " + stakes[2].id + "@2.5 " + awayDraw.id + "@3.3 ", slip());
    }

    /**
     * This opens the bet's details from My bets and clicks the header's detailButton, which here
     * is the button that starts the repeat.
     */
    private static void repeat(MainActivity main, BackendState.Bet bet) throws Exception {
        RecyclerView rows = MoneyScreens.details(main, MoneyScreens.myBets(main, 1, 2), bet.number);
        BetDetailsBaseBinding header = DataBindingUtil.getBinding(row(rows, 0).itemView);
        header.detailButton.performClick();
        UserJourney.idle(1000);
    }

    /**
     * Each entry ends with a space, so the expected strings also end with one; an empty slip gives
     * "".
     */
    private static String slip() {
        StringBuilder out = new StringBuilder();
        for (Stake stake : JalveDorManager.getInstance().getStakeList()) {
            out.append(stake.getId()).append('@').append(stake.getFactor()).append(' ');
        }
        return out.toString();
    }
}
