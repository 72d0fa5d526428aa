/*
 * Takes the signed-in main screen through a loss and return of connectivity using Robolectric's
 * connectivity shadows. setMobile rewrites the mobile and Wi-Fi network info and sends the
 * connectivity broadcast. The test then checks the app's connected live data, the feed socket and
 * what the live chat menu item does. Each test gets a fresh test server from UserJourney, and
 * tearDown resets the static snackbar flag before stopping that server.
 */
package app.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.jivosite.sdk.CommHandredActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;
import com.selvetia.totogaming.UserJourney;
import app.socket.SocketClient;

/**
 * After sign-in the sport feed is open; offline, the receiver MainApplication registers drops it and live chat
 * answers with the no-internet message; online again, the feed reopens and the chat opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NetworkChangeTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // The no-internet snackbar never closes here; its flag would hold back later messages.
        MessageHelper.setShowingSnackbar(false);
        UserJourney.stop(server);
    }

    @Test
    public void mainScreenFollowsTheConnection() throws Exception {
        // Two accounts are added, but only the first signs in here.
        server.state().addAccount("vera", "Secret-1", 10);
        server.state().addAccount("ivan", "Secret-2", 0);
        MainActivity main = UserJourney.signIn("vera", "Secret-1");
        assertTrue("feed not open", UserJourney.await(() -> SocketClient.getInstance().isOpen()));
        // Clears the activities started during sign-in, so the later getNextStartedActivity calls
        // see only what the chat item starts.
        shadowOf(main).clearNextStartedActivities();

        setMobile(false);
        // Compares against Boolean.FALSE rather than unboxing: a null value fails the assertion
        // instead of throwing a NullPointerException.
        assertEquals(Boolean.FALSE, AppLiveData.getInstance().getNetworkConnected().getValue());
        assertFalse(SocketClient.getInstance().isOpen());
        // Reset again because the disconnect's no-internet snackbar sets the flag, which would
        // keep the chat's message from showing.
        MessageHelper.setShowingSnackbar(false);
        main.handleMenuItem(R.id.action_live_chat);
        // Runs the work the menu item posted, so its message view is in the hierarchy before the
        // search.
        ShadowLooper.idleMainLooper();
        assertTrue(hasText(main.getWindow().getDecorView(), main.getString(R.string.no_internet_connection_text)));
        // No activity was started, so while offline the chat never opens.
        assertNull(shadowOf(main).getNextStartedActivity());
        UserJourney.screenshot(main, "network_offline");

        setMobile(true);
        // Reconnecting happens on other threads, so the test polls until the socket is open and
        // the live data reads true; TRUE.equals treats a null value as not yet connected.
        assertTrue(UserJourney.await(() -> SocketClient.getInstance().isOpen()
                && Boolean.TRUE.equals(AppLiveData.getInstance().getNetworkConnected().getValue())));
        main.handleMenuItem(R.id.action_live_chat);
        // Online, the same menu item starts the chat activity; if nothing started,
        // getNextStartedActivity returns null and this line fails with a NullPointerException.
        assertEquals(CommHandredActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text matches on its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // A depth-first search of the whole tree; for a leaf view the instanceof test in the loop
        // condition ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Sets the mobile link up or down (Wi-Fi down) and broadcasts the change as the system does. */
    @SuppressWarnings("deprecation")
    public static void setMobile(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState state = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Both networks are set explicitly, so Wi-Fi cannot keep the device online while mobile is
        // down.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_MOBILE, 0, connected,
                        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        false, NetworkInfo.State.DISCONNECTED));
        // The broadcast is what reaches the app's receiver; without it only the shadow's state
        // would change. Idling then delivers it on the main looper before the method returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }
}
