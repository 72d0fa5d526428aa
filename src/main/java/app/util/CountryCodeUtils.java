/*
 * Maps ISO alpha-2 country codes to telephone dial codes, using a table filled once when the class
 * loads. It also normalizes server-written codes to the same plus-free form. Lookups never return
 * null: a null or unknown input gives an empty string.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Telephone country codes, kept without the leading "+" (Armenia is "374").
 */
public final class CountryCodeUtils {

    /** ISO 3166 alpha-2 code to dial code, for the countries the app serves. */
    private static final Map<String, String> DIAL_CODES = new HashMap<>();

    static {
        // A flat list of alternating ISO code and dial code. It must keep an even length, or the
        // loop reads past the end while the class loads. Several countries share a code (CA and US
        // both give "1", KZ and RU "7"). That is fine because the map only goes from country to
        // code.
        String[] pairs = {
                "AE", "971", "AM", "374", "AU", "61", "AZ", "994", "BE", "32", "BG", "359",
                "BR", "55", "BY", "375", "CA", "1", "CH", "41", "CN", "86", "CY", "357",
                "CZ", "420", "DE", "49", "DK", "45", "EE", "372", "EG", "20", "ES", "34",
                "FI", "358", "FR", "33", "GB", "44", "GE", "995", "GR", "30", "HR", "385",
                "HU", "36", "ID", "62", "IL", "972", "IN", "91", "IR", "98", "IS", "354",
                "IT", "39", "JP", "81", "KG", "996", "KZ", "7", "LT", "370", "LV", "371",
                "MC", "377", "MD", "373", "ME", "382", "MX", "52", "NL", "31", "NO", "47",
                "NZ", "64", "PA", "507", "PL", "48", "QA", "974", "RO", "40", "RS", "381",
                "RU", "7", "SE", "46", "SI", "386", "SK", "421", "TH", "66", "TJ", "992",
                "TM", "993", "TR", "90", "UA", "380", "US", "1", "UZ", "998", "VN", "84"
        };
        for (int i = 0; i < pairs.length; i += 2) {
            DIAL_CODES.put(pairs[i], pairs[i + 1]);
        }
    }

    private CountryCodeUtils() {
    }

    /**
     * A country code as the server writes it ("+374", " 374") in the stored form ("374").
     */
    @NonNull
    public static String toCountryCode(@Nullable String rawCode) {
        if (rawCode == null) {
            return "";
        }
        // Every "+" is removed, not only a leading one, and the text is trimmed after: " +374 "
        // gives "374".
        return rawCode.replace("+", "").trim();
    }

    /**
     * The dial code of an ISO alpha-2 country code, or "" when it is not known.
     */
    @NonNull
    public static String getDialCode(@Nullable String isoCode2) {
        if (isoCode2 == null) {
            return "";
        }
        // Trimming and upper-casing let "am " match "AM". Locale.ROOT keeps the case change the
        // same in every device language.
        String code = DIAL_CODES.get(isoCode2.trim().toUpperCase(Locale.ROOT));
        return code == null ? "" : code;
    }
}
