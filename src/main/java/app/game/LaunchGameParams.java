/*
 * Turns the optional game id and mode into the key-value map sent as a launch body, skipping any
 * value that is unset.
 */
package app.game;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of a platform game launch. Only values that were given are sent; a params object made
 * without a game id or mode sends neither, and the platform then uses its defaults.
 */
public final class LaunchGameParams {

    private String gameId;
    private Integer mode;

    @NonNull
    public Map<String, Object> build() {
        // A new map is built on every call. For example, a set gameId with a null mode gives a map
        // with only the "gameId" key.
        Map<String, Object> params = new HashMap<>();
        if (gameId != null) {
            params.put("gameId", gameId);
        }
        if (mode != null) {
            params.put("mode", mode);
        }
        return params;
    }
}
