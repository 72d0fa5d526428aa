package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.xlivebet.sport.R;

import java.io.IOException;
import java.io.InputStream;

import app.remote.RegistrationRepository;
import app.util.ApiResult;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * View model of the profile's document attachment screen: sends a picked file of a document type through
 * RegistrationRepository.submitSecurityChange (Client/UploadImageFromClient: the file, DocumentTypeId and Name).
 */
public final class MyProfileDocumentAttachmentViewModel extends BaseViewModel {

    @NonNull
    private final RegistrationRepository registrationRepository;

    /** The type tapped before the file picker opened, kept here as the view model outlives a turned screen. */
    DocumentTypes pickedType;

    public MyProfileDocumentAttachmentViewModel(@NonNull Application application,
                                                @NonNull RegistrationRepository registrationRepository) {
        super(application);
        this.registrationRepository = registrationRepository;
    }

    /** Uploads the file at uri as a document of the given type; the result is shown as a message. */
    public void upload(@NonNull Uri uri, @NonNull DocumentTypes type) {
        String fileName = uri.getLastPathSegment();
        String mime = getApplication().getContentResolver().getType(uri);
        MediaType text = MediaType.parse("text/plain");
        setLoading(true);
        // The file is read on the io scheduler with the request, not on the main thread.
        subscribeWithError(Single.fromCallable(() -> readBytes(uri))
                        .flatMap(bytes -> registrationRepository.submitSecurityChange(
                                MultipartBody.Part.createFormData("file", fileName,
                                        RequestBody.create(MediaType.parse(mime != null ? mime : "application/octet-stream"), bytes)),
                                RequestBody.create(text, String.valueOf(type.getId())), RequestBody.create(text, fileName))),
                response -> {
                    setLoading(false);
                    showResult(R.string.document_uploaded);
                },
                error -> {
                    setLoading(false);
                    showResult(R.string.document_upload_failed);
                });
    }

    private byte[] readBytes(@NonNull Uri uri) throws IOException {
        try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private void showResult(int textRes) {
        showMessage(ApiResult.newBuilder()
                .setStatus(4)
                .setCount(R.string.button_label_upload)
                .setCode(textRes)
                .build());
    }
}
