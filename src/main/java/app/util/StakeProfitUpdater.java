/*
 * Keeps profit margins in step with socket broadcasts and turns them into updated stake factors.
 * startProfitSync registers add and remove handlers at match, tournament and sport level. Each
 * handler changes the profits stored on the matching node of SportTreeRepository, then walks the
 * matches under that node and queues their stakes. Queued lists run on a two-thread pool and are
 * grouped by stake type. Each stake's margin comes from its own calculated factor or from the
 * first profit found at match, tournament, championship or sport level. Stake-level profit
 * broadcasts skip this path and go straight into the LiveData.
 */
package app.util;

import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Profit;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeProfit;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.MainType;
import com.selvetia.totogaming.model.websocket.enams.ResponseType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.betting.SportTreeRepository;
import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;
import androidx.collection.SparseArrayCompat;
import com.fasterxml.jackson.core.type.TypeReference;

import org.msgpack.core.annotations.Nullable;

/**
 * Recomputes stake factors from profit margins held by SportTreeRepository and publishes stake profit
 * data pushed over the socket.
 */
public final class StakeProfitUpdater {

    /**
     * Holds the latest StakeProfit from the stake-level broadcast. getStakeProfits exposes it
     * read-only, and getProfitData hands out the same object.
     */
    private static final MutableLiveData<StakeProfit> profitsLiveData = new MutableLiveData<>();
    /**
     * Two worker threads, so at most two stake lists are processed at once. groupAndUpdateFactors
     * is synchronized, so their factor updates still run one at a time.
     */
    private static final Executor executor = Executors.newFixedThreadPool(2);

    public static LiveData<StakeProfit> getStakeProfits() {
        return profitsLiveData;
    }

