/*
 * Tracks the stake items of a cheque being edited in one process-wide manager. setItems loads the
 * starting items and marks them default; selectStake either pairs a new stake with a replaceable
 * item (both get status 3) or appends it (status 4), and removeItem, removeStake and clearUnsaved
 * undo such changes. Socket broadcasts registered by loadAll under a request id update factors,
 * stake activity and match bet state, while saveCheque marks changes saved and subscribes to their
 * matches. Changes are pushed to observeItems, refusals go to observeErrors as string resource
 * ids, and counts of added and replaced items feed the BetAmountRange from getSlip.
 */
package com.selvetia.totogaming.application.redact;

import com.fasterxml.jackson.core.type.TypeReference;
import androidx.collection.ArrayMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;
import android.content.Context;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.payload.UnSubscribePayload;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.enams.CommandCode;
import com.selvetia.totogaming.model.websocket.enams.MessageId;
import com.selvetia.totogaming.model.websocket.enams.ResponseType;
import com.selvetia.totogaming.model.websocket.enams.SubscribeItemType;
import com.xlivebet.sport.R;

import app.betting.SportTreeRepository;
import app.betting.StakeUtils;

import app.util.NoOpLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;

public final class ChequeRedactManager {

    /**
     * Read and written under the class lock in getInstance; release sets it to null so the next
     * getInstance builds a fresh manager with empty state.
     */
    private static volatile ChequeRedactManager instance;
    @NonNull
    private final ArrayMap<Long, Stake> stakesById = new ArrayMap<>();
    @NonNull
    private final LinkedHashMap<Long, ChequeRedactStakeItem> selectedItems = new LinkedHashMap<>();
    @NonNull
    private List<ChequeRedactStakeItem> items = new ArrayList<>();
    private boolean enabled;
    /**
     * Created lazily by getSlip; reset drops it so the next access starts a fresh range.
     */
    private BetAmountRange slip;
    private PublishSubject<List<ChequeRedactStakeItem>> itemsSubject;
    private PublishSubject<Integer> messageSubject;
    private PublishSubject<BetAmountRange> replaceSubject;


    private ChequeRedactManager() {
    }

    /**
     * Copies the identity and naming fields of the stake; factor and argument are copied only when
     * needUpdateFactor is true, and the remove flag is the opposite of the stake's active state.
     */
    private static void copyStakeToItem(@NonNull final Stake stake, final ChequeRedactStakeItem liveRedactStakeItem, boolean needUpdateFactor) {
        liveRedactStakeItem.setId(stake.getId());
        liveRedactStakeItem.setMatchId(stake.getMatchId());
        liveRedactStakeItem.setParentMatchId(stake.getParentMatchId());
        liveRedactStakeItem.setStakeTypeId(stake.getStakeTypeId());
        if (needUpdateFactor) {
            liveRedactStakeItem.setFactor(stake.getFactor());
            liveRedactStakeItem.setArgument(stake.getArgument());
        }
        liveRedactStakeItem.setStakeCode(stake.getStakeCode());
        liveRedactStakeItem.setStakeName(stake.getShortName());
        liveRedactStakeItem.setStakeFullName(stake.getStakeFullName());
        liveRedactStakeItem.setRemove(!stake.isActive());
    }

    @NonNull
    private static ChequeRedactStakeItem createItemFromStake(@NonNull final Stake stake) {
        final ChequeRedactStakeItem item = new ChequeRedactStakeItem();
        copyStakeToItem(stake, item, true);
        // Overrides the match id just copied with getMatchIdOf, while parentMatchId keeps the
        // copied value: a stake with parent 12 and match 77 yields an item with match 12 and
        // parent 12.
        item.setMatchId(getMatchIdOf(stake));
        return item;
    }

    @NonNull
    public static ChequeRedactManager getInstance() {
        synchronized (ChequeRedactManager.class) {
            if (instance == null) {
                instance = new ChequeRedactManager();
            }
            return instance;
        }
    }

