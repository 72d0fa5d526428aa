/*
 * Concrete binding for a layout whose only view is an ImageView, exposed as pipIv, with no
 * variables to bind. It follows the usual flow of mapping the view, tagging the root and
 * invalidating. executeBindings has nothing to apply and only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ImageViewBinding extends ImageViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 so that the first check reports pending work until executeBindings() runs once.
     */
    private long dirtyFlags = -1;

    public ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 tells mapBindings to collect one view; with no includes and no extra ids,
        // that view is the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.pipIv.setTag(null);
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
        // Clearing under the lock keeps hasPendingBindings consistent with calls made from other
        // threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
