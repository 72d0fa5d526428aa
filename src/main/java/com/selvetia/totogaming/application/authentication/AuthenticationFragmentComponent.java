package com.selvetia.totogaming.application.authentication;

/**
 * Injects the fragment's dependencies.
 */
public interface AuthenticationFragmentComponent {
  void inject(AuthenticationFragment authenticationFragment);
}
