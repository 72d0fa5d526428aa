/*
 * Concrete binding for a layout with a single TextView and no variables; its one job is to place a
 * fixed drawable above the text. The constructor maps the view, tags the root and calls
 * invalidateAll, which marks bit 0x1 dirty and requests a rebind. executeBindings then takes that
 * bit and applies the drawable, and since no setter exists, nothing else marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FavoriteIconBinding extends TextViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public FavoriteIconBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view and returns it as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private FavoriteIconBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag mapBindings used to find the view, then tags the root so the binding can
        // be looked up from its view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        INCLUDES = null;
        VIEW_IDS = null;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The drawable is set only on a full rebind, which happens once in the constructor and
        // again whenever invalidateAll() is called.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.textView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textView.getContext(), com.xlivebet.sport.R.drawable.ic_no_favorite));
        }
    }
}
