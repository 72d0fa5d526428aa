package app.util;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

import app.betting.SessionState;

import androidx.collection.SparseArrayCompat;

/**
 * Odds format conversion for multiple display formats (Decimal, Fractional,
 * American, Hong Kong, Malay, Indo).
 *
 * <p>Uses the {@link SessionState} oddFormat (0-5) to determine
 * the output format.
 */
public final class OddsDisplay {

    /**
     * Display labels for each odds format mapped by integer ordinal.
     */
    @NonNull
    public static final SparseArrayCompat<Integer> oddsFormats = new SparseArrayCompat<>(6);

    static {
        // Keys match the integer values read by formatOddsByType; 0 is decimal.
        oddsFormats.put(0, R.string.odd_settings_decimal);
        oddsFormats.put(1, R.string.odd_settings_fractional);
        oddsFormats.put(2, R.string.odd_settings_american);
        oddsFormats.put(3, R.string.odd_settings_honk_kong);
        oddsFormats.put(4, R.string.odd_settings_malay);
        oddsFormats.put(5, R.string.odd_settings_indo);
    }

    /**
     * Format {@code value} using the current session odds format.
     *
     * @see SessionState#getOddFormat()
     */
    public static String formatOdds(double value) {
        return formatOddsByType(SessionState.getInstance().getOddFormat(), value);
    }

    /**
     * Internal dispatcher: picks the formatter based on integer ordinal.
     */
    @NonNull
    private static String formatOddsByType(int formatType, double value) {
        // Any unknown format value falls back to decimal.
        return switch (formatType) {
            case 1 -> formatFractional(value);
            case 2 -> formatAmerican(value);
            case 3 -> formatHongKong(value);
            case 4 -> formatMalay(value);
            case 5 -> formatIndonesian(value);
            default -> formatDecimal(value);
        };
    }

    /**
     * Decimal: truncate to 2 decimal places without rounding up.
     * Example: 3.456 → "3.45", 1.999 → "1.99"
     */
    @NonNull
    private static String formatDecimal(double value) {
        return NumberFormatter.formatTruncatedTwo(value);
    }

    /**
     * Fractional: convert decimal to fraction, reduced by small prime factors.
     * Example: 2.5 → "3/2"
     */
    @NonNull
    private static String formatFractional(double value) {
        if (value % 1 == 0) {
            return NumberFormatter.formatWholeFloor(value - 1);
        }
        double whole = Math.floor(value) - 1;
        // Relies on Double.toString; a value printed in exponent form would split wrongly. 2.25
        // gives numerator 25 over 100, reduced to 1/4, then 1 plus 4 gives "5/4".
        double decimalPart = Double.parseDouble((value + "").split("\\.")[1]);
        double decimalStrSize = Math.pow(10, (value + "").split("\\.")[1].length());
        int[] primes = {41, 43, 37, 31, 29, 23, 19, 17, 13, 11, 7, 5, 3, 2};
        // Walks the array backwards, so smaller primes are divided out first.
        for(int i = primes.length - 1; i >=0; i--) {
            while (decimalPart % primes[i] == 0 && decimalStrSize % primes[i] == 0) {
                decimalPart = decimalPart / primes[i];
                decimalStrSize = decimalStrSize / primes[i];
            }
        }
        decimalPart = decimalPart + whole * decimalStrSize;
        return (int) decimalPart + "/" + (int) decimalStrSize;
    }

    /**
     * Hong Kong: decimal minus 1, truncated to 2 decimal places.
     * Example: 3.5 → "2.50", 2.0 → "1.00"
     */
    @NonNull
    private static String formatHongKong(double value) {
        return NumberFormatter.formatTwoDecimals(value - 1);
    }

    /**
     * Malay: different transformations above or below 2.0, formatted to 3 decimals.
     * At or below 2.0: returns decimal - 1 (e.g., 1.5 → 0.500)
     * Above 2.0: returns -1 / (decimal - 1) (negative, e.g., 3.0 → -0.500)
     */
    @NonNull
    private static String formatMalay(double value) {
        if (value <= 2) {
            return NumberFormatter.formatWithDigits(value - 1, 3);
        }
        // Values at or below 1 yield -1 or a positive value with an infinite or undefined result:
        // value 1 gives 0 minus, division by zero yields infinity.
        return NumberFormatter.formatWithDigits((-1.0 / (value - 1)), 3);
    }

    /**
     * Indonesian: different transformations above or below 2.0, truncated to 2 decimals.
     * At or below 2.0: returns -1 / (decimal - 1) (negative, e.g., 1.5 → -2.00)
     * Above 2.0: returns decimal - 1 (e.g., 3.0 → 2.00)
     */
    @NonNull
    private static String formatIndonesian(double value) {
        if (value <= 2) {
            // At exactly 1.0 this divides by zero and formats infinity.
            return NumberFormatter.formatTwoDecimals((-1 / (value - 1)));
        }
        return NumberFormatter.formatTwoDecimals(value - 1);
    }

    /**
     * American: positive if >= 2.0, negative if < 2.0, both floored to integer.
     * Example: 2.5 → "+150", 1.5 → "-200", 2.0 → "+100"
     */
    @NonNull
    private static String formatAmerican(double value) {
        if (value >= 2) {
            return "+" + NumberFormatter.formatWholeFloor(((value - 1) * 100));
        }
        // 1.25 gives -100 / 0.25 = -400; floor moves non-integer negatives further from zero.
        return NumberFormatter.formatWholeFloor((-100 / (value - 1)));
    }
}
