/*
 * Binds the transfer-to-casino form to a TransferToCasinoViewModel: source and destination account
 * pickers, a balance text, an amount input, a limits text, a password input and a transfer button,
 * plus four included titled frames. Six LiveData values from the view model are observed as local
 * fields 0-4, and the source account object itself is observed as field 5. Each change sets one
 * bit in mDirtyFlags. executeBindings then reruns only the blocks whose mask shares a bit with the
 * snapshot, and always ends by running the four included bindings. Invalidation and pending checks
 * also cascade to those includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_transfer_to_casino_0, on top of TransferToCasinoBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentTransferToCasinoBindingImpl extends TransferToCasinoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 16 matches the slot count given to mapBindings. Index 0 in setIncludes means all four
        // frames sit directly under the root, and they fill slots 6-9, which become presetAmount1
        // to presetAmount4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_titled_frame", "include_titled_frame", "include_titled_frame", "include_titled_frame"}, new int[]{6, 7, 8, 9}, new int[]{com.xlivebet.sport.R.layout.include_titled_frame, com.xlivebet.sport.R.layout.include_titled_frame, com.xlivebet.sport.R.layout.include_titled_frame, com.xlivebet.sport.R.layout.include_titled_frame});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L the viewModel variable; 0x2L-0x40L its fields 0-5 (from account, to account, submit enabled, min, max, the
    // from account's own balance text); 0x100L a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentTransferToCasinoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: the root at 0, the views at 1-5 and 10-15, and the included bindings at 6-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentTransferToCasinoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids this binding may observe, matching the 0-5 range
        // accepted by onFieldChange.
        super(bindingComponent, root, 6
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (CustomTextInputLayout) bindings[4]
                , (LoadingContainerView) bindings[5]
                , (TitledFrameBinding) bindings[6]
                , (TitledFrameBinding) bindings[7]
                , (TitledFrameBinding) bindings[8]
                , (TitledFrameBinding) bindings[9]
                , (ScrollView) bindings[10]
                , (StateTextInputLayout) bindings[11]
                , (StateTextInputLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (CustomTextInputEditText) bindings[15]
        );
        this.transferButton.setTag(null);
        this.balanceText.setTag(null);
        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.formScroll.setTag(null);
        this.sourceLayout.setTag(null);
        this.destinationLayout.setTag(null);
        this.balanceLabel.setTag(null);
        this.limitText.setTag(null);
        this.passwordInput.setTag(null);
        // Registers each included frame as a child, so its work is driven by this binding's
        // passes.
        setContainedBinding(this.presetAmount1);
        setContainedBinding(this.presetAmount2);
        setContainedBinding(this.presetAmount3);
        setContainedBinding(this.presetAmount4);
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
        // Pending work counts if this binding or any of the four frames is dirty; the first dirty
        // one found ends the check.
        if (presetAmount1.hasPendingBindings()) {
            return true;
        }
        if (presetAmount2.hasPendingBindings()) {
            return true;
        }
        if (presetAmount3.hasPendingBindings()) {
            return true;
        }
        if (presetAmount4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every block's mask, so a full invalidation reruns every block. The
            // included frames are invalidated too, so the whole screen redraws.
            mDirtyFlags = 0x100L;
        }
        presetAmount1.invalidateAll();
        presetAmount2.invalidateAll();
        presetAmount3.invalidateAll();
        presetAmount4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 395 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false.
        if (395 == variableId) {
            setViewModel((TransferToCasinoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TransferToCasinoViewModel viewModel) {
        // Bit 0x1 is in every mask, so a new view model reruns every block and re-registers all
        // six observed fields against it. Passing null leaves the views as they are on the next
        // pass, because the blocks are skipped.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to field 3, the minimum, gives 0x2L << 3 = 0x10, which only the 0x131
        // mask contains. Returning true asks for a rebind. Ids outside 0-5 are not this binding's
        // and return false.
        if (localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Ties the LiveData to the local field id, so its later changes reach onFieldChange, then
     * returns its current value, or null when the view model supplies no LiveData.
     */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared, so a view model set during this pass is caught by the
        // bit it sets for the next pass.
        TransferToCasinoViewModel viewModel = this.mViewModel;
        // Each mask is 0x100 (full rebind), plus 0x1 (view model), plus the bits of the fields its
        // block reads. For example, 0x143 = 0x100 | 0x40 | 0x2 | 0x1 reruns the source block when
        // field 0 (the account LiveData) or field 5 (the account object) changes.
        if (viewModel != null) {
            // From: the account's name and its balance; to: the account's name; the limits; the submit button.
            if ((dirtyFlags & 0x143L) != 0) {
                com.selvetia.totogaming.application.transfercasino.transfer.TransferAccount from = live(0, viewModel.getFromAccount());
                // Observes the account object as field 5 (bit 0x40), so a change inside the
                // account, not just a new account, refreshes the label and balance.
                updateRegistration(5, from);
                this.sourceLayout.setText(from == null ? null : from.getLabel());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, from == null ? null : from.getBalanceText());
            }
            // 0x105 adds bit 0x4 for field 1, the destination account LiveData.
            if ((dirtyFlags & 0x105L) != 0) {
                com.selvetia.totogaming.application.transfercasino.transfer.TransferAccount to = live(1, viewModel.getToAccount());
                this.destinationLayout.setText(to == null ? null : to.getLabel());
            }
            if ((dirtyFlags & 0x109L) != 0) {
                // Mask 0x109 watches field 2 (bit 0x8). Boolean.TRUE.equals turns a null or false
                // value into a disabled button.
                this.transferButton.setEnabled(Boolean.TRUE.equals(live(2, viewModel.getSubmitEnabled())));
            }
            if ((dirtyFlags & 0x131L) != 0) {
                // Mask 0x131 watches fields 3 and 4 (bits 0x10 and 0x20). Both are read, and so
                // both are registered, before the null check, so a missing minimum still leaves
                // the maximum observed.
                Double min = live(3, viewModel.getMinValue());
                Double max = live(4, viewModel.getMaxValue());
                // The text stays null until both limits are known. Each limit goes through
                // formatTruncatedByPrecision, and the currency fills the format string's last
                // argument.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, min == null || max == null ? null
                        : getRoot().getResources().getString(com.xlivebet.sport.R.string.money_casino_limits,
                        app.util.NumberFormatter.formatTruncatedByPrecision(min),
                        app.util.NumberFormatter.formatTruncatedByPrecision(max), viewModel.getCurrency()));
            }
            if ((dirtyFlags & 0x101L) != 0) {
                // Mask 0x101 has no field bits because the listeners come straight from the view
                // model rather than from LiveData.
                this.sourceLayout.setClickListener(viewModel.getFromClickListener());
                this.destinationLayout.setClickListener(viewModel.getToClickListener());
                this.transferButton.setOnClickListener(viewModel.getSubmitClickListener());
            }
        }
        // Runs on every pass, even when there is no view model, so the frames keep their own
        // bindings current.
        executeBindingsOn(presetAmount1);
        executeBindingsOn(presetAmount2);
        executeBindingsOn(presetAmount3);
        executeBindingsOn(presetAmount4);
    }
}
