package com.selvetia.totogaming.application.insufficentfunds;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.account.AccountStore;
import app.api.PaymentServiceApiProvider;
import app.api.PaymentsApiProvider;
import app.betting.SportTreeRepository;
import app.model.BindingCard;
import app.event.Event;
import app.util.ApiResult;
import app.util.NumberFormatter;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.xlivebet.sport.R;

/**
 * Screen state for topping up when funds run short: either a card deposit or a transfer from
 * casino or poker balance. All limits come from the DepositOptions read once in the constructor,
 * so later changes in the account store are not seen by this instance.
 */
public class InsufficientFundsViewModel extends BaseViewModel {

    /** Raw amount string entered by the user (editable field). */
    private final MutableLiveData<String> amountInput = new MutableLiveData<>();

    /** Currently attached payment card (if any). */
    private final MutableLiveData<BindingCard> attachedCard = new MutableLiveData<>();

    /** Whether the transfer option is selected instead of a card deposit. */
    private final MutableLiveData<Boolean> transferEnabled = new MutableLiveData<>();

    /** Whether both transfer and card deposit options are available simultaneously. */
    private final MutableLiveData<Boolean> transferAndCard = new MutableLiveData<>();

    /** Whether the user has enough casino balance, as reported by the deposit options. */
    private final MutableLiveData<Boolean> hasEnoughCasinoBalance = new MutableLiveData<>();

    /** Whether the user has enough poker balance, as reported by the deposit options. */
    private final MutableLiveData<Boolean> hasEnoughPokerBalance = new MutableLiveData<>();

    /** Whether casino funds should be used (true) or poker funds (false) for the transfer. */
    private final MutableLiveData<Boolean> useCasino = new MutableLiveData<>();

    /** Formatted casino transfer balance for display. */
    private final MutableLiveData<String> casinoBalanceText = new MutableLiveData<>();

    /** Formatted poker transfer balance for display. */
    private final MutableLiveData<String> pokerBalanceText = new MutableLiveData<>();

    /** Error state: contains min and max allowed values for the current operation. */
    private final MutableLiveData<Pair<Integer, Integer>> errorMinMax = new MutableLiveData<>();

    /** Overall form validity; true when amount is within allowed range. */
    private final MediatorLiveData<Boolean> valid = new MediatorLiveData<>();

    /** One-time event emitted after a successful deposit or transfer. */
    private final MutableLiveData<Event<String>> message = new MutableLiveData<>();

    /** Amount taken from the deposit options. */
    private double depositAmount;

    /**
     * Initializes the ViewModel, loading deposit options from the account store
     * and setting up reactive validation.
     */
    public InsufficientFundsViewModel(@NonNull Application application) {
        super(application);

        // The same options object feeds both the initial values and the validation closures; if it
        // is null, applyOptions does nothing and no validation sources are registered.
        final DepositOptions depositOptions = AccountStore.getInstance().getDepositOptions();
        // Options are applied before the validation sources are added, so the values set here are
        // already present when the mediator starts observing and get validated once it is active.
        applyOptions(depositOptions);
        // Registering sources does not run validation by itself; MediatorLiveData only forwards
        // values while valid has an active observer.
        observeValidation(depositOptions);
    }

    /**
     * Submits a balance transfer. Determines the source balance type
     * (1 = casino, 3 = poker) based on which balance the user selected.
     */
    private void submitCasinoTransfer() {
        // Unboxes useCasino directly; a null value here throws. It is normally set from
        // hasEnoughCasinoBalance in applyOptions or by setUseCasino.
        final int transferFrom = (useCasino.getValue()) ? 1 : 3;

        setLoading(true);

        // parseAmount only accepts whole numbers, so "10.5" becomes -1 and a formatted value with
        // grouping characters also fails. The cast to int below is therefore lossless.
        final double amount = parseAmount(amountInput.getValue());

        // The amount is captured before the request so the analytics event logs what was sent,
        // even if the field is edited while the call is in flight.
        subscribeWithError(PaymentServiceApiProvider.getPaymentServiceApi()
                        .transferAmount(new SportCasinoPayload(transferFrom, (int) amount)),
                (ResponseData data) -> onTransferSuccess(amount, data), this::onTransferError);
    }

    /**
     * Submits a deposit using the attached card.
     */
    private void submitDepositByCard() {
        // submit() falls through to this path whenever transfer is not selected, so a missing card
        // is reported as a deposit error here.
        if (attachedCard.getValue() == null) {
            showDepositError();
            return;
        }
        final PayDepositByCardRequest request = new PayDepositByCardRequest(parseAmount(amountInput.getValue()), 1197,
                attachedCard.getValue().getBindingId());
        setLoading(true);
        subscribe(PaymentsApiProvider.getPaymentsApi().payDepositByBinding(request), this::onDepositResponse);
    }

