package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import app.remote.ProfileRepository;

/**
 * View model of the profile's document attachment screen; it holds the profile repository the
 * screen's requests go through.
 */
public final class MyProfileDocumentAttachmentViewModel extends BaseViewModel {

    @NonNull
    private final ProfileRepository profileRepository;

    public MyProfileDocumentAttachmentViewModel(@NonNull Application application,
                                                @NonNull ProfileRepository profileRepository) {
        super(application);
        this.profileRepository = profileRepository;
    }
}
