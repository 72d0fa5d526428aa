/*
 * Binds one MaterialButton to a String variable: a subclass implements setText, and the protected
 * text field holds the value that getText returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    protected String text;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setText(String text);

    /**
     * Returns null until a subclass has stored a value in text.
     */
    public String getText() {
        return text;
    }
}
