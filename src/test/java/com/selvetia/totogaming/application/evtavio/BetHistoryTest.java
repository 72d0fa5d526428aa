package com.selvetia.totogaming.application.evtavio;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.databinding.EvtaVioChildBinding;
import app.databinding.EvtaVioFilterBinding;
import app.history.BetHistoryFragment;
import backend.BackendServer;
import backend.BackendState;

/** Job 42: "My bets" from the drawer lists the player's bets; the filter finds one by its check number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetHistoryTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void myBetsListsTheBetsAndTheFilterFindsOneByItsNumber() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        BackendState.Bet won = state.placeBet(ana.id, 10, stakes[0].id);
        state.settleBet(won.number, true);
        BackendState.Bet open = state.placeBet(ana.id, 5, stakes[1].id, stakes[2].id);

        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        RecyclerView list = MoneyScreens.myBets(main, 1, 2);
        DailyBetsFragment all = MoneyScreens.fragment(main, DailyBetsFragment.class);
        String rows = texts(row(list, 0).itemView) + texts(row(list, 1).itemView);
        assertTrue(rows, rows.contains("[Bet № " + open.number + "]") && rows.contains("[New · stake 5 · win -]"));
        assertTrue(rows, rows.contains("[Bet № " + won.number + "]") && rows.contains("[Win · stake 10 · win 20.0]"));
        UserJourney.screenshot(main, "job42_my_bets");

        // A check number that is no bet's finds nothing; the won bet's number finds it alone.
        filter(main, all, "999999");
        assertTrue(await(() -> texts(all.requireView()).contains(main.getString(R.string.text_no_bets_found))));
        filter(main, all, String.valueOf(won.number));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(texts(row(list, 0).itemView).contains("[Bet № " + won.number + "]"));
    }

    private static void filter(MainActivity main, DailyBetsFragment page, String checkNumber) throws Exception {
        ((EvtaVioChildBinding) MoneyScreens.binding(page)).addButton.performClick();
        UserJourney.idle(300);
        EvtaVioFilterBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, BetHistoryFragment.class));
        form.endDateLayout.setText(checkNumber);
        form.applyButton.performClick();
        UserJourney.idle(500);
    }
}
