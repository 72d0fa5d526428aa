/*
 * Abstract data-binding base for an item with an icon, a title and a subtitle. It is driven by an
 * OutcomeItem and the item's position, which a concrete subclass stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.championship.model.OutcomeItem;

public abstract class IconTextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    /**
     * The position and item are stored by the subclass setters and read during its binding pass.
     */
    protected int mPosition;
    protected OutcomeItem mItem;

    protected IconTextItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleText,
                                  TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(OutcomeItem item);

    public abstract void setPosition(int position);
}
