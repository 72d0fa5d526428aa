/*
 * Static helper that reads an OkHttp response body fully into a string; the finally block closes
 * the body even when reading throws.
 */
package http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads a raw response body as text.
 */
public final class ChangeError {

    private ChangeError() {
    }

    /**
     * Reads the whole body as a string and closes it.
     */
    @NonNull
    public static String readText(@NonNull ResponseBody body) throws IOException {
        try {
            return body.string();
        } finally {
            body.close();
        }
    }
}
