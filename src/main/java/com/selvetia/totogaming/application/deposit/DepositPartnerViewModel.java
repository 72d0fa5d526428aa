/*
 * Loads partner-specific choice lists for a deposit form, such as banks, amounts, cards, coin
 * types and pay-ways, and submits deposits, reporting every outcome through LiveData.
 * dispatchPaymentFields and dispatchPaymentFieldsWithCode choose a fetch method from the field's
 * action and the payment method id, and fill the field's URL template with String.format. Each
 * fetch subscribes to a Single from PartnerApiFactory and passes the reply to a matching post
 * method. That post method maps the reply into PaymentChooseItem id/label pairs and publishes
 * them, tagged with the action, on the shared choose-items LiveData. submitDeposit and
 * submitCardDeposit send the actual payment and route the reply to handleMakePaymentResult or
 * handleAccountResponse.
 */
package com.selvetia.totogaming.application.deposit;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.PartnerApiFactory;
import app.api.PaymentsApiProvider;
import app.betting.SessionState;
import app.event.Event;
import app.util.ApiResult;
import app.util.ErrorMessages;
import app.util.UrlProvider;

import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.enums.PaymentActionType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaAmountList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankTransferAmountList;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.AmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.CoinPaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.InterKassaOutputPayways;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AmountItemPayGiga;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.BankCardsList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.DrawsItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavalePayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaAmountsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankList;
import com.xlivebet.sport.R;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loading flag, dialog and message channels, choose-items LiveData and the subscribe helpers
 * all come from PaymentViewModel, so every result here reaches the view through the superclass's
 * observers.
 */
public final class DepositPartnerViewModel extends PaymentViewModel {

    public DepositPartnerViewModel(@NonNull Application application) {
        super(application);
    }

    //<editor-fold desc="Response Processors">

    private void handleAccountResponse(@NonNull ResponseData importantData) {
        // Loading is cleared before branching so the indicator stops whether the card deposit
        // succeeded or not. On success the localized message is shown and the whole ResponseData
        // goes to depositResult through postValue. On failure a dialog event carrying the server's
        // error list is set through setValue, which Android requires to run on the main thread.
        setLoading(false);

        if (importantData.isSuccessPlatform()) {
            showDepositSuccess(getContext().getString(R.string.deposit_account_success));
            getDepositResult().postValue(importantData);
        } else getDialogLiveData()
                .setValue(new Event<>(ApiResult.newBuilder()
                        .setCount(R.string.navigation_label_deposit)
                        .setText(importantData.getErrorMessageList())
                        .setStatus(8)
                        .build()));

    }

    //</editor-fold>

    //<editor-fold desc="Post Response Processors">

