/*
 * Supplies RetrofitConfig from NetworkModule, rejecting a null result.
 */
package app.network;

import app.config.RetrofitConfig;

public final class ClientFactory implements app.glide.Factory {

  public static RetrofitConfig provideClient(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRetrofitConfig());
  }
}
