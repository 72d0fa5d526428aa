/*
 * Holds the client's saved bank cards in a lazily created LiveData and keeps the loading flag on
 * while a request is out. loadCards fetches the list for payment system 28 and stores a copy.
 * deleteCard sends the card's unlocked number with the session client's id. Once the server
 * answers true, it publishes a new list without that card. A delete edits the held list, so it
 * shows only after a load has filled it.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import app.api.ClientApiFactory;
import app.betting.SessionState;

/**
 * The client's saved bank cards for PaymentOptionsFragment: loads them and deletes one, keeping
 * the list without the deleted card.
 */
public final class PaymentOptionsViewModel extends BaseViewModel {
    /**
     * The bank-card payment system; cards of system 5 are also kept under 28 (see
     * PaymentChooseFragment and WithdrawalPartnerPaymentFragment).
     */
    private static final int CARD_PAYMENT_SYSTEM_ID = 28;

    /**
     * Null until getCards first runs; read it through getCards so it always exists.
     */
    private MutableLiveData<List<ClientCard>> cards;

    public PaymentOptionsViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<List<ClientCard>> getCards() {
        if (cards == null) {
            cards = new MutableLiveData<>();
        }
        return cards;
    }

    /**
     * Loading stays on until onCardsLoaded runs. A failed load shows no error, unlike a failed
     * delete.
     */
    void loadCards() {
        setLoading(true);
        subscribe(ClientApiFactory.create().getClientCards(
                        new WithdrawalCardNumberRequest(CARD_PAYMENT_SYSTEM_ID)),
                this::onCardsLoaded);
    }

    private void onCardsLoaded(ResponseData<List<ClientCard>> data) {
        setLoading(false);
        // A failed response leaves the list as it was.
        if (data != null && data.isSuccessPlatform() && data.getData() != null) {
            // A copy is stored, so removing a card later does not change the list object the
            // response holds.
            getCards().setValue(new ArrayList<>(data.getData()));
        }
    }

    void deleteCard(@NonNull ClientCard card) {
        DelateRequestData request = new DelateRequestData();
        request.setClientId(SessionState.getInstance().getUserData().getId());
        // As in PaymentChooseFragment, the delete request carries the unlocked card number.
        request.setCardNumber(card.getUnlockedCardNumber());
        request.setPaymentSystemId(CARD_PAYMENT_SYSTEM_ID);
        setLoading(true);
        subscribe(ClientApiFactory.create().deleteClientCard(request),
                data -> onCardDeleted(card, data));
    }

    private void onCardDeleted(ClientCard card, ResponseData<Boolean> data) {
        setLoading(false);
        // Only a successful response whose data is exactly TRUE removes the card. False or null
        // data counts as a failure and shows the error list.
        if (data != null && data.isSuccessPlatform() && Boolean.TRUE.equals(data.getData())) {
            List<ClientCard> current = getCards().getValue();
            // With no list loaded yet there is nothing to update.
            if (current != null) {
                List<ClientCard> remaining = new ArrayList<>(current);
                // remove drops the first entry equal to the card by ClientCard's equals. A card
                // not in the list leaves it unchanged.
                remaining.remove(card);
                getCards().setValue(remaining);
            }
        } else if (data != null) {
            // A null response only turns loading off, with no message.
            showError(data.getDescList());
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches the owner from the cards LiveData, creating that LiveData first if it does
        // not exist yet.
        getCards().removeObservers(owner);
    }
}