    private void postBankTransferAmounts(int action, JetAnindaBankTransferAmountList bankTransferAmounts) {
        // Each draw becomes a choice keyed by its active-amount id and labelled with its amount. A
        // null reply only clears loading and publishes nothing, so the field keeps whatever list
        // it had.
        setLoading(false);

        if (bankTransferAmounts != null) {
            List<PaymentChooseItem> items = new ArrayList<>();

            for (JetAnindaBankTransferAmountItem amount : bankTransferAmounts.getDraws()) {
                items.add(new PaymentChooseItem(amount.getActiveAmountId(), amount.getAmount()));
            }

            // All chooser lists share one LiveData, so pairing the list with the action lets the
            // observer route it to the field that asked for it.
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Card code becomes the id and the card text becomes the label. Loading is left untouched,
     * matching fetchBankCards, which never sets it.
     */
    private void postBankCards(int action, List<BankCardsList> cardsList) {
        if (cardsList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();

            for (BankCardsList cardsItem : cardsList) {
                items.add(new PaymentChooseItem(cardsItem.getCode(), cardsItem.getCard()));
            }

            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }

    }

    /**
     * Walking the LinkedHashMap keeps the choices in the reply's insertion order. The map key is
     * the id and the value's name is the label.
     */
    private void postCoinPaymentItems(int action, LinkedHashMap<String, CoinPaymentResponse> responseLinkedHashMap) {
        setLoading(false);

        if (responseLinkedHashMap != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (Map.Entry<String, CoinPaymentResponse> entry : responseLinkedHashMap.entrySet()) {
                items.add(new PaymentChooseItem(entry.getKey(), entry.getValue().getName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * This is the generic mapper used by the default CHOOSER path and by every CHOOSER_2 and
     * CHOOSER_SINGLE field: bank code becomes the id and bank name the label. Loading is not
     * touched because fetchAdditionalParameters never sets it.
     */
    private void postAdditionalParameters(int action, List<AdditionalParameterItem> additionalParameterItems) {
        if (additionalParameterItems != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (AdditionalParameterItem item : additionalParameterItems) {
                items.add(new PaymentChooseItem(item.getBankCode(), item.getBankName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }

    }


    /**
     * There are three outcomes. When status is true, refCode/amount choices are published. When
     * status is false, a null list is published for the action and the server error is shown. When
     * the reply is null, only loading is cleared.
     */
    private void postEnvoyPayAmounts(int action, EnvoyPayAmountList envoyPayAmountList) {
        setLoading(false);

        if (envoyPayAmountList != null && envoyPayAmountList.isStatus()) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (DrawsItem draw : envoyPayAmountList.getDraws()) {
                items.add(new PaymentChooseItem(draw.getRefCode(), draw.getAmount()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        } else if (envoyPayAmountList != null) {
            // Publishing null for this action gives observers a value for the field even when the
            // amounts request failed, before the error message appears.
            getChooseItemsLiveData().setValue(new Pair<>(action, null));
            showMessage(ApiResult.newBuilder()
                    .setCount(R.string.navigation_label_deposit)
                    .setText(envoyPayAmountList.getError())
                    .setStatus(8)
                    .build());
        }
    }

    /**
     * Only a reply whose status is true yields choices (slug as id, bank name as label). A false
     * status is dropped without any message, unlike the EnvoyPay amounts reply.
     */
    private void postEnvoyPayBanks(int action, EnvoyPayBankList envoyPayBankList) {
        setLoading(false);

        if (envoyPayBankList != null && envoyPayBankList.isStatus()) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (EnvoyPayBankItem bank : envoyPayBankList.getBanks()) {
                items.add(new PaymentChooseItem(bank.getSlug(), bank.getBankName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Bank code and name become the id and label. There is no loading change, matching
     * fetchExpressQrBanks.
     */
    private void postExpressQrBanks(int action, ExpressQrBankList expressQrBankList) {
        if (expressQrBankList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (ExpressQrBankItem bank : expressQrBankList.getBanks()) {
                items.add(new PaymentChooseItem(bank.getBankCode(), bank.getBankName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * The reply is a bare list rather than a wrapper, and each bank's slug is the id and its name
     * the label.
     */
    private void postGoPayProBanks(int action, List<GoPayProBankItem> goPayProBankItemList) {
        setLoading(false);

        if (goPayProBankItemList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (GoPayProBankItem draw : goPayProBankItemList) {
                items.add(new PaymentChooseItem(draw.getSlug(), draw.getName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    private void postGoPayProAmounts(int action, GoPayProAmountList goPayProAmountList) {
        setLoading(false);

        // Choices are published only when the wrapper reports success. Otherwise the field
        // receives nothing and just the loading flag is reset.
        if (goPayProAmountList != null && goPayProAmountList.isSucceed()) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (AmountItem draw : goPayProAmountList.getDraws()) {
                items.add(new PaymentChooseItem(draw.getRefCode(), draw.getAmount()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * This path has no status check and no loading change: any non-null list is mapped
     * code-to-name.
     */
    private void postHavaleBanks(int action, HavaleBankList havaleBankList) {
        if (havaleBankList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (HavaleBankItem bank : havaleBankList.getBanks()) {
                items.add(new PaymentChooseItem(bank.getBankCode(), bank.getBankName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    /**
     * Non-null replies are mapped from active-amount id and amount without checking a status flag.
     * The else branch publishes a null list for the action and then shows the reply's error text.
     */
    private void postHavaleAmounts(int action, HavalePayAmountList havalePayAmountList) {
        setLoading(false);

        if (havalePayAmountList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (HavaleAmountItem amount : havalePayAmountList.getDraws()) {
                items.add(new PaymentChooseItem(amount.getActiveAmountId(), amount.getAmount()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        } else {
            getChooseItemsLiveData().setValue(new Pair<>(action, null));
            showMessage(ApiResult.newBuilder()
                    .setCount(R.string.navigation_label_deposit)
                    .setText(havalePayAmountList.getError())
                    .setStatus(8)
                    .build());
        }
    }

    private void postInterKassaPayways(int action, InterKassaOutputPayways interKassaOutputPayways) {
        setLoading(false);

        // Choices are built only when the reply is OK and carries a data map. The map's values are
        // copied into a list, so their order follows the map's values() iteration.
        if (interKassaOutputPayways.isOK() && interKassaOutputPayways.getData() != null) {
            List<Data> list = new ArrayList<>(interKassaOutputPayways.getData().values());
            List<PaymentChooseItem> items = new ArrayList<>();

            for (Data data : list) {
                // Only the first entry of each pay-way's name list is used as the label. Each
                // pay-way therefore needs at least one name, or get(0) throws
                // IndexOutOfBoundsException.
                items.add(new PaymentChooseItem(data.getAlias(), data.getName().get(0).getName()));
            }

            getChooseItemsLiveData().setValue(new Pair<>(action, items));

        }
    }

    private void postJetAnindaAmounts(int action, JetAnindaAmountList jetAnindaAmountList) {
        setLoading(false);

        // The success branch maps active-amount id and amount. The else branch publishes null for
        // the action and then the reply's error text, in the same shape as postHavaleAmounts.
        if (jetAnindaAmountList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (JetAnindaAmountItem amount : jetAnindaAmountList.getDraws()) {
                items.add(new PaymentChooseItem(amount.getActiveAmountId(), amount.getAmount()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        } else {
            getChooseItemsLiveData().setValue(new Pair<>(action, null));
            showMessage(ApiResult.newBuilder()
                    .setCount(R.string.navigation_label_deposit)
                    .setText(jetAnindaAmountList.getError())
                    .setStatus(8)
                    .build());
        }
    }

    private void postJetAnindaBanks(int action, JetAnindaBankList jetAnindaBankList) {
        setLoading(false);

        // Bank code and name become the id and label. The loading flag set by fetchJetAnindaBanks
        // is cleared here on every reply.
        if (jetAnindaBankList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (JetAnindaBankItem bank : jetAnindaBankList.getBanks()) {
                items.add(new PaymentChooseItem(bank.getBankCode(), bank.getBankName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    private void postPayGigaAmounts(int action, PayGigaAmountsResponse payGigaAmountList) {
        setLoading(false);

        if (payGigaAmountList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (AmountItemPayGiga amount : payGigaAmountList.getAmount()) {
                // The amount is numeric in this reply, so String.valueOf turns it into the label
                // text, while the id is used as is.
                items.add(new PaymentChooseItem(amount.getId(), String.valueOf(amount.getAmount())));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    private void postPayGigaBanks(int action, PayGigaBankList payGigaBankList) {
        // Loading is neither set by fetchPayGigaBanks nor cleared here.
        if (payGigaBankList != null) {
            List<PaymentChooseItem> items = new ArrayList<>();
            for (PayGigaBankItem bank : payGigaBankList.getBanks()) {
                items.add(new PaymentChooseItem(bank.getBankCode(), bank.getBankName()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    private void postRocketPayBanks(int action, RocketPayBankList rocketPayBankList) {
        // The body's own status field must equal 200. Any other value publishes nothing.
        if (rocketPayBankList != null && rocketPayBankList.getStatus() == 200) {
            List<PaymentChooseItem> items = new ArrayList<>();

            for (RocketPayBankItem bank : rocketPayBankList.getBanks()) {
                items.add(new PaymentChooseItem(bank.getBankId(), bank.getBankTitle()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }
    //</editor-fold>

    //<editor-fold desc="Fetch Methods">

    private void fetchBankTransferAmounts(String url, int action) {
        // Each fetch builds a fresh partner API. The lambda captures action, so the reply is
        // tagged with the field that requested it even if other requests are in flight.
        setLoading(true);
        Single<JetAnindaBankTransferAmountList> observable = PartnerApiFactory.create().getJetAnindaBankTransferAmounts(url);
        subscribe(observable, bankTransferAmounts -> postBankTransferAmounts(action, bankTransferAmounts));
    }

    private void fetchBankCards(String url, int action) {
        // No loading indicator is shown for this request.
        Single<List<BankCardsList>> observable = PartnerApiFactory.create().getBankCards(url);
        subscribe(observable, cardsList -> postBankCards(action, cardsList));
    }

    private void fetchCoinPaymentItems(String url, int action) {
        setLoading(true);
        // The reply type is a LinkedHashMap so that postCoinPaymentItems can keep the server's
        // ordering.
        Single<LinkedHashMap<String, CoinPaymentResponse>> responseApiObservable = PartnerApiFactory.create().getCoinPaymentMethods(url);
        subscribe(responseApiObservable, coinPaymentResponseLinkedHashMap -> postCoinPaymentItems(action, coinPaymentResponseLinkedHashMap));
    }

    private void fetchAdditionalParameters(String url, int action) {
        Single<List<AdditionalParameterItem>> observable = PartnerApiFactory.create().getAdditionalParameters(url);
        subscribe(observable, additionalParameterItems -> postAdditionalParameters(action, additionalParameterItems));
    }

    private void fetchEnvoyPayAmounts(String url, int action) {
        setLoading(true);
        Single<EnvoyPayAmountList> observable = PartnerApiFactory.create().getEnvoyPayAmounts(url);
        subscribe(observable, envoyPayAmountList -> postEnvoyPayAmounts(action, envoyPayAmountList));
    }

    private void fetchEnvoyPayBanks(String url, int action) {
        setLoading(true);
        Single<EnvoyPayBankList> observable = PartnerApiFactory.create().getEnvoyPayBanks(url);
        subscribe(observable, envoyPayBankList -> postEnvoyPayBanks(action, envoyPayBankList));
    }

    private void fetchExpressQrBanks(String url, int action) {
        Single<ExpressQrBankList> observable = PartnerApiFactory.create().getExpressQrBanks(url);
        subscribe(observable, expressQrBankList -> postExpressQrBanks(action, expressQrBankList));
    }

    private void fetchGoPayProBanks(String url, int action) {
        setLoading(true);
        Single<List<GoPayProBankItem>> observable = PartnerApiFactory.create().getGoPayProBanks(url);
        subscribe(observable, goPayProBankItemList -> postGoPayProBanks(action, goPayProBankItemList));
    }

    private void fetchGoPayProAmounts(String url, int action) {
        setLoading(true);
        Single<GoPayProAmountList> observable = PartnerApiFactory.create().getGoPayProAmounts(url);
        subscribe(observable, goPayProAmountList -> postGoPayProAmounts(action, goPayProAmountList));
    }

    private void fetchHavaleBanks(String url, int action) {
        Single<HavaleBankList> observable = PartnerApiFactory.create().getHavaleBanks(url);
        subscribe(observable, havaleBankList -> postHavaleBanks(action, havaleBankList));
    }

    private void fetchHavaleAmounts(String url, int action) {
        setLoading(true);
        Single<HavalePayAmountList> observable = PartnerApiFactory.create().getHavaleAmounts(url);
        subscribe(observable, havalePayAmountList -> postHavaleAmounts(action, havalePayAmountList));
    }

    private void fetchJetAnindaAmounts(String url, int action) {
        setLoading(true);
        Single<JetAnindaAmountList> observable = PartnerApiFactory.create().getJetAnindaAmounts(url);
        subscribe(observable, jetAnindaAmountList -> postJetAnindaAmounts(action, jetAnindaAmountList));
    }

    private void fetchJetAnindaBanks(String url, int action) {
        setLoading(true);
        Single<JetAnindaBankList> observable = PartnerApiFactory.create().getJetAnindaBanks(url);
        subscribe(observable, jetAnindaBankList -> postJetAnindaBanks(action, jetAnindaBankList));
    }

    private void fetchPayGigaAmounts(String url, int action) {
        setLoading(true);
        Single<PayGigaAmountsResponse> observable = PartnerApiFactory.create().getPayGigaAmounts(url);
        subscribe(observable, payGigaAmountList -> postPayGigaAmounts(action, payGigaAmountList));
    }

    private void fetchPayGigaBanks(String url, int action) {
        Single<PayGigaBankList> observable = PartnerApiFactory.create().getPayGigaBanks(url);
        subscribe(observable, payGigaBankList -> postPayGigaBanks(action, payGigaBankList));
    }

    private void fetchRocketPayBanks(String url, int action) {
        Single<RocketPayBankList> observable = PartnerApiFactory.create().getRocketPayBanks(url);
        // This is the only fetch here given an explicit error handler, which prints the stack
        // trace. On failure nothing is published and the loading flag is not touched.
        subscribeWithError(observable, rocketPayBankList -> postRocketPayBanks(action, rocketPayBankList), Throwable::printStackTrace);
    }
    //</editor-fold>

    private void showDepositSuccess(String depositSuccess) {
        // A null or empty text shows nothing. Otherwise the text travels as the payload with the
        // deposit label as title.
        if (!TextUtils.isEmpty(depositSuccess)) {
            showMessage(ApiResult.newBuilder()
                    .setCode(R.string.deposit_account_success)
                    .setPayload(depositSuccess)
                    .setCount(R.string.label_deposit)
                    .setStatus(4)
                    .build());
        }

    }

    //region Make Payment
    private void handleMakePaymentResult(@NonNull ResponseData importantData) {
        // On success the data is cast to MakePaymentResponse and posted. On failure the shown text
        // falls back in order: the server's error list, then the session translation of the
        // message looked up from the result code, then the description list.
        setLoading(false);

        if (importantData.isSuccessPlatform()) {
            getMakePaymentResult().postValue((MakePaymentResponse) importantData.getData());
        } else {
            String errorMessageList = importantData.getErrorMessageList();
            if (TextUtils.isEmpty(errorMessageList)) {
                String errorMessage = ErrorMessages.getErrorMessage(importantData.getResult());
                errorMessageList = SessionState.getInstance().getTranslation(errorMessage);
            }
            // This is the second fallback: when the translated text is also empty, the description
            // list is shown instead.
            if (errorMessageList.isEmpty()) {
                errorMessageList = importantData.getDescList();
            }
            showMessage(ApiResult.newBuilder()
                    .setCount(R.string.navigation_label_deposit)
                    .setText(errorMessageList)
                    .setStatus(8)
                    .build());
        }

    }

    void submitDeposit(Map<String, Object> params, int gatewayType) {
        setLoading(true);

        // createDepositRequest is the default endpoint. Only a gateway type equal to
        // NEW_PAYMENT_GATEWAY's type replaces it with createDeposit before subscribing.
        Single<ResponseData<MakePaymentResponse>> observable = PaymentsApiProvider.getPaymentsApi()
                .createDepositRequest(params);

        if (PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == gatewayType) {
            observable = PaymentsApiProvider.getPaymentsApi().createDeposit(params);
        }

        subscribe(observable,
                response -> handleMakePaymentResult(response)
        );
    }

    void submitCardDeposit(PayDepositByCardRequest request) {
        setLoading(true);

        // The card-binding reply goes to handleAccountResponse, which either shows the success
        // message and fills depositResult, or opens an error dialog.
        Single<ResponseData<Object>> observable = PaymentsApiProvider.getPaymentsApi()
                .payDepositByBinding(request);

        subscribe(observable,
                response -> handleAccountResponse(response)
        );
    }
    //endregion

    //<editor-fold desc="Payment Fields Handlers">

    void dispatchPaymentFields(PaymentFields paymentFields, int paymentMethodId) {
        // Only CHOOSER, CHOOSER_2 and CHOOSER_SINGLE actions trigger a request; any other action
        // does nothing. Formatted templates receive, in order, the payment base URL, the literal
        // "105" and, for some methods, the user id. For example, a template "%s/banks/%s/%s"
        // becomes base/banks/105/<userId>.
        if (paymentFields.getAction() == PaymentActionType.CHOOSER) {
            // payment methods without a dedicated list load their additional parameters
            switch (paymentMethodId) {
                case PaymentMethod.PAY_GIGA: {
                    // PAY_GIGA and EXPRESS_QR need the logged-in user's id. With no user data no
                    // request is sent, so the field gets no list.
                    final UserData userData = SessionState.getInstance().getUserData();
                    if (userData != null) {
                        fetchPayGigaBanks(String.format(paymentFields.getUrl(),
                                UrlProvider.getPaymentUrl(),
                                "105",
                                userData.getId()), paymentFields.getAction());
                    }
                    break;
                }
                case PaymentMethod.EXPRESS_QR:
                    final UserData userData = SessionState.getInstance().getUserData();
                    if (userData != null) {
                        fetchExpressQrBanks(String.format(paymentFields.getUrl(),
                                UrlProvider.getPaymentUrl(),
                                "105",
                                userData.getId()), paymentFields.getAction());
                    }
                    break;
                // ROCKET_PAY, ENVOY_PAY and BANK_CARDS pass the URL unformatted.
                // INTER_KASSA_DEPOSIT is formatted inside fetchInterKassaPayways.
                case PaymentMethod.ROCKET_PAY:
                    fetchRocketPayBanks(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case PaymentMethod.INTER_KASSA_DEPOSIT:
                    fetchInterKassaPayways(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case PaymentMethod.HAVALE_LIE_PARA:
                    fetchHavaleBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105"), paymentFields.getAction());
                    break;
                case PaymentMethod.JET_ANINDA:
                    fetchJetAnindaBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105"), paymentFields.getAction());
                    break;
                case PaymentMethod.GO_PAY_PRO:
                    fetchGoPayProBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105"), paymentFields.getAction());
                    break;
                case PaymentMethod.ENVOY_PAY:
                    fetchEnvoyPayBanks(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case PaymentMethod.BANK_CARDS:
                    fetchBankCards(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case PaymentMethod.COIN_PAYMENT:
                    fetchCoinPaymentItems(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105"), paymentFields.getAction());
                    break;
                case PaymentMethod.ANINDA_BANK_TRANSFER:
                    fetchBankTransferAmounts(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105"), paymentFields.getAction());
                    break;
                // Any method id not listed above falls back to the generic additional-parameters
                // list.
                default:
                    fetchAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
                    break;
            }
        } else if (paymentFields.getAction() == PaymentActionType.CHOOSER_2) {
            // For CHOOSER_2 and CHOOSER_SINGLE the payment method id is ignored and the generic
            // list is always fetched.
            fetchAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
        } else if (paymentFields.getAction() == PaymentActionType.CHOOSER_SINGLE) {
            fetchAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
        }
    }

    void dispatchPaymentFieldsWithCode(@NonNull PaymentFields paymentFields, int paymentMethodId, String dependentCode) {
        // dependentCode is always the last format argument. For ENVOY_PAY it is the only argument,
        // so that template holds a single placeholder. Only CHOOSER_1 and CHOOSER_2 actions lead
        // to a request.
        if (paymentFields.getAction() == PaymentActionType.CHOOSER_1) {
            switch (paymentMethodId) {
                case PaymentMethod.PAY_GIGA: {
                    // The user data is read without a null check here, unlike the CHOOSER path in
                    // dispatchPaymentFields.
                    fetchPayGigaAmounts(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105",
                            SessionState.getInstance().getUserData().getId(), dependentCode), paymentFields.getAction());
                    break;
                }
                case PaymentMethod.ENVOY_PAY:
                    fetchEnvoyPayAmounts(String.format(paymentFields.getUrl(), dependentCode), paymentFields.getAction());
                    break;
                case PaymentMethod.GO_PAY_PRO:
                    fetchGoPayProAmounts(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl(),
                            "105", dependentCode), paymentFields.getAction());
                    break;
            }

            // JET_ANINDA is handled after the switch rather than as a case, but it is reached only
            // under CHOOSER_1, like the cases above. Method ids matching neither the switch nor
            // this check send nothing.
            if (paymentMethodId == PaymentMethod.JET_ANINDA) {
                fetchJetAnindaAmounts(String.format(paymentFields.getUrl(),
                        UrlProvider.getPaymentUrl(),
                        "105", dependentCode),
                        paymentFields.getAction());
            }
        } else if (paymentFields.getAction() == PaymentActionType.CHOOSER_2) {
            // Under CHOOSER_2 only HAVALE_LIE_PARA requests amounts. Other methods get no list
            // from this call.
            if (paymentMethodId == PaymentMethod.HAVALE_LIE_PARA) {
                fetchHavaleAmounts(String.format(paymentFields.getUrl(),
                        UrlProvider.getPaymentUrl(),
                        "105", dependentCode), paymentFields.getAction());
            }
        }
    }

    void fetchInterKassaPayways(String url, int action) {
        // The literal is parsed to an int, so the template's placeholder at that position must
        // accept an integer; %s and %d both do. The session currency code fills the third
        // placeholder.
        int partnerId = Integer.parseInt("105");
        url = String.format(url,
                UrlProvider.getPaymentUrl(),
                partnerId,
                SessionState.getCurrencyCode());

        Single<InterKassaOutputPayways> observable = PartnerApiFactory.create().getInterKassaPayways(url);
        int finalAction = action;
        // Loading is set only after the URL and Single are built, and it is cleared in
        // postInterKassaPayways.
        setLoading(true);
        subscribe(observable, interKassaOutputPayways -> postInterKassaPayways(finalAction, interKassaOutputPayways));
    }
    //</editor-fold>

    //region LiveData getters
    public MutableLiveData<Event<ApiResult>> getErrorEvents() {
        // Created on first access so that every caller shares one instance. The same lazy pattern
        // is used by the other getters below.
        if (errorEvents == null) {
            errorEvents = new MutableLiveData<>();
        }
        return errorEvents;
    }

    @NonNull
    MutableLiveData<MakePaymentResponse> getMakePaymentResult() {
        if (makePaymentResult == null) {
            makePaymentResult = new MutableLiveData<>();
        }
        return makePaymentResult;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        getPaymentResponse().removeObservers(owner);
        // Only the inherited LiveData, the payment response and the make-payment result are
        // detached from the owner here. depositResult, errorEvents and busyState keep their
        // observers.
        getMakePaymentResult().removeObservers(owner);
    }

    @NonNull
    MutableLiveData<Object> getDepositResult() {
        if (depositResult == null) {
            depositResult = new MutableLiveData<Object>();
        }
        return depositResult;
    }

    @NonNull
    MutableLiveData<Boolean> getBusyState() {
        if (busyState == null) {
            busyState = new MutableLiveData<>();
        }
        return busyState;
    }
    //endregion

    private MutableLiveData<MakePaymentResponse> makePaymentResult;
    /**
     * Receives the whole ResponseData of a successful card deposit from handleAccountResponse.
     */
    private MutableLiveData<Object> depositResult;
    private MutableLiveData<Event<ApiResult>> errorEvents;
    private MutableLiveData<Boolean> busyState;
}
