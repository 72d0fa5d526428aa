package app.socket;

import androidx.annotation.NonNull;

import mapping.ResponseTypeToken;

/**
 * Pairs a caller's callback with the type token that decodes its reply body. Both are fixed at
 * construction.
 */
public final class PendingRequest<T> {

    @NonNull
    final ResponseCallback<T> callback;

    @NonNull
    private final ResponseTypeToken parser;

    PendingRequest(@NonNull ResponseCallback<T> callback,
                   @NonNull ResponseTypeToken parser) {
        this.callback = callback;
        this.parser = parser;
    }

    @NonNull
    public ResponseCallback<T> getCallback() {
        return callback;
    }

    @NonNull
    public ResponseTypeToken getParser() {
        return parser;
    }
}
