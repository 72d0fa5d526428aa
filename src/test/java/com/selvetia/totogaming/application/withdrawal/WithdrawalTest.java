/*
 * Signs an account holding 100 into the app with two withdrawal methods on the backend. It opens
 * withdrawals from the drawer and walks the chosen method's form from a refused amount to an
 * accepted one, then checks what the backend state records. A second test checks how the Directa
 * banks change the number of methods. Each test starts its own backend in setUp and stops it in
 * tearDown. Every step reads the same BackendState object the server answers from, so the
 * assertions see the app's requests directly.
 */
package com.selvetia.totogaming.application.withdrawal;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.databinding.GeneralWithdrawBinding;
import app.databinding.PartnerWithdrawalBinding;
import app.databinding.WithdrawalBinding;
import backend.BackendServer;
import backend.BackendState;

/** Withdrawals from the drawer lists the methods; a method's form takes an amount and an account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawalTest {

    /**
     * Started fresh before each test and stopped after it, so accounts and methods never carry
     * over from one test to the next.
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
    public void withdrawalWaitsWithItsAmountHeld() throws Exception {
        // The state is filled before sign-in, so the lists the app loads already hold these
        // methods.
        BackendState state = server.state();
        BackendState.Account omar = state.addAccount("omar", "Pass-46", 100);
        state.addPaymentSystem(31, "Wallet", 10, 1000, false);
        state.addPaymentSystem(32, "Bank", 20, 500, false);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        UserJourney.drawerItem(main, R.id.action_withdrawal);
        WithdrawalBinding methods = MoneyScreens.binding(MoneyScreens.fragment(main, WithdrawalFragment.class));
        // The list fills from a backend reply, so the test waits for both rows instead of reading
        // the adapter at once.
        assertTrue(await(() -> methods.secondList.getAdapter().getItemCount() == 2));
        MoneyScreens.layout(main);
        UserJourney.screenshot(main, "job48_withdrawal_methods");
        GeneralWithdrawBinding page = MoneyScreens.binding(MoneyScreens.fragment(main, WithdrawalTabsFragment.class));
        assertTrue(page.formInclude.titleView.isShown());
        assertEquals("Withdrawals", page.formInclude.titleView.getText().toString());
        // Row 0 is the first method added, Wallet, which the form's toolbar title confirms below.
        row(methods.secondList, 0).itemView.performClick();
        UserJourney.idle(800);

        PartnerWithdrawalBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, WithdrawalPartnerPaymentFragment.class));
        // The amount, its fee line (hidden) and the account.
        assertTrue(await(() -> form.feeContainer.getChildCount() == 3));
        assertTrue(UserJourney.texts(form.getRoot()), UserJourney.texts(form.getRoot()).contains("[Available to withdraw]"));
        assertEquals("Wallet", String.valueOf(form.toolbar.getTitle()));
        // The indexes follow the child order the wait above counted; these casts fail if the form
        // builds its fields in another order.
        CustomTextInputLayout amount = (CustomTextInputLayout) form.feeContainer.getChildAt(0);
        CustomTextInputLayout account = (CustomTextInputLayout) form.feeContainer.getChildAt(2);
        // Below the method's minimum: the form refuses it.
        amount.getEditText().setText("5");
        // The account is filled on this first try too, so the amount is the only reason the form
        // can refuse.
        account.getEditText().setText("12345678");
        UserJourney.idle(200);
        form.withdrawButton.performClick();
        UserJourney.idle(500);
        // A refused form sends nothing: the backend holds no request for the account.
        assertTrue(state.paymentRequests(omar.id).isEmpty());
        assertTrue(String.valueOf(amount.getError()), amount.getError() != null);

        amount.getEditText().setText("30");
        UserJourney.idle(200);
        MoneyScreens.layout(main);
        UserJourney.screenshot(main, "job48_withdrawal_form");
        form.withdrawButton.performClick();
        UserJourney.idle(1000);
        List<BackendState.PaymentRequest> requests = state.paymentRequests(omar.id);
        assertEquals(1, requests.size());
        assertEquals(30, requests.get(0).amount, 1e-9);
        assertEquals(1, requests.get(0).status);
        // The amount is held at once: the balance of 100 less the 30 requested leaves 70.
        assertEquals(70, omar.balance, 1e-9);
    }

    /** Directa's banks join the other online methods: one icon per bank in place of Directa's own. */
    @Test
    public void directaBanksJoinTheOtherMethods() throws Exception {
        BackendState state = server.state();
        state.addAccount("omar", "Pass-46", 100);
        state.addPaymentSystem(31, "Wallet", 10, 1000, false);
        state.addPaymentSystem(561, "Directa", 10, 1000, false);
        state.addDirectaBank("12", "Banco Uno");
        state.addDirectaBank("13", "Banco Dos");

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        UserJourney.drawerItem(main, R.id.action_withdrawal);
        WithdrawalBinding methods = MoneyScreens.binding(MoneyScreens.fragment(main, WithdrawalFragment.class));
        // Wallet plus the two Directa banks make three rows; Directa's own row is not counted, or
        // the list would hold four.
        assertTrue(await(() -> methods.secondList.getAdapter().getItemCount() == 3));
    }
}
