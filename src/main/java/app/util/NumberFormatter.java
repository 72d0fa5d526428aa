package app.util;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.betting.SessionState;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Centralised number formatting for monetary values, percentages, odds,
 * and generic numeric parsing.
 */
public final class NumberFormatter {

	// ── Truncated monetary formatters ─────────────────────────────────────────

	/**
	 * Format value truncated to 2 decimal places using DOWN rounding.
	 * Never rounds up — always truncates.
	 * Example: 3.456 -> "3.45", 3.999 -> "3.99"
	 */
	@NonNull
	public static String formatTruncatedTwo(double value) {
		return createRoundDownFormat(false, 2).format(value);
	}

	/**
	 * Format value with exactly 2 decimal places using DOWN rounding.
	 * Example: 3.456 -> "3.45", 3.4 -> "3.40"
	 */
	@NonNull
	public static String formatTwoDecimals(double value) {
		return formatWithDigits(value, 2);
	}

	/**
	 * Format value with exactly {@code digits} decimal places using DOWN rounding.
	 * Example with digits=3: 1.23456 -> "1.234", 1.2 -> "1.200"
	 */
	@NonNull
	public static String formatWithDigits(double value, int digits) {
		NumberFormat format = createRoundDownFormat(false, digits);
		format.setMinimumFractionDigits(digits);
		return format.format(value);
	}

	/**
	 * Format value floored to the user's currency rounding precision.
	 * Uses {@link #formatFloor(double, boolean, int)} internally.
	 * Example: precision=2, value=123.456 -> "123.45" (no rounding up)
	 *
	 * @see SessionState#getCurrencyRounding()
	 */
	@NonNull
	public static String formatTruncatedByPrecision(double value) {
		return formatFloor(value, false, SessionState.getCurrencyRounding());
	}

