/*
 * Binds a row layout to the JackpotViewBinding base type. Its five views are found by ID in one
 * walk of the tree and handed to the base constructor in the order that constructor takes them.
 * Nothing is bound by expression: the constructor marks the binding dirty, invalidateAll schedules
 * a rebind, and executeBindings only clears the flag. All instances share the slot table built in
 * the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class CurrencyRowBinding extends JackpotViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private long mDirtyFlags;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slots 1 to 4 are title, icon, main_layout and currency, and slot 0 is the root, which is
        // why mapBindings gets a size of 5.
        viewIds.put(com.xlivebet.sport.R.id.title, 1);
        viewIds.put(com.xlivebet.sport.R.id.icon, 2);
        viewIds.put(R.id.main_layout, 3);
        viewIds.put(R.id.currency, 4);
    }

    public CurrencyRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private CurrencyRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not the slot order: slot 4
        // (currency) first, then icon, main_layout, the root at slot 0, and title last. Reordering
        // them would cast views into the wrong parameters.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Clears the tag on the base class's rightLayout field before setRootTag stores this
        // binding on root.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because no expressions exist; 0x1 only marks the pending
            // first pass.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass does nothing but clear the flag, so hasPendingBindings turns false right
            // after it.
            mDirtyFlags = 0;
        }
    }
}
