/*
 * Seeds a fresh local backend with two bets for one account, signs in, and checks which of them
 * the My bets list shows as the filter's period and check number change. One bet is settled as won
 * and moved ten days back, and the other stays open. So "last day" and "last 7 days" show only the
 * open bet, and "last 30 days" shows both. The filter helper opens the filter form from the daily
 * bets page, picks a period, types a check number and applies it. Assertions then poll with await,
 * because the list reloads only after the backend answers.
 */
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

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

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

/** "My bets" lists the day's bets; the filter's period and check number choose which the stand-in sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetHistoryTest {

    /**
     * A new server is started before each test and stopped after it, so accounts and bets never
     * carry over between tests.
     */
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
    public void myBetsListsTheBetsOfThePeriodChosenInTheFilter() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        BackendState.Bet won = state.placeBet(ana.id, 10, stakes[0].id);
        // The won row later expects "win 20.0" for a stake of 10, which puts this stake's odds at
        // 2.0.
        state.settleBet(won.number, true);
        // The date is overwritten after settling, as a UTC timestamp in the yyyy-MM-dd'T'HH:mm:ss
        // pattern. Ten days back is outside the last day and the last 7 days, but inside the last
        // 30 days.
        won.date = LocalDateTime.now(ZoneOffset.UTC).minusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        // This two-stake bet is never settled, so its row shows "New" with a stake of 5 and "-" as
        // the win.
        BackendState.Bet open = state.placeBet(ana.id, 5, stakes[1].id, stakes[2].id);

        // The tab asks for the last day: the bet of ten days ago isn't in it.
        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        RecyclerView list = MoneyScreens.myBets(main, 1, 1);
        DailyBetsFragment all = MoneyScreens.fragment(main, DailyBetsFragment.class);
        // On the first load only the open bet is checked, because the back-dated won bet is
        // outside the day.
        assertTrue(texts(row(list, 0).itemView).contains("[Bet № " + open.number + "]"));

        // A check number that is no bet's finds nothing.
        filter(main, all, "Last 30 days", "999999");
        // The empty-list text appears only after the filtered request is answered, hence the
        // polling.
        assertTrue(await(() -> texts(all.requireView()).contains(main.getString(R.string.text_no_bets_found))));
        // An empty check number, with the period kept at 30 days, brings back every bet of the
        // period.
        filter(main, all, "Last 30 days", "");
        // The count is awaited first, because row(list, 1) only exists once both rows are bound.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        // The two rows' texts are joined, so the assertions hold whichever order the list uses.
        String rows = texts(row(list, 0).itemView) + texts(row(list, 1).itemView);
        assertTrue(rows, rows.contains("[Bet № " + open.number + "]") && rows.contains("[New · stake 5 · win -]"));
        assertTrue(rows, rows.contains("[Bet № " + won.number + "]") && rows.contains("[Win · stake 10 · win 20.0]"));

        // The last 7 days leave the won bet out.
        filter(main, all, "Last 7 days", "");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(texts(row(list, 0).itemView).contains("[Bet № " + open.number + "]"));
        UserJourney.screenshot(main, "job42_my_bets");
    }

    /**
     * Each call reopens the form through the page's addButton, so the period and check number are
     * set afresh each time. An empty checkNumber leaves the field empty.
     */
    private static void filter(MainActivity main, DailyBetsFragment page, String period, String checkNumber) throws Exception {
        ((EvtaVioChildBinding) MoneyScreens.binding(page)).addButton.performClick();
        UserJourney.idle(300);
        EvtaVioFilterBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, BetHistoryFragment.class));
        // The period is picked through the view bound as maxAmountInput, then chosen by its label;
        // the check number goes into the view bound as endDateLayout.
        form.maxAmountInput.performClick();
        MoneyScreens.choose(period);
        form.endDateLayout.setText(checkNumber);
        form.applyButton.performClick();
        // The pause gives the applied filter time to reach the backend before the caller starts
        // polling.
        UserJourney.idle(500);
    }
}
