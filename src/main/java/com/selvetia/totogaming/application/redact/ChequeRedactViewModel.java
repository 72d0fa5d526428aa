/*
 * Coordinates a bet edit among the betting service, the shared ChequeRedactManager singleton and
 * the redact ChequeRedactBetAmount instance. loadOrder fetches the order, and onOrderLoaded fills
 * both singletons, then makes the manager emit. refreshData must have been called for the screen
 * to see anything: it subscribes to the manager's item and error streams. Each item emission
 * republishes the list and recomputes the edit count and the Save flag. submitRedact sends the
 * manager's current items and saves the cheque on success.
 */
package com.selvetia.totogaming.application.redact;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactOrder;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.xlivebet.sport.R;

import java.util.List;

import app.api.BettingServiceProvider;
import variants.BetRequestMapper;

/**
 * The bet slip's view model while a placed bet is edited (cheque redact): it loads the order's
 * stakes for update, follows the edits kept by ChequeRedactManager and sends the edited bet.
 */
public class ChequeRedactViewModel extends JalveDorViewModel {

    /**
     * Last item list the manager emitted, republished as it is for the screen.
     */
    private final MutableLiveData<List<ChequeRedactStakeItem>> stakeItems = new MutableLiveData<>();
    private final MutableLiveData<Integer> stakeCount = new MutableLiveData<>(0);
    /**
     * Follows stakeCount: true only when at least one stake was added or replaced.
     */
    private final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(false);
    /**
     * Holds every submit reply, failed or not, so the screen can react to both.
     */
    private final MutableLiveData<ResponseData> response = new MutableLiveData<>();

    /**
     * Kept from the last loadOrder so reloadOrder can repeat the request. It stays null until
     * then.
     */
    private String orderNumber;
    /**
     * Guards refreshData so repeated calls never stack duplicate subscriptions on the manager's
     * streams.
     */
    private boolean dataSubscribed;

    public ChequeRedactViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the betting service for the order's stakes in their editable form.
     */
    public void loadOrder(@NonNull String orderNumber) {
        // The number is stored before the request, so reloadOrder can repeat it even if this load
        // fails.
        this.orderNumber = orderNumber;
        setLoading(true);
        subscribe(BettingServiceProvider.getBettingService()
                        .getCouponForUpdate(new ChequeRedactPayload(orderNumber)),
                this::onOrderLoaded);
    }

    /**
     * Drops the unsaved edits and loads the order again.
     */
    public void reloadOrder() {
        ChequeRedactManager.getInstance().clearUnsaved();
        // With no order loaded yet, reloadOrder only drops the unsaved edits.
        if (!TextUtils.isEmpty(orderNumber)) {
            loadOrder(orderNumber);
        }
    }

    /**
     * Follows the manager's stakes and its error messages; subscribed once per view model.
     */
    public void refreshData() {
        if (dataSubscribed) {
            return;
        }
        dataSubscribed = true;
        final ChequeRedactManager manager = ChequeRedactManager.getInstance();
        // Any error on the item or error stream only clears the loading flag; no message is shown
        // for it.
        addDisposable(manager.observeItems().subscribe(this::onItemsChanged, throwable -> setLoading(false)));
        addDisposable(manager.observeErrors().subscribe(messageId -> getMessageIdLiveData().setValue(messageId),
                throwable -> setLoading(false)));
    }

    /**
     * Editing starts (the events pager closes after its picks): the picks made there are saved in
     * the manager, so the pager's own clearing of unsaved picks as it goes keeps them, the counters
     * are fixed and Save follows the edits. Dropping edits is reloadOrder's ("Edit").
     */
    public void resetAndCheck() {
        // The cheque is saved before the counts are recomputed, so stakeCount and saveEnabled
        // reflect the manager's state after the save.
        ChequeRedactManager.getInstance().saveCheque(getContext());
        updateCounts();
    }

    public void removeStake(@NonNull ChequeRedactStakeItem item) {
        ChequeRedactManager.getInstance().removeItem(item);
    }

    /**
     * Sends the edited bet (the order number with its current stakes) as a "bet plus"; a
     * successful reply fixes the edits in the manager.
     */
    public void submitRedact(@NonNull ChequeRedactBetAmount redactState) {
        final ChequeRedactManager manager = ChequeRedactManager.getInstance();
        // The stakes sent are the manager's items at the moment of the call, set on the caller's
        // state before it is mapped to the request.
        redactState.setStakeItems(manager.getItems());
        setLoading(true);
        subscribe(BettingServiceProvider.getBettingService()
                        .placeBetPlus(BetRequestMapper.toBetRequest(redactState)),
                this::onRedactSubmitted);
    }

    @NonNull
    public LiveData<List<ChequeRedactStakeItem>> getStakeItemsLiveData() {
        return stakeItems;
    }

    @NonNull
    public LiveData<Integer> getStakeCountLiveData() {
        return stakeCount;
    }

    @NonNull
    public LiveData<Boolean> getSaveEnabledLiveData() {
        return saveEnabled;
    }

    @NonNull
    public LiveData<ResponseData> getResponseLiveData() {
        return response;
    }

    private void onOrderLoaded(ResponseData<ChequeRedactOrder> result) {
        setLoading(false);
        // A failed reply, a missing body and a null stake list all show the same not-allowed
        // message and leave both singletons untouched. Loading is cleared first in every case.
        if (result == null || !result.isSuccess() || result.getData() == null
                || result.getData().getStakes() == null) {
            showMessageId(R.string.error_cheque_redact_not_allowed);
            return;
        }
        final List<ChequeRedactStakeItem> items = result.getData().getStakes();
        final ChequeRedactManager manager = ChequeRedactManager.getInstance();
        // The manager and the bet amount are filled before notifyItemsChanged, so observers of the
        // emission already find the order's amount, stakes and number in place.
        manager.setItems(items);
        ChequeRedactBetAmount.getRedactInstance().setStakeAmount(result.getData().getBetAmount());
        ChequeRedactBetAmount.getRedactInstance().setStakeItems(items);
        ChequeRedactBetAmount.getRedactInstance().setOrderNumber(result.getData().getOrderNumber());
        manager.notifyItemsChanged();
    }

    private void onItemsChanged(List<ChequeRedactStakeItem> items) {
        stakeItems.setValue(items);
        updateCounts();
    }

    /**
     * The count of edits is the added plus the replaced stakes; saving needs at least one.
     */
    private void updateCounts() {
        final ChequeRedactManager manager = ChequeRedactManager.getInstance();
        // Example: two added stakes and one replaced stake give a count of 3, which enables Save.
        // No edits give 0, which disables it.
        final int count = manager.countAdded() + manager.countReplaced();
        stakeCount.setValue(count);
        saveEnabled.setValue(count > 0);
    }

    private void onRedactSubmitted(ResponseData result) {
        setLoading(false);
        if (result != null && result.isSuccess()) {
            // On success the cheque is saved in the manager again. On failure the manager is left
            // as it was, and the changed-bet message shows instead.
            ChequeRedactManager.getInstance().saveCheque(getContext());
        } else {
            showMessageId(R.string.error_cheque_redact_changed);
        }
        // The reply is published in both branches, after any message, and may be null.
        response.setValue(result);
    }

    private void showMessageId(int messageId) {
        getMessageIdLiveData().setValue(messageId);
    }

    @Override
    protected void onCleared() {
        // The manager outlives this view model, so release is called with this instance's hashCode
        // before the base class is cleared.
        ChequeRedactManager.getInstance().release(hashCode());
        super.onCleared();
    }
}
