package com.selvetia.totogaming.application.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.api.PaymentsApiProvider;
import app.remote.PaymentRepository;

/** Job 49: the withdrawal requests tab lists a pending request and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalRequestsTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void pendingWithdrawalIsCountedAndCancelled() {
        Map<String, Object> params = new HashMap<>();
        params.put("Amount", 30);
        PaymentsApiProvider.getPaymentsApi().createWithdrawalRequest(params).blockingGet();
        assertEquals(70, backend.account.balance, 1e-9);

        WithdrawalViewModel viewModel =
                new WithdrawalViewModel(RuntimeEnvironment.getApplication(), new PaymentRepository(null));
        GetDepositTransactionRequest request = new GetDepositTransactionRequest(
                new GetAllUserTransactionRequest(1, "2000-01-01T00:00:00", "2100-01-01T00:00:00", 2), 0, 0, 1);
        viewModel.loadDepositHistory(request);
        ShadowLooper.idleMainLooper();
        DepositTransaction pending = viewModel.getTransactions().getValue().get(0);
        assertEquals(30, pending.getAmount(), 1e-9);
        assertEquals(Integer.valueOf(1), viewModel.getPendingCount().getValue());

        viewModel.cancelWithdrawal(0, Integer.parseInt(pending.getCode()), "Wallet", 0);
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getCancelled().getValue());
        assertEquals(100, backend.account.balance, 1e-9);

        viewModel.loadDepositHistory(request);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(0), viewModel.getPendingCount().getValue());
    }
}
