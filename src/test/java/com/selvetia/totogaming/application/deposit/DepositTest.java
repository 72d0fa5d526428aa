/*
 * Signs a funded account in against a local backend, opens the Deposit tab and pays in through a
 * method's form, then checks the backend's balance and recorded payment requests. Each test adds
 * its payment systems to the backend state before navigating, and the card tests also add a bound
 * card, so the method list and form fields it waits for come from that state. cardForm builds the
 * two-field form, with the card field at index 0 and the amount at index 1, and pay fills that
 * form by index, so pay depends on this field order. A separate test checks that one method id is
 * routed to its own screen rather than to the partner form.
 */
package com.selvetia.totogaming.application.deposit;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
import com.selvetia.totogaming.application.deposit.arca.ArcaDepositFragment;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodFragment;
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

import app.databinding.DepositMethodsFragmentBinding;
import app.databinding.DepositPartnerPaymentBinding;
import app.databinding.PaymentChooseFragmentBinding;
import app.databinding.PaymentChooseItemBinding;
import app.payment.PaymentChooseFragment;
import backend.BackendServer;
import backend.BackendState;

/** The Deposit tab lists the methods; a method's form takes an amount within its limits and pays it in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DepositTest {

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
    public void depositWithinTheMethodsLimits() throws Exception {
        BackendState state = server.state();
        BackendState.Account omar = state.addAccount("omar", "Pass-46", 100);
        // The arguments after the name are the limits the form shows, 5 to 500 for Card; listing
        // two methods checks that the list holds both before the first row, Card, is opened.
        state.addPaymentSystem(77, "Card", 5, 500, true);
        state.addPaymentSystem(78, "Wallet", 10, 300, true);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        UserJourney.tab(main, R.id.action_deposit);
        DepositMethodsFragmentBinding methods = MoneyScreens.binding(MoneyScreens.fragment(main, DepositMethodFragment.class));
        assertTrue(await(() -> methods.depositList.getAdapter().getItemCount() == 2));
        // Forces a layout pass, so the non-zero height proves the list really takes space on
        // screen and does not just hold items.
        MoneyScreens.layout(main);
        assertTrue(methods.depositList.getHeight() > 0);
        UserJourney.idle(500);
        UserJourney.screenshot(main, "job46_deposit_methods");
        row(methods.depositList, 0).itemView.performClick();
        UserJourney.idle(800);

        DepositPartnerPaymentFragment page = MoneyScreens.fragment(main, DepositPartnerPaymentFragment.class);
        DepositPartnerPaymentBinding form = MoneyScreens.binding(page);
        // With no saved cards, the form builds only the amount field in its action container.
        assertTrue(await(() -> form.actionContainer.getChildCount() == 1));
        assertTrue(texts(form.getRoot()), texts(form.getRoot()).contains("[Card: 5.0 - 500.0]"));
        EditText amount = ((CustomTextInputLayout) form.actionContainer.getChildAt(0)).getEditText();
        // Below the method's minimum: the form says the limits.
        amount.setText("2");
        // Idling lets the form react to the typed text before its shown texts are read.
        UserJourney.idle(200);
        assertTrue(texts(form.getRoot()), texts(form.getRoot()).contains("[Enter an amount from 5 to 500]"));
        amount.setText("50");
        UserJourney.idle(200);
        MoneyScreens.layout(main);
        UserJourney.screenshot(main, "job46_deposit_form");
        form.payButton.performClick();
        UserJourney.idle(1000);

        // Paid in: the form closes back to the methods.
        assertNull(MoneyScreens.fragment(main, DepositPartnerPaymentFragment.class));
        // A balance of 100 plus the 50 paid gives 150; exactly one request is recorded, for method
        // 77 and an amount of 50.
        assertEquals(150, omar.balance, 1e-9);
        List<BackendState.PaymentRequest> requests = state.paymentRequests(omar.id);
        assertEquals(1, requests.size());
        assertEquals(77, requests.get(0).paymentSystemId);
        assertEquals(50, requests.get(0).amount, 1e-9);
    }

    @Test
    public void savedCardPaysADecimalAmount() throws Exception {
        BackendState.Account omar = server.state().addAccount("omar", "Pass-46", 100);
        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        DepositPartnerPaymentBinding form = cardForm(main, omar);

        // The bound card picked from the card field's list, then 12.5 paid with it.
        ((CustomTextInputLayout) form.actionContainer.getChildAt(0)).getEditText().performClick();
        // Tapping the card field opened a PaymentChooseFragment that lists the account's cards.
        UserJourney.idle(500);
        PaymentChooseFragmentBinding cards = MoneyScreens.binding(MoneyScreens.fragment(main, PaymentChooseFragment.class));
        // The bound card 4111222233334444 is shown with only its first and last four digits, so
        // the row is found by that masked text.
        PaymentChooseItemBinding card = DataBindingUtil.getBinding(MoneyScreens.rowWith(cards.recyclerView, "4111********4444").itemView);
        card.selectButton.performClick();
        UserJourney.idle(500);
        pay(form, "12.5");

        // 100 plus 12.5 gives 112.5, showing that the decimal amount reached the backend
        // unrounded.
        assertEquals(112.5, omar.balance, 1e-9);
        assertEquals(12.5, server.state().paymentRequests(omar.id).get(0).amount, 1e-9);
    }

    @Test
    public void noSavedCardPickedPaysByTheForm() throws Exception {
        BackendState.Account omar = server.state().addAccount("omar", "Pass-46", 100);
        // Paying without choosing a card still goes through: 100 plus 20 gives 120.
        pay(cardForm(UserJourney.signIn("omar", "Pass-46"), omar), "20");
        assertEquals(120, omar.balance, 1e-9);
    }

    /** The deposit form of a method that offers the account's bound card, with its card and amount fields. */
    private DepositPartnerPaymentBinding cardForm(MainActivity main, BackendState.Account account) throws Exception {
        // Turning on savedCards and binding a card to the account makes the form add a card field
        // before the amount field, hence the two children awaited below.
        server.state().addPaymentSystem(77, "Card", 5, 500, true).savedCards = true;
        server.state().addCard(account.id, "4111222233334444");
        UserJourney.tab(main, R.id.action_deposit);
        DepositMethodsFragmentBinding methods = MoneyScreens.binding(MoneyScreens.fragment(main, DepositMethodFragment.class));
        assertTrue(await(() -> methods.depositList.getAdapter().getItemCount() == 1));
        row(methods.depositList, 0).itemView.performClick();
        UserJourney.idle(800);
        DepositPartnerPaymentBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, DepositPartnerPaymentFragment.class));
        assertTrue(await(() -> form.actionContainer.getChildCount() == 2));
        return form;
    }

    /**
     * Fills the amount field at index 1, so it fits only the two-field form that cardForm returns,
     * then pays and idles long enough for the request to complete.
     */
    private static void pay(DepositPartnerPaymentBinding form, String amount) throws InterruptedException {
        ((CustomTextInputLayout) form.actionContainer.getChildAt(1)).getEditText().setText(amount);
        UserJourney.idle(200);
        form.payButton.performClick();
        UserJourney.idle(1000);
    }

    @Test
    public void arcaMethodOpensTheArcaScreen() throws Exception {
        BackendState state = server.state();
        state.addAccount("omar", "Pass-46", 100);
        // Same limits as Card but id 24; the test checks only which screen the tap opens.
        state.addPaymentSystem(24, "ArCa", 5, 500, true);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        UserJourney.tab(main, R.id.action_deposit);
        DepositMethodsFragmentBinding methods = MoneyScreens.binding(MoneyScreens.fragment(main, DepositMethodFragment.class));
        assertTrue(await(() -> methods.depositList.getAdapter().getItemCount() == 1));
        row(methods.depositList, 0).itemView.performClick();
        UserJourney.idle(800);

        // The config loaded at the start does not send ArCa (id 24) to the partner form.
        assertNotNull(MoneyScreens.fragment(main, ArcaDepositFragment.class));
        assertNull(MoneyScreens.fragment(main, DepositPartnerPaymentFragment.class));
    }
}
