/*
 * Static access point that hands AccountApi creation to RetrofitFactory's auth-service builder.
 */
package app.api;

import androidx.annotation.NonNull;

/**
 * Each call asks the cached web API client for an AccountApi.
 */
public final class ApiProvider {

    @NonNull
    public static AccountApi getInstance() {
        return RetrofitFactory.createAuthService(AccountApi.class);
    }
}
