/*
 * Declares a lifecycle-aware observable contract that callers can watch, either tied to a
 * LifecycleOwner or indefinitely.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface ObservableData<T> {
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    void observeForever(@NonNull Observer<T> observer);

    void removeObserver(@NonNull Observer<T> observer);
}
