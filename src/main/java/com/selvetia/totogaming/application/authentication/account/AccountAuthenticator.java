/*
 * Serves Android AccountManager requests for this app's accounts. addAccount always answers with
 * an intent that opens AuthenticationActivity and carries the caller's
 * AccountAuthenticatorResponse, so the activity can report back. getAuthToken answers directly
 * with a token already cached in AccountManager, or with the same kind of intent when none is
 * cached. The remaining callbacks return null. Instances are created and bound by
 * SelvetiaAuthenticatorService.
 */
package com.selvetia.totogaming.application.authentication.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Used to build intents that target AuthenticationActivity and to reach AccountManager.
     */
    private final Context context;

    AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }



    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {

        final Intent intent = new Intent(context, AuthenticationActivity.class);

        // Here the "Token type" extra holds the account type, while getAuthToken puts the
        // requested token type under the same key.
        intent.putExtra("Token type", accountType);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        if (options != null) {
            // Caller options are copied first, so the KEY_INTENT entry put afterwards overrides
            // any option with that key.
            bundle.putAll(options);
        }
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    /**
     * Returns null, as do editProperties, getAuthTokenLabel, hasFeatures and updateCredentials;
     * only addAccount and getAuthToken build a result.
     */
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
            Bundle options) {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
            String authTokenType, Bundle loginOptions) {
        final Bundle bundle = new Bundle();

        // peekAuthToken only reads what AccountManager already holds for this account and type; it
        // does not start a login.
        final AccountManager am = AccountManager.get(context.getApplicationContext());

        // Lookup the authToken for this current account and return it
        final String authToken = am.peekAuthToken(account, authTokenType);

        // check if the token exist
        Intent intent;
        // isEmpty treats null (nothing cached) and an empty string alike, so either case falls
        // through to the login intent.
        if (!TextUtils.isEmpty(authToken)) {
            bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        } else {
            intent = new Intent(context, AuthenticationActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            intent.putExtra("Token type", authTokenType);

            // Returning KEY_INTENT instead of KEY_AUTHTOKEN tells AccountManager that the user
            // must go through the activity before a token can be returned.
            bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        }

        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
            String[] features) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
            String authTokenType, Bundle loginOptions) {
        return null;
    }
}
