/*
 * Returns one constant fully qualified class name string; nothing is computed or looked up.
 */
package app.settings.model;

public final class SettingsViewModelClassName {

    public static String getViewModelClassName() {
        return "com.selvetia.totogaming.application.settings.viewmodel.SettingsNotificationsViewModel";
    }
}
