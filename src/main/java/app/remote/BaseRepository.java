package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;

/**
 * Abstract base for repositories; provides shared response helpers.
 */
abstract class BaseRepository {

    /**
     * These helpers only wrap values; an error response is built from a message and, optionally, a
     * code.
     */
    @NonNull
    protected <T> FinalResponse<T> successResponse(T data) {
        return new FinalResponse<>(data);
    }

    @NonNull
    protected <T> FinalResponse<T> errorResponse(String message) {
        return new FinalResponse<>(message);
    }

    @NonNull
    protected <T> FinalResponse<T> errorResponseWithCode(String message, int code) {
        return new FinalResponse<>(message, code);
    }

    /**
     * Chooses between the two backends of the repositories; always {@code false},
     * so the legacy calls are used.
     */
    protected boolean isRemoteEnabled() {
        // Every repository path that depends on this flag takes the legacy branch.
        return false;
    }
}
