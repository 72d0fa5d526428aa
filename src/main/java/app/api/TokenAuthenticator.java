/*
 * Answers 401 replies for both OkHttp clients by refreshing the user token once and retrying the
 * request with it. A static lock serializes every caller. The static replacedToken and
 * refreshedToken pair covers the gap after postValue, while LiveData may still return the old
 * token. Returning null tells OkHttp to stop and hand the 401 to the caller.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import app.betting.AppLiveData;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Authenticator;



public class TokenAuthenticator implements Authenticator {

    private static final String AUTHORIZATION = "Authorization";
    private static final Object REFRESH_LOCK = new Object();
    private static UserToken replacedToken;
    private static UserToken refreshedToken;
    TokenProvider tokenProvider = new TokenProvider();

    @Override
    public Request authenticate(Route route, @NonNull Response response) throws IOException {
        // The lock is held across the blocking refresh, so concurrent 401s wait and then reuse the
        // new token instead of refreshing again.
        synchronized (REFRESH_LOCK) {
            UserToken storedToken = AppLiveData.getInstance().getUserToken().getValue();
            UserToken userToken = storedToken;
            // The check uses object identity: it matches only while LiveData still returns the
            // exact object that the last refresh replaced.
            if (userToken != null && userToken == replacedToken) {
                // The posted token may not be stored yet.
                userToken = refreshedToken;
            }

            // With no stored token the whole block is skipped and null is returned. With a null
            // token type the header comparison is skipped and a refresh is attempted straight
            // away.
            if (tokenProvider != null && userToken != null) {
                if (userToken.getTokenType() != null) {
                    String current = String
                            .format("%s %s", userToken.getTokenType(), userToken.getAccessToken());
                    // For example, requests A and B both fail while carrying "Bearer old". A
                    // refreshes to "Bearer new". B then finds "Bearer new" differs from its
                    // header, so it is retried without a second refresh.
                    if (!current.equals(response.request().header(AUTHORIZATION))) {
                        // Another request already refreshed the token: retry with it.
                        return response.request()
                                .newBuilder()
                                .header(AUTHORIZATION, current)
                                .build();
                    }
                }
                // execute() blocks this OkHttp thread. An IOException from it propagates out of
                // authenticate and fails the original call.
                retrofit2.Response<UserToken> tokenResponse = tokenProvider
                        .refreshToken(userToken.getRefreshToken()).execute();

                if (tokenResponse != null) {
                    var newToken = tokenResponse.body();
                    if (newToken != null && newToken.getTokenType() != null) {
                        // storedToken is remembered, not userToken, because storedToken is the
                        // object LiveData keeps returning until the posted value is applied.
                        replacedToken = storedToken;
                        refreshedToken = newToken;
                        AppLiveData.getInstance().getUserToken().postValue(newToken);
                        return response.request()
                                .newBuilder()
                                .header(AUTHORIZATION, String
                                        .format("%s %s", newToken.getTokenType(), newToken.getAccessToken()))
                                .build();
                    }
                }
                // The refresh was refused: the session has ended on the server, and the main screen asks
                // to sign in again. A request made with no session (a guest's) raises nothing.
                AppLiveData.getInstance().getSessionEvent().postValue(true);
            }


            return null;
        }
    }
}