    private static int getMatchIdOf(@NonNull final Stake stake) {
        // A nonzero parent match id wins: parent 0 and match 77 give 77, parent 12 and match 77
        // give 12.
        return stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId();
    }

    private void subscribeMatches(@NonNull final Context context, @NonNull final List<Integer> matchIds) {
        // Requests the matches with their stakes and stake types and subscribes to their updates;
        // base stake type ids are resolved per match from the context, and the result comes back
        // through onMatchesLoaded.
        BasePayload payload = new MatchesV1Payload.Builder(MessageId.GET_MATCHES)
                .setMatchIds(matchIds)
                .setStakeTypeIds(StakeUtils.resolveBaseIds(context, matchIds))
                .setStakesCount(false)
                .setStakes(true)
                .setSubscribe(true)
                .setStakeTypes(true)
                .buildMatches();
        SportTreeRepository.getInstance().loadLiveMatches(payload, this::onMatchesLoaded);
    }

    private void onMatchesLoaded(final List<Match> matches) {
        // A null list is only logged; null entries inside a list are skipped.
        if (matches != null) {
            for (final Match match : matches) {
                if (match != null) {
                    updateMatchTeams(match);
                }
            }
        } else {
            NoOpLogger.logTag("Cheque Redact Live Match By ID is null");
        }
    }

    // Status 3 looks at the replacing item, any other status at the item itself.
    private ChequeRedactStakeItem findItemByJalveDorId(final long stakeId, final int requiredStatus) {
        for (int i = 0; i < items.size(); i++) {
            final ChequeRedactStakeItem item = requiredStatus == 3
                    ? items.get(i).getReplacedStakeItem()
                    : items.get(i);
            // Compares getIdForJalveDor, not getId, and returns the first hit; an item without a
            // replacement is skipped when status 3 is asked for.
            if (item != null && item.getIdForJalveDor() == stakeId) {
                return item;
            }
        }
        return null;
    }

    private ChequeRedactStakeItem findReplaceableItem(@NonNull final ChequeRedactStakeItem chequeRedactChangedItem) {
        ChequeRedactStakeItem replaceable = null;
        // Searches only while the slip reports an invalid range; otherwise null is returned and
        // addStake appends the new item.
        if (items.size() > 0 && getSlip().isRangeInvalid()) {
            for (int i = 0; i < items.size(); i++) {
                final ChequeRedactStakeItem item = items.get(i);
                final double factor = chequeRedactChangedItem.getFactor();
                // Keeps the highest factor among items that accept the new factor; the strict
                // comparison keeps the earlier item on a tie, so factors 1.8, 2.4, 2.4 pick the
                // first 2.4.
                if (item != null && item.canBeReplaced(factor)
                        && (replaceable == null || item.getFactor() > replaceable.getFactor())) {
                    replaceable = item;
                }
            }
        }
        return replaceable;
    }

    private ChequeRedactStakeItem findDefaultItem(final long stakeId) {
        for (int i = 0; i < items.size(); i++) {
            final ChequeRedactStakeItem item = items.get(i);
            // Returns the first item whose isDefault accepts the stake id, or null.
            if (item.isDefault(stakeId)) {
                return item;
            }
        }
        return null;
    }

    private ChequeRedactStakeItem findItemByStakeId(final long stakeId) {
        for (int i = 0; i < items.size(); i++) {
            final ChequeRedactStakeItem item = items.get(i);
            // Each item is checked before its replacement, and a matching replacement is returned
            // itself rather than the item it replaces.
            if (item.getId() == stakeId) {
                return item;
            } else if (item.getReplacedStakeItem() != null && item.getReplacedStakeItem().getId() == stakeId) {
                return item.getReplacedStakeItem();
            }
        }
        return null;
    }