	/**
	 * Floor value to {@code decimals} decimal places.
	 * <p>
	 * NOT rounding: 2.995 with decimals=2 = 2.99.
	 *
	 * @param grouping whether the output format should include thousands-grouping commas
	 */
	@NonNull
	public static String formatFloor(double value, boolean grouping, int decimals) {
		// The power is cast to int, so decimals above 9 overflow; 2.995 times 100 floors to 299,
		// giving "2.99".
		double pow = (int) Math.pow(10, decimals);
		// Floor rounds negatives away from zero: -1.234 at 2 decimals gives -1.24.
		double truncated = Double.isNaN(value) || Double.isInfinite(value)
			? Math.floor(value * pow)
			: BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(pow))
				.setScale(0, RoundingMode.FLOOR).doubleValue();
		// The HALF_EVEN format here only trims binary noise; the floor has already set the digits.
		return createNumberFormat(grouping, decimals).format(truncated / pow);
	}

	/**
	 * Floor value with zero decimal places.
	 * Equivalent to {@code formatFloor(value, false, 0)}.
	 */
	@NonNull
	public static String formatWholeFloor(double value) {
		return formatFloor(value, false, 0);
	}

	// ── Directional formatters ────────────────────────────────────────────────

	/**
	 * Format value with the user's currency rounding precision using UP or DOWN
	 * rounding mode, based on a boolean direction flag.
	 *
	 * @param roundUp if true, rounds away from zero (RoundingMode.UP);
	 *                if false, truncates toward zero (RoundingMode.DOWN)
	 */
	@NonNull
	public static String formatRounded(double value, boolean roundUp) {
		RoundingMode mode = roundUp ? RoundingMode.UP : RoundingMode.DOWN;
		NumberFormat format = createNumberFormat(false, SessionState.getCurrencyRounding());
		// Overrides the HALF_EVEN default; UP turns 1.231 at precision 2 into "1.24".
		format.setRoundingMode(mode);
		return format.format(new BigDecimal(value, new MathContext(15)));
	}

	// ── NumberFormat factories ────────────────────────────────────────────────

	/**
	 * Create a US-locale HALF_EVEN NumberFormat with controlled fraction digits.
	 */
	@NonNull
	public static NumberFormat createNumberFormat(boolean groupingUsed, int fractionDigits) {
		NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
		format.setGroupingUsed(groupingUsed);
		format.setRoundingMode(RoundingMode.HALF_EVEN);
		// No minimum fraction digits are set, so trailing zeros are dropped: 3.40 prints as "3.4".
		format.setMaximumFractionDigits(fractionDigits);
		return format;
	}

	/**
	 * Create a NumberFormat using RoundingMode.DOWN (truncation, never rounds up).
	 * <p>
	 * Returns the format instance so callers can chain additional configuration
	 * (e.g. {@code setMinimumFractionDigits}, {@code setGroupingUsed})
	 * before calling {@code format()}.
	 */
	@NonNull
	public static NumberFormat createRoundDownFormat(boolean groupingUsed, int fractionDigits) {
		NumberFormat format = createNumberFormat(groupingUsed, fractionDigits);
		format.setRoundingMode(RoundingMode.DOWN);
		return format;
	}

	// ── Convenience methods ───────────────────────────────────────────────────

	/**
	 * Format value to max 2 decimal places (DecimalFormat "#.##").
	 * Example: 3.456 -> "3.46", 3.4 -> "3.4"
	 */
	public static String formatDecimalHash(double value) {
		// Uses the default locale and HALF_EVEN, so the decimal separator may not be a dot.
		return new DecimalFormat("#.##").format(value);
	}

	/**
	 * Format value with currency code appended.
	 */
	public static String formatWithCurrency(double value) {
		DecimalFormat dcf = new DecimalFormat("#.##");
		return String.format(Locale.getDefault(), "%s %s", dcf.format(value), SessionState.getCurrencyCode());
	}

	/**
	 * Format value with exactly 2 decimal places (US locale, HALF_EVEN).
	 * Example: 3.4 -> "3.40", 3.456 -> "3.46"
	 */
	public static String formatFixedTwo(double value) {
		return new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(value);
	}

	/**
	 * Format value with two decimals using Armenian locale symbols,
	 * replacing commas with dots.
	 */
	public static String formatArmenian(double value) {
		return new DecimalFormat("#,###,###,###,###.00", new DecimalFormatSymbols(new Locale("hy")))
			.format(value).replaceAll(",", ".");
	}

	// ── Conversion utilities ─────────────────────────────────────────────────

	/**
	 * Convert density-independent pixels to actual pixels based on current display metrics.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Check if {@code value} falls within the inclusive range [{@code min}, {@code max}].
	 */
	public static boolean isInRange(long value, long min, long max) {
		return (value >= min && value <= max);
	}

	/**
	 * Check if a {@link CharSequence} is a valid numeric string.
	 * Returns false for null, empty, or non-numeric values.
	 */
	public static boolean isNumeric(final CharSequence str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		return matchesNumber(str.toString());
	}

	/**
	 * Check if a {@link String} matches numeric pattern (optional sign, integer or decimal,
	 * optional exponent).
	 */
	public static boolean matchesNumber(String strNum) {
		if (TextUtils.isEmpty(strNum)) {
			return false;
		}
		Pattern pattern = Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?([Ee][+-]?[0-9]+)?");
		return pattern.matcher(strNum).matches();
	}

	/**
	 * Calculate the given percentage of a value.
	 *
	 * @param value   the base value
	 * @param percent the percentage (e.g. 20 for 20%)
	 * @return the resulting amount (value * percent / 100)
	 */
	public static double percentOf(double value, int percent) {
		return (value * percent) / 100.0;
	}

	/**
	 * Round a double to 4 decimal places using HALF_DOWN rounding.
	 * Returns the input unchanged if it is a whole number.
	 */
	public static double roundHalfDown4(double value) {
		if (value != (long) value) {
			// new BigDecimal(double) keeps the exact binary value, so a value like 0.00005 may
			// round up rather than down.
			return new BigDecimal(value).setScale(4, RoundingMode.HALF_DOWN).doubleValue();
		}
		return value;
	}
}
