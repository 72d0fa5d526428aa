package documents;

import com.selvetia.totogaming.application.myprofile.attachdocument.DocumentAttachmentViewModel;

/**
 * Notified with the document attachment view model to use.
 */
public interface AttachmentViewModelListener {
    void onAttachmentViewModelChanged(DocumentAttachmentViewModel viewModel);
}
