/*
 * Holds the state of a bet cashout dialog as LiveData: the full cashout amount, the partial amount
 * the user picks, the matching stake and remaining amount, slider range and position, and
 * validation messages. init stores the order and seeds values, then either fetches cashout details
 * from the API or applies locally built ones. applyCashoutDetails sets the coefficient and
 * remaining amount and, when a partial cashout passes validation, bindObservers makes
 * partialAmount the single input for every derived value. Typed text and slider progress both
 * write partialAmount, and the isSeeking flag decides which view is refreshed from it.
 * confirmCashout sends the chosen amounts and reports through one-shot result and finished events.
 */
package com.selvetia.totogaming.application.evtavio.cashout;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiProvider;
import app.betting.SessionState;
import app.event.Event;
import app.util.AccountHelper;
import app.util.NumberFormatter;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutDetails;
import com.xlivebet.sport.R;

public final class CashoutViewModel extends BaseViewModel {

    @NonNull
    private final MediatorLiveData<Integer> stakeAmount = new MediatorLiveData<>();

    @NonNull
    private final MediatorLiveData<String> stakeAmountText = new MediatorLiveData<>();

    @NonNull
    private final MediatorLiveData<Integer> cashoutAmount = new MediatorLiveData<>();

    @NonNull
    private final MediatorLiveData<String> cashoutAmountText = new MediatorLiveData<>();

    @NonNull
    private final MediatorLiveData<Integer> sliderProgress = new MediatorLiveData<>();

    @NonNull
    private final MutableLiveData<Float> partialAmount = new MutableLiveData<>();

    @NonNull
    private final MediatorLiveData<String> partialAmountText = new MediatorLiveData<>();

    @NonNull
    private final MutableLiveData<Float> fullCashoutAmount = new MutableLiveData<>();

    @NonNull
    private final MediatorLiveData<String> partialAmountLabel = new MediatorLiveData<>();

    @NonNull
    private final MediatorLiveData<Boolean> isAmountValid = new MediatorLiveData<>();

    @NonNull
    private final MutableLiveData<Boolean> partialCashoutAvailable = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<Boolean> fullCashout = new MutableLiveData<>();

    @NonNull
    private final MediatorLiveData<String> amountErrorText = new MediatorLiveData<>();

    /**
     * Created lazily by getCashoutResult and getFinishedEvent, so read them through those getters.
     */
    private MutableLiveData<Event<Pair<ResponseData<Cashout>, Boolean>>> cashoutResult;
    private MutableLiveData<Event<Boolean>> finishedEvent;

    private final MediatorLiveData<Integer> sliderMax = new MediatorLiveData<>();

    /**
     * Stays 0 until applyCashoutDetails runs, so getMinCashoutAmount returns 0 before then.
     */
    private float cashoutCoefficient = 0f;
    private float remainingOrderAmount;
    private String orderNumber;
    /**
     * True while the latest change came from a user drag; the slider and text updaters check it so
     * each source refreshes only the other view.
     */
    private boolean isSeeking = false;

    public CashoutViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Typing clears isSeeking, so the slider follows the new amount while the field is not
     * rewritten. Empty or unparsable text counts as 0, e.g. "12,5" makes Float.parseFloat throw
     * and becomes 0.
     */
    public void setAmountFromText(String text) {
        isSeeking = false;
        Float amount;
        try {
            amount = TextUtils.isEmpty(text) ? 0f : Float.parseFloat(text);
        } catch (NumberFormatException e) {
            amount = 0f;
        }
        partialAmount.setValue(amount);
    }

    /**
     * An unset flag counts as false.
     */
    private boolean isFullCashout() {
        Boolean fullCashout = this.fullCashout.getValue();
        return fullCashout != null ? fullCashout : false;
    }

