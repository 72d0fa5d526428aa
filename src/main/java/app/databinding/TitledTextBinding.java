/*
 * Binds a LinearLayout holding title and subtitle TextViews to two String variables kept in
 * protected fields, each set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected String title;

    protected String subtitle;

    protected TitledTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    /**
     * Its parameter corresponds to the subtitle field, the second of the two variables.
     */
    public abstract void setValue(String subtitle);
}
