/*
 * Launches a game and reports the result as a FinalResponse<LaunchGame>. It uses GameApi when
 * isRemoteEnabled() is set and otherwise the launch-game client API. On the client path, a failed
 * platform response passes only with error key 168, which mapLaunchData turns into a coded error.
 * Any other failure empties the stream and the Single fails.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import app.mapper.LaunchGameMapper;

import retrofit2.Response;

import launch.LaunchGameResponse;

import app.game.LaunchGameParams;

import app.service.GameApi;

import app.api.LaunchGameApiProvider;

import io.reactivex.Single;

/**
 * Access point for game launching.
 */
public final class GameRepository extends BaseRepository {

    private GameApi api;

    /**
     * Package-private; GameRepositoryFactory supplies instances.
     */
    GameRepository(GameApi remote) {
        this.api = remote;
    }

    /**
     * Launches the given game.
     */
    @NonNull
    public Single<FinalResponse<LaunchGame>> launchGame(String gameProductId, int realMode) {
        if (isRemoteEnabled()) {
            LaunchGameParams params = new LaunchGameParams();

            // Either a non-successful HTTP response or a missing body fails the Single. The first
            // empties the Maybe before toSingle. The second makes map return null, which RxJava
            // rejects.
            return api.launchGame(params.build())
                    .filter(Response::isSuccessful)
                    .map(GameRepository::extractLaunchResponse)
                    .toSingle()
                    .map(this::mapLaunchResponse);
        }
        // Failed platform responses, other than the verify-mobile one, are filtered out before they are mapped.
        return LaunchGameApiProvider.getLaunchGameApi()
                .launchRealGame(new LaunchGamePayload(gameProductId, realMode))
                .filter(responseData -> responseData.isSuccessPlatform()
                        || responseData.getErrorEntryKey() == 168)
                .map(this::mapLaunchData)
                .toSingle();
    }

    private static LaunchGameResponse extractLaunchResponse(Response response) {
        return response.body() != null ? (LaunchGameResponse) response.body() : null;
    }

    /**
     * A successful body is mapped to LaunchGame through LaunchGameMapper; otherwise the result is
     * an error carrying the body's message and no code.
     */
    private FinalResponse<LaunchGame> mapLaunchResponse(LaunchGameResponse res) {
        if (res.isSuccess()) {
            return successResponse(new LaunchGameMapper().map(res));
        }
        return errorResponse(res.getErrorMessage());
    }

    private FinalResponse<LaunchGame> mapLaunchData(ResponseData responseData) {
        // Error key 168 turns into the fixed message "verify mobile", with its key, instead of the game data.
        if (responseData.getErrorEntryKey() == 168) {
            return errorResponseWithCode("verify mobile", 168);
        }
        return successResponse((LaunchGame) responseData.getData());
    }
}
