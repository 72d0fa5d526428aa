/*
 * Requests a verification code by email or by SMS and reports the outcome. sendVerificationCode
 * picks the channel from an int type. Each request subscribes through the base class with a
 * success handler and an error handler, and each of these handlers turns loading off. A successful
 * response is posted on codeResult. A failed response or a thrown error becomes a dialog event
 * built by showError.
 */
package com.selvetia.totogaming.application.myprofile.verify;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.util.ApiResult;
import app.util.ErrorMessages;

import app.api.ClientApiFactory;

import app.event.Event;

public final class SendCodeVerificationViewModel extends BaseUserViewModel {

    /**
     * Created lazily in getCodeResult and shared by both channels, so an observer cannot tell from
     * the LiveData alone whether an email or an SMS code was sent.
     */
    private MutableLiveData<ResponseData> codeResult;

    public SendCodeVerificationViewModel(@NonNull final Application application,
                                         @NonNull final ProfileRepository profileRepository,
                                         @NonNull final RegistrationRepository registrationRepository,
                                         @NonNull final SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationRepository, settingsRepository);
    }

    private void requestEmailCode() {
        setLoading(true);
        subscribeWithError(
                ClientApiFactory.create().sendVerificationCodeToEmail(),
                this::handleEmailCodeSent,
                this::handleEmailCodeError
        );
    }

    private void requestSmsCode() {
        setLoading(true);
        subscribeWithError(
                ClientApiFactory.create().sendVerificationCodeToMobileNumber(),
                this::handleSmsCodeSent,
                this::handleSmsCodeError
        );
    }

    private void handleEmailCodeSent(final ResponseData result) {
        setLoading(false);
        // A null response only clears loading; nothing is posted and no error is shown.
        if (result != null) {
            if (result.isSuccessPlatform()) {
                getCodeResult().postValue(result);
            } else {
                // Email failures translate the response's error message list. The SMS path instead
                // maps the result code first.
                showError(SessionState.getInstance().getTranslation(result.getErrorMessageList()));
            }
        }
    }

    private void handleEmailCodeError(final Throwable throwable) {
        setLoading(false);
        // The throwable is not used; the user sees a fixed error text.
        showError(this.getApplication().getString(R.string.text_verfication_error));
    }

    private void handleSmsCodeSent(final ResponseData result) {
        setLoading(false);
        if (result != null) {
            if (result.isSuccessPlatform()) {
                getCodeResult().postValue(result);
            } else {
                // ErrorMessages maps the result code to a message, which is then translated
                // through the session.
                showError(SessionState.getInstance().getTranslation(
                        ErrorMessages.getErrorMessage(result.getResult())
                ));
            }
        }
    }

    private void handleSmsCodeError(final Throwable throwable) {
        setLoading(false);
        showError(this.getApplication().getString(R.string.text_verfication_error));
    }

    @NonNull
    public MutableLiveData<ResponseData> getCodeResult() {
        if (codeResult == null) {
            codeResult = new MutableLiveData<>();
        }
        return codeResult;
    }

    @Override
    protected void showError(final String errorMessage) {
        // Every failure in this class goes through here. It builds status 8, with the verification
        // error string passed to setCount and the given message as text.
        getDialogLiveData().postValue(
                new Event<>(
                        ApiResult
                                .newBuilder()
                                .setStatus(8)
                                .setCount(R.string.text_verfication_error)
                                .setText(errorMessage)
                                .build()
                )
        );
    }

    @Override
    public void observe(@NonNull final LifecycleOwner owner) {
        super.observe(owner);
        // After the base cleanup, only codeResult observers of that owner are removed.
        getCodeResult().removeObservers(owner);
    }

    public void sendVerificationCode(final int type) {
        // Both request methods set loading again. Type 2 sends by email and type 3 by SMS. Any
        // other type starts no request and leaves loading on.
        setLoading(true);
        if (type == 2) {
            requestEmailCode();
        } else if (type == 3) {
            requestSmsCode();
        }
    }
}
