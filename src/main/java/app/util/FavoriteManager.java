/*
 * Keeps the signed-in user's favorite matches, tournaments and markets in the current session's
 * settings object and mirrors each change to the server. Each add or remove edits the local
 * collection first and then sends a request whose result is observed on the main thread. The
 * success handlers only log and the error handlers do nothing, so a failed request leaves the
 * local change in place. The query methods read the same session settings and fall back to empty
 * or false when there is no user data or settings. Tournament changes also set the favorite flag
 * on matching entries of the shared top-tournament list.
 */
package app.util;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.StakeFavoritePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import app.api.MatchFeedApiProvider;
import app.betting.AppLiveData;
import app.betting.SessionState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FavoriteManager {

    /**
     * Tag passed with each log line from the success callbacks.
     */
    private static final String logTag = FavoriteManager.class.getSimpleName();

    /**
     * When the id is already present, both the local add and the request are skipped, so a
     * repeated call neither duplicates the id nor sends a second request. The Disposable returned
     * by subscribe is discarded, so the request is never cancelled from here.
     */
    @SuppressLint("CheckResult")
    public static void addFavoriteMatch(final int eventId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null && !userData.getUserSettings().getAllEventIds().contains(eventId)) {
            userData.getUserSettings().getAllEventIds().add(eventId);

            MatchFeedApiProvider.getMatchFeedApi().addFavoriteMatch(eventId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FavoriteManager::onMatchAdded, FavoriteManager::onMatchAddError);
        }
    }

    /**
     * The remove request is sent whenever user settings exist, even if the id was not in the list.
     */
    @SuppressLint("CheckResult")
    public static void removeFavoriteMatch(final int eventId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {
            // Boxing to Integer selects List.remove(Object). Passing the int would call remove(int
            // index) and delete by position instead, so id 5 would remove the sixth element.
            userData.getUserSettings().getAllEventIds().remove(Integer.valueOf(eventId));

            MatchFeedApiProvider.getMatchFeedApi().removeFavoriteMatch(eventId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FavoriteManager::onMatchRemoved, FavoriteManager::onMatchRemoveError);
        }
    }

    /**
     * The id is added and the request sent only when the championship list exists and lacks the
     * id.
     */
    @SuppressLint("CheckResult")
    public static void addFavoriteTournament(final int tournamentId,
                                             String sportId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {

            List<Integer> tournamentIds = userData.getUserSettings().getChampionshipIds();

            if (tournamentIds != null && !tournamentIds.contains(tournamentId)) {
                tournamentIds.add(tournamentId);

                MatchFeedApiProvider.getMatchFeedApi().addChampFavorite(tournamentId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(FavoriteManager::onTournamentAdded, FavoriteManager::onTournamentAddError);

            }
        }

        // Runs even when the user-data check above fails, so the top-tournament flags change
        // regardless of session state.
        updateTournamentFavorite(true, tournamentId);
    }

    /**
     * Sets the favorite flag on every top tournament whose id matches. It changes the objects held
     * by the LiveData in place without posting a new value, and does nothing when that LiveData
     * has no value yet.
     */
    private static void updateTournamentFavorite(boolean isFavorite,
                                                 final int tournamentId) {

        List<TopTournament> topTournaments = AppLiveData.getInstance()
                                                        .getTopTournaments()
                                                        .getValue();

        if (topTournaments != null) {
            for (int i = 0; i < topTournaments.size(); i++) {
                TopTournament topTournament = topTournaments.get(i);

                if (topTournament.getId() == tournamentId) {
                      topTournament.setFavorite(isFavorite);
                }
            }
        }
    }

    /**
     * Removes the boxed id, so remove(Object) is used and not remove by index. The request is sent
     * whenever the championship list is non-null, whether or not the id was in it.
     */
    @SuppressLint("CheckResult")
    public static void removeFavoriteTournament(final int tournamentId,
                                                String sportId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {
            List<Integer> tournamentIds = userData.getUserSettings().getChampionshipIds();

            if (tournamentIds != null) {
                tournamentIds.remove(Integer.valueOf(tournamentId));

                MatchFeedApiProvider.getMatchFeedApi().removeChampFavorite(tournamentId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(FavoriteManager::onTournamentRemoved, FavoriteManager::onTournamentRemoveError);
            }
        }

        // Clears the top-tournament flag even when there is no user data.
        updateTournamentFavorite(false, tournamentId);
    }

    /**
     * Market favorites are stored as marketId mapped to a list of stake ids. A list is created and
     * stored on first use for a market, and the stake is added and sent only if it is not already
     * there. For example, adding stake 7 to market 3 with no entry yields {3=[7]}.
     */
    @SuppressLint("CheckResult")
    public static void addFavoriteMarket(final int stakeId,
                                         final int marketId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {

            LinkedHashMap<Integer, List<Integer>> stakeIds = userData.getUserSettings().getStakeIds();

            List<Integer> stakeIdList = stakeIds.get(marketId);

            if (stakeIdList == null) {
                stakeIdList = new ArrayList<>();
                stakeIds.put(marketId, stakeIdList);
            }

            if (!stakeIdList.contains(stakeId)) {
                stakeIdList.add(stakeId);

                MatchFeedApiProvider.getMatchFeedApi().addMarketFavorite(new StakeFavoritePayload(marketId, stakeId))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(FavoriteManager::onMarketAdded, FavoriteManager::onMarketAddError);
            }
        }
    }

    /**
     * The request is sent only when the market already has a list. Removing the last stake leaves
     * an empty list in the map rather than removing the key.
     */
    @SuppressLint("CheckResult")
    public static void removeFavoriteMarket(final int stakeId,
                                            final int marketId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {

            LinkedHashMap<Integer, List<Integer>> stakeIds = userData.getUserSettings().getStakeIds();

            List<Integer> stakeIdList = stakeIds.get(marketId);

            if (stakeIdList != null) {
                stakeIdList.remove(Integer.valueOf(stakeId));

                MatchFeedApiProvider.getMatchFeedApi().removeMarketFavorite(new StakeFavoritePayload(marketId, stakeId))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(FavoriteManager::onMarketRemoved, FavoriteManager::onMarketRemoveError);
            }
        }
    }

    /**
     * Returns a new empty list when there is no user data or settings.
     */
    @NonNull
    public static List<Integer> getFavoriteMatchIds() {
        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {
            return userData.getUserSettings().getAllEventIds();
        }

        return new ArrayList<>();
    }

    public static boolean isFavoriteMatch(int eventId) {
        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {
            return userData.getUserSettings().getAllEventIds().contains(eventId);
        }

        return false;
    }

    /**
     * False when there is no session data or no list for the market.
     */
    public static boolean isFavoriteMarket(final int stakeId,
                                           final int marketId) {

        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {
            LinkedHashMap<Integer, List<Integer>> stakeIds = userData.getUserSettings().getStakeIds();

            List<Integer> stakeIdList = stakeIds.get(marketId);

            if (stakeIdList != null) {
                return stakeIdList.contains(stakeId);
            }
        }

        return false;
    }

    @NonNull
    public static List<Integer> getFavoriteTournamentIds() {
        UserData userData = SessionState.getInstance().getUserData();

        if (userData != null && userData.getUserSettings() != null) {
            return userData.getUserSettings().getChampionshipIds();
        }

        return new ArrayList<>();
    }

    /**
     * Success handlers run on the main thread because of observeOn and only log; the response is
     * not inspected.
     */
    private static void onMatchAdded(ResponseData responseData) {
        NoOpLogger.logPair(logTag, "Favorite Match Added");
    }

    private static void onMatchAddError(Throwable e) {
        // Failures are ignored
    }

    private static void onMatchRemoved(ResponseData responseData) {
        NoOpLogger.logPair(logTag, "Favorite Match Removed");
    }

    private static void onMatchRemoveError(Throwable e) {
        // Failures are ignored
    }

    private static void onTournamentAdded(ResponseData responseData) {
        NoOpLogger.logPair(logTag, "Favorite Tournament Added");
    }

    private static void onTournamentAddError(Throwable e) {
        // Failures are ignored
    }

    private static void onTournamentRemoved(ResponseData responseData) {
        NoOpLogger.logPair(logTag, "Favorite Tournament Removed");
    }

    private static void onTournamentRemoveError(Throwable e) {
        // Failures are ignored
    }

    private static void onMarketAdded(ResponseData responseData) {
        NoOpLogger.logPair(logTag, "Favorite Market Added");
    }

    private static void onMarketAddError(Throwable e) {
        // Failures are ignored
    }

    private static void onMarketRemoved(ResponseData responseData) {
        NoOpLogger.logPair(logTag, "Favorite Market Remove");
    }

    private static void onMarketRemoveError(Throwable e) {
        // Failures are ignored
    }
}
