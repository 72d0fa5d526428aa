/*
 * Runs the partner withdrawal screen's server calls and turns their answers into LiveData for the
 * view. Withdrawal submits go to one of two payment API endpoints, picked by the partner's gateway
 * id. Chooser fields are filled from either the partner bet-shop list or a per-field bank list
 * URL, and both end up in the shared choose-items LiveData paired with the field's action. Submit
 * results become a success message and result value, a verification prompt, or an error dialog
 * whose button either posts the refresh trigger or navigates to deposit. The LiveData holders are
 * created lazily on first access.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.enums.PaymentActionType;
import com.selvetia.totogaming.model.rest.data.enums.ResponseStatusCode;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.BetShopItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.xlivebet.sport.R;

import app.api.ClientApiFactory;
import app.api.ConfigurationApiFactory;
import app.api.PartnerApiFactory;
import app.api.PaymentsApiProvider;
import app.betting.SessionState;
import app.event.Event;
import app.payment2.PaymentSettingParams;
import app.util.ApiResult;
import app.util.DeviceUtils;
import app.util.ErrorMessages;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds on PaymentViewModel, which supplies the loading flag, the dialog, navigation,
 * choose-items and cards LiveData, and the subscribe helpers used here.
 */
public final class WithdrawalPartnerViewModel extends PaymentViewModel {

    /**
     * Set to true by the verify-dialog callbacks so the view can reload after the user verifies.
     */
    private MutableLiveData<Boolean> refreshTrigger;
    private MutableLiveData<ClientBalance> balance;
    private MutableLiveData<MakePaymentResponse> paymentResult;
    /**
     * Set to true when a submit answers with result code 148.
     */
    private MutableLiveData<Boolean> verificationRequired;

    public WithdrawalPartnerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears the loading flag only in onPaymentResult, so the spinner stays on until the response
     * is handled.
     */
    void submitPayment(Map<String, Object> params, boolean showNotification, int partnerPaymentGatewayId) {
        setLoading(true);
        Single<ResponseData<MakePaymentResponse>> request = PaymentsApiProvider.getPaymentsApi()
                .createWithdrawalRequest(params);
        // The default request is the withdrawal-request endpoint; only a gateway id equal to
        // NEW_PAYMENT_GATEWAY's type switches to the createWithdrawal endpoint with the same
        // params.
        if (PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == partnerPaymentGatewayId) {
            request = PaymentsApiProvider.getPaymentsApi().createWithdrawal(params);
        }
        subscribe(request, response -> onPaymentResult(showNotification, response));
    }

    /**
     * Only a CHOOSER action starts a bank list load, using the field URL unchanged; other actions
     * do nothing here.
     */
    public void onPaymentAction(@NonNull PaymentFields paymentFields, int value) {
        if (paymentFields.getAction() == PaymentActionType.CHOOSER) {
            String requestUrl = paymentFields.getUrl();
            loadBankList(requestUrl, paymentFields);
        }
    }


    /**
     * CHOOSER_1 treats the field URL as a format pattern and fills it with value, so a URL ending
     * "code=%s" with value "AB" is requested as "code=AB". CHOOSER and CHOOSER_2 use the URL as
     * is, and any other action loads nothing.
     */
    void onPaymentActionWithArg(@NonNull PaymentFields paymentFields, int i, String value) {
        if (paymentFields.getAction() == PaymentActionType.CHOOSER_1) {
            String requestUrl = String.format(paymentFields.getUrl(),
                    value);
            loadBankList(requestUrl, paymentFields);
        } else if (paymentFields.getAction() == PaymentActionType.CHOOSER) {
            String requestUrl = paymentFields.getUrl();
            loadBankList(requestUrl, paymentFields);
        } else if (paymentFields.getAction() == PaymentActionType.CHOOSER_2) {
            String requestUrl = paymentFields.getUrl();
            loadBankList(requestUrl, paymentFields);
        }
    }

