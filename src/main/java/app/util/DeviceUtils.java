/*
 * Static helpers for device and platform queries, fixed build flags, support dialing and loading
 * of the translation table. Most methods are independent one-shot lookups through system services.
 * loadGeneralConfig is the one stateful path: it reads the static content and its language from
 * AppPreferences, parses it with CollectionUtils.parseStringMap and hands the map to SessionState.
 * When the stored content is missing or in another language, it fetches fresh content, stores it
 * and records the language. setSessionData writes the same preference that loadGeneralConfig
 * reads, and callSupport reads the GeneralConfig held in SessionState.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import app.api.CommonServiceApiFactory;
import app.betting.AppPreferences;
import app.betting.SessionState;
import db.ResultCallback;
import io.reactivex.disposables.Disposable;
import http.ChangeError;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DeviceUtils {

    /**
     * Asks AppOpsManager whether this app's uid may enter picture-in-picture. Only MODE_ALLOWED
     * counts; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give false. The op constant exists
     * only from API 26, so callers on older versions should check isApi26OrAbove first.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isPictureInPictureAllowed(@NonNull Context context) {
        final String opsPermission = AppOpsManager.OPSTR_PICTURE_IN_PICTURE;
        final AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        final String pkgName = context.getPackageName();
        final int uid = android.os.Process.myUid();
        final int result = manager.checkOpNoThrow(opsPermission, uid, pkgName);
        return result == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Country ISO code of the registered mobile network as TelephonyManager reports it, not the
     * SIM's country or the device locale.
     */
    public static String getNetworkCountry(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getNetworkCountryIso();
    }

    /**
     * Walks every network interface and its addresses in enumeration order and returns the first
     * non-loopback address of the requested family, so with several active interfaces the result
     * depends on that order.
     */
    @NonNull
    public static String getIpAddress(boolean useIPv4) {
        try {
            final List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                final List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        final String sAddr = addr.getHostAddress();
                        // Textual IPv6 addresses always contain a colon and IPv4 ones never do, so
                        // the colon alone decides the family.
                        final boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                final int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // For example, fe80::1%wlan0 becomes FE80::1; IPv4 results are
                                // returned as found, with no case change.
                                return delim < 0 ? sAddr.toUpperCase(Locale.getDefault()) : sAddr.substring(0, delim).toUpperCase(Locale.getDefault());
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returned when no matching address exists or enumeration throws, so callers always get a
        // non-null string, even with no network.
        return "1.1.1.1";
    }

    /**
     * Fills a new Point with the default display's width in x and height in y, in pixels.
     */
    @NonNull
    public static Point getScreenSize(Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * True when the keyguard is protected by a PIN, pattern or password.
     */
    public static boolean isDeviceSecure(@NonNull Activity activity) {
        final KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardSecure();
    }

    /**
     * These flags, like isDemoMode below, are fixed constants, so every branch guarded by them is
     * decided at build time.
     */
    public static boolean isFeatureOff() {
        return false;
    }

    public static boolean isBetaBuild() {
        return false;
    }

    /**
     * Build flag, like the ones above: whether the app warns about an active VPN. Off in this
     * build: the login's check (AuthenticationViewModel.login) also refuses every login made
     * without a proxy.
     */
    public static boolean isVpnCheckEnabled() {
        return false;
    }

    /**
     * Build flag, like the ones above: whether the login options leave out guest login. Off in
     * this build, so guests may enter.
     */
    public static boolean hidesGuestLogin() {
        return false;
    }

    /**
     * Checks the bidi class of the first character of the locale's name written in that same
     * locale. An Arabic locale, whose own name starts with an Arabic letter, yields
     * RIGHT_TO_LEFT_ARABIC and so true, while English yields false.
     */
    public static boolean isRightToLeft(Locale locale) {
        final byte directionality = Character.getDirectionality(locale.getDisplayName(locale).charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * NavigationMenuHelper reads this flag to hide live score, statistics and refer-a-friend and
     * to show belote, so changing it changes the drawer.
     */
    public static boolean isDemoMode(){
        return false;
    }

    /**
     * which is the index the dialog reports for the tapped row, matching the order of phones.
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    private static void dialCallNumber(String[] phones, FragmentActivity activity, DialogInterface dialog, int which) {
        final Uri number = Uri.parse("tel:" + phones[which]);
        final Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        activity.startActivity(callIntent);
    }

    /**
     * Replaces the static content this device keeps for its session (the cache loadGeneralConfig
     * reads); null drops it, so the next load fetches it again for the new session.
     */
    public static void setSessionData(String staticContent) {
        AppPreferences.setApplicationStaticContent(staticContent);
    }

    /**
     * Fills SessionState's translations either from the cached static content or from the network.
     * The cache is used only when content exists and its recorded language matches the current
     * language, ignoring case; for example, a stored "en" with a current "EN" hits the cache.
     */
    public static void loadGeneralConfig(ResultCallback callback){
        final String staticContent = AppPreferences.getApplicationStaticContent();
        if (staticContent != null && AppPreferences.getLanguageIsoCode().equalsIgnoreCase(AppPreferences.getStaticContentLanguage())) {
            final Map<String, String> contentMap = CollectionUtils.parseStringMap(staticContent);
            SessionState.getInstance().setTranslations(contentMap);
            // On the cache path, callback.onSuccess runs synchronously on the calling thread and
            // onStart is never called.
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // The request runs on the io scheduler and results arrive on the main thread. The raw text
        // is stored before parsing, and translations are set before the observer sees success, so
        // onSuccess can rely on SessionState being filled.
        CommonServiceApiFactory.create()
                .getJs(AppPreferences.getLanguageIsoCode(), 14).singleOrError()
                .map(ChangeError::readText)
                .doOnSuccess(AppPreferences::setApplicationStaticContent)
                .map(CollectionUtils::parseStringMap)
                .doOnSuccess(SessionState.getInstance()::setTranslations)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> result) {
                        // The language is recorded only after the whole chain has succeeded. A
                        // failed fetch leaves the old language in place, so a changed language
                        // keeps missing the cache until a fetch completes.
                        AppPreferences.setStaticContentLanguage(AppPreferences.getLanguageIsoCode());
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Fires on subscription, before the request completes, and only on the
                        // network path.
                        if (callback != null)  callback.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback!= null) callback.onError(e);
                    }
                });
    }



    /**
     * Reads the support numbers from the session's GeneralConfig. With both numbers present, the
     * user picks one from a dialog. With one present, the dialer opens straight away. With
     * neither, or with no config loaded, nothing happens.
     */
    public static void callSupport(@NonNull FragmentActivity activity) {
        final GeneralConfig config =  SessionState.getInstance().getGeneralConfig();
        if (config != null) {
            if (config.getSupportCallNumber() != null && config.getSecondarySupportCallNumber() != null) {
                final String[] numbers = new String[]{config.getSupportCallNumber(), config.getSecondarySupportCallNumber()};

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.menu_item_call_us));
                builder.setItems(numbers, (dialog, which) -> DeviceUtils.dialCallNumber(numbers, activity, dialog, which));
                builder.show();
            } else if (config.getSupportCallNumber() != null) {
                final Uri number = Uri.parse("tel:" + config.getSupportCallNumber());
                final Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                activity.startActivity(callIntent);
            } else if (config.getSecondarySupportCallNumber() != null) {
                final Uri number = Uri.parse("tel:" + config.getSecondarySupportCallNumber());
                final Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                activity.startActivity(callIntent);
            }
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; this
     * swallows it, and any other exception, and logs only the message.
     */
    public static void unregisterSafely(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            NoOpLogger.logMessage(e.getMessage());
        }
    }

    /**
     * Same API level as the TargetApi annotation on isPictureInPictureAllowed.
     */
    public static boolean isApi26OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
