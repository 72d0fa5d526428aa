/*
 * Holds a button and the title and message texts of the change-bet-shop verification dialog
 * layout, with no bound variables. inflate builds the view tree from
 * fragment_dialog_verification_change_bet_shop and returns this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VerificationChangeBetShopDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * titleText and messageText share a type, so swapping them at the call site would compile but
     * bind the wrong views.
     */
    protected VerificationChangeBetShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static VerificationChangeBetShopDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers only choose root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerificationChangeBetShopDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the dialog layout and lets ViewDataBinding create the binding for it.
        return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_dialog_verification_change_bet_shop, root, attachToRoot, component);
    }
}
