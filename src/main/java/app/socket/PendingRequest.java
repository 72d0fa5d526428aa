/*
 * Pairs a response callback with the Jackson type used to decode its reply. SocketClient stores
 * these under a message id or inside an RT group, and ResponseDispatcher reads them when replies
 * arrive.
 */
package app.socket;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

public final class PendingRequest<T> {

    /**
     * Package-visible, so ResponseDispatcher reads it directly as well as through getCallback.
     */
    @NonNull
    final ResponseCallback<T> callback;

    @NonNull
    private final TypeReference parser;

    PendingRequest(@NonNull ResponseCallback<T> callback,
                   @NonNull TypeReference parser) {
        this.callback = callback;
        this.parser = parser;
    }

    @NonNull
    public ResponseCallback<T> getCallback() {
        return callback;
    }

    @NonNull
    public TypeReference getParser() {
        return parser;
    }
}
