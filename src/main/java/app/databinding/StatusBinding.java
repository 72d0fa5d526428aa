/*
 * Abstract binding for a status block with a LinearLayout and title and subtitle TextViews. The
 * constructor stores the three views, and an int status is kept in a protected field that
 * subclasses set through setStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected int status;

    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout statusLayout, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setStatus(int status);
}
