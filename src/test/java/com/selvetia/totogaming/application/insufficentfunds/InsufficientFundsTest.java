package com.selvetia.totogaming.application.insufficentfunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvetia.totogaming.UserJourney;
import deposit.DepositFragment;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.AccountStore;
import app.api.PaymentServiceApi;
import app.api.PaymentServiceApiProvider;
import app.obnetro.JalveDorState;
import jalvedor.ui.SingleBetFragment;

/**
 * Job 40: short of money for a bet, the slip's message offers the deposit. (No first-commit line posts
 * BetViewModel.depositOptions, so the top-up dialog itself is checked on its own: its transfer limit.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InsufficientFundsTest {

    private BettorSession session;
    private InsufficientFundsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(5).signIn();
        session.account.casinoBalance = 50;
        session.server.state().addCard(session.account.id, "4111********1111");
        // The offer for a bet of 25: 20 missing, the balances and bound cards as the server has them.
        PaymentServiceApi api = PaymentServiceApiProvider.getPaymentServiceApi();
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("Amount", 20);
        options.put("DepositMin", 10);
        options.put("DepositMax", 500);
        options.put("TransferMin", 1);
        options.put("TransferMax", 100);
        options.put("HasTransfer", true);
        options.put("Balances", api.getBalanceForTransfer().blockingGet().getData());
        options.put("UserAttachedCards", api.getAttachedCards().blockingGet().getData());
        AccountStore.getInstance().setDepositOptions(new ObjectMapper().convertValue(options, DepositOptions.class));
        viewModel = new InsufficientFundsViewModel(RuntimeEnvironment.getApplication());
        viewModel.setAmount("20");
    }

    @After
    public void tearDown() throws Exception {
        AccountStore.getInstance().setDepositOptions(null);
        JalveDorState.getInstance().reset();
        session.close();
    }

    @Test
    public void transferAboveTheCasinoBalanceIsOutOfRange() {
        viewModel.getValid().observeForever(valid -> { });
        viewModel.setTransferEnabled(true);

        viewModel.setAmount("60");

        // The transfer limit is 100, but the casino holds only 50.
        assertEquals(Boolean.FALSE, viewModel.getValid().getValue());
        assertEquals(Integer.valueOf(50), viewModel.getErrorMinMax().getValue().second);
    }

    /** The screen path: a bet above the balance from the slip, then the message's Deposit opens the Deposit tab. */
    @Test
    public void lowMoneyOffersTheDepositTab() throws Exception {
        session.close();
        session = BettorSession.onScreen(5, null);
        session.odd(session.match, session.home);
        session.slip();
        View single = session.page(SingleBetFragment.class);
        BettorSession.type(single.findViewById(R.id.amount_layout).findViewById(R.id.input), "25");
        single.findViewById(R.id.place_bet_button).performClick();
        assertTrue(UserJourney.await(() -> session.main.getWindow().getDecorView().findViewById(R.id.action_button).isShown()));
        UserJourney.screenshot(session.main, "job40_low_money");
        TextView deposit = session.main.getWindow().getDecorView().findViewById(R.id.action_button);
        assertEquals("Deposit", deposit.getText().toString());
        assertTrue(session.server.state().bets(session.account.id).isEmpty());
        assertEquals(5, session.account.balance, 1e-9);

        deposit.performClick();
        UserJourney.idle(300);
        assertEquals(R.id.action_deposit, ((BottomNavigationView) session.main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(session.main.getSupportFragmentManager().findFragmentById(R.id.content_holder) instanceof DepositFragment);
    }
}
