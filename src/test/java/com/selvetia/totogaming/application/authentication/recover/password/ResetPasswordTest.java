package com.selvetia.totogaming.application.authentication.recover.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendState;

/** Job 9: recover a forgotten password with the code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static final String PHONE = "+37491234567";

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void smsCodeSetsTheNewPassword() {
        BackendState.Account account = backend.server.state().addAccount("player1", "Secret123", 0);
        account.mobile = PHONE;
        ResetPasswordViewModel viewModel = new ResetPasswordViewModel(RuntimeEnvironment.getApplication());

        viewModel.requestSmsToken(null, PHONE);
        ShadowLooper.idleMainLooper();
        String code = backend.server.state().lastCode(PHONE);
        assertNotNull(viewModel.getSmsResponseData().getValue());

        viewModel.resetPassword(null, PHONE, code, "NewPass12");
        ShadowLooper.idleMainLooper();

        assertNotNull(viewModel.getResetResponseData().getValue());
        assertEquals("NewPass12", account.password);
    }

    @Test
    public void wrongCodeKeepsThePasswordAndShowsTheServerError() {
        BackendState.Account account = backend.server.state().addAccount("player1", "Secret123", 0);
        account.mobile = PHONE;
        ResetPasswordViewModel viewModel = new ResetPasswordViewModel(RuntimeEnvironment.getApplication());
        viewModel.requestSmsToken(null, PHONE);
        ShadowLooper.idleMainLooper();

        viewModel.resetPassword(null, PHONE, "0", "NewPass12");
        ShadowLooper.idleMainLooper();

        assertNull(viewModel.getResetResponseData().getValue());
        assertNotNull(viewModel.getDialogLiveData().getValue());
        assertEquals("Secret123", account.password);
    }
}
