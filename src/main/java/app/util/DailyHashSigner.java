/*
 * Hashes a seed made of today's UTC date digits followed by a constant string, returning the
 * digest as hex; computeDailyHash calls buildSeed, which calls loadKey, and the constant is built
 * once and kept in a static field.
 */
package app.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Computes an MD5 hash of the current UTC date followed by a fixed key.
 */
public final class DailyHashSigner {

    private static String cachedKey;

    public static boolean enabled = true;

    public static String computeDailyHash() {
        try {
            byte[] seed = buildSeed();
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(seed);
            // Signum 1 reads the digest as a positive number, and toString(16) drops leading zero
            // digits, which the loop below puts back; a digest starting with byte 0x0a gives 31
            // digits and one '0' is prepended.
            StringBuilder sb = new StringBuilder(new BigInteger(1, digest).toString(16));
            while (sb.length() < 32) {
                sb.insert(0, "0");
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An empty string is returned when the MD5 digest cannot be obtained.
            return "";
        }
    }

    private static byte[] buildSeed() {
        DateFormat sdf = new SimpleDateFormat("ddMMyyy", Locale.US);
        // Formatting in UTC makes the seed, and so the hash, change at UTC midnight whatever the
        // device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String today = sdf.format(new Date());
        String key = loadKey();
        return (today + key).getBytes();
    }

    private static String loadKey() {
        if (cachedKey == null) {
            // The comma-separated decimal values are parsed one by one into bytes and turned into
            // a string, only on the first call while the cache is null.
            String[] parts = "98, 99, 50, 52, 48, 51, 100, 101, 100, 100, 100, 55, 52, 97, 50, 102, 97, 49, 49, 48, 50, 49, 57, 97, 50, 56, 98, 54, 53, 102, 49, 50".split(", ");
            byte[] bytes = new byte[parts.length];
            for (int i = 0; i < parts.length; i++) {
                bytes[i] = Byte.parseByte(parts[i]);
            }
            cachedKey = new String(bytes);
        }
        return cachedKey;
    }
}
