/*
 * Binds the layout of a screen that holds a toolbar, a tab layout, a view pager and a content
 * frame, and contains no binding expressions. mapBindings finds the root and the four ID-mapped
 * views, and the constructor hands the four views to the parent. There are no observed fields or
 * variables, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public class TransferCasinoBinding extends TransferToCasinoParentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // The slots index the array returned by mapBindings, and slot 0 is the root layout. The
        // constructor passes the slots to the parent in the order 4, 2, 1, 3 to match its
        // parameter order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tab_layout_transfer_casino, 2);
        viewIdMap.put(R.id.view_pager_transfer_casino, 3);
        viewIdMap.put(R.id.child_content_holder_left, 4);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TransferCasinoBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewIdMap));
    }

    private TransferCasinoBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[4], (TabLayout) bindings[2], (MaterialToolbar) bindings[1], (ViewPager) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means a pass is pending. hasPendingBindings reports it until
            // executeBindings resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        return;
    }

}
