/*
 * Base view model that keeps live matches in sync over the socket. A subscription sends a
 * MatchesV1Payload through SportTreeRepository, and its answer is posted to the main thread.
 * onMatchesLoaded merges the answer into matchCache, then registers callbacks under the request
 * code for pushed match, factor, activated and deactivated stake messages. Pushes change the
 * cached Match and Stake instances in place, so references held by screens see the changes, and
 * every change ends in handleMatchUpdate. The selected market and the bet-slip or cheque selection
 * are written onto the same cached objects. requestCodes is what resetUpdates, unsubscribe and
 * onCleared use to remove the callbacks.
 */
package com.selvetia.totogaming.base.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fasterxml.jackson.core.type.TypeReference;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;
import app.betting.StakeUtils;
import app.obnetro.JalveDorManager;
import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;
import app.util.NoOpLogger;
import app.util.StakeProfitUpdater;

import com.selvetia.totogaming.application.redact.ChequeRedactManager;

/**
 * Base of the view models whose screens show live matches. The matches are loaded with a
 * subscription over the socket and kept in {@link #matchCache}; match and stake updates pushed
 * for a request code are applied to the cached matches, and each change is handed to
 * {@link #handleMatchUpdate(SparseArrayCompat)}.
 */
public abstract class BaseMatchUpdateViewModel extends BaseViewModel {

    /**
     * Message id of the unsubscribe request. A load goes under its request code as message id: the socket hands an
     * answer to the callback last sent under its id, so loads of several view models at once each reach their own.
     */
    private static final int MESSAGE_MATCHES = 1414;
    /**
     * Pushed message ids: inactive stakes, active stakes, match changes and stake changes.
     */
    private static final int MESSAGE_INACTIVE_STAKES = 1004;
    private static final int MESSAGE_ACTIVE_STAKES = 1009;
    private static final int MESSAGE_MATCH_UPDATE = 1013;
    private static final int MESSAGE_STAKE_UPDATE = 1100;

    /**
     * The subscribed matches by id.
     */
    protected SparseArrayCompat<Match> matchCache = new SparseArrayCompat<>();

    /**
     * Request codes whose update callbacks are registered, removed when the view model is cleared.
     */
    private final Set<Integer> requestCodes = new HashSet<>();

    /**
     * The last subscription, renewed by {@link #refreshSubscriptions()}.
     */
    private BasePayload<MatchesV1Payload> lastPayload;
    /**
     * The code of the last subscription; loadMatch reuses it so the added match's pushes reach the
     * same callbacks.
     */
    private int lastRequestCode;

    /**
     * The stake types (markets) configured for the shown sport, the selected one, and the
     * translated stake column names and market name of the selected one.
     */
    protected int[] stakeTypes;
    /**
     * -1 means no market is selected; onMatchesLoaded then falls back to the sport's first stake
     * type.
     */
    protected int marketId = -1;
    protected String[] stakeNames;
    protected String marketName;

    /**
     * Whether the next refresh runs without the loading indicator.
     */
    protected boolean silentUpdate;

    /**
     * Held in fields so the same instances are removed in onCleared: observeNetworkConnected gives a new LiveData
     * on each call, so the one observed is kept too.
     */
    private final Observer<Stake> stakeObserver = this::onStakeChanged;
    private final Observer<Boolean> connectionObserver = this::onConnectionChanged;
    private LiveData<Boolean> networkConnected;
    /**
     * Keeps a second initObservers call from adding the observers twice, and tells onCleared
     * whether there is anything to remove.
     */
    private boolean observersRegistered;

    public BaseMatchUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called after the cached matches changed (loaded or updated by a pushed message).
     */
    protected void handleMatchUpdate(SparseArrayCompat<Match> matchCache) {
    }

