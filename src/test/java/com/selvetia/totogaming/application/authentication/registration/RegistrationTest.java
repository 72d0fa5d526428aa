package com.selvetia.totogaming.application.authentication.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.betting.AppLiveData;
import app.betting.SessionState;
import backend.BackendState;

/** Job 7: register with the registration form, then the new account is signed in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void newAccountIsCreatedAndSignedIn() {
        RegistrationViewModel viewModel = viewModel();

        viewModel.submitRegistration("newplayer", "", "91234567", null, "Secret123", null, "+374");
        ShadowLooper.idleMainLooper();

        BackendState.Account account = backend.server.state().account("newplayer");
        assertEquals("+37491234567", account.mobile);
        // No e-mail typed: the placeholder address is built from the mobile number.
        assertEquals("player91234567@mail.example", account.email);
        assertEquals("newplayer", SessionState.getInstance().getUserData().getUsername());
        assertNotNull(AppLiveData.getInstance().getUserToken().getValue());
        assertNotNull(viewModel.getUserData().getValue());
    }

    @Test
    public void takenUsernameReportsTheServerErrors() {
        backend.server.state().addAccount("newplayer", "Other123", 0);
        RegistrationViewModel viewModel = viewModel();

        viewModel.submitRegistration("newplayer", "new@mail.example", "91234567", null, "Secret123", null, "+374");
        ShadowLooper.idleMainLooper();

        assertNotNull(viewModel.getRegistrationError().getValue());
        assertNull(SessionState.getInstance().getUserData());
    }

    @Test
    public void unreachableServerEndsInAnErrorMessage() throws Exception {
        RegistrationViewModel viewModel = viewModel();
        backend.server.shutdown();

        viewModel.submitRegistration("newplayer", "new@example.com", "91234567", null, "Secret123", null, "+374");
        ShadowLooper.idleMainLooper();

        assertNotNull(viewModel.getDialogLiveData().getValue());
        assertEquals(Boolean.FALSE, viewModel.getLoadingState().getValue());
    }

    private static RegistrationViewModel viewModel() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).create().get();
        return new ViewModelProvider(activity).get(RegistrationViewModel.class);
    }
}
