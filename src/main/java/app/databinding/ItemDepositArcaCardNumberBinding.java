/*
 * Holds the views of a swipeable card-number row without binding any data. There are no variables,
 * so setVariable always returns false and executeBindings only clears the flags. The flag word
 * still matters to hasPendingBindings, which is true from construction until the first
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/item_deposit_arca_card_number_0, on top of DepositCardNumberItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemDepositArcaCardNumberBinding extends DepositCardNumberItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemDepositArcaCardNumberBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root, deleteButton, cardView, swipeLayout and numberText; none of
        // them gets a bound value here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDepositArcaCardNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (MaterialCardView) bindings[2]
                , (SwipeLayout) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.deleteButton.setTag(null);
        this.cardView.setTag(null);
        this.swipeLayout.setTag(null);
        this.numberText.setTag(null);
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
            // This is the only bit: invalidateAll sets it and executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call reports false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and it ends the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
