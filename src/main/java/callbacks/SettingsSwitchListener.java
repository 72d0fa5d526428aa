/*
 * One method per settings detail screen. Quick bet reports its amount as entered text plus whether
 * to enable it, and favourite bets report the whole new list of values.
 */
package callbacks;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.List;

/**
 * Told by the settings detail screens what the user saved there.
 */
public interface SettingsSwitchListener {
    void onLanguageSelected(SettingsOption option);

    void onOddFormatSelected(SettingsOption option);

    void onReminderSelected(SettingsOption option);

    void onQuickBetChanged(String amount, boolean shouldEnable);

    void onFavoriteBetsChanged(List<String> newValues);
}
