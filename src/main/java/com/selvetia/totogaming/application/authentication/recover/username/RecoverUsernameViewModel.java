/*
 * Sends a forgotten-user-name request and reports the outcome to RecoverUsernameFragment.
 * recoverUsername turns loading on and subscribes to the API call. onRecoveryResponse turns
 * loading off, then either posts true to the recovered LiveData or posts a dialog event built from
 * the server's error messages. The recovered LiveData is created lazily with a starting value of
 * false, and removeObservers detaches it along with the base observers.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ClientApiFactory;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetUserNamePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.event.Event;

import app.util.ApiResult;

public final class RecoverUsernameViewModel extends BaseViewModel {

    /**
     * Null until the first getRecoveredLiveData call; read it only through that getter so it is
     * never null.
     */
    private MutableLiveData<Boolean> recoveredFlag;

    public RecoverUsernameViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<Boolean> getRecoveredLiveData() {
        if (recoveredFlag == null) {
            recoveredFlag = new MutableLiveData<>(false);
        }

        return recoveredFlag;
    }

    /**
     * The text is sent as typed, wrapped in ForgetUserNamePayload; the fragment passes email or
     * phone text here alike.
     */
    void recoverUsername(@NonNull String email) {
        setLoading(true);
        subscribe(
                ClientApiFactory
                        .create()
                        .forgetUserName(new ForgetUserNamePayload(email)),
                this::onRecoveryResponse
        );
    }

    private void onRecoveryResponse(ResponseData response) {
        setLoading(false);

        if (response.isSuccessPlatform()) {
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            getRecoveredLiveData().postValue(true);
        } else {
            // The dialog carries the recover-username title resource and the server's error
            // message list; status 8 and kind 5000 are passed through to ApiResult as given.
            getDialogLiveData().postValue(
                    new Event<>(
                            ApiResult.newBuilder()
                                    .setCount(R.string.title_recover_username)
                                    .setText(response.getErrorMessageList())
                                    .setStatus(8)
                                    .setKind(5000)
                                    .build()
                    )
            );
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // The base observers are removed first, then observers of the recovered flag, for the same
        // owner.
        super.removeObservers(owner);
        getRecoveredLiveData().removeObservers(owner);
    }
}
