/*
 * Drives the app under Robolectric against a local backend to check SMS code verification at
 * sign-in and at Deposit. Each test starts a fresh backend in setUp and stops it in tearDown.
 * Accounts are added to the backend state before the app signs in, and the test then reads the
 * state's account flags and lastCode values to check what the app sent. lastCode is keyed by the
 * account id as a string and reads null once a code has been accepted. The deposit tests share
 * depositAsksForTheCode, which sets the client field that sentCode reads, so sentCode works only
 * after that helper has run.
 */
package com.selvetia.totogaming.application.authentication.phone;

import static com.selvetia.totogaming.application.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.BackendState;

/** Signing in with a phone not yet verified asks for the SMS code; a wrong code is refused, the right one opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneVerificationTest {

    private BackendServer server;
    /**
     * Set only by depositAsksForTheCode and read by sentCode; the sign-in test leaves it null.
     */
    private BackendState.Account client;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void unverifiedPhoneIsVerifiedAtLogin() throws Exception {
        BackendState.Account vera = server.state().addAccount("vera", "Secret-11", 5);
        vera.mobile = "+37491112233";
        vera.mobileVerified = false;
        BackendState.Account ivan = server.state().addAccount("ivan", "Secret-22", 5);
        // A second unverified account, checked at the end to show that verifying one account's
        // phone leaves other accounts untouched.
        ivan.mobileVerified = false;

        AuthenticationActivity auth = UserJourney.openLogin();
        auth.findViewById(R.id.sign_in_button).performClick();
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText("vera");
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText("Secret-11");
        auth.findViewById(R.id.button_login).performClick();
        // The backend records the code only after the login request completes, so the test polls
        // until a code exists for this account's id.
        assertTrue(UserJourney.await(() -> server.state().lastCode(String.valueOf(vera.id)) != null));
        String code = server.state().lastCode(String.valueOf(vera.id));
        View step = AccountScreens.top(auth, R.id.container_login).requireView();
        assertTrue(UserJourney.texts(step).contains("Phone number verification"));

        // Types a code that is certain to differ from the sent one: 2222 when the sent code is
        // 1111, otherwise 1111.
        type(step.findViewById(R.id.code_layout), "1111".equals(code) ? "2222" : "1111");
        step.findViewById(R.id.submit_button).performClick();
        assertTrue(AccountScreens.awaitShown(auth, "The code is not correct"));
        AccountScreens.shot(auth, "job08-verification");
        // The error dialog is closed before the code is typed again, and the refused attempt must
        // leave the flag false.
        AccountScreens.dismissDialog();
        assertFalse(vera.mobileVerified);

        type(step.findViewById(R.id.code_layout), code);
        step.findViewById(R.id.submit_button).performClick();
        UserJourney.openMain(auth);
        assertTrue(vera.mobileVerified);
        assertFalse(ivan.mobileVerified);
        // Once accepted, the code is consumed, so the lookup reads null.
        assertEquals(null, server.state().lastCode(String.valueOf(vera.id)));
    }

    /** Deposit asks a client of form 6 for the phone's code: the right code closes the page and shows the events. */
    @Test
    public void depositCodeClosesThePage() throws Exception {
        MainActivity main = depositAsksForTheCode();
        View page = MoneyScreens.fragment(main, PhoneVerificationFragment.class).requireView();
        type(page.findViewById(R.id.code_input), sentCode());
        page.findViewById(R.id.verify_button).performClick();
        assertTrue(UserJourney.await(() -> MoneyScreens.fragment(main, PhoneVerificationFragment.class) == null));
        assertEquals(R.id.action_events, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertEquals(null, sentCode());
    }

    /**
     * The screen turns on the code page: the deposit puts a new page over the rebuilt one; the rebuilt page, left after
     * the new one takes the code, sends a new code and takes it.
     */
    @Test
    public void codePageRebuiltAfterATurnSendsAndTakesTheCode() throws Exception {
        MainActivity main = depositAsksForTheCode();
        // Recreating the activity rebuilds it as after a screen turn; rebuilt returns the new
        // instance, and the old reference is not used after this.
        main.recreate();
        UserJourney.idle(500);
        MainActivity turned = UserJourney.rebuilt(main);
        // The topmost code page is the new one the deposit put over the rebuilt page; taking the
        // code there empties lastCode.
        View top = MoneyScreens.fragment(turned, PhoneVerificationFragment.class).requireView();
        type(top.findViewById(R.id.code_input), sentCode());
        top.findViewById(R.id.verify_button).performClick();
        assertTrue(UserJourney.await(() -> sentCode() == null));

        UserJourney.idle(300);
        // With the top page gone, the same lookup now finds the rebuilt page left beneath it.
        View left = MoneyScreens.fragment(turned, PhoneVerificationFragment.class).requireView();
        // Runs tasks the page posted with a delay of up to two minutes, before resend is tapped.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        left.findViewById(R.id.resend_button).performClick();
        assertTrue(UserJourney.await(() -> sentCode() != null));
        AccountScreens.shot(turned, "job08-verification-turned");
        type(left.findViewById(R.id.code_input), sentCode());
        left.findViewById(R.id.verify_button).performClick();
        assertTrue(UserJourney.await(() -> sentCode() == null));
    }

    /** vera, whose CUPIS status asks for the phone form (6), signs in and opens Deposit, which asks for the code. */
    private MainActivity depositAsksForTheCode() throws Exception {
        client = server.state().addAccount("vera", "Secret-11", 5);
        client.cupisForm = 6;
        // A second account of the same form; codes are looked up by the first account's id, so
        // this account's codes are never read.
        server.state().addAccount("ivan", "Secret-22", 5).cupisForm = 6;
        MainActivity main = UserJourney.signIn("vera", "Secret-11");
        UserJourney.tab(main, R.id.action_deposit);
        assertTrue(UserJourney.await(() -> MoneyScreens.fragment(main, PhoneVerificationFragment.class) != null));
        return main;
    }

    /** The code the stand-in last sent to vera, null once it was taken. */
    private String sentCode() {
        return server.state().lastCode(String.valueOf(client.id));
    }

}
