/*
 * Returns a ConfigurationApi obtained from RetrofitFactory.createSessionService, as
 * ClientApiFactory does.
 */
package app.api;

import androidx.annotation.NonNull;

public final class ConfigurationApiFactory {

    @NonNull
    public static ConfigurationApi create() {
        return RetrofitFactory.createSessionService(ConfigurationApi.class);
    }
}
