package com.selvetia.totogaming.application.deposit.history;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.PaymentsApiProvider;
import app.remote.PaymentRepository;

/** Job 47: the deposit history tab lists the account's deposits, not its withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class DepositHistoryTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    private static Map<String, Object> amount(double amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("Amount", amount);
        return params;
    }

    @Test
    public void historyShowsDepositsOnly() {
        PaymentsApiProvider.getPaymentsApi().createDeposit(amount(40)).blockingGet();
        PaymentsApiProvider.getPaymentsApi().createWithdrawal(amount(15)).blockingGet();

        DepositHistoryViewModel viewModel =
                new DepositHistoryViewModel(RuntimeEnvironment.getApplication(), new PaymentRepository(null));
        viewModel.loadTransactions(new GetDepositTransactionRequest(
                new GetAllUserTransactionRequest(1, "2000-01-01T00:00:00", "2100-01-01T00:00:00", 2), 0, 0, 1));
        ShadowLooper.idleMainLooper();

        List<DepositTransaction> list = viewModel.getTransactions().getValue();
        assertEquals(1, list.size());
        assertEquals(40, list.get(0).getAmount(), 1e-9);
    }
}
