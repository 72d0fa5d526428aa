package com.selvetia.totogaming;

/**
 * Builds an {@link ActivityRetainedComponent}.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
