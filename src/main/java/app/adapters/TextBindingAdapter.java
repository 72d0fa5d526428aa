/*
 * Writes text to a TextView only when its characters differ, and sets an end drawable; both are
 * stateless static helpers.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Text adapters the generated bindings call: text that is only written when it really changed,
 * and an end drawable for text fields.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /**
     * Writes the text unless the view already shows the same characters, so a rebind does not
     * reset the cursor of an edit text or restart its watchers. Null is shown as empty.
     */
    public static void setText(TextView view, @Nullable CharSequence text) {
        CharSequence oldText = view.getText();
        // The same object, or null against a view that is already empty, needs no write.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Compares plain characters only, so text with the same letters but different spans or
        // styling is not rewritten.
        if (text != null && TextUtils.equals(text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    /** Puts the drawable at the end of the text (the arrow of a spinner-like field). */
    public static void setDrawable(TextView view, @Nullable Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }
}
