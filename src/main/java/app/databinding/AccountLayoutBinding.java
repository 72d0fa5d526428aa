/*
 * Binds the account screen layout by mapping a root LinearLayout and twelve child views into an
 * array and handing the children to superclass fields. The layout has no variables or observed
 * fields, so the dirty flags only track whether a rebind is pending. invalidateAll sets bit 0x1
 * and requests a rebind. executeBindings clears the flags without touching any view, and
 * hasPendingBindings reads them under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AccountLayoutBinding extends ListWithToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.toolbar, 1);
        sViewsWithIds.put(com.xlivebet.sport.R.id.verify_layout, 2);
        sViewsWithIds.put(com.xlivebet.sport.R.id.verify_document, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.verify_contact_info, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.bank_view, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.bank_decription, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.created_layout, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.account_id, 8);
        sViewsWithIds.put(com.xlivebet.sport.R.id.copy, 9);
        sViewsWithIds.put(com.xlivebet.sport.R.id.create, 10);
        sViewsWithIds.put(com.xlivebet.sport.R.id.history_title, 11);
        sViewsWithIds.put(com.xlivebet.sport.R.id.history_recycle, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public AccountLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 13-element array: index 0 for the
        // root layout plus the twelve id slots above, with no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no case to
        // handle; slots are passed in the superclass's parameter order, e.g. account_id from slot
        // 8 comes first.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the view has been mapped into the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before a rebind can reach executeBindings.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although this layout declares no variables and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a concurrent invalidateAll either
        // lands before this read or leaves a fresh nonzero value for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
