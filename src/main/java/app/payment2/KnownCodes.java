/*
 * Holds a fixed list of seventeen payment codes, added once when the class loads, and answers
 * whether a given code is among them.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

public final class KnownCodes {

    private static final List<Integer> knownCodes = new ArrayList<>();

    static {
        knownCodes.add(47);
        knownCodes.add(96);
        knownCodes.add(152);
        knownCodes.add(65);
        knownCodes.add(192);
        knownCodes.add(205);
        knownCodes.add(223);
        knownCodes.add(195);
        knownCodes.add(236);
        knownCodes.add(255);
        knownCodes.add(56);
        knownCodes.add(61);
        knownCodes.add(44);
        knownCodes.add(249);
        knownCodes.add(305);
        knownCodes.add(311);
        knownCodes.add(315);
    }

    /**
     * Linear scan; the int is boxed, so matching compares Integer values with equals: 44 gives
     * true and 45 false.
     */
    public static boolean isKnownCode(int paymentCode) {
        return knownCodes.contains(paymentCode);
    }
}
