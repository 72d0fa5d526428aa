package app.menu;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Lets a source be watched with lifecycle-bound observers, mirroring the LiveData
 * observe/removeObserver pair.
 */
public interface ObservableSource<T> {

    void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<T> observer);

    void removeObserver(@NonNull Observer<T> observer);
}
