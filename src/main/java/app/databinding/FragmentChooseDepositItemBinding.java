/*
 * Binds the deposit-choice layout: toolbar, loading view and RecyclerView, plus two typed
 * variables. setListener and setTitle store their value, mark bits 0x1 and 0x2 and request a
 * rebind; setVariable accepts no id, so values arrive only through these setters. executeBindings
 * snapshots the bits and writes the title to the toolbar when the title or full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.PaymentChooseFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_choose_deposit_item_0, on top of PaymentChooseFragmentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentChooseDepositItemBinding extends PaymentChooseFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (listener, title), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentChooseDepositItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChooseDepositItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so changes inside them need another
        // setter call.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[1]
                , (LoadingContainerView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.toolbar.setTag(null);
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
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
            // 0x4 alone marks a full rebind; it replaces any pending variable bits, and the mask
            // below still covers it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable PaymentChooseFragment listener) {
        // Unlike the setters of other bindings here, no notifyPropertyChanged is sent; only the
        // bit and the rebind request follow.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
        // 0x6 is the title bit plus the full-rebind bit. Example: setTitle("Cards") sets 0x2, 0x2
        // & 0x6 is nonzero, so the next pass shows it; a listener-only change, 0x1, skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
}
