package com.selvetia.totogaming.application.authentication;

import dagger.internal.Preconditions;
import app.glide.Factory;

/**
 * Supplies that class name, passed through dk.b_2.c, as the ViewModel key.
 */
public final class AuthenticationViewModelClassProvider implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModelKeys.getViewModelClassName());
  }
}
