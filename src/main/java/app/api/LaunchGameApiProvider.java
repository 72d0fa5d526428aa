/*
 * Static access point returning a LaunchGameApi built by RetrofitFactory's session-service method.
 */
package app.api;

import androidx.annotation.NonNull;

public final class LaunchGameApiProvider {

    @NonNull
    public static LaunchGameApi getLaunchGameApi() {
        return RetrofitFactory.createSessionService(LaunchGameApi.class);
    }
}
