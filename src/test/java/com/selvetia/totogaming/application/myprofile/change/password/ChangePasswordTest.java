package com.selvetia.totogaming.application.myprofile.change.password;

import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.BackendState;

/** Job 12: an account that must change its password gets the change-password form right after signing in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePasswordTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void forcedChangeAfterSignIn() throws Exception {
        BackendState.Account anna = server.state().addAccount("anna_f", "OldPass11", 40);
        anna.passwordChangeRequired = true;
        BackendState.Account boris = server.state().addAccount("boris_m", "Other1234", 40);

        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("anna_f");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("OldPass11");
        auth.findViewById(R.id.button_login).performClick();
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof ChangePasswordFragment));
        View form = AccountScreens.top(auth, R.id.container_login).requireView();

        type(form.findViewById(R.id.new_password), "OldPass11");
        type(form.findViewById(R.id.confirm_password), "NewPass22");
        type(form.findViewById(R.id.current_password_layout), "NewPass23");
        type(form.findViewById(R.id.confirm_password), "NewPass22");
        assertEquals("Passwords do not match", String.valueOf(((TextInputLayout) form.findViewById(R.id.current_password_layout)).getError()));
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());
        type(form.findViewById(R.id.current_password_layout), "NewPass22");
        AccountScreens.shot(auth, "job12-change-password");
        assertTrue(form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();

        UserJourney.openMain(auth);
        assertEquals("NewPass22", anna.password);
        assertFalse(anna.passwordChangeRequired);
        assertEquals("Other1234", boris.password);
    }
}
