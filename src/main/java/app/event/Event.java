package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class Event<T> {

    /**
     * Wraps a value so it is delivered at most once, even when LiveData redelivers the same
     * wrapper.
     */
    @NonNull
    private final T content;

    private boolean handled = false;

    public Event(@NonNull T content) {
        this.content = content;
    }

    @NonNull
    public static <T> Event<T> of(T content) {
        return new Event<>(content);
    }

    /**
     * Returns the content and prevents its use again.
     */
    @Nullable
    public T getContentIfNotHandled() {
        // After the first call every later call returns null, so only one observer receives the
        // content.
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }
}
