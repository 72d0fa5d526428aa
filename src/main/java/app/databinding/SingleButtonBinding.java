/*
 * Exposes one button and declares a label input through the abstract setLabel. The label is kept
 * in a protected field for the concrete binding to apply. No inflate helper is offered here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * Left null unless the concrete binding stores a label.
     */
    protected String label;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setLabel(String label);
}
