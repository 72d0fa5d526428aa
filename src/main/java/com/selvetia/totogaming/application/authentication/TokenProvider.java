/*
 * Builds the two partner API token calls against the UrlProvider web API URL. requestToken trades
 * a game token using the client_credentials grant and returns a Single, while refreshToken sends a
 * refresh_token grant.
 */
package com.selvetia.totogaming.application.authentication;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.api.PartnerApiFactory;
import app.util.UrlProvider;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;

public class TokenProvider {

    public Single<Response<UserToken>> requestToken(String gameToken) {
        // The fixed 14 comes before the token here but after it in refreshToken.
        return PartnerApiFactory.create().requestAccessToken(UrlProvider.getWebApiUtUrl(), "client_credentials", 14, gameToken, "offline_access");
    }

    public Call<UserToken> refreshToken(String refreshToken) {
        // The refresh call returns Call, not Single, so callers execute it themselves.
        return PartnerApiFactory.create().refreshAccessToken(UrlProvider.getWebApiUtUrl(), "refresh_token", refreshToken, 14, "offline_access");
    }

}
