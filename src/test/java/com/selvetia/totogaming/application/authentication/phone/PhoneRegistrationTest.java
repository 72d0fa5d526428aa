/*
 * Runs registration from the login screen in two steps. First a phone number is entered, then a
 * details form is filled by AccountScreens.fillRegistration with the activation code the backend
 * recorded for that phone. The first test shows that a differing repeat password shows the
 * mismatch text and creates nothing. It then checks that the matching repeat registers the account
 * with the e-mail, birth date and promo code it was given, and signs it in. The second test checks
 * only that the submit button follows whether the repeat matches.
 */
package com.selvetia.totogaming.application.authentication.phone;

import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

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

import app.betting.SessionState;
import backend.BackendServer;
import backend.BackendState;

/** "Registration" on the login screen: the phone, then the details with the activation code (a repeat password that differs is flagged), then signed in; the account keeps the birth date and promo code sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneRegistrationTest {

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
    public void phoneThenDetailsRegister() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.register_button).performClick();
        // Idling lets the phone step land in container_login before its view is read.
        UserJourney.idle(100);
        View step1 = AccountScreens.top(auth, R.id.container_login).requireView();
        type(step1.findViewById(R.id.phone_input), "9123456789");
        AccountScreens.shot(auth, "job06-phone");
        // submitPhone returns the details step's view. The code is looked up under the typed
        // digits with +374 in front, the form in which the phone reaches the backend.
        View step2 = AccountScreens.submitPhone(auth, step1);
        // The month argument 4 comes back stored as month 05, so fillRegistration counts months
        // from 0 as the date picker does.
        AccountScreens.fillRegistration(step2, server.state().lastCode("+3749123456789"), "nora@example.com", "nora_1",
                "Strong-Pass1", 1990, 4, 10);
        // The repeat differs from the password: its field says so as it is typed, and nothing is registered.
        type(step2.findViewById(R.id.text_input_repeat_password), "Strong-Pass2");
        AccountScreens.shot(auth, "job06-details");
        assertTrue(AccountScreens.shown(auth).contains("Passwords do not match"));
        // While the repeat differs, no account exists under the phone, so the mismatch is stopped
        // before anything is sent.
        assertNull(server.state().account("+3749123456789"));

        type(step2.findViewById(R.id.text_input_repeat_password), "Strong-Pass1");
        // Typing the matching repeat must remove the mismatch text from the screen before submit
        // is tried.
        assertFalse(AccountScreens.shown(auth).contains("Passwords do not match"));
        step2.findViewById(R.id.submit_button).performClick();

        UserJourney.openMain(auth);
        BackendState.Account made = server.state().account("+3749123456789");
        assertNotNull(made);
        assertEquals("nora@example.com", made.email);
        // The same birth date appears twice: the backend stores it as an ISO date-time, and the
        // session shows it as day.month.year.
        assertEquals("1990-05-10T00:00:00", made.birthDate);
        assertEquals("nora_1", made.promoCode);
        assertEquals("+3749123456789", SessionState.getInstance().getUserData().getUsername());
        assertEquals("10.05.1990", SessionState.getInstance().getUserData().getBirthDate());
    }

    @Test
    public void mismatchedRepeatKeepsSubmitOff() throws Exception {
        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.register_button).performClick();
        UserJourney.idle(100);
        View step1 = AccountScreens.top(auth, R.id.container_login).requireView();
        type(step1.findViewById(R.id.phone_input), "9123456780");
        View step2 = AccountScreens.submitPhone(auth, step1);
        AccountScreens.fillRegistration(step2, server.state().lastCode("+3749123456780"), "lena@example.com", "lena_1",
                "Strong-Pass1", 1991, 2, 3);
        // Every other field is valid; a repeat that differs keeps the button off, the matching one turns it on.
        type(step2.findViewById(R.id.text_input_repeat_password), "Strong-Pass2");
        // Every other field is valid here, so the differing repeat alone is what keeps the button
        // off.
        assertFalse(step2.findViewById(R.id.submit_button).isEnabled());
        type(step2.findViewById(R.id.text_input_repeat_password), "Strong-Pass1");
        assertTrue(step2.findViewById(R.id.submit_button).isEnabled());
    }
}
