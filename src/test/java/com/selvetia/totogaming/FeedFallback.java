/*
 * A helper for tests that need the sport socket open. It waits for the socket and, if it is still
 * closed, simulates losing and regaining the mobile network with a connectivity broadcast. It then
 * waits for AppLiveData's connecting flag and idles so that pages can subscribe.
 */
package com.selvetia.totogaming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.betting.AppLiveData;
import app.socket.SocketClient;

/**
 * Until the start opens the sport feed after sign-in by itself: the connection change Android broadcasts when the
 * phone goes off line and back, on which the app (NetworkChangeReceiver) opens its sport socket.
 */
public final class FeedFallback {

    /**
     * There is nothing to construct; the class has only static helpers.
     */
    private FeedFallback() {
    }

    public static void open() throws InterruptedException {
        // await reports a timeout as false rather than throwing, so a socket that never opens
        // leads to reconnect.
        if (!UserJourney.await(() -> SocketClient.getInstance().isOpen())) {
            reconnect();
        }
        // The tree the main screen asks for once it has started, which the pages and their subscriptions follow.
        UserJourney.await(() -> Boolean.TRUE.equals(AppLiveData.getInstance().getConnecting().getValue()));
        // The extra idle lets pages and their subscriptions react to the tree before the caller
        // continues.
        UserJourney.idle(500);
    }

    /**
     * The connection drops and comes back: the feed reopens and sends its tree again. The e-sport page waits for that
     * (AppLiveData.getConnecting): the tree the start loads before the main screen is created is reset by
     * MainActivity.onCreate, so without a reconnection the page stays empty.
     */
    @SuppressWarnings("deprecation")
    public static void reconnect() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There are two passes, first disconnected and then connected; each pass sets the network
        // info, broadcasts the change and drains the main looper, so the receiver handles the drop
        // before the return.
        for (boolean up : new boolean[]{false, true}) {
            shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                    up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
        }
        // If the socket is still closed after the simulated return, the test fails here with a
        // named message.
        assertTrue("the sport feed did not open", UserJourney.await(() -> SocketClient.getInstance().isOpen()));
    }
}
