/*
 * Signs in an account holding 100 in its sport balance and 50 in its casino balance, opens the
 * drawer's casino transfer form and drives its amount field. The first test has an over-large
 * amount refused, then moves 30 from the casino balance to the sport one. The second checks that a
 * bare decimal point or an emptied field leaves the button off. The third sends the activity to
 * the background and back before checking that the field still validates. openForm is the shared
 * entry, returning the form's binding once the casino balance shows.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.databinding.TransferToCasinoBinding;
import backend.BackendServer;
import backend.BackendState;

/** The drawer's sport-to-casino transfer moves money between the balances, never more than the source holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransferToCasinoTest {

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
    public void transferMovesMoneyFromCasinoToSport() throws Exception {
        BackendState.Account omar = server.state().addAccount("omar", "Pass-46", 100);
        // The casino balance is set on the backend account before sign-in, so the form's first
        // load shows 50.00.
        omar.casinoBalance = 50;

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        TransferToCasinoBinding form = openForm(main);
        assertTrue(texts(form.getRoot()), texts(form.getRoot()).contains("[Casino][Balance 50.00 EUR][Sport]"));

        // More than the casino balance holds.
        form.amountLayout.getEditText().setText("80");
        UserJourney.idle(300);
        // 80 exceeds the 50 the casino holds, so the field shows the insufficient-funds string and
        // the button is off.
        assertEquals(main.getString(R.string.error_insufficient_funds), String.valueOf(form.amountLayout.getError()));
        assertFalse(form.transferButton.isEnabled());

        form.amountLayout.getEditText().setText("30");
        UserJourney.idle(300);
        UserJourney.screenshot(main, "job52_casino_transfer");
        // The idle after the click lets the transfer reach the backend before the balances are
        // read.
        form.transferButton.performClick();
        UserJourney.idle(1000);
        // 30 moves from casino to sport: 100 + 30 = 130 and 50 − 30 = 20; the doubles are compared
        // within 1e-9.
        assertEquals(130, omar.balance, 1e-9);
        assertEquals(20, omar.casinoBalance, 1e-9);
    }

    @Test
    public void partOrClearedAmountLeavesTransferOff() throws Exception {
        server.state().addAccount("omar", "Pass-46", 100).casinoBalance = 50;

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        TransferToCasinoBinding form = openForm(main);

        // A lone decimal point is no amount yet; an emptied field keeps no earlier amount.
        form.amountLayout.getEditText().setText(".");
        UserJourney.idle(300);
        assertFalse(form.transferButton.isEnabled());
        // 30 is a valid amount first, so the empty field after it proves the button turns off
        // again rather than keeping 30.
        form.amountLayout.getEditText().setText("30");
        UserJourney.idle(300);
        form.amountLayout.getEditText().setText("");
        UserJourney.idle(300);
        assertFalse(form.transferButton.isEnabled());
    }

    @Test
    public void amountStillCheckedAfterTheAppComesBack() throws Exception {
        server.state().addAccount("omar", "Pass-46", 100).casinoBalance = 50;

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        TransferToCasinoBinding form = openForm(main);

        // The app goes to the background and comes back; the form's view is kept.
        List<ActivityController<MainActivity>> opened = ReflectionHelpers.getStaticField(UserJourney.class, "opened");
        // pause, stop, restart and resume take the activity to the background and back without
        // destroying it, so the binding held in form still belongs to the shown view.
        opened.get(opened.size() - 1).pause().stop().restart().resume();
        UserJourney.idle(300);
        form.amountLayout.getEditText().setText("80");
        UserJourney.idle(300);
        // The 80 refusal after resume shows that the field's check still runs.
        assertEquals(main.getString(R.string.error_insufficient_funds), String.valueOf(form.amountLayout.getError()));
        form.amountLayout.getEditText().setText("30");
        UserJourney.idle(300);
        assertTrue(form.transferButton.isEnabled());
    }

    /** The casino transfer from the drawer, once its balance (50.00 EUR) shows. */
    private static TransferToCasinoBinding openForm(MainActivity main) throws InterruptedException {
        UserJourney.drawerItem(main, R.id.action_casino_transfer);
        TransferToCasinoBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, TransferToCasinoFragment.class));
        // The form is handed back only once the casino balance of 50.00 EUR has loaded into its
        // text.
        assertTrue(await(() -> texts(form.getRoot()).contains("[Balance 50.00 EUR]")));
        return form;
    }
}
