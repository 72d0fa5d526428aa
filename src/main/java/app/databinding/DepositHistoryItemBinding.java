/*
 * Holds the views of the item_deposit_history layout and a DepositTransaction for a subclass to
 * bind. Three fields are bindings of nested TitledTextBinding layouts rather than plain views.
 * setTransaction is abstract, so storing the transaction and writing it to the views are left to
 * the implementing class, and the inflate overloads build an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class DepositHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TitledTextBinding amountView;
    @NonNull
    public final TitledTextBinding statusView;
    @NonNull
    public final TitledTextBinding dateView;
    @NonNull
    public final MaterialButton detailsButton;
    /**
     * Protected, so the implementing class's setTransaction can store the value here and read it
     * back while binding.
     */
    protected DepositTransaction transaction;
  @NonNull
  public final View qrCode;


    protected DepositHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitledTextBinding amountView, TitledTextBinding statusView,
            TitledTextBinding dateView, MaterialButton detailsButton, View qrCode) {
        super(_bindingComponent, _root, _localFieldCount);
    this.qrCode = qrCode;
        this.amountView = amountView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.detailsButton = detailsButton;
    }


    @NonNull
    public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's process-wide default component, so callers of this overload
        // need none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, cast to
        // this type. attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_history, root, attachToRoot, component);
    }

    public abstract void setTransaction(DepositTransaction transaction);
}
