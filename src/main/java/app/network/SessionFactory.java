package app.network;

import androidx.lifecycle.u_2;

import m4.RetrofitConfig;

import om.Interceptor;

import app.response.LoginResponse;

public final class SessionFactory implements app.glide.Factory {

  /**
   * Arguments go to createAuthInterceptor in the same order; the result passes through
   * checkNotNullFromProvides.
   */
  public static Interceptor provideSession(NetworkModule instance, RetrofitConfig retrofitConfig, u_2<LoginResponse> userTokenLiveData, u_2<Boolean> sessionExpiredLiveData) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createAuthInterceptor(retrofitConfig, userTokenLiveData, sessionExpiredLiveData));
  }
}
