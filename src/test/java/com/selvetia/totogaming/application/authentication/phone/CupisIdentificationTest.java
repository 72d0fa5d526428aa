package com.selvetia.totogaming.application.authentication.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.api.BackendSession;

import com.selvetia.totogaming.model.rest.data.request.cupisNew.IdentifyCupisPayload;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the CUPIS status is loaded and the passport form identifies the client to the simple level. */
@RunWith(RobolectricTestRunner.class)
public class CupisIdentificationTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("pavel", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void passportIdentifiesClient() {
        CupisIdentificationViewModel viewModel = new CupisIdentificationViewModel(RuntimeEnvironment.getApplication(),
                backend.profiles, backend.registrations, backend.settings);
        assertNotNull(viewModel.getClientStatus().getValue());

        // As CupisIdentificationFragment2.onSubmitClick builds it: INN given, SNILS left out.
        viewModel.identifyWithPayload(new IdentifyCupisPayload("105", (int) backend.account.id, "Pavel", "Sokolov",
                "Ivanovich", "1988-11-20T00:00:00", "4511", "654321", "500100732259", null));

        assertEquals("true", viewModel.getPayloadResult().getValue());
    }
}
