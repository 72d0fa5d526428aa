package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import app.api.BackendSession;
import app.betting.AppLiveData;
import app.betting.SessionState;

import com.selvetia.totogaming.application.authentication.ReLoginFragment;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 14: when the account signs in on another device the main screen offers the re-login dialog;
 * "re-login" drops the token and goes back to the start (SplashActivity). A partner without multi sign-in
 * logs out instead and the session goes on as a guest.
 */
@RunWith(RobolectricTestRunner.class)
public class ReLoginTest {

    private BackendSession backend;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class);
        backend = BackendSession.start();
        backend.signIn("nina", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        // The session events are the app's singletons: a screen left alive would go on observing them.
        main.pause().stop().destroy();
        AppLiveData.getInstance().getSessionEvent().setValue(false);
        backend.shutdown();
    }

    @Test
    public void otherDeviceSessionLeadsToReLogin() {
        // A partner that allows several devices asks to log in again instead of logging out.
        backend.server.setConfig("isMultiSignIn", true);
        backend.loadConfig();
        MainActivity activity = main.create().start().resume().get();

        // What the missing "signed in on another device" handler posts.
        AppLiveData.getInstance().getSessionEvent().setValue(true);
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ReLoginFragment.class.getName());
        dialog.requireView().findViewById(R.id.re_login).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(AppLiveData.getInstance().getUserToken().getValue());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void singleSignInPartnerLogsOutToGuest() {
        MainActivity activity = main.create().start().resume().get();

        AppLiveData.getInstance().getSessionEvent().setValue(true);
        ShadowLooper.idleMainLooper();

        assertNull(SessionState.getInstance().getUserData());
        assertTrue(SessionState.getInstance().isGuestLoggedOut());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ReLoginFragment.class.getName()));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
