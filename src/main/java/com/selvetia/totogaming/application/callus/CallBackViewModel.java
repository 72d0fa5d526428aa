package com.selvetia.totogaming.application.callus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ClientApiFactory;
import app.betting.SessionState;
import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;
import app.util.ApiResult;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

/**
 * A ViewModel which contains logics for call back.
 */
public final class CallBackViewModel extends BaseUserViewModel {

    /**
     * Create instance of CallBackViewModel
     *
     * @param application  {@link Application}.
     * @param profileRepository   {@link ProfileRepository}.
     * @param registrationRepository  {@link RegistrationRepository}.
     * @param settingsRepository  {@link SettingsRepository}.
     */
    public CallBackViewModel(
            @NonNull final Application application,
            @NonNull final ProfileRepository profileRepository,
            @NonNull final RegistrationRepository registrationRepository,
            @NonNull final SettingsRepository settingsRepository) {
        // Country loading starts only when a general config is already present. Without one, no
        // default country is requested.
        super(application, profileRepository, registrationRepository, settingsRepository);
        if (SessionState.getInstance().getGeneralConfig() != null) {
            loadCountries(SessionState.getInstance().getGeneralConfig().getDefaultCountry());
        }
    }


    /**
     * Holds a boolean value about success operation.
     */
    private MutableLiveData<Boolean> callBackSuccess;
    private MutableLiveData<UserData> userData;

    /**
     * Sends a call-back request.
     */
    public void sendCallBack(CreateCallPayload payload) {
        setLoading(true);
        subscribeWithError(
                ClientApiFactory.create().createCallRequest(payload),
                this::onCallBackResponse,
                this::onCallBackError
        );
    }

    @NonNull
    public MutableLiveData<UserData> getUserDataLiveData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    /**
     * Lazily creates and returns callBackSuccess.
     *
     * @return A {@link MutableLiveData} instance holding a {@link Boolean}.
     */
    @NonNull
    public MutableLiveData<Boolean> getCallBackSuccessLiveData() {
        if (callBackSuccess == null) {
            // Starts as false, so observers get an initial false before any request has finished.
            callBackSuccess = new MutableLiveData<>(false);
        }
        return callBackSuccess;
    }

    /**
     * Handles the call-back response.
     *
     * @param responseData response of the call-back request.
     */
    private void onCallBackResponse(final ResponseData responseData) {
        setLoading(false);
        // Loading is stopped for any response, but success is only reported when the platform flag
        // is set. A failed platform response gives no message here.
        if (responseData.isSuccessPlatform()) {
            showSuccessMessage();
            getCallBackSuccessLiveData().postValue(true);
        }
    }

    /**
     * Stops loading after an error.
     *
     * @param throwable requested exception.
     */
    private void onCallBackError(final Throwable throwable) {
        // The error is dropped after loading stops. The success live data keeps its current value.
        setLoading(false);
    }

    /**
     * Shows Operation Successful message to user.
     */
    private void showSuccessMessage() {
        showMessage(ApiResult.newBuilder()
                .setCode(R.string.order_call_back_successfully)
                .setCount(R.string.success)
                .setStatus(4)
                .build());
    }

    /**
     * Besides the base handling, merges the new data into the session's stored user when there is
     * one. It also publishes the data to observers, and a null value is ignored.
     */
    @Override
    protected void updateUserData(UserData userData) {
        super.updateUserData(userData);
        if (userData != null) {
            UserData user = SessionState.getInstance().getUserData();
            if (user != null) {
                user.update(userData);
            }
            getUserDataLiveData().postValue(userData);
        }
    }
}
