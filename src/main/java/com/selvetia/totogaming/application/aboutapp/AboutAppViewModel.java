/*
 * Holds the release notes for AboutAppFragment in a lazily created LiveData and fetches them from
 * the partner API, but only when a general config is present in the session. Results arrive
 * through the base class subscribe and are pushed to observers with setValue.
 */
package com.selvetia.totogaming.application.aboutapp;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import app.betting.SessionState;

import app.util.UrlProvider;

import java.util.List;

import app.api.PartnerApiFactory;

public final class AboutAppViewModel extends BaseViewModel {

    private MutableLiveData<List<ReleaseNoteData>> releaseNotes;

    public AboutAppViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * Uses setValue, not postValue, so the subscribe callback must be delivered on the main
     * thread.
     */
    private void postNotes(final List<ReleaseNoteData> notes) {
        getReleaseNotes().setValue(notes);
    }

    @NonNull
    MutableLiveData<List<ReleaseNoteData>> getReleaseNotes() {
        // Created on first access, so the observer registration and postNotes share one instance
        // whichever runs first.
        if (releaseNotes == null) {
            releaseNotes = new MutableLiveData<>();
        }
        return releaseNotes;
    }

    void loadReleaseNotes(final Context context) {
        // Without a loaded general config no request is made and the LiveData never gets a value,
        // so the list stays empty.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            final String url = UrlProvider.getWhatsNewUrl(context);
            subscribe(PartnerApiFactory.create().getReleaseNotes(url), this::postNotes);
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Besides the base-class observers, this drops the observers on the notes LiveData for the
        // same owner.
        super.removeObservers(owner);
        getReleaseNotes().removeObservers(owner);
    }

}
