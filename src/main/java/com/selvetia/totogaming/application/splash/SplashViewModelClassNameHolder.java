/*
 * Supplies the fully qualified splash view model class name as a fixed string.
 */
package com.selvetia.totogaming.application.splash;

public final class SplashViewModelClassNameHolder {
  public static String getRawViewModelClassName() {
    return "com.selvetia.totogaming.application.splash.SplashViewModel";
  }
}
