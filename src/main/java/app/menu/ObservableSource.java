/*
 * Contract for a source whose state an Observer can watch under a LifecycleOwner and later be
 * detached from.
 */
package app.menu;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface ObservableSource<T> {

    void observeState(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<T> observer);

    /**
     * Takes only the observer, so the same instance passed to observeState is needed to remove it.
     */
    void removeStateObserver(@NonNull Observer<T> observer);
}
