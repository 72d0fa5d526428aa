/*
 * Abstract data-binding base for a withdrawal item made of an icon inside a material card. It
 * inflates the item_withdrawal layout through the data-binding framework and exposes the two views
 * to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class WithdrawalItemBinding extends ViewDataBinding {
    /**
     * Both views are set once in the constructor from the views the concrete binding found in the
     * layout.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialCardView cardView;

    protected WithdrawalItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,
                                    MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.cardView = cardView;
    }

    @NonNull
    public static WithdrawalItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithdrawalItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_withdrawal and returns the binding generated for that
        // layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawal, root, attachToRoot, component);
    }
}
