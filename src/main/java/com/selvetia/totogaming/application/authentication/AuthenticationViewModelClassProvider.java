package com.selvetia.totogaming.application.authentication;

/**
 * Supplies that class name, passed through dk.b_2.c, as the ViewModel key.
 */
public final class AuthenticationViewModelClassProvider implements fl.a_2 {
  public static String getViewModelKey() {
    return dk.b_2.c(AuthenticationViewModelKeys.getViewModelClassName());
  }
}
