/*
 * Drives a set of identification requests against the API from CupisApiFactory and exposes each
 * outcome as lazily created LiveData for the screen to observe. The constructor starts
 * loadClientStatus at once, so the status request is already running before any observer attaches.
 * Each action sets loading to true and subscribes to one endpoint. Its response handler clears
 * loading, then either publishes the result or, for the submit, send, payload and identify paths,
 * shows the server's error list in a dialog with the negative button hidden. The error callbacks
 * only clear the loading flag.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.cupisNew.IdentifyCupisPayload;
import com.selvetia.totogaming.model.rest.data.request.cupisNew.TinkoffRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.CupisClientStatusResponse;

import app.api.CupisApiFactory;
import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.util.ApiResult;

public final class CupisIdentificationViewModel extends BaseUserViewModel {

    private MutableLiveData<String> identifyResult;
    private MutableLiveData<CupisClientStatusResponse> clientStatus;

    private MutableLiveData<String> tinkoffResult;
    private MutableLiveData<Boolean> submitSuccess;
    private MutableLiveData<String> sendResult;
    private MutableLiveData<String> payloadResult;

    public CupisIdentificationViewModel(@NonNull Application application,
                                        @NonNull ProfileRepository profileRepository,
                                        @NonNull RegistrationRepository registrationRepository,
                                        @NonNull SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationRepository, settingsRepository);
        // The status request starts here. Because the result is held in a MutableLiveData, a
        // screen that attaches its observer later still receives the latest status.
        loadClientStatus();
    }

    @NonNull
    MutableLiveData<Boolean> getSubmitSuccess() {
        // Each getter creates its LiveData on first access, whether a response handler or the
        // screen calls it first. Both then share one instance.
        if (submitSuccess == null) {
            submitSuccess = new MutableLiveData<>();
        }
        return submitSuccess;
    }

    private void handleSubmitResponse(ResponseData data) {
        setLoading(false);
        // A success only sets the flag to true. The response payload is not read on this path.
        if (data.isSuccessPlatform()) {
            getSubmitSuccess().setValue(true);
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());

        }
    }

    /**
     * Apart from stopping the loading indicator, nothing is shown for a failed request.
     */
    private void handleSubmitError(Throwable e) {
        setLoading(false);
    }

    /**
     * Uses the same initialization endpoint as checkTinkoff, but reports through submitSuccess and
     * shows server errors on failure.
     */
    public void submitTinkoff(TinkoffRequest request) {
        setLoading(true);
        // The API object is obtained from the factory on every call rather than kept in a field.
        subscribeWithError(CupisApiFactory.create().initializeTinkoff(request),
                this::handleSubmitResponse,
                this::handleSubmitError
        );
    }

    @NonNull
    MutableLiveData<String> getSendResult() {
        if (sendResult == null) {
            sendResult = new MutableLiveData<>();
        }
        return sendResult;
    }

    private void handleSendResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            // The payload is cast to String. A payload of another type would throw
            // ClassCastException here.
            getSendResult().setValue((String) data.getData());
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());

        }
    }

    private void handleSendError(Throwable e) {
        setLoading(false);
    }

    /**
     * Sends the request to the initializeEsiaToSimple endpoint. The string result is delivered
     * through getSendResult.
     */
    public void sendTinkoff(TinkoffRequest request) {
        setLoading(true);
        subscribeWithError(CupisApiFactory.create().initializeEsiaToSimple(request),
                this::handleSendResponse,
                this::handleSendError
        );
    }

    @NonNull
    MutableLiveData<String> getPayloadResult() {
        if (payloadResult == null) {
            payloadResult = new MutableLiveData<>();
        }
        return payloadResult;
    }

    private void handlePayloadResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            // Uses toString() rather than a cast, so any payload type is accepted. A null payload
            // would throw NullPointerException here.
            getPayloadResult().setValue(data.getData().toString());
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());

        }
    }

    private void handlePayloadError(Throwable e) {
        setLoading(false);
    }

    /**
     * Calls the identifyToSimpleLevel endpoint. The payload text is reported through
     * getPayloadResult.
     */
    public void identifyWithPayload(IdentifyCupisPayload payload) {
        setLoading(true);
        subscribeWithError(CupisApiFactory.create().identifyToSimpleLevel(payload),
                this::handlePayloadResponse,
                this::handlePayloadError
        );
    }

    @NonNull
    MutableLiveData<String> getIdentifyResult() {
        if (identifyResult == null) {
            identifyResult = new MutableLiveData<>();
        }
        return identifyResult;
    }

    private void handleIdentifyResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            getIdentifyResult().setValue((String) data.getData());
        } else {
            showMessage(ApiResult.newBuilder()
                    .setText(data.getErrorMessageList())
                    .setNegativeButtonVisibility(View.GONE)
                    .build());

        }
    }

    private void handleIdentifyError(Throwable e) {
        setLoading(false);
    }

    /**
     * Sends the payload to the verify endpoint. Its string result is published through
     * getIdentifyResult.
     */
    public void verifyWithPayload(IdentifyCupisPayload payload) {
        setLoading(true);
        subscribeWithError(CupisApiFactory.create().verify(payload),
                this::handleIdentifyResponse,
                this::handleIdentifyError
        );
    }

    @NonNull
    MutableLiveData<String> getTinkoffResult() {
        if (tinkoffResult == null) {
            tinkoffResult = new MutableLiveData<>();
        }
        return tinkoffResult;
    }

    private void handleTinkoffResponse(ResponseData data) {
        setLoading(false);
        // An unsuccessful response shows nothing on this path. Only a success updates
        // tinkoffResult.
        if (data.isSuccessPlatform()) {
            getTinkoffResult().setValue((String) data.getData());
        }
    }

    private void handleTinkoffError(Throwable e) {
        setLoading(false);
    }

    public void checkTinkoff(TinkoffRequest request) {
        setLoading(true);
        subscribeWithError(CupisApiFactory.create().initializeTinkoff(request),
                this::handleTinkoffResponse,
                this::handleTinkoffError
        );
    }


    private void handleClientStatusResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            // The payload is cast to CupisClientStatusResponse. An unsuccessful reply leaves the
            // previous status value in place.
            getClientStatus().setValue((CupisClientStatusResponse) data.getData());
        }
    }

    @NonNull
    public MutableLiveData<CupisClientStatusResponse> getClientStatus() {

        if (clientStatus == null) {
            clientStatus = new MutableLiveData<>();
        }
        return clientStatus;
    }

    /**
     * Can be called again after construction. Each successful reply replaces the value held by
     * getClientStatus.
     */
    public void loadClientStatus() {
        setLoading(true);
        subscribe(
                CupisApiFactory.create().checkClientStatus(),
                this::handleClientStatusResponse
        );
    }

}
