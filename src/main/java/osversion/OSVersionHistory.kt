/*
 * Holds a lazily built table of Android releases and maps an API level to its version string, or
 * "0.0" if the level is not found. A lookup first uses the API level as a direct list index and
 * then falls back to searching by the apiLevel field. The direct index is correct only while the
 * list keeps one entry per API level, in ascending order, starting at BASE.
 */
package osversion

import android.annotation.SuppressLint

@SuppressLint("ObsoleteSdkInt")
internal object OSVersionHistory {

    /**
     * By-lazy initialisation builds the list on the first getVersions call and is synchronized by
     * default. Entries must stay in API-level order without gaps, because findByApiLevel indexes
     * into the list directly.
     */
    private val versions by lazy {
        listOf(
            OSVersion("1.0", android.os.Build.VERSION_CODES.BASE, "no codename"),
            OSVersion("1.1", android.os.Build.VERSION_CODES.BASE_1_1, "no codename"),
            OSVersion("1.5", android.os.Build.VERSION_CODES.CUPCAKE, "Cupcake"),
            OSVersion("1.6", android.os.Build.VERSION_CODES.DONUT, "Donut"),
            OSVersion("2.0", android.os.Build.VERSION_CODES.ECLAIR, "Eclair"),
            OSVersion(
                "2.0.1",
                android.os.Build.VERSION_CODES.ECLAIR_0_1,
                "Eclair"
            ),
            OSVersion("2.1", android.os.Build.VERSION_CODES.ECLAIR_MR1, "Eclair"),
            OSVersion("2.2", android.os.Build.VERSION_CODES.FROYO, "Froyo"),
            OSVersion(
                "2.3",
                android.os.Build.VERSION_CODES.GINGERBREAD,
                "Gingerbread"
            ),
            OSVersion(
                "2.3.1",
                android.os.Build.VERSION_CODES.GINGERBREAD_MR1,
                "Gingerbread"
            ),
            OSVersion("3.0", android.os.Build.VERSION_CODES.HONEYCOMB, "Honeycomb"),
            OSVersion(
                "3.1",
                android.os.Build.VERSION_CODES.HONEYCOMB_MR1,
                "Honeycomb"
            ),
            OSVersion(
                "3.2",
                android.os.Build.VERSION_CODES.HONEYCOMB_MR2,
                "Honeycomb"
            ),
            OSVersion(
                "4.0.1",
                android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH,
                "Ice Cream Sandwich"
            ),
            OSVersion(
                "4.0.3",
                android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1,
                "Ice Cream Sandwich"
            ),
            OSVersion(
                "4.1",
                android.os.Build.VERSION_CODES.JELLY_BEAN,
                "Jelly Bean"
            ),
            OSVersion(
                "4.2",
                android.os.Build.VERSION_CODES.JELLY_BEAN_MR1,
                "Jelly Bean"
            ),
            OSVersion(
                "4.3",
                android.os.Build.VERSION_CODES.JELLY_BEAN_MR2,
                "Jelly Bean"
            ),
            OSVersion("4.4", android.os.Build.VERSION_CODES.KITKAT, "KitKat"),
            OSVersion(
                "4.4.4",
                android.os.Build.VERSION_CODES.KITKAT_WATCH,
                "KitKat"
            ),
            OSVersion("5.0", android.os.Build.VERSION_CODES.LOLLIPOP, "Lollipop"),
            OSVersion(
                "5.1",
                android.os.Build.VERSION_CODES.LOLLIPOP_MR1,
                "Lollipop"
            ),
            OSVersion("6.0", android.os.Build.VERSION_CODES.M, "Marshmallow"),
            OSVersion("7.0", android.os.Build.VERSION_CODES.N, "Nougat"),
            OSVersion("7.1", android.os.Build.VERSION_CODES.N_MR1, "Nougat"),
            OSVersion("8.0.0", android.os.Build.VERSION_CODES.O, "Oreo"),
            OSVersion("8.1.0", android.os.Build.VERSION_CODES.O_MR1, "Oreo"),
            OSVersion("9", android.os.Build.VERSION_CODES.P, "Pie"),
            OSVersion("10", android.os.Build.VERSION_CODES.Q, "Android10"),
            OSVersion(
                "11",
                android.os.Build.VERSION_CODES.R,
                "Android11"
            ),
            OSVersion(
                "12",
                android.os.Build.VERSION_CODES.S,
                "Android12"
            ),
            OSVersion(
                "12",
                android.os.Build.VERSION_CODES.S_V2,
                "Android12L"
            ),
            OSVersion(
                "13",
                android.os.Build.VERSION_CODES.TIRAMISU,
                "Tiramisu"
            ),
            OSVersion(
                "14",
                34,
                "Upside Down Cake"
            ),
            OSVersion(
                "15",
                35,
                "Vanilla Ice Cream"
            )
        )
    }

    /**
     * @param apiLevel [android.os.Build.VERSION_CODES]
     */
    private fun findByApiLevel(apiLevel: Int): OSVersion? {
        // Example: apiLevel 23 gives index 22, the "6.0" entry. apiLevel 32 gives index 31, the
        // second "12" entry. This branch never compares the entry's apiLevel, so inserting or
        // removing an entry would shift every later result.
        getVersions().run {
            // direct index lookup, falling back to a search below
            val index = apiLevel - android.os.Build.VERSION_CODES.BASE
            // With 35 entries, the valid indices are 0..34, so levels 1 through 35 are resolved
            // here. Level 0 gives index -1 and level 36 gives index 35, and both fall through.
            if (index in indices) {
                return get(index)
            }
        }

        // Only levels outside the index range reach this search. It returns null when no entry
        // matches, and getVersionName turns that into "0.0".
        return getVersions().find { apiLevel == it.apiLevel }
    }

    /**
     * Compiles this getter under the JVM name versionList rather than getVersions.
     */
    @JvmName("versionList")
    private fun getVersions(): List<OSVersion> = versions

    /**
     * @param apiLevel [android.os.Build.VERSION_CODES]
     */
    fun getVersionName(apiLevel: Int): String {
        // Returns only the version string, for example "8.0.0" for API 26. Unknown levels give
        // "0.0".
        return findByApiLevel(apiLevel)?.version ?: "0.0"
    }
}
