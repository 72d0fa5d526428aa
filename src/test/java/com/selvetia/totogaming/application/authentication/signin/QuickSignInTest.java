/*
 * Drives two remembered-account sign-ins through the launcher against a local backend: a named
 * account unlocked by fingerprint, then a phone account that types its password. setUp starts the
 * backend and makes the shadowed biometric manager report that authentication is possible, which
 * is what lets the unlock button offer a fingerprint; tearDown stops the backend. Each sign-in
 * goes through remembered, which signs in by the form and then clears the session so the launcher
 * opens the quick sign-in screen instead of the main one. Scan outcomes are delivered by calling
 * the callback adapter directly, with a success result built through reflection.
 */
package com.selvetia.totogaming.application.authentication.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

import app.betting.AppLiveData;
import app.betting.SessionState;
import app.biometric.BiometricCallbackAdapter;
import backend.BackendServer;

/**
 * The launcher opens the quick sign-in of the account the device remembers. The fingerprint
 * hardware can't be driven here: the test calls the prompt's callback (BiometricCallbackAdapter) as the
 * system would after a rejected and a good scan.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickSignInTest {

    /**
     * A fresh backend for each test; accounts are added to its state before the app signs in with
     * them.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        // Set before the test body opens any screen, so the quick sign-in sees a usable biometric
        // when it lays out its unlock button.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void rememberedAccountsSignInAgain() throws Exception {
        // Only this account gets a first name; the greeting "Welcome, Lena" comes from it, while
        // the phone account, with none, is greeted with a plain "Welcome".
        server.state().addAccount("lena", "Quick-777", 40).firstName = "Lena";
        server.state().addAccount("+37491000111", "Phone-123", 0);

        AuthenticationActivity quick = remembered("lena", "Quick-777");
        assertTrue(UserJourney.texts(quick.getWindow().getDecorView()).contains("Welcome, Lena"));
        Fragment screen = AccountScreens.top(quick, R.id.container_login);
        // A fingerprint is available: the unlock button offers it (else a secure lock's PIN, else no button).
        assertTrue(quick.findViewById(R.id.button_unlock).isShown());
        assertEquals("Login fingerprint", ((TextView) quick.findViewById(R.id.button_unlock)).getText().toString());
        AccountScreens.shot(quick, "job04-quick-sign-in");
        quick.findViewById(R.id.button_unlock).performClick();
        // The provider scoped to the quick sign-in fragment hands back the view model held in that
        // fragment's store, so the adapter's callbacks reach the same state the screen shows.
        BiometricCallbackAdapter prompt = new BiometricCallbackAdapter(new ViewModelProvider(screen).get(QuickSignInViewModel.class), quick);
        prompt.onAuthenticationFailed();
        // The failed scan is told in a toast, which a screenshot of the window doesn't hold.
        assertTrue(UserJourney.await(() -> "Fingerprint scan failed".equals(ShadowToast.getTextOfLatestToast())));
        AccountScreens.shot(quick, "job04-scan-failed");
        // A rejected scan must not sign anyone in, so the session still has no user.
        assertNull(SessionState.getInstance().getUserData());
        AccountScreens.dismissDialog();
        // The good scan is delivered only after the dialog is closed, and it completes the sign-in
        // that openMain then waits for.
        prompt.onAuthenticationSucceeded(scanResult());
        UserJourney.openMain(quick);
        assertEquals("lena", SessionState.getInstance().getUserData().getUsername());

        // An account with no name (a phone registration) signs in with its typed password.
        android.accounts.AccountManager accounts = android.accounts.AccountManager.get(RuntimeEnvironment.getApplication());
        // Drops the first account of the app's type from the account manager before the second
        // remembered sign-in.
        accounts.removeAccountExplicitly(accounts.getAccountsByType("com.xlivebet.sport")[0]);
        AuthenticationActivity phone = remembered("+37491000111", "Phone-123");
        assertTrue(UserJourney.texts(phone.getWindow().getDecorView()).contains("Welcome"));
        ((EditText) phone.findViewById(R.id.password_edit_text)).setText("Phone-123");
        phone.findViewById(R.id.button_login).performClick();
        UserJourney.openMain(phone);
        assertEquals("+37491000111", SessionState.getInstance().getUserData().getUsername());
    }

    /** Signs in through the form, the session ends, and the launcher opens the remembered account's screen. */
    private static AuthenticationActivity remembered(String login, String password) throws Exception {
        // Cleared first so the form sign-in is not skipped because of a session left over from an
        // earlier call.
        endSession();
        UserJourney.signIn(login, password);
        // Cleared again after the sign-in, so that only the remembered account is left and
        // openLogin lands on the quick sign-in fragment, as the next assertion requires.
        endSession();
        AuthenticationActivity quick = UserJourney.openLogin();
        assertTrue(AccountScreens.top(quick, R.id.container_login) instanceof QuickSignInFragment);
        return quick;
    }

    private static void endSession() {
        // User data, guest mode, the reloaded session and the token live data are reset together,
        // so no stale user, guest flag or token carries over between sign-ins.
        SessionState.getInstance().setUserData(null);
        SessionState.clearGuestMode(RuntimeEnvironment.getApplication());
        SessionState.getInstance().load(RuntimeEnvironment.getApplication());
        AppLiveData.getInstance().getUserToken().setValue(null);
    }

    /** What the biometric prompt hands its callback after a good scan. */
    private static BiometricPrompt.AuthenticationResult scanResult() throws Exception {
        // The constructor is looked up by its exact parameters, a crypto object and an
        // authentication type.
        Constructor<BiometricPrompt.AuthenticationResult> constructor = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        // setAccessible lets newInstance call the constructor whatever its access level.
        constructor.setAccessible(true);
        // No crypto object is needed for this sign-in, so null is passed with the biometric result
        // type.
        return constructor.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
    }
}
