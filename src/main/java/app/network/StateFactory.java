/*
 * Supplies the user token LiveData from NetworkModule, rejecting a null result.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import app.response.LoginResponse;

public final class StateFactory implements app.glide.Factory {

  public static MutableLiveData<LoginResponse> provideState(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createUserTokenLiveData());
  }
}
