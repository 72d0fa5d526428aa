package com.selvetia.totogaming.application.authentication.phone;

import androidx.lifecycle.u_2;

import app.response.LoginResponse;

public final class PhoneVerificationFragmentInjector {

    /**
     * Sets the injected field directly, so the fragment must be in this package.
     */
    public static void injectSessionLiveData(PhoneVerificationFragment fragment, u_2<LoginResponse> sessionLiveData) {
        fragment.sessionLiveData = sessionLiveData;
    }
}
