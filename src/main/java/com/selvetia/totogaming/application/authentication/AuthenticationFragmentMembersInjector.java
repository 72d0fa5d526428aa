package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.u_2;

import app.response.LoginResponse;

/**
 * Assigns resultLiveData on an existing fragment instance.
 */
public final class AuthenticationFragmentMembersInjector {
  public static void injectResultLiveData(AuthenticationFragment instance,
      u_2<LoginResponse> resultLiveData) {
    instance.resultLiveData = resultLiveData;
  }
}
