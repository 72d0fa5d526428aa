/*
 * Handles the tax-number and birth-date steps of client identification through the API from
 * ClientApiFactory, publishing results via lazily created LiveData. The constructor starts
 * loadClientStatus, so the status request runs before the screen observes. Each action sets
 * loading, subscribes to one endpoint, and lets its response handler clear loading and then
 * publish the result or show the server's error list. submitBirthDate also writes the accepted
 * date into the shared SessionState user data. saveInn reports its success through the same
 * birthDateSaved LiveData as submitBirthDate.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.profile.EditClientBirthdatePayload;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.betting.SessionState;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.util.ApiResult;

import app.api.ClientApiFactory;

public final class IdentificationViewModel extends BaseUserViewModel {

    private MutableLiveData<String> innResult;
    private MutableLiveData<ClientStatusResponse> clientStatus;
    private MutableLiveData<Boolean> birthDateSaved;

    public IdentificationViewModel(@NonNull Application application,
                                   @NonNull ProfileRepository profileRepository,
                                   @NonNull RegistrationRepository registrationRepository,
                                   @NonNull SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationRepository, settingsRepository);
        loadClientStatus();
    }

    private void handleInnResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            getInnResult().setValue((String) data.getData());
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());

        }
    }

    private void handleInnError(Throwable e) {
        setLoading(false);
    }

    /**
     * Sends the payload to getClientInn. On success the String payload is published through
     * innResult, and on failure the error list is shown.
     */
    public void submitInn(InnPayload payload) {
        setLoading(true);
        subscribeWithError(ClientApiFactory.create().getClientInn(payload),
                this::handleInnResponse,
                this::handleInnError
        );
    }

    @NonNull
    MutableLiveData<String> getInnResult() {
        if (innResult == null) {
            innResult = new MutableLiveData<>();
        }
        return innResult;
    }

    private void handleStatusResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            // postValue may be called from any thread and delivers on the main thread later.
            // setValue, used in handleInnResponse, must be called on the main thread.
            getClientStatus().postValue((ClientStatusResponse) data.getData());
        }
    }

    @NonNull
    public MutableLiveData<ClientStatusResponse> getClientStatus() {

        if (clientStatus == null) {
            clientStatus = new MutableLiveData<>();
        }
        return clientStatus;
    }

    public void loadClientStatus() {
        setLoading(true);
        subscribe(
                ClientApiFactory.create().checkClientCupisStatus(),
                this::handleStatusResponse
        );
    }

    @NonNull
    public MutableLiveData<Boolean> getBirthDateSaved() {
        if (birthDateSaved == null) {
            birthDateSaved = new MutableLiveData<>();
        }
        return birthDateSaved;
    }

    private void handleBirthDateResponse(String birthDate, ResponseData data) {
        setLoading(false);

        // All three checks must hold: platform success, a non-null payload, and a payload of true.
        // A successful reply carrying false is therefore shown as an error. The payload must be a
        // Boolean, or the cast throws.
        if (data.isSuccessPlatform() && data.getData() != null && ((Boolean) data.getData())) {
            // Keeps the cached session profile in step, so later reads of the session user data
            // see the new date. This is skipped when there is no user data in the session.
            if (SessionState.getInstance().getUserData() != null) {
                SessionState.getInstance().getUserData().setBirthDate(birthDate);
            }
            getBirthDateSaved().postValue(true);
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());
        }
    }

    private void handleBirthDateError(Throwable e) {
        setLoading(false);
    }

    public void submitBirthDate(String birthDate) {
        setLoading(true);
        // The lambda carries the original birthDate along, because the handler writes that value,
        // not anything from the response, into the session.
        subscribeWithError(ClientApiFactory.create().editClientBirthdate(new EditClientBirthdatePayload(birthDate)),
                data -> handleBirthDateResponse(birthDate, data),
                this::handleBirthDateError
        );
    }

    private void handleInnSaveResponse(ResponseData data) {
        setLoading(false);

        if (data.isSuccessPlatform() && data.getData() != null && ((Boolean) data.getData())) {
            // Success is posted to birthDateSaved, the same LiveData used by submitBirthDate, so
            // an observer of that getter reacts to either save.
            getBirthDateSaved().postValue(true);
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());
        }
    }

    private void handleInnSaveError(Throwable e) {
        // Unlike the other error handlers in this class, this one reports the failure to Firebase
        // Crashlytics before clearing loading.
        FirebaseCrashlytics.getInstance().recordException(e);
        setLoading(false);
    }

    public void saveInn(InnPayload payload) {
        setLoading(true);
        subscribeWithError(ClientApiFactory.create().validateClientCupis(payload),
                this::handleInnSaveResponse,
                this::handleInnSaveError
        );
    }

}
