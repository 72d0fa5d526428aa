package com.selvetia.totogaming.application.authentication;

import dagger.internal.Preconditions;
import app.glide.Factory;

/**
 * Supplies that class name, passed through Preconditions.checkNotNullFromProvides, as the ViewModel key.
 */
public final class AuthenticationViewModelClassProvider implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModelKeys.getViewModelClassName());
  }
}
