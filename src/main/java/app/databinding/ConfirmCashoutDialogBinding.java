/*
 * Gives typed access to the views of the cashout confirmation dialog layout and carries the
 * CashoutViewModel that the layout's bound expressions read. A caller inflates through a static
 * inflate method, which returns a concrete subclass with all fifteen view fields filled in by the
 * constructor, then hands over the model through setViewModel. The view fields are final and set
 * once, while the model can be replaced at any later time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.evtavio.cashout.CashoutViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ConfirmCashoutDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final SeekBar percentSeekBar;

    @NonNull
    public final CustomTextInputLayout amountLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final SwitchCompat fullCashoutSwitch;

    @NonNull
    public final TextView stakeText;

    @NonNull
    public final TextView oddsText;

    @NonNull
    public final TextView winText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView cashoutText;

    @NonNull
    public final TextView feeText;

    /**
     * Nothing in this class assigns it, so setViewModel, implemented by the concrete binding, is
     * the only way shown to supply it.
     */
    protected CashoutViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it must track for change
     * notices, and each of the fifteen views that follow is stored in the field of the same name.
     */
    protected ConfirmCashoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton confirmButton, MaterialButton cancelButton, SeekBar percentSeekBar,
            CustomTextInputLayout amountLayout, ConstraintLayout rootLayout,
            TextView titleText, TextView descriptionText, SwitchCompat fullCashoutSwitch,
            TextView stakeText, TextView oddsText, TextView winText, TextView totalText,
            TextView percentText, TextView cashoutText, TextView feeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.percentSeekBar = percentSeekBar;
        this.amountLayout = amountLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.fullCashoutSwitch = fullCashoutSwitch;
        this.stakeText = stakeText;
        this.oddsText = oddsText;
        this.winText = winText;
        this.totalText = totalText;
        this.percentText = percentText;
        this.cashoutText = cashoutText;
        this.feeText = feeText;
    }

    /**
     * Abstract here, so the concrete binding decides how the model is stored and when the views
     * refresh from it.
     */
    public abstract void setViewModel(CashoutViewModel viewModel);

    @NonNull
    public static ConfirmCashoutDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil's default component means binding adapters registered there
        // still apply when the caller names none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmCashoutDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the confirm-cashout dialog layout resource and returns its
        // binding, and the cast holds because that layout's binding is this type.
        return (ConfirmCashoutDialogBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_dialog_confirm_cashout, root, attachToRoot, component);
    }
}
