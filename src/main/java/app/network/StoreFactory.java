package app.network;

import sn.Retrofit;

import x4.GameApi;

 public final class StoreFactory implements app.glide.Factory {

  /**
   * Static provider; the module's game API result passes through checkNotNullFromProvides.
   */
  public static GameApi provideStore(NetworkModule instance, Retrofit retrofit) {
    return dk.Preconditions.checkNotNullFromProvides(instance.provideGameApi(retrofit));
  }
}
