/*
 * Binds a row whose root view takes a click listener. setClickListener and setAmount each store a
 * value, mark a bit, notify their variable id and request a rebind. executeBindings acts only on
 * the listener bit and the full-rebind bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/item_cheque_reduct_replace_0, on top of ChequeReductReplaceItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemChequeReductReplaceBindingImpl extends ChequeReductReplaceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (clickListener, amount), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemChequeReductReplaceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: only the root is mapped, and the base constructor gets no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemChequeReductReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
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
            // Replaces all bits with the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            // The cast unboxes a Double. A null throws NullPointerException and any other boxed
            // type, such as an Integer, throws ClassCastException, both before any state changes.
            setAmount((double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAmount(double amount) {
        this.amount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
            // Takes a snapshot and clears it under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is clickListener (0x1) plus the full rebind (0x4). After only setAmount the flags
        // are 0x2, so this pass applies nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            getRoot().setOnClickListener(this.clickListener);
        }
    }
}
