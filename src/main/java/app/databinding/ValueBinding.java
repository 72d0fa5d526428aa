/*
 * Abstract binding base that holds only a protected label string for subclasses and adds nothing
 * beyond ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    protected String label;

    protected ValueBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
