/*
 * Sends the username and new password to the API and reports the outcome. Success goes to a lazily
 * created LiveData event that CreateNewPasswordFragment observes, and failure goes to a translated
 * message through showMessage. Loading is switched on before the request and off when
 * handleResponse runs.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.api.ApiProvider;
import app.betting.SessionState;
import app.util.ApiResult;

public final class CreateNewPasswordViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> successEvent;

    public CreateNewPasswordViewModel(@NonNull Application application) {
        super(application);
    }


    void submitNewPassword(String username, String password) {
        setLoading(true);
        // handleResponse is passed as the callback for the syncSportCasinoLogin result.
        subscribe(ApiProvider.getInstance().syncSportCasinoLogin(username, password), this::handleResponse);
    }

    private void handleResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess()) {
            // Only true is ever posted; the fragment reacts to the event itself, not to its value.
            getSuccessEvent().setValue(true);
        } else {
            // The server message is translated before being shown; status 8 is the result status set
            // here.
            showMessage(
                    ApiResult.newBuilder()
                            .setCount(R.string.title_choose_username)
                            .setText(SessionState.getInstance().getTranslation(responseData.getMessage()))
                            .setStatus(8)
                            .build()
            );
        }
    }

    @NonNull
    MutableLiveData<Boolean> getSuccessEvent() {
        // Created on first use, so the fragment's observer and removeObservers both work on the
        // same instance.
        if (successEvent == null) {
            successEvent = new MutableLiveData<>();
        }

        return successEvent;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches the owner from successEvent, so a destroyed view no longer receives
        // success callbacks.
        getSuccessEvent().removeObservers(owner);
    }
}
