/*
 * Walks the forgot-password path from the login form. It enters a username and an e-mail, and a
 * malformed address first shows the field error and keeps submit off. Next it opens the code form,
 * where the passwords are typed before the code. A wrong code is refused and the password stays,
 * and the right code saves the new password and returns to the login form. Signing in with the new
 * password must give a session for that username, while a second account keeps its password.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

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
import com.selvetia.totogaming.application.authentication.AuthenticationFragment;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SessionState;
import backend.BackendServer;
import backend.BackendState;

/** "forgot password" on the login form: the e-mail, the code sent to it (a wrong one refused) and a new password, then sign-in with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResetPasswordTest {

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
    public void codeSentToTheEmailResetsThePassword() throws Exception {
        BackendState.Account vera = server.state().addAccount("vera_k", "Secret11", 5);
        vera.email = "vera@mail.example";
        BackendState.Account ivan = server.state().addAccount("ivan_p", "Secret22", 5);
        ivan.email = "ivan@mail.example";

        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        auth.findViewById(R.id.button_recover_password).performClick();
        UserJourney.idle(100);
        View form = AccountScreens.top(auth, R.id.container_login).requireView();
        // On this form code_layout takes the username and mobile_layout takes the e-mail or phone;
        // the value typed into mobile_layout next has no at sign and no digits, so it is neither.
        type(form.findViewById(R.id.code_layout), "vera_k");
        type(form.findViewById(R.id.mobile_layout), "vera-at-mail");
        assertEquals("Invalid email address or phone number",
                String.valueOf(((TextInputLayout) form.findViewById(R.id.mobile_layout)).getError()));
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());
        type(form.findViewById(R.id.mobile_layout), "vera@mail.example");
        AccountScreens.shot(auth, "job09-reset-form");
        assertTrue(form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();

        // The code form's arrival is awaited before the code is read, since the code is recorded
        // under the e-mail only after the submit reaches the backend.
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof PasswordResetCodeFragment));
        String code = server.state().lastCode("vera@mail.example");
        View codeForm = AccountScreens.top(auth, R.id.container_login).requireView();
        // A wrong code, typed after the two passwords turns Next on: the server refuses it, the snackbar tells why and the password stays.
        type(codeForm.findViewById(R.id.password_edit_text), "NewPass77");
        type(codeForm.findViewById(R.id.repeat_password_edit_text), "NewPass77");
        // Same way of choosing a certain wrong code as elsewhere: 2222 if the real one is 1111,
        // otherwise 1111.
        type(codeForm.findViewById(R.id.activation_code_edit_text), "1111".equals(code) ? "2222" : "1111");
        assertTrue(codeForm.findViewById(R.id.button_next).isEnabled());
        codeForm.findViewById(R.id.button_next).performClick();
        // The expected text has the server's message and the snackbar's title in brackets, in
        // screen order.
        assertTrue(AccountScreens.awaitShown(auth, "[The code is not correct][Password recovery failed]"));
        AccountScreens.shot(auth, "job09-code-form");
        assertEquals("Secret11", vera.password);
        AccountScreens.dismissDialog();
        // Only the code is typed again; the two passwords are still in their fields from before
        // the refusal.
        type(codeForm.findViewById(R.id.activation_code_edit_text), code);
        codeForm.findViewById(R.id.button_next).performClick();

        // A return to AuthenticationFragment marks success; the login fields are then found on the
        // activity because they belong to that fragment.
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof AuthenticationFragment));
        assertEquals("NewPass77", vera.password);
        assertEquals("Secret22", ivan.password);
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("vera_k");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("NewPass77");
        auth.findViewById(R.id.button_login).performClick();
        UserJourney.openMain(auth);
        assertEquals("vera_k", SessionState.getInstance().getUserData().getUsername());
    }
}
