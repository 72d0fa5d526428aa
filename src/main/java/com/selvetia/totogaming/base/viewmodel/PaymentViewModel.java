/*
 * Loads payment-related data over two REST clients and publishes each result through lazily
 * created LiveData that the UI observes. Partner calls fetch deposit fields, payment pages and
 * bank cards; client calls fetch or save the current user's confirmation, list saved cards and
 * delete a card. Each load method subscribes a request whose handler clears the loading flag where
 * one was set and writes into a LiveData, and failed client responses become dialog events. Card
 * lists from both the bank-card and saved-card paths are published on one shared LiveData as a
 * pair of an action value and choose items.
 */
package com.selvetia.totogaming.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientConfirmPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.BankCardsList;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.util.ApiResult;
import app.util.ErrorMessages;

import app.event.Event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.api.ClientApiFactory;
import app.api.PartnerApiFactory;

public class PaymentViewModel extends BaseViewModel {

    private MutableLiveData<PaymentResponse> paymentResponse;
    private MutableLiveData<PaymentResponse> depositResponse;
    /**
     * Null until the first loadPaymentFields response arrives; replaced by each later response.
     */
    private LinkedHashMap<String, Integer> depositParams;
    private MutableLiveData<List<ClientCard>> cardsLiveData;
    /**
     * Shared by loadBankCards and loadCards; the Integer carries the action value of the request
     * that produced the list.
     */
    private MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> chooseItemsLiveData;
    private MutableLiveData<Boolean> deleteCardSuccessLiveData;
    private MutableLiveData<ClientConfirmResponse> confirmLiveData;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This observable is for deposit logic.
     *
     * @return observable data
     */
    @NonNull
    public MutableLiveData<PaymentResponse> getDepositResponse() {
        // Created on first access so the view and the result handlers share one instance; the
        // other LiveData getters follow the same pattern.
        if (depositResponse == null) {
            depositResponse = new MutableLiveData<>();
        }

        return depositResponse;
    }

    /**
     * This observable is for payment page data.
     *
     * @return observable data
     */
    @NonNull
    public MutableLiveData<PaymentResponse> getPaymentResponse() {
        if (paymentResponse == null) {
            paymentResponse = new MutableLiveData<>();
        }

        return paymentResponse;
    }

    /**
     * This method load deposit data which will be used to fill ui;
     */
    public void loadPaymentFields(int paymentSystemId, String baseUrl, String currencyAsset) {
        // Cleared in handleDepositParams once the response arrives.
        setLoading(true);
        // The URL is baseUrl, currencyAsset and the id joined in that order, with "_14" added only
        // for the bet-shop method; for example baseUrl "a/", currencyAsset "b/" and an id of 7
        // that is not the bet-shop method give "a/b/7.json".
        subscribe(PartnerApiFactory.create().getPayment(
                baseUrl + currencyAsset + paymentSystemId + (paymentSystemId == PaymentMethod.BET_SHOP_METHOD ? "_14" : "") + ".json"),
                this::handleDepositParams
        );
    }

    /**
     * Loads the payment page for a given endpoint and parameter. Initiates the process of
     * retrieving the page and handles the response accordingly.
     *
     * @param endPoint  the URL endpoint for the payment page.
     * @param parameter the parameter to be appended to the endpoint.
     */
    public void loadPaymentPage(String endPoint, String parameter) {
        setLoading(true);
        // endPoint and parameter are concatenated with no separator, so any "/" or "?" must
        // already be in one of them.
        subscribe(PartnerApiFactory.create().getPayment(endPoint + parameter),
                this::handlePaymentResponse
        );
    }

    /**
     * This method return deposit params
     *
     * @return key value map
     */
    public LinkedHashMap<String, Integer> getDepositParams() {
        // Returns null before loadPaymentFields has completed.
        return this.depositParams;
    }

