package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import app.mapper.LaunchGameMapper;

import sn.a0_2;

import launch.LaunchGameResponse;

import app.game.LaunchGameParams;

import app.service.GameApi;

import app.api.LaunchGameApiProvider;

import hk.l_2;

/**
 * Access point for game launching.
 */
public final class GameRepository extends BaseRepository {

    private GameApi api;

    GameRepository(GameApi remote) {
        this.api = remote;
    }

    /**
     * Launches the given game.
     */
    @NonNull
    public l_2<FinalResponse<LaunchGame>> launchGame(String gameProductId, int realMode) {
        if (isRemoteEnabled()) {
            // The params are built without the game id or mode, so on this path those arguments
            // are not sent.
            LaunchGameParams params = new LaunchGameParams();

            return api.launchGame(params.build())
                    .g(a0_2::f)
                    .c(GameRepository::extractLaunchResponse)
                    .j()
                    .h(this::mapLaunchResponse);
        }
        // Failed platform responses are filtered out before they are mapped.
        return LaunchGameApiProvider.getLaunchGameApi()
                .launchGame(new LaunchGamePayload(gameProductId, realMode))
                .g(ResponseData::isSuccessPlatform)
                .c(this::mapLaunchData)
                .j();
    }

    /**
     * Returns null when the response has no body.
     */
    private static LaunchGameResponse extractLaunchResponse(a0_2 response) {
        return response.a() != null ? (LaunchGameResponse) response.a() : null;
    }

    private FinalResponse mapLaunchResponse(LaunchGameResponse res) {
        if (res.isSuccess()) {
            return successResponse(new LaunchGameMapper().map(res));
        }
        return errorResponse(res.getErrorMessage());
    }

    private FinalResponse mapLaunchData(ResponseData responseData) {
        // Error key 168 turns into the fixed message "verify mobile" instead of the game data.
        if (responseData.getErrorEntryKey() == 168) {
            return errorResponse("verify mobile");
        }
        return successResponse((LaunchGame) responseData.getData());
    }
}
