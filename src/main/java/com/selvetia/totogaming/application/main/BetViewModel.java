/*
 * Places regular bets from the shared bet slip state and quick bets from a single selection,
 * sending both through the same place-bet API and reporting results as messages, navigation
 * requests or one-shot events. Each request raises its own loading flag before the call and lowers
 * it in the success or error handler. The two loading flags and the one-click flag feed one
 * mediator, so the UI observes a single combined value. Results are routed by code: success
 * updates the shared bet slip singletons, preferences and analytics, while errors are translated
 * and may offer a deposit or verification action.
 */
package com.selvetia.totogaming.application.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsEvents;
import analytics.EventParams;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import app.betting.AppPreferences;
import app.betting.OddsCalculator;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.event.Event;
import variants.BetRequestMapper;
import bet.BetData;
import app.util.ApiResult;
import app.util.DeviceUtils;
import app.util.NoOpLogger;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that places regular and quick bets and tracks their loading state.
 */
public final class BetViewModel extends BaseViewModel {

    /**
     * Plain and quick bet loading and one-click mode all start false, so the combined value is
     * well defined before any request runs.
     */
    private final MutableLiveData<Boolean> isQuickBetLoading = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isBetLoading = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isOneClickMode = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Event<PlaceBetResponse>> betResult = new MutableLiveData<>();
    private final MutableLiveData<Event<PlaceBetResponse>> quickBetResult = new MutableLiveData<>();
    private final MutableLiveData<Event<DepositOptions>> depositOptions = new MutableLiveData<>();
    /**
     * True only when one-click mode is off and a regular or quick bet is loading. It stays unset
     * until one of its sources emits.
     */
    private final MediatorLiveData<Boolean> placeBetEnabled = new MediatorLiveData<>();

    private final PlaceBetApi placeBetApi = new PlaceBetApi();
    // Whether the bet slip screen is in front; the bet slip fragment sets it on resume and pause.
    private boolean isJalveDorOpened;

    /**
     * Constructs a new BetViewModel.
     *
     * @param application The application context for accessing resources and services.
     */
    public BetViewModel(@NonNull Application application) {
        super(application);
        // Each source recomputes the combined value. The quick-loading source pairs with the
        // regular flag and the regular-loading source pairs with the quick flag, so a change in
        // either flag is weighed against the other.
        placeBetEnabled.addSource(isQuickBetLoading, this::updatePlaceBetEnabled);
        placeBetEnabled.addSource(isBetLoading, this::updateOneClickEnabled);
        placeBetEnabled.addSource(isOneClickMode, this::updateQuickBetEnabled);
    }

    /**
     * Displays an error message for a failed bet operation.
     */
    private void showBetError(@NonNull String key, List<Object> params, double requestBetAmount) {
        // Error key, its parameters and the requested amount all come from a result-code 3
        // response. Error popups use status 8, while the success popup uses 4.
        String message = SessionState.translate(key, params);
        ApiResult.Builder builder = ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.navigation_label_bet_slip)
                .setText(message);

        if ("ERROR_NOT_LOGGED_IN".equals(key)) {
            // An unauthenticated error also asks observers to log the user out, on top of showing
            // the message.
            getLogoutLiveData().postValue(Boolean.TRUE);
        }

        if ("DEPOSIT_OR_TRANSFER_AMOUNT".equals(key) || "DEPOSIT_FROM_CARD".equals(key) || "ERROR_LOW_MONEY".equals(key)) {
            // Tournament-balance errors replace the translated text with a fixed string and offer
            // no deposit. The other money errors add a Deposit action and fetch deposit options
            // for the same amount, delivered as a one-shot event.
            if (SportTreeRepository.isSportTypeEight()) {
                builder.setText(null).setCode(R.string.not_enough_tournament_balance_text);
            } else {
                if (DeviceUtils.isBetaBuild()) {
                    // Beta builds drop the bet slip title from this popup.
                    builder.setCount(0);
                }
                builder.setRetryCount(R.string.label_deposit).setCallback(this::navigateToDeposit);
                addDisposable(placeBetApi.requestDepositOptions(requestBetAmount)
                        .subscribe(res -> depositOptions.setValue(Event.of(res.getData())), Throwable::printStackTrace));
            }
        }

        if ("USER_PASSPORT_NOT_VERIFIED".equalsIgnoreCase(key) || "USER_MOBILE_PASSPORT_NOT_VERIFIED".equalsIgnoreCase(key)) {
            builder.setRetryCount(R.string.text_verify)
                    .setCallback(this::navigateToProfile);
        }

