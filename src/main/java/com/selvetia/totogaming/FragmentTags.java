/*
 * Constant holder that cannot be instantiated; the same tag marks every bet slip overlay screen.
 */
package com.selvetia.totogaming;

/**
 * Tags under which screens are put in the fragment manager, so a screen can be found and replaced
 * by its tag.
 */
public final class FragmentTags {

    /**
     * The bet slip's overlay screens (hint animation, tournament interval).
     */
    public static final String BET_SLIP = "bet_slip";

    private FragmentTags() {
    }
}
