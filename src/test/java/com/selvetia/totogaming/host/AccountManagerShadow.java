/*
 * Replaces Robolectric's addAccountExplicitly so that account user data with null values can be
 * stored in tests: it copies the bundle without those keys and passes the rest to the normal
 * shadow.
 */
package com.selvetia.totogaming.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * The host's gap, not the app's: Robolectric's AccountManager shadow calls toString() on every user-data value and
 * throws on a null one, where Android keeps the key with no value (getUserData then answers null). The login stores
 * "user_token_key" = null for a user who is not multi-sign-in. Registered for every test in robolectric.properties.
 */
@Implements(AccountManager.class)
public class AccountManagerShadow extends ShadowAccountManager {

    @Implementation
    @Override
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        // A null bundle stays null and goes to the parent unchanged.
        Bundle kept = null;
        if (userdata != null) {
            kept = new Bundle();
            for (String key : userdata.keySet()) {
                Object value = userdata.get(key);
                // Dropping the key gives the same answer from getUserData, null, as storing the
                // key without a value.
                if (value != null) {
                    // Values are kept as strings, the only type AccountManager user data holds.
                    kept.putString(key, value.toString());
                }
            }
        }
        return super.addAccountExplicitly(account, password, kept);
    }
}
