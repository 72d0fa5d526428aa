/*
 * Submits deposits through the payment service API and turns its untyped reply into either a
 * payment id or an error dialog. submitDeposit and submitTellCellPayment set loading and
 * subscribe. Their handlers treat a numeric reply string as a payment id: it becomes an
 * IdramDeposit for the Idram method or a plain id otherwise. Any other reply goes to
 * handleDepositError. The payment name LiveData mirrors the current deposit item through a
 * mediator source registered in the constructor.
 */
package com.selvetia.totogaming.application.deposit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.PaymentServiceApiProvider;
import app.event.Event;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.NumberFormatter;
import app.payment2.VerificationMessages;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;
import com.xlivebet.sport.R;

import io.reactivex.Single;

import java.util.List;

public final class DepositPaymentViewModel extends BaseViewModel {

    @NonNull
    private final MutableLiveData<Integer> codeLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Integer> resultCodeLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<DepositItem> depositItemLiveData = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    @NonNull
    private final MediatorLiveData<String> paymentNameLiveData = new MediatorLiveData<>();
    private MutableLiveData<Integer> paymentIdLiveData;
    private MutableLiveData<IdramDeposit> idramDepositLiveData;
    @NonNull
    MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
    private int paymentType;

    public DepositPaymentViewModel(@NonNull Application application) {
        super(application);

        // The source is registered once, so every deposit item set later updates the displayed
        // name. As with any MediatorLiveData, the name only flows while something observes
        // paymentNameLiveData.
        paymentNameLiveData.addSource(getDepositItemLiveData(), this::showPaymentName);
    }

    private void handleMakeDepositResponse(MakeDepositRequest depositRequest, Object response) {
        // The reply's toString must match a number. For example, a reply of 12345 with the Idram
        // method posts IdramDeposit(12345, the localized receiver name, the fixed receiver id
        // string), while any other method posts just 12345. A non-numeric reply is treated as an
        // error payload.
        setLoading(false);

        String receiver = getContext().getString(R.string.toto_idram_receiver_name);
        String paymentId = response.toString();

        if (NumberFormatter.matchesNumber(paymentId)) {
            if (depositRequest.getPaymentType() == PaymentMethod.IDRAM_METHOD) {
                IdramDeposit idramDeposit = new IdramDeposit(Integer.parseInt(paymentId), receiver, "IDRAM_RECEIVER_ID");
                getIdramDepositLiveData().postValue(idramDeposit);
            } else {
                getPaymentIdLiveData().postValue(Integer.parseInt(paymentId));
            }
        } else {
            handleDepositError(response);
        }
    }

    private void handleTellCellResponse(Object response) {
        setLoading(false);

        String paymentId = response.toString();
        // TellCell has no Idram-specific branch: a numeric reply always goes to the plain payment
        // id LiveData.
        if (NumberFormatter.matchesNumber(paymentId)) {
            getPaymentIdLiveData().postValue(Integer.parseInt(paymentId));
        } else {
            handleDepositError(response);
        }
    }

    private void handleDepositError(Object response) {
        // Only the first extracted verification code is shown, as a dialog whose extra button runs
        // navigateToProfile. When no codes are found, a generic deposit error dialog appears
        // instead.
        List<Integer> list = VerificationMessages.extractMessageList(response);
        if (!CollectionUtils.isEmptyList(list)) {
            showVerifyError(VerificationMessages.getMessage(list.get(0)));

        } else {
            getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder()
                    .setCount(R.string.error_text_deposit)
                    .setStatus(8)
                    .build()));
        }
    }

    //region LiveData setters
    private void showPaymentName(DepositItem depositItem) {
        paymentNameLiveData.setValue(depositItem.getPaymentName());
    }
    //endregion

    private void navigateToProfile() {
        // Used as the callback of the verification dialog, so pressing its verify button moves
        // navigation to the profile destination.
        getNavigationLiveData().postValue(R.id.profile);
    }

    private void showVerifyError(int errorResId) {
        getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(errorResId)
                .setRetryCount(R.string.text_verify)
                .setCallback(this::navigateToProfile)
                .build()));
    }

    @NonNull
    public MutableLiveData<DepositItem> getDepositItemLiveData() {
        return depositItemLiveData;
    }

    @NonNull
    MutableLiveData<IdramDeposit> getIdramDepositLiveData() {
        if (idramDepositLiveData == null) {
            idramDepositLiveData = new MutableLiveData<>();
        }
        return idramDepositLiveData;
    }

    @NonNull
    public MutableLiveData<Integer> getCodeLiveData() {
        return codeLiveData;
    }

    @NonNull
    public MutableLiveData<Integer> getResultCodeLiveData() {
        return resultCodeLiveData;
    }

    public int getPaymentType() {
        return paymentType;
    }

    @NonNull
    public MediatorLiveData<String> getPaymentNameLiveData() {
        return paymentNameLiveData;
    }

    //region LiveData getters
    @NonNull
    MutableLiveData<Integer> getPaymentIdLiveData() {
        if (paymentIdLiveData == null) {
            paymentIdLiveData = new MutableLiveData<>();
        }
        return paymentIdLiveData;
    }
    //endregion

    void submitDeposit(MakeDepositRequest request) {
        setLoading(true);

        Single<Object> cart = PaymentServiceApiProvider
                .getPaymentServiceApi().makeDeposit(request);

        subscribe(cart, response -> handleMakeDepositResponse(request, response));
    }

    void submitTellCellPayment(MakeTellCellPaymentRequest request) {
        setLoading(true);

        Single<Object> cart = PaymentServiceApiProvider
                .getPaymentServiceApi().makeTellCellPayment(request);

        subscribe(cart, this::handleTellCellResponse);
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        // The lazy getters create these LiveData if absent, so detaching observers never meets a
        // null field.
        getPaymentIdLiveData().removeObservers(owner);
        getIdramDepositLiveData().removeObservers(owner);
    }
}
