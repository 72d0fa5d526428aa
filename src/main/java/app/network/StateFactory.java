package app.network;

import androidx.lifecycle.u_2;

import app.response.LoginResponse;

public final class StateFactory implements app.glide.Factory {

  /**
   * Static provider; the user token live data passes through checkNotNullFromProvides.
   */
  public static u_2<LoginResponse> provideState(NetworkModule instance) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createUserTokenLiveData());
  }
}