    public void loadBankCards(String endPoint, int action) {
        // Unlike the other loaders this one does not set the loading flag, and its handler does
        // not clear it.
        subscribe(PartnerApiFactory.create().getBankCards(endPoint),
                v -> handleBankCardsResult(action, v)
        );
    }

    private void handleBankCardsResult(int action, List v) {
        // A null list publishes nothing, so observers keep the previous choose items.
        if (v != null) {
            List items = new ArrayList<>();
            for (BankCardsList cards : (List<BankCardsList>) v) {
                // Each entry maps its code and card to one choose item, keeping the server's
                // order.
                items.add(new PaymentChooseItem(cards.getCode(), cards.getCard()));
            }
            getChooseItemsLiveData().setValue(new Pair<>(action, items));
        }
    }

    public void confirmCard() {
        // Saves the confirmation for the logged-in user's id; success and failure are handled as
        // in confirmPayment, writing to the same confirm LiveData.
        subscribe(ClientApiFactory.create().saveClientConfirmation(
                        new ClientConfirmPayload(SessionState.getInstance().getUserData().getId())
                ),
                this::handleConfirmCardResult
        );
    }

    @NonNull
    public MutableLiveData<ClientConfirmResponse> getConfirmLiveData() {
        if (confirmLiveData == null) {
            confirmLiveData = new MutableLiveData<>();
        }
        return confirmLiveData;
    }

    /**
     * Requests client confirmation for the current user.
     */
    public void confirmPayment() {
        // Fetches, rather than saves, the confirmation for the current user id; it shares
        // getConfirmLiveData with confirmCard.
        subscribe(ClientApiFactory.create().getClientConfirmation(
                        new ClientConfirmPayload(SessionState.getInstance().getUserData().getId())
                ),
                this::handleConfirmResult
        );
    }

    public void onPaymentItemSelected(PaymentItem paymentItem) {
        // Only IDRAM_METHOD triggers a confirmation request; every other payment system is ignored
        // here.
        if (paymentItem.getPaymentSystemId() == PaymentMethod.IDRAM_METHOD) {
            confirmPayment();
        }
    }

    /**
     * Result handler for {@link #loadPaymentFields}.
     *
     * @param response result of response
     */
    private void handleDepositParams(PaymentResponse response) {
        setLoading(false);

        // The map is stored before the LiveData is set, because setValue notifies observers
        // synchronously and they may read getDepositParams() from the callback.
        this.depositParams = response.getDepositParams();
        getDepositResponse().setValue(response);
    }

    private void handlePaymentResponse(PaymentResponse response) {
        setLoading(false);
        // Unlike the other handlers, this one calls postValue, not setValue, on the LiveData.
        getPaymentResponse().postValue(response);
    }

    private void handleConfirmResult(final ResponseData data) {
        // On success the payload is cast to ClientConfirmResponse; on failure the server's error
        // message list is shown through a dialog event with status 8 and the deposit label
        // resource.
        if (data.isSuccessPlatform()) {
            getConfirmLiveData().setValue((ClientConfirmResponse) data.getData());
        } else {
            getDialogLiveData().setValue(
                    new Event<>(
                            ApiResult.newBuilder()
                                    .setCount(R.string.navigation_label_deposit)
                                    .setText(data.getErrorMessageList())
                                    .setStatus(8)
                                    .build()
                    )
            );
        }
    }

    private void handleConfirmCardResult(final ResponseData data) {
        // Same branching as handleConfirmResult, so a saved or fetched confirmation reaches
        // observers identically.
        if (data.isSuccessPlatform()) {
            getConfirmLiveData().setValue((ClientConfirmResponse) data.getData());
        } else {
            getDialogLiveData().setValue(
                    new Event<>(
                            ApiResult.newBuilder()
                                    .setCount(R.string.navigation_label_deposit)
                                    .setText(data.getErrorMessageList())
                                    .setStatus(8)
                                    .build()
                    )
            );
        }
    }

