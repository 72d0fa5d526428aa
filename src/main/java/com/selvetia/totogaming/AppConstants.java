/*
 * Holds public static values: a key string for an animation fragment instance, four GUID strings,
 * and two int arrays named allowed and error codes.
 */
package com.selvetia.totogaming;

public final class AppConstants {
    public static String animationFragmentInstanceKey = "ANIMATION_FRAGMENT_INSTANCE";

    public static final String[] guids = {
            "ba80e3e7-817c-4d2c-9248-10faf87ba3e0",
            "03ad25b9-22dc-4570-a697-bc62d21b723c",
            "a4e7ebdf-6301-49cb-ba72-e12ddd989ce8",
            "289c33e8-0bf2-4321-81f9-d6e93973f7da"
    };

    public static final int[] allowedCodes = {
            53,
            94,
            95,
            96,
            99
    };

    public static final int[] errorCodes = {
            44,
            561
    };
}
