/*
 * Sets the LiveData that AuthRepository posts successful logins to; it must be called before any
 * login on the RemoteDataSource path.
 */
package app.remote;

import androidx.lifecycle.MutableLiveData;

import app.response.LoginResponse;

public final class AuthRepositoryInjector {

    public static void setSessionState(
            AuthRepository repo,
            MutableLiveData<LoginResponse> sessionState
    ) {
        repo.sessionState = sessionState;
    }
}
