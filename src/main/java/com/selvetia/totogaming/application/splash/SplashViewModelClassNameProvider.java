package com.selvetia.totogaming.application.splash;

import app.glide.Factory;

import dagger.internal.Preconditions;

public final class SplashViewModelClassNameProvider implements Factory {
  /**
   * Passes the raw class name through checkNotNullFromProvides before returning it; callers get that result, not the
   * literal itself.
   */
  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelClassNameHolder.getRawViewModelClassName());
  }
}
