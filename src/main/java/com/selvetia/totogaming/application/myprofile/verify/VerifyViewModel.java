/*
 * Sends verification codes and checks entered codes for email or phone, choosing the channel from
 * an int type. Each public call turns loading on and subscribes through the base class with a
 * success handler and an error handler, and each of these handlers turns loading off. Successful
 * sends are posted on sendCodeResult and successful verifications on verifyResult. Failures become
 * dialog events with the verification error title. Their text comes from the response, from the
 * throwable or from a fixed string, depending on the path.
 */
package com.selvetia.totogaming.application.myprofile.verify;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.verification.VerifyEmailPhoneRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.remote.ProfileRepository;
import app.remote.RegistrationRepository;
import app.remote.SettingsRepository;

import app.util.ApiResult;
import app.util.ErrorMessages;
import app.util.NoOpLogger;

import app.api.ClientApiFactory;

import app.event.Event;

public final class VerifyViewModel extends BaseUserViewModel {

    /**
     * Both LiveData fields are created lazily in their getters and posted to from the response
     * handlers.
     */
    private MutableLiveData<ResponseData> sendCodeResult;
    private MutableLiveData<ResponseData> verifyResult;

    public VerifyViewModel(@NonNull final Application application,
                           @NonNull final ProfileRepository profileRepository,
                           @NonNull final RegistrationRepository registrationRepository,
                           @NonNull final SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationRepository, settingsRepository);
    }

    private void verifyEmail(final String code) {
        setLoading(true);
        // The code is wrapped in VerifyEmailPhoneRequest, the same request type the phone path
        // uses.
        subscribeWithError(
                ClientApiFactory.create().verifyClientEmail(new VerifyEmailPhoneRequest(code)),
                this::handleEmailVerified,
                this::handleEmailVerifyError
        );
    }

    private void verifyPhone(final String code) {
        setLoading(true);
        subscribeWithError(
                ClientApiFactory.create().verifyClientMobileNumber(new VerifyEmailPhoneRequest(code)),
                this::handlePhoneVerified,
                this::handlePhoneVerifyError
        );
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

    private void handleEmailVerified(final ResponseData result) {
        setLoading(false);
        // A null response only clears loading; nothing is posted and no error is shown.
        if (result != null) {
            if (result.isSuccessPlatform()) {
                getVerifyResult().postValue(result);
            } else {
                // Built here rather than through showError, but with the same status and title.
                // The text is the result code mapped by ErrorMessages and then translated.
                showMessage(
                        ApiResult.newBuilder()
                                .setStatus(8)
                                .setCount(R.string.text_verfication_error)
                                .setText(
                                        SessionState.getInstance().getTranslation(
                                                ErrorMessages.getErrorMessage(result.getResult())
                                        )
                                )
                                .build()
                );
            }
        }
    }

    private void handleEmailVerifyError(final Throwable throwable) {
        setLoading(false);
        // Unlike the other error handlers, this one shows the throwable's own message and does not
        // log it.
        showError(throwable.getMessage());
    }

    private void handlePhoneVerified(final ResponseData result) {
        setLoading(false);
        if (result != null) {
            if (result.isSuccessPlatform()) {
                getVerifyResult().postValue(result);
            } else {
                showMessage(
                        ApiResult.newBuilder()
                                .setStatus(8)
                                .setCount(R.string.text_verfication_error)
                                .setText(
                                        SessionState.getInstance().getTranslation(
                                                ErrorMessages.getErrorMessage(result.getResult())
                                        )
                                )
                                .build()
                );
            }
        }
    }

    private void handlePhoneVerifyError(final Throwable throwable) {
        setLoading(false);
        // The localized message goes to NoOpLogger, and the user sees the fixed error text.
        NoOpLogger.logTag(throwable.getLocalizedMessage());
        showError(this.getApplication().getString(R.string.text_verfication_error));
    }

    private void handleEmailCodeSent(final ResponseData result) {
        setLoading(false);
        if (result != null) {
            if (result.isSuccessPlatform()) {
                getSendCodeResult().postValue(result);
            } else {
                // The result code is mapped and translated, as on the verify paths.
                showError(SessionState.getInstance().getTranslation(
                        ErrorMessages.getErrorMessage(result.getResult())
                ));
            }
        }
    }

    private void handleEmailCodeError(final Throwable throwable) {
        setLoading(false);
        NoOpLogger.logTag(throwable.getLocalizedMessage());
        showError(this.getApplication().getString(R.string.text_verfication_error));
    }

    private void handleSmsCodeSent(final ResponseData result) {
        setLoading(false);
        if (result != null) {
            if (result.isSuccessPlatform()) {
                getSendCodeResult().postValue(result);
            } else {
                // The SMS path translates the response's message directly instead of mapping its
                // result code.
                showError(SessionState.getInstance().getTranslation(
                        result.getMessage()
                ));
            }
        }
    }

    private void handleSmsCodeError(final Throwable throwable) {
        setLoading(false);
        NoOpLogger.logTag(throwable.getLocalizedMessage());
        showError(this.getApplication().getString(R.string.text_verfication_error));
    }

    @NonNull
    public MutableLiveData<ResponseData> getSendCodeResult() {
        if (sendCodeResult == null) {
            sendCodeResult = new MutableLiveData<>();
        }
        return sendCodeResult;
    }

    @NonNull
    public MutableLiveData<ResponseData> getVerifyResult() {
        if (verifyResult == null) {
            verifyResult = new MutableLiveData<>();
        }
        return verifyResult;
    }

    @Override
    protected void showError(final String errorMessage) {
        // Gives the same dialog as the inline showMessage calls: status 8, the verification error
        // title, and the given text.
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
        // After the base cleanup, sendCodeResult observers of that owner are removed.
        getSendCodeResult().removeObservers(owner);
    }

    public void sendCode(final int type) {
        // Both request methods set loading again. A type other than 2 or 3 starts no request and
        // leaves loading on.
        setLoading(true);
        if (type == 2) {
            requestEmailCode();
        } else if (type == 3) {
            requestSmsCode();
        }
    }

    /**
     * Type 2 calls verifyEmail and type 3 calls verifyPhone, as sendCode sends them. Any other type
     * only turns loading on.
     */
    public void verifyCode(final int type, final String code) {
        setLoading(true);
        if (type == 2) {
            verifyEmail(code);
        } else if (type == 3) {
            verifyPhone(code);
        }
    }
}
