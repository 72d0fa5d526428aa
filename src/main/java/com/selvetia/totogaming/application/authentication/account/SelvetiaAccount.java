/*
 * Android Account that also carries a token string, a sync status integer and a session id; only
 * the status and the session id have setters.
 */
package com.selvetia.totogaming.application.authentication.account;

import android.accounts.Account;

public class SelvetiaAccount extends Account {
    // The token to be accessed
    private String  token;

    private int syncStatus = 0;

    private String sessionId = null;

    public SelvetiaAccount(String name, String type) {
        // The account type is fixed to com.xlivebet.sport whatever type is passed, and the second
        // argument is kept as the token instead.
        super(name, "com.xlivebet.sport");
        token = type;
    }

    /**
      * Get the token
      */
    public String getToken() {
         return token;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSyncStatus(int status) {
        syncStatus = status;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
