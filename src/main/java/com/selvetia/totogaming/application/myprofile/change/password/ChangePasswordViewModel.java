/*
 * Sends a password change request and turns the response into a dialog event. On success it also
 * posts true on passwordChangedResult. changePassword turns loading on and subscribes through the
 * base class. The response handler turns loading off, posts the dialog, and on success also stores
 * the new password on the first device account of the app's account type. The observe override
 * removes result observers per owner.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import android.accounts.AccountManager;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.ChangePasswordRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.util.ApiResult;

import app.api.ClientApiFactory;

import app.event.Event;

public final class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Created lazily, so read it only through getPasswordChangedResult.
     */
    private MutableLiveData<Boolean> passwordChangedResult;

    public ChangePasswordViewModel(@NonNull final Application application) {
        super(application);
    }

    void changePassword(@NonNull CharSequence oldPassword, @NonNull CharSequence newPassword) {
        setLoading(true);
        // Both CharSequence values are turned into strings for the request. The handler also gets
        // newPassword so it can update the stored account afterwards.
        subscribe(
                ClientApiFactory.create().resetPassword(new ChangePasswordRequest(oldPassword.toString(), newPassword.toString())),
                (rd) -> handlePasswordChangeResponse(newPassword, rd)
        );
    }

    private void handlePasswordChangeResponse(
            @NonNull final CharSequence newPassword,
            @NonNull final ResponseData responseData
    ) {
        // Loading is turned off before either branch, so the dialog appears without the loading
        // state.
        setLoading(false);
        // Status 4 marks success and status 8 marks failure in the ApiResult that the screen shows.
        if (responseData.isSuccessPlatform()) {
            getDialogLiveData().postValue(
                    new Event<>(
                            ApiResult
                                    .newBuilder()
                                    .setCount(R.string.label_change_password)
                                    .setCode(R.string.success_message)
                                    .setStatus(4)
                                    .build()
                    )
            );
            // store the new password on the saved account
            final AccountManager accountManager = AccountManager.get(getApplication());
            // Only the first account of that type is updated. When there is none, the success
            // dialog and result still go out but nothing is stored on the device.
            if (accountManager.getAccountsByType("com.xlivebet.sport").length > 0) {
                accountManager.setPassword(
                        accountManager
                                .getAccountsByType("com.xlivebet.sport")[0],
                        newPassword.toString()
                );
            }
            // Posted after the dialog event and only on success, so a failure leaves the screen
            // where it is.
            getPasswordChangedResult().postValue(true);
        } else {
            getDialogLiveData().postValue(
                    new Event<>(
                            ApiResult
                                    .newBuilder()
                                    .setCount(R.string.label_change_password)
                                    .setText(responseData.getErrorMessage())
                                    .setStatus(8)
                                    .build()
                    )
            );
        }
    }

    @NonNull
    MutableLiveData<Boolean> getPasswordChangedResult() {
        // Lazy creation gives the fragment and this class one shared instance.
        if (passwordChangedResult == null) {
            passwordChangedResult = new MutableLiveData<>();
        }
        return passwordChangedResult;
    }

    @Override
    public void observe(@NonNull final LifecycleOwner owner) {
        super.observe(owner);
        // After the base cleanup, this also removes password-result observers of that owner.
        getPasswordChangedResult().removeObservers(owner);
    }
}
