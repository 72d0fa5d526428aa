package com.selvetia.totogaming.application.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.selvetia.totogaming.MainApplication;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.betting.SessionState;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start as a user makes it: the real MainApplication, the launcher SplashActivity, the general config from the
 * back-end stand-in, then the next screen. Also the README's start command: it prints where the start got to and
 * writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void launcherLoadsTheConfigAndOpensTheNextScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        try (ActivityController<SplashActivity> controller =
                     Robolectric.buildActivity(SplashActivity.class).setup().visible()) {
            final SplashActivity splash = controller.get();
            final Intent next = waitForNextActivity(splash);
            System.out.println("start: config " + (SessionState.getInstance().getGeneralConfig() != null ? "loaded" : "missing")
                    + ", next screen " + (next != null ? next.getComponent().getClassName() : "none"));
            assertNotNull(SessionState.getInstance().getGeneralConfig());
            assertNotNull(next);
            assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());

            final Activity shown = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().visible().get();
            ShadowLooper.idleMainLooper();
            final File png = screenshot(shown, new File("target/screenshots/start.png"));
            System.out.println("start: screenshot " + png.getAbsolutePath());
            assertTrue(png.length() > 1000);
        }
    }

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            final Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static File screenshot(Activity activity, File out) throws Exception {
        final View root = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        return out;
    }
}
