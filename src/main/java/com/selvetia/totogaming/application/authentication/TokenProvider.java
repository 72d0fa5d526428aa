package com.selvetia.totogaming.application.authentication;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.api.PartnerApiFactory;
import app.util.UrlProvider;

import reactive.ApiObservable;

import http.ApiCall;
import http.ApiResponse;

/**
 * Builds OAuth-style token calls to the partner API, using the base URL from UrlProvider and a
 * fixed client id of 14.
 */
public class TokenProvider {

    public ApiObservable<ApiResponse<UserToken>> requestToken(String gameToken) {
        // The game token is exchanged under the client_credentials grant, with offline_access
        // requested.
        return PartnerApiFactory.getInstance().requestToken(UrlProvider.getUrl(), "client_credentials", 14, gameToken, "offline_access");
    }

    public ApiCall<ApiResponse<UserToken>> refreshToken(String refreshToken) {
        // The refresh call returns ApiCall, not ApiObservable, so callers execute it themselves.
        return PartnerApiFactory.getInstance().refreshToken(UrlProvider.getUrl(), "refresh_token", refreshToken, 14, "offline_access");
    }

}
