package app.settings.model;

import app.common.ClassNames;

import app.factory.ServiceFactory;

/**
 * Passes the settings view model class name through ClassNames.resolve.
 */
public final class SettingsViewModelClassResolver implements ServiceFactory<String> {

    public static String resolveClassName() {
        return ClassNames.resolve(SettingsViewModelClassName.getViewModelClassName());
    }
}
