/*
 * Returns the fully qualified AuthenticationViewModel class name as a string key.
 */
package com.selvetia.totogaming.application.authentication;

public final class AuthenticationViewModelKeys {
  public static String getViewModelClassName() {
    return "com.selvetia.totogaming.application.authentication.AuthenticationViewModel";
  }
}
