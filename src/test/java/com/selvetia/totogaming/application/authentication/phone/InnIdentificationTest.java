package com.selvetia.totogaming.application.authentication.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.BackendSession;

import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 16: the client's CUPIS status is loaded, and INN with passport and birth date is accepted. */
@RunWith(RobolectricTestRunner.class)
public class InnIdentificationTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("irina", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void innIsSavedAfterStatusCheck() {
        IdentificationViewModel viewModel = new IdentificationViewModel(RuntimeEnvironment.getApplication(),
                backend.profiles, backend.registrations, backend.settings);
        ShadowLooper.idleMainLooper();
        assertNotNull(viewModel.getClientStatus().getValue());

        // As InnIdentificationFragment.onConfirmClick builds it for the INN document type.
        InnPayload payload = new InnPayload("Irina", "Orlova", "", "1990-04-02T00:00:00", "4510", "123456");
        payload.setClientInn("500100732259");
        payload.setClientSnils(null);
        viewModel.saveInn(payload);
        ShadowLooper.idleMainLooper();

        assertTrue(viewModel.getBirthDateSaved().getValue());
    }
}