    private void updateMatchTeams(@NonNull final Match kfaMatch) {
        for (int i = 0; i < items.size(); i++) {
            // Looks at the replacement where there is one, otherwise at the item.
            ChequeRedactStakeItem item = items.get(i).getReplacedStakeItem() != null
                    ? items.get(i).getReplacedStakeItem()
                    : items.get(i);
            final int matchId = kfaMatch.getId();
            // Only items that are replaced or added and belong to this match, directly or through
            // the parent id, take the team names.
            if (item != null && (item.getMatchId() == matchId || item.getParentMatchId() == matchId)
                    && (item.isReplaced() || item.isAdded())) {
                item.setHomeTeamName(kfaMatch.getHomeCompetitorName());
                item.setAwayTeamName(kfaMatch.getAwayCompetitorName());
                item.setBetActive(kfaMatch.isBetActive());
                notifyItemsChanged();
                // Stops after the first match, so one item per match update is changed and a
                // notification is sent only when something changed.
                break;
            }
        }
    }

    /**
     * Builds an item from the stake, fills team names and the live flag from the cached match when
     * it is known, then either pairs it with a replaceable item or appends it, and finally
     * recounts the slip. It always returns true.
     */
    private boolean addStake(@NonNull final Stake stake) {
        final long stakeId = stake.getId();
        final Match match = SportTreeRepository.getInstance().getMatch(getMatchIdOf(stake));
        final ChequeRedactStakeItem item = createItemFromStake(stake);
        if (match != null) {
            item.setHomeTeamName(match.getHomeCompetitorName());
            item.setAwayTeamName(match.getAwayCompetitorName());
            item.setMatchIsLive(match.isLiveNow());
        }
        // A stake id already tracked is first undone through removeStake, and the old Stake object
        // is deselected before the new one takes its key.
        if (stakesById.containsKey(stakeId)) {
            final Stake oldStake = stakesById.get(stakeId);
            if (oldStake != null) {
                removeStake(stake);
                oldStake.setSelected(false);
                stakesById.remove(stakeId);
            }
        }
        stakesById.put(stakeId, stake);
        final ChequeRedactStakeItem replacedItem = findReplaceableItem(item);
        if (replacedItem != null) {
            // Both halves of the pair get status 3: the old item keeps its place in items and
            // points to the new one through setReplacedStakeItem.
            item.setChequeRedactStatus(3);
            replacedItem.setChequeRedactStatus(3);
            replacedItem.setReplacedStakeItem(item);
            stake.setSelected(true);
            selectedItems.put(item.getId(), item);
        } else {
            // With nothing to replace, the item is appended to items with status 4.
            item.setChequeRedactStatus(4);
            items.add(item);
        }
        // Both slip values are recounted over the whole list after every change.
        getSlip().setAmount(countAdded());
        getSlip().setMaxValue(countReplaced());
        notifyItemsChanged();
        return true;
    }

    @NonNull
    private PublishSubject<List<ChequeRedactStakeItem>> getItemsSubject() {
        // Created on first use; after release nulls it a new subject is made, so subscribers from
        // before release receive nothing further.
        if (itemsSubject == null) {
            itemsSubject = PublishSubject.create();
        }
        return itemsSubject;
    }

    @NonNull
    private PublishSubject<Integer> getMessageSubject() {
        if (messageSubject == null) {
            messageSubject = PublishSubject.create();
        }
        return messageSubject;
    }

    public boolean isStakeSelected(@NonNull final Stake stake) {
        // Matches by stake id against every item and every replacement.
        return findItemByStakeId(stake.getId()) != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean newState) {
        this.enabled = newState;
    }

    public void notifyItemsChanged() {
        // Emits the live list itself, not a copy, so observers see later changes to it too.
        getItemsSubject().onNext(items);
    }

    void loadAll(int requestId) {
        // Registers four broadcast callbacks under requestId; release removes the same four, so it
        // must get the same id.
        loadStakeChanges(requestId);
        loadLiveMatch(requestId);
        loadSelectedStakes(requestId);
        loadUnselectedStakes(requestId);
    }