    /**
     * Observes the bet slip (each stake put in or taken out goes to {@link #onStakeChanged(Stake)})
     * and the network (the subscriptions are renewed when it comes back).
     */
    public void initObservers() {
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        StakeLiveData.observeStake().observeForever(stakeObserver);
        networkConnected = AppLiveData.getInstance().observeNetworkConnected();
        networkConnected.observeForever(connectionObserver);
    }

    private void onConnectionChanged(Boolean connected) {
        // Boolean.TRUE.equals treats null as not connected. Each reconnect sends lastPayload
        // again.
        if (Boolean.TRUE.equals(connected)) {
            refreshSubscriptions();
        }
    }

    /**
     * Registers the match and stake updates pushed for this view model's own request code.
     */
    public void initSubscriptions() {
        // Both register under hashCode(), the code whose callbacks onMatchesLoaded leaves to these
        // calls.
        subscribeMatchUpdates();
        subscribeStakeUpdates();
    }

    /**
     * Called when a stake is put in or taken out of the bet slip: the selection of the stakes of
     * its match is read again.
     */
    public void onStakeChanged(Stake stake) {
        if (stake != null) {
            // Null makes notifyMatchStakes use the cached match's own stakes; a stake of an
            // uncached match changes nothing.
            notifyMatchStakes(stake.getMatchId(), null);
        }
    }

    /**
     * Sets the sport whose markets are shown and applies its stake configuration.
     */
    public void setSportId(String sportId) {
        applyStakeConfig(sportId);
    }

    /**
     * Selects the market of the given stake type.
     */
    protected void setMarketId(int marketId) {
        selectMarket(marketId);
    }

    /**
     * Loads one more match (e.g. a created one) and subscribes to it under the last request code.
     */
    public void loadMatch(int matchId) {
        // Before any subscription, lastPayload is null and the view model's own hashCode() is
        // used. Unlike subscribe, this leaves lastPayload as it is, so refreshSubscriptions never
        // sends this load again.
        final int requestCode = lastPayload != null ? lastRequestCode : hashCode();
        SportTreeRepository.getInstance().loadLiveMatches(new MatchesV1Payload.Builder(requestCode)
                .setMatchIds(Collections.singletonList(matchId))
                .setStakes(true)
                .setSubscribe(true)
                .setPeriods(true)
                .setStakeTypes(true)
                .buildMatches(), matches -> new Handler(Looper.getMainLooper())
                .post(() -> onMatchesLoaded(requestCode, matches)));
    }

    /**
     * Drops the update callbacks of the earlier requests; the next load registers them again.
     */
    protected void resetUpdates() {
        // removeCallbacks leaves the set alone, so it can be iterated while removing, and is
        // cleared after.
        for (int requestCode : requestCodes) {
            removeCallbacks(requestCode);
        }
        requestCodes.clear();
    }

    /**
     * Shows the loading indicator for the match load, unless the update is silent.
     */
    protected void refreshMatches() {
        // Only turns the indicator on; in this class only onMatchFinished turns it off.
        if (!silentUpdate) {
            setLoading(true);
        }
    }

    /**
     * Applies the selected market (its stake names and name) to the cached matches again.
     */
    protected void refreshMarkets() {
        // With no configured stake types there is no market to fall back to, so nothing changes.
        if (stakeTypes == null || stakeTypes.length == 0) {
            return;
        }
        // Keeps the current market or takes the first; for example, stakeTypes {1, 7} with
        // marketId -1 selects 1.
        selectMarket(marketId != -1 ? marketId : stakeTypes[0]);
        for (int i = 0; i < matchCache.size(); i++) {
            Match match = matchCache.valueAt(i);
            if (match != null) {
                match.setStakeTypeId(marketId);
            }
        }
    }

    /**
     * Marks again the stakes of the cached matches that are in the bet slip or the cheque redact.
     */
    protected void refreshStakes() {
        for (int i = 0; i < matchCache.size(); i++) {
            notifyMatchStakes(matchCache.keyAt(i), null);
        }
    }

