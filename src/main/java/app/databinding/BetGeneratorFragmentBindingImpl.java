/*
 * Keeps the bet generator form in step with its BetGeneratorViewModel. The generate button's
 * enabled state, the input layouts' errors and the two inputs' text all come from four LiveData
 * values the view model exposes. Setting the view model marks it dirty. executeBindings then reads
 * the four LiveData objects, registers them in local slots 0 to 3 and applies their current
 * values. A later change to one of them arrives through onFieldChange, which sets that slot's bit
 * so the next pass refreshes only the views that depend on it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.betgenerator.BetGeneratorViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/bet_generator_fragment_0, on top of BetGeneratorFragmentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class BetGeneratorFragmentBindingImpl extends BetGeneratorFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per observed value (minError, maxError, eventCount, eventTypeText), then viewModel (0x10L), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public BetGeneratorFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root and ten tagged views, matching the ten view arguments of the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BetGeneratorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count because four LiveData values are observed, one per
        // updateLiveDataRegistration slot.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (LoadingContainerView) bindings[5]
                , (StateTextInputLayout) bindings[6]
                , (StateTextInputLayout) bindings[7]
                , (CustomTextInputLayout) bindings[8]
                , (CustomTextInputLayout) bindings[9]
                , (MaterialToolbar) bindings[10]
        );
        this.generateButton.setTag(null);
        this.rootLayout.setTag(null);
        this.minAmountInput.setTag(null);
        this.maxAmountInput.setTag(null);
        this.loadingContainer.setTag(null);
        this.minAmountLayout.setTag(null);
        this.maxAmountLayout.setTag(null);
        this.minAmountInputLayout.setTag(null);
        this.maxAmountInputLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The constructor leaves only the full-rebind bit set, so the first pass runs every block
        // even with no view model. With a null view model the button is disabled, no error message
        // is set and both inputs get null text.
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is the only settable variable; any other id returns false.
        if (395 == variableId) {
            setViewModel((BetGeneratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BetGeneratorViewModel viewModel) {
        // Stores the new model but does not touch the old LiveData registrations; executeBindings
        // moves them when it next runs.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 (BR._all) is a LiveData value change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the slot given to updateLiveDataRegistration. For example, a change
            // to eventCount in slot 2 sets 1L << 2 = 0x4L.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3fL covers every bit, so the pass returns early only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) == 0) {
            return;
        }
        // Each LiveData and its value fall back to null when the view model or the LiveData is
        // null, so a missing view model renders as no data.
        BetGeneratorViewModel vm = this.viewModel;
        LiveData<Boolean> minError = vm != null ? vm.getMinError() : null;
        LiveData<Boolean> maxError = vm != null ? vm.getMaxError() : null;
        LiveData<Integer> eventCount = vm != null ? vm.getEventCount() : null;
        LiveData<String> eventType = vm != null ? vm.getEventTypeText() : null;
        // Registering every pass moves the observers to the current view model's LiveData and
        // drops those of a replaced one; a null LiveData empties its slot.
        updateLiveDataRegistration(0, minError);
        updateLiveDataRegistration(1, maxError);
        updateLiveDataRegistration(2, eventCount);
        updateLiveDataRegistration(3, eventType);
        // getValue is null until the LiveData holds a value. The checks below treat null as
        // neither true nor false.
        Boolean minWrong = minError != null ? minError.getValue() : null;
        Boolean maxWrong = maxError != null ? maxError.getValue() : null;
        Integer count = eventCount != null ? eventCount.getValue() : null;
        String type = eventType != null ? eventType.getValue() : null;
        // 0x33L is the minError and maxError bits plus the view-model and full-rebind bits. This
        // block therefore runs when either flag changes or when everything is refreshed.
        if ((dirtyFlags & 0x33L) != 0) {
            // Generate needs both amounts typed (the view model reports an empty one as an error).
            this.generateButton.setEnabled(Boolean.FALSE.equals(minWrong) && Boolean.FALSE.equals(maxWrong));
            // The message is loaded on each pass from the root's context, so it follows the
            // current resources.
            String empty = getRoot().getContext().getString(com.xlivebet.sport.R.string.betting_amount_required);
            this.maxAmountInputLayout.setError(Boolean.TRUE.equals(minWrong) ? empty : null);
            this.minAmountInputLayout.setError(Boolean.TRUE.equals(maxWrong) ? empty : null);
        }
        // 0x34L is the eventCount bit plus the view-model and full-rebind bits. A count of 3
        // becomes the text "3", and a null count passes null.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.minAmountInput, count != null ? String.valueOf(count) : null);
        }
        // 0x38L is the eventTypeText bit plus the view-model and full-rebind bits. The string is
        // passed through unchanged, including null.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.maxAmountInput, type);
        }
    }
}
