/*
 * Concrete binding that shows an UploadStatusResponse as two texts: a document type and a status
 * read from a string resource. setResponse registers the response in slot 0 and marks bit 0x1. A
 * whole-object change also marks 0x1, and a change to property 343 marks 0x2. executeBindings
 * refreshes the status text under mask 0x7 and the document type under mask 0x5, so a 343 change
 * touches only the status. The invalidate bit 0x4 lies in both masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import app.adapters.TextBindingAdapter;

public class UploadStatusBinding extends HeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UploadStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout at 0 and the two bound texts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UploadStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observed-object slot that setResponse uses as slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.documentTypeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, so both texts are written before any response
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both 0x5 and 0x7, so a forced refresh rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 271 is the bindable id of the response variable; any other id returns false.
        if (271 == variableId) {
            setResponse((UploadStatusResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(UploadStatusResponse Response) {
        // Moves the change listener to the new response, so notifications from a replaced response
        // no longer arrive.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResponseChanged((UploadStatusResponse) object, fieldId);
        }
        return false;
    }
    private boolean onResponseChanged(UploadStatusResponse Response, int fieldId) {
        // Id 0 means every property changed and sets 0x1, which both masks include. Id 343 sets
        // 0x2, which only the status mask 0x7 includes, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a notification that arrives
            // during this pass sets new bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int responseGetStatusText = 0;
        java.lang.String responseGetDocumentType = null;
        com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse response = mResponse;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null response the status id stays 0, which the status branch below treats
                // as no text.
                if (response != null) {
                    // read response.statusText
                    responseGetStatusText = response.getStatusText();
                }
            // This check sits inside the 0x7 block because mask 0x5 is a subset of 0x7. For
            // example, flags of 0x2 reach the outer block but skip this read, which leaves the
            // document type text untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (response != null) {
                        // read response.documentType
                        responseGetDocumentType = response.getDocumentType();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null response passes a null document type, which clears the text.
            TextBindingAdapter.setText(this.documentTypeText, responseGetDocumentType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The status is a string resource id; with no response it is 0 and no text is shown.
            this.statusText.setText(responseGetStatusText != 0 ? getRoot().getResources().getString(responseGetStatusText) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