    /**
     * Takes a match loaded by a subscription: a match already cached (one a screen may hold) takes its values, so
     * the screen sees them; any other is cached.
     */
    protected void onMatchReceived(@NonNull Match match) {
        Match cached = matchCache.get(match.getId());
        if (cached != null) {
            // Updating the cached instance in place keeps the references that screens and adapters
            // hold pointing at current data.
            cached.updateForResult(match);
        } else {
            matchCache.put(match.getId(), match);
        }
    }

    /**
     * Puts the match in the cache, so the pushed updates of its stakes and scores reach it.
     */
    protected void registerMatch(@NonNull Match match) {
        // Replaces any match cached under the same id, unlike onMatchReceived, which merges into
        // it.
        matchCache.put(match.getId(), match);
    }

    /**
     * Called when a subscription answers without the requested match: it is over.
     */
    protected void onMatchFinished() {
        setLoading(false);
    }

    /**
     * Drops the cached matches.
     */
    protected void clearData() {
        matchCache.clear();
    }

    /**
     * Loads and subscribes to the given matches under the request code.
     *
     * @param stakesCount whether the stake counts are sent
     * @param stakes      whether the stakes are sent
     * @param periods     whether the periods are sent
     * @param stakeTypes  whether the stake types are sent
     */
    public void subscribeMatches(@NonNull List<Match> matches, int requestCode, boolean stakesCount,
                                 boolean stakes, boolean periods, boolean stakeTypes) {
        List<Integer> matchIds = new ArrayList<>();
        for (Match match : matches) {
            if (match != null) {
                // Cached before the request, so the answer and later pushes merge into these same
                // instances; null entries are skipped.
                matchCache.put(match.getId(), match);
                matchIds.add(match.getId());
            }
        }
        subscribeByIds(matchIds, requestCode, stakesCount, stakes, periods, stakeTypes);
    }

    /**
     * Loads and subscribes to the matches with the given ids under the request code.
     */
    public void subscribeByIds(@NonNull List<Integer> matchIds, int requestCode, boolean stakesCount,
                               boolean stakes, boolean periods, boolean stakeTypes) {
        subscribe(new MatchesV1Payload.Builder(requestCode)
                .setMatchIds(matchIds)
                .setStakesCount(stakesCount)
                .setStakes(stakes)
                .setSubscribe(true)
                .setPeriods(periods)
                .setStakeTypes(stakeTypes)
                .buildMatches(), requestCode);
    }

    /**
     * Loads and subscribes to the matches with the given ids, with the stakes of the given stake
     * types only.
     */
    public void subscribeMatchesWithStakes(@NonNull List<Integer> matchIds, @NonNull List<Integer> stakeTypeIds,
                                           int requestCode, boolean stakesCount, boolean stakes,
                                           boolean periods, boolean stakeTypes) {
        subscribe(new MatchesV1Payload.Builder(requestCode)
                .setMatchIds(matchIds)
                .setStakeTypeIds(stakeTypeIds)
                .setStakesCount(stakesCount)
                .setStakes(stakes)
                .setSubscribe(true)
                .setPeriods(periods)
                .setStakeTypes(stakeTypes)
                .buildMatches(), requestCode);
    }

    /**
     * Sends the last subscription again, e.g. after the socket reconnected.
     */
    public void refreshSubscriptions() {
        if (lastPayload != null) {
            subscribe(lastPayload, lastRequestCode);
        }
    }

    private void subscribe(@NonNull BasePayload<MatchesV1Payload> payload, int requestCode) {
        // Saved before sending, so refreshSubscriptions can send the same payload again after a
        // reconnect.
        lastPayload = payload;
        lastRequestCode = requestCode;
        // The socket answers on its own thread; the subclasses set their live data from the answer, so it is
        // handed to the main thread.
        SportTreeRepository.getInstance().loadLiveMatches(payload, matches -> new Handler(Looper.getMainLooper())
                .post(() -> onMatchesLoaded(requestCode, matches)));
    }

