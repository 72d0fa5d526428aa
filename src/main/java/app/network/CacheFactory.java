package app.network;

import sn.Retrofit;

import x4.AccountApi;

public final class CacheFactory implements app.glide.Factory {

  /**
   * Static provider; the module's account API result passes through checkNotNullFromProvides.
   */
  public static AccountApi provideCache(NetworkModule instance, Retrofit retrofit) {
    return dk.Preconditions.checkNotNullFromProvides(instance.provideAccountApi(retrofit));
  }
}
