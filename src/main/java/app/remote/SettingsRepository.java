package app.remote;

import androidx.annotation.NonNull;

import app.registration.SettingsModel;

import sn.a0_2;

import app.service.AccountApi;

import hk.l_2;

/**
 * Access point for application settings, loaded through {@link AccountApi}.
 */
public final class SettingsRepository {
    @NonNull
    private final AccountApi api;

    public SettingsRepository(@NonNull AccountApi api) {
        this.api = api;
    }

    /**
     * Fetches the application settings.
     */
    @NonNull
    public l_2<SettingsModel> loadSettings() {
        // Failed responses are filtered out, so a failure ends as an empty completion with no
        // error value.
        return api.getSettings()
                .g(a0_2::f)
                .c(a0_2::a)
                .j();
    }
}