    private void onMatchesLoaded(int requestCode, List<Match> matches) {
        // A null answer is ignored: no loading change, no callbacks, no report.
        if (matches == null) {
            return;
        }
        // An empty answer stops the loading indicator, yet the rest still runs: callbacks are
        // registered and the cache is reported.
        if (matches.isEmpty()) {
            onMatchFinished();
        }
        for (Match match : matches) {
            if (match != null) {
                // The row shows the odds of the selected market (the sport's first one): the loaded match's and the
                // cached one's a screen holds, which takes the loaded values (updateForResult) but not their market.
                List<Integer> market = null;
                if (marketId != -1) {
                    market = Collections.singletonList(marketId);
                } else {
                    // No market picked (the home lists): the sport's first, as their market row names it.
                    Sport sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
                    if (sport != null && sport.getGId() != null) {
                        market = Collections.singletonList(StakeUtils.getFirstIdentifier(getContext(), sport.getGId()));
                    }
                }
                // Read before onMatchReceived, which for a new match caches the loaded instance
                // itself.
                Match cached = matchCache.get(match.getId());
                if (market != null) {
                    // For example, marketId 7 sets [7] as the default stake type on both the
                    // loaded and the cached match.
                    match.setDefaultStakeType(market);
                    if (cached != null) {
                        cached.setDefaultStakeType(market);
                    }
                }
                onMatchReceived(match);
            }
        }
        // The updates of the view model's own request code are registered by its own subscribe
        // calls (initSubscriptions or their overrides), which registering here would replace.
        if (requestCode != hashCode()) {
            requestMatchUpdates(requestCode);
        }
        // Reported after every non-null answer, even an empty one.
        handleMatchUpdate(matchCache);
    }

    /**
     * Registers (again) the callbacks of the match and stake updates pushed for the request code.
     */
    public void requestMatchUpdates(int requestCode) {
        registerMatchUpdates(requestCode);
        registerStakeUpdates(requestCode);
    }

    private void registerMatchUpdates(int requestCode) {
        // Recorded so the callback can be removed later; being a set, it keeps one entry per code
        // however often the code is registered.
        requestCodes.add(requestCode);
        SocketClient.getInstance().registerCallback(MESSAGE_MATCH_UPDATE, requestCode, new TypeReference<ResponseModel<Match>>() {
        }, new ResponseCallback<ResponseModel<Match>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Match>> response) {
                // A push for a match that isn't in the cache is dropped.
                if (response.hasBody() && response.getBody().getData() != null) {
                    // A push carries the match's state, not its stakes: it is merged into the cached match, which is
                    // handed on, so a screen that puts it in its lists keeps the odds and market it shows.
                    Match cached = matchCache.get(response.getBody().getData().getId());
                    if (cached != null) {
                        cached.update(response.getBody().getData());
                        onMatchUpdated(cached);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Every failure goes to handleError with the throwable's message, which may be
                // null.
                handleError(t.getMessage());
            }
        });
    }

    private void registerStakeUpdates(int requestCode) {
        // Factor, activated and deactivated stakes, each registered under the same code.
        registerFactorUpdates(requestCode);
        registerActiveStakes(requestCode);
        registerInactiveStakes(requestCode);
    }

