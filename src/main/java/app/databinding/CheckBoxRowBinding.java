/*
 * Abstract binding for a row made of a MaterialCheckBox, a LinearLayout and a title TextView. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores the three views, which stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView rowTitle;

    protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCheckBox checkBox, LinearLayout rowLayout, TextView rowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.rowTitle = rowTitle;
    }
}
