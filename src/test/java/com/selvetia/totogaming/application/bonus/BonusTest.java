package com.selvetia.totogaming.application.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendState;

/**
 * Job 54: the platform bonus list shows an offered bonus, activates it and refuses a second
 * activation; the legacy list shows an active bonus and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void offeredBonusIsListedAndActivatedOnce() {
        BackendState.Bonus offered = backend.server.state().offerBonus(backend.account.id, 1, 20, 100,
                "2026-01-01T00:00:00", "2030-01-01T00:00:00");
        NewBonusViewModel viewModel = new NewBonusViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadEntries(0, "2026-01-01", "2030-01-01");
        ShadowLooper.idleMainLooper();
        BonusDataResponseItem entry = viewModel.getEntries2().getValue().get(0);
        assertEquals(offered.id, entry.getId());
        assertEquals(0, entry.getStatus());

        viewModel.activateBonus(entry.getId());
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getOperationResult().getValue());
        assertEquals(20, backend.account.bonusBalance, 1e-9);

        // Already active: refused with an error dialog, and the list is refreshed from the server.
        viewModel.activateBonus(entry.getId());
        ShadowLooper.idleMainLooper();
        assertEquals(8, viewModel.getDialogLiveData().getValue().getContentIfNotHandled().getStatus());
        assertEquals(1, viewModel.getEntries2().getValue().get(0).getStatus());
        assertEquals(20, backend.account.bonusBalance, 1e-9);
    }

    @Test
    public void legacyListCancelsActiveBonus() {
        BackendState.Bonus active = backend.server.state().addBonus(backend.account.id, 1, 15, 60,
                "2026-01-01T00:00:00", "2030-01-01T00:00:00");
        BonusViewModel viewModel = new BonusViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadBonuses(new BonusPayload(1, 0));
        ShadowLooper.idleMainLooper();
        Bonus bonus = viewModel.getBonuses().getValue().get(0);
        assertEquals(15, bonus.getBonusAmount(), 1e-9);

        viewModel.cancelBonus(new BonusCancelPayload(bonus.getBonusId()));
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getCancelResult().getValue().isSuccess());
        assertEquals(2, active.status);
        viewModel.loadBonuses(new BonusPayload(1, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.getBonuses().getValue().isEmpty());
    }
}
