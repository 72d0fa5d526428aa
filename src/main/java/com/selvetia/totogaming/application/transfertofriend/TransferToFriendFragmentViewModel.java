/*
 * Backs the friend-transfer screen by calling ApiProvider through the base class's subscribe
 * helpers and publishing the results in LiveData that is created on first access. loadHistory
 * fetches the transfer list and the transferable balance. Submit, cancel and accept each turn
 * loading on and call the server; after a successful reply they run loadHistory again, so history,
 * pending count and balance refresh together. Agreement requests post the returned text to
 * message, or null after an error. Failures go through showError or showMessage, and a
 * not-logged-in error also sets the logout LiveData.
 */
package com.selvetia.totogaming.application.transfertofriend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.enums.EventFriendToFriendTransferStatus;
import com.selvetia.totogaming.model.rest.data.request.AcceptFriendTransaction;
import com.selvetia.totogaming.model.rest.data.request.AgreementPayload;
import com.selvetia.totogaming.model.rest.data.request.CancelFriendTransferRequest;
import com.selvetia.totogaming.model.rest.data.request.account.FriendToFriendRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.xlivebet.sport.R;

import app.api.ApiProvider;
import app.betting.SessionState;

import app.payment2.VerificationMessages;

import app.util.ApiResult;
import app.util.NoOpLogger;
import app.util.NumberFormatter;

import java.util.LinkedHashMap;
import java.util.List;

public final class TransferToFriendFragmentViewModel extends BaseViewModel {

    /**
     * Set only after a successful submit; the fragment treats any new value as a success signal.
     */
    private MutableLiveData<ResponseData<List<Integer>>> errorCodes;
    private MutableLiveData<Double> balance;
    private MutableLiveData<List<FriendToSolroToResponse>> history;
    private MutableLiveData<String> message;
    private MutableLiveData<Object> acceptResult;
    private MutableLiveData<Integer> pendingCount;

    public TransferToFriendFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<String> getMessage() {
        // Lazy creation lets the fragment, the response handlers and removeObservers share one
        // instance, whichever of them calls first.
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    @NonNull
    MutableLiveData<Double> getBalance() {
        if (balance == null) {
            balance = new MutableLiveData<>();
        }
        return balance;
    }

    @NonNull
    private MutableLiveData<Object> getAcceptResult() {
        if (acceptResult == null) {
            acceptResult = new MutableLiveData<>();
        }
        return acceptResult;
    }

    void loadHistory() {
        // Only onHistoryLoaded turns loading off; the balance reply does not touch it.
        setLoading(true);
        subscribe(ApiProvider.getInstance().getUserTransfers(), this::onHistoryLoaded);
        // The form's balance (observed by TransferToFriendFragment) is what may be transferred now.
        subscribe(ApiProvider.getInstance().getUserBalance(SessionState.getInstance().getUserData().getId()),
                response -> getBalance().setValue((double) response.getData().getTransferBalance()));
    }

    private void onHistoryLoaded(ResponseData<List<FriendToSolroToResponse>> response) {
        // Loading is cleared even on failure; the history and pending count then keep their
        // previous values.
        setLoading(false);
        if (response.isSuccess()) {
            getHistory().setValue(response.getData());
            // Posted right after the history, so the badge matches the list just delivered.
            getPendingCount().setValue(countPending(response.getData()));
        }
    }

    // Counts the transfers in status 1 or 41; the result is shown as the history tab badge.
    private int countPending(List<FriendToSolroToResponse> list) {
        int count = 0;
        for (FriendToSolroToResponse n : list) {
            int s = n.getStatus();
            // For example, three transfers with statuses PENDING_FROM_YOU, any other status and
            // PENDING_FROM_FRIEND give a count of 2.
            if (s == EventFriendToFriendTransferStatus.PENDING_FROM_YOU || s == EventFriendToFriendTransferStatus.PENDING_FROM_FRIEND)
                count++;
        }
        return count;
    }

    @NonNull
    MutableLiveData<Integer> getPendingCount() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }

    @NonNull
    MutableLiveData<List<FriendToSolroToResponse>> getHistory() {
        if (history == null) {
            history = new MutableLiveData<>();
        }
        return history;
    }

    @NonNull
    MutableLiveData<ResponseData<List<Integer>>> getErrorCodes() {
        if (errorCodes == null) {
            errorCodes = new MutableLiveData<>();
        }
        return errorCodes;
    }

    void submitTransfer(long friendId, long amount, String comment, String playerCodes) {
        setLoading(true);
        subscribe(ApiProvider.getInstance().transferToFriend(
                new FriendToFriendRequest(amount, friendId, comment, playerCodes)),
                this::onSubmitResponse);
    }

    void cancelTransfer(int transactionId) {
        setLoading(true);
        subscribe(ApiProvider.getInstance().cancelFriendTransfer(
                new CancelFriendTransferRequest(transactionId)),
                this::onCancelResponse);
    }

    void acceptTransaction(int transactionId, int passwordCode) {
        AcceptFriendTransaction request = new AcceptFriendTransaction(
                transactionId, passwordCode);

        setLoading(true);
        // Unlike the other calls this one passes an error handler, so a failed request reaches
        // onAcceptError and loading is cleared.
        subscribeWithError(
                ApiProvider.getInstance().acceptFriendTransfer(request),
                this::onAcceptResponse,
                this::onAcceptError);
    }

