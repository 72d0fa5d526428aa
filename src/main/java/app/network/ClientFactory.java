package app.network;

import m4.RetrofitConfig;

public final class ClientFactory implements app.glide.Factory {

  /**
   * Static provider; the module's Retrofit config passes through checkNotNullFromProvides.
   */
  public static RetrofitConfig provideClient(NetworkModule instance) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createRetrofitConfig());
  }
}
