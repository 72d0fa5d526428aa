/*
 * Writes the injected session LiveData into the fragment's package-private field from within the
 * same package.
 */
package com.selvetia.totogaming.application.authentication.phone;

import androidx.lifecycle.MutableLiveData;

import app.response.LoginResponse;

public final class PhoneVerificationFragmentInjector {

    public static void injectSessionLiveData(PhoneVerificationFragment fragment, MutableLiveData<LoginResponse> sessionLiveData) {
        fragment.sessionLiveData = sessionLiveData;
    }
}
