/*
 * Static queries over the session's current user data and general config, plus routing of the sync
 * login dialogs and logout. Each query reads SessionState.getInstance() afresh on every call, so
 * it always sees the latest user data or config. Most return false, or a fixed default, when the
 * user data, its settings or the config is null, so they are usable before login or before the
 * config loads. showSyncDialog combines the sync-status checks to pick one fragment. logout tears
 * down the live data, session, stored device account and caches, then signals the callback once.
 */
package app.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selvetia.totogaming.application.authentication.onelogin.CreateNewPasswordFragment;
import com.selvetia.totogaming.model.enums.ClientStatusType;
import com.selvetia.totogaming.model.enums.UserSyncStatus;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import app.betting.AppLiveData;
import app.betting.SportTreeRepository;
import app.betting.SessionState;
import login.LoginFragment;
import app.socket.JackpotClient;
import app.account.LogoutCallback;

public class AccountHelper {

    /**
     * True only when user data is loaded and reports betshop verification; with no user data it is
     * false, like the other verification checks below.
     */
    public static boolean isVerifiedInBetshop() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isVerifiedInBetshop();
    }

    public static boolean isMobileVerified() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isMobileVerified();
    }

    public static boolean isEmailVerified() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isEmailVerified();
    }

    public static boolean isDocumentVerified() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isDocumentVerified();
    }

    /**
     * Holds only for an unsynced user whose status is LOGIN_IS_MATCH or LOGIN_EXISTS; a synced
     * user yields false whatever the status. showSyncDialog uses it to open
     * CreateNewPasswordFragment, but only after isSyncStatusThree has not matched.
     */
    public static boolean isSyncRetryRequired() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && !userData.isUserSynced() && (userData.getSyncStatus() == UserSyncStatus.LOGIN_IS_MATCH || userData.getSyncStatus() == UserSyncStatus.LOGIN_EXISTS);
    }

    /**
     * Narrower than isSyncRetryRequired because it accepts only LOGIN_EXISTS, so any user matching
     * here also matches that method.
     */
    public static boolean isSyncStatusFour() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && !userData.isUserSynced() && userData.getSyncStatus() == UserSyncStatus.LOGIN_EXISTS;
    }

    /**
     * Only field index 1 is checked; any other index returns false without reading the birth date.
     * For index 1, the birth date must be non-null and contain the fixed literal. The user data is
     * read through the singleton on each access rather than held in a local.
     */
    public static boolean isDefaultBirthDate(int indexEdt) {
        return SessionState.getInstance().getUserData() != null && indexEdt == 1 && SessionState.getInstance().getUserData().getBirthDate() != null && SessionState.getInstance().getUserData().getBirthDate().contains("1800-01-01");
    }

    public static boolean isBetGeneratorAllowed() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isBetGeneratorAllowedForUser();
    }

    @SuppressLint("CheckResult")
    public static void checkLanguage() {
        UserData data = SessionState.getInstance().getUserData();
        if (data != null && data.getLanguageIsoCode() != null) {
            data.getLanguageIsoCode().contains(SessionState.getInstance().getLanguage());
        }
    }

    /**
     * False when no user data is loaded, so a guest is never routed to a forced password change.
     */
    public static boolean isPasswordChangeRequired() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isPasswordChangeRequired();
    }

    /**
     * False until the general config is loaded, which also makes requiresIdentification false for
     * every status.
     */
    public static boolean hasNewCupis() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.getNewCupis();
    }

    /**
     * Accepts LOGIN_NOT_EXISTS and LOGIN_IS_MATCH, so it overlaps isSyncRetryRequired on
     * LOGIN_IS_MATCH. A synced user always yields false.
     */
    public static boolean isSyncLoginOrRetry() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && !userData.isUserSynced() && (userData.getSyncStatus() == UserSyncStatus.LOGIN_NOT_EXISTS || userData.getSyncStatus() == UserSyncStatus.LOGIN_IS_MATCH);
    }

    /**
     * Checked first by showSyncDialog, so an unsynced LOGIN_NOT_EXISTS user gets the login screen
     * rather than the new-password screen.
     */
    public static boolean isSyncStatusThree() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && !userData.isUserSynced() && userData.getSyncStatus() == UserSyncStatus.LOGIN_NOT_EXISTS;
    }

    /**
     * Adds at most one fragment into R.id.container_login and reports whether it did. The order
     * matters: LOGIN_NOT_EXISTS leads to LoginFragment, and LOGIN_IS_MATCH or LOGIN_EXISTS lead to
     * CreateNewPasswordFragment. A synced user, or any other status, adds nothing and returns
     * false, leaving the caller to continue its own flow.
     */
    public static boolean showSyncDialog(FragmentManager fragmentManager) {
        if(isSyncStatusThree()) {
            FragmentNavigator.addFragment(LoginFragment.newInstance(), fragmentManager, R.id.container_login, false);
            return true;
        }
        if(isSyncRetryRequired()) {
            FragmentNavigator.addFragment(CreateNewPasswordFragment.newInstance(), fragmentManager, R.id.container_login, false);
            return true;
        }
        return false;
    }

    /**
     * Hands the user data with its just replaced settings to the observers.
     */
    public static void updateUserSettings() {
        // Uses postValue, so it may be called off the main thread; several posts before the main
        // thread runs reach observers as a single update. Observers receive the same UserData
        // reference held in SessionState.
        AppLiveData.getInstance().getUserData().postValue(SessionState.getInstance().getUserData());
    }

    /**
     * Whether the client status calls for the identification form whatever the server's form
     * flag says: with the new CUPIS identification every status but identified (3) does.
     */
    public static boolean requiresIdentification(int status) {
        // Example: with hasNewCupis true, status SUCCESS gives false and any other value gives
        // true. With hasNewCupis false, or no config loaded, every status gives false.
        return hasNewCupis() && status != ClientStatusType.SUCCESS;
    }

    /**
     * True when either select-bet or a tournament interval is on. Both of those checks also
     * require SessionState.isGuestLoggedIn().
     */
    public static boolean hasActiveBetMode() {
        return isSelectBetEnabled() || isTournamentIntervalSet();
    }

    /**
     * A single non-empty bound is enough; a start set with an empty end still counts.
     * TextUtils.isEmpty treats null and "" alike, so a missing bound and a blank bound behave the
     * same.
     */
    public static boolean isTournamentIntervalSet() {
        UserData userData = SessionState.getInstance().getUserData();
        return SessionState.getInstance().isGuestLoggedIn() && userData != null && userData.getUserSettings() != null &&
                (!TextUtils.isEmpty(userData.getUserSettings().getTournamentIntervalStart()) || !TextUtils.isEmpty(userData.getUserSettings().getTournamentIntervalEnd()));
    }

    /**
     * Requires isGuestLoggedIn as well as the user setting. isMivoLiaTournamentEnabled, by
     * contrast, reads only the settings.
     */
    public static boolean isSelectBetEnabled() {
        UserData userData = SessionState.getInstance().getUserData();
        return SessionState.getInstance().isGuestLoggedIn() &&
                userData != null && userData.getUserSettings() != null && userData.getUserSettings().isSelectBet();
    }

    public static boolean isTournamentEnabled() {
        UserData userData = SessionState.getInstance().getUserData();
        return SessionState.getInstance().isGuestLoggedIn() &&
                userData != null && userData.getUserSettings() != null && userData.getUserSettings().isTournamentEnabledForUser();
    }

    /**
     * Either channel suffices; both unverified, or no user data, gives false.
     */
    public static boolean isVerifiedMobileOrEmail() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && (userData.isMobileVerified() || userData.isEmailVerified());
    }

    /**
     * Only the presence of the live chat value is checked, not its content.
     */
    public static boolean hasLiveChat() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.getLiveChat() != null;
    }

    public static boolean hasCallBack() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.getHasCallBack();
    }

    public static boolean isFriendToFriend() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.isFriendToFriend();
    }

    public static boolean isGroupStagePromo() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.isGroupStagePromo();
    }

    public static boolean isKickAndWin() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.isKickAndWin();
    }

    public static boolean isSportNRoll() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.isSportNRoll();
    }

    /**
     * Same null fallback as the one-line queries: missing user data or settings gives false.
     */
    public static boolean isPartialCashoutEnabled() {
        UserData data = SessionState.getInstance().getUserData();
        if (data != null && data.getUserSettings() != null)
            return data.getUserSettings().isPartialCashout();
        else return false;
    }

    public static boolean isPlatBonusEnabled() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.isPlatBonusEnable();
    }

    /**
     * Returns 0.0 when the user data or its settings are missing.
     */
    public static double getMinBetAmount() {
        UserData userData = SessionState.getInstance().getUserData();
        if (userData != null) {
            UserSettings userSettings = userData.getUserSettings();
            if (userSettings != null) {
                return userSettings.getMinBetAmount();
            }
        }
        return 0.0;
    }

    /**
     * Falls back to 10000, not zero, when the user data or its settings are missing.
     */
    public static int getMultiBetMaxTotalOdd() {
        UserData userData = SessionState.getInstance().getUserData();
        if (userData != null) {
            UserSettings userSettings = userData.getUserSettings();
            if (userSettings != null) {
                return userSettings.getMultiBetMaxTotalOdd();
            }
        }
        return 10000;
    }

    public static boolean isMultipleSingleBetsAllowed() {
        UserData data = SessionState.getInstance().getUserData();
        if (data != null && data.getUserSettings() != null) {
            return data.getUserSettings().isMultipleSingleBetsAllowed();
        }
        else return false;
    }

    public static boolean isAcceptHigherOddsChanges() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.isAcceptHigherOddsChanges();
    }

    public static boolean isMivoLiaTournamentEnabled() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.getUserSettings() != null && userData.getUserSettings().isMivoLiaTournamentEnabled();
    }

    public static boolean hasSupportCallNumber() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.getSupportCallNumber() != null;
    }

    /**
     * False until the general config loads, so maintenance cannot be reported before then.
     */
    public static boolean isMaintenance() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isMaintenance();
    }

    /**
     * False with no user data. Otherwise, any currency short name other than exactly "EUR" counts,
     * including null, because equals is called on the literal.
     */
    public static boolean isNonEurCurrency() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && !"EUR".equals(SessionState.getInstance().getUserData().getCurrencyShortName());
    }

    public static boolean isShareBetEnabled() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShareBet();
    }

    public static boolean isShareJalveDorEnabled() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShareJalveDor();
    }

    public static boolean canShowGoToCasino() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShowGoToCasinoBtn();
    }

    /**
     * Both the isGuestLoggedIn state and the config flag must hold. The config is read even when
     * the first is false.
     */
    public static boolean shouldShowNotificationHistory() {
        boolean isGuestLoggedIn = SessionState.getInstance().isGuestLoggedIn();
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        boolean showNotificationHistory = generalConfig != null && generalConfig.showNotificationHistory();
        return isGuestLoggedIn && showNotificationHistory;
    }

    public static boolean isShowJackpot() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isShowJackPot();
    }

    public static boolean isOnlineChatEnabled() {
        UserData userData = SessionState.getInstance().getUserData();
        return userData != null && userData.getUserSettings() != null && userData.getUserSettings().isOnlineChatEnabled();
    }

    /**
     * False with no user data. Otherwise true if any item is outstanding: email or mobile
     * verification when R.bool.my_profile_show_verify_email is set, or document verification when
     * canAttachDocuments allows uploads.
     */
    public static boolean shouldShowVerifyPrompt(Context context) {
        UserData userData = SessionState.getInstance().getUserData();
        if (userData == null) return false;
        return (context.getResources().getBoolean(R.bool.my_profile_show_verify_email) && !userData.isEmailVerified()) ||
                (context.getResources().getBoolean(R.bool.my_profile_show_verify_email) && !userData.isMobileVerified()) ||
                (canAttachDocuments() && !userData.isDocumentVerified());
    }

    public static boolean canAttachDocuments() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.isAllowAttachDocuments();
    }

    /**
     * Clears state in a fixed order. The token and user-data LiveData use setValue, so this must
     * run on the main thread. Guest mode is set to -1, and the session user data and stored login
     * prefs are cleared. The callback fires exactly one way: from the AccountManager removal
     * callback, or directly when no account of this type exists. The cache and jackpot resets are
     * not deferred until the removal finishes.
     */
    public static void logout(@NonNull AppCompatActivity activity, @NonNull LogoutCallback cancel) {
        AppLiveData.getInstance().getUserToken().setValue(null);
        SessionState sessionManager = SessionState.getInstance();
        sessionManager.setGuestMode(activity, -1);
        sessionManager.setUserData(null);
        sessionManager.clearLoginPrefs(activity);
        AppLiveData.getInstance().getUserData().setValue(null);

        // Records whether an account removal was started, which decides whether the callback is
        // left to the removal handler or called directly below.
        boolean hasAccount = false;

        AccountManager manager = AccountManager.get(activity);

        // Only the first account of this type is handled; any further accounts stay registered.
        Account[] accounts = manager.getAccountsByType("com.xlivebet.sport");
        if (accounts.length > 0) {
            // The password is cleared before the asynchronous removal, so it is gone even while
            // removal is pending. API 22+ uses the removeAccount overload that takes the Activity;
            // older versions use the boolean-result overload. Both deliver to a Handler on the
            // calling thread.
            Account account = accounts[0];
            // remove password from account
            manager.clearPassword(account);

            // remove account from AccountManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                manager.removeAccount(account, activity, accountManagerFuture -> onAccountRemoved(cancel, accountManagerFuture), new Handler());
            else
                manager.removeAccount(account, accountManagerFuture -> onAccountRemovedLegacy(cancel, accountManagerFuture), new Handler());
            hasAccount = true;
        }

        if (!hasAccount) {
            cancel.onLogout();
        }

        SessionState.getInstance().setUserData(null);
        // Clears the sport tree cache and resets the jackpot client, so neither singleton keeps
        // data from the logged-out session.
        SportTreeRepository.getInstance().clearCache();

        JackpotClient.getInstance().reset();
    }

    /**
     * The future's Boolean result is not read; onLogout runs as soon as the removal reports back.
     */
    private static void onAccountRemovedLegacy(LogoutCallback cancel, AccountManagerFuture accountManagerFuture) {
        cancel.onLogout();
    }

    /**
     * Counterpart of the legacy handler for the API 22+ overload, whose future carries a Bundle;
     * that result is likewise ignored.
     */
    private static void onAccountRemoved(LogoutCallback cancel, AccountManagerFuture accountManagerFuture) {
        cancel.onLogout();
    }

    /**
     * Returns null, never "", when the config, its urls or the live-score value is missing or
     * empty, so callers need to test only for null.
     */
    public static String getLiveScoreUrl() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        return config != null && config.getUrls() != null && !TextUtils.isEmpty(config.getUrls().getLiveScore())
                ? config.getUrls().getLiveScore()
                : null;
    }
}
