package app.socket;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import fn.e_2;
import om.b0_2;
import om.d0_2;
import om.h0_2;
import om.i0_2;
import om.z_2;

/**
 * Singleton client for item and summary packets. Binary frames are decoded by PacketParser on a
 * two-thread pool.
 */
public final class JackpotClient extends i0_2 {

    @NonNull
    private final SparseArray<Object> singleCallbacks = new SparseArray<>();
    @NonNull
    private final SparseArray<SparseArray<Object>> listCallbacks = new SparseArray<>();
    /**
     * Two threads, but parsePacket is synchronized, so packets are parsed one at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final JackpotClient instance = new JackpotClient();
    private h0_2 webSocket;
    private ResultListener resultCallback;
    private MessageHandler messageHandler;
    private ConnectionListener listener;
    private List<ItemEntry> items;

    private JackpotClient() {
    }

    @NonNull
    public static JackpotClient getInstance() {
        return instance;
    }
    // 1 = connecting, 2 = open, 3 = disconnected, 4 = closed, 5 = failed
    private int state = 4;

    /**
     * Each packet replaces the list rather than adding to it, so getItems returns only the latest
     * items.
     */
    private void setItems(List items) {
        this.items = items;
    }

    private void dispatchMessage(e_2 byteString) {
        try {
            PacketParser.parsePacket(byteString, resultCallback, messageHandler, listCallbacks, this::setItems);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(@NonNull h0_2 webSocket, Throwable t, d0_2 response) {
        super.c(webSocket, t, response);
        // Only a SocketException whose message is "Socket closed" counts as closed (4); any other
        // failure sets failed (5).
        if (t instanceof SocketException && t.getMessage().equalsIgnoreCase("Socket closed")) {
            state = 4;
        } else {
            state = 5;
        }
        if (listener != null) {
            listener.onFailed(webSocket, t, response);
        }
    }

    @Override
    public void d(@NonNull h0_2 webSocket, e_2 byteString) {
        // Null frames are dropped before reaching the executor.
        if (byteString == null) {
            return;
        }
        executor.submit(() -> dispatchMessage(byteString));
    }

    @Override
    public void f(@NonNull h0_2 webSocket, @NonNull d0_2 response) {
        super.f(webSocket, response);
        Log.d(JackpotClient.class.getSimpleName(), "OnOpen");
        state = 2;
        if (listener != null) {
            listener.onOpened(webSocket, response);
        }
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setResultCallback(ResultListener resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Drops all listeners and callbacks but leaves state unchanged. Clearing items also empties
     * the list already passed to onEntries.
     */
    public void reset() {
        messageHandler = null;
        resultCallback = null;
        webSocket = null;
        listener = null;
        if (items != null) {
            items.clear();
            items = null;
        }
        listCallbacks.clear();
        singleCallbacks.clear();
    }

    /**
     * State is set to 3 before closing; 1000 is the WebSocket normal-closure status.
     */
    public synchronized void disconnect() {
        this.state = 3;
        if (webSocket != null) {
            webSocket.f(1000, null);
            webSocket.cancel();
        }
        singleCallbacks.clear();
        listCallbacks.clear();
        webSocket = null;
        reset();
    }

    public List<ItemEntry> getItems() {
        return items;
    }

    /**
     * Counts both 1 and 2 as connected.
     */
    public boolean isConnected() {
        return state == 2 || state == 1;
    }

    public boolean isFailed() {
        return state == 5;
    }

    @NonNull
    public JackpotClient connect(@NonNull String url) {
        Log.d(JackpotClient.class.getSimpleName(), "OnJackpotConnect");
        if (webSocket != null) {
            // Keeps the current socket when the string from webSocket.a().k() contains url. This
            // is a substring match, not equality.
            if (webSocket.a().k().toString().contains(url)) {
                return this;
            } else {
                disconnect();
            }
        }

        z_2 client = new z_2.a_2()
                .L(20, TimeUnit.SECONDS)
                .c();
        b0_2 request = new b0_2.a_2()
                .q(url)
                .b();
        // After a mismatch, disconnect has set webSocket to null, so this runs both on a first
        // connect and on a changed url.
        if (webSocket == null) {
            webSocket = client.A(request, this);
            client.n()
                    .c()
                    .shutdown();
        }

        return this;
    }


    public interface ItemsCallback {

        void onItems(List<ItemEntry> items);
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

}
