package com.selvetia.totogaming.application.authentication.account;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

/**
 * Base class for implementing an Activity that is used to help implement an
 * AbstractAccountAuthenticator. If the AbstractAccountAuthenticator needs to use an
 * Activity to handle the request then it will have the Activity inherit from
 * this class. If an AccountAuthenticatorResponse is in the Activity's intent
 * the Activity will receive the response and set it when the Activity's
 * finish() method is called. If no result has been set a default error of
 * REQUEST_CANCELED will be sent.
 */
public abstract class SupportAccountAuthenticatorActivity extends BaseActivity {
    private AccountAuthenticatorResponse mAccountAuthenticatorResponse = null;
    private Bundle mResultBundle = null;

    /**
     * Set the result that will be sent as the result of the request that
     * caused this Activity to be launched. If result is null or this method
     * is never called then the request will be canceled.
     *
     * @param result this is returned as the result of the AbstractAccountAuthenticator
     * request
     */
    protected final void setAccountResult(Bundle result) {
        mResultBundle = result;
    }

    /**
     * Sends the result or a REQUEST_CANCELED error if a result isn't present.
     */
    @Override
    public void finish() {
        if (mAccountAuthenticatorResponse != null) {
            // send the result bundle back if set, otherwise send an error.
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            } else {
                // Without a result bundle the caller is told the request was canceled.
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED,
                        "canceled");
            }
            // Cleared so a second finish call sends nothing more; each response gets exactly one
            // onResult or onError.
            mAccountAuthenticatorResponse = null;
        }
        // Runs after the response is delivered, whether or not a response was present.
        super.finish();
    }

    /**
     * Picks up the authenticator response from the launching intent.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Intent intent = getIntent();
        // Null when the activity was started directly rather than through the account manager;
        // finish then skips all reporting.
        mAccountAuthenticatorResponse =
                intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (mAccountAuthenticatorResponse != null) {
            // Tells the account manager the request is still in progress while this screen is
            // shown.
            mAccountAuthenticatorResponse.onRequestContinued();
        }
    }
}