    /**
     * If AccountHelper reports partial cashout disabled, only partialCashoutAvailable is set to
     * false and no request is made; otherwise loading is shown until onCashoutDetailsLoaded
     * handles the response.
     */
    private void loadCashoutDetails(@NonNull Context context, @NonNull String orderNumber) {
        if (!AccountHelper.isPartialCashoutEnabled()) {
            partialCashoutAvailable.setValue(false);
            return;
        }
        setLoading(true);
        subscribe(
                ApiProvider.getInstance().getCashoutDetails(
                        new CashoutDetailsRequest(orderNumber)),
                cashoutDetailsResponseData -> onCashoutDetailsLoaded(
                        context, cashoutDetailsResponseData));
    }

    /**
     * Returns a string resource with the number to format into it, or null when valid. Checks run
     * min, max, then remaining stake, so only the first failing rule is reported, and a null
     * amount skips the first two. Example: coefficient 1.5 and minimum bet 10 give a minimum of
     * 15, so 12 fails the first check and the message is formatted with minBetAmount, 10.
     */
    private Pair<Integer, Float> validateAmount(Float amount) {
        float minAmount = getMinCashoutAmount();
        float maxAmount = getFullCashoutAmount();

        boolean isLessThanMin = amount != null && amount < minAmount;
        boolean isMoreThanMax = amount != null && amount > maxAmount;

        float minBetAmount = getMinBetAmount();
        Integer currentStake = cashoutAmount.getValue();
        // Uses the current remaining cashoutAmount and ignores values of 0 or below; e.g.
        // remaining 5 with minimum bet 10 fails.
        boolean isStakeTooLow = currentStake != null && currentStake > 0 && currentStake < minBetAmount;

        if (isLessThanMin) {
            return new Pair<>(
                    R.string.error_partial_cashout_min_amount,
                    minBetAmount);
        }
        if (isMoreThanMax) {
            return new Pair<>(
                    R.string.error_partial_cashout_max_amount,
                    maxAmount);
        }
        if (isStakeTooLow) {
            return new Pair<>(
                    R.string.error_partial_cashout_max_remaining_amount,
                    minBetAmount);
        }
        return null;
    }

    private float getFullCashoutAmount() {
        Float fullCashoutAmount = this.fullCashoutAmount.getValue();
        // 0 until a full amount has been set.
        return fullCashoutAmount != null ? fullCashoutAmount : 0;
    }

    private float getMinBetAmount() {
        UserData userData = SessionState.getInstance().getUserData();
        // 0 when the session has no user data.
        return userData != null ? userData.getMinBetAmount() : 0;
    }

    private float getMinCashoutAmount() {
        // Coefficient times minimum bet, rounded to a whole number: 1.37 × 10 = 13.7 gives 14.
        return Math.round(cashoutCoefficient * getMinBetAmount());
    }

    private float getPartialAmount() {
        Float partialAmount = this.partialAmount.getValue();
        return partialAmount == null ? 0 : partialAmount;
    }

    /**
     * Links partialAmount to error text, stake, slider progress, echo text and validity; the stake
     * then drives the remaining cashoutAmount, and fullCashoutAmount drives sliderMax. Each call
     * adds new lambdas as sources, and MediatorLiveData.addSource throws if a source is already
     * added with a different observer, so this must run at most once per view model.
     */
    private void bindObservers(@NonNull Context context) {
        //region Validation error message
        amountErrorText.addSource(partialAmount, amount -> updateAmountError(context, amount));
        //endregion Validation
        //region Полная сумма кешаута -> Слайдер
        sliderMax.addSource(fullCashoutAmount, amount -> updateSliderFromAmount(amount));
        //endregion Полная сумма кешаута -> Слайдер

        //region Стейк -> Сумма кешаута
        cashoutAmount.addSource(stakeAmount, val -> updateRemainingAmount(val));
        cashoutAmountText.addSource(cashoutAmount, amount -> updateCashoutAmountText(context, amount));
        //endregion Стейк -> Сумма кешаута

        //region Сумма кешаута -> Стейк
        stakeAmount.addSource(partialAmount, stake -> updateStakeFromAmount(stake));
        stakeAmountText.addSource(stakeAmount, stake -> updateStakeText(context, stake));
        //endregion Сумма кешаута -> Стейк

        //region Сумма кешаута -> Слайдер
        sliderProgress.addSource(partialAmount, amount -> updateSliderFromPartial(amount));
        //endregion Сумма кешаута -> Слайдер

        //region Слайдер -> Текст суммы кешаута
        partialAmountText.addSource(partialAmount, amount -> updatePartialAmountText(amount));
        //endregion Слайдер -> Текст суммы кешаута

        //region Сумма кешаута -> Валидация
        isAmountValid.addSource(partialAmount, amount -> updateAmountValidity(amount));
        //endregion Сумма кешаута -> Валидация
    }

