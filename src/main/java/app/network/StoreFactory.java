/*
 * Supplies GameApi from NetworkModule using the given Retrofit, rejecting a null result.
 */
package app.network;

import retrofit2.Retrofit;

import app.service.GameApi;

 public final class StoreFactory implements app.glide.Factory {

  public static GameApi provideStore(NetworkModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGameApi(retrofit));
  }
}
