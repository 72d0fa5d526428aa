/*
 * Supplies AccountApi from NetworkModule using the given Retrofit, rejecting a null result.
 */
package app.network;

import retrofit2.Retrofit;

import app.service.AccountApi;

public final class CacheFactory implements app.glide.Factory {

  public static AccountApi provideCache(NetworkModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAccountApi(retrofit));
  }
}
