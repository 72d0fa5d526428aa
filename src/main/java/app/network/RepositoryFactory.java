package app.network;

import androidx.lifecycle.u_2;

import bm.Scope;

import l4.PlatAuthenticator;

import app.response.LoginResponse;

public final class RepositoryFactory implements app.glide.Factory {

  /**
   * Arguments go to createAuthenticator in the same order; the result passes through
   * checkNotNullFromProvides.
   */
  public static PlatAuthenticator provideRepository(NetworkModule instance, u_2<LoginResponse> userTokenLiveData, u_2<Boolean> sessionExpiredLiveData, Scope coroutineScope) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createAuthenticator(userTokenLiveData, sessionExpiredLiveData, coroutineScope));
  }
}
