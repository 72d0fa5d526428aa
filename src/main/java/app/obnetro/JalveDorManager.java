/*
 * Keeps the bet slip's selected stakes and the matches they belong to in one shared singleton, and
 * publishes the slip to observers through LiveData. Stakes enter through addStake or addStakes,
 * which store them by id in both stakesById and stakeIndex, give each a selection group, persist
 * the slip and notify observers. refreshMatches sends the slip's match ids to SportTreeRepository.
 * Once that load returns, it registers four socket broadcast callbacks under the caller's
 * requestCode, and these update factors, active flags and match bet state in place.
 * unsubscribeMatch with the same requestCode undoes those registrations.
 */
package app.obnetro;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;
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

import app.betting.AppPreferences;
import app.betting.SportTreeRepository;
import app.betting.StakeLiveData;
import app.betting.StakeUtils;

import app.util.AccountHelper;
import app.util.BettingDayUtils;
import app.util.NoOpLogger;
import app.util.StakeProfitUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Created eagerly as a static field, so every caller of getInstance shares one set of maps and
 * LiveData.
 */
public final class JalveDorManager {
    private static final JalveDorManager instance = new JalveDorManager();
    /**
     * Receives a fresh copy of the slip each time notifyStakesChanged runs; observers never get
     * the backing map.
     */
    @NonNull
    private final MutableLiveData<List<Stake>> stakesLiveData = new MutableLiveData<>();
    /**
     * The primary store of slip stakes keyed by stake id, which most reads and updates go through;
     * addStake replaces an entry that has the same id.
     */
    @NonNull
    private final ArrayMap<Long, Stake> stakesById = new ArrayMap<>();
    /**
     * The Indexed storage of all bet_slip stakes by their IDs.
     */
    @NonNull
    private final ArrayMap<Long, Stake> stakeIndex = new ArrayMap<>();
    /**
     * Keyed by the parent match id when a stake has one, else by its own match id (see
     * getMatchIdForStake). refreshMatches fills it with placeholders and removeStake drops an
     * entry when no slip stake still uses it.
     */
    @NonNull
    private final SparseArrayCompat<Match> matchesById = new SparseArrayCompat<>();
    /**
     * Storage of Stakes that were selected or unselected.
     */
    private final ArrayMap<Long, List<Stake>> stakeGroups = new ArrayMap<>();
    /**
     * Starts at 1; getCurrentDisplayMode maps 1 to 0 when there is no active bet mode, and
     * isLiveMode treats 3 as live.
     */
    private final MutableLiveData<Integer> displayModeLiveData = new MutableLiveData<>(1);
    private double totalAmount;
    private boolean fromHome = false;
    private boolean eSports = false;
    private double bonusAmount = 0.0;
    /**
     * Set back to 1 whenever a stake is added, removed or the slip is cleared, so a multiplier
     * never outlives a change to the slip.
     */
    private double multiplier = 1.0;

    private JalveDorManager() {

    }

    private Stake findStake(long stakeId) {
        return stakesById.get(stakeId);
    }

    /**
     * Inserts a Match that has only its id set. Because a stored entry already exists when
     * updateMatch later receives this id, it takes the branch that copies the full match data into
     * this placeholder.
     */
    private void ensureMatchExists(int matchId) {
        if (matchesById.get(matchId) == null) {
            Match match = new Match();
            match.setId(matchId);
            matchesById.put(matchId, match);
        }
    }

    /**
     * Called after the stake has been removed, so it counts remaining slip stakes whose
     * getRealMatchId equals the stake's parent-or-own match id. count starts at 1, so a single
     * remaining match gives 2 and returns true, while none gives 1 and returns false.
     */
    private boolean hasSameMatchStakes(Stake stake) {
        List<Stake> stakes = getStakes();
        int matchId = getMatchIdForStake(stake);
        int count = 1;
        for (int i = 0; i < stakes.size(); i++) {
            if (stakes.get(i).getRealMatchId() == matchId) {
                count++;
            }
        }
        return count > 1;
    }

    /**
     * True only when the stored mode is exactly 3; a null mode counts as not live.
     */
    public static boolean isLiveMode() {
        Integer mode = JalveDorManager.getInstance().displayModeLiveData.getValue();
        return mode != null && mode == 3;
    }

