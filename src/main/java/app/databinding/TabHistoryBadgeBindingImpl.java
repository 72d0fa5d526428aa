/*
 * Binds a title and a count to two text views and hides the count view when the count is not
 * positive. setVariable routes ids 20 and 6 to setCount and setTitle. Each setter stores the
 * value, sets its dirty bit (0x1 for count, 0x2 for title), notifies listeners and requests a
 * rebind. executeBindings swaps out the flags and writes only the views whose bit is present, or
 * both when the full-rebind bit 0x4 from invalidateAll is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/tab_history_badge_0, on top of TabHistoryBadgeBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class TabHistoryBadgeBindingImpl extends TabHistoryBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (count, title), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public TabHistoryBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabHistoryBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, which both masks in executeBindings include, so the first pass
        // writes both views from whatever the fields hold.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // The (int) cast on an Object unboxes an Integer: a null value throws
            // NullPointerException and any other type throws ClassCastException.
            setCount((int) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 20, the same id setVariable matches, so property listeners and the
        // binding agree.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        // 0x6 is the title bit 0x2 plus the full-rebind bit 0x4. For example, after only setCount
        // the flags are 0x1, and 0x1 & 0x6 is 0, so the title text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, this.title);
        }
        // The badge shows the count (pending requests, confirmed deposits) and hides at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a count of 3 writes "3" and makes the view VISIBLE; a count of -1 still
            // writes "-1" but makes the view GONE, because only values above 0 stay visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, String.valueOf(this.count));
            this.secondText.setVisibility(this.count > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
