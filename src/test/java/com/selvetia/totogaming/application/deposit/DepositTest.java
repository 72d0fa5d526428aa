package com.selvetia.totogaming.application.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.remote.PaymentRepository;
import app.util.ApiResult;

/** Job 46: deposit with a payment method, through the partner deposit form's view model. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    private Map<String, Object> form(int systemId, double amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartnerPaymentSystemId", systemId);
        params.put("PaymentSystemId", systemId);
        params.put("Amount", amount);
        return params;
    }

    @Test
    public void depositWithListedMethodRaisesBalanceAndLimitsAreRefused() {
        backend.server.state().addPaymentSystem(77, "Card", 5, 500, true);
        List<DepositItem> methods = new PaymentRepository(null).getDeposits(true).blockingGet().getData();
        assertEquals(77, methods.get(0).getPaymentSystemId());

        DepositPartnerViewModel viewModel = new DepositPartnerViewModel(RuntimeEnvironment.getApplication());
        viewModel.submitDeposit(form(77, 50), PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType());
        ShadowLooper.idleMainLooper();
        MakePaymentResponse result = viewModel.getMakePaymentResult().getValue();
        assertEquals(50, result.getAmount());
        assertEquals(150, backend.account.balance, 1e-9);

        // Above the method's maximum: the server refuses and the form shows its message.
        DepositPartnerViewModel refused = new DepositPartnerViewModel(RuntimeEnvironment.getApplication());
        refused.submitDeposit(form(77, 900), PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType());
        ShadowLooper.idleMainLooper();
        assertNull(refused.getMakePaymentResult().getValue());
        ApiResult message = refused.getDialogLiveData().getValue().getContentIfNotHandled();
        assertTrue(message.getText().contains("limits"));
        assertEquals(150, backend.account.balance, 1e-9);
    }
}
