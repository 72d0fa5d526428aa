/*
 * Wraps a TextView's text watcher in an RxJava Observable: each subscription adds its own watcher,
 * emits from onTextChanged and removes the watcher on dispose. The current text is not emitted on
 * subscribe; only later changes are.
 */
package textevents;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * The text of a field as a stream: each edit emits the field's new text. The watcher is removed
 * when the subscription is disposed.
 */
public final class TextChangeObservable {

    private TextChangeObservable() {
    }

    @NonNull
    public static Observable<CharSequence> observe(@NonNull TextView view) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Skips emitting once the subscriber has disposed but before the watcher has
                    // been removed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            // Runs on dispose, so a disposed subscription leaves no watcher behind on the view.
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        });
    }
}
