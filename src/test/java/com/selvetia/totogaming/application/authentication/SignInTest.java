package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.betting.AppLiveData;
import app.betting.SessionState;

/** Job 1: sign in with login and password on the authentication screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void rightPasswordSignsIn() {
        backend.server.state().addAccount("player1", "Secret123", 50);
        AuthenticationViewModel viewModel = viewModel();

        viewModel.login("player1", "Secret123", null, null);
        ShadowLooper.idleMainLooper();

        assertEquals("player1", SessionState.getInstance().getUserData().getUsername());
        assertNotNull(AppLiveData.getInstance().getUserToken().getValue());
        // The screen opens MainActivity on this value.
        assertEquals("player1", viewModel.getUserDataLiveData().getValue().getUsername());
    }

    @Test
    public void loginButtonNeedsBothFields() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View loginButton = activity.findViewById(R.id.button_login);
        EditText password = activity.findViewById(R.id.password_edit_text);

        ((EditText) activity.findViewById(R.id.login_edit_text)).setText("player1");
        assertFalse(loginButton.isEnabled());
        password.setText("Secret123");
        assertTrue(loginButton.isEnabled());
        password.setText("");
        assertFalse(loginButton.isEnabled());
    }

    @Test
    public void blockedAccountGetsTheBlockedDialog() {
        backend.server.state().block(backend.server.state().addAccount("player1", "Secret123", 50).id);
        AuthenticationViewModel viewModel = viewModel();

        viewModel.login("player1", "Secret123", null, null);
        ShadowLooper.idleMainLooper();

        assertNull(SessionState.getInstance().getUserData());
        assertNull(viewModel.getUserDataLiveData().getValue());
        assertEquals(R.string.error_block, viewModel.getDialogLiveData().getValue().getContentIfNotHandled().getCode());
    }

    /** The screen's own view model from the app's graph (the screen is created, its fragment not yet shown). */
    private static AuthenticationViewModel viewModel() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).create().get();
        return new ViewModelProvider(activity).get(AuthenticationViewModel.class);
    }
}
