package com.selvetia.totogaming.application.fifaworldcup;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.betting.AppPreferences;
import app.betting.SessionState;

/**
 * Base ViewModel for the World Cup feature.
 * <p>
 * Provides centralized access to common configuration
 * from {@link AppPreferences}, such as:
 * <ul>
 *     <li>Config ID (derived from language preference)</li>
 * </ul>
 * </p>
 */
public abstract class WorldCupBaseViewModel extends BaseViewModel {

    /**
     * Creates a new instance of {@link WorldCupBaseViewModel}.
     *
     * @param application the application instance required by Android ViewModel.
     */
    public WorldCupBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the config ID used for World Cup API calls.
     * <p>
     * The value is taken from {@link AppPreferences#getLanguageId()}.
     * </p>
     *
     * @return the selected language/config ID.
     */
    protected int getConfigSportId() {
        // The language preference doubles as the config ID here, so changing the language changes
        // which World Cup config every subclass requests.
        return AppPreferences.getLanguageId();
    }

    /**
     * Returns the user-specific sport ID from the active session.
     * <p>
     * If no user session exists, a default value of {@code 0} is returned.
     * </p>
     *
     * @return the user's sport ID, or {@code 0} if not available.
     */
    protected int getUserSportId() {
        final UserData userData = SessionState.getInstance().getUserData();
        // With no logged-in user this yields 0 rather than failing, so requests still go out with
        // a user sport ID of 0.
        return userData != null ? userData.getSportId() : 0;
    }
}
