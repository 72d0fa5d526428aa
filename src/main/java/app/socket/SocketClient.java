/*
 * Singleton web socket client for request and reply traffic. send stores a PendingRequest under
 * the body's MID and sends the serialized body, while registerCallback keeps longer-lived
 * callbacks grouped by RT id. Each incoming binary frame is decoded on a thread pool, under this
 * object's lock, by ResponseDispatcher, which calls the matching callbacks. An int state is
 * updated by connect, disconnect and the open, close and failure callbacks, and send and sendRaw
 * act only while it is open.
 */
package app.socket;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.ByteString;
import com.fasterxml.jackson.core.type.TypeReference;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;

public final class SocketClient extends WebSocketListener {

    @NonNull
    private final SparseArray<Object> singleCallbacks = new SparseArray<>();
    @NonNull
    private final SparseArray<SparseArray<Object>> listCallbacks = new SparseArray<>();
    /**
     * One thread per processor. dispatchMessage holds the lock, so frames are decoded one at a
     * time, but not always in arrival order.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    private static final SocketClient instance = new SocketClient();
    private OkHttpClient client;
    private WebSocket webSocket;
    private ConnectionListener listener = null;
    // 1 = connecting, 2 = open, 3 = disconnected, 4 = closed, 5 = failed
    private volatile int state = 4;

    private SocketClient() {
    }

    @NonNull
    public static SocketClient getInstance() {
        return instance;
    }

    private void dispatchMessage(ByteString byteString) {
        try {
            // Shares the lock with registerCallback and the remove methods, so the callback arrays
            // are not changed while a reply is being routed.
            synchronized (this) {
                ResponseDispatcher.dispatch(byteString, singleCallbacks, listCallbacks);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Log.i("socket", "onClosed");
        synchronized (this) {
            // Only the current socket's close resets the state; a socket that was already replaced
            // leaves the new one untouched.
            if (this.webSocket == webSocket) {
                state = 4;
                this.webSocket = null;
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        Log.i("socket", "onClosing");
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        Log.i("socket", "onFailure " + t.getMessage());
        // Only the current socket's failure sets the state: a socket already replaced by a new
        // connection leaves that connection's state as it is.
        synchronized (this) {
            if (this.webSocket == webSocket) {
                this.webSocket = null;
                if (t instanceof SocketException && "Socket closed".equalsIgnoreCase(t.getMessage())) {
                    state = 4;
                } else {
                    state = 5;
                }
            }
        }
        // The listener hears about every failure, including those of sockets that were already
        // replaced.
        if (listener != null) {
            listener.onFailed(webSocket, t, response);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, ByteString byteString) {
        if (byteString == null) {
            return;
        }
        executor.submit(() -> dispatchMessage(byteString));
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        Log.i("socket", "onOpen");
        // Set to open whichever socket opened.
        state = 2;
        if (listener != null) {
            listener.onOpened(webSocket, response);
        }
    }

    @NonNull
    public synchronized SocketClient connect(@NonNull String url) {
        Log.i("socket", "start connect");
        // isConnected and isOpen both test for state 2, so this runs in every other state. In
        // state 1 a socket already exists, so no second one is created below.
        if (!isConnected() && !isOpen()) {
            Log.i("socket", "start connecting");
            state = 1;
            // Retries on connection failure and pings every 20 seconds.
            client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .pingInterval(20, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            if (webSocket == null && client != null) {
                webSocket = client.newWebSocket(request, this);
                // The client serves this one socket only, so its dispatcher executor is shut down
                // once the call has been handed to it.
                client.dispatcher().executorService().shutdown();
            }
        }

        return this;
    }

    public synchronized void disconnect() {
        Log.i("socket", "disconnected");
        // Unlike JackpotClient, the listener is kept. Every pending and list callback is cleared,
        // so none of them is ever answered.
        state = 3;
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket.cancel();
        }
        singleCallbacks.clear();
        listCallbacks.clear();
        client = null;
        webSocket = null;
    }

    /**
     * Does nothing when the socket is not open, and the callback is then never called. The request
     * is registered before sending so that a quick reply finds it, and a body without an MID field
     * is stored under -1.
     */
    public <E, T> void send(E body, TypeReference parser, @NonNull ResponseCallback<T> callback) {
        if (webSocket != null && isOpen()) {
            Log.i("socket", "exec");
            synchronized (this) {
                singleCallbacks.put(MessageIdReader.findMessageId(body), new PendingRequest<>(callback, parser));
            }
            // The serializer goes through sendRaw, which checks the open state again.
            PacketSerializer.serializeAndSend(body, parser);
        }
    }

    public synchronized boolean isOpen() {
        return state == 2;
    }

    public synchronized boolean isConnected() {
        return state == 2;
    }

    /**
     * True while open or still connecting.
     */
    public synchronized boolean isConnecting() {
        return state == 2
                || state == 1;
    }

    public boolean isFailed() {
        return state == 5;
    }

    /**
     * id is the RT value that ResponseDispatcher looks up, and messageId is the key within that
     * group; putting the same messageId again replaces the earlier callback.
     */
    public synchronized <T> void registerCallback(int id, int messageId, @NonNull TypeReference type, @NonNull ResponseCallback<T> callback) {
        SparseArray<Object> callbacks = listCallbacks.get(id);

        if (callbacks == null) {
            callbacks = new SparseArray<>();
            listCallbacks.put(id, callbacks);
        }

        callbacks.put(messageId, new PendingRequest<>(callback, type));
    }

    public synchronized void removeSingleCallback(int mid) {
        singleCallbacks.remove(mid);
    }

    /**
     * Bytes are sent only while the state is open and a socket exists; otherwise they are dropped.
     */
    void sendRaw(byte[] body) {
        if (!isOpen()) return;
        if (webSocket != null) {
            webSocket.send(ByteString.of(body));
        }
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * An emptied group is left in place, and the dispatcher treats an empty group as having no
     * callbacks.
     */
    public synchronized <T> void removeListCallback(int id, int callbackId) {
        SparseArray<Object> callbacks = listCallbacks.get(id);

        if (callbacks == null || callbacks.size() <= 0) {
            return;
        }
        callbacks.remove(callbackId);
    }

}
