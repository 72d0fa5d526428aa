package com.selvetia.totogaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.BackendSession;
import app.betting.AppLiveData;
import app.betting.MessageHelper;
import app.betting.SessionState;
import app.socket.JackpotClient;
import app.socket.SocketClient;
import backend.BackendServer;

/**
 * A job as a user runs it: the back-end stand-in, the launcher, the login form, the main
 * screen's drawer and tabs, the rows of its lists, the texts shown and a screenshot under target/screenshots.
 */
public final class UserJourney {

    private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    private UserJourney() {
    }

    /** Drops what an earlier test of this process left (session, config, cached clients), then starts the stand-in. */
    public static BackendServer startBackend() throws Exception {
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        clear(SessionState.class, "generalConfig", SessionState.getInstance());
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        BackendSession.dropClients();
        // MessageHelper shows one message bar at a time, process-wide: one an earlier test's screen left blocks none.
        Field showing = MessageHelper.class.getDeclaredField("isShowingSnackbar");
        showing.setAccessible(true);
        showing.set(null, false);
        return BackendServer.start();
    }

    public static void stop(BackendServer server) throws Exception {
        // A main screen left alive would go on observing the app's singletons in the next test.
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        // The start opens the feed sockets; left open they would point the next test at this server.
        SocketClient.getInstance().disconnect();
        JackpotClient.getInstance().disconnect();
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        SessionState.getInstance().clear(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    private static void clear(Class<?> type, String name, Object owner) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, null);
    }

    /** SplashActivity as Android starts it, then the authentication screen it opens. */
    public static AuthenticationActivity openLogin() throws Exception {
        Intent next = nextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertNotNull("the splash opened no screen", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        AuthenticationActivity login = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return login;
    }

    /** Types the login and password into the login form, taps its button and opens the main screen. */
    public static MainActivity signIn(String login, String password) throws Exception {
        AuthenticationActivity auth = openLogin();
        View header = auth.findViewById(R.id.sign_in_button);
        if (header != null && header.isShown()) {
            header.performClick();
            ShadowLooper.idleMainLooper();
        }
        ((EditText) auth.findViewById(R.id.login_edit_text)).setText(login);
        ((EditText) auth.findViewById(R.id.password_edit_text)).setText(password);
        ShadowLooper.idleMainLooper();
        auth.findViewById(R.id.button_login).performClick();
        return openMain(auth);
    }

    /** "Guest" on the authentication screen. */
    public static MainActivity guest() throws Exception {
        AuthenticationActivity auth = openLogin();
        auth.findViewById(R.id.guest_button).performClick();
        return openMain(auth);
    }

    /** Builds the main screen that the activity started. */
    public static MainActivity openMain(Activity from) throws Exception {
        Intent main = nextActivity(from);
        assertNotNull("no screen was opened", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup().visible();
        opened.add(controller);
        idle(200);
        return controller.get();
    }

    /** The main screen built again after main.recreate() (a turn), once resumed. */
    public static MainActivity rebuilt(MainActivity main) {
        MainActivity turned = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            turned = a instanceof MainActivity && a != main ? (MainActivity) a : turned;
        }
        return turned;
    }

    /** The next screen the activity started (intents with no component, such as permission requests, skipped). */
    public static Intent nextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Opens the drawer and taps its item, as a user does (the item must be visible). */
    public static void drawerItem(MainActivity main, int itemId) throws InterruptedException {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ShadowLooper.idleMainLooper();
        NavigationView navigation = main.findViewById(R.id.navigation_view);
        assertNotNull("no drawer item " + itemId, navigation.getMenu().findItem(itemId));
        assertTrue("drawer item hidden", navigation.getMenu().findItem(itemId).isVisible());
        navigation.getMenu().performIdentifierAction(itemId, 0);
        idle(300);
    }

    /** Taps a bottom tab. */
    public static void tab(MainActivity main, int itemId) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        idle(300);
    }

    /** The row at position of a shown list, scrolled to as a user scrolls, after a layout pass. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper until the condition holds (10 s at most); true when it does. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.getAsBoolean()) {
                    return true;
                }
            } catch (RuntimeException notYet) {
                // the screen is not there yet
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Every shown text under the view, each in brackets, in layout order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screenshots/name.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's root view (an activity's or a dialog's) into target/screenshots/name.png. */
    public static File screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        return out;
    }
}
