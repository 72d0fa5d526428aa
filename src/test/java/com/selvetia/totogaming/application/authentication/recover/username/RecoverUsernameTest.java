/*
 * Recovers a username by e-mail or phone. It opens the form through a button the login form hides,
 * typing a non-address to keep submit off and an unknown address to get the server's refusal. A
 * known e-mail must bring the confirmation screen. setUp adds an account with an e-mail and one
 * with a phone before each test. The second test adds an account whose phone has no plus and shows
 * that typing it as stored is accepted.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

import app.login.LoginPromptFragment;
import backend.BackendServer;

/**
 * Recover a forgotten username by e-mail. The login form's "forgot username" button is hidden in
 * this build (AuthenticationFragment hides it); the test taps it as the screen would if it were shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecoverUsernameTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        // Added in setUp so both tests start with one account found by e-mail and one found by
        // phone.
        server.state().addAccount("vera_k", "Secret11", 5).email = "vera@mail.example";
        server.state().addAccount("ivan_p", "Secret22", 5).mobile = "+37491555666";
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void knownEmailGetsTheUsername() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        auth.findViewById(R.id.button_recover_username).performClick();
        UserJourney.idle(100);
        View form = AccountScreens.top(auth, R.id.container_login).requireView();
        // Text that is neither an e-mail nor a phone keeps submit disabled.
        type(form.findViewById(R.id.username_input), "not an address");
        assertFalse(form.findViewById(R.id.submit_button).isEnabled());
        // A well-formed address that no account holds is let through the form, so the refusal
        // comes from the server.
        type(form.findViewById(R.id.username_input), "nobody@mail.example");
        form.findViewById(R.id.submit_button).performClick();
        // The server knows no such user: the snackbar shows its message under the screen's title.
        assertTrue(AccountScreens.awaitShown(auth, "[Recover username][No such user]"));
        AccountScreens.shot(auth, "job10-recover-username");
        // The snackbar is dismissed before the known address is typed into the same form.
        AccountScreens.dismissDialog();

        type(form.findViewById(R.id.username_input), "vera@mail.example");
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof LoginPromptFragment));
        // The confirmation is checked as a substring of the bracketed texts, so it covers the end
        // of the sent message and the two buttons after it.
        assertTrue(UserJourney.texts(AccountScreens.top(auth, R.id.container_login).requireView()).contains("username was sent to your e-mail or phone][Login][Back to login]"));
        AccountScreens.shot(auth, "job10-sent");
    }

    @Test
    public void phoneWithoutPlusGetsTheUsername() throws Exception {
        // This account's phone is stored as dialled, without a plus, and the test types it the
        // same way.
        server.state().addAccount("anna_m", "Secret33", 5).mobile = "091234567";
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        auth.findViewById(R.id.button_recover_username).performClick();
        UserJourney.idle(100);
        View form = AccountScreens.top(auth, R.id.container_login).requireView();
        // A phone number typed as it is dialled, starting with a digit, is a valid entry.
        type(form.findViewById(R.id.username_input), "091234567");
        assertTrue(form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();
        assertTrue(UserJourney.await(() -> AccountScreens.top(auth, R.id.container_login) instanceof LoginPromptFragment));
    }
}
