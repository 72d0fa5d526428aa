/*
 * Binding base for a withdrawal form, made of a label, amount and phone input layouts, a container
 * and an account number variable. The views are fixed at construction, and the account number
 * changes only through the abstract setter that a subclass implements. The inflate methods build
 * it from the layout_withdraw_idram layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawIdramBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final CustomTextInputLayout amountInput;
    @NonNull
    public final CustomTextInputLayout phoneInput;
    @NonNull
    public final LinearLayout container;
    /**
     * Defaults to null; it is protected, so a subclass can read it when binding.
     */
    protected String accountNumber;

    protected WithdrawIdramBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView label, CustomTextInputLayout amountInput, CustomTextInputLayout phoneInput, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.amountInput = amountInput;
        this.phoneInput = phoneInput;
        this.container = container;
    }

    public abstract void setAccountNumber(String accountNumber);

    @NonNull
    public static WithdrawIdramBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithdrawIdramBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WithdrawIdramBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.layout_withdraw_idram, root, attachToRoot, component);
    }
}
