/*
 * Supplies Retrofit from NetworkModule, built from the OkHttpClient and the RxJava2 call adapter
 * factory, rejecting a null result.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RouterFactory implements app.glide.Factory {

  public static Retrofit provideRouter(NetworkModule instance, OkHttpClient httpClient, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRetrofit(httpClient, rxJavaCallAdapterFactory));
  }
}
