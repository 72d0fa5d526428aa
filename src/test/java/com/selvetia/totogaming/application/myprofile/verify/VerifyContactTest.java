package com.selvetia.totogaming.application.myprofile.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.BackendSession;
import app.util.ApiResult;

import com.xlivebet.sport.R;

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

/**
 * The e-mail branch of VerifyViewModel: no screen reaches it (nothing on the profile opens the verification
 * step, and the login's step, PhoneVerificationTest's path, asks for the SMS code only), so the view model is driven
 * directly: a wrong e-mail code shows the verification error, the right one verifies the address.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyContactTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("vera", "Secret-1").emailVerified = false;
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void wrongCodeShowsVerificationError() {
        VerifyViewModel viewModel = new VerifyViewModel(RuntimeEnvironment.getApplication(),
                backend.profiles, backend.registrations, backend.settings);
        viewModel.sendCode(2);
        ShadowLooper.idleMainLooper();

        viewModel.verifyCode(2, "not-the-code");
        ShadowLooper.idleMainLooper();

        assertNull(viewModel.getVerifyResult().getValue());
        ApiResult shown = viewModel.getDialogLiveData().getValue().getContentIfNotHandled();
        assertEquals(8, shown.getStatus());
        assertEquals(R.string.text_verfication_error, shown.getCount());

        // The e-mail code, checked with the type it was sent with, verifies the address.
        viewModel.verifyCode(2, backend.server.state().lastCode(String.valueOf(backend.account.id)));
        ShadowLooper.idleMainLooper();
        assertTrue(backend.account.emailVerified);
    }
}
