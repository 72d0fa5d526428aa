/*
 * Drives the sign-in screens under Robolectric against a backend that setUp starts fresh and
 * tearDown stops, so the test sees only the accounts it adds. The test signs in with an account
 * whose syncStatus is 3 and that has a casinoLogin, picks that login and confirms it. It types two
 * differing new passwords to see the match error and the disabled submit, then a matching pair. It
 * checks the stored account, then signs in again with the chosen login and new password. A second
 * account is added only to show that the change reaches one account.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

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

/** An account not yet synced chooses its casino login and a new password after signing in, then signs in with them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateNewPasswordTest {

    /**
     * The backend the screens talk to. It is replaced before each test, so no account carries over
     * between tests.
     */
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
    public void unsyncedAccountChoosesLoginAndPassword() throws Exception {
        BackendState.Account dan = server.state().addAccount("dan", "Old-pass1", 5);
        // A syncStatus of 3 with a casinoLogin set is the state this journey starts from; the end
        // of the test expects syncStatus 1 once the new password is saved.
        dan.syncStatus = 3;
        dan.casinoLogin = "dan_casino";
        // A second account whose password must still be its own at the end, so a change written to
        // the wrong account fails the test.
        BackendState.Account mila = server.state().addAccount("mila", "Mila-pass1", 5);

        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("dan");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("Old-pass1");
        auth.findViewById(R.id.button_login).performClick();
        // The choice screen is recognised by the casino login showing among its texts; waiting
        // here keeps the option and confirm clicks from running before that screen exists.
        assertTrue(UserJourney.await(() -> AccountScreens.shown(auth).contains("dan_casino")));
        AccountScreens.shot(auth, "job11-choose-login");
        auth.findViewById(R.id.first_option).performClick();
        auth.findViewById(R.id.confirm_button).performClick();

        // The form is read from the top fragment's view, so this wait must come before
        // requireView, which would fail on another fragment or none.
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof CreateNewPasswordFragment));
        View form = AccountScreens.top(auth, R.id.container_login).requireView();
        assertTrue(UserJourney.texts(form).contains("dan_casino"));
        type(form.findViewById(R.id.one_new_password), "Newpass22");
        // The confirm value differs from the new password by its last digit, which is enough for
        // the confirm layout to show the mismatch error while submit stays disabled.
        type(form.findViewById(R.id.one_confirm_password), "Newpass23");
        assertEquals("Passwords do not match", String.valueOf(((TextInputLayout) form.findViewById(R.id.one_confirm_password)).getError()));
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());
        // Typing the confirm again with the same value as the new password must clear the mismatch
        // and enable submit.
        type(form.findViewById(R.id.one_confirm_password), "Newpass22");
        AccountScreens.shot(auth, "job11-new-password");
        assertTrue(form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();

        // A return to AuthenticationFragment is the sign that the backend accepted; only then are
        // the account's login, password and syncStatus read.
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof AuthenticationFragment));
        assertEquals("dan_casino", dan.login);
        assertEquals("Newpass22", dan.password);
        assertEquals(1, dan.syncStatus);
        assertEquals("Mila-pass1", mila.password);
        // Signing in with the chosen login and the new password must give a session whose username
        // is the chosen login, not the one used at the first sign-in.
        auth.findViewById(R.id.sign_in_button).performClick();
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("dan_casino");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("Newpass22");
        auth.findViewById(R.id.button_login).performClick();
        UserJourney.openMain(auth);
        assertEquals("dan_casino", SessionState.getInstance().getUserData().getUsername());
    }
}
