/*
 * Returns a CupisApi obtained from RetrofitFactory.createSessionService.
 */
package app.api;

import androidx.annotation.NonNull;

public final class CupisApiFactory {

    @NonNull
    public static CupisApi create() {
        return RetrofitFactory.createSessionService(CupisApi.class);
    }
}
