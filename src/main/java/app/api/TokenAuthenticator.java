package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.betting.AppLiveData;

import java.io.IOException;

import om.b0_2;
import om.d0_2;
import om.f0_2;

import sn.a0_2;

/**
 * On a retry it refreshes the token one time, blocking the thread, and rebuilds the failed request
 * with the new token.
 */
public class TokenAuthenticator implements om.b_2 {

    private static final String AUTHORIZATION = "Authorization";
    TokenProvider tokenProvider = new TokenProvider();

    @Override
    public b0_2 a(f0_2 route, @NonNull d0_2 response) throws IOException {
        UserToken userToken = AppLiveData.getInstance().getUserToken().f();

        // With no stored token nothing is refreshed and null is returned.
        if (tokenProvider != null && userToken != null) {
            a0_2<UserToken> tokenResponse = (a0_2<UserToken>) tokenProvider
                    .refreshToken(userToken.getRefreshToken()).m().a();

            if (tokenResponse != null) {
                var newToken = tokenResponse.a();
                if (newToken != null && newToken.getTokenType() != null) {
                    // The stored token is replaced first, so later requests pick up the new one in
                    // their common headers.
                    AppLiveData.getInstance().getUserToken().r(newToken);
                    return response.v()
                            .h()
                            .h(AUTHORIZATION, String
                                    .format("%s %s", newToken.getTokenType(), newToken.getAccessToken()))
                            .b();
                }
            }
        }


        // Null is returned when the refresh yields no response or a token without a type.
        return null;
    }
}
