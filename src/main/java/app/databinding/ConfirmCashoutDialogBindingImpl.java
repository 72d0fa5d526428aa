package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_dialog_confirm_cashout_0, on top of ConfirmCashoutDialogBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ConfirmCashoutDialogBindingImpl extends ConfirmCashoutDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (viewModel), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ConfirmCashoutDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ConfirmCashoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (SeekBar) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.percentSeekBar.setTag(null);
        this.amountLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.fullCashoutSwitch.setTag(null);
        this.stakeText.setTag(null);
        this.oddsText.setTag(null);
        this.winText.setTag(null);
        this.totalText.setTag(null);
        this.percentText.setTag(null);
        this.cashoutText.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (395 == variableId) {
            setViewModel((CashoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CashoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
