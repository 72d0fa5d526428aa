/*
 * Declares the single injection method that SplashActivityBase calls on its generated component.
 */
package com.selvetia.totogaming.application.splash;

/**
 * Injects the activity's dependencies.
 */
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity splashActivity);
}
