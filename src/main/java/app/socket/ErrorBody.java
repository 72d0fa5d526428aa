/*
 * Holds an error taken from a socket reply: two integer codes and an optional message.
 * ResponseDispatcher creates it within the package, and its fields are set only by the constructor
 * and read only by toString.
 */
package app.socket;

import androidx.annotation.NonNull;

import org.msgpack.core.annotations.Nullable;

public final class ErrorBody {
    private int error;
    private int errorCode;

    @Nullable
    private String errorMessage;

    ErrorBody(int error, int errorCode, @Nullable String errorMessage) {
        this.error = error;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorBody{" +
                "mError=" + error +
                ", mErrorCode=" + errorCode +
                ", mErrorMessage='" + errorMessage + '\'' +
                '}';
    }
}
