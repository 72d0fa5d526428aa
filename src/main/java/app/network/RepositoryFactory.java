/*
 * Supplies PlatAuthenticator from NetworkModule, built from the user token LiveData, the
 * session-expired LiveData and a coroutine scope, and rejects a null result.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import app.auth.PlatAuthenticator;

import app.response.LoginResponse;

public final class RepositoryFactory implements app.glide.Factory {

  public static PlatAuthenticator provideRepository(NetworkModule instance, MutableLiveData<LoginResponse> userTokenLiveData, MutableLiveData<Boolean> sessionExpiredLiveData, CoroutineScope coroutineScope) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAuthenticator(userTokenLiveData, sessionExpiredLiveData, coroutineScope));
  }
}
