package com.selvetia.totogaming.application.authentication.onelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendState;

/** Job 11: a signed-in sport user syncs with casino: the login chosen before, and a new password. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewPasswordTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void loginChosenOnTheLoginScreenLetsTheFormBeSent() {
        BackendState.Account account = backend.signIn("player1", "Secret123");
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_login, CreateNewPasswordFragment.newInstance("casino_player1")).commitNow();
        ShadowLooper.idleMainLooper();
        View submit = activity.findViewById(R.id.submit_button);

        ((CustomTextInputLayout) activity.findViewById(R.id.one_new_password)).getEditText().setText("NewPass12");
        ((CustomTextInputLayout) activity.findViewById(R.id.one_confirm_password)).getEditText().setText("NewPass12");
        ShadowLooper.idleMainLooper();
        assertTrue(submit.isEnabled());
        submit.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("NewPass12", account.password);
        // On success the screen returns to the login screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_login) instanceof AuthenticationFragment);
    }
}