        showMessage(builder.build());
        NoOpLogger.logTag("Bet-slip Error:" + message);
        // Prints a stack trace whose message joins the text and key. For example, "Low balance"
        // with key ERROR_LOW_MONEY gives "Low balance (ERROR_LOW_MONEY)".
        new Exception(String.format("%s (%s)", message, key)).printStackTrace();
    }

    /**
     * Displays an error message for a failed quick bet operation.
     */
    private void showQuickBetError(String errorMasg) {
        showMessage(ApiResult.newBuilder()
                .setCount(R.string.title_quick_bet)
                .setText(errorMasg)
                .setStatus(8)
                .build());
    }

    /**
     * Checks if the given bet amount matches the current bonus amount.
     *
     * @param requestBetAmount The bet amount to compare.
     * @return {@code true} if the amounts match, {@code false} otherwise.
     */
    private boolean isSameAmount(double requestBetAmount) {
        // Exact double comparison. It only matches when the bet amount equals the bonus amount
        // stored on the manager, and it feeds the quick-bet analytics flag.
        return JalveDorManager.getInstance().getBonusAmount() == requestBetAmount;
    }

    /**
     * Checks if a regular bet is currently in progress.
     *
     * @return {@code true} if a bet is being processed, {@code false} otherwise.
     */
    private boolean hasBetInProgress() {
        // A null flag counts as not loading.
        return isBetLoading.getValue() != null && isBetLoading.getValue();
    }

    /**
     * Checks if a quick bet is currently in progress.
     *
     * @return {@code true} if a quick bet is being processed, {@code false} otherwise.
     */
    private boolean hasQuickBetInProgress() {
        return isQuickBetLoading.getValue() != null && isQuickBetLoading.getValue();
    }

    /**
     * Navigates to the deposit screen when the user needs to add funds.
     */
    private void navigateToDeposit() {
        getNavigationLiveData().postValue(R.id.action_deposit);
    }

    /**
     * Navigates to the profile screen for user verification.
     */
    private void navigateToProfile() {
        getNavigationLiveData().postValue(R.id.profile);
    }

    // Success Handlers
    private void onBetPlaced(BetRequest request, ResponseData<PlaceBetResponse> res) {
        // The flag is posted here and set again synchronously at the end of the result handling.
        // The synchronous set is what updates the mediator at once.
        isBetLoading.postValue(Boolean.FALSE);
        if (res.getData() != null) {
            // Copies the requested amount onto the response, so analytics and the recorded odd use
            // what the user asked to stake.
            res.getData().setBetAmount(request.getBetAmount());
        }
        handleBetResult(res, request.getBetAmount());
    }

    private void onBetError(@NonNull Throwable err) {
        isBetLoading.postValue(Boolean.FALSE);
        err.printStackTrace();
        showMessage(ApiResult.newBuilder()
                .setCount(R.string.navigation_label_bet_slip)
                .setStatus(8)
                .setCode(R.string.text_something_went_wrong_error_message)
                .build());
    }

    private void updatePlaceBetEnabled(Boolean isLoading) {
        // Runs when the quick flag changes. For example, with one-click off, quick loading false
        // and a regular bet in progress, the value stays true.
        placeBetEnabled.setValue(!isOneClickEnabled() && (isLoading || hasBetInProgress()));
    }

    private void updateOneClickEnabled(Boolean isLoading) {
        placeBetEnabled.setValue(!isOneClickEnabled() && (isLoading || hasQuickBetInProgress()));
    }

    private void updateQuickBetEnabled(Boolean isOneClickEnabled) {
        // One-click mode forces the combined value to false whatever is loading.
        if (isOneClickEnabled) {
            placeBetEnabled.setValue(Boolean.FALSE);
        } else {
            placeBetEnabled.setValue(isQuickBetLoading() || isBetLoading());
        }
    }

    private void onQuickBetPlaced(BetData data, ResponseData<PlaceBetResponse> res) {
        isQuickBetLoading.postValue(Boolean.FALSE);
        if (res.getData() != null) {
            // The quick-bet stake arrives as text and is parsed for the response amount and for
            // error handling. For example, "12.5" becomes 12.5.
            res.getData().setBetAmount(Double.parseDouble(data.getStakeAmount()));
        }
        handleQuickBetResult(res, Double.parseDouble(data.getStakeAmount()));
    }

    private void onQuickBetError(@NonNull Throwable err) {
        isQuickBetLoading.postValue(Boolean.FALSE);
        err.printStackTrace();
        showQuickBetError(getApplication().getString(R.string.text_something_went_wrong_error_message));
    }

    // Result Handlers
    // Result codes: 1 success, 2 message to translate, 3 error key with parameters
    private void handleBetResult(@NonNull ResponseData<PlaceBetResponse> res, double requestBetAmount) {
        switch (res.getResult()) {
            case 1:
                handleBetSuccess(res);
                break;
            case 2:
                showMessage(ApiResult.newBuilder()
                        .setCount(R.string.navigation_label_bet_slip)
                        .setStatus(8)
                        .setText(SessionState.getInstance().getTranslation(res.getMessage()))
                        .build());
                break;
            case 3:
                if (res.getMessage() != null) {
                    showBetError(res.getMessage(), res.getParams(), requestBetAmount);
                }
                break;
        }
        // Result codes other than 1, 2 or 3 show nothing here, but the loading flag is still
        // cleared.
        isBetLoading.setValue(Boolean.FALSE);
    }

    /**
     * Handles successful bet placement by updating models, recording analytics, and showing success feedback
     * or publishing the result to active observers.
     */
    private void handleBetSuccess(@NonNull ResponseData<PlaceBetResponse> res) {
        JalveDorState jalveDorState = JalveDorState.getInstance();

        // Analytics are logged before the manager's home, eSports and bonus values are reset
        // below. Moving the reset earlier would always report false for the home flags and compare
        // against a bonus of 0.0.
        AnalyticsEvents.logPlaceBetSuccess(EventParams.newBuilder()
                .setAmount(res.getData().getBetAmount())
                .setQuickBetFromLongPress(false)
                .setSelectedStakes(JalveDorManager.getInstance().getFromPages())
                .setIsMatch(jalveDorState.isTournament())
                .setIsTournament(false).build());

        AnalyticsEvents.logBetSuccess(EventParams.newBuilder()
                .setAmount(res.getData().getBetAmount())
                .setQuickBetFromLongPress(false)
                .setFromHome(JalveDorManager.getInstance().isFromHome())
                .setBetFromHome(JalveDorManager.getInstance().isESports())
                .setSelectedStakes(JalveDorManager.getInstance().getFromPages())
                .setIsMatch(jalveDorState.isTournament())
                .setFromQuickBet(isSameAmount(res.getData().getBetAmount()))
                .setIsTournament(false).build());

        JalveDorManager.getInstance().setFromHome(false);
        JalveDorManager.getInstance().setESports(false);
        JalveDorManager.getInstance().setBonusAmount(0.0);

        AppPreferences.setAgreeOddChanges(jalveDorState.isAcceptOddChanges());
        AppPreferences.setAgreeHigherOddsChanges(jalveDorState.isAcceptHigherOddsChanges());


        PlaceBetResponse placeBet = res.getData();
        ArrayList<UpdatedStake> updatedStakes = placeBet.getUpdatedStakes();
        // When the server reports changed odds with a list of updated stakes, both the state and
        // the manager take the new values. Otherwise the state copies the manager's current stake
        // list, so the saved last bet always carries stakes.
        if (updatedStakes != null && placeBet.isBetFactorChanges()) {
            jalveDorState.updateStakes(updatedStakes);
            JalveDorManager.getInstance().applyUpdatedStakes(updatedStakes);
        } else {
            jalveDorState.setStakes(JalveDorManager.getInstance().getStakeList());
        }

        AppPreferences.saveLastBet(jalveDorState);

        OddsCalculator.recordOdd(placeBet.getBetAmount());

        // This ViewModel's hash code serves as the subscription key released here.
        JalveDorManager.getInstance().unsubscribeMatch(hashCode());
        JalveDorManager.getInstance().deselectAll();

        // With nobody observing the result, this method shows the success popup and clears the
        // slip itself. With an observer, the response is handed over as an event and the slip
        // state is left intact.
        if (!betResult.hasActiveObservers()) {
            showSuccessMessage(false);
            jalveDorState.reset();
            JalveDorManager.getInstance().clearStakes();
        } else {
            betResult.setValue(Event.of(placeBet));
        }
        refreshWallet();
    }

    private void handleQuickBetResult(@NonNull ResponseData<PlaceBetResponse> res, double requestBetAmount) {
        switch (res.getResult()) {
            case 1:
                PlaceBetResponse placeBet = res.getData();
                ArrayList<UpdatedStake> updatedStakes = placeBet.getUpdatedStakes();
                // Quick bets update only the manager's stakes, not the bet slip state, and do not
                // save a last bet.
                if (updatedStakes != null && placeBet.isBetFactorChanges()) {
                    JalveDorManager.getInstance().applyUpdatedStakes(updatedStakes);
                }
                showSuccessMessage(true);
                AnalyticsEvents.logPlaceBetSuccess(EventParams.newBuilder()
                        .setAmount(res.getData().getBetAmount())
                        .setQuickBetFromLongPress(true)
                        .setSelectedStakes(new ArrayList<>())
                        .setIsMatch(false)
                        .setIsTournament(AppPreferences.getQuickBet().isTournament()).build());
                break;
            case 2:
                showQuickBetError(SessionState.getInstance().getTranslation(res.getMessage()));
                break;
            case 3:
                if (res.getMessage() != null) {
                    showBetError(res.getMessage(), res.getParams(), requestBetAmount);
                }
                break;
            default:
                // An unknown result code shows the quick-bet error with no text.
                showQuickBetError(null);
                break;
        }
        isQuickBetLoading.setValue(Boolean.FALSE);
    }

    private void refreshWallet() {
        SportTreeRepository.getInstance().resumeSubscriptions();
    }

    private void showSuccessMessage(boolean isQuickBet) {
        showMessage(ApiResult.newBuilder()
                .setCount(isQuickBet ? R.string.title_quick_bet : R.string.navigation_label_bet_slip)
                .setStatus(4)
                .setCode(R.string.text_quick_bet_success)
                .build());
    }

    public LiveData<Boolean> getBetLoading() {
        return isBetLoading;
    }

    public LiveData<Event<PlaceBetResponse>> getBetResult() {
        return betResult;
    }

    public LiveData<Event<DepositOptions>> getDepositOptions() {
        return depositOptions;
    }

    public LiveData<Boolean> getPlaceBetEnabled() {
        return placeBetEnabled;
    }

    public boolean isBetLoading() {
        // A null value reads as false, the same rule as the private checks above.
        return isBetLoading.getValue() != null ? isBetLoading.getValue() : false;
    }

    public boolean isOneClickEnabled() {
        return isOneClickMode.getValue() != null && isOneClickMode.getValue();
    }

    public boolean isQuickBetLoading() {
        return isQuickBetLoading.getValue() != null ? isQuickBetLoading.getValue() : false;
    }

    /**
     * Places a regular bet with the current bet slip state.
     *
     * @param jalveDorState The bet slip state containing stakes and bet details.
     */
    public void placeBet(@NonNull JalveDorState jalveDorState) {
        // Two states are involved: the shared singleton and the caller's copy. The odds-change
        // preferences are saved from the singleton as it stands before copyFrom overwrites it with
        // the caller's state.
        JalveDorState jalveDor = JalveDorState.getInstance();
        isBetLoading.setValue(Boolean.TRUE);
        AppPreferences.setAgreeOddChanges(jalveDor.isAcceptOddChanges());
        AppPreferences.setAgreeHigherOddsChanges(jalveDor.isAcceptHigherOddsChanges());
        // The amount and stakes always come from the manager, replacing whatever the caller's
        // state held, before the request is mapped.
        jalveDorState.setStakeAmount(JalveDorManager.getInstance().getTotalAmount());
        jalveDorState.setStakes(JalveDorManager.getInstance().getStakeList());
        jalveDor.copyFrom(jalveDorState);

        BetRequest betRequest = BetRequestMapper.toBetRequest(jalveDorState);

        // The request is captured so the success handler can attach its amount to the response.
        addDisposable(placeBetApi.requestPlaceBet(betRequest)
                .subscribe(betRes -> onBetPlaced(betRequest, betRes),
                        this::onBetError));
    }

    /**
     * Places a quick bet and turns one-click mode off.
     *
     * @param data The quick bet data.
     */
    public void placeQuickBet(BetData data) {
        // Order matters for the combined value. Quick loading true is evaluated against the old
        // one-click value, then one-click false gives isQuickBetLoading() true, so the value ends
        // true while the quick bet runs.
        isQuickBetLoading.setValue(Boolean.TRUE);
        isOneClickMode.setValue(Boolean.FALSE);
        addDisposable(placeBetApi.requestPlaceBet(BetRequestMapper.toQuickBetRequest(data))
                .subscribe(res -> onQuickBetPlaced(data, res), this::onQuickBetError));
    }

    public void setJalveDorOpened(boolean isOpened) {
        isJalveDorOpened = isOpened;
    }

    public void setOneClickMode(boolean isOneClick) {
        // Posted rather than set, so the mediator recomputes on a later main-thread pass. This
        // differs from placeQuickBet, which sets the flag synchronously.
        isOneClickMode.postValue(isOneClick);
    }
}
