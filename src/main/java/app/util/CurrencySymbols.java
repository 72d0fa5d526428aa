/*
 * Gives the display symbol of the session's currency code, localized for the device's locale.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Currency;
import java.util.Locale;

import app.betting.SessionState;

/**
 * The symbol of the logged-in user's currency (EUR while no user is loaded).
 */
public final class CurrencySymbols {

    private CurrencySymbols() {
    }

    /**
     * The symbol of the currency for the device's locale, for example "€"; the currency code when
     * the code is not a known ISO 4217 currency.
     */
    @NonNull
    public static String getCurrencySymbol() {
        String code = SessionState.getCurrencyCode();
        // With no currency code the result is empty, not a default currency.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        try {
            return Currency.getInstance(code).getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            // Currency.getInstance rejects a code that is not ISO 4217, so that code is shown as
            // it is.
            return code;
        }
    }
}
