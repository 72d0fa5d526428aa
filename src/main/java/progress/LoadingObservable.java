/*
 * Mirrors the three LiveData observer methods, so a host can delegate them to its LiveData; an
 * observer added with observeForever stays until removeObserver is called.
 */
package progress;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A host's loading state that fragments can observe without knowing the host's LiveData.
 */
public interface LoadingObservable<T> {

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    void observeForever(@NonNull Observer<T> observer);

    void removeObserver(@NonNull Observer<T> observer);
}
