package com.selvetia.totogaming.application.authentication.registration;

import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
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

/**
 * Job 7: the login form's own "Registration" opens the form this build registers with (registration_only_with_phone:
 * the phone, then the details); an e-mail another account holds is refused; the new account is created and
 * signed in. The full and quick forms are opened only when that flag is off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegistrationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        server.state().addAccount("vera", "Other-123", 0).email = "vera@example.com";
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void loginFormRegistrationCreatesTheAccount() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        UserJourney.idle(100);
        View register = auth.findViewById(R.id.register_section).findViewById(R.id.button);
        assertEquals("Registration", String.valueOf(((TextView) register).getText()));
        register.performClick();
        UserJourney.idle(100);

        View phone = AccountScreens.top(auth, R.id.container_login).requireView();
        type(phone.findViewById(R.id.phone_input), "9123400077");
        View form = AccountScreens.submitPhone(auth, phone);
        AccountScreens.fillRegistration(form, server.state().lastCode("+3749123400077"), "vera@example.com", "ivo_7",
                "Ivo-Pass77", 1988, 2, 3);
        type(form.findViewById(R.id.text_input_repeat_password), "Ivo-Pass77");
        UserJourney.idle(100);
        form.findViewById(R.id.submit_button).performClick();
        // The e-mail belongs to another account: the server refuses it and the form stays.
        assertTrue(AccountScreens.awaitShown(auth, "This email is already registered"));
        assertNull(server.state().account("+3749123400077"));
        AccountScreens.shot(auth, "job07-registration-mistake");
        AccountScreens.dismissDialog();

        type(form.findViewById(R.id.text_email), "ivo@example.com");
        form.findViewById(R.id.submit_button).performClick();

        MainActivity main = UserJourney.openMain(auth);
        BackendState.Account made = server.state().account("+3749123400077");
        assertNotNull(made);
        assertEquals("ivo@example.com", made.email);
        assertEquals(1, server.state().sessions(made).size());
        assertEquals("+3749123400077", SessionState.getInstance().getUserData().getUsername());
        UserJourney.screenshot(main, "job07-registered");
    }
}
