/*
 * Supports the password recovery screen. requestSmsToken asks the server for a new recovery code
 * and resetPassword submits the code with the new password, both through ClientApiFactory with
 * loading shown during the call. Successful responses go to two lazily created LiveData values
 * that screens observe, while failures become a translated message or a dialog event, so those
 * LiveData observers only ever see successes. removeObservers detaches a screen from both values
 * along with the base observers.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.api.ClientApiFactory;
import app.event.Event;
import app.betting.SessionState;
import app.util.DeviceUtils;
import app.util.ErrorMessages;
import app.util.NoOpLogger;
import app.util.ApiResult;

public final class ResetPasswordViewModel extends BaseViewModel {

    private MutableLiveData<ResponseData> smsResponseData;
    private MutableLiveData<ResponseData> resetResponseData;

    public ResetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void handleError(final String errorMessage) {
        final String mappedMessage = SessionState.getInstance().getTranslation(errorMessage);
        showMessage(ApiResult.newBuilder().setText(mappedMessage).setStatus(8).build());
    }

    /**
     * Created on first access, so the screen and the response handlers share one instance.
     */
    @NonNull
    MutableLiveData<ResponseData> getSmsResponseData() {
        if (smsResponseData == null) {
            smsResponseData = new MutableLiveData<>();
        }

        return smsResponseData;
    }

    @NonNull
    MutableLiveData<ResponseData> getResetResponseData() {
        if (resetResponseData == null) {
            resetResponseData = new MutableLiveData<>();
        }

        return resetResponseData;
    }

    /**
     * Loading stays on until one of the two handlers below runs.
     */
    void requestSmsToken(String username, String phoneNumber) {
        setLoading(true);
        subscribeWithError(ClientApiFactory.create()
                        .sendRecoveryToken(new SendRecoveryTokenPayload(username, phoneNumber)),
                this::onSmsTokenResponse, this::onSmsTokenError);
    }

    private void onSmsTokenResponse(ResponseData responseData) {
        setLoading(false);
        // A response that arrives but reports failure has its error key mapped to message text,
        // then translated. Transport errors go to onSmsTokenError instead and are only logged.
        if (responseData.isSuccessPlatform()) {
            getSmsResponseData().postValue(responseData);
        } else {
            final String message = ErrorMessages.getErrorMessage(responseData.getErrorEntryKey());
            final String mappedMessage = SessionState.getInstance().getTranslation(message);
            showMessage(ApiResult.newBuilder().setText(mappedMessage).setStatus(8).build());
        }
    }

    private void onSmsTokenError(Throwable throwable) {
        setLoading(false);
        NoOpLogger.logMessage(throwable.getLocalizedMessage());
    }

    void resetPassword(String username, String phoneNumber, String token, String newPassword) {
        setLoading(true);
        subscribe(ClientApiFactory.create().forgetPassword(new ForgetPasswordPayload(phoneNumber, token, newPassword)), this::onResetResponse);
    }

    /**
     * Both failure branches post a dialog event with the same status. They differ only in where
     * the server's error text and the error_recover_password string are placed, chosen by the two
     * DeviceUtils flags.
     */
    private void onResetResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform()) {
            getResetResponseData().postValue(responseData);
        } else {
            if (DeviceUtils.isBetaBuild() || DeviceUtils.isFeatureOff()) {
                getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder().setStatus(8)
                        .setCount(R.string.error_recover_password).setText(responseData.getErrorMessage()).build()));
            } else {
                getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder().setStatus(8)
                        .setErrorMessage(responseData.getErrorMessage()).setCode(R.string.error_recover_password).build()));
            }
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // Calling the getters here creates both values if they did not exist yet.
        getSmsResponseData().removeObservers(lifecycleOwner);
        getResetResponseData().removeObservers(lifecycleOwner);
    }
}
