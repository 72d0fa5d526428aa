package com.selvetia.totogaming.application.splash;

import dk.b_2;

public final class SplashViewModelClassNameProvider implements fl.a_2 {
  /**
   * Passes the raw class name through b_2.c before returning it; callers get that result, not the
   * literal itself.
   */
  public static String getViewModelClassName() {
    return b_2.c(SplashViewModelClassNameHolder.getRawViewModelClassName());
  }
}
