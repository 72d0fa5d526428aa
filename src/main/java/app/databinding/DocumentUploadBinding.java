/*
 * Binds the document upload layout, whose root is a loading container holding a document-type
 * field, a browse button, two lists and an upload button. Its only binding work is to put the
 * spinner arrow drawable on the document-type text field. executeBindings does this whenever the
 * full-invalidation bit is set. The constructor's invalidateAll sets that bit, so the drawable is
 * applied on the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

import app.resources.ResourceUtils;
import app.adapters.TextBindingAdapter;

public class DocumentUploadBinding extends DocumentAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are absent because the root and the text field are found by their binding
        // tags, not ids, so the ids start at 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.document_type_input_layout, 4);
        sViewsWithIds.put(R.id.browse_document, 5);
        sViewsWithIds.put(R.id.recycler_view_browse_document, 6);
        sViewsWithIds.put(R.id.recycler_view_upload_status, 7);
        sViewsWithIds.put(R.id.button_upload, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DocumentUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the tagged root and text field at 0 and 1 plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.Button) bindings[8]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[1]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ScrollView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // Both tagged views have their binding tags cleared once mapped.
        this.inputEditText.setTag(null);
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // Called last so inputEditText is assigned before executeBindings can use it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the drawable is applied on full invalidations
        // and on no other rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            // The drawable is resolved from the text field's own context each time the bit is set,
            // then handed to TextBindingAdapter.setDrawable.
            TextBindingAdapter.setDrawable(this.inputEditText, ResourceUtils.getDrawable(this.inputEditText.getContext(), R.drawable.ic_spinner_arrow));
        }
    }

}
