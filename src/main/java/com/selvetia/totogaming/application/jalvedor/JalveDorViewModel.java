/*
 * Drives a bet-slip screen by mirroring the stakes held in the shared JalveDorManager singleton
 * into LiveData, calling the betting service for stake conflicts, max bet, bonus rules and tax
 * rules, and posting derived texts, totals and flags for the view to observe. Conflict checks run
 * from requestConflicts through handleConflictResponse into per-stake error flags and
 * systemEnabled, which feeds submitAllowed together with singleEnabled. Most LiveData fields are
 * created lazily by their getters, so code here reaches them through the getters rather than the
 * fields. Stakes, the current bet state and session data sit in singletons, so changes made here
 * are seen by any other code reading them.
 */
package com.selvetia.totogaming.application.jalvedor;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiProvider;
import app.api.BettingServiceProvider;
import app.obnetro.BetCalculator;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import app.betting.AppPreferences;
import app.betting.SessionState;
import app.event.Event;
import app.tax.TaxCalculator;
import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.NoOpLogger;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.Rule;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.enams.StakeErrorType;
import com.xlivebet.sport.R;

import variants.BetRequestMapper;
import app.variant.Variant;

import app.bonus2.BetOutcome;
import app.bonus2.BonusCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JalveDorViewModel extends BaseViewModel {

    /**
     * Each LiveData field in this group stays null until its getter first runs and creates it.
     */
    private MutableLiveData<Double> totalSum;
    private MutableLiveData<String> ordinaryText;
    private MutableLiveData<String> ordinaryHint;
    private MutableLiveData<String> expressText;
    private MutableLiveData<String> systemText;

    private MutableLiveData<BetOutcome> singleBet;
    private MutableLiveData<BetOutcome> multiBet;
    /**
     * Posted false by applyBonusRules when the server sends no usable bonus rule; nothing in this
     * class ever posts true.
     */
    private MutableLiveData<Boolean> bonusApplicable;

    /**
     * Holds the bonus rules added by applyBonusRules. clearJalveDor and removeStake clear it, and
     * updateBonusCombinations queries it.
     */
    @NonNull

    final private BonusCalculator bonusCalculator = new BonusCalculator();

    /**
     * Forwards the manager's stake LiveData through the source added in loadStakes, and
     * refreshStakes and clearJalveDor also set it directly. Because setValue is used, those
     * callers must run on the main thread.
     */
    @NonNull

    final private MediatorLiveData<List<Stake>> stakesLiveData = new MediatorLiveData<>() ;

    /**
     * True when the guest flag captured in the constructor is set, or when singleEnabled and
     * systemEnabled are both true. For example, a non-guest with single true and system false gets
     * false.
     */
    public MediatorLiveData<Boolean> submitAllowed = new MediatorLiveData<>();
    private MutableLiveData<List<BetOutcome>> combinations;
    private MutableLiveData<MaxBetResponse> maxBet;
    private MutableLiveData<List<Variant>> systemOptions;
    private MutableLiveData<Integer> ruleCount;
    private MutableLiveData<JalveDorState> currentBetType;
    private MutableLiveData<List<BetOutcome>> bonusCombinations;
    private MutableLiveData<Double> potentialWin;
    private MutableLiveData<Integer> taxVisibility;

    private MutableLiveData<Boolean> needsRecalculate;

    /**
     * Wrapped in Event so that a single conflict is handled once even if the value is observed
     * again.
     */
    private MutableLiveData<Event<Boolean>> conflictEvent;

    /**
     * Data from the last successful conflict response. It is null until then, and revalidate
     * reapplies it without a new request.
     */
    private List<StakeConflictResponse> lastConflicts;

    /**
     * Both flags start false, so for a non-guest submitAllowed stays false until both flags become
     * true.
     */
    public MutableLiveData<Boolean> singleEnabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> systemEnabled = new MutableLiveData<>(false);

    /**
     * Rebuilt from scratch on each requestConflicts call, with one entry per stake.
     */
    private final ArrayList<MatchConflictRequest> conflictRequests = new ArrayList<>();
    /**
     * Set false after the first conflict event, so notifyExpressConflict fires at most once until
     * other code sets it back to true.
     */
    public boolean conflictCheckEnabled = true;

    public JalveDorViewModel(@NonNull final Application application) {
        super(application);

        // Read only once, so later session changes do not change how submitAllowed is combined.
        final boolean guestLoggedOut = SessionState.getInstance().isGuestLoggedOut();

        // Each source recombines its new flag with the current value of the other flag. postValue
        // delivers the result later on the main thread.
        submitAllowed.addSource(
                singleEnabled,
                singleFlag -> combineSingleFlag(guestLoggedOut, singleFlag)
        );

        submitAllowed.addSource(
                systemEnabled,
                systemFlag -> combineSystemFlag(guestLoggedOut, systemFlag)
        );

        // Must run in the constructor so the view sees the manager's stakes as soon as it observes
        // getStakes.
        loadStakes();
    }

    private void loadStakes() {
        stakesLiveData.addSource(
                JalveDorManager.getInstance().getStakesLiveData(),
                stakesLiveData::setValue
        );
    }

    /**
     * A null list does nothing at all and leaves the calculator untouched. Otherwise the server
     * rules are copied, the default rule is appended, and the calculator is reset before rules are
     * added back.
     */
    private void applyBonusRules(@Nullable final List<BonusRule> bonusRules) {
        if (bonusRules != null) {
            List<BonusRule> rules = new ArrayList<>(bonusRules);
            BonusRule defaultRule = createDefaultRule();
            rules.add(defaultRule);

            bonusCalculator.reset();

            // The check reads the server list, without the appended default rule. When it is empty
            // or holds only a rule with id 3, the bonus is marked not applicable.
            if (bonusRules.isEmpty() || (bonusRules.size() == 1 && bonusRules.get(0).getId() == 3)) {
                getBonusApplicable().postValue(false);
            } else {
                // Iterates from the end so that removing index i does not shift the elements still
                // to be visited. Rules with id 3 are dropped and the others are added in reverse
                // order. Example: server list [A(id 1), B(id 3)] becomes [A, B, default]; at i=2
                // default is added, at i=1 B is removed, at i=0 A is added.
                for (int i = rules.size() - 1; i >= 0; i--) {
                    BonusRule rule = rules.get(i);
                    if (rule.getId() == 3) {
                        rules.remove(i); // Remove by index
                    } else {
                        bonusCalculator.addRule(rule);
                    }
                }
                getBonusCombinations().postValue(bonusCalculator.getRules());
            }
        }
    }

    /**
     * Type 1 posts to the express text, type 2 to the system text, and type 0 to the ordinary text
     * and hint. A null variant or any other type posts nothing.
     */
    private void updateCombinationText(final double sum, final Variant variant, @NonNull final List<Stake> stakes) {
        if (variant != null) {
            switch (variant.getType()) {
                case 1: {
                    final String maxStakesWin = BetCalculator.calculateSystemWin(sum, variant, stakes);
                    getExpressText().postValue(maxStakesWin);
                    break;
                }

                case 2: {
                    final String win = BetCalculator.calculateSystemPotentialWin(sum, variant, stakes);
                    getSystemText().postValue(win);
                    break;
                }

                case 0: {
                    final String win = BetCalculator.calculatePotentialWin(stakes);
                    getOrdinaryText().postValue(win);
                    getOrdinaryHint().postValue(BetCalculator.calculateTotalStake(stakes));
                    break;
                }
            }
        }
    }

    /**
     * Runs only while conflict checks are enabled and multiple single bets are allowed. It looks
     * each response up by stake id in the manager's index. The first stake found that has
     * reference events or is express-denied fires the event and stops the loop.
     */
    private void notifyExpressConflict(final List<StakeConflictResponse> stakeConflictResponseList) {
        if (conflictCheckEnabled && AccountHelper.isMultipleSingleBetsAllowed()) {
            if (stakeConflictResponseList != null) {
                for (int i = 0; i < stakeConflictResponseList.size(); i++) {
                    Stake stake = JalveDorManager.getInstance().getStakeIndex().get(stakeConflictResponseList.get(i).getStakeId());
                    if (stake != null &&
                            (stakeConflictResponseList.get(i).getReferenceEventList().size() > 0
                                    ||
                                    stakeConflictResponseList.get(i).getIsExpressDenied()
                            )
                    ) {
                        getConflictEvent().setValue(new Event<>(true));
                        conflictCheckEnabled = false;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Clears the pairing flag on every stake first, so a stake missing from the response ends up
     * without an error. Returns false when at least one stake gets flagged.
     */
    private boolean applyConflictErrors(final List<StakeConflictResponse> conflicts) {
        // Reset all error states
        for (int i = 0; i < JalveDorManager.getInstance().getStakes().size(); i++) {
            JalveDorManager.getInstance().getStakes().get(i).setPairingError(false);
        }

        // With no conflicts every stake is already clear, so listeners are notified and the slip
        // counts as valid.
        if (CollectionUtils.isEmptyList(conflicts)) {
            JalveDorManager.getInstance().notifyStakesChanged();
            return true;
        }

        boolean allValid = true;

        for (int j = 0; j < conflicts.size(); j++) {
            Stake stake = JalveDorManager.getInstance().getStakeIndex().get(conflicts.get(j).getStakeId());
            if (stake != null) {
                // Only the first matching condition applies, in the order reference events,
                // express, ordinary, system. Reference events count only when the current bet type
                // is not 0. Example: a stake with reference events and isOrdinarDenied true, while
                // the bet type is 0, gets IS_ORDINAR_DENIED.
                if (conflicts.get(j).getReferenceEventList().size() > 0 && JalveDorState.getInstance().getCurrentBetType() != 0) {
                    stake.setStakeErrorType(StakeErrorType.IS_PAIRING);
                    stake.setPairingError(true);
                    allValid = false;
                } else if (conflicts.get(j).getIsExpressDenied()) {
                    stake.setStakeErrorType(StakeErrorType.IS_EXPRESS_DENIED);
                    stake.setPairingError(true);
                    allValid = false;
                } else if (conflicts.get(j).getIsOrdinarDenied()) {
                    stake.setStakeErrorType(StakeErrorType.IS_ORDINAR_DENIED);
                    stake.setPairingError(true);
                    allValid = false;
                } else if (conflicts.get(j).getIsSystemDenied()) {
                    stake.setStakeErrorType(StakeErrorType.IS_SYSTEM_DENIED);
                    stake.setPairingError(true);
                    allValid = false;
                } else {
                    // Only the flag is reset here; the stake's previous error type is left as it
                    // was.
                    stake.setPairingError(false);
                }
            }
            // Runs once per response entry, including entries whose stake is not in the index.
            JalveDorManager.getInstance().notifyStakesChanged();
        }

        return allValid;
    }

    @NonNull
    private BonusRule createDefaultRule() {
        final BonusRule defaultRule = new BonusRule();
        defaultRule.setId(0);
        defaultRule.setMinFactor(1);
        defaultRule.setMaxFactor(Integer.MAX_VALUE);
        defaultRule.setDefault(false);
        defaultRule.setMinBetSum(1.0);
        defaultRule.setMinBetStakeCount(1.0);

        final Rule rule = new Rule();
        rule.setOddFactor(1.0);
        rule.setOddsCount(1);
        defaultRule.setRules(Collections.singletonList(rule));

        return defaultRule;
    }

    /**
     * A response that is not a success leaves allValid true, so systemEnabled becomes true. An
     * error thrown by the call never reaches this method.
     */
    private void handleConflictResponse(final ResponseData<List<StakeConflictResponse>> result) {

        boolean allValid = true;

        if (result.isSuccess()) {
            // 1) Update lastConflicts
            lastConflicts = result.getData();

            // 2) Apply error/errorType to each stake
            allValid = applyConflictErrors(lastConflicts);

            // 3) Notify express conflict if needed
            notifyExpressConflict(lastConflicts);
        }

        // Always posted, even for a failed response, so the false value posted by requestConflicts
        // is replaced.
        systemEnabled.postValue(allValid);
    }


    /**
     * Errors from the conflict request end here, so systemEnabled stays false as requestConflicts
     * left it.
     */
    private static void ignoreError(final Throwable ignore) {
    }

    /**
     * Caches successful rules in the session so loadBonusRules skips the network next time. If the
     * data is null, the cache stays null and the next call fetches again.
     */
    private void onBonusRulesLoaded(final ResponseData<List<BonusRule>> result) {
        setLoading(false);
        if (result != null && result.isSuccess()) {
            final List<BonusRule> bonusRules = result.getData();

            SessionState.getInstance().setBonusRules(bonusRules);
            applyBonusRules(bonusRules);
        } else if (result != null) {
            showError(result.getMessage());
        }
    }

    /**
     * The tax row is shown only when a successful response carries at least one rule. Those rules
     * are stored in the TaxCalculator singleton for other code to use.
     */
    private void onTaxRulesLoaded(final ResponseData<BetTax> result) {
        if (result.isSuccess() && !result.getData().getTaxRules().isEmpty()) {
            TaxCalculator.getInstance().setTaxRules(result.getData().getTaxRules());
            getTaxVisibility().postValue(View.VISIBLE);
        } else {
            getTaxVisibility().postValue(View.GONE);
        }
    }

    /**
     * A null systemEnabled value counts as false. With the guest flag set, the result is true
     * whatever the other flags are.
     */
    private void combineSingleFlag(boolean guest, Boolean single) {
        submitAllowed.postValue(
                ((Boolean.TRUE.equals(systemEnabled.getValue()) && single) ||
                        guest)
        );
    }

    /**
     * Same rule as combineSingleFlag with the roles swapped. A null singleEnabled value counts as
     * false.
     */
    private void combineSystemFlag(boolean guest, Boolean system) {
        submitAllowed.postValue(
                ((Boolean.TRUE.equals(singleEnabled.getValue()) && system) ||
                        guest)
        );
    }

    /**
     * Both steps use postValue, and LiveData delivers only the latest value posted before the main
     * thread runs. So for result 1 observers normally see just the response, and for any other
     * result they see null, which clears an earlier max bet.
     */
    private void onMaxBetLoaded(final ResponseData<MaxBetResponse> result) {
        setLoading(false);

        getMaxBet().postValue(null);

        handleMaxBetResult(result);
    }

    /**
     * Results -1, 0 and 148 stay silent. Result 1 publishes the data. Result 3 translates the
     * message with its params, but only if a message is present. Result 2 translates the bare
     * message. Any other result shows an error with a null text.
     */
    private void handleMaxBetResult(@NonNull final ResponseData<MaxBetResponse> response) {
        switch (response.getResult()) {
            case -1:
            case 0:
            case 148: {
                // No error is shown for these results.
                break;
            }

            case 1: {
                final MaxBetResponse maxBetResponse = response.getData();
                getMaxBet().postValue(maxBetResponse);
                break;
            }

            case 3: {
                final String message = response.getMessage();
                if (message != null) {
                    showError(SessionState.translate(message, response.getParams()));
                }
                break;
            }

            case 2: {
                showError(SessionState.getInstance().getTranslation(response.getMessage()));
                break;
            }

            default: {
                showError(null);
                break;
            }
        }
    }

    /**
     * Tournament slips build the max bet locally from the tournament balance and make no request;
     * with no user data they post null. Otherwise the active stakes are stored into the passed
     * state before it is mapped, so the request carries the current slip.
     */
    public void requestMaxBet(@NonNull final JalveDorState jalveDor) {
        if (jalveDor.isTournament()) {
            final UserData userData = SessionState.getInstance().getUserData();
            MaxBetResponse response = null;
            if (userData != null) {
                response = new MaxBetResponse(userData.getUserBalanceDetails().getTournamentBalance());
            }

            getMaxBet().postValue(response);
        } else {
            final List<Stake> stakeList = JalveDorManager.getInstance().getActiveStakes();
            if (stakeList.isEmpty()) {
                // No stakes no max-bet.
                getMaxBet().postValue(null);
                return;
            }

            jalveDor.setStakes(stakeList);
            setLoading(true);

            subscribe(
                    BettingServiceProvider
                            .getBettingService()
                            .getMaxBetAmountDetailed(BetRequestMapper.toBetRequest(jalveDor))
                    , this::onMaxBetLoaded
            );
        }
    }

    /**
     * Empties the manager, the calculator and the stake LiveData together, so the view and the
     * bonus state match. setValue means the caller must be on the main thread.
     */
    public void clearJalveDor() {
        JalveDorManager.getInstance().clearStakes();
        bonusCalculator.clear();
        stakesLiveData.setValue(Collections.emptyList());
    }

    /**
     * Drops the one-shot results a previous page left behind (max bet, bonus combinations), so a
     * new page view does not act on them again.
     */
    public void clearState() {
        getMaxBet().setValue(null);
        getCombinations().setValue(null);
    }

    /**
     * Bonus rules are cleared before the stake is removed, so loadBonusRules must run again before
     * bonus combinations can be computed.
     */
    public void removeStake(final Stake stake) {
        bonusCalculator.clear();
        JalveDorManager.getInstance().removeStake(stake);
    }

    /**
     * addStakes returning false is treated like a missing selection: an error is shown and null is
     * posted as the bet type. On success the state is copied into the singleton before
     * refreshStakes, so the conflict check and its later revalidation read the new bet type.
     */
    public void selectJalveDor(JalveDorState selectedJalveDor, Context context) {
        final JalveDorManager manager = JalveDorManager.getInstance();
        if (selectedJalveDor == null) {
            showError(context.getString(R.string.jalvedor_error_no_active_bets));
        } else if (manager.addStakes(selectedJalveDor.getStakes())) {
            JalveDorState.getInstance().copyFrom(selectedJalveDor);
            refreshStakes();
            getCurrentBetType().postValue(selectedJalveDor);
            registerJalveDor();
        } else {
            showError(context.getString(R.string.jalvedor_error_no_active_bets));
            getCurrentBetType().postValue(null);
        }
    }

    /**
     * Does nothing when there are no saved stakes. It passes the singleton state itself to
     * selectJalveDor, so copyFrom there copies the state onto itself.
     */
    public void restoreJalveDor() {
        final List<Stake> stakes = AppPreferences.getJalveDorStakes();
        if (!CollectionUtils.isEmptyList(stakes)) {
            final JalveDorState jalveDor = JalveDorState.getInstance();
            jalveDor.setStakes(stakes);
            selectJalveDor(jalveDor, getContext());
        }
    }

    /**
     * Sets the amount through the manager by stake id, for every stake rather than only the active
     * ones.
     */
    public void setSingleAmountToAll(double amount) {
        for (Stake st : JalveDorManager.getInstance().getStakes()) {
            JalveDorManager.getInstance().setSingleBetAmount(st.getId(), amount);
        }
    }

    /**
     * Uses only the active stakes, unlike the conflict check, which sends all stakes.
     */
    public void updateCombinations(final double sum, final Variant variant) {
        updateCombinationText(sum, variant, JalveDorManager.getInstance().getActiveStakes());
    }

    /**
     * Number of combinations of combination size out of stake count. For example, 4 stakes taken 2
     * at a time gives 6.
     */
    public void updateRuleCount(@NonNull final Variant variant) {
        final int ruleCount = BetCalculator.binomialCoefficient(variant.getStakeCount(), variant.getCombinationSize());
        getRuleCount().postValue(ruleCount);
    }

    public void updateTotalSum() {
        getTotalSum().postValue(BetCalculator.calculateTotalOdds(JalveDorManager.getInstance().getActiveStakes()));
    }

    /**
     * Posts false first so submitting is blocked until the response arrives. It sends one match id
     * and stake id pair per stake.
     */
    public void requestConflicts() {
        systemEnabled.postValue(false);
        conflictRequests.clear();

        final List<Stake> stakes = JalveDorManager.getInstance().getStakes();
        for (int i = 0; i < stakes.size(); i++) {
            conflictRequests.add(new MatchConflictRequest(stakes.get(i).getMatchId(), stakes.get(i).getId()));
        }

        subscribeWithError(
                BettingServiceProvider
                        .getBettingService()
                        .checkStakeConflicts(conflictRequests),
                this::handleConflictResponse, JalveDorViewModel::ignoreError
        );
    }

    /**
     * Reapplies the cached conflicts without a request. This matters because the reference-event
     * branch depends on the current bet type, which can change after the response arrives.
     */
    public void revalidate(){
        boolean allValid = applyConflictErrors(lastConflicts);

        systemEnabled.postValue(allValid);
    }

    /**
     * Starts the conflict check before publishing the stakes, so systemEnabled is already pending
     * false when observers redraw.
     */
    public void refreshStakes() {
        final List<Stake> stakes = JalveDorManager.getInstance().getStakes();

        requestConflicts();
        stakesLiveData.setValue(stakes);
    }

    /**
     * Posts null when shouldClean is set or the calculator returns null. Otherwise it posts the
     * bonuses that apply to the current bets at the given amount.
     */
    public void updateBonusCombinations(final double amount, boolean shouldClean) {
        final List<Bet> bets = JalveDorManager.getInstance().getBets();
        final List<BetOutcome> betOutcomes = bonusCalculator.getApplicableBonuses(bets, amount);
        if (betOutcomes != null && !shouldClean) {
            getCombinations().postValue(betOutcomes);
        } else {
            getCombinations().postValue(null);
        }
    }

    /**
     * The getters from here on create their LiveData on first use, so they never return null.
     */
    @NonNull
    public MutableLiveData<List<BetOutcome>> getCombinations() {
        if (combinations == null) { combinations = new MutableLiveData<>(); }
        return combinations;
    }

    @NonNull
    public MutableLiveData<BetOutcome> getSingleBet() {
        if (singleBet == null) { singleBet = new MutableLiveData<>(); }
        return singleBet;
    }

    /**
     * Does nothing unless the platform bonus is enabled and the slip has stakes. Rules already
     * cached in the session are applied directly, without a request or loading indicator.
     */
    public void loadBonusRules() {
        if (AccountHelper.isPlatBonusEnabled() && !JalveDorManager.getInstance().getStakes().isEmpty()) {
            final List<BonusRule> rules = SessionState.getInstance().getBonusRules();
            if (rules == null) {
                setLoading(true);

                subscribe(
                        BettingServiceProvider
                                .getBettingService()
                                .getBonusRules(),
                        this::onBonusRulesLoaded
                );
            } else {
                applyBonusRules(rules);
            }
        }
    }

    @NonNull
    public MutableLiveData<Boolean> getBonusApplicable() {
        if (bonusApplicable == null) { bonusApplicable = new MutableLiveData<>(); }
        return bonusApplicable;
    }

    @NonNull
    public MutableLiveData<BetOutcome> getMultiBet() {
        if (multiBet == null) { multiBet = new MutableLiveData<>(); }
        return multiBet;
    }

    /**
     * Passes this object's hashCode to the manager as the caller identity for the match refresh.
     */
    public void registerJalveDor() {
        JalveDorManager.getInstance().refreshMatches(getContext(), hashCode());
    }

    @NonNull
    public MutableLiveData<List<BetOutcome>> getBonusCombinations() {
        if (bonusCombinations == null) { bonusCombinations = new MutableLiveData<>(); }
        return bonusCombinations;
    }

    @NonNull
    public MutableLiveData<Double> getPotentialWin() {
        if (potentialWin == null) {
            potentialWin = new MutableLiveData<>();
        }
        return potentialWin;
    }

    @NonNull
    public MutableLiveData<Boolean> getNeedsRecalculate() {
        if (needsRecalculate == null) { needsRecalculate = new MutableLiveData<>(); }
        return needsRecalculate;
    }

    /**
     * Package-private, so only code in this package can post or observe the selected bet state.
     */
    @NonNull
    MutableLiveData<JalveDorState> getCurrentBetType() {
        if (currentBetType == null) { currentBetType = new MutableLiveData<>(); }
        return currentBetType;
    }

    @NonNull
    public LiveData<List<Stake>> getStakes() {
        return stakesLiveData;
    }

    @NonNull
    public MutableLiveData<MaxBetResponse> getMaxBet() {
        if (maxBet == null) { maxBet = new MutableLiveData<>(); }
        return maxBet;
    }

    @NonNull
    public MutableLiveData<Event<Boolean>> getConflictEvent() {
        if (conflictEvent == null) { conflictEvent = new MutableLiveData<>(); }
        return conflictEvent;
    }

    @NonNull
    public MutableLiveData<Integer> getRuleCount() {
        if (ruleCount == null) { ruleCount = new MutableLiveData<>(); }
        return ruleCount;
    }

    @NonNull
    public MediatorLiveData<Boolean> getSubmitAllowed() {
        if (submitAllowed == null) {
            submitAllowed = new MediatorLiveData<>();
        }
        return submitAllowed;
    }

    @NonNull
    public MutableLiveData<String> getExpressText() {
        return expressText == null ? (expressText = new MutableLiveData<>()) : expressText;
    }

    @NonNull
    public MutableLiveData<String> getOrdinaryText() {
        return ordinaryText == null ? (ordinaryText = new MutableLiveData<>()) : ordinaryText;
    }

    @NonNull
    public MutableLiveData<String> getSystemText() {
        return systemText == null ? (systemText = new MutableLiveData<>()) : systemText;
    }

    @NonNull
    public MutableLiveData<List<Variant>> getSystemOptions() {
        if (systemOptions == null) { systemOptions = new MutableLiveData<>(); }
        return systemOptions;
    }

    /**
     * Offers combination sizes from 2 up to one less than the active stake count. For example, 4
     * active stakes give Variant(2,4) and Variant(3,4), and fewer than 3 active stakes give an
     * empty list.
     */
    public void loadSystemOptions() {
        List<Variant> variants = new ArrayList<>();

        int num = JalveDorManager.getInstance().getActiveStakes().size();

        for (int i = 2; i < num; i++) {
            variants.add(new Variant(i, num));
        }
        getSystemOptions().postValue(variants);
    }

    @NonNull
    public MutableLiveData<Integer> getTaxVisibility() {
        if (taxVisibility == null) { taxVisibility = new MutableLiveData<>(); }
        return taxVisibility;
    }

    /**
     * The outcome is handled only in onTaxRulesLoaded, which toggles the tax row.
     */
    public void loadTaxRules() {
        subscribe(
                ApiProvider
                        .getInstance()
                        .getTaxRules(),
                this::onTaxRulesLoaded
        );
    }

    @NonNull
    public MutableLiveData<String> getOrdinaryHint() {
        return ordinaryHint == null ? (ordinaryHint = new MutableLiveData<>()) : ordinaryHint;
    }

    @NonNull
    public MutableLiveData<Double> getTotalSum() {
        if (totalSum == null) { totalSum = new MutableLiveData<>(); }
        return totalSum;
    }

    @Override
    protected void showError(final String error) {
        final String message = SessionState.getInstance().getTranslation(error);
        showMessage(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.navigation_label_bet_slip)
                .setRetryCount(0)
                .setText(message)
                .build());
        NoOpLogger.logTag("Bet-slip Error:" + message);

        new Exception(String.format("%s (%s)", error, message)).printStackTrace();
    }

    /**
     * Compares doubles exactly, so 1.0 and 0.1 + 0.9 can differ. An empty slip returns true.
     */
    public boolean allSingleAmountsEqual(double amount) {
        for (Stake st : JalveDorManager.getInstance().getStakes()) {
            if (st.getSingleBetAmount() != amount) return false;
        }
        return true;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getStakes().removeObservers(owner);
        getTotalSum().removeObservers(owner);
        getMaxBet().removeObservers(owner);
        getCombinations().removeObservers(owner);
        getSingleBet().removeObservers(owner);
        getOrdinaryText().removeObservers(owner);
        getExpressText().removeObservers(owner);
        getSystemText().removeObservers(owner);
        getSystemOptions().removeObservers(owner);
        getMultiBet().removeObservers(owner);
        getSystemOptions().removeObservers(owner);
        getRuleCount().removeObservers(owner);
        getCurrentBetType().removeObservers(owner);
        getDialogLiveData().removeObservers(owner);
    }
}
