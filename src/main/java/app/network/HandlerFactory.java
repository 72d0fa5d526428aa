/*
 * Supplies the HTTP logging interceptor from NetworkModule, rejecting a null result.
 */
package app.network;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HandlerFactory implements app.glide.Factory {

  public static HttpLoggingInterceptor provideHandler(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createHttpLoggingInterceptor());
  }
}
