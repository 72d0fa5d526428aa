/*
 * Singleton holding the sports tree received over the socket in two shapes: a pre-match tree
 * (sportList, sportsById) and a live copy (filteredSportList, filteredSportsById). Each shape has
 * per-match and per-tournament TreeReferences maps for direct lookup. onReady starts
 * loadAllPreMatch; buildTreeFromSports splits the reply, and requestSubscriptions then registers
 * broadcast handlers that add or prune single matches and post UpdateEvent values. A third tree
 * loaded by loadTree, the esports day lists and the profit caches sit beside these. Observers read
 * everything through LiveData filled with postValue, and the class also runs the socket timeout
 * and disconnection.
 */
package app.betting;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.model.UpdateEvent;
import com.selvetia.totogaming.model.enums.MatchType;
import com.selvetia.totogaming.model.enums.UpdateType;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.TreePayload;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Profit;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.selvetia.totogaming.model.websocket.enams.CommandCode;
import com.selvetia.totogaming.model.websocket.enams.MessageId;
import com.selvetia.totogaming.model.websocket.enams.ResponseType;

import com.fasterxml.jackson.databind.ObjectMapper;

import app.account.LogoutCallback;
import app.obnetro.JalveDorManager;
import androidx.collection.SparseArrayCompat;
import androidx.collection.ArrayMap;
import com.fasterxml.jackson.core.type.TypeReference;
import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;
import app.socket.JackpotClient;
import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.ListSorter;
import app.util.NetworkHelper;
import app.util.NoOpLogger;
import app.util.NumberFormatter;
import app.util.StakeProfitUpdater;
import app.util.TimeRangeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementing SocketReadyListener lets the SocketManager built in the constructor start the tree
 * load by calling onReady.
 */
public final class SportTreeRepository implements SocketManager.SocketReadyListener {

    /**
     * Used by loadLiveMatch and loadLiveMatches. It is called only when the reply has a body, and
     * the payload is passed on unchecked, so a null payload arrives as null.
     */
    public interface ResultListener<T> {
        void onResult(T response);
    }


    /**
     * Created eagerly when the class loads. The private constructor makes this the only instance.
     */
    private static final SportTreeRepository instance = new SportTreeRepository();

    /**
     * Receives the logout listener and the start, stop and balance calls made by the public
     * subscription methods of this class.
     */
    @NonNull
    private final UserBalanceTracker subscriptionManager;

    /**
     * Built with this repository as its listener. The settings, initial-data, tick and timer calls
     * of this class all go through it.
     */
    @NonNull
    private final SocketManager updateHelper;

    /**
     * Sport gId -> live sport tree.
     */
    @NonNull
    private final Map<String, Sport> filteredSportsById = new ArrayMap<>();

    /**
     * Sport id -> Sport gId.
     */
    @NonNull
    private final Map<Integer, String> sportGIdsById = new ArrayMap<>();

    /**
     * GId -> Sport tree.
     */
    @NonNull
    private final Map<String, Sport> sportsById = new ArrayMap<>();

    /**
     * Filtered sports list.
     */
    @NonNull
    private final List<Sport> filteredSportList = new ArrayList<>();

    /**
     * Initial sports tree.
     */
    @NonNull
    private final List<Sport> sportList = new ArrayList<>();

    /**
     * Pre Match references Map.
     * match id -> references.
     */
    @NonNull
    private final SparseArrayCompat<TreeReferences> preMatchReferences = new SparseArrayCompat<>();

    /**
     * Live references Map.
     * match id -> references.
     */
    @NonNull
    private final SparseArrayCompat<TreeReferences> liveReferences = new SparseArrayCompat<>();

    /**
     * Tournament gId -> references.
     * Pre Match references.
     */
    @NonNull
    private final ArrayMap<String, TreeReferences> preMatchTournamentReferences = new ArrayMap<>();

    /**
     * Tournament id -> Tournament gId.
     */
    private final HashMap<Integer, String> tournamentGIdsById = new HashMap<>();


    /**
     * GId -> Tournament references.
     */
    @NonNull
    private final ArrayMap<String, TreeReferences> liveTournamentReferences = new ArrayMap<>();

    /**
     * Tournament gId -> references of the tree loaded by {@link #loadTree(List)}.
     */
    private ArrayMap<String, TreeReferences> liveSportsTournamentReferences;

    /**
     * Sport gId -> Sport of the tree loaded by {@link #loadTree(List)}.
     */
    private Map<String, Sport> liveSports;

    /**
     * Carries one UpdateEvent per added or removed node. With postValue, only the latest value is
     * delivered when several are posted before the main thread runs, so quick changes can reach
     * observers as a single event.
     */
    private final MutableLiveData<UpdateEvent> updateEvents = new MutableLiveData<>();

    /**
     * Live data of the live stream mode flag.
     */
    private final MutableLiveData<Boolean> liveStreamFlag = new MutableLiveData<>(false);

    /**
     * Starts at 0 and changes only through setSportTypeId. isSportTypeEight reads it.
     */
    private final MutableLiveData<Integer> sportTypeId = new MutableLiveData<>(0);

    /**
     * Filled from getSports, so it carries the live-type tree or its live TV copy, not the
     * pre-match list.
     */
    private final MutableLiveData<List<Sport>> sportsData = new MutableLiveData<>();

    /**
     * Filled from getSortedSports: the pre-match sportList, or the tree from loadTree when one is
     * loaded.
     */
    private final MutableLiveData<List<Sport>> liveSportsData = new MutableLiveData<>();

    /**
     * Timer responsible for socket time out.
     */
    private CountDownTimer refreshTimer;

    /**
     * Esports championships with today's events.
     */
    private final List<Championship> eSportsChampionships = new ArrayList<>();

    /**
     * Esports championships with events outside today.
     */
    private final List<Championship> championships = new ArrayList<>();

    /**
     * List of filtered championships.
     */
    private List<Championship> filteredChampionships;

    /**
     * Sports with live tv matches only.
     */
    private List<Sport> liveSportList = null;

    /**
     * Whether only live tv events are shown.
     */
    private boolean liveMode = false;

    /**
     * Match short id -> id.
     */
    @NonNull
    private final HashMap<Integer, Integer> matchIdsByShortId = new HashMap<>();

    /**
     * Searches the given esports championships by tournament gId. It returns null when the esports
     * sport is not loaded.
     */
    private TreeReferences findTournamentReferences(String tournamentGId, List<Championship> championships) {
        // Returns the first tournament whose gId matches. The TreeReferences built here join the
        // esports sport from the pre-match map with a championship and tournament from the given
        // list, which may be the filtered copies from filterByDateRange.
        for (Championship championship : championships) {
            if (championship.getTournaments() == null) {
                continue;
            }
            for (Tournament tournament : championship.getTournaments()) {
                Sport eSport = getSport("ba80e3e7-817c-4d2c-9248-10faf87ba3e0", false);
                if (tournamentGId.equals(tournament.getGId()) && eSport != null) {
                    return new TreeReferences(eSport, championship, tournament);
                }
            }
        }
        return null;
    }

    /**
     * Loads PreMatch sports tree here.
     */
    private void loadPreMatchTree(List<Long> sportIds) {
        // The constructor arguments 1 and 10 are passed through as given.
        var payload = new TreePayload(CommandCode.GET_TREE, MessageId.GET_TREE, sportIds);
        var typeRef = new TypeReference<ResponseModel<List<Sport>>>() {
        };
        // The TypeReference tells the socket client the full generic reply type, so the data
        // arrives as a typed list of Sport.
        SocketClient.getInstance().send(payload, typeRef, new ResponseCallback<ResponseModel<List<Sport>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Sport>>> response) {
                // A reply with no body, no data or an empty sport list changes nothing: the
                // previous tree, its indexes and the LiveData all stay as they were.
                if (response.hasBody() && response.getBody() != null) {
                    var t = response.getBody().getData();
                    if (t != null && !t.isEmpty()) {
                        buildTreeFromSports(t);
                        requestSubscriptions();
                        // This order matters: the tree is indexed and the subscriptions registered
                        // before the LiveData observers are notified.
                        postConnectingOnceTopSportsAreIn();
                        // The tree's stakes are there: the bet slip and a tapped push can go on.
                        AppLiveData.getInstance().getBetLimitReady().postValue(true);
                        sportsData.postValue(getSports());
                        liveSportsData.postValue(getSortedSports());
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // A failure only prints the stack trace. No LiveData is posted and the
                // subscriptions are not registered on this path.
                ex.printStackTrace();
            }
        });
    }