    /**
     * Ignores the field's own URL and always asks the configuration API for the partner bet shops;
     * a failure is only printed, so the chooser simply gets no list.
     */
    public void loadPaymentFields(final PaymentFields paymentFields) {
        subscribeWithError(ConfigurationApiFactory
                        .create()
                        .getPartnerBetshopsList(),
                response -> onBetShopsLoaded(paymentFields, response),
                Throwable::printStackTrace);
    }

    void loadBalance() {
        subscribe(ClientApiFactory.create()
                .getClientBalance(), this::onBalanceLoaded);
    }

    /**
     * Lazily created so that the observing view and the posting callbacks share one instance from
     * the first access on.
     */
    @NonNull
    MutableLiveData<ClientBalance> getBalance() {
        if (balance == null) {
            balance = new MutableLiveData<>();
        }
        return balance;
    }

    @NonNull
    MutableLiveData<MakePaymentResponse> getPaymentResult() {
        if (paymentResult == null) {
            paymentResult = new MutableLiveData<>();
        }
        return paymentResult;
    }

    @NonNull
    MutableLiveData<Boolean> getVerificationRequired() {
        if (verificationRequired == null) {
            verificationRequired = new MutableLiveData<>();
        }
        return verificationRequired;
    }

    @NonNull
    MutableLiveData<Boolean> getRefreshTrigger() {
        if (refreshTrigger == null) {
            refreshTrigger = new MutableLiveData<>();
        }
        return refreshTrigger;
    }

    /**
     * Detaches the owner from the result, balance and cards LiveData in addition to whatever the
     * base class removes.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getPaymentResult().removeObservers(owner);
        getBalance().removeObservers(owner);
        getCardsLiveData().removeObservers(owner);
    }

    // ========== Private Methods ===========

    private void loadBankList(String requestUrl, PaymentFields paymentFields) {
        // A failed request is only printed; on success handleAdditionalParams turns the items into
        // chooser entries.
        subscribeWithError(PartnerApiFactory.create()
                        .getAdditionalParameters(requestUrl),
                bankItems -> handleAdditionalParams(paymentFields, bankItems),
                Throwable::printStackTrace);
    }

    /**
     * A null or unsuccessful response posts nothing. Otherwise shops in another currency are
     * dropped, the rest become chooser items, and the list is sorted by title before posting.
     */
    private void onBetShopsLoaded(final PaymentFields paymentFields, ResponseData<List<BetShopItem>> response) {
        if (response != null && response.isSuccessPlatform()) {
            addDisposable(io.reactivex.Flowable.fromIterable(response.getData())
                    .filter(WithdrawalPartnerViewModel::isSameCurrency)
                    .map(WithdrawalPartnerViewModel::toPaymentChooseItem)
                    .toSortedList(WithdrawalPartnerViewModel::compareByTitle)
                    .subscribe(list -> postPaymentChooseList(paymentFields, list)));
        }
    }

    /**
     * Plain String.compareTo, so ordering is case-sensitive and needs non-null titles.
     */
    private static int compareByTitle(PaymentChooseItem item1, PaymentChooseItem item2) {
        return item1.getTitle().compareTo(item2.getTitle());
    }

    /**
     * Compares the shop's currency id with the session currency code, so the shop's currency id
     * must not be null.
     */
    private static boolean isSameCurrency(BetShopItem betShopItem) {
        return betShopItem.getCurrencyId().equals(SessionState.getCurrencyCode());
    }

    /**
     * The shop id becomes the item id and the title joins name and address, so name "Central" and
     * address "Main St 5" give "Central ( Main St 5 )".
     */
    private static PaymentChooseItem toPaymentChooseItem(BetShopItem betShopItem) {
        return new PaymentChooseItem(
                betShopItem.getId(),
                String.format("%s ( %s )", betShopItem.getName(), betShopItem.getAddress()));
    }

    private void postPaymentChooseList(PaymentFields paymentFields, List<PaymentChooseItem> betShops) {
        // setValue requires the main thread, as LiveData does for setValue.
        getChooseItemsLiveData().setValue(new Pair<>(paymentFields.getAction(), betShops));
    }