    private void registerFactorUpdates(int requestCode) {
        requestCodes.add(requestCode);
        SocketClient.getInstance().registerCallback(MESSAGE_STAKE_UPDATE, requestCode, new TypeReference<ResponseModel<List<Stake>>>() {
        }, new ResponseCallback<ResponseModel<List<Stake>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                onStakesLoaded(response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleError(t.getMessage());
            }
        });
    }

    private void registerActiveStakes(int requestCode) {
        requestCodes.add(requestCode);
        SocketClient.getInstance().registerCallback(MESSAGE_ACTIVE_STAKES, requestCode, new TypeReference<ResponseModel<List<Stake>>>() {
        }, new ResponseCallback<ResponseModel<List<Stake>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                if (response.hasBody() && response.getBody().getData() != null) {
                    onStakesAdded(response.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                handleError(t.getMessage());
            }
        });
    }

    private void registerInactiveStakes(int requestCode) {
        requestCodes.add(requestCode);
        // Deactivation goes through StakesCallback with active false; activation runs through
        // onStakesAdded, which does the same with true.
        SocketClient.getInstance().registerCallback(MESSAGE_INACTIVE_STAKES, requestCode, new TypeReference<ResponseModel<List<Stake>>>() {
        }, new StakesCallback(stake -> onStakeActiveChanged(stake, false)));
    }

    /**
     * Registers the factor changes of the stakes pushed for this view model's own request code.
     */
    public void loadStakes() {
        // Registers under hashCode(), so only pushes for the view model's own request code arrive
        // here.
        registerFactorUpdates(hashCode());
    }

    /**
     * Registers the stakes activated (opened) for this view model's own request code.
     */
    protected void loadStakeSubscription() {
        registerActiveStakes(hashCode());
    }

    /**
     * Registers the stakes deactivated for this view model's own request code.
     */
    protected void loadLiveStakes() {
        registerInactiveStakes(hashCode());
    }

    /**
     * Takes pushed factor changes: each stake goes to {@link #onStakeUpdated(Stake)}, the periods of
     * its match are processed again, and the change is reported.
     */
    protected void onStakesLoaded(Response<ResponseModel<List<Stake>>> response) {
        if (!response.hasBody() || response.getBody().getData() == null) {
            return;
        }
        // Set only when the stake's match is cached, even if the stake itself wasn't found in it.
        boolean changed = false;
        for (Stake stake : response.getBody().getData()) {
            if (stake != null) {
                onStakeUpdated(stake);
                // For example, a stake of cached match 12 gets its new factor and match 12's
                // periods are processed again; one report follows after the loop.
                if (matchCache.containsKey(stake.getMatchId())) {
                    updatePeriodStakes(stake.getMatchId());
                    changed = true;
                }
            }
        }
        if (changed) {
            // One report per message, however many stakes it carried.
            handleMatchUpdate(matchCache);
        }
    }

    /**
     * Takes the activated stakes: each cached one is set active and the change is reported.
     */
    public void onStakesAdded(List<Stake> stakes) {
        if (stakes == null) {
            return;
        }
        boolean changed = false;
        for (Stake stake : stakes) {
            // Only stakes found in a cached match count; a message with none of them triggers no
            // report.
            if (stake != null && onStakeActiveChanged(stake, true)) {
                changed = true;
            }
        }
        if (changed) {
            handleMatchUpdate(matchCache);
        }
    }

    /**
     * Processes again the stakes (profits) of the periods of the cached match.
     */
    protected void updatePeriodStakes(int mainMatchId) {
        Match match = matchCache.get(mainMatchId);
        // A match without periods, or one not in the cache, is left alone.
        if (match != null && match.getPeriods() != null) {
            for (Match period : match.getPeriods()) {
                StakeProfitUpdater.processMatchStakes(period);
            }
        }
    }

    /**
     * Registers the match updates pushed for this view model's own request code.
     */
    public void subscribeMatchUpdates() {
        registerMatchUpdates(hashCode());
    }

    /**
     * Registers the stake updates (changed, activated and deactivated stakes) pushed for this
     * view model's own request code.
     */
    public void subscribeStakeUpdates() {
        loadStakes();
        loadStakeSubscription();
        loadLiveStakes();
    }

    /**
     * Registers the match and stake updates pushed for this view model's own request code.
     */
    public void observeMatchUpdates() {
        requestMatchUpdates(hashCode());
    }

    /**
     * Score changes arrive as match updates.
     */
    public void subscribeScoreUpdates() {
        // Score, time and status subscriptions all register the same match update callback under
        // the same code.
        registerMatchUpdates(hashCode());
    }

    /**
     * Match time changes arrive as match updates.
     */
    public void subscribeTimeUpdates() {
        registerMatchUpdates(hashCode());
    }

    /**
     * Match status changes arrive as match updates.
     */
    public void subscribeStatusUpdates() {
        registerMatchUpdates(hashCode());
    }

    /**
     * Loads and subscribes to one match, with its stakes, periods and stake types.
     */
    public void subscribeTo(int matchId) {
        // Asks for stakes, periods and stake types but not stake counts. Being under hashCode(),
        // the answer registers no callbacks, so initSubscriptions or similar calls must have
        // registered them.
        subscribeByIds(Collections.singletonList(matchId), hashCode(), false, true, true, true);
    }

    /**
     * Removes the update callbacks of the request code: the request is done.
     */
    public void finishRequest(int requestCode) {
        removeCallbacks(requestCode);
        // Dropping the code from the set keeps resetUpdates, unsubscribe and onCleared from
        // removing its callbacks again.
        requestCodes.remove(requestCode);
    }

    /**
     * Removes the update callbacks registered for this view model's own request code.
     */
    public void unsubscribeUpdates() {
        finishRequest(hashCode());
    }

    /**
     * Removes every update callback and ends the subscription of every cached match.
     */
    public void unsubscribe() {
        // Callbacks are removed first, then each cached match gets an unsubscribe; the cache
        // itself is kept.
        for (int requestCode : requestCodes) {
            removeCallbacks(requestCode);
        }
        requestCodes.clear();
        for (int i = 0; i < matchCache.size(); i++) {
            sendUnsubscribe(matchCache.keyAt(i), null);
        }
    }

    /**
     * Ends the subscription of the match and drops it from the cache; the listener, when given,
     * gets the server's answer.
     */
    public void unsubscribeMatch(int matchId, @Nullable SportTreeRepository.ResultListener<List<Match>> listener) {
        // Removed from the cache before sending, so pushes arriving for the match in the meantime
        // are dropped.
        matchCache.remove(matchId);
        sendUnsubscribe(matchId, listener);
    }

    private void sendUnsubscribe(int matchId, @Nullable SportTreeRepository.ResultListener<List<Match>> listener) {
        // Only the match id and subscribe false are sent; no stakes, periods or stake types are
        // asked for.
        SocketClient.getInstance().send(new MatchesV1Payload.Builder(MESSAGE_MATCHES)
                .setMatchIds(Collections.singletonList(matchId))
                .setSubscribe(false)
                .buildMatches(), new TypeReference<ResponseModel<List<Match>>>() {
        }, new ResponseCallback<ResponseModel<List<Match>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Match>>> response) {
                // The listener gets only answers with a body; failures are only logged.
                if (listener != null && response.hasBody()) {
                    listener.onResult(response.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                NoOpLogger.logTag(t.getMessage());
            }
        });
    }

    private void removeCallbacks(int requestCode) {
        SocketClient socket = SocketClient.getInstance();
        // All four message kinds are removed together for the code, matching what
        // requestMatchUpdates registers.
        socket.removeListCallback(MESSAGE_MATCH_UPDATE, requestCode);
        socket.removeListCallback(MESSAGE_STAKE_UPDATE, requestCode);
        socket.removeListCallback(MESSAGE_ACTIVE_STAKES, requestCode);
        socket.removeListCallback(MESSAGE_INACTIVE_STAKES, requestCode);
    }

    /**
     * Sets the markets of the sport: its stake types, the first of them selected.
     */
    protected void applyStakeConfig(String sportId) {
        stakeTypes = StakeUtils.getIdArray(getContext(), sportId);
        // Index 0 is read, so the sport must have at least one configured stake type.
        selectMarket(stakeTypes[0]);
    }

    private void selectMarket(int stakeTypeId) {
        marketId = stakeTypeId;
        // Translated once per selection; subclasses read stakeNames and marketName for their
        // headers.
        stakeNames = StakeUtils.translateAll(StakeUtils.getStakeNames(getContext(), stakeTypeId));
        marketName = StakeUtils.getMarketName(getContext(), stakeTypeId);
    }

    /**
     * The stake type of the selected market.
     */
    protected int getStakeTypeId() {
        return marketId;
    }

    /**
     * Selects the market at the index among the sport's stake types and shows it on the cached
     * matches.
     */
    public void updateStakeSelection(int index, String sportId) {
        // The sport's configuration is loaded here when setSportId wasn't called before.
        if (stakeTypes == null) {
            applyStakeConfig(sportId);
        }
        // An out-of-range index is ignored; for example, index 3 with three stake types changes
        // nothing.
        if (index < 0 || index >= stakeTypes.length) {
            return;
        }
        selectMarket(stakeTypes[index]);
        // Every cached match gets the new stake type, so the rows show the selected market after
        // the report.
        for (int i = 0; i < matchCache.size(); i++) {
            Match match = matchCache.valueAt(i);
            if (match != null) {
                match.setStakeTypeId(marketId);
            }
        }
        handleMatchUpdate(matchCache);
    }

    /**
     * Applies the given stakes (factor, state, selection) to the cached matches.
     */
    public void updateStakes(@Nullable List<Stake> stakes) {
        if (stakes == null) {
            return;
        }
        boolean changed = false;
        for (Stake stake : stakes) {
            if (stake == null) {
                continue;
            }
            Stake cached = findStake(stake);
            if (cached != null) {
                // A stake that is the cached instance itself is already current, so only other
                // instances are copied; both cases count as a change.
                if (cached != stake) {
                    cached.setFactor(stake.getFactor());
                    cached.setActive(stake.isActive());
                    cached.setSelected(stake.isSelected());
                }
                changed = true;
            }
        }
        if (changed) {
            handleMatchUpdate(matchCache);
        }
    }

    /**
     * Marks the stakes of the match that are in the bet slip or the cheque redact as selected.
     *
     * @param stakes the stakes to mark, or null for the cached match's own stakes
     */
    public void notifyMatchStakes(int matchId, @Nullable List<Stake> stakes) {
        Match match = matchCache.get(matchId);
        // Given stakes come first, then the cached match's own; with neither, nothing is marked.
        List<Stake> matchStakes = stakes != null ? stakes : match != null ? match.getStakes() : null;
        if (matchStakes == null) {
            return;
        }
        for (Stake stake : matchStakes) {
            if (stake != null) {
                // Writes false for stakes that are no longer chosen, so earlier marks are cleared
                // too.
                stake.setSelected(isStakeChosen(stake));
            }
        }
        // updateStakesByOrder runs only for a cached match, even when the given stakes are not
        // that match's own.
        if (match != null) {
            match.updateStakesByOrder();
        }
    }

    /**
     * Marks again the selected stakes of every cached match and reports the change.
     */
    public void refreshSelectedStakes() {
        for (int i = 0; i < matchCache.size(); i++) {
            notifyMatchStakes(matchCache.keyAt(i), null);
        }
        handleMatchUpdate(matchCache);
    }

    private boolean isStakeChosen(@NonNull Stake stake) {
        // A stake counts as chosen when it is in the bet slip or in the cheque being redacted.
        return JalveDorManager.getInstance().containsStake(stake)
                || ChequeRedactManager.getInstance().isStakeSelected(stake);
    }

    /**
     * Adds the stake to the edited cheque.
     *
     * @return whether the stake was taken
     */
    public boolean addToCheque(@NonNull Stake stake) {
        boolean selected = ChequeRedactManager.getInstance().selectStake(stake);
        // Marks are read again only when the manager took the stake.
        if (selected) {
            notifyMatchStakes(stake.getMatchId(), null);
        }
        return selected;
    }

    /**
     * Removes the stake from the edited cheque.
     *
     * @return whether the stake was removed
     */
    public boolean removeFromCheque(@NonNull Stake stake) {
        boolean removed = ChequeRedactManager.getInstance().removeStake(stake);
        if (removed) {
            notifyMatchStakes(stake.getMatchId(), null);
        }
        return removed;
    }

    /**
     * Adds the stake to the bet slip.
     */
    public void addStake(@NonNull Stake stake) {
        JalveDorManager.getInstance().addStake(stake);
        // Always read again, since the bet slip reports no result here.
        notifyMatchStakes(stake.getMatchId(), null);
    }

    /**
     * Removes the stake from the bet slip.
     */
    public void removeStake(@NonNull Stake stake) {
        JalveDorManager.getInstance().removeStake(stake);
        notifyMatchStakes(stake.getMatchId(), null);
    }

    /**
     * The home screens' name of {@link #addStake(Stake)}.
     */
    public void addToJalvedor(@NonNull Stake stake) {
        addStake(stake);
    }

    /**
     * The home screens' name of {@link #removeStake(Stake)}.
     */
    public void removeFromJalvedor(@NonNull Stake stake) {
        removeStake(stake);
    }

    /**
     * Called with the cached match after a pushed change was merged into it.
     */
    protected void onMatchUpdated(@NonNull Match match) {
        // The base ignores the match and reports the whole cache.
        handleMatchUpdate(matchCache);
    }

    /**
     * Takes a pushed factor change: the cached stake gets the new factor.
     */
    protected void onStakeUpdated(Stake update) {
        if (update == null) {
            return;
        }
        // Only the factor is copied; the active and selected states stay as they were.
        Stake cached = findStake(update);
        if (cached != null) {
            cached.setFactor(update.getFactor());
        }
    }

    /**
     * Returns whether the stake was found in a cached match, which decides whether the caller
     * reports a change.
     */
    private boolean onStakeActiveChanged(@NonNull Stake update, boolean active) {
        Stake cached = findStake(update);
        if (cached == null) {
            return false;
        }
        cached.setActive(active);
        return true;
    }

    /**
     * Searches only the match named by the update's match id, comparing stake ids one by one; a
     * stake of an uncached match is not found.
     */
    private Stake findStake(@NonNull Stake update) {
        Match match = matchCache.get(update.getMatchId());
        if (match == null) {
            return null;
        }
        for (Stake stake : match.getStakes()) {
            if (stake.getId() == update.getId()) {
                return stake;
            }
        }
        return null;
    }

    /**
     * Applies each pushed stake to the cached matches and reports a change when any was applied.
     */
    private final class StakesCallback implements ResponseCallback<ResponseModel<List<Stake>>> {

        private final StakeUpdate update;

        StakesCallback(@NonNull StakeUpdate update) {
            this.update = update;
        }

        @Override
        public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
            if (!response.hasBody() || response.getBody().getData() == null) {
                return;
            }
            boolean changed = false;
            for (Stake stake : response.getBody().getData()) {
                // Each stake goes through the given update, and any stake it applied to marks the
                // message as a change.
                if (stake != null && update.apply(stake)) {
                    changed = true;
                }
            }
            if (changed) {
                handleMatchUpdate(matchCache);
            }
        }

        @Override
        public void onFailure(Throwable t) {
            handleError(t.getMessage());
        }
    }

    private interface StakeUpdate {
        boolean apply(@NonNull Stake stake);
    }

    @Override
    protected void onCleared() {
        // Observers are removed only if they were added; networkConnected is the same LiveData
        // instance that was observed.
        if (observersRegistered) {
            StakeLiveData.observeStake().removeObserver(stakeObserver);
            networkConnected.removeObserver(connectionObserver);
            observersRegistered = false;
        }
        // Only the callbacks are removed here; unlike unsubscribe, no unsubscribe messages are
        // sent.
        for (int requestCode : requestCodes) {
            removeCallbacks(requestCode);
        }
        requestCodes.clear();
        super.onCleared();
    }
}
