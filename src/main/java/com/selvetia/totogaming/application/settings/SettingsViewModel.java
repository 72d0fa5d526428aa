/*
 * Builds the settings list that SettingsFragment shows and saves each change the user makes. Most
 * change handlers write the value to AppPreferences, SessionState or OddsCalculator and then call
 * refresh. refresh rebuilds the whole list from stored state and posts it to the items LiveData.
 * logout is the exception: it does not refresh, and the fragment refreshes afterwards. Each
 * SettingsItem gets an int type code that the adapter and fragment switch on, a title, an optional
 * subtitle and data whose kind depends on the type: an option list, BetData, a favorite-bet list,
 * a Boolean or an empty list.
 */
package com.selvetia.totogaming.application.settings;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import items.SettingsItem;

import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;
import com.xlivebet.sport.R;

import app.betting.AppPreferences;
import app.betting.OddsCalculator;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.util.AccountHelper;
import app.util.DeviceName;
import app.util.DeviceUtils;
import app.util.NumberFormatter;
import app.util.OddsDisplay;

import calendar.ReminderOptions;
import bet.BetData;
import androidx.collection.SparseArrayCompat;
import app.model.FavoriteBet;

import java.util.ArrayList;
import java.util.List;

public final class SettingsViewModel extends BaseViewModel {
    /**
     * Created lazily by getItems. buildItems fills it with postValue, so observers receive the
     * list on the main thread even when refresh runs on another thread.
     */
    private MutableLiveData<List<SettingsItem>> items;

    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The list is rebuilt synchronously and posted; observers see it on a later main-thread pass.
     */
    void refresh(Context context) {
        buildItems(context);
    }

    @NonNull
    MutableLiveData<List<SettingsItem>> getItems() {
        // Lazy creation lets the fragment's observe call and buildItems share one instance,
        // whichever of them runs first.
        if (items == null) {
            items = new MutableLiveData<>();
        }
        return items;
    }

    /**
     * The chosen option id is saved with setCalendarReminder; the fragment's reminder pick
     * (onReminderSelected) calls this handler.
     */
    void onLanguageSelected(Context context, SettingsOption option) {
        if (context == null) return;
        AppPreferences.setCalendarReminder(option.getId());
        refresh(context);
    }

    void saveFavoriteBets(Context context, @NonNull List<String> newValues) {
        // At least three values are required; any entries after the third are ignored.
        if (newValues.size() < 3) return;
        if (context == null) return;
        List<FavoriteBet> list = new ArrayList<>(3);
        // The list from buildOddsList supplies fallbacks for entries that are not numbers.
        // Example: input "5", "abc", "20" with that list holding 1, 2, 3 saves 5, 2, 20.
        List<FavoriteBet> betList = OddsCalculator.buildOddsList();
        String stakeStr = newValues.get(0);
        double stake1 = NumberFormatter.matchesNumber(stakeStr)
                ? Double.parseDouble(stakeStr)
                : betList.get(0)
                .getValue();
        list.add(new FavoriteBet(stake1));

        String stakeStr2 = newValues.get(1);
        double stake2 = NumberFormatter.matchesNumber(stakeStr2)
                ? Double.parseDouble(stakeStr2)
                : betList.get(1)
                .getValue();
        list.add(new FavoriteBet(stake2));

        String stakeStr3 = newValues.get(2);
        double stake3 = NumberFormatter.matchesNumber(stakeStr3)
                ? Double.parseDouble(stakeStr3)
                : betList.get(2)
                .getValue();
        list.add(new FavoriteBet(stake3));
        // All three amounts are saved together, and the rebuild then shows them in the
        // favorite-bets subtitle.
        OddsCalculator.saveOddsList(list);
        refresh(context);
    }

    void logout(SettingsOption option) {
        // An option without an ISO code changes nothing stored.
        if (option.getIso() == null) {
            return;
        }
        resetUserState(option.getIso(), option.getId());
    }

    private void buildItems(Context context) {
        // Rows are added in a fixed display order. The capacity of 6 is only a starting size,
        // since up to nine rows can be added.
        List<SettingsItem> items = new ArrayList<>(6);
        items.add(languageItem(context));
        items.add(oddFormatItem(context));

        // A logged-out guest gets no quick-bet or save-password row, which leaves at most seven
        // rows.
        if (!SessionState.getInstance()
                .isGuestLoggedOut()) {
            items.add(quickBetItem(context));
        }

        items.add(favoriteBetsItem(context));
        items.add(reminderItem(context));
        items.add(notificationsItem(context));
        if (AppPreferences.isMultiSignIn()) {
            items.add(activeSessionsItem(context));
        }
        if (isFingerprintAvailable()) {
            items.add(fingerprintItem(context));
        }

        if (!SessionState.getInstance()
                .isGuestLoggedOut()) {
            items.add(savePasswordItem(context));
        }

        getItems().postValue(items);
    }

