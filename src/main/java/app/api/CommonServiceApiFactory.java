/*
 * Returns a CommonServiceApi obtained from RetrofitFactory.createAuthService rather than
 * createSessionService.
 */
package app.api;

import androidx.annotation.NonNull;

public final class CommonServiceApiFactory {

    @NonNull
    public static CommonServiceApi create() {
        return RetrofitFactory.createAuthService(CommonServiceApi.class);
    }
}
