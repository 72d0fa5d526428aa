/*
 * Checks what happens on the first sign-in on a device whose keyguard reports secure:
 * FingerprintSignInFragment must appear and stay shown after back. Its primary button must store
 * login option 1, mark quick login as configured and remove the fragment. setUp seeds two accounts
 * and sets the keyguard flag before any activity starts; the test signs in with only one of them.
 */
package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AccountScreens;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.betting.SessionState;
import app.signin.FingerprintSignInFragment;
import backend.BackendServer;

/** After the first sign-in on a device with a secure lock the main screen offers fingerprint sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FingerprintSetupTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
        server.state().addAccount("ines", "Finger-55", 20);
        server.state().addAccount("omar", "Omar-4242", 5);
        // Set on the application's KeyguardManager shadow before sign-in, so the flag is already
        // in place when the main screen starts.
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void firstSignInOffersFingerprint() throws Exception {
        MainActivity main = UserJourney.signIn("ines", "Finger-55");
        // Scans every top-level fragment; if several matched, the last one found would be kept.
        FingerprintSignInFragment offered = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FingerprintSignInFragment) offered = (FingerprintSignInFragment) f;
        }
        assertNotNull("no fingerprint offer", offered);
        String texts = UserJourney.texts(offered.requireView());
        // texts doubles as the failure message. Either capitalisation passes, so the word may open
        // a sentence or not.
        assertTrue(texts, texts.contains("Fingerprint") || texts.contains("fingerprint"));
        AccountScreens.shot(offered.requireDialog(), "job05-fingerprint-offer");
        // The back key doesn't leave the offer unanswered: it stays until one of its buttons is tapped.
        offered.requireDialog().onBackPressed();
        UserJourney.idle(100);
        // Both conditions are needed, since the fragment could stay added while its dialog is
        // hidden.
        assertTrue(offered.isAdded() && offered.requireDialog().isShowing());

        offered.requireView().findViewById(R.id.primary_button).performClick();
        UserJourney.idle(100);
        // After the primary button, the login option for this context must be 1 and quick login
        // must be configured.
        assertEquals(1, SessionState.getInstance().getLoginOption(main));
        assertTrue(SessionState.getInstance().isQuickLoginConfigured(main));
        assertFalse(offered.isAdded());
    }
}
