package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a layout with a title text above an included jalvedor layout. The included binding is
 * exposed as customView.
 */
public abstract class CustomViewTextBinding extends ViewDataBinding {
    @NonNull
    public final JalvedorLayoutBinding customView;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Both child fields are final and assigned exactly once, directly from the arguments.
     */
    protected CustomViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    JalvedorLayoutBinding customView, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customView = customView;
        this.titleText = titleText;
    }
}