    /**
     * Populates LiveData fields from the deposit options:
     * initial amount, card, balances, transfer availability, and minimum amount.
     */
    private void applyOptions(DepositOptions depositOptions) {
        if (depositOptions == null) return;

        // Kept as the raw requested amount for getFormattedAmount, separate from the possibly
        // raised value placed in the input.
        this.depositAmount = depositOptions.getAmount();

        if (depositOptions.hasUserAttachedCard()) {
            // Only the first attached card is preselected; setAttachedCard can replace it.
            attachedCard.setValue(depositOptions.getUserAttachedCards().get(0));
        }

        // Transfer starts selected only when it is offered and no card exists. This must be set
        // before the amount line below, because that line picks the minimum from
        // isTransferSelected().
        setTransferEnabled(depositOptions.hasTransfer() && !depositOptions.hasUserAttachedCard());
        // The prefilled amount is never below the active minimum, e.g. amount 30 with deposit
        // minimum 50 shows 50. Passing true to formatRounded may add formatting that parseAmount
        // cannot read back.
        amountInput.setValue(NumberFormatter
                .formatRounded(Math.max(depositOptions.getAmount(), getMin(isTransferSelected(), depositOptions)), true));
        transferAndCard.setValue(depositOptions.hasTransfer() && depositOptions.hasUserAttachedCard());
        hasEnoughCasinoBalance.setValue(depositOptions.hasEnoughCasinoBalance());
        hasEnoughPokerBalance.setValue(depositOptions.hasEnoughPokerBalance());
        // Casino is the default source when it has enough balance; otherwise poker is assumed.
        useCasino.setValue(depositOptions.hasEnoughCasinoBalance());
        casinoBalanceText
                .setValue(NumberFormatter.formatRounded(depositOptions.getBalances().getCasinoTransferBalance(), false));
        pokerBalanceText
                .setValue(NumberFormatter.formatRounded(depositOptions.getBalances().getPokerTransferBalance(), false));
    }

    /**
     * Returns the maximum allowed amount, taking into account whether transfer
     * is selected and which source balance (casino/poker) is selected.
     */
    private double getMax(boolean isTransfer, DepositOptions options, boolean isCasino) {
        // For transfers, the upper limit depends on which source balance is chosen; deposits have
        // a single maximum.
        return isTransfer ? options.getTransferMax(isCasino) : options.getDepositMax();
    }

    /**
     * Returns the minimum allowed amount, taking into account whether transfer is selected.
     */
    private double getMin(boolean isTransfer, DepositOptions options) {
        return isTransfer ? options.getTransferMin() : options.getDepositMin();
    }

    /**
     * @return true if casino source is selected for the transfer.
     */
    private boolean isCasinoSelected() {
        // A null value counts as not selected, unlike submitCasinoTransfer, which unboxes
        // directly.
        return useCasino.getValue() != null && useCasino.getValue();
    }

    /**
     * @return true if transfer option is enabled and selected.
     */
    private boolean isTransferSelected() {
        return transferEnabled.getValue() != null && transferEnabled.getValue();
    }

    /**
     * Handles a successful transfer: logs analytics event and shows success message.
     */
    private void onTransferSuccess(double amount, ResponseData data) {
        setLoading(false);
        // The amount is logged as a double even though the request sent its int form.
        AnalyticsEvents.logSportToCasinoTransfer(EventParams.newBuilder().setTransferAmount(amount).build());
        showResultMessage(false);
    }

    private void onTransferError(Throwable throwable) {
        setLoading(false);
        showError(throwable.getMessage());
        throwable.printStackTrace();
    }

    /**
     * Loading is cleared after the result is handled on both branches. Network failures go through
     * execute's own handling, not this method.
     */
    private void onDepositResponse(ResponseData data) {
        if (data.isSuccess()) {
            showResultMessage(true);
        } else {
            showDepositError();
        }
        setLoading(false);
    }

    /**
     * Validates the amount for transfer or deposit.
     * Sets the error minMax and validity state accordingly.
     */
    private void validateAmount(DepositOptions options, String amount) {
        // An unparsable entry becomes -1, which is below any non-negative minimum, so it is
        // reported as out of range instead of throwing.
        final double amt = parseAmount(amount);

        final boolean inRange = amt >= getMin(isTransferSelected(), options)
                && amt <= getMax(isTransferSelected(), options, isCasinoSelected());

        if (inRange) {
            valid.setValue(true);
            errorMinMax.setValue(null);
        } else {
            valid.setValue(false);
            // The error pair is built by the options for the mode and source checked above, so the
            // shown limits match the failed check.
            errorMinMax.setValue(options.createErrorMinMax(isTransferSelected(), isCasinoSelected()));
        }
    }