    /**
     * On either failure, an error message in the data or an unsuccessful response, the error is
     * shown and details are still applied, built from the current full amount and
     * remainingOrderAmount, so the state gets filled in either way.
     */
    private void onCashoutDetailsLoaded(Context ctx, ResponseData<CashoutDetails> cashoutDetailsDto) {
        CashoutDetails data = cashoutDetailsDto.getData();
        if (cashoutDetailsDto.isSuccess() && data != null) {
            if (data.getErrorMessage() == null) {
                setLoading(false);
                applyCashoutDetails(ctx, data);
            } else {
                setLoading(false);
                showError(data.getErrorMessage());
                applyCashoutDetails(
                        ctx,
                        new CashoutDetails(fullCashoutAmount.getValue(), remainingOrderAmount));
            }
        } else {
            showError(cashoutDetailsDto.getMessage());
            setLoading(false);
            applyCashoutDetails(
                    ctx,
                    new CashoutDetails(fullCashoutAmount.getValue(), remainingOrderAmount));
        }
    }

    /**
     * Formats the amount with NumberFormatter.formatTruncatedByPrecision and the session currency
     * code through the currency_text pattern.
     */
    private void updateAmountLabel(Float amount) {
        String formattedValue = NumberFormatter.formatTruncatedByPrecision(amount);
        String currencyCode = SessionState.getCurrencyCode();
        String text = String.format(getApplication().getString(R.string.currency_text), formattedValue, currencyCode);
        partialAmountLabel.setValue(text);
    }

    private void updateAmountError(Context context, Float amount) {
        Pair<Integer, Float> error = validateAmount(amount);
        // A null validation result clears the message.
        amountErrorText.setValue(error != null ?
                context.getString(error.first, error.second) : null);
    }

    /**
     * The slider starts at the minimum cashout amount, so its max is the whole part of the full
     * amount minus that minimum: full 120.8 and minimum 15 give 105.
     */
    private void updateSliderFromAmount(Float amount) {
        if (amount != null) {
            sliderMax.setValue(Math.round(
                    amount.intValue() - getMinCashoutAmount()));
        }
    }

    /**
     * Remaining amount is the order's remaining amount minus the stake being cashed out, truncated
     * to int: 200 - 80 gives 120.
     */
    private void updateRemainingAmount(Integer val) {
        if (val != null) {
            float remaining = remainingOrderAmount - val;
            cashoutAmount.postValue((int) remaining);
        }
    }

    private void updateCashoutAmountText(Context context, Integer amount) {
        // Null or negative amounts show as "-".
        String text = (amount == null || amount < 0) ? "-" :
                String.format(context.getString(R.string.currency),
                        amount,
                        SessionState.getCurrencyCode());
        cashoutAmountText.setValue(text);
    }

    /**
     * Stake is the partial amount divided by the coefficient, truncated: 45 at coefficient 1.5
     * gives 30.
     */
    private void updateStakeFromAmount(Float stake) {
        if (stake != null) {
            float value = stake / cashoutCoefficient;
            stakeAmount.postValue((int) value);
        }
    }

    private void updateStakeText(Context context, Integer stake) {
        if (stake != null) {
            String text = "-";
            // Stakes outside 0..remainingOrderAmount show as "-".
            if (stake >= 0 && stake <= remainingOrderAmount) {
                text = String.format(context.getString(R.string.currency),
                        stake,
                        SessionState.getCurrencyCode());
            }
            stakeAmountText.postValue(text);
        }
    }