    private void loadSelectedStakes(int requestId) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_CREATED, requestId, new TypeReference<ResponseModel<List<Stake>>>() {
        }, new ResponseCallback<ResponseModel<List<Stake>>>() {

            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                // A response without a body or with null data is ignored; created broadcasts mark
                // matching items active, deleted broadcasts below mark them inactive.
                final List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                if (stakes != null) {
                    updateStakesActive(stakes, true);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                System.out.println(throwable.getMessage());
            }
        });
    }

    private void loadUnselectedStakes(int requestId) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_DELETED, requestId, new TypeReference<ResponseModel<List<Stake>>>() {
        }, new ResponseCallback<ResponseModel<List<Stake>>>() {

            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                final List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                if (stakes != null) {
                    updateStakesActive(stakes, false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                System.out.println(throwable.getMessage());
            }
        });
    }

    private void subscribeItem(final ChequeRedactStakeItem item) {
        if (item == null) {
            return;
        }
        // Subscribes to one stake type on the item's match; the reply is ignored and a failure
        // only logged. A null item sends nothing.
        final List<SubscribeItem> subscribeItems = Collections.singletonList(new SubscribeItem(item.getStakeTypeId(), SubscribeItemType.STAKE_TYPE));
        MatchPayload subscribePayload = new MatchPayload(CommandCode.SUBSCRIBE, MessageId.SUBSCRIBE_MATCH);
        subscribePayload.addMatch(new MatchSubscribe(item.getMatchId(), subscribeItems));
        SocketClient.getInstance().send(subscribePayload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {

            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
            }

            @Override
            public void onFailure(Throwable throwable) {
                NoOpLogger.logTag("Cheque-redact: " + throwable.getMessage());
            }
        });
    }

    private void loadStakeChanges(int requestId) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_CHANGED, requestId, new TypeReference<ResponseModel<List<Stake>>>() {
        }, new ResponseCallback<ResponseModel<List<Stake>>>() {

            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                if (response.hasBody()) {
                    // Each stake in the broadcast updates the factor of the first item or
                    // replacement with the same id.
                    for (final Stake stake : response.getBody().getData()) {
                        updateStakeFactor(stake);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                NoOpLogger.logTag(throwable.getMessage());
            }
        });
    }

    private void loadLiveMatch(int requestId) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_MATCH_UPDATED, requestId, new TypeReference<ResponseModel<Match>>() {
        }, new ResponseCallback<ResponseModel<Match>>() {

            @Override
            public void onSuccess(Response<ResponseModel<Match>> response) {
                if (response.hasBody()) {
                    final Match body = response.getBody().getData();
                    if (body != null) {
                        updateMatchBetActive(body);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                NoOpLogger.logTag(throwable.getMessage());
            }
        });
    }

    private void updateMatchBetActive(final Match match) {
        for (int i = 0; i < items.size(); i++) {
            final ChequeRedactStakeItem item = items.get(i);
            // Only replaced or added items are looked at, and the method returns after the first
            // update.
            if (item.isReplaced() || item.isAdded()) {
                // An added item on this match takes the flag itself; any other item passes the
                // check to its replacement, if that is on this match.
                if (item.isAdded() && item.getMatchId() == match.getId()) {
                    item.setBetActive(match.isBetActive());
                    return;
                } else {
                    final ChequeRedactStakeItem replacedItem = item.getReplacedStakeItem();
                    if (replacedItem != null && replacedItem.getMatchId() == match.getId()) {
                        replacedItem.setBetActive(match.isBetActive());
                        return;
                    }
                }
            }
        }
    }

    private void updateStakeFactor(@NonNull final Stake stake) {
        for (int i = 0; i < items.size(); i++) {
            final ChequeRedactStakeItem item = items.get(i);
            // A direct id match just takes the new factor and ends the search.
            if (item.getId() == stake.getId()) {
                item.setFactor(stake.getFactor());
                return;
            } else if (item.isReplaced()) {
                if (item.getReplacedStakeItem() != null) {
                    if (item.getReplacedStakeItem().getId() == stake.getId()) {
                        // For a replacement the old item's current factor is first stored as its
                        // initial factor: old item 1.9 and broadcast 2.1 leave the replacement
                        // with initial 1.9 and factor 2.1.
                        item.getReplacedStakeItem().setInitialFactor(item.getFactor());
                        item.getReplacedStakeItem().setFactor(stake.getFactor());
                        return;
                    }
                }
            }
        }
    }

    private void updateStakesActive(final List<Stake> kfaStakes, boolean active) {
        // Stakes with no matching item or replacement are skipped.
        for (int i = 0; i < kfaStakes.size(); i++) {
            ChequeRedactStakeItem item = findItemByStakeId(kfaStakes.get(i).getId());
            if (item != null) {
                item.setStakeActive(active);
            }
        }
    }

    public boolean selectStake(Stake stake) {
        long stakeId = stake.getId();
        // Compares the stake id with getIdForJalveDor of items and of replacements; if either hit
        // is already saved the selection is refused with an error message.
        ChequeRedactStakeItem itemAdded = findItemByJalveDorId(stakeId, 2);
        ChequeRedactStakeItem itemReplaced = findItemByJalveDorId(stakeId, 3);
        if ((itemAdded != null && itemAdded.getSaved()) || (itemReplaced != null && itemReplaced.getSaved())) {
            getMessageSubject().onNext(R.string.error_cheque_redact_changed);
            return false;
        } else {
            // addStake always returns true, so on this path the stake ends up marked selected.
            final boolean selected = addStake(stake);
            stake.setSelected(selected);
            return selected;
        }
    }

    void saveCheque(@NonNull Context context) {
        // Collects one match id per added or replaced item, duplicates included, for the
        // subscribeMatches request below.
        List<Integer> matchIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            final ChequeRedactStakeItem redactStakeItem = items.get(i);
            if (redactStakeItem == null || !(redactStakeItem.isAdded() || redactStakeItem.isReplaced())) {
                continue;
            }
            // Parent match id if nonzero, else the item's own; for a replaced item with a
            // replacement the replacement's match id is used instead.
            int matchId = redactStakeItem.getParentMatchId() != 0 ? redactStakeItem.getParentMatchId() : redactStakeItem.getMatchId();
            // Only the side that carries the change is marked saved and subscribed: the
            // replacement for a replaced item, the item itself when added.
            if (redactStakeItem.isReplaced() && redactStakeItem.getReplacedStakeItem() != null) {
                matchId = redactStakeItem.getReplacedStakeItem().getMatchId();
                redactStakeItem.getReplacedStakeItem().setSaved(true);
                subscribeItem(redactStakeItem.getReplacedStakeItem());
            } else if (redactStakeItem.isAdded()) {
                redactStakeItem.setSaved(true);
                subscribeItem(redactStakeItem);
            }
            matchIds.add(matchId);
        }
        subscribeMatches(context, matchIds);
        // Limits are set from the counts at save time; refreshCounters sets them the same way.
        getSlip().setMinLimit(countAdded());
        getSlip().setMaxLimit(countReplaced());
        notifyItemsChanged();
    }

    void refreshCounters() {
        // Sets only the limits, leaving the slip's amount and values as they are.
        getSlip().setMinLimit(countAdded());
        getSlip().setMaxLimit(countReplaced());
    }

    void removeItem(@NonNull ChequeRedactStakeItem item) {
        // An item with status 4 is dropped outright, the amount recounted and its socket
        // subscription removed.
        if (item.getChequeRedactStatus() == 4) {
            items.remove(item);
            getSlip().setAmount(countAdded());
            unsubscribeItem(item);
        } else {
            // Any other item is refused while exactly one default item remains; otherwise it goes
            // back to status 2 without a replacement, and the max and min values are recounted.
            if (countDefaultItems() == 1) {
                getMessageSubject().onNext(R.string.error_cheque_redact_changed);
                return;
            } else {
                item.setChequeRedactStatus(2);
                item.setReplacedStakeItem(null);
            }
            getSlip().setMaxValue(countReplaced());
            getSlip().setMinValue(countWillReplaceOrReplaced());
        }
        notifyItemsChanged();
    }

    public boolean removeStake(final Stake stake) {
        // This key packs the match id and the stake type id, not the stake id. It must equal
        // getIdForJalveDor of the matching item or nothing is removed, and stakesById is cleared
        // under this key rather than under stake.getId().
        long jalveDorId = ((long) stake.getMatchId() << 32) | (stake.getStakeTypeId() & 0xFFFFFFFFL);
        ChequeRedactStakeItem selectedStakeItem = findItemByStakeId(stake.getId());
        ChequeRedactStakeItem defaultStakeItem = findDefaultItem(stake.getId());
        // Refuses with an error message only when the stake already has an item or replacement and
        // that one is saved or some item reports the stake id as its default.
        if (selectedStakeItem != null && (selectedStakeItem.getSaved() || defaultStakeItem != null)) {
            getMessageSubject().onNext(R.string.error_cheque_redact_changed);
            return false;
        }
        // Becomes true once an item has been removed or its replacement cleared.
        boolean result = false;
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem item = items.get(i);
            if (item.isAdded() && item.getIdForJalveDor() == jalveDorId) {
                // The loop breaks right after this removal, so no index is skipped.
                items.remove(item);
                getSlip().setAmount(countAdded());
                unsubscribeItem(item);
                result = true;
                break;
            } else if (item.getReplacedStakeItem() != null && item.isReplaced()) {
                if (!item.getReplacedStakeItem().getSaved()
                        && item.getReplacedStakeItem().getIdForJalveDor() == jalveDorId) {
                    // An unsaved replacement with this id is cleared and its item goes back to
                    // status 2; saved replacements are left in place.
                    item.setChequeRedactStatus(2);
                    item.setReplacedStakeItem(null);
                    getSlip().setMaxValue(countReplaced());
                    result = true;
                    break;
                }
            }
        }
        // Deselecting and notifying happen whether or not anything matched, even when result stays
        // false.
        stake.setSelected(false);
        notifyItemsChanged();
        stakesById.remove(jalveDorId);
        return result;
    }

    private void unsubscribeItem(final ChequeRedactStakeItem item) {
        if (item == null) {
            return;
        }
        // Mirrors subscribeItem with the UNSUBSCRIBE command for the same stake type and match.
        final List<SubscribeItem> subscribeItems = Collections.singletonList(new SubscribeItem(item.getStakeTypeId(), SubscribeItemType.STAKE_TYPE));
        MatchPayload subscribePayload = new MatchPayload(CommandCode.UNSUBSCRIBE, MessageId.UNSUBSCRIBE_MATCH);
        subscribePayload.addMatch(new MatchSubscribe(item.getMatchId(), subscribeItems));
        SocketClient.getInstance().send(subscribePayload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {

            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                NoOpLogger.logMessage("Cheque-redact unsubscribe: " + response.toString());
            }

            @Override
            public void onFailure(Throwable throwable) {
                NoOpLogger.logTag(throwable.getMessage());
            }
        });
    }

    private void unsubscribeAll() {
        // One remove-all command is sent instead of per-item unsubscribes; the reply is only
        // logged.
        UnSubscribePayload subscribePayload = new UnSubscribePayload(CommandCode.REMOVE_ALL_SUBSCRIPTIONS, MessageId.UNSUBSCRIBE_MATCH);
        SocketClient.getInstance().send(subscribePayload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {

            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                NoOpLogger.logError("Cheque-redact: unsubscribe success!");
            }

            @Override
            public void onFailure(Throwable throwable) {
                NoOpLogger.logTag("failed to unsubscribe!");
            }
        });
    }

    void setItems(@NonNull final List<ChequeRedactStakeItem> items) {
        // Each item is subscribed and marked default, which removeItem and removeStake later
        // check.
        this.items = items;
        for (int i = 0; i < this.items.size(); i++) {
            subscribeItem(this.items.get(i));
            this.items.get(i).setDefault();
        }
    }

    public void deactivateItems(int position) {
        for (int i = 0; i < items.size(); i++) {
            // Turns off bet and stake activity on the replacement of the item at position if it
            // has one, otherwise on that item when it is added; an empty list does nothing.
            final ChequeRedactStakeItem redactStakeItem = items.get(position);
            final ChequeRedactStakeItem replacedStakeItem = redactStakeItem.getReplacedStakeItem();
            if (replacedStakeItem != null) {
                replacedStakeItem.setBetActive(false);
                replacedStakeItem.setStakeActive(false);
            } else if (redactStakeItem.isAdded()) {
                redactStakeItem.setBetActive(false);
                redactStakeItem.setStakeActive(false);
            }
        }
    }

    public void clearUnsaved() {
        // Walks backwards so removing by index does not shift the items still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            final ChequeRedactStakeItem redactStakeItem = items.get(i);
            // Unsaved added items are dropped; unsaved replacements are cleared and their item
            // goes back to status 2. Saved changes stay.
            if (redactStakeItem.isAdded() && !redactStakeItem.getSaved()) {
                stakesById.remove(redactStakeItem.getIdForJalveDor());
                items.remove(i);
            } else if (redactStakeItem.isReplaced() && redactStakeItem.getReplacedStakeItem() != null
                    && !redactStakeItem.getReplacedStakeItem().getSaved()) {
                redactStakeItem.setReplacedStakeItem(null);
                redactStakeItem.setChequeRedactStatus(2);
                stakesById.remove(redactStakeItem.getIdForJalveDor());
            }
        }
        notifyItemsChanged();
    }

    void reset() {
        // Clears state but keeps the subjects, socket callbacks and the singleton itself;
        // items.clear() also empties the list that was passed to setItems.
        unsubscribeAll();
        selectedItems.clear();
        stakesById.clear();
        items.clear();
        slip = null;
    }

    public int countAdded() {
        // Counts items whose isAdded is true; addStake, removeItem and removeStake feed it to the
        // slip amount.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isAdded()) {
                count++;
            }
        }
        return count;
    }

    @NonNull
    public BetAmountRange getSlip() {
        if (slip == null) {
            slip = new BetAmountRange();
        }
        return slip;
    }

    public int countReplaced() {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isReplaced()) {
                count++;
            }
        }
        return count;
    }

    private int countDefaultItems() {
        int result = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDefault()) {
                result++;
            }
        }
        return result;
    }

    public int countWillReplaceOrReplaced() {
        int result = 0;
        for (int i = 0; i < items.size(); i++) {
            // An item that is both counts once.
            if (items.get(i).isWillReplace() || items.get(i).isReplaced()) {
                result++;
            }
        }
        return result;
    }

    @NonNull
    List<ChequeRedactStakeItem> getItems() {
        return items;
    }

    @NonNull
    public LinkedHashMap<Long, ChequeRedactStakeItem> getItemsById() {
        // Returns the live map of replacing items filled by addStake.
        return selectedItems;
    }

    Flowable<List<ChequeRedactStakeItem>> observeItems() {
        // Buffers without limit, delivers on the Android main thread and hides the subject; as a
        // PublishSubject it gives subscribers only later emissions.
        return getItemsSubject()
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .hide();
    }

    Flowable<Integer> observeErrors() {
        return getMessageSubject()
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .hide();
    }

    void release(int requestId) {
        // Completes each subject so subscribers end, then nulls it so the getters build new ones.
        if (itemsSubject != null) {
            itemsSubject.onComplete();
            itemsSubject = null;
        }

        if (messageSubject != null) {
            messageSubject.onComplete();
            messageSubject = null;
        }

        if (replaceSubject != null) {
            replaceSubject.onComplete();
            replaceSubject = null;
        }
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_DELETED, requestId);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CREATED, requestId);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CHANGED, requestId);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_MATCH_UPDATED, requestId);
        // Drops the singleton; the items, maps and slip stay on the old object and are not cleared
        // here.
        instance = null;
    }
}
