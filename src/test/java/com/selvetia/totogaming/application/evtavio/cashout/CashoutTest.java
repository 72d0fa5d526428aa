/*
 * Two tests open the cash-out sheet of an open bet and drive its amount field. Both lower the odds
 * of the bet's stake to 1.6 before sign-in, so the offered amount differs from the stake. The
 * first test types a valid partial amount and confirms it. It then reads the account's balance and
 * the bets' remaining amounts straight from the backend objects. Finally it goes to the bet's
 * details and the cash-out history, which must list the part taken. The second test checks that a
 * lone decimal point is treated like an empty amount.
 */
package com.selvetia.totogaming.application.evtavio.cashout;

import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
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

import app.cashout.ui.CashoutHistoryFragment;
import app.databinding.ItemOrderPartialCashoutHistoryBinding;
import app.databinding.ConfirmCashoutDialogBinding;
import backend.BackendServer;
import backend.BackendState;

/** The cash-out sheet of an open bet pays a typed part of the offer and keeps the rest of the stake in play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CashoutTest {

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
    public void partialCashoutPaysTheTypedAmount() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        BackendState.Bet bet = state.placeBet(ana.id, 10, stakes[0].id);
        // A second open bet on another stake is a control: its remaining amount must stay 8, which
        // shows that the cash-out touched only the chosen bet.
        BackendState.Bet other = state.placeBet(ana.id, 8, stakes[2].id);
        // The odds fell from 2.0 to 1.6: the offer is 10 x 2.0 / 1.6 less 10 %, 11.25.
        state.setFactor(stakes[0].id, 1.6);

        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        RecyclerView open = MoneyScreens.myBets(main, 0, 2);
        // The row is found by its bet number rather than its position, because two open bets are
        // listed.
        MoneyScreens.rowWith(open, "Bet № " + bet.number).itemView.findViewById(R.id.cashout_button).performClick();
        UserJourney.idle(800);
        CashoutFragment sheet = MoneyScreens.fragment(main, CashoutFragment.class);
        // The sheet's binding is taken from the CashoutFragment that the button click added.
        ConfirmCashoutDialogBinding form = MoneyScreens.binding(sheet);
        assertTrue(texts(form.getRoot()), texts(form.getRoot()).contains("[You receive][11.25 EUR]"));

        // Below the minimum partial cash-out: the sheet says so and refuses.
        form.amountLayout.getEditText().requestFocus();
        // The field is focused first, as when typing, before the text is set.
        form.amountLayout.getEditText().setText("0.1");
        UserJourney.idle(200);
        // The error is read from the TextInputLayout, not the EditText, and compared with the
        // app's own string resource.
        assertEquals(main.getString(R.string.error_partial_cashout_min_amount), form.amountLayout.getError().toString());
        assertFalse(form.confirmButton.isEnabled());

        form.amountLayout.getEditText().setText("4.5");
        UserJourney.idle(200);
        MoneyScreens.screenshot(sheet.getDialog(), "job45_cashout_sheet");
        form.confirmButton.performClick();
        UserJourney.idle(1000);
        // Worked through: 100, less the stakes 10 and 8 taken at placement, plus the 4.5 paid out,
        // gives 86.5.
        assertEquals(100 - 10 - 8 + 4.5, ana.balance, 1e-9);
        // The part paid out is 4.5 of the 11.25 offer, which is 40 %. That cashes out 4 of the
        // stake of 10 and leaves 6 in play.
        assertEquals(6, bet.remainingAmount, 1e-9);
        assertEquals(8, other.remainingAmount, 1e-9);

        // The bet's details show the cash-out; its history lists the part taken.
        RecyclerView details = MoneyScreens.details(main, MoneyScreens.myBets(main, 1, 2), bet.number);
        // Each position is scrolled into view before row() reads it, so rows beyond the screen are
        // bound too. Only rows bound as ItemOrderPartialCashoutHistoryBinding have their button
        // clicked.
        for (int i = 0; i < details.getAdapter().getItemCount(); i++) {
            details.scrollToPosition(i);
            ViewDataBinding row = DataBindingUtil.getBinding(UserJourney.row(details, i).itemView);
            if (row instanceof ItemOrderPartialCashoutHistoryBinding) {
                ((ItemOrderPartialCashoutHistoryBinding) row).cashoutButton.performClick();
            }
        }
        UserJourney.idle(500);
        String history = texts(MoneyScreens.fragment(main, CashoutHistoryFragment.class).requireView());
        // The history lists the amount actually received, 4.5 EUR, not the stake part of 4.
        assertTrue(history, history.contains("[Cashed out 4.5 EUR]"));
        UserJourney.screenshot(main, "job45_cashout_history");
    }

    @Test
    public void aLoneDecimalPointCountsAsNoAmount() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        BackendState.Bet bet = state.placeBet(ana.id, 10, stakes[0].id);
        state.setFactor(stakes[0].id, 1.6);

        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        RecyclerView open = MoneyScreens.myBets(main, 0, 1);
        MoneyScreens.rowWith(open, "Bet № " + bet.number).itemView.findViewById(R.id.cashout_button).performClick();
        UserJourney.idle(800);
        ConfirmCashoutDialogBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, CashoutFragment.class));

        // The first key of ".5": the sheet stays and reads it as an empty field, below the minimum.
        form.amountLayout.getEditText().requestFocus();
        // The field holds just "." here; the minimum-amount error shows that it is read as no
        // amount at all.
        form.amountLayout.getEditText().setText(".");
        UserJourney.idle(200);
        assertEquals(main.getString(R.string.error_partial_cashout_min_amount), form.amountLayout.getError().toString());
        // With the error showing, confirming stays disabled, so the sheet cannot send an amount it
        // cannot read.
        assertFalse(form.confirmButton.isEnabled());
    }
}
