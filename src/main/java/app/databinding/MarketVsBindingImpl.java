/*
 * Keeps the vs text's visibility in step with showVs: the setter stores the flag, marks bit 0x1
 * and requests a rebind, and executeBindings applies it. With no observed fields and one variable,
 * one dirty mask covers everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_market_vs_0, on top of MarketVsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class MarketVsBindingImpl extends MarketVsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (showVs), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public MarketVsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root and the TextView tagged as the first bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarketVsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.vsText.setTag(null);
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
        // Only id 1623 is accepted; a null value throws when the Boolean is unboxed.
        if (1623 == variableId) {
            setShowVs((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowVs(boolean showVs) {
        this.showVs = showVs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1623);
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
        // Mask 0x3 is the showVs bit or the full-rebind bit 0x2. For example, setShowVs(true) sets
        // 0x1, so the next pass makes the text VISIBLE; false makes it GONE, freeing its space.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vsText.setVisibility(this.showVs ? View.VISIBLE : View.GONE);
        }
    }
}
