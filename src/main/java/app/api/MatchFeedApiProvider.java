/*
 * Static access point returning a MatchFeedApi built through RetrofitFactory.createAuthService.
 */
package app.api;

import androidx.annotation.NonNull;

public final class MatchFeedApiProvider {

    @NonNull
    public static MatchFeedApi getMatchFeedApi() {
        return RetrofitFactory.createAuthService(MatchFeedApi.class);
    }
}
