/*
 * Seeds the backend with two methods and three payment requests for one account, then opens the
 * Deposit tab's history page and checks its rows, its pending count and its method filter. The
 * second argument to addPaymentRequest separates deposits from other requests: the two true ones
 * are listed and the false one is not. filterBy opens the filter from the floating button, picks a
 * method and applies it, and the list is awaited after each filter because it reloads. The last
 * check reads AppLiveData to show that filtering left the Deposit tab's method list unchanged.
 */
package com.selvetia.totogaming.application.deposit.history;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

import app.betting.AppLiveData;
import app.databinding.DepositBinding;
import app.databinding.DepositHistoryBinding;
import app.deposit.history.DepositHistoryFilterFragment;
import backend.BackendServer;
import backend.BackendState;
import deposit.DepositFragment;

/** The Deposit tab's history lists the deposits (not withdrawals), counts the pending on its tab, filters by method (leaving the methods as they were). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DepositHistoryTest {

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
    public void historyListsTheDepositsAndFiltersByMethod() throws Exception {
        BackendState state = server.state();
        BackendState.Account omar = state.addAccount("omar", "Pass-46", 100);
        state.addPaymentSystem(77, "Card", 5, 500, true);
        state.addPaymentSystem(78, "Wallet", 10, 300, true);
        // The last argument sets the status the row shows: 2 reads Paid and 1 reads Pending, as
        // the row texts checked below bear out; all three requests use method 77, Card.
        state.addPaymentRequest(omar.id, true, 40, 77, 2);
        state.addPaymentRequest(omar.id, true, 25.5, 77, 1);
        state.addPaymentRequest(omar.id, false, 15, 77, 1);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        UserJourney.tab(main, R.id.action_deposit);
        DepositBinding host = MoneyScreens.binding(MoneyScreens.fragment(main, DepositFragment.class));
        // Tab index 1 is the history page; idling lets its fragment attach before it is looked up.
        host.tabLayout.getTabAt(1).select();
        UserJourney.idle(500);
        DepositHistoryFragment page = MoneyScreens.fragment(main, DepositHistoryFragment.class);
        DepositHistoryBinding history = MoneyScreens.binding(page);
        RecyclerView list = history.recyclerView;
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        String rows = texts(row(list, 0).itemView) + texts(row(list, 1).itemView);
        assertTrue(rows, rows.contains("[25.5 EUR · Card][Status][Pending]") && rows.contains("[40 EUR · Card][Status][Paid]"));
        // Each row's date reads as a two-digit day and month and a four-digit year, followed by
        // hours and minutes.
        assertTrue(rows, rows.matches(".*\\[Date]\\[\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d].*"));
        // The tab counts one pending deposit: the false request also has status 1 but is not a
        // deposit, so only the 25.5 one counts.
        assertTrue(texts(host.tabLayout), texts(host.tabLayout).contains("[Deposit history][1]"));
        // Scrolled to its end, the last row reads above the round filter button that floats over the list.
        View fab = history.coordinatorLayout.findViewById(R.id.fab_deposit_filter);
        // Scrolling by a whole list height moves to the end, so the last row's bottom can be
        // compared with the button's top on screen.
        list.scrollBy(0, list.getHeight());
        int[] last = new int[2];
        int[] button = new int[2];
        row(list, 1).itemView.getLocationOnScreen(last);
        fab.getLocationOnScreen(button);
        assertTrue(last[1] + row(list, 1).itemView.getHeight() <= button[1]);
        UserJourney.screenshot(main, "job47_deposit_history");

        // Filtered by a method nothing was paid in with: no rows; the filter opened again: Card's two.
        filterBy(main, fab, "Wallet");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 0));
        filterBy(main, fab, "Card");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        // The Deposit tab's methods, the list its page posted (to AppLiveData too), are still the two, without All.
        assertEquals(2, AppLiveData.getInstance().getDeposits().getValue().size());
    }

    /**
     * Opens the filter page from the floating button, taps the method field, chooses the method by
     * its name, applies the filter and waits for the list to reload.
     */
    private static void filterBy(MainActivity main, View fab, String method) throws InterruptedException {
        fab.performClick();
        UserJourney.idle(500);
        View filter = MoneyScreens.fragment(main, DepositHistoryFilterFragment.class).requireView();
        filter.findViewById(R.id.payment_method_edit_text).performClick();
        MoneyScreens.choose(method);
        filter.findViewById(R.id.filterButton).performClick();
        UserJourney.idle(800);
    }
}
