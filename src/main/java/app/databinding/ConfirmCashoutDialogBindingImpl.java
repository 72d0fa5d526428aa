/*
 * Binds a cashout confirmation dialog to a CashoutViewModel. Nine of the model's LiveData values
 * are observed as local fields, and each change sets one bit in mDirtyFlags. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock and pushes only the dirty values into the views. The confirm
 * button and the full-cashout switch send user actions back into the same view model.
 */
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

    /**
     * There are no included layouts and no id-only views, so every bound view is found by its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L the viewModel variable; 0x2L-0x200L its LiveData fields 0-8 (stake text, remaining text, amount label,
    // amount error, amount valid, partial available, slider max, slider progress, full cashout); 0x400L a full rebind.
    private long mDirtyFlags = -1L;

    public ConfirmCashoutDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for sixteen slots: the root plus the fifteen views passed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ConfirmCashoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one slot for each LiveData that live() registers under
        // ids 0 to 8.
        super(bindingComponent, root, 9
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
        // Clears each binding_k tag now that mapBindings has used it to find the view.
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
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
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
            // Assigning instead of OR-ing is enough, because 0x400 is in every mask that dirty()
            // and the listener check test.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false and changes nothing.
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
            // Bit 0x1 makes every dirty() test pass on the next pass, so all nine values are read
            // from the new model and the listeners are rebound to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with fieldId 0 from fields 0 to 8 count. Field 3, for example,
        // sets 0x2L << 3 = 0x10 and returns true to request a rebind.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The value of the view model's LiveData, observed as the field localFieldId. */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        // Registering before reading means a later change of this LiveData reaches onFieldChange
        // under the same id. A null LiveData yields null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        // Worked example: for field 3 the mask is 0x401 | 0x10 = 0x411, so a new view model, a
        // full rebind or a change of field 3 each make it true.
        return (dirtyFlags & (0x401L | (0x2L << localFieldId))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashoutViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (dirty(dirtyFlags, 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stakeText, live(0, viewModel.getStakeAmountText()));
        }
        if (dirty(dirtyFlags, 1)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, live(1, viewModel.getCashoutAmountText()));
        }
        if (dirty(dirtyFlags, 2)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashoutText, live(2, viewModel.getPartialAmountLabel()));
        }
        if (dirty(dirtyFlags, 3)) {
            this.amountLayout.setError(live(3, viewModel.getAmountErrorText()));
        }
        if (dirty(dirtyFlags, 4)) {
            // Boolean.TRUE.equals treats a null value as false, so the button stays disabled until
            // the model reports true.
            this.confirmButton.setEnabled(Boolean.TRUE.equals(live(4, viewModel.getAmountValid())));
        }
        if (dirty(dirtyFlags, 5)) {
            // The amount, its slider and the full-cashout switch are offered only with partial cashout.
            int partial = Boolean.TRUE.equals(live(5, viewModel.getPartialCashoutAvailable())) ? View.VISIBLE : View.GONE;
            this.amountLayout.setVisibility(partial);
            this.percentSeekBar.setVisibility(partial);
            this.fullCashoutSwitch.setVisibility(partial);
        }
        if (dirty(dirtyFlags, 6)) {
            // safeUnbox turns a null Integer into 0. The max is set before the progress so that a
            // new progress is not clamped to the old max in the same pass.
            this.percentSeekBar.setMax(ViewDataBinding.safeUnbox(live(6, viewModel.getSliderMax())));
        }
        if (dirty(dirtyFlags, 7)) {
            this.percentSeekBar.setProgress(ViewDataBinding.safeUnbox(live(7, viewModel.getSliderProgress())));
        }
        if (dirty(dirtyFlags, 8)) {
            this.fullCashoutSwitch.setChecked(Boolean.TRUE.equals(live(8, viewModel.getFullCashout())));
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The listeners capture the current view model, so they are replaced only when a model
            // is set or everything is rebound.
            this.confirmButton.setOnClickListener(v -> viewModel.confirmCashout());
            this.fullCashoutSwitch.setOnCheckedChangeListener((button, checked) -> {
                // Writing only when the state differs matters after the binding's own setChecked:
                // the callback then matches the LiveData, so the same value is not written back
                // and no further rebind starts.
                if (checked != Boolean.TRUE.equals(viewModel.getFullCashout().getValue())) {
                    viewModel.getFullCashout().setValue(checked);
                }
            });
        }
    }
}
