package com.selvetia.totogaming.application.authentication.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;

import app.betting.SessionState;

/** Job 4: quick (biometric) sign-in with the account the device remembers. */
@RunWith(RobolectricTestRunner.class)
public class QuickSignInTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void fingerprintSignsInWithTheStoredPassword() throws Exception {
        backend.server.state().addAccount("player1", "Secret123", 50);
        Account account = new Account("player1", "com.xlivebet.sport");
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(account, "Secret123", null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class).putExtra("accountKey", account);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        QuickSignInViewModel viewModel = new ViewModelProvider(screen).get(QuickSignInViewModel.class);

        viewModel.onAuthSucceeded(scanResult());
        ShadowLooper.idleMainLooper();

        assertEquals("player1", SessionState.getInstance().getUserData().getUsername());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** What the biometric prompt hands its callback after a good scan. */
    private static BiometricPrompt.AuthenticationResult scanResult() throws Exception {
        Constructor<BiometricPrompt.AuthenticationResult> constructor = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        constructor.setAccessible(true);
        return constructor.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
    }
}
