package app.event;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * An {@link Observer} which will receive only {@link Event} that is not handled.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    @Nullable
    private final EventConsumer<T> consumer;

    public EventObserver(@Nullable EventConsumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(@Nullable Event<T> event) {
        // A null event or an already-handled one is skipped, and a null consumer still marks the
        // event handled.
        if (event == null) return;

        T data = event.getContentIfNotHandled();
        if (data != null && consumer != null) {
            consumer.accept(data);
        }
    }
}
