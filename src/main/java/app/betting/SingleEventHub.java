/*
 * Broadcasts content-free events through one lazily created MutableLiveData behind a single
 * instance. post wraps a fresh Object in an Event, observers subscribe through observe, and clear
 * resets the held value to null.
 */
package app.betting;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.event.Event;

public class SingleEventHub {
    private static final SingleEventHub instance = new SingleEventHub();

    private MutableLiveData<Event<Object>> events;

    @NonNull
    private MutableLiveData<Event<Object>> getEvents() {
        if (events == null) {
            events = new MutableLiveData<>();
        }
        return events;
    }

    private SingleEventHub() {
    }

    public static SingleEventHub getInstance() {
        return instance;
    }

    public void post() {
        // postValue may be called from any thread, and several posts made before delivery collapse
        // into the last one.
        getEvents().postValue(new Event<>(new Object()));
    }

    /**
     * Drops the last event, so a new observer is not handed a stale one.
     */
    public void clear() {
        // setValue, unlike post, applies at once and must be called on the main thread.
        getEvents().setValue(null);
    }

    public LiveData<Event<Object>> observe() {
        return getEvents();
    }
}
