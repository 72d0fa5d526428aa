/*
 * Declares a badge with two text views and two inputs, a count and a title. Both inputs are set
 * through abstract setters and kept in protected fields. inflate builds the badge from
 * tab_history_badge, and the concrete binding decides how count and title reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabHistoryBadgeBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * A primitive int, so it reads 0 until a count is stored; title stays null until set.
     */
    protected int count;
    protected String title;

    protected TabHistoryBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TabHistoryBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabHistoryBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates tab_history_badge and lets ViewDataBinding create the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.tab_history_badge, root, attachToRoot, component);
    }

    public abstract void setCount(int count);

    public abstract void setTitle(String title);
}
