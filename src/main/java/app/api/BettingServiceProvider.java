/*
 * Hands out BettingApi proxies built on the auth Retrofit, creating a new one on every call.
 */
package app.api;

import androidx.annotation.NonNull;

public final class BettingServiceProvider {

    @NonNull
    public static BettingApi getBettingService() {
        return RetrofitFactory.createAuthService(BettingApi.class);
    }
}
