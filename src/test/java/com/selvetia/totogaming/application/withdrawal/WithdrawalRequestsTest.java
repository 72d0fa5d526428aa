/*
 * Seeds an account, two payment systems and three withdrawal requests, then opens the withdrawal
 * screen's requests tab. The first test checks the rows, the tab badge and the hidden cancel
 * button on the request that is not pending, then cancels a pending one. It then reads the
 * statuses and the balance back from the backend state. The second filters the requests by method
 * and then checks that the withdrawal view model's list of methods is unchanged. openRequests and
 * cancel are shared helpers for reaching the tab and a row's button.
 */
package com.selvetia.totogaming.application.withdrawal;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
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

import app.databinding.DetailsBindingBase;
import app.databinding.GeneralWithdrawBinding;
import app.databinding.WithdrawalFilterBinding;
import app.databinding.WithdrawalHistoryBinding;
import backend.BackendServer;
import backend.BackendState;
import transactions.TransactionFilterFragment;
import transactions.TransactionsFragment;

/** The withdrawal requests tab lists the requests with a pending badge; a pending one can be cancelled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawalRequestsTest {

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
    public void pendingRequestIsCancelledAndItsAmountReturns() throws Exception {
        BackendState state = server.state();
        // A balance of 51 is the base that the cancelled amount returns to.
        BackendState.Account omar = state.addAccount("omar", "Pass-46", 51);
        // Payment systems 31 and 32 are the ids the requests refer to; their names show in the
        // rows and in the filter.
        state.addPaymentSystem(31, "Wallet", 10, 1000, false);
        state.addPaymentSystem(32, "Bank", 20, 500, false);
        // Two requests have status 1 and one has status 2; the rows show status 1 as Pending, and
        // the test treats the status 2 request as paid.
        BackendState.PaymentRequest wallet = state.addPaymentRequest(omar.id, false, 30, 31, 1);
        BackendState.PaymentRequest bank = state.addPaymentRequest(omar.id, false, 12, 32, 1);
        BackendState.PaymentRequest paid = state.addPaymentRequest(omar.id, false, 7, 31, 2);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        RecyclerView list = openRequests(main).historyList;
        GeneralWithdrawBinding tabs = MoneyScreens.binding(MoneyScreens.fragment(main, WithdrawalTabsFragment.class));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        // The tab badge ends with 2, the count of status-1 requests.
        assertTrue(await(() -> texts(tabs.tabs).endsWith("[2]")));
        MoneyScreens.layout(main);
        UserJourney.screenshot(main, "job49_withdrawal_requests");

        // The paid request can't be cancelled: its row shows without the Cancel button.
        RecyclerView.ViewHolder paidRow = MoneyScreens.rowWith(list, "Order ID: " + paid.id);
        // The row must be laid out at real height, so the GONE button below is read on a drawn
        // row.
        assertTrue(paidRow.itemView.getHeight() > 100);
        assertEquals(android.view.View.GONE, cancel(paidRow).getVisibility());
        String walletRow = texts(MoneyScreens.rowWith(list, "Order ID: " + wallet.id).itemView);
        assertTrue(walletRow, walletRow.contains("[Pending]") && walletRow.contains("[Wallet]") && walletRow.contains("[30.0]"));
        // Cancels the wallet request from its row; the idle lets the call reach the backend.
        cancel(MoneyScreens.rowWith(list, "Order ID: " + wallet.id)).performClick();
        UserJourney.idle(1000);

        // Only the wallet request moves, to status 3; the others keep 1 and 2.
        assertEquals(3, wallet.status);
        assertEquals(1, bank.status);
        assertEquals(2, paid.status);
        // 51 + 30 = 81, the wallet request's 30 returned to the balance.
        assertEquals(81, omar.balance, 1e-9);
        // With one status-1 request left, the badge drops to 1.
        assertTrue(await(() -> texts(tabs.tabs).endsWith("[1]")));
    }

    @Test
    public void requestsFilteredByMethodLeaveTheMethodsAsTheyWere() throws Exception {
        BackendState state = server.state();
        BackendState.Account omar = state.addAccount("omar", "Pass-46", 51);
        state.addPaymentSystem(31, "Wallet", 10, 1000, false);
        state.addPaymentSystem(32, "Bank", 20, 500, false);
        state.addPaymentRequest(omar.id, false, 30, 31, 1);
        BackendState.PaymentRequest bank = state.addPaymentRequest(omar.id, false, 12, 32, 1);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        WithdrawalHistoryBinding requests = openRequests(main);
        // Both requests have status 1, so the list starts with two rows.
        assertTrue(await(() -> requests.historyList.getAdapter().getItemCount() == 2));

        // The filter's method list starts with All; Bank leaves the bank's request.
        requests.floatingButton.performClick();
        UserJourney.idle(800);
        WithdrawalFilterBinding filter = MoneyScreens.binding(MoneyScreens.fragment(main, TransactionFilterFragment.class));
        assertTrue(texts(filter.getRoot()), texts(filter.getRoot()).contains("[All]"));
        UserJourney.screenshot(main, "job49_withdrawal_requests_filter");
        // secondInput opens the method choice, and MoneyScreens.choose picks Bank from it.
        filter.secondInput.performClick();
        UserJourney.idle(200);
        MoneyScreens.choose("Bank");
        filter.applyButton.performClick();
        UserJourney.idle(800);
        // Only the bank's request is left; its row is then looked up by its order id.
        assertTrue(await(() -> requests.historyList.getAdapter().getItemCount() == 1));
        MoneyScreens.rowWith(requests.historyList, "Order ID: " + bank.id);

        // The withdrawal tab's methods, as its page shows them again, are still the two.
        WithdrawalFragment methods = MoneyScreens.fragment(main, WithdrawalFragment.class);
        // The filter's list starts with All, yet the withdrawal view model must still hold just
        // two items, Wallet and Bank, so building the filter list did not add to it.
        assertEquals(2, new ViewModelProvider(methods).get(WithdrawalViewModel.class).getWithdrawalItems().getValue().size());
    }

    /**
     * Reaches a row's cancel button through the data binding attached to its item view.
     */
    private static android.view.View cancel(RecyclerView.ViewHolder row) {
        return ((DetailsBindingBase) DataBindingUtil.getBinding(row.itemView)).cancelButton;
    }

    /** Withdrawal from the drawer, its second tab: the requests page. */
    private static WithdrawalHistoryBinding openRequests(MainActivity main) throws InterruptedException {
        UserJourney.drawerItem(main, R.id.action_withdrawal);
        GeneralWithdrawBinding tabs = MoneyScreens.binding(MoneyScreens.fragment(main, WithdrawalTabsFragment.class));
        // Index 1 is the second tab, the requests page; the idle lets its fragment attach before
        // it is looked up.
        tabs.tabs.getTabAt(1).select();
        UserJourney.idle(500);
        return MoneyScreens.binding(MoneyScreens.fragment(main, TransactionsFragment.class));
    }
}
