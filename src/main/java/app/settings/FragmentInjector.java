/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.settings;

public interface FragmentInjector {
    void inject(SettingsNotificationsFragment fragment);
}
