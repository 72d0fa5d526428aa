package com.selvetia.totogaming.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.xlivebet.sport.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.BackendSession;

/** Job 65: the companion-app dialog downloads the Belote APK from the configured address and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class CompanionAppTest {

    private BackendSession session;

    @Before
    public void setUp() throws Exception {
        session = BackendSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void beloteApkIsDownloadedAndInstalled() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        AppUpdateFragment dialog = AppUpdateFragment.newInstance(0);
        dialog.show(activity.getSupportFragmentManager(), "update");
        ShadowLooper.idleMainLooper();

        dialog.requireView().findViewById(R.id.secondary_button).performClick();
        assertTrue(BackendSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null));

        File apk = new File(activity.getExternalCacheDir(), "app_exampleco.apk");
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.xlivebet.sport.provider", install.getData().getAuthority());
        assertTrue(activity.isFinishing());
    }
}
