/*
 * Supplies the header values for the platform client through plain getters. Version and brand are
 * fixed numbers. Origin and language are looked up on each call, so nothing here is cached.
 */
package app.config;

import androidx.annotation.NonNull;

import app.betting.AppPreferences;
import app.util.UrlProvider;

/**
 * Header values of the platform client (NetworkModule). They are read on every request, so a
 * change of language or of the configured origin applies to the next call.
 */
public class RetrofitConfig {

    /**
     * The app's version code, the same number the web API client sends as Android-Version.
     */
    public int getAndroidVersion() {
        return 38;
    }

    /**
     * Origin (and Referer) of the requests: the configured site origin.
     */
    @NonNull
    public String getOrigin() {
        // Nothing is stored here; each call asks UrlProvider again.
        return UrlProvider.getOriginUrl();
    }

    /**
     * The partner (brand) id the platform client also sends as PartnerId.
     */
    public int getBrandId() {
        return 105;
    }

    /**
     * The stored ISO code is returned unchanged, with no fallback or formatting applied here.
     */
    public String getAcceptLanguage() {
        return AppPreferences.getLanguageIsoCode();
    }
}