    /**
     * The three load handlers and three remove handlers below differ only in the isDeleteEvent
     * flag they pass to the shared handler for their level.
     */
    private static void onMatchProfitsLoaded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleMatchProfits(response, false);
    }

    private static void onSportProfitsLoaded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleSportProfits(response, false);
    }

    private static void onTournamentProfitsLoaded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleTournamentProfits(response, false);
    }

    private static void removeMatchProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleMatchProfits(response, true);
    }

    private static void removeSportProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleSportProfits(response, true);
    }

    private static void removeTournamentProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        handleTournamentProfits(response, true);
    }

    /**
     * Every stake in the list shares one stake type, so the list also serves as the set whose
     * inverse factors calculateFactor sums. A stake whose margin resolves to -1 keeps its previous
     * factor update.
     */
    private static void applyFactorUpdates(List<Stake> stakeTypeList) {
        if (stakeTypeList == null || stakeTypeList.isEmpty()) {
            return;
        }
        for (Stake stake : stakeTypeList) {
            double profitValue = resolveFactor(stake);
            if (profitValue == -1) {
                continue;
            }
            stake.setFactorUpdate(calculateFactor(stakeTypeList, stake, profitValue));
        }
    }

    /**
     * Buckets stakes by stake type id, keeping input order within each bucket, then updates each
     * bucket on its own. For example, stakes of types 3, 4 and 3 form a bucket of two for type 3
     * and a bucket of one for type 4. The method is synchronized on the class, so concurrent pool
     * tasks never update factors at the same time.
     */
    public static synchronized void groupAndUpdateFactors(List<Stake> stakeList) {
        SparseArrayCompat<List<Stake>> stakesMap = new SparseArrayCompat<>();
        for (Stake stake : stakeList) {
            List<Stake> stakes = stakesMap.get(stake.getStakeTypeId());
            if (stakes == null) {
                stakes = new ArrayList<>();
                stakesMap.put(stake.getStakeTypeId(), stakes);
            }
            stakes.add(stake);
        }
        for (int i = 0; i < stakesMap.size(); i++) {
            applyFactorUpdates(stakesMap.valueAt(i));
        }
    }

    /**
     * Queues the match's own stakes, then each period's stakes, as separate tasks. Periods are
     * reached only when the match itself has stakes. Each list is copied, so the task iterates its
     * own list, though the Stake objects themselves are shared.
     */
    public static void processMatchStakes(Match match) {
        List<Stake> mainMatchStakes = match.getOriginalStakes();

        if (mainMatchStakes == null || mainMatchStakes.isEmpty()) {
            return;
        }

        submitStakes(new ArrayList<>(mainMatchStakes));

        if (match.getPeriods() == null || match.getPeriods().isEmpty()) {
            return;
        }

        for (Match period : match.getPeriods()) {
            List<Stake> periodStakes = period.getOriginalStakes();

            if (periodStakes == null || periodStakes.isEmpty()) {
                continue;
            }

            submitStakes(new ArrayList<>(periodStakes));
        }
    }

    /**
     * Returns at once, and the work runs later on a pool thread. The list is used as given, not
     * copied, which is why processMatchStakes passes copies.
     */
    public static void submitStakes(List<Stake> stakeTypeList) {
        executor.execute(() -> updateFactors(stakeTypeList));
    }

    private static void updateFactors(List<Stake> stakeList) {
        groupAndUpdateFactors(stakeList);
    }

    /**
     * A non-null calculated factor on the stake takes precedence over any profit lookup and is
     * used as the profit value. Otherwise the margin comes from lookupProfitFactor, where -1 means
     * none was found.
     */
    private static double resolveFactor(Stake stakeType) {
        if (stakeType.getCalculatedFactor() != null) {
            return stakeType.getCalculatedFactor();
        }

        return lookupProfitFactor(stakeType);
    }

    /**
     * Searches from the narrowest scope outward: the match, its tournament, the tournament's
     * championship, then the match's sport, and returns the first profit found. Within each scope,
     * the profit lists are looked up by stake type id and then filtered by findProfitForStake.
     * Without a tournament, both the tournament and the championship steps are skipped. Returns -1
     * when no scope has a matching profit.
     */
    private static double lookupProfitFactor(Stake stakeType) {
        final SportTreeRepository liveEventManager = SportTreeRepository.getInstance();

        // Check match profits
        Map<Integer, List<Profit>> matchProfits = liveEventManager.getMatchProfits(stakeType.getRealMatchId());
        Profit matchProfit = null;
        if (matchProfits != null && !matchProfits.isEmpty()) {
            matchProfit = findProfitForStake(stakeType, matchProfits.get(stakeType.getStakeTypeId()));
        }

        if (matchProfit != null) {
            return matchProfit.getProfit();
        }

        // Check tournament profits
        Tournament tournament = liveEventManager.getTournamentOfMatch(stakeType.getRealMatchId());
        Map<Integer, List<Profit>> tournamentProfitsMap = null;
        if (tournament != null) {
            tournamentProfitsMap = liveEventManager.getTournamentProfits(tournament.getId());
        }

        Profit tournamentProfit = null;
        if (tournamentProfitsMap != null && !tournamentProfitsMap.isEmpty()) {
            tournamentProfit = findProfitForStake(stakeType, tournamentProfitsMap.get(stakeType.getStakeTypeId()));
        }

        if (tournamentProfit != null) {
            return tournamentProfit.getProfit();
        }

        // Check championship profits
        Map<Integer, List<Profit>> championshipProfitsMap = null;
        if (tournament != null) {
            championshipProfitsMap = liveEventManager.getChampionshipProfits(tournament.getChampionshipIId());
        }

        Profit championshipProfit = null;
        if (championshipProfitsMap != null && !championshipProfitsMap.isEmpty()) {
            championshipProfit = findProfitForStake(stakeType, championshipProfitsMap.get(stakeType.getStakeTypeId()));
        }

        if (championshipProfit != null) {
            return championshipProfit.getProfit();
        }

        // Check sport profits
        BaseData sportType = liveEventManager.getSportOfMatch(stakeType.getRealMatchId());
        Map<Integer, List<Profit>> sportProfitsMap = null;
        if (sportType != null) {
            sportProfitsMap = liveEventManager.getSportProfits(sportType.getId());
        }

        Profit sportProfit = null;
        if (sportProfitsMap != null && !sportProfitsMap.isEmpty()) {
            sportProfit = findProfitForStake(stakeType, sportProfitsMap.get(stakeType.getStakeTypeId()));
        }

        if (sportProfit != null) {
            return sportProfit.getProfit();
        }

        return -1;
    }

    /**
     * The stake's main and super-main flags choose which MainType to look for, and only profits
     * with the same live flag count. Main only looks for MAIN; super-main only looks for
     * SUPER_MAIN; neither looks for NONE. When both are set, it tries SUPER_MAIN, then MAIN, then
     * NONE. A null or empty list gives null.
     */
    @Nullable
    private static Profit findProfitForStake(Stake stakeType, List<Profit> profits) {
        if (profits == null || profits.isEmpty()) {
            return null;
        }

        if (!stakeType.isMain() && !stakeType.isSuperMain()) {
            return findProfitByType(MainType.NONE, stakeType.isLive(), profits);
        } else if (!stakeType.isMain()) {
            return findProfitByType(MainType.SUPER_MAIN, stakeType.isLive(), profits);
        } else if (!stakeType.isSuperMain()) {
            return findProfitByType(MainType.MAIN, stakeType.isLive(), profits);
        } else {
            Profit profit = findProfitByType(MainType.SUPER_MAIN, stakeType.isLive(), profits);
            if (profit != null) {
                return profit;
            }

            profit = findProfitByType(MainType.MAIN, stakeType.isLive(), profits);
            if (profit != null) {
                return profit;
            }

            return findProfitByType(MainType.NONE, stakeType.isLive(), profits);
        }
    }

    /**
     * Returns the first profit in list order whose main type and live flag both match, so later
     * duplicates are ignored.
     */
    @Nullable
    private static Profit findProfitByType(int profitMainType, boolean live, List<Profit> profits) {
        for (Profit profit : profits) {
            if (profit.getMainType() == profitMainType && live == profit.isForLive()) {
                return profit;
            }
        }
        return null;
    }

    /**
     * A positive profit rescales the factor by the group's sum of inverse factors; a zero or
     * negative profit shifts it linearly, so a profit of 0 only truncates the factor. The result
     * is truncated, not rounded, to two decimals, and anything at or below 1 becomes 1.01.
     */
    private static double calculateFactor(List<Stake> stakeTypeList, Stake stakeType, double profitValue) {
        int calculatedValue;

        if (profitValue > 0) {
            if (stakeTypeList == null) {
                return stakeType.getFactor();
            }

            // s is the sum of inverse factors over the whole stake-type group, not just this
            // stake.
            double s = 0;
            for (Stake item : stakeTypeList) {
                s = s + (1 / item.getFactor());
            }
            // For these stake type ids, the sum is halved before the clamp below.
            if (stakeType.getStakeTypeId() == 37 || stakeType.getStakeTypeId() == 687 || stakeType.getStakeTypeId() == 699
                    || stakeType.getStakeTypeId() == 459 || stakeType.getStakeTypeId() == 600
                    || stakeType.getStakeTypeId() == 601 || stakeType.getStakeTypeId() == 602) {
                s = s / 2;
            }
            // Sums at or below 1.005 or above 1.1236 fall back to 1.1236, so s always ends up in
            // the range (1.005, 1.1236].
            if (s <= 1.005 || s > 1.1236) {
                s = 1.1236;
            }
            // For example, two stakes at 2.0 give s = 1.0, which is clamped to 1.1236. With profit
            // 10, the divisor is 100 / 90 ≈ 1.111, so 2.0 × 1.1236 / 1.111 × 100 ≈ 202.2, which
            // truncates to 202 and gives 2.02.
            calculatedValue = (int) (stakeType.getFactor() * s / (100d / (100d - profitValue)) * 100);
        } else {
            // For example, factor 2.0 and profit -10 give (2.0 + 1.0 × -0.1) × 100 = 190, or
            // 1.90.
            calculatedValue = (int) ((stakeType.getFactor() + (stakeType.getFactor() - 1) * (profitValue / 100)) * 100);
        }
        double calculated = (calculatedValue / 100.0);

        // For example, factor 1.05 with profit -100 gives at most 1.00, which is replaced by 1.01.
        return calculated <= 1 ? 1.01 : calculated;
    }

    /**
     * Each map entry's list is located through its first profit's object id. Entries with an empty
     * list or an unknown match are skipped. After the match's profits change, its stakes are
     * queued again so factors reflect the new margins. A remove on a match with no stored profits
     * skips the recompute.
     */
    private static void handleMatchProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean isDeleteEvent) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> profits = response.getBody().getData();
            SportTreeRepository liveEventManager = SportTreeRepository.getInstance();
            for (Map.Entry<Integer, List<Profit>> entry : profits.entrySet()) {
                Integer key = entry.getKey();
                List<Profit> value = entry.getValue();

                if (value.isEmpty()) {
                    continue;
                }

                Match match = liveEventManager.getMatch(value.get(0).getObjectId());
                if (match == null) {
                    continue;
                }

                Map<Integer, List<Profit>> matchProfits = match.getProfits();
                // A delete removes the entry from the match's own map directly. An add goes
                // through SportTreeRepository.
                if (isDeleteEvent) {
                    if (matchProfits == null || matchProfits.isEmpty()) {
                        continue;
                    }

                    matchProfits.remove(key);
                } else {
                    liveEventManager.setMatchProfits(key, value, match);
                }

                processMatchStakes(match);
            }
        }
    }

    /**
     * Locates the sport by the first profit's gId and live flag and updates its profits the way
     * the match handler does. It then queues the stakes of every match in every tournament of
     * every championship of that sport, which can mean many tasks for a single entry.
     */
    private static void handleSportProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean isDeleteEvent) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> profits = response.getBody().getData();
            SportTreeRepository liveEventManager = SportTreeRepository.getInstance();
            for (Map.Entry<Integer, List<Profit>> entry : profits.entrySet()) {
                Integer key = entry.getKey();
                List<Profit> value = entry.getValue();

                if (value.isEmpty()) {
                    continue;
                }

                Sport sport = liveEventManager.getSport(value.get(0).getObjectGId(), value.get(0).isForLive());
                if (sport == null) {
                    continue;
                }

                Map<Integer, List<Profit>> sportProfits = sport.getProfits();
                if (isDeleteEvent) {
                    if (sportProfits == null || sportProfits.isEmpty()) {
                        continue;
                    }

                    sportProfits.remove(key);
                } else {
                    liveEventManager.setSportProfits(key, value, sport);
                }

                List<Championship> championships = sport.getChampionships();
                if (championships == null || championships.isEmpty()) {
                    continue;
                }

                for (Championship championship : championships) {
                    List<Tournament> tournaments = championship.getTournaments();
                    if (tournaments == null || tournaments.isEmpty()) {
                        continue;
                    }

                    for (Tournament tournament : tournaments) {
                        List<Match> matchTypeList = tournament.getMatches();
                        if (matchTypeList == null || matchTypeList.isEmpty()) {
                            continue;
                        }

                        for (Match match : matchTypeList) {
                            processMatchStakes(match);
                        }
                    }
                }
            }
        }
    }

    /**
     * Locates the tournament through the tree references found for the first profit's gId, updates
     * its profits, then queues the stakes of each of its matches.
     */
    private static void handleTournamentProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean isDeleteEvent) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> profits = response.getBody().getData();
            SportTreeRepository liveEventManager = SportTreeRepository.getInstance();
            for (Map.Entry<Integer, List<Profit>> entry : profits.entrySet()) {
                Integer key = entry.getKey();
                List<Profit> value = entry.getValue();

                if (value.isEmpty()) {
                    continue;
                }

                TreeReferences result = liveEventManager.getTournamentRefsByGId(value.get(0).getObjectGId());
                if (result == null) {
                    continue;
                }

                Tournament tournament = result.getTournament();
                Map<Integer, List<Profit>> tournamentProfits = tournament.getProfits();
                if (isDeleteEvent) {
                    if (tournamentProfits == null || tournamentProfits.isEmpty()) {
                        continue;
                    }

                    tournamentProfits.remove(key);
                } else {
                    liveEventManager.setTournamentProfits(key, value, tournament);
                }

                List<Match> matches = tournament.getMatches();
                if (matches == null || matches.isEmpty()) {
                    continue;
                }

                for (Match match : matches) {
                    processMatchStakes(match);
                }
            }
        }
    }

    /**
     * Registers action for one broadcast type and decodes the payload as a map of profit lists.
     * Failures are ignored, so an error drops that message without notice.
     */
    private static void requestProfits(int eventId, Consumer<Response<ResponseModel<Map<Integer, List<Profit>>>>> action) {
        SocketClient socketClient = SocketClient.getInstance();
        socketClient.registerCallback(eventId, socketClient.hashCode(), new TypeReference<ResponseModel<Map<Integer, List<Profit>>>>() {
        }, new ResponseCallback<ResponseModel<Map<Integer, List<Profit>>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
                action.accept(response);
            }

            @Override
            public void onFailure(Throwable exception) {
            }
        });
    }

    /**
     * Six profit broadcasts, a change and a remove at each of three levels, feed the tree
     * handlers, while stake-level profit changes go straight into the LiveData.
     */
    public static void startProfitSync() {
        SocketClient socketClient = SocketClient.getInstance();
        requestProfits(ResponseType.BROADCAST_PROFIT_SPORT_CHANGE, StakeProfitUpdater::onSportProfitsLoaded);
        requestProfits(ResponseType.BROADCAST_PROFIT_TOURNAMENT_CHANGE, StakeProfitUpdater::onTournamentProfitsLoaded);
        requestProfits(ResponseType.BROADCAST_PROFIT_MATCH_CHANGE, StakeProfitUpdater::onMatchProfitsLoaded);
        requestProfits(ResponseType.BROADCAST_PROFIT_SPORT_REMOVE, StakeProfitUpdater::removeSportProfits);
        requestProfits(ResponseType.BROADCAST_PROFIT_TOURNAMENT_REMOVE, StakeProfitUpdater::removeTournamentProfits);
        requestProfits(ResponseType.BROADCAST_PROFIT_MATCH_REMOVE, StakeProfitUpdater::removeMatchProfits);
        socketClient.registerCallback(ResponseType.BROADCAST_PROFIT_STAKE_CHANGE, socketClient.hashCode(), new TypeReference<ResponseModel<StakeProfit>>() {
        }, new ResponseCallback<ResponseModel<StakeProfit>>() {
            @Override
            public void onSuccess(Response<ResponseModel<StakeProfit>> response) {
                // Only a present body with data reaches observers; other messages leave the last
                // value in place.
                if (response.hasBody() && response.getBody() != null && response.getBody().getData() != null) {
                    getProfitData().setValue(response.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable exception) {
            }
        });
    }

    /**
     * Package-private, raw-typed access to the same LiveData that getStakeProfits exposes, used
     * here to set new values.
     */
    static MutableLiveData getProfitData() {
        return profitsLiveData;
    }
}
