/*
 * Two callbacks, each carrying whether the switch should now turn its option on.
 */
package listeners;

/**
 * Switches of the settings list; at most one of the two quick login options is on.
 */
public interface SettingsSwitchListener {
    void onSavePasswordToggled(boolean shouldEnable);

    void onFingerprintToggled(boolean shouldEnable);
}
