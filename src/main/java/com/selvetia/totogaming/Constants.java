/*
 * Holds string constants only; the private constructor prevents instances, and fragments are found
 * in the fragment manager by these tags.
 */
package com.selvetia.totogaming;

/**
 * Fragment tags shared by the main activity and its fragments.
 */
public final class Constants {

    /**
     * Tag of the fragment shown over the whole content (full content holder), e.g. a match's info
     * page.
     */
    public static final String CONTENT_TAG = "content_fragment";

    /**
     * Tag of an overlay fragment that takes the back press before the activity's own handling.
     */
    public static final String OVERLAY_FRAGMENT_TAG = "overlay_fragment";

    private Constants() {
    }
}
