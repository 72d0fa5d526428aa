package com.selvetia.totogaming.application.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 48: a withdrawal through the partner withdrawal form's view model. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    private static Map<String, Object> form(double amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartnerPaymentSystemId", 31);
        params.put("Amount", amount);
        return params;
    }

    @Test
    public void withdrawalHoldsAmountAndOverdrawIsRefused() {
        backend.server.state().addPaymentSystem(31, "Wallet", 10, 1000, false);
        WithdrawalPartnerViewModel viewModel = new WithdrawalPartnerViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadBalance();
        ShadowLooper.idleMainLooper();
        assertEquals(100, viewModel.getBalance().getValue().getAvailableBalance(), 1e-9);

        viewModel.submitPayment(form(60), true, PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType());
        ShadowLooper.idleMainLooper();
        assertEquals(60, viewModel.getPaymentResult().getValue().getAmount());
        assertEquals(40, backend.account.balance, 1e-9);

        // More than is left: the server refuses and no result is published.
        WithdrawalPartnerViewModel refused = new WithdrawalPartnerViewModel(RuntimeEnvironment.getApplication());
        refused.submitPayment(form(80), true, 0);
        ShadowLooper.idleMainLooper();
        assertNull(refused.getPaymentResult().getValue());
        assertEquals(8, refused.getDialogLiveData().getValue().getContentIfNotHandled().getStatus());
        assertEquals(40, backend.account.balance, 1e-9);
    }
}
