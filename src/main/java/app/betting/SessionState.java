/*
 * Holds process-wide session data in a single eagerly created instance. Most values live only in
 * memory and are set by callers. Guest mode, odd format, login option and quick-login flag are
 * also written to preferences, and load reads back the language, guest mode and network country.
 * Translations load lazily from the stored static content on first lookup, and the static
 * translate helpers fill the {0} and {1} placeholders of the looked-up text. The login token is
 * not held here and is read from AppLiveData instead.
 */
package app.betting;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import app.animation.AnimationSettings;
import app.payment2.KnownCodes;
import app.util.CollectionUtils;
import app.util.DeviceUtils;
import app.util.JsonUtils;
import app.util.PreferencesHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SessionState {

    @NonNull
    private static final SessionState instance = new SessionState();

    private String language;
    private Map<String, String> translations;
    private AnimationSettings hiddenFeaturesAnimation = new AnimationSettings();
    private List<DocumentTypes> documentTypes;
    private List<BonusRule> bonusRules;
    private UserData userData;
    private int oddFormat;
    private List<ExchangerType> exchangers;
    private GeneralConfig generalConfig;
    /**
     * The field starts at -1, which is neither the logged-in value (1) nor the logged-out value
     * (0) tested below.
     */
    private int guestMode = normalizeGuestMode(-1);
    private String country = "";

    private int normalizeGuestMode(int value) {
        // Keeps -1 and 1 and collapses every other value to 0, e.g. 5 becomes 0.
        return (value == -1 || value == 1) ? value : 0;
    }

    private int readGuestMode(Context context) {
        // Returns -1 when the key is absent; the stored value is used as read, without
        // normalizeGuestMode.
        return PreferencesHelper.getInt(context, "is_guest_mode", -1);
    }

    public static void clearGuestMode(Context context) {
        PreferencesHelper.remove(context, "is_guest_mode");
    }

    private SessionState() {
    }

    @NonNull
    public static String translateWithArgs(@NonNull String text, Object[] objArr) {
        // The lookup falls back to the key itself, and only then are placeholders substituted.
        String finalText = getInstance().getTranslation(text);
        if (objArr != null && objArr.length != 0) {
            if (finalText.contains("{0}")) {
                // String.replace swaps every occurrence, e.g. "Min {0}" with ["5"] gives "Min 5";
                // the argument must be a CharSequence or the cast throws.
                finalText = finalText.replace("{0}", (CharSequence) objArr[0]);
            }
            if (finalText.contains("{1}")) {
                // When the text has {1}, objArr needs at least two elements; a null second element
                // becomes an empty string.
                CharSequence replacement = (CharSequence) objArr[1];
                finalText = finalText.replace("{1}", replacement == null ? "" : replacement);
            }
        }
        return finalText;
    }

    @NonNull
    public static String translate(@NonNull String text, List<Object> args) {
        String finalText = getInstance().getTranslation(text);
        if (args != null && !args.isEmpty()) {
            if (finalText.contains("{0}")) {
                // This does the same substitution as translateWithArgs but reads from a list; when
                // the text has {1}, the list needs a second element.
                finalText = finalText.replace("{0}", (CharSequence) args.get(0));
            }
            if (finalText.contains("{1}")) {
                finalText = finalText.replace("{1}", (CharSequence) args.get(1));
            }
        }
        return finalText;
    }

    public static int getCurrencyRounding() {
        if (getInstance().getUserData() != null) {
            return getInstance().getUserData().getCurrencyRounding();
        }
        // Rounding is 0 while no user data is loaded.
        return 0;
    }

    @NonNull
    public static String getCurrencyCode() {
        // "EUR" stands only while no user data is loaded; otherwise the user's currency short name
        // replaces it.
        String currencyCode = "EUR";
        UserData userData = getInstance().getUserData();
        if (userData != null) {
            currencyCode = userData.getCurrencyShortName();
        }
        return currencyCode;
    }

    @NonNull
    public static SessionState getInstance() {
        return instance;
    }

    public static UserBalanceDetails getUserBalance() {
        if (getInstance().getUserData() != null) {
            return getInstance().getUserData().getUserBalanceDetails();
        }
        return null;
    }

    public boolean isGuestLoggedOut() {
        // Only the exact value 0 means logged out, and -1 matches neither this check nor
        // isGuestLoggedIn.
        return this.guestMode == 0;
    }

    public boolean isGuestLoggedIn() {
        return this.guestMode == 1;
    }

    public String getGuestModeLabel() {
        // Any value other than 1, including -1, yields "False".
        return this.guestMode == 1 ? "True" : "False";
    }

    public void clearLoginPrefs(@NonNull Context context) {
        // Removing both keys makes hasLoginOption false and isQuickLoginConfigured fall back to
        // false.
        PreferencesHelper.remove(context, "login_option_key");
        PreferencesHelper.remove(context, "has_quick_login_configured_key");
    }

    public void saveHiddenFeaturesAnimation(@NonNull Context context, AnimationSettings animation) {
        // The animation is stored as JSON; the in-memory copy changes only through
        // setHiddenFeaturesAnimation.
        PreferencesHelper.putString(context, "hidden_features_animation_key", JsonUtils.toJson(animation));
    }

    public void setHiddenFeaturesAnimation(@NonNull AnimationSettings animation) {
        this.hiddenFeaturesAnimation = animation;
    }

    public void setGuestMode(Context context, int guestMode) {
        // The value is stored as given, without normalizeGuestMode, and persisted so that load
        // restores it.
        this.guestMode = guestMode;
        PreferencesHelper.putInt(context, "is_guest_mode", guestMode);
    }

    public void setDocumentTypes(List<DocumentTypes> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setBonusRules(List<BonusRule> bonusRules) {
        this.bonusRules = bonusRules;
    }

    public void saveOddFormat(@NonNull Context context, int oddFormat) {
        // The value is kept in memory and persisted so that loadOddFormat can restore it after a
        // restart.
        this.oddFormat = oddFormat;
        PreferencesHelper.putInt(context, "odd_format_key", oddFormat);
    }

    public void loadOddFormat(@NonNull Context context, int defaultFormat) {
        // defaultFormat applies only when no format was saved.
        this.oddFormat = PreferencesHelper.getInt(context, "odd_format_key", defaultFormat);
    }

    public void setExchangers(List<ExchangerType> exchangers) {
        this.exchangers = exchangers;
    }

    public void setGeneralConfig(@NonNull GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
    }

    public void saveQuickLoginConfigured(@NonNull Context context, boolean flag) {
        PreferencesHelper.putBoolean(context, "has_quick_login_configured_key", flag);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void saveLoginOption(@NonNull Context context, int option) {
        PreferencesHelper.putInt(context, "login_option_key", option);
    }

    public void setTranslations(Map<String, String> translations) {
        this.translations = translations;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public boolean isPaymentSystemAvailable(int paymentSystemId) {
        // Codes that KnownCodes does not recognize count as available without checking exchangers;
        // known codes need a matching exchanger.
        if (!KnownCodes.isKnownCode(paymentSystemId)) {
            return true;
        }
        List<ExchangerType> list = this.exchangers;
        if (list != null) {
            for (ExchangerType exchangerType : list) {
                if (exchangerType.getPaymentSystemId() == paymentSystemId) {
                    return true;
                }
            }
        }
        // A known code with no exchangers loaded, or with no matching exchanger, is unavailable.
        return false;
    }

    public boolean hasLoginOption(@NonNull Context context) {
        return PreferencesHelper.hasKey(context, "login_option_key");
    }

    @NonNull
    public AnimationSettings getHiddenFeaturesAnimation() {
        return this.hiddenFeaturesAnimation;
    }

    public List<DocumentTypes> getDocumentTypes() {
        return this.documentTypes;
    }

    public List<BonusRule> getBonusRules() {
        return this.bonusRules;
    }

    @NonNull
    public String getTranslation(String key) {
        if (key == null) {
            return "";
        }
        // The first lookup with no map in memory parses the stored static content and caches the
        // result; if that leaves the map null, every later lookup parses again.
        if (this.translations == null) {
            Map<String, String> loaded = CollectionUtils.parseStringMap(AppPreferences.getApplicationStaticContent());
            getInstance().setTranslations(loaded);
        }
        String text = null;
        Map<String, String> map = this.translations;
        if (map != null) {
            text = map.get(key);
        }
        // Missing keys return the key itself, e.g. an untranslated "bet_now" shows as "bet_now".
        return text != null ? text : key;
    }

    public int getOddFormat() {
        return this.oddFormat;
    }

    public String getDocumentTypeName(long id) {
        // A missing list or an unknown id gives an empty string.
        if (CollectionUtils.isEmptyList(this.documentTypes)) {
            return "";
        }
        for (DocumentTypes documentTypes : this.documentTypes) {
            if (documentTypes.getId() == id) {
                return documentTypes.getName();
            }
        }
        return "";
    }

    public String getExchangerTag() {
        if (CollectionUtils.isEmptyList(this.exchangers)) {
            return "";
        }
        // Only the first exchanger is used, with its tag and tag number joined with no separator.
        return this.exchangers.get(0).getTag() + this.exchangers.get(0).getTagNumber();
    }

    public ExchangerType getExchanger(int paymentSystemId) {
        ExchangerType exchangerType = null;
        // Unknown codes give null here, unlike isPaymentSystemAvailable, which treats them as
        // available.
        boolean isKnownCode = KnownCodes.isKnownCode(paymentSystemId);
        List<ExchangerType> list = this.exchangers;
        if (list != null && isKnownCode) {
            Iterator<ExchangerType> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ExchangerType next = it.next();
                if (next.getPaymentSystemId() == paymentSystemId) {
                    exchangerType = next;
                    break;
                }
            }
        }
        return exchangerType;
    }

    public List<ExchangerType> getExchangers() {
        return this.exchangers;
    }

    public GeneralConfig getGeneralConfig() {
        return this.generalConfig;
    }

    @NonNull
    public String getLanguage() {
        // Falls back to "en" while unset, whereas load defaults the stored value to "sr".
        return !TextUtils.isEmpty(this.language) ? this.language : "en";
    }

    public int getLoginOption(@NonNull Context context) {
        return PreferencesHelper.getInt(context, "login_option_key", 0);
    }

    public Map<String, String> getTranslations() {
        return this.translations;
    }

    public String getCountry() {
        return this.country;
    }

    public UserData getUserData() {
        return this.userData;
    }

    /**
     * The access token of the logged-in user, or null when there is none.
     */
    public String getUserToken() {
        UserToken userToken = AppLiveData.getInstance().getUserToken().getValue();
        return userToken != null ? userToken.getAccessToken() : null;
    }

    /**
     * Whether a user is logged in (an access token is held).
     */
    public boolean isLoggedIn() {
        return getUserToken() != null;
    }

    /**
     * Whether the user turned the biometric login off.
     */
    public boolean isBiometricDisabled() {
        return AppPreferences.isBiometricDisabled();
    }

    /**
     * Ends the session: the token, the guest mode and the stored login choices are dropped.
     */
    public void clear(@NonNull Context context) {
        // postValue is delivered later on the main thread, so isLoggedIn can still see the old
        // token right after this call returns.
        AppLiveData.getInstance().getUserToken().postValue(null);
        clearLoginPrefs(context);
        clearGuestMode(context);
        // Memory is reset to -1, the same value readGuestMode returns now that the preference is
        // removed.
        this.guestMode = normalizeGuestMode(-1);
    }

    public boolean isQuickLoginConfigured(@NonNull Context context) {
        return PreferencesHelper.getBoolean(context, "has_quick_login_configured_key", false);
    }

    public void load(@NonNull Context context) {
        // The language defaults to "sr" when none was saved.
        this.language = PreferencesHelper.getString(context, "language_iso_code_key", "sr");
        this.guestMode = readGuestMode(context);
        // The network country is upper-cased, e.g. "rs" becomes "RS".
        this.country = DeviceUtils.getNetworkCountry(context).toUpperCase();
    }
}
