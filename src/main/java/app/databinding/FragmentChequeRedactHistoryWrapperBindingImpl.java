/*
 * Concrete binding for the history wrapper layout: it casts the tab bar, toolbar and pager from
 * mapBindings into the fields FragmentChequeRedactHistoryWrapperBinding declares. There is no
 * variable or observable, so one dirty bit tracks the rebind the constructor queues, and
 * executeBindings only clears it; linking tabs and pager is left to code that uses the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_cheque_redact_history_wrapper_0, on top of FragmentChequeRedactHistoryWrapperBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentChequeRedactHistoryWrapperBindingImpl extends FragmentChequeRedactHistoryWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentChequeRedactHistoryWrapperBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the views tagged binding_1 to binding_3, in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChequeRedactHistoryWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (MaterialToolbar) bindings[2]
                , (ViewPager) bindings[3]
        );
        // mapBindings has already found the views by their binding_k tags, so the tags are
        // cleared.
        this.tabs.setTag(null);
        this.toolbar.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bit set by
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only bit this binding has.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is declared, so every id returns false.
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
    }
}
