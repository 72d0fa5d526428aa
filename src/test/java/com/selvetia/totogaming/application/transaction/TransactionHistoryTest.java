package com.selvetia.totogaming.application.transaction;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

import java.util.Calendar;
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

/** Job 50: the account transaction history lists each money movement, newest first. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void historyListsDepositAndWithdrawal() {
        Map<String, Object> params = new HashMap<>();
        params.put("Amount", 25);
        PaymentsApiProvider.getPaymentsApi().createDeposit(params).blockingGet();
        params.put("Amount", 10);
        PaymentsApiProvider.getPaymentsApi().createWithdrawal(params).blockingGet();

        TransactionHistoryViewModel viewModel = new TransactionHistoryViewModel(RuntimeEnvironment.getApplication());
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -1);
        Calendar end = Calendar.getInstance();
        viewModel.setPeriod(start, end);
        viewModel.loadTransactions(new UserAllTransactionPayload(
                start.getTimeInMillis() / 1000L, end.getTimeInMillis() / 1000L, 0));
        ShadowLooper.idleMainLooper();

        List<AllTransaction> list = viewModel.getTransactionsLiveData().getValue();
        assertEquals(2, list.size());
        assertEquals(-10, list.get(0).getAmount(), 1e-9);
        assertEquals("Withdrawal", list.get(0).getType());
        assertEquals(25, list.get(1).getAmount(), 1e-9);
    }
}
