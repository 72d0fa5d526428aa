/*
 * Fixes the profile screen's flags once, in the constructor, from the session's user data, then
 * starts the requests that fill in the rest. For a logged-in user, the header text starts as the
 * full name, and the upload-status reply appends the newest status. Authorized users also load the
 * document types into the session. The flags are final, so a later login or logout shows only in a
 * new instance.
 */
package com.selvetia.totogaming.application.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import java.util.List;

import app.betting.SessionState;
import app.remote.RegistrationRepository;
import app.util.AccountHelper;

/**
 * State of the profile screen (ProfileFragment, bound by ProfileBinding): whether a user is logged
 * in, whether documents can be attached, whether the identification card shows, and the status of the user's last
 * uploaded document.
 */
public final class ProfileViewModel extends BaseViewModel {

    /**
     * A user is logged in (the profile icon shows).
     */
    public final boolean isLoggedIn;

    /**
     * The logged-in user may attach documents (the personal card shows).
     */
    public final boolean isAuthorized;

    /**
     * Whether the identification card (limits_card) shows, as the binding reads it: for a logged-in user, with a
     * value from the start (the binding passes it to setVisible as it is).
     */
    public final LiveData<Boolean> loading;

    /**
     * Header text; it stays null when no user is logged in, because only the constructor and the
     * status callback set it.
     */
    private final MutableLiveData<String> statusData = new MutableLiveData<>();

    public ProfileViewModel(@NonNull Application application, @NonNull RegistrationRepository repository) {
        super(application);
        this.isLoggedIn = SessionState.getInstance().getUserData() != null;
        // Authorization requires a logged-in user, so isAuthorized true always means isLoggedIn is
        // true.
        this.isAuthorized = isLoggedIn && AccountHelper.canAttachDocuments();
        // Starts as isLoggedIn and is never changed here, so it stays true for a logged-in user
        // and false otherwise.
        this.loading = new MutableLiveData<>(isLoggedIn);
        if (isLoggedIn) {
            setLoading(true);
            // The header names the user; the status of the last uploaded document follows when it comes.
            statusData.setValue(SessionState.getInstance().getUserData().getFullName());
            subscribe(repository.getUploadStatuses(), this::onUploadStatuses);
        }
        if (isAuthorized) {
            // The attach-documents page lists the types the session holds.
            subscribe(repository.getDocumentTypes(false), SessionState.getInstance()::setDocumentTypes);
        }
    }

    /**
     * The user's name, with the status text of the last uploaded document once one was uploaded.
     */
    public LiveData<String> getStatusData() {
        return statusData;
    }

    private void onUploadStatuses(List<UploadStatusResponse> statuses) {
        // Loading ends on any reply, including an empty or null list.
        setLoading(false);
        if (statuses != null && !statuses.isEmpty()) {
            // Only the first status is shown. For example, a header "Full Name" becomes "Full Name
            // · " followed by that status's text; an empty list leaves the name alone.
            statusData.setValue(statusData.getValue() + " · " + getApplication().getString(statuses.get(0).getStatusText()));
        }
    }
}
