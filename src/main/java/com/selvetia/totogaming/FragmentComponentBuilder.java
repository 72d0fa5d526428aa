package com.selvetia.totogaming;

/**
 * Builds a {@link FragmentC} for one fragment.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
