/*
 * Result handed to a ResponseCallback. ResponseDispatcher fills either a decoded body or, for a
 * reply without an RR key, an ErrorBody with a null body. hasBody tells the two apart, and the
 * error setter is package-private, so only the socket package sets errors.
 */
package app.socket;

import androidx.annotation.NonNull;

import org.msgpack.core.annotations.Nullable;

public final class Response<T> {

    @Nullable
    private T body;
    @Nullable
    private ErrorBody error;

    @Nullable
    public T getBody() {
        return body;
    }

    public boolean hasBody() {
        return body != null;
    }

    public void setBody(@Nullable T body) {
        this.body = body;
    }

    void setError(@Nullable ErrorBody error) {
        this.error = error;
    }

    @Nullable
    public ErrorBody getError() {
        return error;
    }

    @NonNull
    @Override
    public String toString() {
        return "Response{" +
                "mBody=" + body +
                ", mError=" + error +
                '}';
    }

}
