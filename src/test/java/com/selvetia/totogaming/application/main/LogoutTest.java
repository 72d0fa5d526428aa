package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;
import android.content.Intent;

import app.api.BackendSession;
import app.betting.AppLiveData;
import app.betting.SessionState;

import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 13: the drawer's logout item asks first; confirming clears the session and the stored account and
 * goes back to the start (SplashActivity) in a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private BackendSession backend;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class);
        backend = BackendSession.start();
        backend.signIn("lena", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        // The session events are the app's singletons: a screen left alive would go on observing them.
        main.pause().stop().destroy();
        backend.shutdown();
    }

    @Test
    public void confirmedLogoutClearsSessionAndRestarts() {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        accounts.addAccountExplicitly(new Account("lena", "com.xlivebet.sport"), "Secret-1", null);
        MainActivity activity = main.create().start().resume().get();

        assertFalse(activity.handleMenuItem(R.id.action_logout));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(SessionState.getInstance().getUserData());
        assertNull(AppLiveData.getInstance().getUserToken().getValue());
        assertEquals(0, accounts.getAccountsByType("com.xlivebet.sport").length);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
