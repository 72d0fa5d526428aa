package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.betting.SessionState;
import app.signin.FingerprintSignInFragment;

/** Job 5: on the first start the main screen offers quick sign-in, available on a device with a secure lock. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSetupTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void firstStartOffersQuickSignInOnASecureDevice() {
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        assertFalse(SessionState.getInstance().isQuickLoginConfigured(RuntimeEnvironment.getApplication()));

        // Not made visible: only the start-up of the screen is under test.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume().get();
        ShadowLooper.idleMainLooper();

        FingerprintSignInFragment offered = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            offered = fragment instanceof FingerprintSignInFragment ? (FingerprintSignInFragment) fragment : offered;
        }
        assertTrue(SessionState.getInstance().isQuickLoginConfigured(activity));

        // Choosing fingerprint sign-in saves that login option and closes the dialog.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        offered.requireView().findViewById(R.id.primary_button).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, SessionState.getInstance().getLoginOption(activity));
        assertFalse(offered.isAdded());
    }
}
