/*
 * Decides whether the device's network country is on a fixed allow list of uppercase two-letter
 * codes. An unknown country counts as allowed.
 */
package app.util

import android.content.Context
import app.util.DeviceUtils.getNetworkCountry
import java.util.Locale

object CountryChecker {

    /**
     * Country codes for which [isAllowedCountry] returns true
     */
    private val ALLOWED_COUNTRIES = arrayListOf(
        "GB", "DE", "IT", "ES", "BE", "DK", "AU", "CA", "NZ", "NO", "SE", "FI", "RO", "GE", "BG", "BR",
        "AE", "EG", "TR", "CY", "GR", "CN", "IL", "TH", "LV", "EE", "LT", "HR", "RS", "PL", "MC", "ME",
        "CH", "IS", "PA", "IN", "JP", "ID", "MX", "VN", "CZ", "HU", "QA", "SK", "SI", "AM", "AZ", "BY",
        "KZ", "KG", "MD", "RU", "TJ", "TM", "UA", "UZ"
    )

    /**
     * Check if current country is allowed
     */
    @JvmStatic
    fun isAllowedCountry(context: Context): Boolean {
        // A null or empty result here is treated as unknown rather than as a refusal.
        val countryCode = getNetworkCountry(context)

        // If the country can't be determined, access is allowed
        if (countryCode.isNullOrEmpty()) {
            return true
        }

        // Uppercasing lets a lowercase code such as "de" match the list entry "DE".
        val normalizedCode = countryCode.uppercase(Locale.getDefault())
        // Only an exact code matches, so any value other than a bare listed code returns false.
        return ALLOWED_COUNTRIES.contains(normalizedCode)
    }
}
