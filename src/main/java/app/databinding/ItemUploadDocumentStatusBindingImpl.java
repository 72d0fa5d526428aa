/*
 * Fills an upload-status item from one UploadStatusResponse. The header gets the whole response,
 * and three titled rows show the creation time or the note; when a response is present, exactly
 * one row is visible, chosen by the status code. The rows are nested bindings, so invalidateAll,
 * hasPendingBindings and executeBindings all reach down into them after handling this binding's
 * own flags. executeBindings writes the new values into the children first, then runs each child's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

/**
 * The binding DataBinderMapperImpl makes for layout/item_upload_document_status_0, on top of ItemUploadDocumentStatusBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemUploadDocumentStatusBindingImpl extends ItemUploadDocumentStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Five slots: the root at 0 and the four includes at 1 to 4, all placed under index 0 in
        // the order header, pending, approved, rejected.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_document_status_header_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{1, 2, 3, 4},
                new int[]{com.xlivebet.sport.R.layout.item_document_status_header_row, com.xlivebet.sport.R.layout.view_my_transaction_details_row, com.xlivebet.sport.R.layout.view_my_transaction_details_row, com.xlivebet.sport.R.layout.view_my_transaction_details_row});
    }

    // One bit per variable in setter order (uploadStatus), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemUploadDocumentStatusBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUploadDocumentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HeaderBinding) bindings[1]
                , (TitledTextBinding) bindings[2]
                , (TitledTextBinding) bindings[3]
                , (TitledTextBinding) bindings[4]
        );
        // Marking each nested binding as contained routes its rebind requests through this
        // binding, whose executeBindings then runs it.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.pendingStatus);
        setContainedBinding(this.approvedStatus);
        setContainedBinding(this.rejectedStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any one child has work left; the children are
        // checked only when this binding's own flags are clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (pendingStatus.hasPendingBindings()) {
            return true;
        }
        if (approvedStatus.hasPendingBindings()) {
            return true;
        }
        if (rejectedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full rebind also redraws the header and every row
        // even if their own inputs did not change.
        headerSection.invalidateAll();
        pendingStatus.invalidateAll();
        approvedStatus.invalidateAll();
        rejectedStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the uploadStatus id is accepted; any other id returns false.
        if (455 == variableId) {
            setUploadStatus((UploadStatusResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUploadStatus(UploadStatusResponse uploadStatusResponse) {
        this.uploadStatus = uploadStatusResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(455);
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
        UploadStatusResponse status = this.uploadStatus;
        // A null response still reaches the header, but the three rows keep the titles, values and
        // visibility from their last bind.
        if ((dirtyFlags & 0x3L) != 0) {
            headerSection.setResponse(status);
            if (status != null) {
                // One row below the header's status: the date sent (pending) or approved, or the reason it was refused.
                int code = status.getStatus();
                boolean approved = code == 1;
                // Example: code 1 shows only the approved row; 2, 4 or 5 show only the rejected
                // row; any other code, such as 0 or 3, shows only the pending row.
                boolean rejected = code == 2 || code == 4 || code == 5;
                android.content.res.Resources res = getRoot().getResources();
                // Pending and approved rows get the same title and creation time; only their
                // visibility tells them apart.
                pendingStatus.setTitle(res.getString(com.xlivebet.sport.R.string.document_date));
                pendingStatus.setValue(status.getCreationTime());
                approvedStatus.setTitle(res.getString(com.xlivebet.sport.R.string.document_date));
                approvedStatus.setValue(status.getCreationTime());
                rejectedStatus.setTitle(res.getString(com.xlivebet.sport.R.string.document_reason));
                rejectedStatus.setValue(status.getNote());
                app.adapters.BindingAdapters.setVisible(pendingStatus.getRoot(), !approved && !rejected);
                app.adapters.BindingAdapters.setVisible(approvedStatus.getRoot(), approved);
                app.adapters.BindingAdapters.setVisible(rejectedStatus.getRoot(), rejected);
            }
        }
        // Children run after their inputs are set, so they bind the new values in this same pass.
        // This also runs when no flag was dirty here, flushing any change a child had pending.
        executeBindingsOn(headerSection);
        executeBindingsOn(pendingStatus);
        executeBindingsOn(approvedStatus);
        executeBindingsOn(rejectedStatus);
    }
}
