/*
 * Declares the entry point that injects an AuthenticationActivity's dependencies.
 */
package com.selvetia.totogaming.application.authentication;

public interface AuthenticationActivityComponent {
  void inject(AuthenticationActivity authenticationActivity);
}