    /**
     * Posts the slip once per non-null match. LiveData.postValue delivers only the latest value if
     * several posts land before the main thread runs. Broadcast callbacks are registered only
     * after a non-null result, so a null load leaves nothing subscribed.
     */
    private void onMatchesLoaded(int requestCode, List<Match> matches) {
        if (matches != null) {
            for (Match match : matches) {
                if (match != null) {
                    updateMatch(match);
                    notifyStakesChanged();
                }
            }

            onSubscribeAll(requestCode);
        } else {
            NoOpLogger.logTag("Live Match By ID is null");
        }

    }

    /**
     * All four registrations share requestCode, which is the key unsubscribeMatch uses to remove
     * them.
     */
    private void subscribeAll(int requestCode) {
        subscribeStakeUpdates(requestCode);
        subscribeMatchUpdates(requestCode);
        subscribeActiveStakes(requestCode);
        subscribeInactiveStakes(requestCode);
    }

    /**
     * Deselects every stake instance in the group, including copies attached by refreshStake,
     * before dropping the group.
     */
    private void removeStakeGroup(long stakeId) {
        List<Stake> list = stakeGroups.get(stakeId);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            stakeGroups.remove(stakeId);
        }
    }

    /**
     * Match broadcasts change only the bet-active flag, and only for matches already in
     * matchesById; unknown matches are ignored.
     */
    private void subscribeMatchUpdates(int requestCode) {

        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_MATCH_UPDATED, requestCode,
                new TypeReference<ResponseModel<Match>>() {
                }, new ResponseCallback<ResponseModel<Match>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            Match match = response.getBody().getData();
                            if (match != null) {
                                updateMatchBetActive(match);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        NoOpLogger.logTag(t.getMessage());

                    }
                });
    }

    /**
     * A stake-created broadcast marks matching slip stakes active; stakes not in the slip are
     * skipped inside setStakesActive.
     */
    private void subscribeActiveStakes(int requestCode) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_CREATED, requestCode,
                new TypeReference<ResponseModel<List<Stake>>>() {
                }, new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        // Bodiless messages are skipped, as in the 1100 and 1013 handlers.
                        List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                        if (stakes != null) {
                            setStakesActive(stakes, true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        System.out.println(t.getMessage());

                    }
                });
    }

    /**
     * The mirror of subscribeActiveStakes: a stake-deleted broadcast marks matching slip stakes
     * inactive instead of removing them, so they stay in the slip and areAllStakesValid then
     * reports false.
     */
    private void subscribeInactiveStakes(int requestCode) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_DELETED, requestCode,
                new TypeReference<ResponseModel<List<Stake>>>() {
                }, new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                        if (stakes != null) {
                            setStakesActive(stakes, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        System.out.println(t.getMessage());

                    }
                });
    }

    /**
     * Change broadcasts pass through updateStake, which edits slip stakes in place without calling
     * notifyStakesChanged, so observers see new factors only on the next post.
     */
    private void subscribeStakeUpdates(int requestCode) {
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_STAKE_CHANGED, requestCode,
                new TypeReference<ResponseModel<List<Stake>>>() {
                }, new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            List<Stake> stakes = response.getBody().getData();
                            for (Stake stake : stakes) {
                                updateStake(stake);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        NoOpLogger.logTag(t.getMessage());

                    }
                });
    }

    /**
     * Replaces any existing group for this id with a fresh one-element list and does not deselect
     * the members of the old list.
     */
    private void addStakeToGroup(Stake stake) {
        List<Stake> list = new ArrayList<>();
        list.add(stake);
        stakeGroups.put(stake.getId(), list);
    }

    private void onSubscribeAll(int requestCode) {
        subscribeAll(requestCode);
        Log.d("WebSocketController", "subscribeToAll: ");
    }

    /**
     * Asks the server to drop every subscription on this socket, not just the slip's; the result
     * is only logged.
     */
    private void unsubscribeAll() {
        UnSubscribePayload unSubscribePayload = new UnSubscribePayload(CommandCode.REMOVE_ALL_SUBSCRIPTIONS, MessageId.UNSUBSCRIBE_MATCH);
        SocketClient.getInstance().send(unSubscribePayload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                NoOpLogger.logError("Bet-slip Manager: unsubscribe success!");
            }

            @Override
            public void onFailure(Throwable t) {
                NoOpLogger.logTag("failed to unsubscribe!");

            }
        });
    }

    /**
     * The order keeps stakesById and stakeIndex holding the same instance, and the group is keyed
     * by the same id that removeStake later uses.
     */
    private void selectStake(@NonNull Stake stake) {
        stake.setSelected(true);
        addStakeToGroup(stake);
        stakesById.put(stake.getId(), stake);
        stakeIndex.put(stake.getId(), stake);
    }

    /**
     * The unsubscribe is scoped to the stake's type under its parent match id when non-zero, else
     * its own match id, mirroring getMatchIdForStake.
     */
    private void unsubscribeStake(Stake stakeForEdit) {
        if (stakeForEdit == null) {
            return;
        }
        List<SubscribeItem> subscribeItems = Collections.singletonList(new SubscribeItem(
                stakeForEdit.getStakeTypeId(), SubscribeItemType.STAKE_TYPE));

        MatchPayload matchPayload = new MatchPayload(CommandCode.UNSUBSCRIBE, MessageId.UNSUBSCRIBE_MATCH);
        matchPayload.addMatch(new MatchSubscribe(stakeForEdit.getParentMatchId() != 0 ? stakeForEdit.getParentMatchId() : stakeForEdit.getMatchId(), subscribeItems));

        SocketClient.getInstance().send(matchPayload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                NoOpLogger.logMessage("Bet-slip manager unsubscribe: " + response.toString());
            }

            @Override
            public void onFailure(Throwable t) {
                NoOpLogger.logTag(t.getMessage());

            }
        });
    }

    /**
     * Adds only when a group already exists for the stake id and this exact instance (compared by
     * reference) is not in it yet; without a group this does nothing.
     */
    private void addToStakeGroup(@NonNull Stake stake) {
        List<Stake> list = stakeGroups.get(stake.getId());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stake) {
                    return;
                }
            }
            list.add(stake);
        }
    }

    /**
     * Uses setValue, so it has to be called on the main thread.
     */
    public static void setDisplayMode(int mode) {
        JalveDorManager.getInstance().displayModeLiveData.setValue(mode);
    }

    /**
     * For a known match id the stored Match takes the new names, type, bet-active flag,
     * betting-day flag and stake list, and slip stakes found in the match are refreshed unless
     * isPeltaLix. For an unknown id, slip stakes whose own matchId equals it get the period name
     * and type, then their factor from the first equal stake id. Both paths end in
     * StakeProfitUpdater.
     */
    private void updateMatch(@NonNull Match match) {
        Match m = matchesById.get(match.getId());
        if (m != null) {
            m.setAwayCompetitorName(match.getAwayCompetitorName());
            m.setHomeCompetitorName(match.getHomeCompetitorName());
            m.setMatchType(match.getMatchType());
            m.setBetActive(match.getBetIsActiveWithoutMathType());
            m.setTournamentBet(BettingDayUtils.isInBettingDay(match.getStartDate()));
            m.setStakes(match.getStakes());

            // Every bet-slip stake found in the match is updated.
            for (Stake ms : match.getStakes()) {
                Stake s = findStake(ms.getId());
                if (s != null && !s.isPeltaLix()) {
                    if (s.getId() == ms.getId()) {
                        s.updateJalveDorStake(ms);
                    }
                }
            }

            StakeProfitUpdater.processMatchStakes(match);
        } else {
            List<Stake> stakes = new ArrayList<>(stakesById.values());
            for (int i = 0; i < stakes.size(); i++) {
                Stake s = stakes.get(i);
                if (s.getMatchId() == match.getId()) {
                    s.setPeriodName(match.getName());
                    s.setMatchPeriodTypeId(match.getPartTypeId());
                    for (Stake ms : match.getStakes()) {
                        if (!s.isPeltaLix()) {
                            if (s.getId() == ms.getId()) {
                                s.updateJalveDorStake(ms);
                                break;
                            }
                        }
                    }
                }
            }
            StakeProfitUpdater.processMatchStakes(match);
        }
    }

    /**
     * Posts to observers only when the match is already stored.
     */
    private void updateMatchBetActive(@NonNull Match data) {
        Match tmp = matchesById.get(data.getId());
        if (tmp != null) {
            tmp.setBetActive(data.getBetIsActiveWithoutMathType());
            notifyStakesChanged();
        }
    }

    /**
     * Copies only factor, full name and argument into the stored stake; stakes not in the slip and
     * null input are ignored.
     */
    private void updateStake(Stake stake) {
        if (stake != null) {
            // Both the containsKey test and the lookup below use the stake id.
            if (stakesById.containsKey(stake.getId())) {
                Stake tmp = stakesById.get(stake.getId());
                if (tmp != null) {
                    if (tmp.getId() != stake.getId()) {
                        return;
                    }
                    tmp.setFactor(stake.getFactor());
                    tmp.setFullName(stake.getFullName());
                    tmp.setArgument(stake.getArgument());
                    Log.d("WebSocketController", "updateStake: " + tmp.getFactor());
                }
            }
        }
    }

    /**
     * Example: stored 1 with no active bet mode returns 0, stored 1 with an active bet mode
     * returns 1, and stored 3 returns 3. A null value returns 1 before the account check runs.
     */
    public static int getCurrentDisplayMode() {
        Integer mode = JalveDorManager.getInstance().displayModeLiveData.getValue();
        if (mode == null) {
            return 1;
        }

        return !AccountHelper.hasActiveBetMode() && mode == 1 ?
                0 : mode;
    }

    /**
     * One notification is posted after the whole list is processed rather than once per stake.
     */
    private void setStakesActive(@NonNull List<Stake> stakes, boolean isActive) {
        for (int i = 0; i < stakes.size(); i++) {
            Stake s = stakes.get(i);
            Stake tmp = stakesById.get(s.getId());
            if (tmp != null) {
                if (tmp.getId() == s.getId()) {
                    tmp.setActive(isActive);
                }
            }
        }

        notifyStakesChanged();
    }

    @NonNull
    public static synchronized JalveDorManager getInstance() {
        return instance;
    }


    /**
     * Example: parentMatchId 4 and matchId 10 give 4; parentMatchId 0 and matchId 10 give 10.
     */
    private int getMatchIdForStake(@NonNull Stake stake) {
        return stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId();
    }

    /**
     * The payload asks for stakes, stake types and a subscription, limited to the stake type ids
     * found in the current slip.
     */
    private void subscribeToMatches(@NonNull List<Integer> matchIds, Context context,
                                    int requestCode) {
        BasePayload payload = new MatchesV1Payload.Builder(MessageId.GET_MATCHES_BET_SLIP)
                .setMatchIds(matchIds)
                .setStakeTypeIds(StakeUtils.getStakeTypeIds(getStakeList()))
                .setStakesCount(false)
                .setStakes(true)
                .setSubscribe(true)
                .setPeriods(false)
                .setStakeTypes(true)
                .buildMatches();

        SportTreeRepository.getInstance().loadLiveMatches(payload,
                matches -> onMatchesLoaded(requestCode, matches));
    }

    private Stake findStakeById(long sport) {
        return stakesById.get(sport);
    }

    /**
     * The result holds one entry per slip stake, in map order. fromHome and eSports are only ever
     * switched to true here, so a flag set by an earlier stake stays set until setFromHome or
     * setESports clears it.
     */
    public ArrayList<String> getFromPages() {
        ArrayList<String> fromPages = new ArrayList<>();
        List<Stake> stakeList = getStakeList();
        for (int i = 0; i < stakeList.size(); i++) {
            fromPages.add(getStakeList().get(i).getFromPage());
            if (getStakeList().get(i).isFromHome()) {
                fromHome = true;
            }
            if (getStakeList().get(i).isIsESports()) {
                eSports = true;
            }
        }
        return fromPages;
    }

    /**
     * Returns a copy, so callers may change the list without touching the slip.
     */
    @NonNull
    public List<Stake> getStakes() {
        return new ArrayList<>(stakesById.values());
    }

    /**
     * Returns the live map itself, not a copy; changes made by the caller bypass stakesById.
     */
    @NonNull
    public ArrayMap<Long, Stake> getStakeIndex() {
        return stakeIndex;
    }

    public boolean containsStake(@NonNull Stake stake) {
        return stakesById.containsKey(stake.getId());
    }

    /**
     * Returns true when a stake with the same id is in the slip, attaching the given instance to
     * that stake's group so selectAll and deselectAll toggle it as well.
     */
    public boolean refreshStake(@NonNull Stake stake) {
        long stakeId = stake.getId();
        List<Stake> stakeList = new ArrayList<>(stakesById.values());
        for (int i = 0; i < stakeList.size(); i++) {
            if (stakeList.get(i).getId() == stakeId) {
                addToStakeGroup(stake);
                return true;
            }
        }
        return false;
    }

    public boolean isESports() {
        return eSports;
    }

    public boolean isFromHome() {
        return fromHome;
    }

    /**
     * Returns true while matchesById holds no entries and false once any match, placeholder
     * included, is stored.
     */
    public boolean hasLoadedMatches() {
        // The first commit's FragmentCache.hasValues read as SparseArrayCompat.isEmpty: canPlaceBet
        // asks for false, i.e. the slip's matches are loaded (registerJalveDor).
        return matchesById.isEmpty();
    }

    /**
     * A stake whose match is not in matchesById counts as valid. Example: a known match with
     * isBetActive false makes the method return false even if the stake itself is active.
     */
    public boolean areAllStakesValid() {
        List<Stake> stakeList = getStakeList();
        for (int i = 0; i < stakeList.size(); i++) {
            Stake stake = stakeList.get(i);
            Match m = matchesById.get(getMatchIdForStake(stake));
            boolean hasVal;
            if (m != null) {
                hasVal = !m.isTournamentError() && m.isBetActive() && m.isActive() && stake.isActive();
            } else {
                hasVal = true;
            }
            if (!hasVal) {
                return false;
            }
        }
        return true;
    }

    /**
     * Publishes the current bet_slip stakes to the observers.
     */
    public void notifyStakesChanged() {
        stakesLiveData.postValue(getStakes());
    }

    /**
     * Also called from addStake, removeStake and clearStakes.
     */
    public void resetMultiplier() {
        multiplier = 1d;
    }

    /**
     * If no other slip stake shares the match, the match entry is also dropped. The multiplier is
     * reset even when the stake is null or not in the slip.
     */
    public void removeStake(Stake stake) {
        if (stake != null) {
            Stake tmp = findStake(stake.getId());
            if (tmp != null) {
                tmp.setSelected(false);
                stakesById.remove(stake.getId());
                stakeIndex.remove(stake.getId());
                if (!hasSameMatchStakes(stake)) {
                    matchesById.remove(getMatchIdForStake(tmp));
                }
                removeStakeGroup(stake.getId());
                AppPreferences.saveJalveDorStakes(getInstance().getStakes());
                notifyStakesChanged();
            }
        }

        resetMultiplier();
    }

    /**
     * Only clears flags; nothing is posted to StakeLiveData, unlike selectAll.
     */
    public void deselectAll() {
        for (int i = 0; i < stakeGroups.size(); i++) {
            List<Stake> list = stakeGroups.valueAt(i);
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelected(false);
                }
            }
        }
    }

    /**
     * Each stake is posted individually so per-stake observers see the selection.
     */
    public void selectAll() {
        for (int i = 0; i < stakeGroups.size(); i++) {
            List<Stake> list = stakeGroups.valueAt(i);
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    Stake stake = list.get(j);
                    stake.setSelected(true);
                    StakeLiveData.postStake(stake);
                }
            }
        }
    }

    public void setESports(boolean eSports) {
        this.eSports = eSports;
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public LiveData<List<Stake>> getStakesLiveData() {
        return stakesLiveData;
    }

    /**
     * The initial factor is captured from the incoming stake before it is stored, giving a
     * baseline that later factor updates can be compared against.
     */
    public void addStake(Stake stake) {
        if (stake == null) {
            return;
        }

        resetMultiplier();

        Stake tmp = stakesById.get(stake.getId());
        if (tmp != null && containsStake(stake)) {
            if (tmp.getId() != stake.getId()) {
                removeStakeGroup(tmp.getId());
                removeStake(stake);
            }
        }

        stake.setInitialFactor(stake.getFactor());
        selectStake(stake);
        AppPreferences.saveJalveDorStakes(getInstance().getStakes());
        notifyStakesChanged();
    }

    /**
     * Only stakes whose parent-or-own match is known to SportTreeRepository are added. Each
     * addition persists and notifies on its own, and the result is true if at least one stake was
     * added.
     */
    public boolean addStakes(List<Stake> stakes) {
        boolean result = false;
        if (stakes != null) {
            for (Stake stake : stakes) {
                if (stake != null) {
                    int matchId = getMatchIdForStake(stake);
                    Match match = SportTreeRepository.getInstance().getMatch(matchId);
                    if (match != null) {
                        addStake(stake);
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Only stakes still selected are unsubscribed on the socket. stakeGroups and matchesById are
     * left as they are, and saved stakes are overwritten with null.
     */
    public void clearStakes() {
        List<Stake> stakeList = new ArrayList<>(stakesById.values());
        for (int i = 0; i < stakeList.size(); i++) {
            Stake s = stakeList.get(i);
            if (s.isSelected()) {
                s.setSelected(false);
                unsubscribeStake(s);
            }
        }

        stakesById.clear();
        stakeIndex.clear();
        resetMultiplier();
        notifyStakesChanged();

        AppPreferences.saveJalveDorStakes(null);
    }

    /**
     * requestCode has to match the one given to refreshMatches, or the four callbacks stay
     * registered.
     */
    public void unsubscribeMatch(int requestCode) {
        unsubscribeAll();
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_DELETED, requestCode);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CREATED, requestCode);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_STAKE_CHANGED, requestCode);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_MATCH_UPDATED, requestCode);
    }

    /**
     * Flags change in place with no notification; an unknown id is ignored.
     */
    public void deactivateMatch(int matchId) {
        Match match = matchesById.get(matchId);
        if (match != null) {
            match.setActive(false);
            match.setBetActive(false);
        }
    }

    /**
     * Only selected stakes become bets, and the size is read once before copying.
     */
    @NonNull
    public List<Bet> getBets() {
        int len = stakesById.size();
        List<Bet> bets = new ArrayList<>();
        List<Stake> stakes = new ArrayList<>(stakesById.values());
        for (int i = 0; i < len; i++) {
            Stake stake = stakes.get(i);
            if (stake != null) {
                if (stake.isSelected()) {
                    Bet bet = new Bet();
                    bet.setFactor(stake.getFactor());
                    bet.setStakeId(stake.getId());
                    bet.setMatchId(stake.getMatchId());
                    bet.setPeltaLix(stake.isPeltaLix());
                    bets.add(bet);
                }
            }
        }
        return bets;
    }

    public int getBetCount() {
        return getBets().size();
    }

    /**
     * An id not in the slip is ignored.
     */
    public void setSingleBetAmount(final long stakeId, double betAmount) {
        Stake tmp = stakesById.get(stakeId);
        if (tmp != null) {
            tmp.setSingleBetAmount(betAmount);
        }
    }

    /**
     * Both the stake's own match id and its non-zero parent id are requested, and duplicates are
     * not removed. Example: a stake with matchId 10 and parent 4 adds [10, 4] and a placeholder
     * for 4.
     */
    public void refreshMatches(Context context, int requestCode) {
        List<Integer> matchIds = new ArrayList<>();
        List<Stake> stakes = new ArrayList<>(stakesById.values());
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            matchIds.add(stake.getMatchId());
            ensureMatchExists(getMatchIdForStake(stake));

            if (stake.getParentMatchId() != 0) {
                matchIds.add(stake.getParentMatchId());
            }
        }

        subscribeToMatches(matchIds, context, requestCode);
    }

    public LiveData<Integer> getDisplayModeLiveData() {
        return displayModeLiveData;
    }

    /**
     * Sets the factor through setFactorUpdate rather than setFactor and posts nothing; unknown ids
     * are skipped.
     */
    public void applyUpdatedStakes(@NonNull ArrayList<UpdatedStake> updatedStakeList) {
        for (UpdatedStake updatedStake : updatedStakeList) {
            Stake stake = findStakeById(updatedStake.getStakeID());
            if (stake != null) {
                stake.setFactorUpdate(updatedStake.getFactor());
                stake.setArgument(updatedStake.getArgument());
            }
        }
    }

    @NonNull
    public List<Stake> getStakeList() {
        return new ArrayList<>(stakesById.values());
    }

    /**
     * The slip's stakes that are still open for betting; inactive ones are left out.
     */
    @NonNull
    public List<Stake> getActiveStakes() {
        List<Stake> activeStakes = new ArrayList<>();
        for (Stake stake : stakesById.values()) {
            if (stake.isActive()) {
                activeStakes.add(stake);
            }
        }
        return activeStakes;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public Match getMatch(int matchId) {
        return matchesById.get(matchId);
    }

    public double getMultiplier() {
        return multiplier;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public Stake getStakeById(long stakeId) {
        return stakesById.get(stakeId);
    }

}