    /**
     * Loads the tree of the given sports and indexes it.
     */
    private void loadLiveTree(List<Long> sportIds) {
        // Sends the same GET_TREE command as the pre-match load, but the reply only builds the
        // loadTree indexes and never touches the main pre-match or live trees.
        var payload = new TreePayload(CommandCode.GET_TREE, MessageId.GET_TREE, sportIds);

        var typeRef = new TypeReference<ResponseModel<List<Sport>>>() {
        };
        SocketClient.getInstance().send(payload, typeRef, new ResponseCallback<ResponseModel<List<Sport>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Sport>>> res) {
                if (res.hasBody() && res.getBody() != null) {
                    var t = res.getBody().getData();
                    if (t != null && !t.isEmpty()) {
                        // indexLiveSportsTree prunes the received list in place and sets
                        // liveSports before getSortedSports runs, so the list posted next already
                        // comes from the new index.
                        indexLiveSportsTree(t);
                        liveSportsData.postValue(getSortedSports());
                    }
                }
            }

            // A failure is ignored, so any earlier loadTree index stays in use and liveSportsData
            // is not posted again.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Private, so the eagerly created instance is the only one.
     */
    private SportTreeRepository() {
        subscriptionManager = new UserBalanceTracker();
        // Passing this registers the repository for onReady, which starts the full pre-match load.
        updateHelper = new SocketManager(this);
    }

    public static SportTreeRepository getInstance() {
        return instance;
    }

    /**
     * @return <code>true</code> if current sport type is 8,
     * <code>false</code> otherwise.
     */
    public static boolean isSportTypeEight() {
        // getValue returns only what has been delivered. A value posted through setSportTypeId but
        // not yet applied on the main thread is not seen here.
        final Integer sportType = getInstance().sportTypeId.getValue();
        // The boxed value can be null before the first post, and is then treated as not 8.
        return sportType != null && sportType == 8;
    }

    /**
     * Sport Id to Profits map.
     */
    private final SparseArrayCompat<Map<Integer, List<Profit>>> profitsBySportId = new SparseArrayCompat<>();

    /**
     * Championship Id to Profits map.
     */

    private final SparseArrayCompat<Map<Integer, List<Profit>>> profitsByChampionshipId = new SparseArrayCompat<>();

    /**
     * Tournament Id to Profits map.
     */
    private final SparseArrayCompat<Map<Integer, List<Profit>>> profitsByTournamentId = new SparseArrayCompat<>();

    /**
     * Match Id to Profits map.
     */
    private final SparseArrayCompat<Map<Integer, List<Profit>>> profitsByMatchId = new SparseArrayCompat<>();

    /**
     * This method adds a match and its references to the given sports tree.
     * <p>
     * 1.Add sports to {@code sportsByGId}
     * 2.Add sports references {@link TreeReferences} to {@code tournamentReferences}
     * 3.Add match references {@link TreeReferences} to {@code matchReferences}
     * 4.Add championships, tournaments and matches
     */
    private synchronized void addMatchToTree(@NonNull TreeReferences references,
                                             @NonNull Match match,
                                             @NonNull SparseArrayCompat<TreeReferences> matchReferences,
                                             @NonNull ArrayMap<String, TreeReferences> tournamentReferences,
                                             @NonNull Map<String, Sport> sportsByGId,
                                             List<Sport> sportList,
                                             @NonNull UpdateEvent event) {
        // Period entries are never added to any tree.
        if (match.isPeriod()) {
            return;
        }

        // The match is merged at the first level of the sport, championship, tournament, match
        // chain where the existing tree has no node. The new node brings its own single-item
        // sublists, built by the 1008 handler. Update types 11, 22, 33 and 44 mark which level was
        // added.
        Sport availableChannel = sportsByGId.get(references.getSport().getGId());
        // availableChannel is the node already in the target tree, found by the incoming sport's
        // gId. The new values are the incoming one-item chain that the broadcast handler built.
        Sport newChannel = references.getSport();
        Championship newChampionship = references.getChampionship();
        Tournament newTournament = references.getTournament();

        // Example: a new match in a sport the tree lacks adds the incoming Sport, with its one
        // championship, tournament and match, to the map and the list. The event is posted as
        // SPORT, and the sport counter is not touched because there was no existing sport.
        if (availableChannel == null) {
            // A sport without a gId cannot be used as a key, so the match is dropped with no
            // reference and no event.
            if (newChannel.getGId() != null) {
                sportsByGId.put(newChannel.getGId(), newChannel);
                matchReferences.put(match.getId(), references);
                // The references come from the incoming event, so tournament lookups by gId now
                // point at the incoming object graph. The existing tree node is not used here.
                tournamentReferences.put(references.getTournament().getGId(), references);
                sportList.add(newChannel);
                NoOpLogger.logMessage("Add Sport " + newChannel.getName());
                // The live TV list gets the incoming sport node, which holds only this one match.
                // Since the match has live TV, the node needs no filtering.
                if (match.isHasLiveTv() && liveSportList != null) {
                    liveSportList.add(newChannel);
                }
                updateEvents.postValue(event.setUpdateType(UpdateType.SPORT));
            }
        } else {
            List<Championship> availableChampionships = availableChannel.getChampionships();
            // Championships are matched by gId. When none matches, the incoming championship is
            // attached whole, with its single tournament and match.
            Championship availableChampionship = findChampionship(newChampionship, availableChampionships);
            if (availableChampionship == null) {
                if (availableChampionships == null) {
                    // A null list is replaced by the incoming sport's list, which holds only this
                    // championship.
                    availableChannel.setChampionships(newChannel.getChampionships());
                } else {
                    availableChampionships.add(newChampionship);
                }
                tournamentReferences.put(references.getTournament().getGId(), references);
                matchReferences.put(match.getId(), references);
                NoOpLogger.logMessage("Add ChampionShip " + newChannel.getName() + " -> " + newChampionship.getName());
                updateEvents.postValue(event.setUpdateType(UpdateType.CHAMPIONSHIP));
            } else {
                Tournament availableTournament = findTournament(newTournament, availableChampionship.getTournaments());
                if (availableTournament == null) {
                    List<Tournament> availableTournaments = availableChampionship.getTournaments();
                    if (availableTournaments == null) {
                        availableChampionship.setTournaments(newChampionship.getTournaments());
                    } else {
                        availableTournaments.add(newTournament);
                    }
                    tournamentReferences.put(references.getTournament().getGId(), references);
                    matchReferences.put(match.getId(), references);
                    NoOpLogger.logMessage("Add Tournament " + newChannel.getName() + " -> " + newChampionship.getName()
                            + " -> " + newTournament.getName());
                    updateEvents.postValue(event.setUpdateType(UpdateType.TOURNAMENT));
                } else {
                    // At match level, findMatch compares ids, so a repeated broadcast for a match
                    // already in the tournament adds nothing and posts no event.
                    List<Match> availableMatches = availableTournament.getMatches();
                    if (availableMatches == null) {
                        // A null match list is replaced by the incoming tournament's one-match
                        // list, and the event is posted as MATCH.
                        availableTournament.setMatches(newTournament.getMatches());
                        updateEvents.postValue(event.setUpdateType(UpdateType.MATCH));
                    } else {
                        Match availableMatch = findMatch(match, availableMatches);
                        if (availableMatch == null) {
                            availableMatches.add(match);
                            // The events count is reset from the real list size rather than
                            // incremented, so it stays accurate after a duplicate check.
                            availableTournament.setEventsCount(availableTournament.getMatches().size());
                            updateEvents.postValue(event.setUpdateType(UpdateType.MATCH));
                        }
                    }
                    // The reference is stored even when the match was a duplicate. It points at
                    // the incoming objects, so getMatch and the getXOfMatch lookups then return
                    // those, not the nodes already in the tree.
                    matchReferences.put(match.getId(), references);
                    NoOpLogger.logMessage("Add Match " + newChannel.getName() + " -> " + newChampionship.getName()
                            + " -> " + newTournament.getName() + "->" + match.getId());
                }
            }
            // The sport counter is incremented whenever the sport already existed, even when
            // findMatch found a duplicate and nothing was added.
            availableChannel.incrementEventsCount();
        }
    }
    
    /**
     * Routes a pushed match by type: 0 goes to pre-match, 1 goes to live after removal from
     * pre-match, 2 goes to both. Other types only build the event and add nothing.
     */
    private synchronized void addMatch(@NonNull TreeReferences references, @NonNull Match match) {
        // The boolean passed here is true, where removeMatchReferences passes false. The final
        // type is set by addMatchToTree. In the BOTH case the same event object goes to both tree
        // updates.
        UpdateEvent event = new UpdateEvent(UpdateType.CHAMPIONSHIP, references.getSport().getGId(),
                references.getChampionship().getGId(), references.getTournament().getGId(), match.getId(),
                true, match.getMatchType());
        switch (match.getMatchType()) {
            case MatchType.PRE_MATCH_TYPE -> {
                NoOpLogger.logMessage("Pre Match ");
                addMatchToTree(references, match, preMatchReferences, preMatchTournamentReferences,
                        sportsById, sportList, event);
                // The short id is recorded for every handled type, even when addMatchToTree added
                // nothing, for example for a sport without a gId.
                matchIdsByShortId.put(match.getShortId(), match.getId());
            }
            case MatchType.LIVE_TYPE -> {
                NoOpLogger.logMessage("Live ");
                // A match that turns live is removed from the pre-match tree first, so it is not
                // shown in both.
                removePreMatchById(match.getId());
                addMatchToTree(references, match, liveReferences, liveTournamentReferences,
                        filteredSportsById, filteredSportList, event);
                matchIdsByShortId.put(match.getShortId(), match.getId());
            }
            case MatchType.BOTH_TYPE -> {
                NoOpLogger.logMessage("Both ");
                // The live tree gets its own cloned sport, championship and tournament, so changes
                // to one tree's containers do not reach the other. The Match object is shared by
                // both trees.
                addMatchToTree(copyReferences(references, match), match, liveReferences,
                        liveTournamentReferences, filteredSportsById, filteredSportList, event);
                addMatchToTree(references, match, preMatchReferences, preMatchTournamentReferences,
                        sportsById, sportList, event);
                matchIdsByShortId.put(match.getShortId(), match.getId());
            }
        }
    }

    /**
     * Clones the three container nodes, then adds the match to the tournament, the tournament to
     * the championship and that to the sport. The result is a chain ending in the same Match, in
     * the shape the broadcast handler builds for incoming objects.
     */
    private TreeReferences copyReferences(@NonNull TreeReferences references, @NonNull Match match) {
        Sport sport = new Sport();
        sport.cloneObject(references.getSport());
        Championship championship = new Championship();
        championship.cloneObject(references.getChampionship());
        Tournament tournament = new Tournament();
        tournament.cloneObject(references.getTournament());
        tournament.addMatch(match);
        championship.addTournament(tournament);
        sport.addChampionship(championship);
        TreeReferences copy = new TreeReferences(sport, championship, tournament);
        copy.setMatch(match);
        return copy;
    }


    /**
     * Stores a new TreeReferences under the match id, replacing any earlier entry, and records the
     * short id. Only buildTreeFromSports calls it.
     */
    private void putMatchReferences(@NonNull SparseArrayCompat<TreeReferences> reference, Sport sport,
                                    Championship championship,
                                    Tournament tournament, Match match) {
        TreeReferences treeRef = new TreeReferences(sport, championship, tournament);
        treeRef.setMatch(match);
        reference.put(match.getId(), treeRef);
        matchIdsByShortId.put(match.getShortId(), match.getId());
    }

    /**
     * Registers the socket callbacks for added and removed matches and tournaments.
     */
    private void requestSubscriptions() {
        // Runs after every successful pre-match load and registers with the same hashCode key each
        // time, once for each of the three broadcast types.
        SocketClient
                .getInstance()
                .registerCallback(ResponseType.BROADCAST_MATCH_CREATED, this.hashCode(),
                        new TypeReference<ResponseModel<List<Object>>>() {
                        },
                        new ResponseCallback<ResponseModel<List<Object>>>() {
                            @Override
                            public void onSuccess(Response<ResponseModel<List<Object>>> res) {
                                // convertValue turns each untyped element of the List<Object>
                                // payload, read by Jackson as a generic map, into the model class
                                // without parsing text again.
                                ObjectMapper objectMapper = new ObjectMapper();
                                if (res.getBody().getData() != null) {
                                    // The payload is a positional array of match, tournament,
                                    // championship and sport, each converted with Jackson. A
                                    // shorter array throws IndexOutOfBoundsException in the
                                    // callback.
                                    var match = objectMapper.convertValue(res.getBody().getData().get(0), Match.class);
                                    // Period entries are dropped before the tournament,
                                    // championship and sport elements are read.
                                    if (match.isPeriod()) {
                                        return;
                                    }
                                    var tournament = objectMapper.convertValue(res.getBody().getData().get(1), Tournament.class);
                                    var championship = objectMapper.convertValue(res.getBody().getData().get(2), Championship.class);
                                    var sport = objectMapper.convertValue(res.getBody().getData().get(3), Sport.class);
                                    TreeReferences refs = new TreeReferences(sport, championship, tournament);
                                    refs.setMatch(match);
                                    // Each incoming node is given a one-item child list, so
                                    // addMatchToTree can attach any level of this chain directly
                                    // into the existing tree.
                                    List<Championship> currentChampionships = new ArrayList<>();
                                    currentChampionships.add(championship);
                                    sport.setChampionships(currentChampionships);
                                    List<Tournament> currentTournaments = new ArrayList<>();
                                    currentTournaments.add(tournament);
                                    championship.setTournaments(currentTournaments);
                                    List<Match> currenMatches = new ArrayList<>();
                                    currenMatches.add(match);
                                    tournament.setMatches(currenMatches);
                                    addMatch(refs, match);
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                NoOpLogger.logMessage(e.getMessage());
                            }
                        });

        SocketClient
                .getInstance()
                .registerCallback(ResponseType.BROADCAST_MATCH_DELETED, this.hashCode(),
                        new TypeReference<ResponseModel<Integer>>() {
                        },
                        new ResponseCallback<ResponseModel<Integer>>() {
                            @Override
                            public void onSuccess(Response<ResponseModel<Integer>> res) {
                                // hasBody() is checked before getBody() is used.
                                var id = res.hasBody() ? res.getBody().getData() : null;
                                if (id != null) {
                                    // A removed id is cleared from both trees, the bet slip and
                                    // the cheque editor, because the socket does not say which
                                    // tree held it.
                                    removeLiveMatchById(id);
                                    removePreMatchById(id);
                                    JalveDorManager.getInstance().deactivateMatch(id);
                                    ChequeRedactManager.getInstance().deactivateItems(id);
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                NoOpLogger.logMessage(e.getMessage());
                            }
                        });

        SocketClient
                .getInstance()
                .registerCallback(ResponseType.BROADCAST_TOURNAMENT_CREATED, this.hashCode(),
                        new TypeReference<ResponseModel<Tournament>>() {
                        },

                        new ResponseCallback<ResponseModel<Tournament>>() {
                            @Override
                            public void onSuccess(Response<ResponseModel<Tournament>> res) {
                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });

        // Profit syncing starts after the callbacks are registered, on every successful tree load.
        StakeProfitUpdater.startProfitSync();
    }

    /**
     * Removes only the first entry whose gId equals the championship's gId. Entries without a gId
     * are never removed. Returns whether an entry was removed.
     */
    private boolean removeChampionship(@NonNull List<Championship> references, Championship championship) {
        for (int i = 0; i < references.size(); i++) {
            var realValue = references.get(i);
            if (realValue.getGId() != null && realValue.getGId().equals(championship.getGId())) {
                references.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the match from the tree loaded by {@link #loadTree(List)}.
     *
     * @return whether the match was found and removed there.
     */
    private boolean removeMatchFromIndex(UpdateEvent event, @NonNull Sport availableChannel,
                                         @NonNull Tournament availableTournament, Match match) {
        // Applies the same cascading removal to the separately loaded tree, using its own
        // tournament index. It returns false at the first missing level.
        Sport channel = liveSports.get(availableChannel.getGId());
        // Both the sport and the tournament must be in the loadTree indexes. The championship and
        // tournament are then matched by gId within that tree's sport.
        TreeReferences references = liveSportsTournamentReferences.get(availableTournament.getGId());
        if (channel == null || references == null) {
            return false;
        }
        Championship championships = findChampionship(references.getChampionship(), channel.getChampionships());
        if (championships == null) {
            return false;
        }
        Tournament tournaments = findTournament(references.getTournament(), championships.getTournaments());
        if (tournaments == null) {
            return false;
        }
        List<Match> matches = tournaments.getMatches();
        if (matches == null) {
            return false;
        }
        // Example: removing the last match of the only tournament in the only championship removes
        // the tournament, then the championship, and finally the sport key from liveSports, and
        // the event ends as SPORT. getSortedSports builds its list from that map, so the sport
        // disappears there too.
        if (removeMatchFromList(matches, match)) {
            List<Tournament> championshipTournaments = championships.getTournaments();
            if (matches.isEmpty() && championshipTournaments != null) {
                removeTournamentFromList(championshipTournaments, tournaments);
                event.setUpdateType(UpdateType.TOURNAMENT);
                List<Championship> channelChampionships = channel.getChampionships();
                if (championshipTournaments.isEmpty() && channelChampionships != null) {
                    removeChampionship(channelChampionships, championships);
                    event.setUpdateType(UpdateType.CHAMPIONSHIP);
                    if (channelChampionships.isEmpty()) {
                        liveSports.remove(availableChannel.getGId());
                        event.setUpdateType(UpdateType.SPORT);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Matches are compared by id with ==, and only the first match with that id is removed.
     */
    private boolean removeMatchFromList(@NonNull List<Match> matches, Match match) {
        for (int i = 0; i < matches.size(); i++) {
            var realValue = matches.get(i);
            if (realValue.getId() == match.getId()) {
                matches.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Remove deleted matches, and event from references.
     */
    private synchronized void removeMatchReferences(TreeReferences references,
                                                    List<Sport> sportList,
                                                    Map<String, Sport> sportsById) {
        // Walks down the tree from the references. Once the match is removed, each parent left
        // empty is also pruned (tournament, then championship, then sport), and the event type is
        // raised to the highest level removed.
        if (references != null) {
            final String sportGId = references.getSport().getGId();
            // The sport is looked up in the given map by the gId stored in the references. If the
            // tree no longer holds that sport, nothing is removed and no counter changes.
            final Sport availableChannel = sportsById.get(sportGId);
            if (availableChannel == null) {
                return;
            }
            Championship availableChampionship =
                    findChampionship(references.getChampionship(), availableChannel.getChampionships());
            if (availableChampionship == null) {
                return;
            }
            Tournament availableTournament =
                    findTournament(references.getTournament(), availableChampionship.getTournaments());
            Match match = references.getMatch();
            if (match != null) {
                // The short-id mapping is removed even when the tournament is no longer found.
                matchIdsByShortId.remove(match.getShortId());
            }
            if (availableTournament != null && match != null) {
                NoOpLogger.logError("Deleted  >>>>> " + availableChannel.getName() + "  "
                        + availableChampionship.getName() + " " + availableTournament.getName() + " "
                        + (references.getMatch() != null ? references.getMatch().getHomeCompetitorName() + "-"
                        + references.getMatch().getAwayCompetitorName() : ""));
                // The event carries the match type, which the event's isPreMatch reads below to
                // decide whether the loadTree tree is pruned as well.
                UpdateEvent event = new UpdateEvent(UpdateType.MATCH, availableChannel.getGId(),
                        availableChampionship.getGId(),
                        availableTournament.getGId(),
                        match.getId(), false,
                        match.getMatchType());
                boolean announce = true;
                // For pre-match events, a tree loaded with loadTree is updated too. The event is
                // only published if the match was also found there, so observers of that tree do
                // not see removals it does not contain.
                if (liveSports != null && liveSportsTournamentReferences != null && event.isPreMatch()) {
                    announce = removeMatchFromIndex(event, availableChannel, availableTournament, match);
                }
                List<Match> matches = availableTournament.getMatches();
                if (matches != null) {
                    var result = removeMatchFromList(matches, match);
                    NoOpLogger.logError("Deleted >>>>> match  = " + result);
                    // The tournament count is reset from the list size whether or not the match
                    // was in the list.
                    availableTournament.setEventsCount(availableTournament.getMatches().size());
                    List<Tournament> tournaments = availableChampionship.getTournaments();
                    if (matches.isEmpty() && tournaments != null) {
                        result = removeTournamentFromList(tournaments, availableTournament);
                        if (result) {
                            event.setUpdateType(UpdateType.TOURNAMENT);
                        }
                        NoOpLogger.logError("Deleted >>>>> tournament  = " + result);
                        List<Championship> channels = availableChannel.getChampionships();
                        if (tournaments.isEmpty() && channels != null) {
                            result = removeChampionship(channels, availableChampionship);
                            if (result) {
                                event.setUpdateType(UpdateType.CHAMPIONSHIP);
                            }
                            NoOpLogger.logError(
                                    "Deleted  >>>>> championship = " + result);
                            if (channels.isEmpty()) {
                                NoOpLogger.logError("Deleted >>>>> sport = " + sportsById.remove(availableChannel.getGId()));
                                // The emptied sport is removed by gId from the map, from the given
                                // list, and from the live TV copy when one exists, so no published
                                // list keeps it.
                                removeSportFromList(sportList, availableChannel);
                                if (liveSportList != null) {
                                    removeSportFromList(liveSportList, availableChannel);
                                }
                                event.setUpdateType(UpdateType.SPORT);
                            }
                        }
                    }
                    // When announce is false, this tree is still pruned; only the UpdateEvent is
                    // withheld.
                    if (announce) {
                        updateEvents.postValue(event);
                    }
                }
            }
            // The counter drops on every call that reaches this point, including calls where the
            // match was not found.
            availableChannel.decrementEventCount();
            List<ChampionshipChild> childList = availableChampionship.getChildList();
            if (!childList.isEmpty()) {
                // The child list holds ChampionshipChild items, and the match is removed by
                // equals.
                childList.remove(match);
            }
        }
    }

    /**
     * Builds copies of the esports championships from outside today, keeping only matches whose
     * start date falls in [todayTicks, untilDate]. Tournaments and championships left empty are
     * dropped. The source championships are never changed.
     */
    private void filterByDateRange(long todayTicks, long untilDate) {
        // The field gets a new list on each call, so a caller that kept the previous list still
        // holds the old filter result.
        filteredChampionships = new ArrayList<>();
        for (Championship championship : this.championships) {
            var newChampionship = new Championship(championship);
            if (CollectionUtils.isEmptyList(championship.getTournaments())) {
                continue;
            }
            for (Tournament tournament : championship.getTournaments()) {
                var newTournament = new Tournament(tournament);
                if (CollectionUtils.isEmptyList(tournament.getMatches())) {
                    continue;
                }
                for (Match match : tournament.getMatches()) {
                    // Example: with bounds 100 and 200, a match starting at 150 is kept. Whether
                    // 100 and 200 themselves count is decided by NumberFormatter.isInRange. The
                    // copies keep the same Match objects; only the containers are new.
                    if (NumberFormatter.isInRange(match.getStartDate(), todayTicks, untilDate)) {
                        newTournament.addMatch(match);
                    }
                }
                if (!CollectionUtils.isEmptyList(newTournament.getMatches())) {
                    newChampionship.addTournament(newTournament);
                }
            }
            if (!CollectionUtils.isEmptyList(newChampionship.getTournaments())) {
                filteredChampionships.add(newChampionship);
            }
        }
    }

    /**
     * Prunes the live tree through the live reference, then removes the reference. For an unknown
     * id, null is passed, removeMatchReferences does nothing, and only the map removal runs.
     */
    private void removeLiveMatchById(Integer matchId) {
        removeMatchReferences(liveReferences.get(matchId), filteredSportList, filteredSportsById);
        liveReferences.remove(matchId);
    }

    @NonNull
    private Sport copySportWithLiveTv(Sport sport) {
        // A null sport gives an empty new Sport rather than null, so getLiveChampionships always
        // receives a node to read.
        var newChannel = new Sport();
        if (sport != null) {
            newChannel.cloneObject(sport);
            var channels = sport.getChampionships();
            if (channels != null) {
                for (int i = 0; i < channels.size(); i++) {
                    Championship championship = channels.get(i);
                    Championship newChampionship = new Championship();
                    newChampionship.cloneObject(championship);
                    var tournaments = championship.getTournaments();
                    if (tournaments != null) {
                        for (int j = 0; j < tournaments.size(); j++) {
                            Tournament tournament = tournaments.get(j);
                            Tournament newTournament = new Tournament();
                            newTournament.cloneObject(tournament);
                            var matches = tournament.getMatches();
                            if (matches != null) {
                                for (int k = 0; k < matches.size(); k++) {
                                    Match match = matches.get(k);
                                    // Only matches with live TV are copied. Tournaments and
                                    // championships left empty are not attached, so a sport with
                                    // no live TV match comes back with no championships added.
                                    if (match.isHasLiveTv()) {
                                        newTournament.addMatch(match);
                                    }
                                }
                                if (newTournament.getMatches() != null && !newTournament.getMatches().isEmpty()) {
                                    newChampionship.addTournament(newTournament);
                                }
                            }
                        }
                    }
                    if (newChampionship.getTournaments() != null && !newChampionship.getTournaments().isEmpty()) {
                        newChannel.addChampionship(newChampionship);
                    }
                }
            }
        }
        return newChannel;
    }

    /**
     * Same as removeLiveMatchById, but uses the pre-match map, sportList and sportsById. It runs
     * when a match turns live, when a match is deleted, and when splitPastMatches finds a match
     * that has already started.
     */
    private void removePreMatchById(Integer mathId) {
        removeMatchReferences(preMatchReferences.get(mathId), sportList, sportsById);
        preMatchReferences.remove(mathId);
    }

    /**
     * Removes the first sport with an equal non-null gId and returns whether one was removed.
     */
    private boolean removeSportFromList(@NonNull List<Sport> references, Sport channel) {
        for (int i = 0; i < references.size(); i++) {
            var realValue = references.get(i);
            if (realValue.getGId() != null && realValue.getGId().equals(channel.getGId())) {
                references.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the node already in the list, not the argument, so callers change the existing tree.
     * A null list or an entry without a gId never matches.
     */
    private Championship findChampionship(Championship championship, List<Championship> championships) {
        if (championships != null) {
            for (int i = 0; i < championships.size(); i++) {
                var realValue = championships.get(i);
                if (realValue.getGId() != null && realValue.getGId().equals(championship.getGId())) {
                    return realValue;
                }
            }
        }
        return null;
    }

    /**
     * Removes the first tournament with an equal non-null gId and returns whether one was removed.
     */
    private boolean removeTournamentFromList(@NonNull List<Tournament> references, Tournament Tournament) {
        for (int i = 0; i < references.size(); i++) {
            var realValue = references.get(i);
            if (realValue.getGId() != null && realValue.getGId().equals(Tournament.getGId())) {
                references.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the Match already in the list with the same id, or null when the list is null or has
     * no such match.
     */
    private Match findMatch(Match match, List<Match> matches) {
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                var realValue = matches.get(i);
                if (match.getId() == realValue.getId()) {
                    return realValue;
                }
            }
        }
        return null;
    }

    /**
     * {@link SportTreeRepository#sportsById} this method is responsible to build the references tree.
     */
    private void buildTreeFromSports(@NonNull List<Sport> list) {
        // These ticks use the same unit as Match.getStartDate. They split esports matches into
        // today's list and the list for other days.
        long todayTicks = TimeRangeUtils.getTodayTicks();
        long untilDate = TimeRangeUtils.getEndOfTodayTicks();
        // Both esports lists are rebuilt from scratch on every tree load, so stale championships
        // do not build up.
        championships.clear();
        eSportsChampionships.clear();
        List<Sport> updatedList = new ArrayList<>();
        for (Iterator<Sport> iter = list.iterator(); iter.hasNext(); ) {
            var channel = iter.next();
            // A sport without a gId is not indexed, but its championships are still walked and
            // their matches still get references.
            if (channel.getGId() != null) {
                sportsById.put(channel.getGId(), channel);
                sportGIdsById.put(channel.getId(), channel.getGId());
                // Profits are cached for each level by numeric id, and only when the map is
                // non-empty. A later entry for the same id replaces the earlier one.
                var profits = channel.getProfits();
                if (profits != null && !profits.isEmpty()) {
                    profitsBySportId.put(channel.getId(), profits);
                }
            }
            var channels = channel.getChampionships();
            if (channels == null) {
                continue;
            }
            // availableChannel is a copy used for the live (filtered) tree. Its championship list
            // is filled below only with championships that have live or both-type matches, while
            // the original sport keeps the pre-match matches.
            Sport availableChannel = new Sport(channel);
            List<Championship> updatedChampionshipList = availableChannel.getChampionships();
            for (Iterator<Championship> iter1 = channels.iterator(); iter1.hasNext(); ) {
                Championship championship = iter1.next();
                var profits = championship.getProfits();
                if (profits != null && !profits.isEmpty()) {
                    profitsByChampionshipId.put(championship.getId(), profits);
                }
                Championship availableChampionship = new Championship(championship);
                // Example: for an esports sport, a pre-match match starting today goes into the
                // dayEvents tournament copy, and one starting tomorrow goes into the
                // undefinedEvents copy. For other sports, both copies are null and nothing is
                // collected.
                Championship dayEvents =
                        channel.isFromESportIds() ? new Championship(championship) : null;
                Championship undefinedEvents =
                        channel.isFromESportIds() ? new Championship(championship) : null;
                if (championship.getTournaments() == null) {
                    // A championship with no tournaments is skipped. The remaining championships
                    // are still indexed and copied.
                    continue;
                }
                for (Iterator<Tournament> iter2 = championship.getTournaments().iterator(); iter2.hasNext(); ) {
                    Tournament tournament = iter2.next();
                    if (tournament.getMatches() == null) {
                        // A tournament with null matches is likewise skipped.
                        continue;
                    }
                    profits = tournament.getProfits();
                    if (profits != null && !profits.isEmpty()) {
                        profitsByTournamentId.put(tournament.getId(), profits);
                    }
                    // The copy's match list, read next as updatedMatches, is where live and
                    // both-type matches are added. If that list is null, they are not added to the
                    // live tree.
                    Tournament availableTournament = new Tournament(tournament);
                    Tournament dayTournament =
                            channel.isFromESportIds() ? new Tournament(tournament) : null;
                    Tournament undefinedTournament =
                            channel.isFromESportIds() ? new Tournament(tournament) : null;
                    // The pre-match references point at the original objects and the live
                    // references at the copies, so both trees can be updated separately through
                    // their own maps.
                    preMatchTournamentReferences.put(tournament.getGId(),
                            new TreeReferences(channel, championship, tournament));
                    liveTournamentReferences.put(tournament.getGId(),
                            new TreeReferences(availableChannel, availableChampionship, availableTournament));
                    tournamentGIdsById.put(tournament.getId(), tournament.getGId());
                    List<Match> matches = tournament.getMatches();
                    List<Match> updatedMatches = availableTournament.getMatches();
                    for (Iterator<Match> iter3 = matches.iterator(); iter3.hasNext(); ) {
                        var match = iter3.next();
                        profits = match.getProfits();
                        if (profits != null && !profits.isEmpty()) {
                            profitsByMatchId.put(match.getId(), profits);
                        }
                        switch (match.getMatchType()) {
                            // Type 1 is live only. The match moves to the live copy and is removed
                            // from the pre-match tournament through the iterator, which is safe
                            // during iteration.
                            case MatchType.LIVE_TYPE -> {
                                if (updatedMatches != null) {
                                    updatedMatches.add(match);
                                    putMatchReferences(liveReferences, availableChannel,
                                            availableChampionship, availableTournament, match);
                                    if (channel.isFromESportIds() && dayTournament != null) {
                                        // Live esports matches go to today's list whatever their
                                        // start date.
                                        dayTournament.addMatch(match);
                                    }
                                }
                                // Remove live matches from pre-match.
                                iter3.remove();
                            }
                            // Type 2 is kept in both trees and is registered in both reference
                            // maps under the same match id.
                            case MatchType.BOTH_TYPE -> {
                                if (updatedMatches != null) {
                                    updatedMatches.add(match);
                                    putMatchReferences(liveReferences, availableChannel,
                                            availableChampionship, availableTournament, match);
                                    putMatchReferences(preMatchReferences, channel,
                                            championship, tournament, match);
                                }
                            }
                            // Any other type, including 0, stays pre-match only. For esports
                            // sports it also goes to today's list or the other-days list, with
                            // both bounds inclusive.
                            default -> {
                                putMatchReferences(preMatchReferences, channel,
                                        championship, tournament, match);
                                if (channel.isFromESportIds()) {
                                    if (match.getStartDate() >= todayTicks && match.getStartDate() <= untilDate) {
                                        if (dayTournament != null) {
                                            dayTournament.addMatch(match);
                                        }
                                    } else {
                                        if (undefinedTournament != null) {
                                            undefinedTournament.addMatch(match);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The live tournament copy is attached only when it received matches. The
                    // pre-match tournament is pruned separately below.
                    if (!CollectionUtils.isEmptyList(updatedMatches) &&
                            availableChampionship.getTournaments() != null) {
                        availableChampionship.getTournaments().add(availableTournament);
                    }
                    if (dayTournament != null && dayEvents != null &&
                            !CollectionUtils.isEmptyList(dayTournament.getMatches())) {
                        dayEvents.addTournament(dayTournament);
                    }
                    if (undefinedTournament != null && undefinedEvents != null &&
                            !CollectionUtils.isEmptyList(undefinedTournament.getMatches())) {
                        undefinedEvents.addTournament(undefinedTournament);
                    }
                    // This prune runs after all matches are processed, so a tournament whose
                    // matches were all live is removed from the pre-match tree.
                    if (CollectionUtils.isEmptyList(tournament.getMatches())) {
                        // Remove empty tournaments.
                        iter2.remove();
                    }
                }
                // The same rule applies one level up: the championship copy joins the live sport
                // only when a tournament copy was attached to it.
                if (!CollectionUtils.isEmptyList(availableChampionship.getTournaments()) &&
                        updatedChampionshipList != null) {
                    updatedChampionshipList.add(availableChampionship);
                }
                // Remove empty Championship.
                if (CollectionUtils.isEmptyList(championship.getTournaments())) {
                    iter1.remove();
                }
                if (dayEvents != null && !CollectionUtils.isEmptyList(dayEvents.getTournaments())) {
                    eSportsChampionships.add(dayEvents);
                }
                if (undefinedEvents != null && !CollectionUtils.isEmptyList(undefinedEvents.getTournaments())) {
                    championships.add(undefinedEvents);
                }
            }
            // A sport appears in the live tree only when it has at least one championship with
            // live or both-type matches, and only when it has a gId.
            if (!CollectionUtils.isEmptyList(updatedChampionshipList) && availableChannel.getGId() != null) {
                updatedList.add(availableChannel);
                filteredSportsById.put(availableChannel.getGId(), availableChannel);
                sportGIdsById.put(availableChannel.getId(), availableChannel.getGId());
            }
            // A sport left with no championships is dropped from both the input list and
            // sportsById. Its entry in sportGIdsById and any profits stay.
            if (CollectionUtils.isEmptyList(channel.getChampionships())) {
                // Remove empty sport.
                iter.remove();
                sportsById.remove(channel.getGId());
            }
        }
        // The shared lists are cleared and refilled in place rather than reassigned, because other
        // code holds references to these final lists.
        filteredSportList.clear();
        filteredSportList.addAll(updatedList);
        sportList.clear();
        // sportList receives the pruned input list, so it holds only sports that still have
        // pre-match content.
        sportList.addAll(list);
    }

    /**
     * A one-time request. The listener is called only when the reply has a body, and a failure
     * only logs, so on failure the listener is never called.
     */
    public void loadLiveMatch(BasePayload<MatchesV1Payload> payload, ResultListener<Match> listener) {
        SocketClient.getInstance().send(payload, new TypeReference<ResponseModel<Match>>() {
        }, new ResponseCallback<ResponseModel<Match>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Match>> res) {
                if (res.hasBody()) {
                    listener.onResult(res.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                NoOpLogger.logTag("Live Match By ID is null");
            }
        });
    }

    /**
     * Matches by gId, like findChampionship, and returns the tree's own node or null.
     */
    private Tournament findTournament(Tournament tournament, List<Tournament> tournaments) {
        if (tournaments != null) {
            for (int i = 0; i < tournaments.size(); i++) {
                var realValue = tournaments.get(i);
                if (realValue.getGId() != null && realValue.getGId().equals(tournament.getGId())) {
                    return realValue;
                }
            }
        }
        return null;
    }

    /**
     * Turning live mode off drops the live TV copy and republishes the full list. Turning it on
     * publishes nothing until buildLiveTvSports runs.
     */
    public void setLiveMode(boolean isLiveMode) {
        liveMode = isLiveMode;
        if (!isLiveMode) {
            liveSportList = null;
            sportsData.postValue(getSports());
        }
        // liveMode changes at once for getSports and isLiveMode. Observers of the flag get the new
        // value only after the main thread runs the post.
        liveStreamFlag.postValue(isLiveMode);
    }

    /**
     * Same pattern as loadLiveMatch for a list reply: a body is passed on, and a failure only logs
     * its message and leaves the listener uncalled.
     */
    public void loadLiveMatches(BasePayload<MatchesV1Payload> payload, ResultListener<List<Match>> listener) {
        SocketClient.getInstance().send(payload, new TypeReference<ResponseModel<List<Match>>>() {
        }, new ResponseCallback<ResponseModel<List<Match>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Match>>> res) {
                if (res.hasBody()) {
                    listener.onResult(res.getBody().getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                NoOpLogger.logTag(e.getMessage());
            }
        });
    }

    /**
     * Indexes the loaded tree without its live matches.
     */
    private void indexLiveSportsTree(@NonNull List<Sport> list) {
        // Both indexes are replaced on every load, so removals from an earlier tree can no longer
        // reach them. Only non-live matches are kept, so this tree mirrors the pre-match side.
        liveSports = new ArrayMap<>();
        liveSportsTournamentReferences = new ArrayMap<>();
        // The received list is pruned in place through its iterators, so the caller's list and
        // liveSports hold the same Sport objects.
        for (Iterator<Sport> iter = list.iterator(); iter.hasNext(); ) {
            var channel = iter.next();
            if (channel.getGId() != null) {
                liveSports.put(channel.getGId(), channel);
            }
            var channels = channel.getChampionships();
            if (channels == null) {
                continue;
            }
            for (Iterator<Championship> iter1 = channels.iterator(); iter1.hasNext(); ) {
                Championship championship = iter1.next();
                List<Tournament> tournaments = championship.getTournaments();
                if (tournaments == null) {
                    // This continue, like the one in the tournament loop below, skips only the
                    // item with a null list. Later championships or tournaments are still indexed
                    // and pruned.
                    continue;
                }
                for (Iterator<Tournament> iter2 = tournaments.iterator(); iter2.hasNext(); ) {
                    Tournament tournament = iter2.next();
                    if (tournament.getMatches() == null) {
                        continue;
                    }
                    // The tournament is indexed before its live matches are removed, so a
                    // tournament pruned below as empty still has an entry in
                    // liveSportsTournamentReferences.
                    liveSportsTournamentReferences.put(tournament.getGId(),
                            new TreeReferences(channel, championship, tournament));
                    for (Iterator<Match> iter3 = tournament.getMatches().iterator(); iter3.hasNext(); ) {
                        var match = iter3.next();
                        if (match.getMatchType() == MatchType.LIVE_TYPE) {
                            // Remove live matches from indexing.
                            iter3.remove();
                        }
                    }
                    if (CollectionUtils.isEmptyList(tournament.getMatches())) {
                        // Remove empty tournaments.
                        iter2.remove();
                    }
                }
                // Remove empty Championship.
                if (CollectionUtils.isEmptyList(championship.getTournaments())) {
                    iter1.remove();
                }
            }
            // Remove empty sport.
            if (CollectionUtils.isEmptyList(channel.getChampionships())) {
                iter.remove();
                liveSports.remove(channel.getGId());
            }
        }
    }

    public void addListener(LogoutCallback subscriptionListener) {
        subscriptionManager.setLogoutListener(subscriptionListener);
    }

    /**
     * Without a date filter, the full other-days list is returned. Both lists are the repository's
     * own fields, not copies.
     */
    public List<Championship> getOtherDaysESportsChampionships() {
        if (filteredChampionships == null) {
            return championships;
        }
        return filteredChampionships;
    }

    /**
     * Starts the socket setup through SocketManager. The tree itself is loaded later from onReady.
     */
    public void startUpdates() {
        updateHelper.requestSettings();
    }


    /**
     * Searches the same list that getOtherDaysESportsChampionships returns, so a tournament hidden
     * by the date filter is not found.
     */
    public TreeReferences getTournamentReferences(String tournamentGId) {
        if (filteredChampionships == null) {
            return findTournamentReferences(tournamentGId, championships);
        }
        return findTournamentReferences(tournamentGId, filteredChampionships);
    }

    public void unsubscribe() {
        subscriptionManager.start();
    }

    void resetSubscriptions() {
        subscriptionManager.stopTracking();
    }

    /**
     * Stores the list under the profit id for this match. The map is attached to the Match only
     * when putProfits has just created it; later puts change that same map.
     */
    public void setMatchProfits(int id, List<Profit> profits, @NonNull Match match) {
        var availableProfits = putProfits(profitsByMatchId, id, profits, match.getId());
        if (availableProfits != null) {
            match.setProfits(availableProfits);
        }
    }

    public void loadAllPreMatch() {
        List<Long> list = new ArrayList<>();
        // Id 0 requests every sport.
        list.add(0L);
        loadPreMatchTree(list);
    }

    /**
     * Returns the map only when it was just created, so the caller can attach it to the entity
     * once. Later puts change that same map in place and return null.
     */
    public Map<Integer, List<Profit>> putProfits(SparseArrayCompat<Map<Integer, List<Profit>>> profits,
                                                 int id, List<Profit> profitList, int entityId) {
        // Example: the first put for entity 7 with profit id 3 creates {3: list}, stores it and
        // returns it. A second put for entity 7 with profit id 4 adds to that map and returns
        // null.
        var availableProfits = profits.get(entityId);
        if (availableProfits == null) {
            // The map is keyed by profit id. A repeated id replaces the previous list.
            availableProfits = new ArrayMap<>();
            availableProfits.put(id, profitList);
            profits.put(entityId, availableProfits);
            return availableProfits;
        } else {
            availableProfits.put(id, profitList);
        }
        return null;
    }

    public void loadTree(@NonNull List<Long> list) {
        // A single 0 id means "all sports". The separately loaded tree is discarded so that
        // getSortedSports, getChampionshipsForSport and getTournamentRefsByGId fall back to the
        // main pre-match tree.
        if (list.size() == 1 && list.get(0) == 0L) {
            liveSports = null;
            liveSportsTournamentReferences = null;
            // postValue is used because callers of loadTree may not be on the main thread.
            liveSportsData.postValue(getSortedSports());
        } else {
            // Any other list goes to loadLiveTree, including an empty list and several ids that
            // include 0. The previous loadTree index stays until that reply arrives.
            loadLiveTree(list);
        }
    }

    /**
     * Same rule as setMatchProfits, keyed by sport id: the map is attached to the Sport only when
     * it was just created.
     */
    public void setSportProfits(int id, List<Profit> profits, @NonNull Sport channel) {
        var availableProfits = putProfits(profitsBySportId, id, profits, channel.getId());
        if (availableProfits != null) {
            channel.setProfits(availableProfits);
        }
    }

    public LiveData<Integer> getSportTypeLiveData() {
        return sportTypeId;
    }

    /**
     * Same rule as setMatchProfits, keyed by tournament id.
     */
    public void setTournamentProfits(int id, List<Profit> profits, @NonNull Tournament tournament) {
        var availableProfits = putProfits(profitsByTournamentId, id, profits, tournament.getId());
        if (availableProfits != null) {
            tournament.setProfits(availableProfits);
        }
    }

    /**
     * Reads from the live tree. Outside live TV mode, the caller gets the tree's own championship
     * list, so changes to it change the tree.
     */
    public List<Championship> getLiveChampionships(@NonNull String sportGId) {
        var availableChannel = filteredSportsById.get(sportGId);
        if (availableChannel != null) {
            // In live TV mode a filtered deep copy is returned, so callers get a new list on every
            // call and changes to it do not reach the tree.
            return (liveMode ? copySportWithLiveTv(availableChannel) : availableChannel).getChampionships();
        }
        return null;
    }

    @NonNull
    public List<Sport> getSports() {
        // When live mode is on but buildLiveTvSports has not run yet, the filtered list is
        // returned unsorted.
        if (!liveMode) {
            return ListSorter.sortByOrder(filteredSportList);
        }
        if (liveSportList != null) {
            return ListSorter.sortByOrder(liveSportList);
        }
        return filteredSportList;
    }

    @NonNull
    public MutableLiveData<List<Sport>> getSportsLiveData() {
        return sportsData;
    }

    public LiveData<Boolean> getLiveStreamFlag() {
        return liveStreamFlag;
    }

    /**
     * The pre-match entry wins when a type-2 match is in both maps.
     */
    public Match getMatch(int matchId) {
        var preMatchReferences = this.preMatchReferences.get(matchId);
        var liveReferences = this.liveReferences.get(matchId);
        if (preMatchReferences != null) {
            return preMatchReferences.getMatch();
        } else {
            if (liveReferences != null) {
                return liveReferences.getMatch();
            }
        }
        return null;
    }

    public Integer getMatchIdByShortId(int shortId) {
        // Returns null for an unknown short id. Entries are added on every tree build and
        // broadcast add, and are removed with the match's references or by clearCache.
        return matchIdsByShortId.get(shortId);
    }

    @NonNull
    public List<Sport> getSortedSports() {
        // With a loadTree tree, the sports are taken from the liveSports values and copied into a
        // new list before sorting. Otherwise the pre-match sportList is used.
        if (liveSports == null) {
            return ListSorter.sortByOrder(sportList);
        }
        return ListSorter.sortByOrder(new ArrayList<>(liveSports.values()));
    }

    @NonNull
    public MutableLiveData<List<Sport>> getLiveSportsLiveData() {
        return liveSportsData;
    }

    /**
     * These getters return the cached map for the id, or null when none was stored. The map is
     * shared, not copied.
     */
    public Map<Integer, List<Profit>> getChampionshipProfits(int id) {
        return profitsByChampionshipId.get(id);
    }

    public Map<Integer, List<Profit>> getMatchProfits(int id) {
        return profitsByMatchId.get(id);
    }

    public Map<Integer, List<Profit>> getSportProfits(int id) {
        return profitsBySportId.get(id);
    }

    public Map<Integer, List<Profit>> getTournamentProfits(int tournamentId) {
        return profitsByTournamentId.get(tournamentId);
    }

    /**
     * isFiltered false reads the pre-match map and true reads the live map. Both are keyed by
     * sport gId.
     */
    public Sport getSport(String sportGId, boolean isFiltered) {
        if (!isFiltered) {
            return sportsById.get(sportGId);
        }
        return filteredSportsById.get(sportGId);
    }

    public Sport getSportOfMatch(int id) {
        // As in getMatch, the pre-match reference wins for a both-type match, so the pre-match
        // sport node is returned.
        var preMatchReferences = this.preMatchReferences.get(id);
        var liveReferences = this.liveReferences.get(id);

        if (preMatchReferences != null) {
            return preMatchReferences.getSport();
        }

        if (liveReferences != null) {
            return liveReferences.getSport();
        }

        return null;
    }

    public Sport getSportByTournamentId(String tournamentId) {
        // The argument is used as the key of the two tournament reference maps, which are filled
        // with tournament gIds. The pre-match entry wins.
        var preMatchReferences = this.preMatchTournamentReferences.get(tournamentId);
        var liveReferences = this.liveTournamentReferences.get(tournamentId);

        if (preMatchReferences != null) {
            return preMatchReferences.getSport();
        }

        if (liveReferences != null) {
            return liveReferences.getSport();
        }

        return null;
    }

    @Override
    public void onReady() {
        // Each readiness callback reloads the whole tree for all sports.
        loadAllPreMatch();
    }

    public List<Championship> getChampionshipsWithBonus(String id, List<BonusSportsTournamentResponse> bonusTournaments) {
        // TextUtils.isEmpty is true for null as well, so a null or empty id skips both passes and
        // returns an empty list.
        boolean empty = TextUtils.isEmpty(id);
        // Sport gId -> Sport
        Map<String, Sport> filteredSports = new HashMap<>(sportsById);
        // Sport gId -> live Sport
        Map<String, Sport> filteredSportsWithLiveTv = new HashMap<>(filteredSportsById);
        // Final list of Championship
        List<Championship> championshipsResult = new ArrayList<>();

        // The pre-match championships are given bonus tournaments in place, which changes the
        // shared tree objects rather than copies.
        if (!empty && !filteredSports.isEmpty()) {
            Sport sport = filteredSports.get(id);
            if (sport != null) {
                List<Championship> championships = sport.getChampionships();
                if (championships != null) {

                    for (int i = 0; i < championships.size(); i++) {
                        Championship championship = championships.get(i);

                        if (championship != null) {
                            List<Tournament> tournaments = championship.getTournaments();
                            if (tournaments != null) {
                                // Add tournament by bonus
                                championship.addBonusTournaments(tournaments, bonusTournaments, true);
                            }
                        }

                        // Only championships with a non-empty child list after addBonusTournaments
                        // are returned, each added at most once in this pass.
                        if (championship != null && !CollectionUtils.isEmptyList(championship.getChildList())) {
                            championshipsResult.add(championship);
                        }
                    }
                }
            }
        }

        if (!empty && !filteredSportsWithLiveTv.isEmpty()) {

            Sport isFiltered = filteredSportsWithLiveTv.get(id);
            if (isFiltered != null) {
                List<Championship> liveTvChampionship = isFiltered.getChampionships();
                if (liveTvChampionship != null) {
                    for (Championship championship : liveTvChampionship) {
                        if (championship != null) {

                            // The same championship may already be in the result from the pre match tree.
                            // This checks whether it is there and keeps its last index.
                            int hasId = -1;
                            for (int j = 0; j < championshipsResult.size(); j++) {
                                if (championship.getGId() != null && championship.getGId().equals(championshipsResult.get(j).getGId())) {
                                    hasId = j;
                                }
                            }

                            List<Tournament> liveTvTournaments = championship.getTournaments();
                            if (liveTvTournaments != null) {
                                // The third argument differs: true when a championship is handled
                                // for the first time, false when live tournaments are merged into
                                // one already taken from the pre-match pass.
                                if (hasId != -1) {
                                    // add live tournaments to the championship already in the list
                                    championshipsResult.get(hasId).addBonusTournaments(liveTvTournaments, bonusTournaments, false);
                                } else {
                                    // add bonus championship and match if any in the championship list
                                    championship.addBonusTournaments(liveTvTournaments, bonusTournaments, true);

                                    //Check if there are any, because maybe there are no bonus Tournaments and result in an empty championship
                                    if (!CollectionUtils.isEmptyList(championship.getChildList())) {
                                        championshipsResult.add(championship);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // The result holds the tree's own championship objects, not copies, with their child lists
        // as set above.
        return championshipsResult;
    }

    public List<Championship> getChampionshipsForSport(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // Sport gId -> Sport
        Map<String, Sport> filteredSports = liveSports != null ? liveSports : sportsById;
        // When a loadTree tree is present, the sport is looked up only there, so a sport missing
        // from it gives null even if the pre-match tree has it.
        if (!filteredSports.isEmpty()) {
            Sport sport = filteredSports.get(id);
            if (sport != null) {
                List<Championship> championships = sport.getChampionships();
                //Get championships
                if (championships != null) {
                    for (int i = 0; i < championships.size(); i++) {
                        Championship championship = championships.get(i);
                        if (championship != null) {
                            List<Tournament> tournaments = championship.getTournaments();
                            if (tournaments != null) {
                                // make a new list with the original tournaments to display in the childlist.
                                List<ChampionshipChild> updatedTournamentList = new ArrayList<>(tournaments);
                                // The child list is a copy, so later changes to the tournament
                                // list do not show up in it.
                                championship.setChildList(updatedTournamentList);
                            }
                        }
                    }
                }
                // Returns the tree's own championship list, with each championship's child list
                // just reset to its tournaments.
                return championships;
            }
        }
        return null;
    }

    /**
     * Gets sport gId.
     */
    public String getSportGIdById(int id) {
        return sportGIdsById.get(id);
    }

    public Tournament getTournamentOfMatch(int id) {
        // The pre-match reference wins, as in getMatch. Returns null when neither map has the id.
        var preMatchRef = preMatchReferences.get(id);
        var liveReferences = this.liveReferences.get(id);

        if (preMatchRef != null) {
            return preMatchRef.getTournament();
        }

        if (liveReferences != null) {
            return liveReferences.getTournament();
        }

        return null;
    }

    /**
     * Gets Tournament g id.
     */
    public String getTournamentGIdById(int id) {
        return tournamentGIdsById.get(id);
    }

    public TreeReferences getTournamentRefsByGId(String tGId) {
        // Prefers the tree loaded by loadTree and falls back to the pre-match index when none is
        // loaded.
        var references = liveSportsTournamentReferences;
        if (references == null) {
            references = preMatchTournamentReferences;
        }
        return references.get(tGId);
    }

    public LiveData<UpdateEvent> getUpdateEvents() {
        return updateEvents;
    }

    public void resumeSubscriptions() {
        subscriptionManager.updateBalance();
    }

    public boolean isLiveMode() {
        return liveMode;
    }


    /**
     * Posts the connecting flag once the top sports (which the initial data loads beside the tree) are in too:
     * HomeViewModel takes a true flag with no top sports as their end and shows none.
     */
    private void postConnectingOnceTopSportsAreIn() {
        // observeForever must be called on the main thread, and this runs from a socket reply
        // callback, so the registration is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            MutableLiveData<List<TopSport>> topSports = AppLiveData.getInstance().getTopSports();
            topSports.observeForever(new Observer<List<TopSport>>() {
                @Override
                public void onChanged(List<TopSport> sports) {
                    // observeForever delivers the current value at once when one is set, so top
                    // sports that arrived earlier release the flag right away. A null value leaves
                    // the observer waiting.
                    if (sports != null) {
                        // The observer removes itself on the first non-null list, so each tree
                        // load sets the flag once and leaves no observer behind.
                        topSports.removeObserver(this);
                        AppLiveData.getInstance().getConnecting().setValue(true);
                    }
                }
            });
        });
    }

    /**
     * Reloads the initial socket data if announces, top sports or home events are missing.
     */
    public void refreshIfEmpty() {
        // Any one of the three values still null starts a full initial-data reload through
        // SocketManager. An empty but non-null list does not.
        if (AppLiveData.getInstance().getAnnounces().getValue() == null
                || AppLiveData.getInstance().getTopSports().getValue() == null ||
                AppLiveData.getInstance().getHomeEvents().getValue() == null) {
            updateHelper.loadInitialData();
        }
    }

    public void stopRefreshTimer(@NonNull LifecycleOwner lifecycleOwner, Context context) {
        // Stopping an active timer tells the socket helper, calls unsubscribe and updates the
        // connection type. It does nothing if the timer was never started or has already been
        // stopped.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
            updateHelper.onSocketTick();
            unsubscribe();
            NetworkHelper.updateConnectionType(context);
        }
    }

    /**
     * Starts a timer that disconnects the sockets after two minutes.
     */
    public void startRefreshTimer(@NonNull LifecycleOwner lifecycleOwner, Context context) {
        // The interval equals the duration, so onTick does no real work and only onFinish matters,
        // after 120000 ms. Starting again without stopping leaves the previous timer running.
        refreshTimer = new CountDownTimer(120000, 120000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // refreshTimer is not set to null when the timer finishes, so a later
                // stopRefreshTimer still cancels it and runs its tick, unsubscribe and
                // connection-type steps.
                disconnectSocket();
                disconnectJackpotSocket();
                resetSubscriptions();
                updateHelper.stopSocketTimer();
            }
        };
        refreshTimer.start();
    }

    /**
     * Clears the indexes but not sportList, filteredSportList, the profits caches,
     * tournamentGIdsById or the loadTree indexes.
     */
    public void clearCache() {
        // AppLiveData.reset runs first, then the index maps are cleared. The LiveData holding the
        // last published lists are not posted again.
        AppLiveData.getInstance().reset();
        sportsById.clear();
        sportGIdsById.clear();
        filteredSportsById.clear();
        preMatchReferences.clear();
        liveReferences.clear();
        preMatchTournamentReferences.clear();
        liveTournamentReferences.clear();
        eSportsChampionships.clear();
        championships.clear();
        matchIdsByShortId.clear();
    }

    public void reconnect() {
        updateHelper.onJackpotTick();
    }

    public void notifySocketTick() {
        updateHelper.onSocketTick();
    }


    /**
     * Removes pre matches that started before today.
     *
     * @return the earliest start time and the remaining matches.
     */
    @NonNull
    Pair<Long, List<Match>> splitPastMatches(List<Match> list) {
        // Example: given matches starting one hour ago, in two hours, and with start date 0, the
        // first is removed from the pre-match tree and the other two are returned. The earliest
        // time returned is the one from an hour ago.
        List<Match> updatedList = new ArrayList<>();
        long retVal = Long.MAX_VALUE;
        for (var match : list) {
            // Start dates appear to be in 100-nanosecond ticks, so dividing by 10000 gives
            // milliseconds before conversion. A start date of 0 maps to Long.MAX_VALUE, so such a
            // match is never treated as past and never lowers the earliest time returned.
            long ticks = match.getStartDate() != 0 ? DateFormatter.toUtcDate(match.getStartDate() / 10000).getTime() : Long.MAX_VALUE;
            // Matches that started before the current UTC time are dropped from the pre-match
            // references and tree, and are left out of the returned list.
            if (ticks < DateFormatter.toUtcDate(System.currentTimeMillis()).getTime()) {
                removePreMatchById(match.getId());
            } else {
                updatedList.add(match);
            }
            // The earliest start time is taken over every input match, including the ones just
            // removed. When the list is empty it stays Long.MAX_VALUE.
            if (ticks < retVal) {
                retVal = ticks;
            }
        }
        return new Pair<>(retVal, updatedList);
    }

    public void disconnectJackpotSocket() {
        // Disconnects only when SessionState has a general config; otherwise nothing happens.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            NoOpLogger.logError("## Disconnect jackpot   Socket");
            JackpotClient.getInstance().disconnect();
        }
    }

    public void disconnectSocket() {
        if (SessionState.getInstance().getGeneralConfig() != null) {
            NoOpLogger.logError("## Disconnect Socket");
            // The caches are cleared before disconnecting, and only when a general config exists.
            // Without one, both caches and the connection stay as they are.
            clearCache();
            SocketClient.getInstance().disconnect();
            SocketClient.getInstance().setListener(null);
        }
    }

    public void updateFilteredChampionships(int period) {
        long untilDate = TimeRangeUtils.getEndOfTodayTicks();
        // The period is added to the end of today, so the range is read as (end of today, end of
        // today plus period). The variable names are the other way round. A non-positive result
        // clears the filter, and getOtherDaysESportsChampionships then falls back to the unfiltered list.
        long todayTicks = TimeRangeUtils.addPeriod(period, untilDate);

        if (todayTicks > 0) {
            // The argument order matters. filterByDateRange takes (lower, upper), and here the
            // lower bound is the end of today.
            filterByDateRange(untilDate, todayTicks);
        } else {
            filteredChampionships = null;
        }
    }


    /**
     * Rebuilds the live TV copy from the filtered tree. Matches are shared and only container
     * nodes are cloned, and empty tournaments, championships and sports are left out.
     */
    public void buildLiveTvSports() {
        // liveSportList gets a new list each time, so a list that getSports returned earlier does
        // not change. Afterwards, addMatchToTree appends to this new list only for added matches
        // with live TV.
        liveSportList = new ArrayList<>();
        for (int i = 0; i < filteredSportList.size(); i++) {
            if (filteredSportList.get(i) != null) {
                Sport channel = filteredSportList.get(i);
                var newChannel = new Sport();
                newChannel.cloneObject(channel);
                var channels = channel.getChampionships();
                if (channels != null) {
                    for (int j = 0; j < channels.size(); j++) {
                        Championship championship = channels.get(j);
                        Championship newChampionship = new Championship();
                        newChampionship.cloneObject(championship);
                        var tournaments = championship.getTournaments();
                        if (tournaments != null) {
                            for (int k = 0; k < tournaments.size(); k++) {
                                Tournament tournament = tournaments.get(k);
                                Tournament newTournament = new Tournament();
                                newTournament.cloneObject(tournament);
                                var matches = tournament.getMatches();
                                if (matches != null) {
                                    for (int l = 0; l < matches.size(); l++) {
                                        Match match = matches.get(l);
                                        if (match.isHasLiveTv()) {
                                            newTournament.addMatch(match);
                                        }
                                    }
                                    if (newTournament.getMatches() != null && !newTournament.getMatches().isEmpty()) {
                                        newChampionship.addTournament(newTournament);
                                    }
                                }
                            }
                        }
                        if (newChampionship.getTournaments() != null && !newChampionship.getTournaments().isEmpty()) {
                            newChannel.addChampionship(newChampionship);
                        }
                    }
                }
                if (newChannel.getChampionships() != null && !newChannel.getChampionships().isEmpty()) {
                    liveSportList.add(newChannel);
                }
            }
        }
        // getSports returns the sorted live TV copy only while liveMode is on. Otherwise the
        // sorted live-type list is posted.
        sportsData.postValue(getSports());
    }

    public Championship getChampionshipOfMatch(int id) {
        // The pre-match reference wins, as in getMatch. Returns null when neither map has the id.
        var preMatchRef = preMatchReferences.get(id);
        var liveReferences = this.liveReferences.get(id);

        if (preMatchRef != null) {
            return preMatchRef.getChampionship();
        }

        if (liveReferences != null) {
            return liveReferences.getChampionship();
        }

        return null;
    }

    public void setSportTypeId(int sportTypeId) {
        // The value is posted, so isSportTypeEight and observers see it only after the main thread
        // applies it.
        this.sportTypeId.postValue(sportTypeId);
    }
}
