/*
 * Bound service that exposes the account authenticator to the system: onCreate builds an
 * AccountAuthenticator with the application context, and onBind returns its binder, relying on
 * Android calling onCreate first.
 */
package com.selvetia.totogaming.application.authentication.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SelvetiaAuthenticatorService extends Service {

    private AccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(getApplicationContext());

    }
}
