/*
 * Singleton web socket client for item and summary packets. connect opens one socket for a URL,
 * and the OkHttp callbacks record an int state and tell a ConnectionListener. Each binary frame is
 * queued on one executor thread and decoded by PacketParser, which passes summaries and item lists
 * to the registered ResultListener and MessageHandler and hands the latest list back through
 * setItems. disconnect and reset drop the socket, its listeners and the stored list.
 */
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

import okio.ByteString;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;

/**
 * Singleton client for item and summary packets. Binary frames are decoded by PacketParser on a
 * single-thread executor.
 */
public final class JackpotClient extends WebSocketListener {

    @NonNull
    private final SparseArray<Object> singleCallbacks = new SparseArray<>();
    @NonNull
    private final SparseArray<SparseArray<Object>> listCallbacks = new SparseArray<>();
    /**
     * One thread, so packets are parsed one at a time in arrival order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final JackpotClient instance = new JackpotClient();
    private WebSocket webSocket;
    /**
     * Receives every decoded summary and item list; reset leaves it in place.
     */
    private ResultListener resultCallback;
    /**
     * Told after a summary has been delivered, without the data itself.
     */
    private MessageHandler messageHandler;
    private ConnectionListener listener;
    /**
     * The list most recently handed back by the parser; getItems returns this same object.
     */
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
     * Raw List because it serves as the ItemsCallback target. The parser calls it before
     * onEntries, so getItems and onEntries share one list object.
     */
    private void setItems(List items) {
        this.items = items;
    }

    /**
     * Runs on the executor thread and reads the listener fields at parse time, so a reset between
     * a frame's arrival and its parsing means that frame reaches no message handler. An
     * IOException from decoding is printed and the frame is dropped.
     */
    private void dispatchMessage(ByteString byteString) {
        try {
            PacketParser.parsePacket(byteString, resultCallback, messageHandler, listCallbacks, this::setItems);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // A SocketException whose message is "Socket closed" counts as a plain close (4); any
        // other failure counts as failed (5).
        if (t instanceof SocketException && "Socket closed".equalsIgnoreCase(t.getMessage())) {
            state = 4;
        } else {
            state = 5;
        }
        if (listener != null) {
            listener.onFailed(webSocket, t, response);
        }
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosing(webSocket, code, reason);
        // Only the current socket's close sets the state; a replaced socket's leaves the new one's.
        if (this.webSocket == webSocket) {
            state = 4;
            this.webSocket = null;
        }
        // Answers the peer's close with the normal code 1000, whichever socket is closing.
        webSocket.close(1000, null);
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, ByteString byteString) {
        if (byteString == null) {
            return;
        }
        // Moves decoding off OkHttp's listener thread; the single executor keeps frames in arrival
        // order.
        executor.submit(() -> dispatchMessage(byteString));
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        Log.d(JackpotClient.class.getSimpleName(), "OnOpen");
        // State becomes open before the listener is told, so isConnected is already true inside
        // onOpened.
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
     * Drops the socket's listeners and callbacks but leaves state unchanged; the result listener a
     * screen registered stays for the next connection. Clearing items also empties the list
     * already passed to onEntries.
     */
    public void reset() {
        messageHandler = null;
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
     * close sends a normal close frame and cancel then drops the socket at once. reset afterwards
     * also clears the listeners and the item list, and the state stays 3 (disconnected).
     */
    public synchronized void disconnect() {
        this.state = 3;
        if (webSocket != null) {
            webSocket.close(1000, null);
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

    public boolean isConnected() {
        // A socket that is still connecting counts as connected, just like an open one.
        return state == 2 || state == 1;
    }

    public boolean isFailed() {
        return state == 5;
    }

    @NonNull
    public JackpotClient connect(@NonNull String url) {
        Log.d(JackpotClient.class.getSimpleName(), "OnJackpotConnect");
        if (webSocket != null) {
            // Keeps the current socket when the string from webSocket.request().url() contains url. This
            // is a substring match, not equality.
            if (webSocket.request().url().toString().contains(url)) {
                return this;
            } else {
                // A different URL tears down the current socket, and through reset its listener
                // and message handler too, so those must be set again after connect returns.
                disconnect();
            }
        }

        // Every new socket gets its own client, which pings every 20 seconds to keep the
        // connection alive.
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Reached with webSocket null, either because none existed or because disconnect just
        // cleared it.
        if (webSocket == null) {
            webSocket = client.newWebSocket(request, this);
            // The client is used for this one socket only, so its dispatcher executor is shut down
            // once the socket call has been handed to it.
            client.dispatcher()
                    .executorService()
                    .shutdown();
        }

        return this;
    }


    /**
     * The parser uses this to hand a freshly decoded item list back to the client.
     */
    public interface ItemsCallback {

        void onItems(List<ItemEntry> items);
    }

    /**
     * Receives onOpened and onFailed; reset and disconnect clear it.
     */
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

}
