package com.selvetia.totogaming;

/**
 * Builds a {@link ViewModelComponent} from a view model's saved state handle and lifecycle.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
