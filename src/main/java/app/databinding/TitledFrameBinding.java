/*
 * Exposes a frame container and two text views, and declares title and subtitle inputs through
 * abstract setters. Both values are stored in protected fields for the concrete binding to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitledFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    protected String title;

    protected String subtitle;

    /**
     * Views arrive already found in the inflated tree. The two text views share a type, so their
     * argument order decides which is which.
     */
    protected TitledFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setTitle(String value);

    public abstract void setSubtitle(String value);
}
