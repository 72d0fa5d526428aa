/*
 * A MutableLiveData that hands each value set through setValue to a single stored observer at most
 * once. setValue raises the pending flag, and the proxy observer registered with the base LiveData
 * clears it on delivery. A redelivery of the same value, for example after a lifecycle restart,
 * therefore reaches nobody.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private Observer<? super T> observer;
    private final AtomicBoolean pending = new AtomicBoolean();
    private final Observer<T> proxyObserver;

    public SingleLiveEvent() {
        this.proxyObserver = this::dispatch;
    }

    // Forwards a value only once per setValue call.
    private void dispatch(T value) {
        // compareAndSet both tests and clears the flag in one step, so two dispatches of one value
        // cannot both pass.
        if (this.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }

    // Only one observer is kept; the proxy is registered once.
    @Override
    public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        this.observer = observer;
        // A later observe call only swaps the stored target; the proxy stays bound to the first
        // owner's lifecycle.
        if (!hasObservers()) {
            super.observe(owner, this.proxyObserver);
        }
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // The argument is ignored: the stored target is cleared and the shared proxy is
        // unregistered.
        this.observer = null;
        super.removeObserver(this.proxyObserver);
    }

    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, because the base class calls dispatch
        // synchronously inside it.
        this.pending.set(true);
        super.setValue(value);
    }
}
