/*
 * Abstract binding that exposes one non-null MaterialButton, actionButton, assigned once in the
 * constructor. The binding component, root and local field count pass straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

}
