package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import documents.DocumentTypesListener;

/**
 * The upload step of AttachDocumentFragment: a tapped document type opens the system's file picker, and the
 * picked file is uploaded as that type through MyProfileDocumentAttachmentViewModel.
 */
final class DocumentUploadStep implements DocumentTypesListener {

    private final MyProfileDocumentAttachmentViewModel viewModel;
    private final ActivityResultLauncher<String> picker;

    /** Made while the fragment's view is created (the picker is registered before the fragment starts). */
    DocumentUploadStep(@NonNull AttachDocumentFragment fragment) {
        // The screen itself is not injected: the activity's (Hilt) factory builds the view model with its repository.
        viewModel = new ViewModelProvider(fragment.getViewModelStore(),
                fragment.requireActivity().getDefaultViewModelProviderFactory(),
                fragment.getDefaultViewModelCreationExtras()).get(MyProfileDocumentAttachmentViewModel.class);
        fragment.observeViewModel(viewModel);
        picker = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);
    }

    @Override
    public void onDocumentTypesChanged(DocumentTypes documentTypes) {
        viewModel.pickedType = documentTypes;
        picker.launch("*/*");
    }

    private void onFilePicked(Uri uri) {
        // No file when the user leaves the picker.
        if (uri != null) {
            viewModel.upload(uri, viewModel.pickedType);
        }
    }
}
