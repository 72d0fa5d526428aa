/*
 * Collects an event's parameters in one Bundle through a fluent Builder and gives that Bundle to
 * AnalyticsEvents. The Builder creates its EventParams up front, and every setter writes straight
 * into that object's Bundle, so build returns the same instance the setters filled, with no copy.
 * Each setter stores under one fixed key with a typed put: strings, doubles, longs and booleans,
 * plus a stake list joined into one string. Keys never set are absent from the Bundle, so the
 * services receive only the parameters a caller chose. The Activity is held next to the Bundle and
 * is not itself sent.
 */
package analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The parameters of one analytics event, built with {@link #newBuilder()}. Every value set is
 * kept under its parameter name in a Bundle that AnalyticsEvents hands to Firebase Analytics and
 * AppsFlyer; screen views also carry the Activity they happened in.
 */
public final class EventParams {

    /**
     * Parameter keys, sent verbatim as parameter names to both services;
     * AnalyticsEvents.logScreenView also reads SCREEN_NAME and SEARCH_KEY back.
     */
    public static final String SCREEN_NAME = "screen_name";
    public static final String SEARCH_KEY = "search_key";
    public static final String SELECTED_STATUS = "selected_status";
    public static final String BET_AMOUNT = "bet_amount";
    public static final String AMOUNT = "amount";
    public static final String TRANSFER_AMOUNT = "transfer_amount";
    public static final String WIN_AMOUNT = "win_amount";
    public static final String DOUBLE_DOOBLE_FACTOR = "double_dooble_factor";
    public static final String FROM_DATE = "from_date";
    public static final String TO_DATE = "to_date";
    public static final String END_DATE = "end_date";
    public static final String STATUS = "status";
    public static final String PERIOD = "period";
    public static final String WIN_TYPE_ID = "win_type_id";
    public static final String JACKPOT = "jackpot";
    public static final String SPLIT = "split";
    public static final String TRANSFER_TO = "transfer_to";
    public static final String TRANSFER_FROM = "transfer_from";
    public static final String LOGIN_OPTION = "login_option";
    public static final String SPORT_NAME = "sport_name";
    public static final String SPORT_GID = "sport_gid";
    public static final String TOURNAMENT_NAME = "tournament_name";
    public static final String TOURNAMENT_ID = "tournament_id";
    public static final String POSITION = "position";
    public static final String LIVE = "live";
    public static final String IS_FAVORITE = "is_favorite";
    public static final String FILTER_TYPE = "filter_type";
    public static final String MATCH_ID = "match_id";
    public static final String EVENT_NAME = "event_name";
    public static final String EVENT_ID = "event_id";
    public static final String WITHDRAW_METHOD = "withdraw_method";
    public static final String DEPOSIT_METHOD = "deposit_method";
    public static final String QUICK_BET_FROM_LONG_PRESS = "quick_bet_from_long_press";
    public static final String SELECTED_STAKES = "selected_stakes";
    public static final String IS_MATCH = "is_match";
    public static final String IS_TOURNAMENT = "is_tournament";
    public static final String BET_FROM_HOME = "bet_from_home";
    public static final String FROM_HOME = "from_home";
    public static final String FROM_QUICK_BET = "from_quick_bet";

    /**
     * Created once per EventParams and never replaced; only the nested Builder writes to it.
     */
    @NonNull
    private final Bundle bundle = new Bundle();
    /**
     * Read only by AnalyticsEvents.logScreenView, for its class name; it is kept outside the
     * Bundle, so it is never sent.
     */
    @Nullable
    private Activity activity;

    /**
     * Private, so instances come only from the Builder.
     */
    private EventParams() {
    }

    /**
     * Each call gives a fresh Builder with its own EventParams; reusing one Builder keeps adding
     * to the same object.
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The values set, by parameter name.
     */
    @NonNull
    public Bundle getBundle() {
        // Returns the live Bundle, not a copy: a change made through it shows in every later read,
        // which is why logScreenView and logSearchKey copy it first.
        return bundle;
    }

    @Nullable
    public Activity getActivity() {
        return activity;
    }

    @Nullable
    public String getString(@NonNull String key) {
        // Null when the key was never set, was set to null, or holds a non-string value such as
        // the double under BET_AMOUNT.
        return bundle.getString(key);
    }

    public static final class Builder {
        /**
         * Created when the Builder is; every setter changes this one object.
         */
        private final EventParams params = new EventParams();

        private Builder() {
        }

        @NonNull
        public Builder setScreenName(String value) {
            // Setting the same key again overwrites the earlier value, so the last call wins; this
            // holds for every setter.
            params.bundle.putString(SCREEN_NAME, value);
            return this;
        }

        @NonNull
        public Builder setSearchKey(String value) {
            params.bundle.putString(SEARCH_KEY, value);
            return this;
        }

        @NonNull
        public Builder setSelectedStatus(String value) {
            params.bundle.putString(SELECTED_STATUS, value);
            return this;
        }

        @NonNull
        public Builder setActivity(Activity activity) {
            // Replaces any earlier activity; null is allowed and makes logScreenView leave out the
            // screen class.
            params.activity = activity;
            return this;
        }

        @NonNull
        public Builder setBetAmount(double value) {
            // Stored as a double, so the services get a number; if the setter is never called the
            // key is left out instead of sending 0.
            params.bundle.putDouble(BET_AMOUNT, value);
            return this;
        }

        @NonNull
        public Builder setAmount(double value) {
            params.bundle.putDouble(AMOUNT, value);
            return this;
        }

        @NonNull
        public Builder setTransferAmount(double value) {
            params.bundle.putDouble(TRANSFER_AMOUNT, value);
            return this;
        }

        @NonNull
        public Builder setWinAmount(double value) {
            params.bundle.putDouble(WIN_AMOUNT, value);
            return this;
        }

        @NonNull
        public Builder setDoubleDoobleFactor(double value) {
            params.bundle.putDouble(DOUBLE_DOOBLE_FACTOR, value);
            return this;
        }

        @NonNull
        public Builder setFromDate(String value) {
            params.bundle.putString(FROM_DATE, value);
            return this;
        }

        @NonNull
        public Builder setToDate(String value) {
            params.bundle.putString(TO_DATE, value);
            return this;
        }

        @NonNull
        public Builder setEndDate(String value) {
            params.bundle.putString(END_DATE, value);
            return this;
        }

        @NonNull
        public Builder setStatus(String value) {
            params.bundle.putString(STATUS, value);
            return this;
        }

        @NonNull
        public Builder setPeriod(String value) {
            params.bundle.putString(PERIOD, value);
            return this;
        }

        @NonNull
        public Builder setWinTypeId(long value) {
            // Longs stay longs in the Bundle and in the map AnalyticsEvents builds for AppsFlyer.
            params.bundle.putLong(WIN_TYPE_ID, value);
            return this;
        }

        @NonNull
        public Builder setJackpot(boolean value) {
            params.bundle.putBoolean(JACKPOT, value);
            return this;
        }

        @NonNull
        public Builder setSplit(boolean value) {
            params.bundle.putBoolean(SPLIT, value);
            return this;
        }

        @NonNull
        public Builder setTransferTo(String value) {
            params.bundle.putString(TRANSFER_TO, value);
            return this;
        }

        @NonNull
        public Builder setTransferFrom(String value) {
            params.bundle.putString(TRANSFER_FROM, value);
            return this;
        }

        @NonNull
        public Builder setLoginOption(String value) {
            params.bundle.putString(LOGIN_OPTION, value);
            return this;
        }

        @NonNull
        public Builder setSportName(String value) {
            params.bundle.putString(SPORT_NAME, value);
            return this;
        }

        @NonNull
        public Builder setSportGid(String value) {
            params.bundle.putString(SPORT_GID, value);
            return this;
        }

        @NonNull
        public Builder setTournamentName(String value) {
            params.bundle.putString(TOURNAMENT_NAME, value);
            return this;
        }

        @NonNull
        public Builder setTournamentId(long value) {
            params.bundle.putLong(TOURNAMENT_ID, value);
            return this;
        }

        @NonNull
        public Builder setPosition(long value) {
            params.bundle.putLong(POSITION, value);
            return this;
        }

        @NonNull
        public Builder setLive(boolean value) {
            params.bundle.putBoolean(LIVE, value);
            return this;
        }

        @NonNull
        public Builder setIsFavorite(boolean value) {
            params.bundle.putBoolean(IS_FAVORITE, value);
            return this;
        }

        @NonNull
        public Builder setFilterType(long value) {
            params.bundle.putLong(FILTER_TYPE, value);
            return this;
        }

        @NonNull
        public Builder setMatchId(long value) {
            params.bundle.putLong(MATCH_ID, value);
            return this;
        }

        @NonNull
        public Builder setEventName(String value) {
            params.bundle.putString(EVENT_NAME, value);
            return this;
        }

        @NonNull
        public Builder setEventId(long value) {
            params.bundle.putLong(EVENT_ID, value);
            return this;
        }

        @NonNull
        public Builder setWithdrawEventName(String value) {
            params.bundle.putString(WITHDRAW_METHOD, value);
            return this;
        }

        @NonNull
        public Builder setDepositEventName(String value) {
            params.bundle.putString(DEPOSIT_METHOD, value);
            return this;
        }

        @NonNull
        public Builder setQuickBetFromLongPress(boolean value) {
            params.bundle.putBoolean(QUICK_BET_FROM_LONG_PRESS, value);
            return this;
        }

        @NonNull
        public Builder setSelectedStakes(List<String> value) {
            // Joins with commas and no spaces: ["1", "X", "2"] gives "1,X,2", an empty list gives
            // an empty string, and null stores the key with a null value.
            params.bundle.putString(SELECTED_STAKES, value == null ? null : TextUtils.join(",", value));
            return this;
        }

        @NonNull
        public Builder setIsMatch(boolean value) {
            params.bundle.putBoolean(IS_MATCH, value);
            return this;
        }

        @NonNull
        public Builder setIsTournament(boolean value) {
            params.bundle.putBoolean(IS_TOURNAMENT, value);
            return this;
        }

        @NonNull
        public Builder setBetFromHome(boolean value) {
            params.bundle.putBoolean(BET_FROM_HOME, value);
            return this;
        }

        /**
         * Whether a stake of the bet was picked on the home page.
         */
        @NonNull
        public Builder setFromHome(boolean value) {
            params.bundle.putBoolean(FROM_HOME, value);
            return this;
        }

        @NonNull
        public Builder setFromQuickBet(boolean value) {
            params.bundle.putBoolean(FROM_QUICK_BET, value);
            return this;
        }

        @NonNull
        public EventParams build() {
            // Returns the Builder's own instance, so setters called after build still change the
            // returned params, and a second build returns the same object.
            return params;
        }
    }
}
