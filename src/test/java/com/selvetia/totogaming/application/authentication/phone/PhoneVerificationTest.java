package com.selvetia.totogaming.application.authentication.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendState;

/** Job 8: the verification screen sends an SMS code and checks the code the user types. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void sentCodeIsAcceptedWrongCodeIsNot() {
        BackendState.Account account = backend.signIn("player1", "Secret123");
        int clientId = (int) account.id;
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).create().get();
        PhoneAuthenticationViewModel viewModel = new ViewModelProvider(activity).get(PhoneAuthenticationViewModel.class);

        // The screen's first send (and its resend button) go out without a code.
        viewModel.sendCode(new SendCodeRequest("105", clientId));
        ShadowLooper.idleMainLooper();
        String code = backend.server.state().lastCode(String.valueOf(clientId));
        assertNotNull(code);

        viewModel.sendVerificationCode(new SendCodeRequest("105", clientId, code + "1"), "player1");
        ShadowLooper.idleMainLooper();
        assertNull(viewModel.getSendCodeResult().getValue());
        assertNotNull(viewModel.getDialogLiveData().getValue());

        viewModel.sendVerificationCode(new SendCodeRequest("105", clientId, code), "player1");
        ShadowLooper.idleMainLooper();
        assertNotNull(viewModel.getSendCodeResult().getValue());
        assertNull(backend.server.state().lastCode(String.valueOf(clientId)));
    }
}
