package com.selvetia.totogaming.application.insufficentfunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.AccountStore;
import app.api.PaymentServiceApi;
import app.api.PaymentServiceApiProvider;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import app.util.ApiResult;

/** Job 40: short of money for a bet, the client tops up from the casino balance or a bound card. */
@RunWith(RobolectricTestRunner.class)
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
    public void transferFromCasinoTopsUpTheSportBalance() {
        viewModel.setTransferEnabled(true);

        viewModel.submit();
        ShadowLooper.idleMainLooper();

        assertEquals(25, session.account.balance, 1e-9);
        assertEquals(30, session.account.casinoBalance, 1e-9);
        assertNotNull(viewModel.getMessage().getValue());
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

    @Test
    public void boundCardDepositsTheAmount() {
        assertNotNull(viewModel.getAttachedCard().getValue());

        viewModel.submit();
        ShadowLooper.idleMainLooper();

        assertEquals(25, session.account.balance, 1e-9);
        assertNotNull(viewModel.getMessage().getValue());
    }

    @Test
    public void betAboveTheBalanceIsRefusedWithADepositOffer() {
        JalveDorManager.getInstance().addStake(BettorSession.appStake(session.home));
        JalveDorState slip = JalveDorState.getInstance();
        slip.setCurrentBetType(1);
        slip.setStakeAmount(25);
        BetViewModel bets = new BetViewModel(RuntimeEnvironment.getApplication());

        bets.placeBet(slip);
        ShadowLooper.idleMainLooper();

        ApiResult result = bets.getDialogLiveData().getValue().getContentIfNotHandled();
        assertEquals(R.string.label_deposit, result.getRetryCount());
        assertTrue(session.server.state().bets(session.account.id).isEmpty());
        assertEquals(5, session.account.balance, 1e-9);
    }
}
