package app.settings.model;

import dagger.internal.Preconditions;

import app.glide.Factory;

/**
 * Passes the settings view model class name through checkNotNullFromProvides.
 */
public final class SettingsViewModelClassResolver implements Factory {

    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(SettingsViewModelClassName.getViewModelClassName());
    }
}
