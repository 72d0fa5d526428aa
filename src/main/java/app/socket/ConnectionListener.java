/*
 * Callback pair through which the socket clients report that a socket opened or failed, together
 * with the HTTP response they received.
 */
package app.socket;

import androidx.annotation.NonNull;

import okhttp3.Response;
import okhttp3.WebSocket;

public interface ConnectionListener {

    void onOpened(@NonNull WebSocket webSocket, Response response);


    void onFailed(@NonNull WebSocket webSocket, Throwable t, Response response);
}
