/*
 * Sends named events, each with an optional Bundle of parameters, to Firebase Analytics and
 * AppsFlyer through static methods. initialize stores the application context and the Firebase
 * instance in static fields. Every path through the central log(String, Bundle) checks both fields
 * and drops the event while either is null. The public methods pick an event name, either a
 * constant here or a Firebase standard name, and pass the EventParams bundle, a copy with standard
 * parameters added, or nothing. AppsFlyer gets the same name with the bundle flattened by toMap.
 * logUserLogin, logRegistration and logBalance call the services directly and use their own names
 * and checks.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's analytics events to Firebase Analytics and to AppsFlyer. initialize must run
 * first (MainApplication.onCreate); until then events are dropped.
 */
public final class AnalyticsEvents {

    /**
     * Event names, sent unchanged as the event name to both services, so renaming a constant
     * changes what both services record.
     */
    static final String ADD_TO_FAVORITE = "add_to_favorite";
    static final String ANDROID_TRANSFER = "android_transfer";
    static final String BALANCE = "balance";
    static final String BET_SUCCESS = "bet_success";
    static final String CASINO_CLICK = "casino_click";
    static final String DEPOSIT_SUCCESS = "deposit_success";
    static final String DOUBLE_DOOBLE = "double_dooble";
    static final String ENTER_CHEQUE_REDACT = "enter_cheque_redact";
    static final String EVTAVIO_FILTER = "evtavio_filter";
    static final String GUEST_MODE = "guest_mode";
    static final String LIVE_CHAT_CLICK = "live_chat_click";
    static final String LIVE_TV_FULL_SCREEN = "live_tv_full_screen";
    static final String LIVE_TV_PIN_MODE = "live_tv_pin_mode";
    static final String LOGIN_OPTION_CHOOSE = "login_option_choose";
    static final String MATCH_ADDED_TO_CALENDAR = "match_added_to_calendar";
    static final String OPEN_CALENDAR_PAGE = "open_calendar_page";
    static final String OPEN_RESULT_PAGE = "open_result_page";
    static final String OPEN_SPORT_TOURNAMENT_PAGE = "open_sport_tournament_page";
    static final String OPEN_STATISTIC_PAGE = "open_statistic_page";
    static final String PLACE_BET_SUCCESS = "place_bet_success";
    static final String PREMATCH_TIME_FILTER_CLICK = "prematch_time_filter_click";
    static final String PRINEVEX_WIN = "prinevex_win";
    static final String REPEAT_LAST_BET = "repeat_last_bet";
    static final String SELECT_STAKE_FROM_STATISTIC = "select_stake_from_statistic";
    static final String SPORT_TO_CASINO_TRANSFER = "sport_to_casino_transfer";
    static final String WITHDRAW_CANCEL = "withdraw_cancel";

    /**
     * The application context rather than the caller's, so this static field never keeps an
     * Activity alive; AppsFlyer's logEvent needs a context on every call.
     */
    @Nullable
    private static Context appContext;
    @Nullable
    private static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsEvents() {
    }

    /**
     * Can be called again, and each call replaces both fields. logRegistration and logBalance call
     * it themselves while the Firebase field is still null.
     */
    public static void initialize(@NonNull Context context) {
        appContext = context.getApplicationContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
    }

    /**
     * Sends one event with its parameters to both services.
     */
    static void log(@NonNull String event, @Nullable Bundle params) {
        // initialize sets both fields together, so either being null means it has not run; the
        // event is lost, not queued.
        if (firebaseAnalytics == null || appContext == null) {
            return;
        }
        firebaseAnalytics.logEvent(event, params);
        // AppsFlyer takes a map instead of a Bundle; a null params gives an empty map, never null.
        AppsFlyerLib.getInstance().logEvent(appContext, event, toMap(params));
    }

