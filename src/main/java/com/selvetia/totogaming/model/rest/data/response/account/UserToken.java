/*
 * Filled by Jackson from snake_case keys into private fields that have no setters; the three
 * values are only read back through the getters.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The OAuth token pair the token endpoints return; the authenticator sends it as
 * "tokenType accessToken".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserToken {

    @JsonProperty("access_token")
    private String mAccessToken;

    @JsonProperty("refresh_token")
    private String mRefreshToken;

    @JsonProperty("token_type")
    private String mTokenType;

    @JsonProperty("access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JsonProperty("refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    /**
     * Null when the response lacks token_type; nothing here gives it a default.
     */
    @JsonProperty("token_type")
    public String getTokenType() {
        return mTokenType;
    }
}
