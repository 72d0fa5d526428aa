package com.selvetia.totogaming.application.authentication.recover.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 10: recover a forgotten username by the account's e-mail. */
@RunWith(RobolectricTestRunner.class)
public class RecoverUsernameTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void knownEmailIsRecoveredUnknownShowsError() {
        backend.server.state().addAccount("player1", "Secret123", 0).email = "player1@example.com";
        RecoverUsernameViewModel viewModel = new RecoverUsernameViewModel(RuntimeEnvironment.getApplication());

        viewModel.recoverUsername("nobody@mail.example");
        ShadowLooper.idleMainLooper();
        assertEquals(false, viewModel.getRecoveredLiveData().getValue());
        assertNotNull(viewModel.getDialogLiveData().getValue());

        viewModel.recoverUsername("player1@example.com");
        ShadowLooper.idleMainLooper();
        assertEquals(true, viewModel.getRecoveredLiveData().getValue());
    }
}
