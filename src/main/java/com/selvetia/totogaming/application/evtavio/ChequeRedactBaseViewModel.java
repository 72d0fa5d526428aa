/*
 * Sends a cheque-redact request for one order number and posts that order number through
 * redactResult on success. Loading is switched on for the call, then off at once on failure or one
 * second after success.
 */
package com.selvetia.totogaming.application.evtavio;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.BettingServiceProvider;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

public class ChequeRedactBaseViewModel extends BaseViewModel {

    private MutableLiveData<String> redactResult;

    public ChequeRedactBaseViewModel(@NonNull Application application) {
        super(application);
    }

    // ===================== RESPONSE =====================

    private void onRedactResponse(String orderNumber, ResponseData response) {
        // A null response, a failed one or one without data all count as not allowed: an error is
        // shown and loading stops at once.
        if (response == null
                || !response.isSuccess()
                || response.getData() == null) {

            showError(getApplication()
                    .getString(R.string.error_cheque_redact_not_allowed));

            setLoading(false);
            return;
        }

        // Observers receive the order number, which the fragment uses to open the redact screen.
        getRedactResult().setValue(orderNumber);
        scheduleLoadingReset();
    }

    // ===================== LOADING =====================

    private void scheduleLoadingReset() {
        // Handler() binds to the looper of the calling thread; stopLoading runs there 1000 ms
        // later.
        new Handler().postDelayed(
                this::stopLoading,
                1000
        );
    }

    private void stopLoading() {
        setLoading(false);
    }

    // ===================== CALL =====================

    public void redactCheque(@NonNull String orderNumber) {

        setLoading(true);

        subscribe(BettingServiceProvider.getBettingService().requestChequeRedact(new ChequeRedactPayload(orderNumber)),

                response ->
                        onRedactResponse(orderNumber,
                                response)
        );
    }

    // ===================== LIVE DATA =====================

    @NonNull
    public MutableLiveData<String> getRedactResult() {
        // Created on first access, so the subclass and its observers share one instance.
        if (redactResult == null) {
            redactResult = new MutableLiveData<>();
        }
        return redactResult;
    }
}
