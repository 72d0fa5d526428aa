/*
 * Holds the state for a deposit screen that works with saved cards. It loads the attached cards,
 * fetches deposit details by id and sends deposits through two endpoints, turning each reply into
 * LiveData values or dialog events. Every call goes through the base subscribe, and each submit
 * sets loading on before the call and off in its handler. Most LiveData fields are created on
 * first use by their getters, and removeObservers detaches one owner from all of them.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.model.BindingCard;

import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.NumberFormatter;
import app.payment2.VerificationMessages;

import app.event.Event;

import app.api.ApiProvider;
import app.api.PaymentServiceApiProvider;

import java.util.List;

public class OnlineDepositAttachedViewModel extends BaseViewModel {

    private MutableLiveData<Integer> errorCode;
    private MutableLiveData<List<BindingCard>> paymentMethods;
    private MutableLiveData<Object> statusLiveData;
    private MutableLiveData<ResponseData> responseLiveData;
    @NonNull
    private final MutableLiveData<Boolean> successLiveData = new MediatorLiveData<>();

    public OnlineDepositAttachedViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<Integer> getErrorCodeLiveData() {
        if (errorCode == null) {
            errorCode = new MutableLiveData<>();
        }
        return errorCode;
    }

    @NonNull
    MutableLiveData<Object> getStatusLiveData() {
        if (statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    @NonNull
    MutableLiveData<ResponseData> getResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    @NonNull
    MutableLiveData<List<BindingCard>> getPaymentMethodsLiveData() {
        if (paymentMethods == null) {
            paymentMethods = new MutableLiveData<>();
        }
        return paymentMethods;
    }

    void loadPaymentMethods() {
        this.subscribe(PaymentServiceApiProvider.getPaymentServiceApi().getAttachedCards(), this::onPaymentMethodsLoaded);
    }

    private void onPaymentMethodsLoaded(ResponseData data) {
        // A failed reply or null data leaves the current card list unchanged. The data is cast to
        // a card list without any checks.
        if (data.isSuccess() && data.getData() != null) {
            //noinspection unchecked
            getPaymentMethodsLiveData().setValue((List<BindingCard>) data.getData());
        }
    }

    void fetchDepositDetails(int id) {
        subscribe(ApiProvider.getInstance().getDepositDetails(id)
                , this::postSuccessMessage
        );
    }

    private void postSuccessMessage(ResponseData data){
        // Only a message exactly equal to "Success" is published, with matching case. Any other
        // reply, or null, is dropped without a message.
        if (data!=null && "Success".equals(data.getMessage())){
            getResponseLiveData().setValue(data);
        }
    }

    void submitPayment(MakeDepositRequest makeDepositRequest) {
        setLoading(true);
        subscribe(PaymentServiceApiProvider.getPaymentServiceApi().makeDeposit(makeDepositRequest), this::onDepositResponse);
    }

    void submitOnlineDeposit(MakeDepositRequest makeDepositRequest) {
        setLoading(true);
        subscribe(ApiProvider.getInstance().makePayment(makeDepositRequest), this::onDepositSubmitted);
    }

    private void onDepositResponse(Object response) {
        setLoading(false);
        String message = response.toString();
        // A reply whose text is a number becomes an error code; for example, a reply reading "105"
        // publishes 105. Any other text goes to handleDepositError.
        if (NumberFormatter.matchesNumber(message)) {
            getErrorCodeLiveData().setValue(Integer.parseInt(message));
        } else {
            handleDepositError(response);
        }
    }

    private void onDepositSubmitted(ResponseData data) {
        setLoading(false);
        // The deposit label string stands in for the payment method name in the success message.
        handleDepositResult(data, getApplication().getString(R.string.label_deposit));
        // The raw reply is published after the dialogs, for success and failure alike.
        getStatusLiveData().setValue(data);
    }

    private void navigateToProfile() {
        // Navigates to the profile destination; used as the verify button's action.
        getNavigationLiveData().setValue(R.id.profile);
    }

    /**
     * Shows an error dialog with a verify button that navigates to the profile.
     *
     * @param titleRes the localized title.
     */
    private void showVerificationError(@StringRes int titleRes) {
        getDialogLiveData().setValue(new Event<>(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(titleRes)
                .setRetryCount(R.string.text_verify)
                .setCallback(this::navigateToProfile)
                .build()));
    }

    private void handleDepositResult(ResponseData result, String paymentMethodName) {
        if (result.isSuccess()) {
            showMessage(ApiResult.newBuilder()
                    .setErrorMessage(paymentMethodName)
                    .setCode(R.string.deposit_account_success)
                    .setStatus(4)
                    .build());
            // Set only on success; a failed result shows the server message through showError.
            getSuccessLiveData().setValue(true);
        } else {
            showError(result.getMessage());
        }
    }

    protected void handleDepositError(Object errorMessage) {
        // Only the first verification message is shown, mapped to its string. With no messages, a
        // generic deposit error dialog with status 8 is shown.
        List<Integer> messages = VerificationMessages.extractMessageList(errorMessage);
        if (!CollectionUtils.isEmptyList(messages)) {
            showVerificationError(VerificationMessages.getMessage(messages.get(0)));
        } else {
            getDialogLiveData().setValue(new Event<>(ApiResult.newBuilder()
                    .setCount(R.string.error_text_deposit)
                    .setStatus(8)
                    .build()));
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // The getters create any LiveData that does not exist yet, so these calls never meet a
        // null field.
        getErrorCodeLiveData().removeObservers(owner);
        getPaymentMethodsLiveData().removeObservers(owner);
        getStatusLiveData().removeObservers(owner);
        getResponseLiveData().removeObservers(owner);
        getSuccessLiveData().removeObservers(owner);
    }
}
