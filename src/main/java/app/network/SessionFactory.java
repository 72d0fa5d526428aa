/*
 * Supplies the auth interceptor from NetworkModule, built from the Retrofit config, user token
 * LiveData and session-expired LiveData, rejecting a null result.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import app.config.RetrofitConfig;

import okhttp3.Interceptor;

import app.response.LoginResponse;

public final class SessionFactory implements app.glide.Factory {

  public static Interceptor provideSession(NetworkModule instance, RetrofitConfig retrofitConfig, MutableLiveData<LoginResponse> userTokenLiveData, MutableLiveData<Boolean> sessionExpiredLiveData) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAuthInterceptor(retrofitConfig, userTokenLiveData, sessionExpiredLiveData));
  }
}
