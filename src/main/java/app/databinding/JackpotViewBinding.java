/*
 * Gives typed access to a layout made of a title, an icon, left and right LinearLayout columns and
 * a description text. The three-argument inflate adds DataBindingUtil's default component and
 * defers to the four-argument overload. That overload inflates layout_jackpot_view through
 * ViewDataBinding.inflateInternal and casts the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class JackpotViewBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView descriptionText;

    /**
     * Subclasses pass in views already located in the root, and the constructor only stores them,
     * so the argument order must match the subclass call. localFieldCount goes straight to
     * ViewDataBinding as the number of observed fields.
     */
    protected JackpotViewBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView titleText
            , ImageView iconView
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.descriptionText = descriptionText;
    }


    @NonNull
    public static JackpotViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static JackpotViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated
        // views are added to root.
        return (JackpotViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_jackpot_view, root, attachToRoot, bindingComponent);
    }

}
