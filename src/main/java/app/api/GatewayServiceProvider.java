/*
 * Hands out BonusSportsApi proxies from the session Retrofit, so their requests carry the session
 * headers.
 */
package app.api;

import androidx.annotation.NonNull;

public final class GatewayServiceProvider {

    @NonNull
    public static BonusSportsApi getGatewayService() {
        return RetrofitFactory.createSessionService(BonusSportsApi.class);
    }

}