    /**
     * Copies every entry and keeps each value's boxed type: a putDouble value becomes a Double,
     * putLong a Long, putBoolean a Boolean, and a key stored with null keeps a null value.
     * Example: a bundle with amount=25.0 and live=true gives {amount=25.0, live=true}.
     */
    @NonNull
    static Map<String, Object> toMap(@Nullable Bundle params) {
        Map<String, Object> values = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                values.put(key, params.get(key));
            }
        }
        return values;
    }

    /**
     * Sends the EventParams' own Bundle as it is; its Activity is not used here.
     */
    private static void log(@NonNull String event, @NonNull EventParams params) {
        log(event, params.getBundle());
    }

    /**
     * Firebase receives null parameters while AppsFlyer receives an empty map.
     */
    private static void log(@NonNull String event) {
        log(event, (Bundle) null);
    }

    public static void logScreenView(@NonNull EventParams params) {
        // Works on a copy, so the two standard keys added below do not change the caller's
        // EventParams bundle.
        Bundle bundle = new Bundle(params.getBundle());
        // The screen name falls back to the search key; if neither is set, the standard screen
        // name parameter is put with a null value.
        String screen = params.getString(EventParams.SCREEN_NAME);
        if (screen == null) {
            screen = params.getString(EventParams.SEARCH_KEY);
        }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        // Only the class's simple name is sent, e.g. a class a.b.HomeActivity gives
        // "HomeActivity".
        if (params.getActivity() != null) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,
                    params.getActivity().getClass().getSimpleName());
        }
        log(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void logSearchKey(@NonNull EventParams params) {
        // A copy again, so the standard search term parameter is added without touching the
        // caller's bundle.
        Bundle bundle = new Bundle(params.getBundle());
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, params.getString(EventParams.SELECTED_STATUS));
        log(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * Sends Firebase's standard login name to both services, AppsFlyer included, unlike
     * logUserLogin.
     */
    public static void logLogin() {
        log(FirebaseAnalytics.Event.LOGIN);
    }

    /**
     * Sends Firebase's login name to Firebase and AppsFlyer's own login event type to AppsFlyer,
     * with no parameters; like log, it drops the event before initialize.
     */
    public static void logUserLogin() {
        if (appContext != null && firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null);
            AppsFlyerLib.getInstance().logEvent(appContext, AFInAppEventType.LOGIN, new HashMap<>());
        }
    }

    /**
     * A completed registration; AppsFlyer gets the phone number as the registration method.
     */
    public static void logRegistration(@NonNull Context context, @Nullable String mobileNumber) {
        // Initializes on demand so a registration is not lost before initialize runs; the context
        // passed here then becomes the stored one.
        if (firebaseAnalytics == null) {
            initialize(context);
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "phone");
        // Goes to Firebase directly, so the Firebase event carries only the method, never the
        // phone number.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        Map<String, Object> values = new HashMap<>();
        values.put(AFInAppEventParameterName.REGISTRATION_METHOD, "phone");
        // Without a number the AppsFlyer event still goes out, only without the customer user id.
        if (mobileNumber != null) {
            values.put(AFInAppEventParameterName.CUSTOMER_USER_ID, mobileNumber);
        }
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), AFInAppEventType.COMPLETE_REGISTRATION, values);
    }

    /**
     * The user's balance, also kept as a Firebase user property.
     */
    public static void logBalance(@NonNull Context context, double balance) {
        // After this on-demand initialize both fields are set, so the log call below is not
        // dropped.
        if (firebaseAnalytics == null) {
            initialize(context);
        }
        // The user property holds the balance as decimal text, e.g. 1500.0 becomes "1500.0"; the
        // event below carries the number itself as its value.
        firebaseAnalytics.setUserProperty(BALANCE, String.valueOf(balance));
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, balance);
        log(BALANCE, bundle);
    }

    public static void logGuestMode() {
        log(GUEST_MODE);
    }

    public static void logLoginOptionChoose(@NonNull EventParams params) {
        log(LOGIN_OPTION_CHOOSE, params);
    }

    public static void logAddToFavorite(@NonNull EventParams params) {
        log(ADD_TO_FAVORITE, params);
    }

    public static void logPlaceBetSuccess(@NonNull EventParams params) {
        log(PLACE_BET_SUCCESS, params);
    }

    public static void logBetSuccess(@NonNull EventParams params) {
        log(BET_SUCCESS, params);
    }

    public static void logRepeatLastBet(@NonNull EventParams params) {
        log(REPEAT_LAST_BET, params);
    }

    public static void logDoubleDoobleEvent(@NonNull EventParams params) {
        log(DOUBLE_DOOBLE, params);
    }

    public static void logDepositSuccess(@NonNull EventParams params) {
        log(DEPOSIT_SUCCESS, params);
    }

    public static void logWithdrawCancel(@NonNull EventParams params) {
        log(WITHDRAW_CANCEL, params);
    }

    public static void logAndroidTransfer(@NonNull EventParams params) {
        log(ANDROID_TRANSFER, params);
    }

    public static void logSportToCasinoTransfer(@NonNull EventParams params) {
        log(SPORT_TO_CASINO_TRANSFER, params);
    }

    public static void logPrineVexWin(@NonNull EventParams params) {
        log(PRINEVEX_WIN, params);
    }

    public static void logEvtaVioFilter(@NonNull EventParams params) {
        log(EVTAVIO_FILTER, params);
    }

    public static void logPrematchTimeFilterClick(@NonNull EventParams params) {
        log(PREMATCH_TIME_FILTER_CLICK, params);
    }

    public static void logLiveTvFullScreen(@NonNull EventParams params) {
        log(LIVE_TV_FULL_SCREEN, params);
    }

    public static void logLiveTvPinMode(@NonNull EventParams params) {
        log(LIVE_TV_PIN_MODE, params);
    }

    public static void logCasinoClick() {
        log(CASINO_CLICK);
    }

    public static void logLiveChatClick() {
        log(LIVE_CHAT_CLICK);
    }

    public static void logEnterChequeRedact() {
        log(ENTER_CHEQUE_REDACT);
    }

    public static void logMatchAddedToCalendar() {
        log(MATCH_ADDED_TO_CALENDAR);
    }

    public static void logOpenCalendarPage() {
        log(OPEN_CALENDAR_PAGE);
    }

    public static void logOpenResultPage() {
        log(OPEN_RESULT_PAGE);
    }

    public static void logOpenSportTournamentPage() {
        log(OPEN_SPORT_TOURNAMENT_PAGE);
    }

    public static void logOpenStatisticPage() {
        log(OPEN_STATISTIC_PAGE);
    }

    public static void logSelectStakeFromStatistic() {
        log(SELECT_STAKE_FROM_STATISTIC);
    }
}
