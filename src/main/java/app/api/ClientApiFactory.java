/*
 * Returns a ClientApi obtained from RetrofitFactory.createSessionService.
 */
package app.api;

import androidx.annotation.NonNull;

public final class ClientApiFactory {

    @NonNull
    public static ClientApi create() {
        return RetrofitFactory.createSessionService(ClientApi.class);
    }
}
