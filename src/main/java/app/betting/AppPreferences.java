/*
 * Stores the app's per-device settings and session values in one private SharedPreferences file,
 * through static getters and setters that each read or write a single key. init must run before
 * any other method, because every other method goes through the static preferences field. Simple
 * values are written with apply(), so later reads see them at once while the disk write happens in
 * the background. Structured values are kept as JSON text, with Gson for the favorite list and
 * last bet, Jackson or JsonUtils for stakes and favorite bets, and org.json for the bTag and for
 * writing favorite bets. Unreadable last bet and stake entries are removed when reading them
 * fails.
 */
package app.betting;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import app.obnetro.JalveDorState;
import app.util.CollectionUtils;
import app.util.DeviceUtils;

import bet.BetData;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.fasterxml.jackson.core.type.TypeReference;

public class AppPreferences {
    /**
     * Set only by init and shared by every static method below.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and calling init again simply
        // opens the same named file.
        preferences = context.getSharedPreferences("toto_shared_preferences",
                Context.MODE_PRIVATE);
    }

    public static void saveFavoriteList(List<Double> favoriteList) {
        // The list is serialized as a JSON array such as [1.0,2.0,10.0].
        String json = new Gson().toJson(favoriteList);
        preferences.edit().putString("favoriteNewListKey", json).apply();
    }

    public static List<Double> getFavoriteList() {
        Gson gson = new Gson();
        String json = preferences.getString("favoriteNewListKey", null);

        // Until a list is saved, the three single favorite keys supply the values, by default
        // [1.0, 2.0, 10.0]. Arrays.asList returns a fixed-size list, so items cannot be added to
        // or removed from this result.
        if (json == null) {
            return Arrays.asList(getFavoriteBet1(), getFavoriteBet2(), getFavoriteBet3());
        }

        // The TypeToken keeps the List<Double> element type at runtime, so Gson builds Doubles
        // rather than a raw list.
        Type type = new TypeToken<List<Double>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    static double getFavoriteBet1() {
        // Stored as a float and widened to double on return, as are the two getters below.
        return preferences.getFloat("favoriteBet1Key", 1f);
    }

    static double getFavoriteBet2() {
        return preferences.getFloat("favoriteBet2Key", 2f);
    }

    static double getFavoriteBet3() {
        return preferences.getFloat("favoriteBet3Key", 10f);
    }

    public static JalveDorState getLastBet() {
        try {
            // With nothing stored, Gson is given a null string and returns null, so this method
            // can return null. A new default state is returned only after a parse failure.
            return new Gson().fromJson(preferences.getString("new_last_bet", null),
                    JalveDorState.class);
        } catch (JsonSyntaxException e) {
            // Syntax errors land here. JsonSyntaxException extends JsonParseException, so the next
            // catch only sees the other parse failures.
            e.printStackTrace();
            // Removing the unreadable entry keeps later calls from failing on it again.
            preferences.edit().remove("new_last_bet").apply();
        } catch (JsonParseException e) {
            e.printStackTrace();
            preferences.edit().remove("new_last_bet").apply();
        }
        return new JalveDorState();
    }

    public static void saveLastBet(@NonNull JalveDorState jalveDorState) {
        SharedPreferences.Editor editor = preferences.edit();
        // Replaces the whole previous state with the Gson JSON of the given one.
        editor.putString("new_last_bet", new Gson().toJson(jalveDorState));
        editor.apply();
    }

    /**
     * Until the key is set, the answer follows the JalveDorState singleton's current setting, so
     * the default can change while nothing is stored.
     */
    public static boolean getAgreeHigherOddsChanges() {
        return preferences.getBoolean("agree_higher_odds_changes_key",
                JalveDorState.getInstance().isAcceptHigherOddsChanges());
    }

    public static void setAgreeHigherOddsChanges(boolean agreeHigherOddsChanges) {
        preferences.edit().putBoolean("agree_higher_odds_changes_key",
                agreeHigherOddsChanges).apply();
    }

    /**
     * Uses the same fallback rule as the higher odds setting, but reads the singleton's accept odd
     * changes flag.
     */
    public static boolean getAgreeOddChanges() {
        return preferences.getBoolean("agree_odd_changes_key",
                JalveDorState.getInstance().isAcceptOddChanges());
    }

    public static void setAgreeOddChanges(boolean agreeOddyChanges) {
        preferences.edit().putBoolean("agree_odd_changes_key", agreeOddyChanges).apply();
    }

    public static boolean isFirstDeposit() {
        // True until setFirstDeposit(false) is called; saveFirstDeposit only writes while it is
        // true.
        return preferences.getBoolean("first_deposit", true);
    }