    /**
     * Skipped during a drag, so the thumb is not moved under the finger; progress is the amount's
     * whole part minus the minimum, the inverse of setPartialAmountFromProgress.
     */
    private void updateSliderFromPartial(Float amount) {
        if (!isSeeking) {
            if (amount != null) {
                sliderProgress.setValue((int) (amount.intValue() - getMinCashoutAmount()));
            }
        }
    }

    /**
     * Only slider-driven amounts are echoed as text, so typing never rewrites the field; progress
     * 30 with minimum 15 gives "45.0".
     */
    private void updatePartialAmountText(Float amount) {
        if (isSeeking) {
            if (amount != null) {
                partialAmountText.postValue(String.valueOf(amount));
            }
        }
    }

    private void updateAmountValidity(Float amount) {
        isAmountValid.setValue(validateAmount(amount) == null);
    }

    /**
     * Success emits the response paired with false; otherwise the server message is translated and
     * shown. Either way the finished event fires, which the fragment uses to dismiss.
     */
    private void onCashoutResponse(ResponseData<Cashout> dto) {
        setLoading(false);
        Cashout data = dto.getData();
        if (data != null && data.getCashoutSuccess()) {
            getCashoutResult().setValue(new Event<>(new Pair<>(dto, false)));
        } else {
            showError(SessionState.getInstance().getTranslation(dto.getMessage()));
        }
        notifyFinished();
    }

    /**
     * A failed request shows the throwable's message and still fires the finished event.
     */
    private void onCashoutError(Throwable throwable) {
        setLoading(false);
        showError(throwable.getMessage());
        notifyFinished();
    }

    private void applyCashoutDetails(
            @NonNull Context context,
            @NonNull CashoutDetails cashoutDetails) {

        // Coefficient and remaining amount are set first because the division and validation below
        // read them.
        cashoutCoefficient = (float) cashoutDetails.getCashoutCoefficient();
        remainingOrderAmount = cashoutDetails.getRemainingOrderAmount();

        float fullCashoutAmount = cashoutDetails.getFullCashoutAmount();

        // Remaining cashout starts at the full amount, truncated to int.
        cashoutAmount.postValue((int) fullCashoutAmount);

        // Full 100 at coefficient 1.5 gives a stake of 66.
        float stakeForFullCashout = fullCashoutAmount / cashoutCoefficient;
        stakeAmount.postValue((int) stakeForFullCashout);

        this.fullCashoutAmount.postValue(fullCashoutAmount);

        this.partialAmount.postValue(fullCashoutAmount);
        this.partialAmountText.postValue(String.valueOf(fullCashoutAmount));

        // Partial cashout counts as available when the full amount minus one minimum bet's worth
        // of cashout still validates: full 100, coefficient 1.5 and minimum bet 10 give 85, which
        // lies between the minimum 15 and the maximum 100.
        float remainingStake = fullCashoutAmount - (cashoutCoefficient * getMinBetAmount());
        boolean partialAvailable = validateAmount(remainingStake) == null;

        partialCashoutAvailable.setValue(partialAvailable);

        if (partialAvailable) {
            bindObservers(context);
        }

        // The values are published again after the observers have been bound.
        this.fullCashoutAmount.setValue(fullCashoutAmount);
        this.partialAmount.postValue(fullCashoutAmount);
        this.partialAmountText.postValue(String.valueOf(fullCashoutAmount));
        this.isAmountValid.postValue(!partialAvailable);
        this.fullCashout.postValue(false);
    }