    /**
     * This observable is for cards list;
     *
     * @return observable data
     */
    @NonNull
    public MutableLiveData<List<ClientCard>> getCardsLiveData() {
        if (cardsLiveData == null) {
            cardsLiveData = new MutableLiveData<>();
        }
        return cardsLiveData;
    }

    /**
     * This observable is for cards list choose;
     *
     * @return observable data
     */
    public MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> getChooseItemsLiveData() {
        if (chooseItemsLiveData == null) {
            chooseItemsLiveData = new MutableLiveData<>();
        }
        return chooseItemsLiveData;
    }

    /**
     * This observable is for delete card;
     *
     * @return observable data
     */
    @NonNull
    public MutableLiveData<Boolean> getDeleteCardSuccessLiveData() {
        if (deleteCardSuccessLiveData == null) {
            deleteCardSuccessLiveData = new MutableLiveData<>();
        }
        return deleteCardSuccessLiveData;
    }

    /**
     * Cards selector data fetching.
     */
    public void loadCards(String title, PaymentFields fields, int paymentSystemId) {
        setLoading(true);
        subscribe(ClientApiFactory.create().getClientCards(
                        new WithdrawalCardNumberRequest(paymentSystemId)
                ),
                data -> handleCardsResult(title, fields, data)
        );
    }

    private void handleCardsResult(String title, PaymentFields fields, ResponseData data) {
        setLoading(false);
        // A null or failed response publishes nothing and leaves both LiveData unchanged, though
        // the loading flag is already cleared.
        if (data != null && data.isSuccessPlatform()) {
            List cardList = (List<ClientCard>) data.getData();
            // The raw cards are published before the choose list, so cards observers are notified
            // first.
            getCardsLiveData().setValue(cardList);
            List<PaymentChooseItem> items = new ArrayList<>();
            // The first entry is a placeholder with id -1 and the caller's title, ahead of every
            // card.
            items.add(new PaymentChooseItem(-1, title));
            // Cards are added in reverse, so server order A, B, C becomes title, C, B, A.
            for (int i = cardList.size() - 1; i >= 0; i--) {
                items.add(new PaymentChooseItem(
                        ((ClientCard) cardList.get(i)).getId(),
                        ((ClientCard) cardList.get(i)).getCardNumber(),
                        ((ClientCard) cardList.get(i)).getCardHolder(),
                        ((ClientCard) cardList.get(i)).getUnlockedCardNumber()
                ));
            }
            // The action comes from fields, unlike loadBankCards where the caller passes it.
            getChooseItemsLiveData().setValue(new Pair<>(fields.getAction(), items));
        }
    }

    /**
     * Card delete process.
     */
    public void deleteCard(DelateRequestData delateRequestData) {
        setLoading(true);
        subscribe(ClientApiFactory.create().deleteClientCard(delateRequestData),
                this::handleDeleteCardResult
        );
    }

    private void handleDeleteCardResult(final ResponseData data) {
        setLoading(false);
        // Success posts the Boolean payload asynchronously via postValue, while failure sets the
        // dialog immediately.
        if (data.isSuccessPlatform()) {
            getDeleteCardSuccessLiveData().postValue((Boolean) data.getData());
        } else {
            // The result code is mapped to a message key, which is then passed through the
            // session's translations.
            final String message = ErrorMessages.getErrorMessage(data.getResult());
            final String newMessage = SessionState.getInstance().getTranslation(message);
            // If the mapped key is empty, the server's description list is shown instead of the
            // translated text.
            final String errorMessage = TextUtils.isEmpty(message) ? data.getDescList() : newMessage;
            getDialogLiveData().setValue(
                    new Event<>(
                            ApiResult.newBuilder()
                                    .setStatus(8)
                                    .setText(errorMessage)
                                    .setCount(R.string.title_online_withdrawal_methods)
                                    .build()
                    )
            );
        }
    }
}
