/*
 * Reads the clock once, appends the daily hash to the time span written in decimal, and hashes the
 * result with MD5 into lowercase hex.
 */
package app.util;

import androidx.annotation.NonNull;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Pair;

/**
 * Signs platform requests by time: the first value is the request's time span (milliseconds since
 * the epoch) and the second its "Authorization-ByTimeSpan" value, an MD5 of that time span joined
 * to the daily hash, so both headers of one request always come from the same pair.
 */
public final class TimeSpanAuthorization {

    private TimeSpanAuthorization() {
    }

    @NonNull
    public static Pair<Long, String> createHeaderPair() {
        long timeSpan = System.currentTimeMillis();
        // The long becomes decimal text before the hash is appended: a time span of 1234 gives the
        // seed "1234" followed by the daily hash.
        return new Pair<>(timeSpan, sign(timeSpan + DailyHashSigner.computeDailyHash()));
    }

    /**
     * A 32-character lowercase hex MD5 digest, or "" when MD5 is unavailable, as the daily hash does.
     */
    @NonNull
    private static String sign(@NonNull String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(new BigInteger(1, digest).toString(16));
            // BigInteger.toString(16) drops leading zeros. A digest whose first byte is 0x0a gives
            // 31 hex digits, so one "0" is put in front.
            while (sb.length() < 32) {
                sb.insert(0, "0");
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