    /**
     * A null list posts nothing, while an empty list posts an empty chooser. Each bank code
     * becomes an item id and its bank name the title, in server order.
     */
    private void handleAdditionalParams(PaymentFields paymentFields, List<AdditionalParameterItem> bankItems) {
        if (bankItems != null) {
            final List<PaymentChooseItem> choosePaymentList = new ArrayList<>();
            for (AdditionalParameterItem bankItem : bankItems) {
                choosePaymentList.add(new PaymentChooseItem(bankItem.getBankCode(), bankItem.getBankName()));
            }

            getChooseItemsLiveData().setValue(new Pair<>(paymentFields.getAction(), choosePaymentList));
        }
    }

    /**
     * Loading is cleared first, so every branch below leaves the spinner off.
     */
    private void onPaymentResult(boolean showNotification, ResponseData<MakePaymentResponse> response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            final UserData userData = SessionState.getInstance().getUserData();
            // On a beta build, a missing user or a user without mobile verification gets the
            // verify dialog, and the successful result is then neither posted nor followed by a
            // PaymentSettingParams reset.
            if (DeviceUtils.isBetaBuild() && (userData == null || !userData.isMobileVerified())) {
                showVerificationRequired();

            } else {
                if (showNotification) {
                    showWithdrawalSuccess(getContext().getString(R.string.text_withdrawal_success));
                }
                getPaymentResult().postValue(response.getData());
                // Runs only after the result is posted, so saved payment settings are dropped only
                // for a completed, published withdrawal.
                PaymentSettingParams.reset();
            }
        } else if (response.getResult() == 148) {
            getVerificationRequired().setValue(true);
        } else {
            // The mapped message is computed before the ERROR_VERIFY check but only the last
            // branch uses it.
            String errorResult = ErrorMessages.getErrorMessage(response.getResult());
            if (response.getResult() == ResponseStatusCode.ERROR_VERIFY) {
                final ApiResult apiData = ApiResult.newBuilder()
                        .setStatus(8)
                        .setCode(R.string.go_to_verify)
                        .setRetryCount(R.string.button_label_verify)
                        .setKind(1)
                        .setCallback(this::postRefreshTrigger)
                        .build();
                getDialogLiveData().setValue(new Event<>(apiData));
            } else {
                final String errorMessage = SessionState.getInstance().getTranslation(errorResult);
                // When no mapped message exists the server's description text is shown; otherwise
                // its translation is used.
                final String result = TextUtils.isEmpty(errorResult) ? response.getDescList() : errorMessage;
                final ApiResult apiData = ApiResult.newBuilder()
                        .setStatus(8)
                        .setCount(R.string.title_online_withdrawal_methods)
                        .setText(result)
                        .setRetryCount(R.string.label_deposit)
                        .setKind(1)
                        .setCallback(this::navigateToDeposit)
                        .build();
                getDialogLiveData().setValue(new Event<>(apiData));
            }
        }
    }

    /**
     * The dialog's button posts the refresh trigger, so the view can reload after the user goes
     * through verification.
     */
    private void showVerificationRequired() {
        final ApiResult apiData = ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.text_withdraw)
                .setCode(R.string.go_to_verify)
                .setRetryCount(R.string.button_label_verify)
                .setKind(1)
                .setCallback(this::postRefresh)
                .build();
        getDialogLiveData().setValue(new Event<>(apiData));
    }

    private void navigateToDeposit() {
        getNavigationLiveData().postValue(R.id.action_deposit);
    }

    private void postRefresh() {
        getRefreshTrigger().postValue(true);
    }

    /**
     * A failed balance call leaves the last posted balance in place.
     */
    private void onBalanceLoaded(ResponseData<ClientBalance> result) {
        if (result.isSuccessPlatform()) {
            getBalance().postValue(result.getData());
        }
    }

    /**
     * An empty text shows nothing; the message is passed to the base showMessage as the payload of
     * a status-4 ApiResult.
     */
    private void showWithdrawalSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            showMessage(ApiResult.newBuilder()
                    .setCode(R.string.text_withdrawal_success)
                    .setPayload(result)
                    .setCount(R.string.text_withdraw)
                    .setStatus(4)
                    .build());
        }
    }

    private void postRefreshTrigger() {
        getRefreshTrigger().postValue(true);
    }

}