    /**
     * The first amount seeds fullCashoutAmount, partialAmount and slider progress; the second
     * becomes remainingOrderAmount. The fragment passes its full cashout amount and stake in that
     * order.
     */
    void init(
            @NonNull Context context,
            String orderNumber,
            float stakeAmount,
            float remainingStakeAmount) {

        this.orderNumber = orderNumber;
        this.remainingOrderAmount = remainingStakeAmount;

        // The label follows partialAmount whether or not partial cashout is available; like
        // bindObservers, this addSource must not run twice with a new observer.
        this.partialAmountLabel.addSource(partialAmount,
                this::updateAmountLabel);

        amountErrorText.setValue(null);

        this.fullCashoutAmount.setValue(stakeAmount);

        isAmountValid.postValue(Boolean.TRUE);
        partialAmount.postValue(stakeAmount);
        // Initial progress is the amount minus the minimum bet; once bound,
        // updateSliderFromPartial recomputes it from the minimum cashout amount.
        sliderProgress.setValue((int) (stakeAmount - getMinBetAmount()));

        if (orderNumber != null) {
            loadCashoutDetails(context, orderNumber);
        } else {
            applyCashoutDetails(context, new CashoutDetails(stakeAmount, remainingStakeAmount));
        }
    }

    /**
     * Unset values are sent as 0 or false; the reply arrives in onCashoutResponse or
     * onCashoutError.
     */
    public void confirmCashout() {
        CashoutRequest requestDto = new CashoutRequest(
                orderNumber,
                getPartialAmount(),
                getFullCashoutAmount(),
                isFullCashout());
        setLoading(true);
        subscribeWithError(
                ApiProvider.getInstance().confirmCashout(requestDto),
                this::onCashoutResponse,
                this::onCashoutError);
    }

    public void notifyFinished() {
        // The fragment dismisses itself when this true event arrives.
        getFinishedEvent().setValue(new Event<>(true));
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Detaches the owner from each stream it may observe here; the event getters create their
        // LiveData if it is still missing.
        super.removeObservers(owner);
        stakeAmount.removeObservers(owner);
        cashoutAmount.removeObservers(owner);
        stakeAmountText.removeObservers(owner);
        sliderProgress.removeObservers(owner);
        partialAmount.removeObservers(owner);
        partialAmountText.removeObservers(owner);
        isAmountValid.removeObservers(owner);
        cashoutAmountText.removeObservers(owner);
        partialCashoutAvailable.removeObservers(owner);
        sliderMax.removeObservers(owner);
        getCashoutResult().removeObservers(owner);
        getFinishedEvent().removeObservers(owner);
        getAmountErrorText().removeObservers(owner);
    }

    public void setPartialAmountFromProgress(int progress) {
        // Progress 0 maps to the minimum cashout amount: progress 30 with minimum 15 gives 45.
        partialAmount.setValue((float) progress + getMinCashoutAmount());
    }

    void setSeeking(boolean val) {
        isSeeking = val;
    }

    @NonNull
    public MutableLiveData<Boolean> getFullCashout() {
        return fullCashout;
    }

    @NonNull
    public MediatorLiveData<String> getPartialAmountLabel() {
        return partialAmountLabel;
    }

    @NonNull
    public MediatorLiveData<Boolean> getAmountValid() {
        return isAmountValid;
    }

    /**
     * Package-private, used by the fragment and by onCashoutResponse.
     */
    @NonNull MutableLiveData<Event<Pair<ResponseData<Cashout>, Boolean>>> getCashoutResult() {
        if (cashoutResult == null)
            cashoutResult = new MutableLiveData<>();
        return cashoutResult;
    }
    @NonNull MutableLiveData<Event<Boolean>> getFinishedEvent() {
        if (finishedEvent == null)
            finishedEvent = new MutableLiveData<>();
        return finishedEvent;
    }

    @NonNull
    public MediatorLiveData<String> getAmountErrorText() {
        return amountErrorText;
    }

    @NonNull
    public MutableLiveData<Boolean> getPartialCashoutAvailable() {
        return partialCashoutAvailable;
    }

    @NonNull
    public MediatorLiveData<Integer> getSliderMax() {
        return sliderMax;
    }

    @NonNull
    MediatorLiveData<String> getPartialAmountText() {
        return partialAmountText;
    }

    @NonNull
    public MutableLiveData<Integer> getSliderProgress() {
        return sliderProgress;
    }

    @NonNull
    public MediatorLiveData<String> getCashoutAmountText() {
        return cashoutAmountText;
    }

    @NonNull
    public MediatorLiveData<String> getStakeAmountText() {
        return stakeAmountText;
    }
}