    private static SettingsItem oddFormatItem(@NonNull Context context) {
        // Type 1 gives one option per entry of OddsDisplay.oddsFormats, whose key is the format id
        // and whose value is a string resource. The option matching the session's odd format is
        // marked selected and its text becomes the subtitle; if none matches, the subtitle stays
        // unset.
        SettingsItem oddFormatItem = new SettingsItem<List<SettingsOption>>(1, context.getString(R.string.title_settings_odd_format));
        List<SettingsOption> options = new ArrayList<>(OddsDisplay.oddsFormats.size());
        for (int i = 0; i < OddsDisplay.oddsFormats.size(); i++) {
            String oddFormatText = context.getString(OddsDisplay.oddsFormats.valueAt(i));
            int oddFormatId = OddsDisplay.oddsFormats.keyAt(i);
            SettingsOption option = new SettingsOption(oddFormatText, oddFormatText, 1);
            option.setId(oddFormatId);
            if (oddFormatId == SessionState.getInstance()
                    .getOddFormat()) {
                option.setSelected(true);
                oddFormatItem.setSubtitle(oddFormatText);
            }
            options.add(option);
        }
        oddFormatItem.setData(options);
        return oddFormatItem;
    }

    private static SettingsItem quickBetItem(@NonNull Context context) {
        SettingsItem item = new SettingsItem<BetData>(2, context.getString(R.string.title_settings_quick_bet));
        BetData quickBet = AppPreferences.getQuickBet();
        item.setData(quickBet);
        int onOffText = quickBet.isQuickBetOn()
                ? R.string.switch_text_on
                : R.string.switch_text_off;
        // The stored stake string is parsed as a double, and the subtitle joins the on/off text
        // and the formatted amount with a comma.
        double quickBetAmount = Double.parseDouble(quickBet.getStakeAmount());
        item.setSubtitle(String.format("%s, %s", context.getResources()
                .getString(onOffText), NumberFormatter.formatTruncatedByPrecision(quickBetAmount)));
        return item;
    }

    private SettingsItem favoriteBetsItem(@NonNull Context context) {
        SettingsItem item = new SettingsItem<List<FavoriteBet>>(3, context.getString(R.string.title_settings_favorite_bets));
        List<FavoriteBet> bets = OddsCalculator.buildOddsList();
        StringBuilder text = new StringBuilder();
        // Formatted amounts are separated by ", " with no separator after the last one, e.g. three
        // bets give "a, b, c".
        for (int i = 0; i < bets.size(); i++) {
            FavoriteBet bet = bets.get(i);
            text.append(NumberFormatter.formatTruncatedByPrecision(bet.getValue()));
            text.append(i < bets.size() - 1 ? ", " : "");
        }
        item.setSubtitle(text.toString());
        item.setData(bets);
        return item;
    }

    private static SettingsItem reminderItem(@NonNull Context context) {
        // Built like the odd-format row, with type 8 and the selection taken from the stored
        // calendar reminder id.
        SettingsItem item = new SettingsItem<List<SettingsOption>>(8, context.getString(R.string.title_settings_default_reminder));
        SparseArrayCompat<Integer> options = ReminderOptions.getOptions();
        List<SettingsOption> items = new ArrayList<>(options.size());
        for (int i = 0; i < options.size(); i++) {
            final String name = context.getString(options.valueAt(i));
            int optionId = options.keyAt(i);
            SettingsOption option = new SettingsOption(name, name, 8);
            option.setId(optionId);
            if (optionId == AppPreferences.getCalendarReminder()) {
                option.setSelected(true);
                item.setSubtitle(name);
            }
            items.add(option);
        }
        item.setData(items);
        return item;
    }

    private SettingsItem fingerprintItem(@NonNull Context context) {
        SettingsItem fingerprintItem =
                new SettingsItem<Boolean>(6, context.getString(R.string.title_settings_fingerprint_login));
        // Login option 1 means fingerprint and 2 means saved password, as the change handlers
        // below write. A single stored value means at most one of the two switches is on.
        boolean isEnabled = SessionState.getInstance()
                .getLoginOption(context) == 1;
        fingerprintItem.setSubtitle(context.getString(R.string.subtitle_settings_fingerprint_login));
        fingerprintItem.setData(isEnabled);
        return fingerprintItem;
    }

