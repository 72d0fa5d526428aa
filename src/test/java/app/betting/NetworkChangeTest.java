package app.betting;

import androidx.lifecycle.Observer;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.api.BackendSession;
import app.socket.SocketClient;

/**
 * Job 67: the receiver MainApplication registers turns connection changes into AppLiveData.networkConnected, drops the
 * sport socket when offline and reopens it when connected.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {

    private BackendSession session;

    @Before
    public void setUp() throws Exception {
        session = BackendSession.start();
    }

    @After
    public void tearDown() throws Exception {
        SocketClient.getInstance().disconnect();
        session.shutdown();
    }

    @Test
    public void connectionChangesReachNetworkConnected() throws Exception {
        setMobile(false);
        // The receiver reports "connected", then the reopened socket reports it again from its own thread.
        AtomicInteger connectedReports = new AtomicInteger();
        Observer<Boolean> counter = connected -> {
            if (Boolean.TRUE.equals(connected)) connectedReports.incrementAndGet();
        };
        AppLiveData.getInstance().getNetworkConnected().observeForever(counter);
        setMobile(true);
        assertEquals(Boolean.TRUE, AppLiveData.getInstance().getNetworkConnected().getValue());
        // Connected again: the sport feed socket is reopened against the configured address.
        assertTrue(BackendSession.await(() -> SocketClient.getInstance().isOpen() && connectedReports.get() == 2));
        AppLiveData.getInstance().getNetworkConnected().removeObserver(counter);
        setMobile(false);
        assertEquals(Boolean.FALSE, AppLiveData.getInstance().getNetworkConnected().getValue());
        assertFalse(SocketClient.getInstance().isOpen());
    }

    /** Job 67 on the main screen: offline, live chat answers with the no-internet message; online again, the feed reopens and the chat opens. */
    @Test
    public void mainScreenFollowsTheConnection() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity activity = main.get();
            shadowOf(activity).clearNextStartedActivities();
            setMobile(false);
            MessageHelper.setShowingSnackbar(false);
            activity.handleMenuItem(R.id.action_live_chat);
            ShadowLooper.idleMainLooper();
            assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.no_internet_connection_text)));
            assertNull(shadowOf(activity).getNextStartedActivity());

            setMobile(true);
            assertTrue(BackendSession.await(() -> SocketClient.getInstance().isOpen()));
            activity.handleMenuItem(R.id.action_live_chat);
            assertEquals(CommHandredActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            main.pause().stop().destroy();
            // The no-internet snackbar never closes here; its flag would hold back later messages.
            MessageHelper.setShowingSnackbar(false);
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Sets the mobile link up or down (Wi-Fi down) and broadcasts the change as the system does. */
    @SuppressWarnings("deprecation")
    private static void setMobile(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState state = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_MOBILE, 0, connected,
                        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        false, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }
}
