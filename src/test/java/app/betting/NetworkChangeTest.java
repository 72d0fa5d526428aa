package app.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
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
        setMobile(true);
        assertEquals(Boolean.TRUE, AppLiveData.getInstance().getNetworkConnected().getValue());
        // Connected again: the sport feed socket is reopened against the configured address.
        assertTrue(BackendSession.await(() -> SocketClient.getInstance().isOpen()));
        setMobile(false);
        assertEquals(Boolean.FALSE, AppLiveData.getInstance().getNetworkConnected().getValue());
        assertFalse(SocketClient.getInstance().isOpen());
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
