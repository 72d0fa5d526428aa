/*
 * Loads the withdrawal methods and the user's payment history, and cancels withdrawals, exposing
 * each outcome as LiveData. One repository response goes through two filters: offline and bet-shop
 * methods go to filteredItems, and online methods go to withdrawalItems. Both lists are also
 * posted to the app-wide withdrawals LiveData. The online list is kept in the items field; a
 * Directa 24 method in it is swapped for one entry per bank once a bank list arrives. Cancel and
 * error responses become dialogs through showError or showVerifyAction, both posted with
 * postValue.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.enums.PaymentSystemType;
import com.selvetia.totogaming.model.enums.PaymentViewType;
import com.selvetia.totogaming.model.rest.data.enums.PaymentStausType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DirectaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.Withdrawal;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.ChannelsItem;
import com.xlivebet.sport.R;

import analytics.AnalyticsEvents;
import analytics.EventParams;
import app.api.PartnerApiFactory;
import app.api.PaymentsApiProvider;
import app.betting.AppLiveData;
import app.betting.SessionState;
import app.event.Event;
import app.remote.PaymentRepository;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.NoOpLogger;
import app.util.UrlProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class WithdrawalViewModel extends BaseViewModel {

    /**
     * Source of the withdrawal method list.
     */
    @NonNull
    private final PaymentRepository repository;
    @NonNull
    private final List<WithdrawalItem> items = new ArrayList<>();
    private MutableLiveData<Withdrawal> withdrawal;
    private MutableLiveData<List<DepositTransaction>> transactions;
    private MutableLiveData<List<WithdrawalItem>> filteredItems;
    private MutableLiveData<List<WithdrawalItem>> withdrawalItems;
    private MutableLiveData<Integer> pendingCount;
    private MutableLiveData<Boolean> cancelEnabled;
    private MutableLiveData<Boolean> cancelled;
    /**
     * Starts empty and is not filled by any code in this class.
     */
    private List<ChannelsItem> channels = new ArrayList<>();

    public WithdrawalViewModel(@NonNull Application application, @NonNull PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Re-requests the method list; the answer goes through onWithdrawalsLoaded as on any load.
     */
    void retryLoad() {
        reloadWithdrawals();
    }

    /**
     * paymentType is not read here and method is only used for the analytics event. The id picks
     * the endpoint as in a submit: NEW_PAYMENT_GATEWAY's type uses cancelWithdrawal, any other id
     * the cancel-request endpoint.
     */
    public void cancelWithdrawal(int paymentType, int transactionId, final String method, int partnerPaymentGatewayId) {
        setLoading(true);
        io.reactivex.Single<ResponseData> request = PaymentsApiProvider.getPaymentsApi().cancelPaymentRequest(transactionId);
        if (PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == partnerPaymentGatewayId) {
            request = PaymentsApiProvider.getPaymentsApi().cancelWithdrawal(transactionId);
        }
        subscribeWithError(request,
                response -> onCancelResult(method, response),
                throwable -> onCancelError(throwable));
    }

    /**
     * Lazily created, like the other getters, so view and callbacks share one instance from first
     * access.
     */
    @NonNull
    MutableLiveData<Withdrawal> getWithdrawal() {
        if (withdrawal == null) {
            withdrawal = new MutableLiveData<>();
        }

        return withdrawal;
    }

    @NonNull
    MutableLiveData<List<WithdrawalItem>> getWithdrawalItems() {
        if (withdrawalItems == null) {
            withdrawalItems = new MutableLiveData<>();
        }
        return withdrawalItems;
    }

    @NonNull
    public MutableLiveData<List<DepositTransaction>> getTransactions() {
        if (transactions == null) {
            transactions = new MutableLiveData<>();
        }
        return transactions;
    }

    @NonNull
    public MutableLiveData<Boolean> getCancelled() {
        if (cancelled == null) {
            cancelled = new MutableLiveData<>();
        }

        return cancelled;
    }

    @NonNull
    public MutableLiveData<Boolean> getCancelEnabled() {
        if (cancelEnabled == null) {
            cancelEnabled = new MutableLiveData<>();
        }

        return cancelEnabled;
    }

    @NonNull
    public MutableLiveData<Integer> getPendingCount() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }

    @NonNull
    MutableLiveData<List<WithdrawalItem>> getFilteredItems() {
        if (filteredItems == null) {
            filteredItems = new MutableLiveData<>();
        }

        return filteredItems;
    }

    /**
     * Loading is cleared in onHistoryLoaded.
     */
    public void loadDepositHistory(final GetDepositTransactionRequest filterCardsRequest) {
        setLoading(true);
        subscribe(PaymentsApiProvider.getPaymentsApi().getPaymentRequests(buildHistoryRequest(filterCardsRequest)),
                this::onHistoryLoaded);
    }

    /**
     * Map payloads are checked for "Status" first, then "Message"; a value that is not a String
     * shows nothing. A map with neither key, or a ResponseData with a null message, gets the
     * verify dialog leading to the profile screen. Any other payload gets the generic error text.
     */
    protected void handleError(Object data) {
        if (data instanceof LinkedHashMap) {
            LinkedHashMap errorData = (LinkedHashMap) data;
            if (errorData.containsKey("Status")) {
                final Object value = errorData.get("Status");
                if (value instanceof String) {
                    final String translate = SessionState.getInstance().getTranslation((String) value);
                    showError(translate);
                }
            } else if (errorData.containsKey("Message")) {
                final Object value = errorData.get("Message");
                if (value instanceof String) {
                    final String translate = SessionState.getInstance().getTranslation((String) value);
                    showError(translate);
                }
            } else {
                String message = getContext().getString(R.string.error_please_verify_your_account);
                showVerifyAction(message, R.id.profile, R.string.button_label_verify);
            }

        } else if (data instanceof ResponseData) {
            ResponseData<Object> responseData = (ResponseData<Object>) data;
            String errorResult = responseData.getMessage();
            if (errorResult != null) {
                final String translate = SessionState.getInstance().getTranslation(errorResult);
                showError(translate);
            } else {
                String message = getContext().getString(R.string.error_please_verify_your_account);
                showVerifyAction(message, R.id.profile, R.string.button_label_verify);
            }
        } else {
            String message = getContext().getString(R.string.error_something_went_wrong);
            showError(message);
        }

    }

    /**
     * Empty text shows nothing, so an empty translation in handleError ends silently. This dialog
     * also carries the cancel success message from onCancelResult. postValue lets it be called
     * from any thread.
     */
    @Override
    protected void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            final ApiResult apiData = ApiResult.newBuilder()
                    .setCode(R.string.text_withdrawal_cancelled_successfully)
                    .setPayload(message)
                    .setCount(R.string.text_withdraw)
                    .setStatus(4)
                    .build();
            getDialogLiveData().postValue(new Event<>(apiData));
        }
    }

    /**
     * Removes the owner from the named LiveData after the base class removes its own.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getWithdrawal().removeObservers(owner);
        getWithdrawalItems().removeObservers(owner);
        getTransactions().removeObservers(owner);
        getCancelled().removeObservers(owner);
        getPendingCount().removeObservers(owner);
        getFilteredItems().removeObservers(owner);
    }

    // ========== Private Methods ===========

    @NonNull
    private PaymentHistoryRequest buildHistoryRequest(@NonNull GetDepositTransactionRequest filterCardsRequest) {
        // Copies the filter's dates and uses its payment method as the system id; the type is
        // fixed at 1.
        final PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();

        paymentHistoryRequest.setStartDate(filterCardsRequest.getStartDate());
        paymentHistoryRequest.setEndDate(filterCardsRequest.getEndDate());
        paymentHistoryRequest.setPaymentSystemId(filterCardsRequest.getPaymentMethod());
        paymentHistoryRequest.setType(1);
        return paymentHistoryRequest;
    }

    /**
     * A null list is skipped; stream errors only go to NoOpLogger.
     */
    private void filterAndSortItems(List<WithdrawalItem> items) {
        if (items != null) {
            addDisposable(io.reactivex.Flowable.fromIterable(items)
                    .filter(this::filterVisible)
                    .toSortedList(WithdrawalViewModel::compareItems)
                    .subscribe(this::publishFiltered, NoOpLogger::logValue));
        }
    }

    /**
     * Keeps methods shown for withdrawal or for all views, of offline or bet-shop type, that match
     * the user's category and pass the agent filter.
     */
    private boolean filterVisible(WithdrawalItem item) {
        return (item.getViewPaymentType() == PaymentViewType.WITHDRAWAL
                || item.getViewPaymentType() == PaymentViewType.ALL)
                && (item.getPaymentSystemType() == PaymentSystemType.OFFLINE
                || item.getPaymentSystemType() == PaymentSystemType.BET_SHOP)
                && matchesCategory(item.getPaymentCategories())
                && acceptAll(item)
                && passesAgentFilter(item);
    }

    /**
     * Ascending show order, then name as a tie-break: order 1 comes before order 2, and with equal
     * orders "Alpha" comes before "Beta". Names must not be null.
     */
    private static int compareItems(WithdrawalItem lhs, WithdrawalItem rhs) {
        int result = Integer.compare(lhs.getShowOrder(), rhs.getShowOrder());
        if (result == 0) {
            result = lhs.getPaymentSystemName().compareTo(rhs.getPaymentSystemName());
        }
        return result;
    }

    /**
     * The screen list is set only while CollectionUtils.isEmptyList reports the withdrawalItems
     * value as empty; otherwise just the global list is updated.
     */
    private void publishFiltered(List<WithdrawalItem> filteredItems) {
        if (CollectionUtils.isEmptyList(getWithdrawalItems().getValue())) {
            getFilteredItems().postValue(filteredItems);
        }

        // The global list receives the filtered argument.
        AppLiveData.getInstance().getWithdrawals().postValue(filteredItems);
    }

    /**
     * Works on the same response as filterAndSortItems but keeps online methods only. doOnNext
     * starts any bank load as each item passes, before the sort completes.
     */
    private void filterAndSortViewItems(List<WithdrawalItem> items) {
        if (items != null) {
            addDisposable(io.reactivex.Flowable.fromIterable(items)
                    .filter(this::filterPartner)
                    .filter(WithdrawalViewModel::isPartnerSystem)
                    .doOnNext(this::loadBanksIfNeeded)
                    .toSortedList(WithdrawalViewModel::compareShowOrder)
                    .subscribe(this::publishItems, NoOpLogger::logValue));

        }
    }

    /**
     * Same view-type and category checks as filterVisible but with no system-type or agent test;
     * isPartnerSystem narrows the type next.
     */
    private boolean filterPartner(WithdrawalItem item) {
        return (item.getViewPaymentType() == PaymentViewType.WITHDRAWAL
                || item.getViewPaymentType() == PaymentViewType.ALL)
                && matchesCategory(item.getPaymentCategories())
                && acceptAll(item);
    }

    private static boolean isPartnerSystem(WithdrawalItem item) {
        return item.getPaymentSystemType() == PaymentSystemType.ONLINE;
    }

    private static int compareShowOrder(WithdrawalItem lhs, WithdrawalItem rhs) {
        int result = Integer.compare(lhs.getShowOrder(), rhs.getShowOrder());
        if (result == 0) {
            result = lhs.getPaymentSystemName().compareTo(rhs.getPaymentSystemName());
        }
        return result;
    }

    /**
     * items keeps the sorted list for later bank edits. A bank response handled before this runs
     * would have its changes cleared here.
     */
    private void publishItems(List<WithdrawalItem> items) {
        this.items.clear();
        this.items.addAll(items);
        if (CollectionUtils.isEmptyList(getWithdrawalItems().getValue())) {
            // Posts the argument list; addBanks later posts the items field itself.
            getWithdrawalItems().postValue(items);
        }

        AppLiveData.getInstance().getWithdrawals().postValue(items);
    }

    /**
     * Both checks must hold: the id must appear in AppConstants.errorCodes and equal DIRECTA_24.
     */
    private void loadBanksIfNeeded(@NonNull WithdrawalItem item) {
        if (isSupportedPaymentSystem(item.getPaymentSystemId())
                && item.getPaymentSystemId() == PaymentMethod.DIRECTA_24) {
            loadBanks(item);
        }
    }

    private boolean isSupportedPaymentSystem(int systemId) {
        for (int id : AppConstants.errorCodes) {
            if (id == systemId) {
                return true;
            }
        }
        return false;
    }

    private boolean acceptAll(WithdrawalItem item) {
        return true;
    }

    private void loadBanks(WithdrawalItem item) {
        // Without user data no request is made and the Directa entry stays as is.
        if (SessionState.getInstance().getUserData() != null) {
            setLoading(true);
            final String requestUrl = UrlProvider.getPaymentInfoHandlerUrl();
            // Country comes from the user's registered country; the currency id and request name
            // are fixed strings sent as given.
            final String countryId = SessionState.getInstance().getUserData().getRegisteredCountryCode();
            final String currencyId = "105";
            final String requestName = "getbanks";

            subscribe(PartnerApiFactory.create()
                    .getDirectaBanks(requestUrl, countryId, currencyId, requestName), banks -> addBanks(item, banks));
        }
    }

    /**
     * The posted value becomes the items field itself, so later in-place edits change the list
     * that observers hold.
     */
    private void addBanks(WithdrawalItem item, List<DirectaBankItem> banks) {
        setLoading(false);
        // No banks means the Directa entry is removed so the user cannot pick it.
        if (CollectionUtils.isEmptyList(banks)) {
            items.remove(item);
            getWithdrawalItems().postValue(items);
        } else {
            // Each bank adds a copy of the method named after the bank, with the bank code as
            // alias and an icon URL built from the copy; the original entry is removed afterwards,
            // so 3 banks turn one entry into three.
            for (int i = 0; i < banks.size(); i++) {
                final DirectaBankItem bankItem = banks.get(i);
                final PaymentItem paymentItem = item.copy();
                paymentItem.setNameKey(bankItem.getName());
                paymentItem.setAlias(String.valueOf(bankItem.getCode()));
                paymentItem.setImageUrl(UrlProvider.getPaymentItemIconUrl(paymentItem));
                ((List) items).add(paymentItem);
            }
            items.remove(item);
            getWithdrawalItems().postValue(items);
        }
    }

    /**
     * With no user or no agent type, every method passes; otherwise AGENT_A and BET_SHOP_METHOD
     * are hidden.
     */
    private boolean passesAgentFilter(@NonNull WithdrawalItem item) {
        final UserData userData = SessionState.getInstance().getUserData();
        if (userData == null || userData.getAgentType() == null || userData.getAgentType() == null) {
            return true;
        }

        return item.getPaymentSystemId() != PaymentMethod.AGENT_A
                && item.getPaymentSystemId() != PaymentMethod.BET_SHOP_METHOD;
    }

    /**
     * With no user or no category id, every method passes. The test is a substring match, so id
     * "2" matches "1,2,3" and also "12".
     */
    private boolean matchesCategory(String categories) {
        final UserData userData = SessionState.getInstance().getUserData();
        if (userData == null || TextUtils.isEmpty(userData.getPaymentCategoryId())) {
            return true;
        }

        return !TextUtils.isEmpty(categories) && categories.contains(userData.getPaymentCategoryId());
    }

    private void loadWithdrawals() {
        // The false argument is passed to the repository as given.
        subscribe(repository.getWithdrawals(false), response -> onWithdrawalsLoaded(response));
    }

    private void reloadWithdrawals() {
        loadWithdrawals();
    }

    /**
     * A failed response only clears loading and keeps the previous transactions and count. A
     * successful one must carry data, whose list feeds both values.
     */
    private void onHistoryLoaded(ResponseData<PaymentHistoryPartnerResponse> result) {
        setLoading(false);
        if (result.isSuccessPlatform()) {
            getTransactions().postValue(result.getData().getPaymentRequests());
            getPendingCount().postValue(countPending(result.getData().getPaymentRequests()));
        }
    }

    /**
     * Counts PENDING partner statuses only, so PENDING, another status and PENDING give 2.
     */
    private int countPending(@NonNull List<DepositTransaction> paymentRequests) {
        int count = 0;
        for (DepositTransaction transact : paymentRequests) {
            if (transact.getPartnerStatus() == PaymentStausType.PENDING) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only a successful response is used; the two pipelines filter the same list independently and
     * both post to the global list, the online one last.
     */
    private void onWithdrawalsLoaded(FinalResponse<List<WithdrawalItem>> response) {
        if (response.isSuccess()) {
            filterAndSortItems(response.getData());
            filterAndSortViewItems(response.getData());
        }
    }

    /**
     * The analytics event is logged whether or not the cancel succeeded. Either success flag
     * counts as success; anything else goes to handleError in its ResponseData branch.
     */
    private void onCancelResult(String method, ResponseData response) {
        setLoading(false);
        final EventParams eventParams = EventParams.newBuilder()
                .setWithdrawEventName(method)
                .build();
        AnalyticsEvents.logWithdrawCancel(eventParams);
        if (response.isSuccess() || response.isSuccessPlatform()) {
            getCancelled().postValue(true);
            final String message = getContext().getString(R.string.text_withdrawal_cancelled_successfully);
            showError(message);
        } else {
            handleError(response);
        }
    }

    /**
     * A failed request is logged and shown as the generic withdrawal error; cancelled stays unset.
     */
    private void onCancelError(Throwable throwable) {
        setLoading(false);
        NoOpLogger.logTag(throwable.getLocalizedMessage());
        final String message = getContext().getString(R.string.error_text_withdrawal);
        showError(message);
    }


    /**
     * Empty text shows nothing. The button posts navigateAction as a navigation id, which is
     * R.id.profile for every call in handleError.
     */
    private void showVerifyAction(String message, int navigateAction, int label) {
        if (!TextUtils.isEmpty(message)) {
            final ApiResult apiData = ApiResult.newBuilder()
                    .setCount(R.string.text_withdraw)
                    .setStatus(8)
                    .setText(message)
                    .setRetryCount(label)
                    .setCallback(() -> postTab(navigateAction))
                    .build();
            getDialogLiveData().postValue(new Event<>(apiData));
        }
    }

    private void postTab(int navigateAction) {
        getNavigationLiveData().postValue(navigateAction);
    }
}
