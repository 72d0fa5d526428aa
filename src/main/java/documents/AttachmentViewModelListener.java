/*
 * Callback contract that hands implementers a MyProfileDocumentAttachmentViewModel instance
 * through its single method.
 */
package documents;

import com.selvetia.totogaming.application.myprofile.attachdocument.MyProfileDocumentAttachmentViewModel;

public interface AttachmentViewModelListener {
    void onAttachmentViewModelChanged(MyProfileDocumentAttachmentViewModel viewModel);
}