    public static void setFirstDeposit(boolean firstDeposit) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("first_deposit", firstDeposit);
        editor.apply();
    }

    public static float getFirstDeposit(int paymentType) {
        // One key per payment type, for example first_deposit_3 for type 3. A result of -1 means
        // nothing was saved for that type.
        final String TAG = "first_deposit_" + paymentType;
        return preferences.getFloat(TAG, -1);
    }

    public static void saveFirstDeposit(int paymentType, double amount) {
        // Once the first deposit flag is cleared, amounts are no longer recorded and existing
        // values stay as they are.
        if (isFirstDeposit()) {
            SharedPreferences.Editor editor = preferences.edit();
            // The double is narrowed to float, so the stored amount can lose precision.
            editor.putFloat("first_deposit_" + paymentType, (float) amount);
            editor.apply();
        }
    }

    public static void setMultiSignIn(boolean isMultiSignIn) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_multi_sign_in", isMultiSignIn);
        editor.apply();
    }

    @NonNull
    public static Boolean isMultiSignIn() {
        // Autoboxed from the primitive, so the returned Boolean is never null. It is false until
        // something sets it.
        return preferences.getBoolean("is_multi_sign_in", false);
    }

    /**
     * Keeps the settings the loaded general config decides: whether multi sign in is allowed.
     */
    public static void applyConfig() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            // Boolean.TRUE.equals turns a null flag in the config into false instead of failing on
            // unboxing. With no config loaded, the stored value is left unchanged.
            setMultiSignIn(Boolean.TRUE.equals(generalConfig.isMultiSignIn()));
        }
    }

    /**
     * Whether the biometric login is off: the saved password login option (2) is chosen, and
     * the two exclude each other (the key is the one SessionState's login option uses).
     */
    public static boolean isBiometricDisabled() {
        return preferences.getInt("login_option_key", 0) == 2;
    }

    /**
     * Whether an ended session forces a logout: without multi sign in the session cannot be
     * taken up again.
     */
    public static boolean isLogoutRequired() {
        return !isMultiSignIn();
    }

    /**
     * The query of the casino link: the access token of the session, empty without one.
     */
    @NonNull
    public static String getCasinoUrlParameter() {
        String accessToken = preferences.getString("access_token_key", null);
        // For the token abc this gives token=abc, with no leading ? or &.
        return accessToken != null ? "token=" + accessToken : "";
    }

    public static void setLanguageIsoCode(String isoCode) {
        putString(isoCode, "language_iso_code_key");
    }

    public static String getLanguageIsoCode() {
        return preferences.getString("language_iso_code_key", "sr");
    }

    /**
     * Takes the value first and the key second, which is the reverse of
     * SharedPreferences.Editor.putString.
     */
    private static void putString(String value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setTwoStepLoginPartner(boolean loginPartner) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("two_step_login_partner_login_info", loginPartner);
        editor.apply();
    }

    public static boolean isTwoStepLoginPartner() {
        // True only in a beta build, and only while the stored flag (true by default) has not been
        // turned off. Every other build gets false whatever is stored.
        return preferences.getBoolean("two_step_login_partner_login_info", true) &&
                DeviceUtils.isBetaBuild();
    }

    /**
     * Keeps the access token of the session that just logged in.
     */
    public static void saveAccessToken(String accessToken) {
        putString(accessToken, "access_token_key");
    }

    /**
     * Keeps the id of the user that just logged in.
     */
    public static void saveUserId(int userId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("user_id_key", userId);
        editor.apply();
    }

    public static void setLanguageId(int languageId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("language_id_key", languageId);
        editor.apply();
    }

    public static int getLanguageId() {
        // Defaults to 5 until a language id is stored. getQuickBet copies this value as well.
        return preferences.getInt("language_id_key", 5);
    }

    public static void setApplicationStaticContent(String staticContentJson) {
        putString(staticContentJson, "application_static_content_key");
    }

    public static String getApplicationStaticContent() {
        return preferences.getString("application_static_content_key",
                null);
    }

    public static void setStaticContentLanguage(String languageCode) {
        putString(languageCode, "static_content_language_key");
    }

    public static String getStaticContentLanguage() {
        return preferences.getString("static_content_language_key",
                null);
    }

    public static void setBTag(String bTag) {
        putString(bTag, "b_tag_key");
    }

    public static String getBTag() {
        // The stored text is a JSON object whose redirectUrl field holds the link; optString gives
        // an empty string when the field is missing.
        String bTag = preferences.getString("b_tag_key", null);
        if (bTag != null) {
            try {
                String response = new JSONObject(bTag).optString("redirectUrl");
                // A valid URL yields its btag query parameter, so a query btag=123 gives 123.
                // Anything that is not a valid URL is returned as the raw redirectUrl text.
                if (URLUtil.isValidUrl(response)) {
                    Uri uri = Uri.parse(response);
                    String bTagParam = uri.getQueryParameter("btag");
                    if (TextUtils.isEmpty(bTagParam)) {
                        // fall back to the "c" parameter, which may carry the tag as "btag=..."
                        String campaignParam = uri.getQueryParameter("c");
                        if (!TextUtils.isEmpty(campaignParam)) {
                            // getQueryParameter decodes the value, so c=btag%3D77 arrives as
                            // btag=77 and becomes 77. A value without the prefix is returned
                            // unchanged.
                            return campaignParam.replace("btag=", "");
                        }
                    }
                    // When both parameters are empty, the empty or null btag value is returned.
                    return bTagParam;
                } else {
                    return response;
                }
            } catch (JSONException e) {
                // Stored text that is not a JSON object surfaces as an unchecked RuntimeException
                // wrapping the JSONException.
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public static void setCalendarReminder(int days) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("calendar_reminder_key", days);
        edit.apply();
    }

    public static int getCalendarReminder() {
        // 0 while no reminder has been chosen.
        return preferences.getInt("calendar_reminder_key", 0);
    }

    public static void saveJalveDorStakes(List<Stake> jalveDorStakes) {
        SharedPreferences.Editor editor = preferences.edit();
        // A list that CollectionUtils judges empty removes the key, so getJalveDorStakes then
        // returns null rather than an empty list.
        if (!CollectionUtils.isEmptyList(jalveDorStakes)) {
            editor.putString("jalveDorStakes", JsonUtils.toJson(jalveDorStakes));
        } else {
            editor.remove("jalveDorStakes");
        }
        editor.apply();
    }

    public static List<Stake> getJalveDorStakes() {
        TypeReference<List<Stake>> typeToken = new TypeReference<List<Stake>>() {
        };
        // The list is written through JsonUtils but read back with a fresh Jackson ObjectMapper,
        // and the TypeReference keeps the Stake element type.
        ObjectMapper mapper = new ObjectMapper();
        try {
            String jalveDorJson = preferences.getString("jalveDorStakes", null);
            if (!TextUtils.isEmpty(jalveDorJson)) {
                return mapper.readValue(jalveDorJson, typeToken);
            }
        } catch (JsonProcessingException | JsonSyntaxException e) {
            // Dropping an unreadable entry makes the next read return null at once instead of
            // failing again.
            preferences.edit().remove("jalveDorStakes").apply();
        }
        // Null covers a missing, empty or unreadable entry.
        return null;
    }

    public static void setShowNotes(boolean showNotes) {
        preferences.edit().putBoolean("show_notes", showNotes).apply();
    }

    public static boolean isShowNotes() {
        return preferences.getBoolean("show_notes", false);
    }

    private static void saveUniqueId(String uniqueId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("unique_id", uniqueId);
        editor.apply();
    }

    @NonNull
    public static String getUniqueId() {
        // The id is created lazily on the first call as android- plus a random UUID and saved, so
        // every later call returns the same id until the app's data is cleared.
        String uniqueId = preferences.getString("unique_id", null);
        if (uniqueId == null) {
            uniqueId = "android-"+ UUID.randomUUID().toString();
            saveUniqueId(uniqueId);
        }
        return uniqueId;
    }

    public static boolean isCustomFavoriteAmount() {
        // Until the key is set, the default comes from OddsCalculator.isEnoughBets(), which is
        // evaluated on each call.
        return preferences.getBoolean("custom_favorite_amount", OddsCalculator.isEnoughBets());
    }

    public static void setCustomFavoriteAmount(boolean isEnoughBets) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("custom_favorite_amount", isEnoughBets);
            editor.apply();
    }

    @NonNull
    static <K, V> Map<K, V> getFavoriteBets() {
        String bets = preferences.getString("static_favorite_bets_key",
                null);

        // A missing entry, or JSON that JsonUtils turns into null, gives a new empty HashMap, so
        // callers never receive null.
        if (bets == null) {
            return new HashMap<>();
        }

        Map<K, V> favoriteBets =
                JsonUtils.fromJsonType(bets, new TypeReference<Map<K, V>>() {
                });
        return favoriteBets == null ? new HashMap<>() : favoriteBets;
    }

    static <K, V> void saveFavoriteBets(Map<K, V> favoriteBets) {
        // Written with org.json's JSONObject and read back with JsonUtils in getFavoriteBets.
        JSONObject jsonObject = new JSONObject(favoriteBets);
        String jsonString = jsonObject.toString();

        preferences.edit()
                .putString("static_favorite_bets_key",
                        jsonString).apply();
    }

    @NonNull
    public static BetData getQuickBet() {
        BetData betData = new BetData();
        // Defaults are a stake of String.valueOf(50f), which is the text 50.0, with quick bet off
        // and tournament off.
        final String stakeAmount = preferences.getString("quick_bet_stake_amount",
                String.valueOf(50f));
        final boolean active = preferences.getBoolean("quick_bet_on", false);
        betData.setStakeAmount(stakeAmount);
        betData.setQuickBetOn(active);
        // saveQuickBet does not write the language id; it always comes from the current language
        // key.
        betData.setLanguageId(getLanguageId());
        betData.setTournament(preferences.getBoolean("quick_bet_tournament", false));
        return betData;
    }

    public static void saveQuickBet(@NonNull BetData betData) {
        SharedPreferences.Editor editor = preferences.edit();
        // Only the stake, the on flag and the tournament flag are stored, and all three are
        // committed together in one apply.
        editor.putString("quick_bet_stake_amount", betData.getStakeAmount());
        editor.putBoolean("quick_bet_on", betData.isQuickBetOn());
        editor.putBoolean("quick_bet_tournament", betData.isTournament());
        editor.apply();
    }

}
