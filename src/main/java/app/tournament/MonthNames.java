/*
 * Maps between month numbers and their name string resources, in both directions, using a single
 * ordered array.
 */
package app.tournament;

import com.xlivebet.sport.R;

/**
 * Names of the months as string resources, indexed like {@link java.util.Calendar#MONTH}
 * (0 = January).
 */
public final class MonthNames {

    /**
     * The array order is the mapping: index 0 must stay January and index 11 December, or both
     * lookups shift.
     */
    private static final int[] MONTHS = {
            R.string.month_january, R.string.month_february, R.string.month_march,
            R.string.month_april, R.string.month_may, R.string.month_june,
            R.string.month_july, R.string.month_august, R.string.month_september,
            R.string.month_october, R.string.month_november, R.string.month_december
    };

    private MonthNames() {
    }

    /**
     * @param month the month, 0 = January
     * @return the string resource of its name
     */
    public static int getMonthResId(int month) {
        // Only 0 to 11 are valid; any other value throws ArrayIndexOutOfBoundsException.
        return MONTHS[month];
    }

    /**
     * @param monthResId the string resource of a month name
     * @return the month, 0 = January, or -1 when the resource is no month name
     */
    public static int getMonthIndex(int monthResId) {
        // A linear scan of twelve entries. R.string.month_march returns 2; a year entry with id -1
        // matches nothing and returns -1.
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i] == monthResId) {
                return i;
            }
        }
        return -1;
    }
}
