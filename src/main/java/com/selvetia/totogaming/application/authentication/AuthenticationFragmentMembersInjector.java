/*
 * Assigns the fragment's package-private resultLiveData field from outside, supplying the LiveData
 * that carries LoginResponse values.
 */
package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.MutableLiveData;

import app.response.LoginResponse;

public final class AuthenticationFragmentMembersInjector {
  public static void injectResultLiveData(AuthenticationFragment instance,
      MutableLiveData<LoginResponse> resultLiveData) {
    instance.resultLiveData = resultLiveData;
  }
}
