/*
 * Abstract binding for a row with left and right ImageViews, an ImageButton and a container
 * LinearLayout. It also keeps expanded and favourite flags. The constructor only stores the four
 * views. The two flags sit in protected fields that concrete subclasses set through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout rowLayout;

    protected boolean expanded;

    protected boolean favourite;

    protected ImageButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftIcon, ImageButton actionButton, ImageView rightIcon,
            LinearLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.actionButton = actionButton;
        this.rightIcon = rightIcon;
        this.rowLayout = rowLayout;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setFavourite(boolean favourite);
}
