/*
 * Declares the view fields and the variable slot shared by every upload-status item binding, and
 * offers two ways to inflate its layout. The four fields are nested bindings for a header and
 * three titled rows. A subclass fills uploadStatus through setUploadStatus and passes its values
 * on to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.xlivebet.sport.R;

/**
 * Binding for one upload-status item; the header and the three status rows are nested bindings
 * from included layouts.
 */
public abstract class ItemUploadDocumentStatusBinding extends ViewDataBinding {

    @NonNull
    public final HeaderBinding headerSection;

    @NonNull
    public final TitledTextBinding pendingStatus;

    @NonNull
    public final TitledTextBinding approvedStatus;

    @NonNull
    public final TitledTextBinding rejectedStatus;

    /**
     * Holds the last value given to setUploadStatus; it is protected so the subclass can read it
     * while binding.
     */
    protected UploadStatusResponse uploadStatus;

    /**
     * The subclass passes the nested bindings it found in the inflated layout; they are stored
     * once in final fields and never replaced.
     */
    protected ItemUploadDocumentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBinding headerSection, TitledTextBinding pendingStatus, TitledTextBinding approvedStatus, TitledTextBinding rejectedStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.pendingStatus = pendingStatus;
        this.approvedStatus = approvedStatus;
        this.rejectedStatus = rejectedStatus;
    }

    /**
     * Concrete subclasses push the response fields into the nested bindings during
     * executeBindings.
     */
    public abstract void setUploadStatus(UploadStatusResponse uploadStatusResponse);

    @NonNull
    public static ItemUploadDocumentStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that pass their own component; inflateInternal inflates
     * item_upload_document_status into parent and attaches it only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ItemUploadDocumentStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // The cast depends on item_upload_document_status generating this binding class.
        return (ItemUploadDocumentStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_upload_document_status, parent, attachToRoot, component);
    }

}
