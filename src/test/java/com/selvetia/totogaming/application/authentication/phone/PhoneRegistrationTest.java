package com.selvetia.totogaming.application.authentication.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationTwoStepUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.betting.SessionState;

/** Job 6: two-step registration with a phone number, then sign-in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRegistrationTest {

    private static final String PHONE = "+37491234567";

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void phoneThenDetailsRegisterAndSignIn() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).create().get();
        PhoneAuthenticationViewModel viewModel = new ViewModelProvider(activity).get(PhoneAuthenticationViewModel.class);

        // Step 1 (PhoneAuthenticationFragment): the phone alone.
        viewModel.registerWithPhone(PHONE);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.getRegistrationSuccess().getValue());

        // Step 2 (PhoneRegistrationFragment): e-mail and password; the screen signs in with what comes back.
        viewModel.registerWithEmail("new@example.com", "Secret123", null, null);
        ShadowLooper.idleMainLooper();
        RegistrationTwoStepUserInfo info = viewModel.getRegistrationInfoState().getValue();
        assertNotNull(info);
        viewModel.signIn(info.getMobileNumber(), info.getPassword(), null);
        ShadowLooper.idleMainLooper();

        assertNotNull(viewModel.getUserData().getValue());
        assertEquals("new@example.com", SessionState.getInstance().getUserData().getEmail());
    }
}