    void sendAgreement(String friendId, String amount, String comment, long transactionId) {
        // Does not set loading; the reply goes to onAgreementResult, which posts text that the
        // fragment shows once the agreement dialog is dismissed.
        subscribe(
                ApiProvider.getInstance().getAgreement(
                        new AgreementPayload(
                                amount, friendId, comment, transactionId),
                SessionState.getInstance().getLanguage()),
                this::onAgreementResult);
    }

    void sendSimpleAgreement(String friendId, String amount, long transactionId) {
        // Makes the same server call as sendAgreement, but with an empty comment and an extra
        // trailing argument of 1; the reply is handled the same way.
        subscribe(
                ApiProvider.getInstance().getAgreement(
                        new AgreementPayload(
                                friendId,
                                amount,
                                "",
                                transactionId,
                                1),
                SessionState.getInstance().getLanguage()
                ),
                this::onSimpleResult);
    }

    private void onAgreementResult(Object o) {
        // The reply is untyped: a map is an error body whose Status entry is shown, and message is
        // cleared so no old text is shown later. Any other reply is cast to String and becomes the
        // new message.
        if (o instanceof LinkedHashMap) {
            showError(((LinkedHashMap<String, String>) o).get("Status"));
            getMessage().setValue(null);
        } else {
            String msg = (String) o;
            getMessage().setValue(msg);
        }
    }

    private void onSimpleResult(Object o) {
        // Handled exactly like onAgreementResult.
        if (o instanceof LinkedHashMap) {
            showError(((LinkedHashMap<String, String>) o).get("Status"));
            getMessage().setValue(null);
        } else {
            String msg = (String) o;
            getMessage().setValue(msg);
        }
    }

    private void onAcceptResponse(BaseResponse baseResponse) {
        setLoading(false);
        if (baseResponse.isSuccess()) {
            // On success the reply is stored and the history is reloaded, which also refreshes the
            // badge and the balance.
            getAcceptResult().setValue(baseResponse);
            loadHistory();
        } else {
            // On failure the server's message is looked up in the session translations before it
            // is shown.
            String message = SessionState.getInstance().getTranslation(baseResponse.getMessage());
            showMessage(ApiResult.newBuilder().setCount(R.string.text_friend_to_friend_transfer)
                    .setStatus(8)
                    .setText(message)
                    .build());
        }
    }

    private void onAcceptError(Throwable throwable) {
        setLoading(false);
        // Logs the cause, then shows a fixed accept-failed text instead of the exception message.
        NoOpLogger.logTag(throwable.getLocalizedMessage());
        showError(getApplication().getString(R.string.error_text_friend_transaction_accept));
    }

    private void onCancelResponse(final Object response) {
        setLoading(false);
        // A reply whose text matches a number is treated as a failure; any other reply counts as
        // success and reloads the history.
        if (NumberFormatter.matchesNumber(response.toString())) {
            showError(getApplication().getString(R.string.text_something_went_wrong_error_message));
        } else {
            loadHistory();
        }
    }

    private void onSubmitResponse(final ResponseData<List<Integer>> response) {
        setLoading(false);
        // A null reply is also treated as a failure and produces an empty text.
        if (response == null || !response.isSuccess()) {
            StringBuilder stringBuilder = new StringBuilder();

            if (response != null) {
                if (response.getData() != null) {
                    List<Integer> errorCodes = response.getData();

                    // Each error code becomes one line through VerificationMessages, joined by
                    // newlines with none before the first, so two codes give two lines.
                    for (int index = 0; index < errorCodes.size(); index++) {
                        stringBuilder.append(index == 0 ? "" : "\n").append(
                                getApplication().getString(
                                        VerificationMessages.getMessage(errorCodes.get(index))));
                    }
                } else {
                    // When there are no error codes, the server's message is translated through
                    // the session and used instead.
                    String message = response.getMessage();
                    SessionState sessionState = SessionState.getInstance();
                    String translatedText = sessionState.getTranslation(message);
                    stringBuilder.append(translatedText);
                }
            }

            showMessage(ApiResult.newBuilder()
                    .setStatus(8)
                    .setErrorMessage(getApplication()
                            .getString(R.string.text_something_went_wrong_error_message))
                    .setText(stringBuilder.toString())
                    .setKind(5000)
                    .build());
        } else {
            // Tells the fragment to switch to the history tab before the list itself is fetched
            // again.
            getErrorCodes().setValue(response);
            loadHistory();
        }
    }

    @Override
    protected void showError(String id) {
        // The id is looked up in the session translations before it is displayed.
        String message = SessionState.getInstance().getTranslation(id);
        showMessage(ApiResult.newBuilder().setCount(R.string.text_friend_to_friend_transfer)
                .setStatus(8)
                .setText(message)
                .build());

        // Besides showing the message, this status also sets the base class's logout LiveData.
        if ("ERROR_NOT_LOGGED_IN".equals(id)) {
            getLogoutLiveData().setValue(true);
        }
    }

    /**
     * After the base call this detaches the given owner from every LiveData here. The fragment
     * calls it when its view is destroyed.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // The lazy getters create any LiveData not yet made, so no null checks are needed here.
        getErrorCodes().removeObservers(owner);
        getBalance().removeObservers(owner);
        getHistory().removeObservers(owner);
        getAcceptResult().removeObservers(owner);
        getPendingCount().removeObservers(owner);
        getMessage().removeObservers(owner);
    }
}
