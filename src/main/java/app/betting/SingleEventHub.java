package app.betting;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import app.event.Event;

/**
 * Process-wide hub whose events are wrapped in Event objects carrying a fresh placeholder payload.
 */
public class SingleEventHub {
    private static final SingleEventHub instance = new SingleEventHub();

    private u_2<Event<Object>> events;

    @NonNull
    private u_2<Event<Object>> getEvents() {
        // Created on first use so every observer and poster share one holder.
        if (events == null) {
            events = new u_2<>();
        }
        return events;
    }

    private SingleEventHub() {
    }

    public static SingleEventHub getInstance() {
        return instance;
    }

    public void post() {
        getEvents().o(new Event<>(new Object()));
    }

    public LiveData<Event<Object>> observe() {
        return getEvents();
    }
}