    /**
     * Re-validates the entered amount when the transfer option changes.
     */
    private void validateAmountForCasino(DepositOptions options, Boolean isTransfer) {
        // Runs when transfer is toggled. It uses the new value passed in rather than reading the
        // field, though both hold the same value once setValue has returned.
        final double amt = parseAmount(amountInput.getValue());

        final boolean inRange = amt >= getMin(isTransfer, options)
                && amt <= getMax(isTransfer, options, isCasinoSelected());

        if (inRange) {
            valid.setValue(true);
            errorMinMax.setValue(null);
        } else {
            valid.setValue(false);
            errorMinMax.setValue(options.createErrorMinMax(isTransfer, isCasinoSelected()));
        }
    }

    /**
     * Re-validates the entered amount when the source balance (casino/poker) changes.
     */
    private void validateAmountForTransfer(DepositOptions options, Boolean isCasino) {
        // Runs when the source balance changes, because the transfer maximum depends on it even
        // when the amount is unchanged.
        final double amt = parseAmount(amountInput.getValue());

        final boolean inRange = amt >= getMin(isTransferSelected(), options)
                && amt <= getMax(isTransferSelected(), options, isCasino);

        if (inRange) {
            valid.setValue(true);
            errorMinMax.setValue(null);
        } else {
            valid.setValue(false);
            errorMinMax.setValue(options.createErrorMinMax(isTransferSelected(), isCasino));
        }
    }

    /**
     * Sets up reactive validation chains that automatically re-validate
     * when the amount, transfer option, or balance source changes.
     */
    private void observeValidation(DepositOptions options) {
        if (options == null) return;

        // All three sources write to valid and errorMinMax; whichever fired last decides the
        // current state.
        valid.addSource(amountInput, amount -> validateAmount(options, amount));
        valid.addSource(transferEnabled, isTransfer -> validateAmountForCasino(options, isTransfer));
        valid.addSource(useCasino, isCasinoSelected -> validateAmountForTransfer(options, isCasinoSelected));
    }

    /**
     * Safely parses the amount string to an integer.
     * Returns -1 if parsing fails.
     */
    private int parseAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Emits a success result message to the UI
     * and resumes sport tree subscriptions.
     *
     * @param isDepositSuccessful true after a deposit, false after a transfer
     */
    private void showResultMessage(boolean isDepositSuccessful) {
        int resId = isDepositSuccessful ? R.string.deposit_account_success : R.string.text_transfer_completed;

        // Type 4 is the success style of ApiResult in this code; showDepositError uses 8 for
        // failure.
        showMessage((ApiResult.newBuilder().setCode(resId).setStatus(4).build()));
        // Sport tree subscriptions are resumed only on success; the error paths leave them as they
        // are.
        SportTreeRepository.getInstance().resumeSubscriptions();
        // An empty-string event only signals completion to observers, for example so the screen
        // can close.
        message.setValue(new Event<>(""));
    }

    // ---- Public API ----

    public void submit() {
        if (transferEnabled.getValue() != null && transferEnabled.getValue()) {
            submitCasinoTransfer();
        } else {
            submitDepositByCard();
        }
    }

    public LiveData<String> getAmount() {
        // Each call wraps the field in a new distinct filter, so callers should observe the
        // returned instance and not call this again per observer.
        return Transformations.distinctUntilChanged(amountInput);
    }

    public LiveData<String> getCasinoBalanceText() {
        return casinoBalanceText;
    }

    public LiveData<Boolean> getUseCasino() {
        return useCasino;
    }

    public LiveData<Boolean> getHasEnoughCasinoBalance() {
        return hasEnoughCasinoBalance;
    }

    public LiveData<BindingCard> getAttachedCard() {
        return attachedCard;
    }

    public LiveData<Event<String>> getMessage() {
        return message;
    }

    public LiveData<Pair<Integer, Integer>> getErrorMinMax() {
        return errorMinMax;
    }

    public LiveData<String> getPokerBalanceText() {
        return pokerBalanceText;
    }

    public LiveData<Boolean> getHasEnoughPokerBalance() {
        return hasEnoughPokerBalance;
    }

    public String getFormattedAmount() {
        // Shows the original requested amount, not the edited input.
        return NumberFormatter.formatTruncatedByPrecision(depositAmount);
    }

    public LiveData<Boolean> getTransferAndCard() {
        return transferAndCard;
    }

    public LiveData<Boolean> getTransferEnabled() {
        return transferEnabled;
    }

    public LiveData<Boolean> getValid() {
        return valid;
    }

    protected void showDepositError() {
        showMessage((ApiResult.newBuilder().setCode(R.string.error_text_deposit).setStatus(8).build()));
    }

    public void setUseCasino(boolean status) {
        useCasino.setValue(status);
    }

    public void setAttachedCard(BindingCard attachedCard) {
        this.attachedCard.setValue(attachedCard);
    }

    public void setTransferEnabled(boolean transferEnabled) {
        this.transferEnabled.setValue(transferEnabled);
    }

    /**
     * Input is stored as typed; validation happens through the mediator.
     */
    public void setAmount(String amount) {
        amountInput.setValue(amount);
    }

}
