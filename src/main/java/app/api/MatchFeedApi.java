/*
 * Retrofit interface for the match feed, where each method maps one HTTP call under the
 * PreMatchFeedService or LiveFeedService paths. Each call returns an RxJava Single, except one
 * that returns a Maybe, and Retrofit's RxJava adapter runs the request each time the result is
 * subscribed. Nearly every reply is wrapped in ResponseData. The interface keeps no state, so
 * calls may be made in any order. MatchFeedApiProvider builds an instance.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.LiveTopEventPayload;
import com.selvetia.totogaming.model.rest.data.request.StakeFavoritePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.ExpertFavoriteMatchesPayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopPrematchesRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.LastMinuteEventRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.LiveCalendarPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertFavoriteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipResult;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MatchFeedApi {

    /**
     * The bare int is the entire request body, serialized by the Retrofit instance's converter.
     * The remove and championship calls below use the same shape, and each emits a Boolean inside
     * ResponseData.
     */
    @POST("PreMatchFeedService/AddFavoriteMatch")
    @NonNull
    Single<ResponseData<Boolean>> addFavoriteMatch(@Body int eventId);

    @POST("PreMatchFeedService/RemoveFavoriteMatch")
    @NonNull
    Single<ResponseData<Boolean>> removeFavoriteMatch(@Body int eventId);

    @POST("PreMatchFeedService/AddChampFavorite")
    @NonNull
    Single<ResponseData<Boolean>> addChampFavorite(@Body int eventId);

    @POST("PreMatchFeedService/RemoveChampFavorite")
    @NonNull
    Single<ResponseData<Boolean>> removeChampFavorite(@Body int eventId);

    /**
     * Market favorites send a whole StakeFavoritePayload body instead of a bare int, and
     * removeMarketFavorite posts the same type to its own path.
     */
    @POST("PreMatchFeedService/AddMarketFavorite")
    @NonNull
    Single<ResponseData<Boolean>> addMarketFavorite(@Body StakeFavoritePayload payload);

    @POST("PreMatchFeedService/RemoveMarketFavorite")
    @NonNull
    Single<ResponseData<Boolean>> removeMarketFavorite(@Body StakeFavoritePayload payload);

    /**
     * Only this call returns Maybe instead of Single. SearchStr is marked non-null, and a null value
     * would drop the query parameter entirely.
     */
    @GET("PreMatchFeedService/SearchEvents")
    @NonNull
    Maybe<ResponseData<SearchResponse>> searchEvents(
            @Query("SearchStr") @NonNull String searchStr,
            @Query("LanguageId") int languageId,
            @Query("partnerId") int partnerId
    );

    @GET("PreMatchFeedService/Countries")
    @NonNull
    Single<ResponseData<List<CountryForResults>>> getCountries(
            @QueryMap Map<String, String> mapQuery
    );

    /**
     * Overloaded with getSports(BasePayload) at the end of this interface, which is a POST to a
     * different path. Java picks the overload from the argument types, so only a call with two
     * ints reaches this GET.
     */
    @GET("PreMatchFeedService/Sports")
    @NonNull
    Single<ResponseData<List<SportForResults>>> getSports(
            @Query("PartnerId") int partnerId,
            @Query("LanguageId") int languageId
    );

    @POST("PreMatchFeedService/GetResults")
    @NonNull
    Single<ResponseData<List<ChampionshipResult>>> getResults(
            @Body GetResultsRequest request
    );

    @POST("PreMatchFeedService/GetTopSportsList")
    @NonNull
    Single<ResponseData<List<TopSport>>> getTopSports(@Body @NonNull GetTopSportRequest request);

    @POST("PreMatchFeedService/GetTopEventsPrematch")
    @NonNull
    Single<ResponseData<List<HomeEvent>>> getPrematchTopEvents(@Body @NonNull GetTopPrematchesRequest request);

    @POST("PreMatchFeedService/GetTopTenEventsListForLastTenMinute")
    @NonNull
    Single<ResponseData<List<LastMinuteMatch>>> getLastMinuteEvents(@Body @NonNull LastMinuteEventRequest request);

    @POST("PreMatchFeedService/GetSportLastTenMinute")
    @NonNull
    Single<ResponseData<List<TopSport>>> getSportLastTenMinute(@Body @NonNull BasePayload request);

    @GET("PreMatchFeedService/GetPeltaLixEvents")
    Single<ResponseData<List<PeltaLixMatch>>> getPeltaLixEvents(
            @Query("languageId") int languageId,
            @Query("systemId") int systemId,
            @Query("timeZone") int timeZone,
            @Query("countryCode") String countryCode
    );

    /**
     * The reply is parsed straight into a list of TopTournament, without the ResponseData wrapper
     * the other calls expect, so callers get none of the wrapper's fields from it.
     */
    @POST("PreMatchFeedService/GetFavoriteChampionships")
    @NonNull
    Single<List<TopTournament>> getFavoriteChampionships(@Body LiveTopEventPayload payload);

    @POST("PreMatchFeedService/GetDayExpress")
    @NonNull
    Single<ResponseData<List<MultiBetOfTheDayResponse>>> getDayExpress(@Body BasePayload request);

    /**
     * From here on the paths switch to LiveFeedService under the same base URL, while the Java
     * side stays the same.
     */
    @POST("LiveFeedService/GetFavoriteStakes")
    @NonNull
    Single<ResponseData<List<ExpertFavoriteMatch>>> getFavoriteStakes(@Body ExpertFavoriteMatchesPayload request);

    @POST("LiveFeedService/GetFavoriteSports")
    @NonNull
    Single<ResponseData<List<TopSport>>> getFavoriteSports(@Body BasePayload request);

    @POST("LiveFeedService/GetScheduledEventsWithStakes")
    @NonNull
    Single<ResponseData<List<LiveCalendarItem>>> getScheduledEvents(@Body LiveCalendarPayload request);

    /**
     * Changing this path without changing getPrematches below would leave the two calls out of
     * step.
     */
    @POST("LiveFeedService/GetTopEventsLive")
    @NonNull
    Single<ResponseData<List<HomeEvent>>> getLiveTopEvents(@Body @NonNull BasePayload request);

    /**
     * Called by HomeViewModel with the common payload: Home's top list, which the start's home
     * events (getLiveTopEvents) also fill, so the path of getLiveTopEvents.
     */
    @POST("LiveFeedService/GetTopEventsLive")
    @NonNull
    Single<ResponseData<List<HomeEvent>>> getPrematches(@Body @NonNull BasePayload request);

    /**
     * Called by HomeViewModel with the common payload; the path of getTopSports.
     */
    @POST("PreMatchFeedService/GetTopSportsList")
    @NonNull
    Single<ResponseData<List<TopSport>>> getSports(@Body @NonNull BasePayload request);
}
