/*
 * Backs the transfer screen. It builds accounts from a resource string array, fetches their
 * balances from the payment service, and exposes LiveData for the source and destination, amount
 * limits, error code and submit state. Typed text goes into amountText, is parsed into amount
 * through a mediator, and each new amount passes through validateAmount, which posts an error code
 * and the submit flag. load must run first, since it fills the lists and adds the mediator sources
 * that stopObserving removes. Dialog choices replace fromAccount or toAccount and revalidate, and
 * a submit sends a type code derived from the two account indices.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsEvents;
import analytics.EventParams;
import app.api.PaymentServiceApiProvider;
import app.betting.SessionState;
import app.util.ApiResult;
import app.util.DialogHelper;
import app.util.NoOpLogger;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

public final class TransferToCasinoViewModel extends BaseViewModel {
    /**
     * Holds every account in resource-array order, with index equal to position at first. After
     * balances load, the third entry is dropped, and for an unmapped user the second is dropped as
     * well.
     */
    @NonNull
    private final List<TransferAccount> accounts = new ArrayList<>(3);
    @NonNull
    private final MutableLiveData<Double> minValue = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Double> maxValue = new MutableLiveData<>();
    @NonNull
    private final MediatorLiveData<Long> mappedUserId = new MediatorLiveData<>();
    @NonNull
    private final MutableLiveData<String> transferMessage = new MutableLiveData<>();
    @NonNull
    private final MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();
    @NonNull
    private final MediatorLiveData<Double> amount = new MediatorLiveData<>();
    @NonNull
    private final MediatorLiveData<Boolean> hasMappedUser = new MediatorLiveData<>();
    @NonNull
    private final MutableLiveData<Integer> toSelectorVisibility = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<String> sourceText = new MediatorLiveData<>();
    @NonNull
    private final MutableLiveData<String> amountText = new MediatorLiveData<>();
    @NonNull
    private final MutableLiveData<Boolean> transferSuccess = new MediatorLiveData<>();
    @NonNull
    private final MutableLiveData<Integer> errorRes = new MutableLiveData<>();
    @NonNull
    private final TransferAccountLiveData fromAccount = new TransferAccountLiveData();
    @NonNull
    private final TransferAccountLiveData toAccount = new TransferAccountLiveData();

    //to list items
    private final List<TransferAccount> toAccounts = new ArrayList<>(2);

    /**
     * Positions in accounts of the starting source and destination; toAccounts, the destination
     * choices, is accounts minus the source.
     */
    private int fromIndex = 1;
    private int toIndex = 0;

    /**
     * Validation flags that updateSubmitEnabled combines. amountMissing starts true, so submit
     * stays disabled until an amount is typed.
     */
    private boolean insufficientFunds = false;
    private boolean amountOutOfRange = false;
    private boolean amountMissing = true;

    private boolean balancesLoading = false;
    /**
     * Position in toAccounts that the destination dialog shows as checked.
     */
    private int selectedToIndex = 0;

    private String[] transferTypeLabels;

    public TransferToCasinoViewModel(@NonNull final Application application) {
        super(application);
    }

    private void hideKeyboard(final View v) {
        final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // Maps the from/to account pair to the server's transfer type code
    private static int transferTypeFor(final int fromIndex, final int toIndex) {
        // Turns an index pair into the server's transfer type. For example, from 1 to 0 gives 1,
        // from 0 to 1 gives 0, and from 0 to any other index gives 2. Any source index outside 0
        // to 2 gives 1.
        switch (fromIndex) {
            case 0:
                return toIndex == 1 ? 0 : 2;
            case 1:
                return toIndex == 0 ? 1 : 5;
            case 2:
                return toIndex == 0 ? 3 : 4;
            default:
                return 1;
        }
    }

    /**
     * Labels follow the order of accounts, so the position the dialog returns is the position
     * onFromSelected reads back.
     */
    @NonNull
    private String[] getAccountLabels() {
        final int size = accounts.size();
        final String[] result = new String[size];
        for (int i = 0; i < size; i++) {
            result[i] = accounts.get(i)
                    .getLabel();
        }
        return result;
    }

    /**
     * Colours only the text after the label, from label.length() to the end, which covers the
     * space and the amount. For example, a 7-character label is coloured from index 7 on.
     */
    @NonNull
    private static SpannableString formatBalance(@NonNull final Context context, final double balance) {
        final String label = context.getString(R.string.label_text_balance);
        final String balanceText = label + " "
                + context.getString(R.string.currency_float, balance, SessionState.getCurrencyCode());
        final SpannableString balanceString = new SpannableString(balanceText);
        balanceString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorSecondary)),
                label.length(),
                balanceText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return balanceString;
    }

    /**
     * Labels follow the order of toAccounts, so the dialog position matches what onToSelected
     * reads.
     */
    @NonNull
    private String[] getToAccountLabels() {
        final int size = toAccounts.size();
        final String[] result = new String[size];
        for (int i = 0; i < size; i++) {
            result[i] = toAccounts.get(i)
                    .getLabel();
        }
        return result;
    }

    /**
     * A null value counts as not mapped.
     */
    private boolean isMappedUser() {
        return hasMappedUser.getValue() != null && hasMappedUser.getValue();
    }

    /**
     * Creates one account per array entry, indexed by position, and adds the same instance to both
     * lists, so a balance set through one list is seen in the other. remove(fromIndex) removes by
     * position, so with fromIndex 1 the second entry is left out of the destinations. The mediator
     * sources are added before initLimits posts its starting values.
     */
    private void loadAccounts(@NonNull final Context context) {
        transferTypeLabels = context.getResources().getStringArray(R.array.casino_transfer_types);
        for (int i = 0; i < transferTypeLabels.length; i++) {
            TransferAccount account = new TransferAccount(i, transferTypeLabels[i]);
            accounts.add(account);
            toAccounts.add(account);
        }
        toAccounts.remove(fromIndex);

        startObserving();
        initLimits(context);
    }

    /**
     * Checks the item at the source's index; this is a position in accounts only while indices and
     * positions still agree.
     */
    private void showFromDialog(final View view) {
        DialogHelper.showSingleChoiceDialog(
                view.getContext(),
                R.string.transfer_from_text,
                fromAccount.getValue().getIndex(),
                getAccountLabels(),
                this::onFromSelected
        );
    }

    private void showToDialog(final View view) {
        DialogHelper.showSingleChoiceDialog(
                view.getContext(),
                R.string.transfer_to_text,
                selectedToIndex,
                getToAccountLabels(),
                this::onToSelected
        );
    }

    /**
     * Does nothing if the amount is null or not positive; the other validation flags are not
     * rechecked here.
     */
    private void onSubmitClick(final View v) {
        hideKeyboard(v);
        final Double amount = this.amount.getValue();
        if (amount != null && amount > 0) {
            submitTransfer(v.getContext(), amount, fromAccount.getValue(), toAccount.getValue());
        }
    }

    /**
     * Clears the loading state even when the response or its data is null, and casts the data to
     * TransferToCasinoData. It reads accounts.get(2), so the resource array needs at least three
     * entries.
     */
    private void onBalancesLoaded(final Context context, final ResponseData d) {
        setLoading(false);
        if (d == null) {
            return;
        }
        final TransferToCasinoData data = (TransferToCasinoData) d.getData();
        if (data == null) {
            return;
        }


        final double sportBalance = data.getSportTransferBalance();
        final TransferAccount sportAccount = accounts.get(0);
        sportAccount.setBalance(sportBalance);
        sportAccount.setBalanceText(formatBalance(context, sportBalance));

        final double casinoBalance = data.getCasinoTransferBalance();
        final TransferAccount casinoAccount = accounts.get(1);
        casinoAccount.setBalance(casinoBalance);
        // Stores the raw balance but shows a negative balance as 0, so validateAmount still
        // compares against the negative value, and any positive amount counts as insufficient
        // funds.
        casinoAccount.setBalanceText(formatBalance(context, casinoBalance < 0 ? 0 : casinoBalance));

        final double pokerBalance = data.getPokerTransferBalance();
        final TransferAccount pokerAccount = accounts.get(2);
        pokerAccount.setBalance(pokerBalance);
        pokerAccount.setBalanceText(formatBalance(context, pokerBalance < 0 ? 0 : pokerBalance));


        balancesLoading = false;

        // Drops the third account by position from accounts and by identity from toAccounts. With
        // fromIndex 1 this leaves accounts [first, second] and toAccounts [first].
        accounts.remove(2);
        toAccounts.remove(pokerAccount);

        // A casino balance of exactly -1 marks the user as unmapped. The trace is: toAccounts
        // [first] becomes [first, second]; accounts becomes [first]; toAccounts becomes [second].
        // The result is the first account as the only source and the second as the only
        // destination.
        if (casinoBalance == -1) {
            hasMappedUser.postValue(false);

            toAccounts.add(1, accounts.get(1));
            accounts.remove(1);

            toAccounts.remove(0);
            fromIndex = 0;
            toIndex = 0;

            fromAccount.postValue(accounts.get(0));
            toAccount.postValue(toAccounts.get(toIndex));
        }

    }

    private void onAmountChanged(final String text) {
        if (!TextUtils.isEmpty(text)) {
            // A non-numeric text clears the amount.
            try {
                // Double.parseDouble also accepts forms such as "1e3", which gives 1000.0.
                amount.postValue(Double.parseDouble(text));
            } catch (NumberFormatException e) {
                amount.postValue(null);
            }
        } else {
            // An empty text clears the amount.
            amount.postValue(null);
        }
    }

    /**
     * A zero or negative id counts the same as no mapped user.
     */
    private void onUserIdChanged(final Long userId) {
        hasMappedUser.postValue(userId != null && userId > 0);
    }

    /**
     * The title is built from both labels, and the analytics event is logged whether or not the
     * server reported success.
     */
    private void onTransferResponse(final Context context, final TransferAccount from, final TransferAccount to, final double amount, final ResponseData d) {
        setLoading(false);
        showTransferResult(d, context.getString(R.string.title_from_to_transfer, from.getLabel(), to.getLabel()));
        AnalyticsEvents.logAndroidTransfer(EventParams.newBuilder()
                .setTransferAmount(amount)
                .setTransferTo(from.getLabel())
                .setLoginOption(to.getLabel()).build());
    }

    /**
     * Routes the throwable's message through showError, so a message equal to the not-logged-in
     * key also triggers logout.
     */
    private void onTransferError(final Throwable e) {
        setLoading(false);
        showError(e.getMessage());
        e.printStackTrace();
    }

    /**
     * Chains amountText into amount and amount into submitEnabled, and mappedUserId into
     * hasMappedUser. Each method reference is a new object, and MediatorLiveData throws when a
     * source is added again with a different observer, so stopObserving must run before this is
     * called again.
     */
    private void startObserving() {
        submitEnabled.addSource(amount, this::validateAmount);
        amount.addSource(amountText, this::onAmountChanged);
        hasMappedUser.addSource(mappedUserId, this::onUserIdChanged);
    }

    /**
     * newFromIndex is a position in accounts. The amount is revalidated because the source balance
     * changed, and then the destinations are rebuilt.
     */
    private void onFromSelected(final DialogInterface dialog, final int newFromIndex) {
        fromAccount.setValue(accounts.get(newFromIndex));
        if (!isMappedUser()) {
            toSelectorVisibility.setValue(View.VISIBLE);
        }
        validateAmount(amount.getValue());
        refreshToAccounts(newFromIndex);
    }

    /**
     * On success, posts the success message and transferSuccess true, which the fragment uses to
     * close the screen. Otherwise the server message goes to showError.
     */
    private void showTransferResult(final ResponseData d, final String title) {
        if (d.isSuccess()) {
            showMessage(ApiResult.newBuilder()
                    .setErrorMessage(title)
                    .setCode(R.string.message_transfer_success)
                    .setStatus(4)
                    .build());
            transferSuccess.postValue(true);
        } else {
            showError(d.getMessage());
        }
    }

    /**
     * index is a position in toAccounts. The destination selector stays visible only for an
     * unmapped user who picks the first item; in every other case it is hidden.
     */
    private void onToSelected(final DialogInterface dialog, final int index) {
        toAccount.setValue(toAccounts.get(index));
        selectedToIndex = index;
        if (!isMappedUser() && (index == 0)) {
            toSelectorVisibility.setValue(View.VISIBLE);
        } else {
            toSelectorVisibility.setValue(View.GONE);
        }
        validateAmount(amount.getValue());
    }

    /**
     * Enabled only when the amount is present, in range and covered by the balance.
     */
    private void updateSubmitEnabled() {
        submitEnabled.postValue(!amountOutOfRange && !insufficientFunds && !amountMissing);
    }

    /**
     * The amount is cast to int, so 12.9 is sent as 12. A source of index 1 with a destination of
     * index 0 sends type 1.
     */
    private void submitTransfer(@NonNull final Context context, final double amount, @NonNull final TransferAccount from, @NonNull final TransferAccount to) {
        final int type = transferTypeFor(from.getIndex(), to.getIndex());
        setLoading(true);
        subscribeWithError(
                PaymentServiceApiProvider.getPaymentServiceApi().transferAmount(new SportCasinoPayload(type, (int) amount)),
                d -> onTransferResponse(context, from, to, amount, d),
                this::onTransferError
        );
    }

    /**
     * The limits come from the integer resources the fragment also shows and are stored as
     * doubles. The accounts are set synchronously so validateAmount can read them at once, while
     * the mapped-user state and the disabled submit flag are posted.
     */
    private void initLimits(@NonNull final Context context) {
        final int minValue = context.getResources().getInteger(R.integer.min_casino_transfer_value);
        final int maxValue = context.getResources().getInteger(R.integer.max_casino_transfer_value);
        this.minValue.postValue((double) minValue);
        this.maxValue.postValue((double) maxValue);
        this.fromAccount.setValue(accounts.get(fromIndex));
        this.toAccount.setValue(accounts.get(toIndex));
        final UserData userData = SessionState.getInstance()
                .getUserData();
        final Long userMappedId = userData != null ? userData.getMappedUserId() : null;
        final boolean hasMappedUser = userMappedId != null && userMappedId > 0;
        mappedUserId.postValue(userMappedId);
        this.hasMappedUser.postValue(hasMappedUser);
        this.toSelectorVisibility.postValue(hasMappedUser ? View.GONE : View.VISIBLE);
        this.submitEnabled.postValue(false);
    }

    /**
     * Rebuilds the destinations as accounts minus position newFromIndex. If the current
     * destination is now the source, it is replaced by toAccounts.get(toIndex), or by the first
     * entry when newFromIndex equals toIndex. For example, with accounts [first, second],
     * destination first and a new source at 0, the destination becomes second.
     */
    private void refreshToAccounts(int newFromIndex) {
        toAccounts.clear();
        toAccounts.addAll(accounts);
        toAccounts.remove(newFromIndex);

        if (newFromIndex == toAccount.getValue().getIndex() && newFromIndex != toIndex) {
            toAccount.setValue(toAccounts.get(toIndex));
        } else if (newFromIndex == toAccount.getValue().getIndex()){
            toAccount.setValue(toAccounts.get(0));
        }

        // indexOf returns -1 if the destination is not in the rebuilt list.
        selectedToIndex = toAccounts.indexOf(toAccount.getValue());
    }

    /**
     * Runs for every new amount and after each dialog choice. insufficientFunds is updated only
     * for a non-null amount. The range check is skipped, and counted as in range, for an unmapped
     * user without a positive id. Insufficient funds takes priority: with a balance of 50, an
     * amount of 80 posts 1. With a sufficient balance, an amount below the minimum or above the
     * maximum for a mapped user posts 2.
     */
    private void validateAmount(final Double amount) {
        final Double minValue = this.minValue.getValue();
        final Double maxValue = this.maxValue.getValue();
        final Long userId = this.mappedUserId.getValue();
        final double sourceBalance = fromAccount.getValue().getBalance();
        if (amount != null) {
            this.insufficientFunds = amount > sourceBalance;
        }
        if (amount != null && minValue != null && maxValue != null) {
            if (!isMappedUser() && (userId == null || userId <= 0)) {
                this.amountOutOfRange = false;
            } else {
                this.amountOutOfRange = amount < minValue || amount > maxValue;
            }
        }
        this.amountMissing = amount == null;

        if (insufficientFunds) {
            getErrorRes().postValue(1);
        } else if (amountOutOfRange) {
            getErrorRes().postValue(2);
        } else {
            getErrorRes().postValue(null);
        }

        updateSubmitEnabled();
    }

    @NonNull
    public MediatorLiveData<Long> getMappedUserId() {
        return mappedUserId;
    }

    @NonNull
    public View.OnClickListener getFromClickListener() {
        return this::showFromDialog;
    }

    @NonNull
    public View.OnClickListener getToClickListener() {
        return this::showToDialog;
    }

    @NonNull
    public String getCurrency() {
        return SessionState.getCurrencyCode();
    }

    @NonNull
    public MutableLiveData<String> getTransferMessage() {
        return transferMessage;
    }

    @NonNull
    public TransferAccountLiveData getFromAccount() {
        return fromAccount;
    }

    @NonNull
    public MediatorLiveData<Boolean> getHasMappedUser() {
        return hasMappedUser;
    }

    @NonNull
    MutableLiveData<Integer> getErrorRes() {
        return errorRes;
    }

    @NonNull
    public MutableLiveData<Double> getMaxValue() {
        return maxValue;
    }

    @NonNull
    public MutableLiveData<Double> getMinValue() {
        return minValue;
    }

    @NonNull
    MutableLiveData<Boolean> getTransferSuccess() {
        return transferSuccess;
    }

    @NonNull
    public TransferAccountLiveData getToAccount() {
        return toAccount;
    }

    @NonNull
    public MediatorLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    @NonNull
    public View.OnClickListener getSubmitClickListener() {
        return this::onSubmitClick;
    }

    /**
     * Accounts are built before the request so that onBalancesLoaded finds them. The loading state
     * stays on until the balance response arrives.
     */
    void load(@NonNull final Context context) {
        loadAccounts(context);
        setLoading(true);
        subscribe(
                PaymentServiceApiProvider.getPaymentServiceApi().getBalanceForTransfer(),
                d -> onBalancesLoaded(context, d)
        );
    }

    @NonNull
    MutableLiveData<String> getAmountText() {
        return amountText;
    }

    /**
     * The raw key, not its translation, is compared with ERROR_NOT_LOGGED_IN to post logout. The
     * message is shown under the sport-to-casino title and logged with its stack trace.
     */
    @Override
    protected void showError(final String errorMessage) {
        final String translatedErrorMessage = SessionState.getInstance().getTranslation(errorMessage);
        showMessage(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.title_sport_to_casino_transfer)
                .setText(translatedErrorMessage)
                .build());
        if ("ERROR_NOT_LOGGED_IN".equals(errorMessage)) {
            getLogoutLiveData().postValue(true);
        }
        NoOpLogger.logTag("Error:" + translatedErrorMessage);
        new Exception(String.format("%s (%s)", errorMessage, translatedErrorMessage)).printStackTrace();
    }

    /**
     * Removes the three sources added by startObserving, so typed text no longer reaches amount or
     * submitEnabled until load adds them again.
     */
    public void stopObserving() {
        submitEnabled.removeSource(amount);
        amount.removeSource(amountText);
        hasMappedUser.removeSource(mappedUserId);
    }

    /**
     * Empties both account lists and drops the labels. The from and to holders keep the accounts
     * last set in them.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        toAccounts.clear();
        accounts.clear();
        transferTypeLabels = null;
    }
}
