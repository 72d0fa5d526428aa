/*
 * Seeds an account with one won bet and one open bet, opens Transactions from the drawer and
 * checks the rows' order and texts. It also checks that a double tap on the filter button opens a
 * single dialog, and that filtering by type reloads the list. filterBy works the already open
 * filter dialog: it opens the type choice, picks a type through MoneyScreens.choose, applies, and
 * idles so the list can reload. A fresh backend is started and stopped around every test.
 */
package com.selvetia.totogaming.application.transaction;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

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

import app.databinding.TransactionHistoryBinding;
import app.databinding.TransactionsFilterBinding;
import backend.BackendServer;
import backend.BackendState;
import filter.TransactionFilterDialogFragment;

/** Transactions from the drawer lists the account's transactions, newest first, with type, amount and date; its filter by type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionHistoryTest {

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
    public void transactionsAreListedNewestFirst() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        // The won 10 produces two transactions, Bet −10 and Win 20, and the open 5 adds a third.
        // Newest first, this gives Bet −5, Win 20, Bet −10.
        state.settleBet(state.placeBet(ana.id, 10, stakes[0].id).number, true);
        state.placeBet(ana.id, 5, stakes[2].id);

        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        UserJourney.drawerItem(main, R.id.action_transaction);
        TransactionHistoryBinding page = MoneyScreens.binding(MoneyScreens.fragment(main, TransactionHistoryFragment.class));
        assertTrue(await(() -> page.transactionsList.getAdapter().getItemCount() == 3));
        // The pattern needs the type, the amount, then a date in the form dd.mm.yyyy hh:mm; the
        // trailing .* allows any further texts.
        assertTrue(texts(row(page.transactionsList, 0).itemView).matches("\\[Bet]\\[-5 EUR]\\[\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d].*"));
        assertTrue(texts(row(page.transactionsList, 1).itemView).startsWith("[Win][20 EUR]"));
        assertTrue(texts(row(page.transactionsList, 2).itemView).startsWith("[Bet][-10 EUR]"));
        UserJourney.screenshot(main, "job50_transactions");

        // A double tap on the filter button opens the filter once.
        page.fab.performClick();
        // Both clicks land before any idle, so the second comes while the first dialog is still
        // being shown.
        page.fab.performClick();
        UserJourney.idle(500);
        int filters = 0;
        // Counts filter dialogs among the attached fragments; 1 shows that the second tap added
        // none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            filters += f instanceof TransactionFilterDialogFragment ? 1 : 0;
        }
        assertEquals(1, filters);

        // Filtered by type: Bets lists the two bets; Deposits (none made) lists nothing.
        filterBy(main, "Bets");
        // Only the two bets remain, and index 1 is the older Bet −10.
        assertTrue(await(() -> page.transactionsList.getAdapter().getItemCount() == 2));
        assertTrue(texts(row(page.transactionsList, 1).itemView).startsWith("[Bet][-10 EUR]"));
        // The filter is opened again before the next type is chosen.
        page.fab.performClick();
        UserJourney.idle(500);
        filterBy(main, "Deposits");
        assertTrue(await(() -> page.transactionsList.getAdapter().getItemCount() == 0));
    }

    /**
     * Requires the filter dialog to be attached already; the type is chosen through its
     * thirdInput.
     */
    private static void filterBy(MainActivity main, String type) throws InterruptedException {
        TransactionsFilterBinding filter = MoneyScreens.binding(MoneyScreens.fragment(main, TransactionFilterDialogFragment.class));
        filter.thirdInput.performClick();
        MoneyScreens.choose(type);
        filter.applyButton.performClick();
        UserJourney.idle(800);
    }
}