    private SettingsItem savePasswordItem(@NonNull Context context) {
        SettingsItem passwordItem =
                new SettingsItem<Boolean>(7, context.getString(R.string.title_settings_save_password));
        boolean isEnabled = SessionState.getInstance()
                .getLoginOption(context) == 2;
        passwordItem.setSubtitle(context.getString(R.string.subtitle_settings_save_password));
        passwordItem.setData(isEnabled);
        return passwordItem;
    }

    void onOddFormatSelected(Context context, SettingsOption option) {
        if (context == null) {
            return;
        }
        SessionState.getInstance().saveOddFormat(context, option.getId());
        refresh(context);
    }

    void onQuickBetChanged(Context context, String amount, boolean shouldEnable) {
        if (context == null) return;
        // The amount string is stored as given; quickBetItem later parses it with
        // Double.parseDouble.
        AppPreferences.saveQuickBet(new BetData(amount, shouldEnable));
        refresh(context);
    }

    void onFingerprintChanged(Context context, boolean shouldEnable) {
        if (context == null) return;
        // Turning fingerprint on from the adapter first writes 0 through
        // onSavePasswordChanged(false) and then 1 here, with a refresh after each write.
        SessionState.getInstance().saveLoginOption(context
                , shouldEnable
                        ? 1
                        : 0);
        refresh(context);
    }

    void onSavePasswordChanged(Context context, boolean shouldEnable) {
        if (context == null) return;

        SessionState.getInstance().saveLoginOption(context
                , shouldEnable
                        ? 2
                        : 0);
        refresh(context);
    }

    private static SettingsItem activeSessionsItem(@NonNull Context context) {
        SettingsItem item = new SettingsItem<Boolean>(5
                , context.getString(R.string.title_settings_active_sessions));
        String model = DeviceName.getDeviceName();
        item.setSubtitle(model);
        // Non-null data lets this row pass the fragment's null-data check and open.
        item.setData(true);
        return item;
    }

    private static SettingsItem notificationsItem(@NonNull Context context) {
        SettingsItem item = new SettingsItem<>(4
                , context.getString(R.string.title_notifications_settings));
        SparseArrayCompat<Integer> options = ReminderOptions.getOptions();
        // Only the non-null value matters here, because the fragment opens the notifications
        // screen without reading this list.
        item.setData(new ArrayList<>(options.size()));
        return item;
    }

    private SettingsItem languageItem(@NonNull Context context) {
        SettingsItem item = new SettingsItem<List<SettingsOption>>(0, context.getString(R.string.title_settings_language));
        GeneralConfig generalConfig = SessionState.getInstance()
                .getGeneralConfig();
        // Without a general config or a language list, the row is returned with no data and no
        // subtitle, and the fragment then ignores taps on it.
        if (generalConfig == null) return item;
        final List<LanguagesItem> languages = generalConfig.getLanguagesItems();
        if (languages == null) return item;
        List<SettingsOption> options = new ArrayList<>(languages.size());
        for (int i = 0; i < languages.size(); i++) {
            LanguagesItem language = languages.get(i);
            String name = language.getName();
            int languageId = language.getId();
            SettingsOption option = new SettingsOption(name, language.getIso(), 0);
            option.setId(languageId);
            // An option is selected only when both the stored id and the stored ISO code match;
            // the code is compared ignoring case.
            if (language.getId() == AppPreferences.getLanguageId()
                    && language.getIso().equalsIgnoreCase(AppPreferences.getLanguageIsoCode())) {
                option.setSelected(true);
                item.setSubtitle(name);
            }
            options.add(option);
        }
        item.setData(options);
        return item;
    }

    private boolean isFingerprintAvailable() {
        // Uses the application from the base view model, so no caller context is needed.
        return SessionState.getInstance()
                .isQuickLoginConfigured(getApplication());
    }

    /**
     * Stores the new language, clears and restarts the sport tree, sets the session language,
     * clears the document types and reloads the general config.
     */
    private void resetUserState(@NonNull String languageIsoCode, int id) {
        AppPreferences.setLanguageIsoCode(languageIsoCode);
        AppPreferences.setLanguageId(id);
        SportTreeRepository.getInstance()
                .clearCache();
        SportTreeRepository.getInstance()
                .startUpdates();
        SessionState.getInstance()
                .setLanguage(languageIsoCode);
        SessionState.getInstance()
                .setDocumentTypes(null);

        AccountHelper.checkLanguage();
        DeviceUtils.loadGeneralConfig(null);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // Also removes this owner's observers from the items LiveData; getItems creates it if
        // needed, so this never meets a null field.
        getItems().removeObservers(lifecycleOwner);
    }
}
