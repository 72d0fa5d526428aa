package com.selvetia.totogaming;

/**
 * Builds an {@link ActivityC} for one activity.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
