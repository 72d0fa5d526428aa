/*
 * Shows or hides the insufficient-funds panel and fills its two balance buttons from an
 * InsufficientFundsViewModel's four LiveData values. setViewModel and LiveData changes only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, then re-reads only the LiveData whose own bit, the view-model bit or the
 * full-rebind bit is set. Each read goes through live, which also registers that LiveData as a
 * local field, so a later change arrives in onFieldChange and marks that field dirty again.
 * invalidateAll runs at the end of construction and forces the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_insufficient_funds_0, on top of InsufficientFundsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class InsufficientFundsBindingImpl extends InsufficientFundsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L the viewModel, 0x2L << k the view model's LiveData observed as field k (0..3), 0x20L a full rebind.
    private long mDirtyFlags = -1L;

    public InsufficientFundsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 is the root plus the four views passed to the super constructor;
        // with no includes and no id map, mapBindings finds the views by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InsufficientFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per observed LiveData, which matches the 0 to 3
        // range that onFieldChange accepts.
        super(bindingComponent, root, 4
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
        );
        // Clears the binding tags that these views carried for mapBindings.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.firstOptionButton.setTag(null);
        this.secondOptionButton.setTag(null);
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
            // Overwrites instead of OR-ing, because the 0x20 bit alone already makes dirty() true
            // for every field.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1641 is handled, and it is routed to setViewModel; any other id returns false,
        // so the caller knows the value was not consumed.
        if (1641 == variableId) {
            setViewModel((InsufficientFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InsufficientFundsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(1641);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fields 0 to 3 with fieldId 0 count. For example, localFieldId 2 sets 0x2 << 2 =
        // 0x8, the bit that dirty(…, 2) tests; returning true tells the base class that a rebind
        // is needed.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The value of the view model's LiveData, observed as the field localFieldId. */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        // Keeps field localFieldId observing the LiveData just obtained from the view model.
        updateLiveDataRegistration(localFieldId, liveData);
        // A null LiveData gives null, which the Boolean.TRUE.equals checks in executeBindings
        // treat as false.
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        // True when the field's own bit, the view-model bit 0x1 or the full-rebind bit 0x20 is
        // set; for field 2 the mask is 0x21 | 0x8 = 0x29.
        return (dirtyFlags & (0x21L | (0x2L << localFieldId))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsufficientFundsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (dirty(dirtyFlags, 0)) {
            // The balances to transfer from are offered only with transfer chosen.
            getRoot().setVisibility(Boolean.TRUE.equals(live(0, viewModel.getTransferEnabled())) ? View.VISIBLE : View.GONE);
        }
        if (dirty(dirtyFlags, 1)) {
            ((android.widget.TextView) this.firstOptionButton).setText(getRoot().getContext()
                    .getString(R.string.betting_top_up_casino, live(1, viewModel.getCasinoBalanceText())));
        }
        if (dirty(dirtyFlags, 2)) {
            ((android.widget.TextView) this.secondOptionButton).setText(getRoot().getContext()
                    .getString(R.string.betting_top_up_poker, live(2, viewModel.getPokerBalanceText())));
        }
        if (dirty(dirtyFlags, 3)) {
            // The chosen balance is the full one, the other faded.
            boolean casino = Boolean.TRUE.equals(live(3, viewModel.getUseCasino()));
            this.firstOptionButton.setAlpha(casino ? 1f : .4f);
            this.secondOptionButton.setAlpha(casino ? .4f : 1f);
        }
    }
}
