/*
 * Loads the application settings model from AccountApi.getSettings as a Single.
 */
package app.remote;

import androidx.annotation.NonNull;

import app.registration.SettingsModel;

import retrofit2.Response;

import app.service.AccountApi;

import io.reactivex.Single;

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
    public Single<SettingsModel> loadSettings() {
        // A non-successful HTTP response empties the Maybe, so toSingle fails with
        // NoSuchElementException; a successful one emits the response body.
        return api.getSettings()
                .filter(Response::isSuccessful)
                .map(Response::body)
                .toSingle();
    }
}
