package com.selvetia.totogaming.application.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import com.selvetia.totogaming.MainApplication;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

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
        // The config and the clients live for the process; an earlier test's server had another port.
        for (String[] f : new String[][]{{"app.betting.SessionState", "generalConfig"},
                {"app.api.RetrofitFactory", "authRetrofit"}, {"app.api.RetrofitFactory", "sessionRetrofit"}}) {
            final Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(field.getDeclaringClass() == SessionState.class ? SessionState.getInstance() : null, null);
        }
        server = BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SessionState.getInstance().setUserData(null);
        SessionState.getInstance().clear(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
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

    /** Job 68: a link the app was opened with goes to the authentication and, after the login, on into MainActivity. */
    @Test
    public void deepLinkIsCarriedThroughLoginIntoMain() throws Exception {
        server.state().addAccount("mira", "Secret-1", 0);
        final String link = server.url() + "promotions?id=7";
        final Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), SplashActivity.class);
        final Intent auth = waitForNextActivity(Robolectric.buildActivity(SplashActivity.class, opened).setup().get());
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(link, auth.getStringExtra("deep_link_data"));

        final AuthenticationActivity login = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
        new ViewModelProvider(login).get(AuthenticationViewModel.class).login("mira", "Secret-1", null, null);
        final Intent main = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(link, main.getStringExtra("deep_link_data"));
    }

    /** Job 68: without the general config the start stops at the retry dialog; a retry once the server answers goes on. */
    @Test
    public void unreachableConfigOffersRetry() throws Exception {
        final String address = server.url();
        server.shutdown();
        System.setProperty(BackendServer.URL_PROPERTY, address);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertNull(SessionState.getInstance().getGeneralConfig());
        assertNull(shadowOf(splash).getNextStartedActivity());

        server = BackendServer.start();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AuthenticationActivity.class.getName(), waitForNextActivity(splash).getComponent().getClassName());
        assertNotNull(SessionState.getInstance().getGeneralConfig());
    }

    /** Job 68: a MainActivity restored in a process that lost the general config goes back to the authentication. */
    @Test
    public void restoredMainWithoutConfigReturnsToAuthentication() {
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create(new Bundle());
        assertTrue(main.get().isFinishing());
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // The notification-permission request comes after it; the screen's own start is the one before.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(main.get()).getNextStartedActivity();
        }
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        main.destroy();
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
