/*
 * Binds a balance layout made of eight included layouts and nothing to bind of its own: four
 * layout_payment_favorite_amount and four view_button_favorite_amount includes, mapped into slots
 * 1 to 8 and handed to IncludedBalanceBinding. Every operation fans out over the eight children in
 * the same order. invalidateAll, setLifecycleOwner and executeBindings call each child, and
 * hasPendingBindings asks each until one reports work. Having no variables, the binding's own
 * dirty flags change only through invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_included_balance_0, on top of IncludedBalanceBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class IncludedBalanceBindingImpl extends IncludedBalanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All eight includes sit directly under the root (entry 0), and their order here fixes the
        // slots: the favourite amount layouts go to slots 1 to 4 and the button layouts to slots 5
        // to 8.
        sIncludes.setIncludes(0, new String[]{"layout_payment_favorite_amount", "layout_payment_favorite_amount", "layout_payment_favorite_amount", "layout_payment_favorite_amount", "view_button_favorite_amount", "view_button_favorite_amount", "view_button_favorite_amount", "view_button_favorite_amount"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.layout_payment_favorite_amount, R.layout.layout_payment_favorite_amount, R.layout.layout_payment_favorite_amount, R.layout.layout_payment_favorite_amount, R.layout.view_button_favorite_amount, R.layout.view_button_favorite_amount, R.layout.view_button_favorite_amount, R.layout.view_button_favorite_amount});
    }

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public IncludedBalanceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludedBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (FavoriteAmountBinding) bindings[1]
                , (FavoriteAmountBinding) bindings[2]
                , (FavoriteAmountBinding) bindings[3]
                , (FavoriteAmountBinding) bindings[4]
                , (QuickAmountButtonBinding) bindings[5]
                , (QuickAmountButtonBinding) bindings[6]
                , (QuickAmountButtonBinding) bindings[7]
                , (QuickAmountButtonBinding) bindings[8]
        );
        // Every child is registered before invalidateAll runs, which invalidates all of them.
        setContainedBinding(this.amountItem1);
        setContainedBinding(this.amountItem2);
        setContainedBinding(this.amountItem3);
        setContainedBinding(this.amountItem4);
        setContainedBinding(this.quickAmountOne);
        setContainedBinding(this.quickAmountTwo);
        setContainedBinding(this.quickAmountThree);
        setContainedBinding(this.quickAmountFour);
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
        // Children are asked in field order, and the first one with pending work ends the search.
        if (amountItem1.hasPendingBindings()) {
            return true;
        }
        if (amountItem2.hasPendingBindings()) {
            return true;
        }
        if (amountItem3.hasPendingBindings()) {
            return true;
        }
        if (amountItem4.hasPendingBindings()) {
            return true;
        }
        if (quickAmountOne.hasPendingBindings()) {
            return true;
        }
        if (quickAmountTwo.hasPendingBindings()) {
            return true;
        }
        if (quickAmountThree.hasPendingBindings()) {
            return true;
        }
        if (quickAmountFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full rebind here makes every child reapply its own bindings on the next pass.
        amountItem1.invalidateAll();
        amountItem2.invalidateAll();
        amountItem3.invalidateAll();
        amountItem4.invalidateAll();
        quickAmountOne.invalidateAll();
        quickAmountTwo.invalidateAll();
        quickAmountThree.invalidateAll();
        quickAmountFour.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner as this binding.
        amountItem1.setLifecycleOwner(lifecycleOwner);
        amountItem2.setLifecycleOwner(lifecycleOwner);
        amountItem3.setLifecycleOwner(lifecycleOwner);
        amountItem4.setLifecycleOwner(lifecycleOwner);
        quickAmountOne.setLifecycleOwner(lifecycleOwner);
        quickAmountTwo.setLifecycleOwner(lifecycleOwner);
        quickAmountThree.setLifecycleOwner(lifecycleOwner);
        quickAmountFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id is rejected.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is never read; clearing the flags is what ends this binding's own
            // pending state.
            mDirtyFlags = 0;
        }
        // Flushing each child here lets one pass of this binding update all eight includes.
        executeBindingsOn(amountItem1);
        executeBindingsOn(amountItem2);
        executeBindingsOn(amountItem3);
        executeBindingsOn(amountItem4);
        executeBindingsOn(quickAmountOne);
        executeBindingsOn(quickAmountTwo);
        executeBindingsOn(quickAmountThree);
        executeBindingsOn(quickAmountFour);
    }
}
