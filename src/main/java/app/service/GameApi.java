/*
 * Launches a game through one POST call whose result is wrapped in a Response, so HTTP errors must
 * be read from its status code.
 */
package app.service;

import androidx.annotation.NonNull;

import java.util.Map;

import io.reactivex.Single;

import launch.LaunchGameResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the platform API for launching games.
 */
public interface GameApi {

    /**
     * The map is sent as the request body through the client's converter; its keys become the
     * body's field names.
     */
    @POST("games/launch")
    @NonNull
    Single<Response<LaunchGameResponse>> launchGame(@Body Map<String, Object> params);
}
