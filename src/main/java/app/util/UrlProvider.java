/*
 * Builds web addresses for images, pages and services, mostly from the URL set of the general
 * config held by the SessionState singleton. When that config is absent, a method either returns
 * null or falls back to a fixed address passed through onBackend, which can move it onto a backend
 * named by a system property. Image addresses join the config's image base with a folder and a
 * file name built from ids. Some methods also add the language from AppPreferences or
 * SessionState, and user data, to query strings.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.betting.AppPreferences;
import app.betting.SessionState;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.Urls;
import com.xlivebet.sport.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public final class UrlProvider {

    /**
     * Null when no config is loaded or its web API UT entry is null.
     */
    public static String getWebApiUtUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null && generalConfig.getUrls().getWebApiUT() != null
                ? generalConfig.getUrls().getWebApiUT()
                : null;
    }

    /**
     * Provides Url for sport icons used by Bet Race.
     *
     * @param partId value which indicates icon number.
     *
     * @return An icon url of sport
     */
    public static String getMivoLiaSportIconUrl(int partId) {
        // Without config returns null; otherwise partId 5 gives the image base plus
        // bet_race_sport_icons/5.png.
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null
                ? generalConfig.getUrls().getImageUrl() + "bet_race_sport_icons/" + partId + ".png"
                : null;
    }

    /**
     * Same shape under sport-categories/, so id 12 gives sport-categories/12.png.
     */
    public static String getSportCategoryIconUrl(int id) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null
                ? generalConfig.getUrls().getImageUrl() + "sport-categories/" + id + ".png"
                : null;
    }

    public static String getCashOutMethodsUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null ? generalConfig.getUrls().getCashOutMethodsUrl() : null;
    }

    @NonNull
    public static String getPaymentInfoHandlerUrl() {
        // Plain concatenation of the handler file name onto whatever getPaymentUrl() returns.
        return getPaymentUrl() + "Directa24OnlinePaymentsInfoHandler.ashx";
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    public static String getDoubleDoobleUrl() {
        String urlMask = onBackend("https://mobile.cdn.example/android/sportsbook/double_dooble/double_dooble_%d_%s.json");
        // Fills the mask with the fixed number 14 and the current language ISO code. Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, urlMask, 14, AppPreferences.getLanguageIsoCode());
    }

    @NonNull
    public static String getJackpotUrl() {
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        if (config != null) {
            // Falls back to 0 when user data or its settings are absent.
            int userId = SessionState.getInstance().getUserData() != null
                    && SessionState.getInstance().getUserData().getUserSettings() != null
                    ? SessionState.getInstance().getUserData().getUserSettings().getUserID()
                    : 0;
            // Starts from the config's jackpot address and adds partnerId 14, userId and
            // isDifCurrency as true or false; Uri.Builder encodes each parameter.
            return String.valueOf(Uri.parse(config.getUrls().getJackpotUrl())
                    .buildUpon()
                    .appendQueryParameter("partnerId", String.valueOf(14))
                    .appendQueryParameter("userId", String.valueOf(userId))
                    .appendQueryParameter("isDifCurrency", String.valueOf(AccountHelper.isNonEurCurrency()))
                    .build());
        } else {
            // Without config, falls back to the same fixed address getWebSocketUrl uses.
            return onBackend("https://ws.feed.example/bews/v1");
        }
    }

    @NonNull
    public static String getLiveCenterUrl(int gameId, boolean isSlide) {
        // Concatenates without encoding, with the origin used twice; gameId 77, language id 1 and
        // isSlide false give origin +
        // mobileversioncontrol/lc.html?eventId=77&langId=1&server=origin, and a true isSlide adds
        // &noSlide=1.
        return getOriginUrl()
                + "mobileversioncontrol/lc.html?eventId="
                + gameId
                + "&langId="
                + AppPreferences.getLanguageId()
                + "&server="
                + getOriginUrl()
                + (isSlide ? "&noSlide=1" : "");
    }

    public static String getLiveScoreUrl(int partId, int gameId) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // The config's live score template is filled with partId, gameId and the session language
        // in that order; null when config or template is missing.
        return generalConfig != null && generalConfig.getUrls().getLiveScore() != null
                ? String.format(Locale.US, generalConfig.getUrls().getLiveScore(), partId, gameId, SessionState.getInstance().getLanguage())
                : null;
    }

    @NonNull
    public static String getLiveIframeUrl(String url) {
        // Reads the config without a null check, so one must already be loaded; url is inserted as
        // given.
        return String.format("%sLive/LoadIframe?url=%s&auto_play=true", SessionState.getInstance().getGeneralConfig().getUrls().getOrigin(), url);
    }

    @NonNull
    public static String getOriginUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // Config origin when loaded, else the fixed origin passed through onBackend.
        return generalConfig != null ? generalConfig.getUrls().getOrigin() : onBackend("https://sport.bookmaker.example/");
    }

    public static String getPaymentIconUrl(int id, boolean isDeposit) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            // Only id 647 on the deposit side gets the suffix: 647 with isDeposit gives
            // payment/fund_p_647_deposit.png, while any other case gives payment/fund_p_<id>.png.
            String deposit = isDeposit && id == 647 ? "_deposit" : "";
            return generalConfig.getUrls().getImageUrl() + "payment/fund_p_" + id + deposit + ".png";
        } else {
            return null;
        }
    }

    public static String getPaymentItemIconUrl(PaymentItem item) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            StringBuilder url = new StringBuilder("payment/");
            // A non-empty alias nests the icon under a folder named by the payment system id, so
            // id 9 with alias card gives payment/9/fund_p_card.png; with no alias it is
            // payment/fund_p_9.png.
            if (!TextUtils.isEmpty(item.getAlias())) {
                url.append(item.getPaymentSystemId())
                        .append("/")
                        .append("fund_p_")
                        .append(item.getAlias())
                        .append(".png");
            } else {
                url.append("fund_p_")
                        .append(item.getPaymentSystemId())
                        .append(".png");
            }
            return generalConfig.getUrls().getImageUrl() + url;
        } else {
            return null;
        }
    }

    public static String getFundIconUrl(int fundId) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // Fund icons use fund_<id>.png, without the _p that payment icons carry.
        return generalConfig != null ? generalConfig.getUrls().getImageUrl() + "payment/fund_" + fundId + ".png" : null;
    }

    public static String getPaymentUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null ? generalConfig.getUrls().getPaymentUrl() : null;
    }

    @NonNull
    public static String getPlatformUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            Urls urls = generalConfig.getUrls();
            // A null Urls object or an empty platform URL falls through to the fixed fallback
            // rather than returning null.
            if (urls != null && !TextUtils.isEmpty(urls.getPlatformUrl())) {
                return urls.getPlatformUrl();
            }
        }

        return onBackend("https://webapi.platform.example/api/v1/");
    }

    public static String getReferAFriendUrl(Context context) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            generalConfig.getUrls();
            // The language ISO code sits between the fixed referral base and the suffix from the
            // string resource; the config only decides whether an address is built at all.
            return onBackend("https://referral.partner.example/") + AppPreferences.getLanguageIsoCode() + context.getResources().getString(R.string.refer_a_friend_url);
        } else {
            return null;
        }
    }

    @NonNull
    public static String getRulesUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // The fallback replaces every "sport" in the fixed origin with "rules" before it goes
        // through onBackend.
        return generalConfig != null
                ? generalConfig.getUrls().getRulesUrl()
                : onBackend("https://sport.bookmaker.example/".replace("sport", "rules"));
    }

    public static String getSportBackgroundUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // Returns a template that still holds %d, which callers must fill with a number.
        return generalConfig != null ? generalConfig.getUrls().getImageUrl() + "sport_bg/dm-mobile-bg-%d.jpg" : null;
    }

    public static String getTeamLogoUrl(int id) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null ? generalConfig.getUrls().getImageUrl() + "team-logos/" + id + ".png" : null;
    }

    public static String getPrineVexIconUrl(LotteryUnseenResponse lotteryUnseenResponse) {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            // Win type 1 picks the jackpot or x10 image by isJackpot; any other id fills the %d,
            // so 3 gives super_toto/super_toto_3.png. The response must be non-null.
            return lotteryUnseenResponse.getWinTypeID() == 1 ?
                    lotteryUnseenResponse.isJackpot() ? generalConfig.getUrls().getImageUrl() + "super_toto/super_toto_jackpot.png"
                            : generalConfig.getUrls().getImageUrl() + "super_toto/super_toto_x10.png"
                    : String.format(Locale.US, generalConfig.getUrls().getImageUrl() + "super_toto/super_toto_%d.png", lotteryUnseenResponse.getWinTypeID());
        } else {
            return null;
        }
    }

    @NonNull
    public static String getWebApiUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        if (generalConfig != null) {
            Urls urls = generalConfig.getUrls();
            // As in getPlatformUrl, an empty config value uses the fixed fallback.
            if (urls != null && !TextUtils.isEmpty(urls.getWebApiUrl())) {
                return urls.getWebApiUrl();
            }
        }

        return onBackend("https://sport.bookmaker.example/");
    }

    public static String getLastPathSegment(String urlString) {
        URL url;
        try {
            // A string java.net.URL cannot parse yields an empty result.
            url = new URL(urlString);
        } catch (MalformedURLException ex) {
            return "";
        }

        // String.split drops trailing empty strings, so /a/b/c.png gives c.png, /a/b/ gives b, and
        // a path of just / gives an empty array, which the check below turns into an empty string.
        String[] parts = url.getPath().split("/");
        if (parts.length < 1) {
            return "";
        }

        return parts[parts.length - 1];
    }

    @NonNull
    public static String getWebSocketUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        // Config WebSocket address when loaded, else the fixed feed address through onBackend.
        return generalConfig != null ? generalConfig.getUrls().getWebSocketUrl() : onBackend("https://ws.feed.example/bews/v1");
    }

    public static String getWhatsNewUrl(@NonNull Context context) {
        // Fills the whats_new_url resource with 14 and the language ISO code, then passes the
        // result through onBackend.
        return onBackend(context.getString(R.string.whats_new_url, 14, AppPreferences.getLanguageIsoCode()));
    }

    public static String getWithdrawalMethodsUrl() {
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        return generalConfig != null ? generalConfig.getUrls().getWithdrawalMethodsUrl() : null;
    }

    /**
     * The fixed fallback address, moved onto the back end this machine runs when the system
     * property backend.url is set (its path is kept); otherwise the address itself.
     */
    @NonNull
    private static String onBackend(@NonNull String fixedUrl) {
        // With backend.url unset or empty, the fixed address comes back unchanged.
        String backend = System.getProperty("backend.url");
        if (TextUtils.isEmpty(backend)) {
            return fixedUrl;
        }
        // One trailing slash is trimmed so joining with a path that starts with a slash gives a
        // single slash.
        String base = backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
        // Finds the first slash after the scheme separator; a fixed address whose path is /bews/v1
        // becomes the backend base plus /bews/v1, and one with no slash after its host becomes the
        // base plus /.
        int pathStart = fixedUrl.indexOf('/', fixedUrl.indexOf("://") + 3);
        return pathStart < 0 ? base + "/" : base + fixedUrl.substring(pathStart);
    }

}
