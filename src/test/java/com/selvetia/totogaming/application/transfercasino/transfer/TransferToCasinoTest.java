package com.selvetia.totogaming.application.transfercasino.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 52: a transfer from the casino wallet to the sport balance, refused above the source balance. */
@RunWith(RobolectricTestRunner.class)
public class TransferToCasinoTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void casinoToSportTransferChecksSourceBalance() {
        backend.account.casinoBalance = 50;
        Application app = RuntimeEnvironment.getApplication();
        TransferToCasinoViewModel viewModel = new TransferToCasinoViewModel(app);
        viewModel.getSubmitEnabled().observeForever(enabled -> { });
        viewModel.load(app);
        ShadowLooper.idleMainLooper();
        assertEquals(1, viewModel.getFromAccount().getValue().getIndex());
        assertEquals(0, viewModel.getToAccount().getValue().getIndex());

        viewModel.getAmountText().setValue("80");
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(1), viewModel.getErrorRes().getValue());
        assertFalse(viewModel.getSubmitEnabled().getValue());

        viewModel.getAmountText().setValue("30");
        ShadowLooper.idleMainLooper();
        assertNull(viewModel.getErrorRes().getValue());
        assertTrue(viewModel.getSubmitEnabled().getValue());

        viewModel.getSubmitClickListener().onClick(new View(app));
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getTransferSuccess().getValue());
        assertEquals(20, backend.account.casinoBalance, 1e-9);
        assertEquals(130, backend.account.balance, 1e-9);
    }
}
