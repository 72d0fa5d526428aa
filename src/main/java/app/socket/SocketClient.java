package app.socket;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import fn.e_2;
import mapping.ResponseTypeToken;
import om.b0_2;
import om.d0_2;
import om.h0_2;
import om.i0_2;
import om.z_2;

/**
 * Singleton request and reply socket. Replies are routed by MID through singleCallbacks, or by RT
 * then messageId through listCallbacks.
 */
public final class SocketClient extends i0_2 {

    @NonNull
    private final SparseArray<Object> singleCallbacks = new SparseArray<>();
    @NonNull
    private final SparseArray<SparseArray<Object>> listCallbacks = new SparseArray<>();
    /**
     * One thread per processor, but ResponseDispatcher.dispatch is synchronized, so replies are
     * still handled one at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    private static final SocketClient instance = new SocketClient();
    private z_2 client;
    private h0_2 webSocket;
    private ConnectionListener listener = null;
    // 1 = connecting, 2 = open, 3 = disconnected, 4 = closed, 5 = failed
    private volatile int state = 4;

    private SocketClient() {
    }

    @NonNull
    public static SocketClient getInstance() {
        return instance;
    }

    private void dispatchMessage(e_2 byteString) {
        try {
            ResponseDispatcher.dispatch(byteString, singleCallbacks, listCallbacks);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(h0_2 webSocket, int code, String reason) {
        super.a(webSocket, code, reason);
        Log.i("socket", "onClosed");
    }

    @Override
    public void b(h0_2 webSocket, int code, String reason) {
        super.b(webSocket, code, reason);
        Log.i("socket", "onClosing");
    }

    @Override
    public void c(@NonNull h0_2 webSocket, @NonNull Throwable t, d0_2 response) {
        super.c(webSocket, t, response);
        Log.i("socket", "onFailure " + t.getMessage());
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
        if (byteString == null) {
            return;
        }
        executor.submit(() -> dispatchMessage(byteString));
    }

    @Override
    public void f(@NonNull h0_2 webSocket, @NonNull d0_2 response) {
        super.f(webSocket, response);
        Log.i("socket", "onOpen");
        state = 2;
        if (listener != null) {
            listener.onOpened(webSocket, response);
        }
    }

    @NonNull
    public synchronized SocketClient connect(@NonNull String url) {
        Log.i("socket", "start connect");
        // Both checks test for state 2. A call while connecting (1) builds a new client, but the
        // webSocket null check below keeps the existing socket.
        if (!isConnected() && !isOpen()) {
            Log.i("socket", "start connecting");
            state = 1;
            client = new z_2.a_2()
                    .O(true)
                    .L(20, TimeUnit.SECONDS)
                    .c();
            b0_2 request = new b0_2.a_2()
                    .q(url)
                    .b();
            if (webSocket == null && client != null) {
                webSocket = client.A(request, this);
                client.n().c().shutdown();
            }
        }

        return this;
    }

    public synchronized void disconnect() {
        Log.i("socket", "disconnected");
        // Set first so isOpen turns false before closing, and later sends are dropped.
        state = 3;
        if (webSocket != null) {
            webSocket.f(1000, null);
            webSocket.cancel();
        }
        // Pending callbacks are dropped without onFailure being called.
        singleCallbacks.clear();
        listCallbacks.clear();
        client = null;
        webSocket = null;
    }

    public <E, T> void send(E body, ResponseTypeToken parser, @NonNull ResponseCallback<T> callback) {
        // When the socket is not open, the body is not sent and the callback is never registered
        // or called.
        if (webSocket != null && isOpen()) {
            Log.i("socket", "exec");
            PacketSerializer.serializeAndSend(body, parser);
            // A body without a MID field registers under -1. A second send with the same MID
            // replaces the earlier callback.
            singleCallbacks.put(MessageIdReader.findMessageId(body), new PendingRequest<>(callback, parser));
        }
    }

    public synchronized boolean isOpen() {
        return state == 2;
    }

    /**
     * Same test as isOpen: only state 2.
     */
    public synchronized boolean isConnected() {
        return state == 2;
    }

    /**
     * True both while connecting (1) and when open (2).
     */
    public synchronized boolean isConnecting() {
        return state == 2
                || state == 1;
    }

    public boolean isFailed() {
        return state == 5;
    }

    /**
     * id is matched against a reply's RT. The lowest messageId's type decodes broadcasts, and
     * reusing a messageId replaces its callback.
     */
    public <T> void registerCallback(int id, int messageId, @NonNull ResponseTypeToken type, @NonNull ResponseCallback<T> callback) {
        SparseArray<Object> callbacks = listCallbacks.get(id);

        if (callbacks == null) {
            callbacks = new SparseArray<>();
            listCallbacks.put(id, callbacks);
        }

        callbacks.put(messageId, new PendingRequest<>(callback, type));
    }

    public void removeSingleCallback(int mid) {
        singleCallbacks.remove(mid);
    }

    void sendRaw(byte[] body) {
        if (!isOpen()) return;
        if (webSocket != null) {
            e_2 t = e_2.v(body);
            webSocket.d(t);
        }
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when id has no callbacks. An inner array left empty is kept.
     */
    public <T> void removeListCallback(int id, int callbackId) {
        SparseArray<Object> callbacks = listCallbacks.get(id);

        if (callbacks == null || callbacks.size() <= 0) {
            return;
        }
        callbacks.remove(callbackId);
    }

}
