package app.network;

import dn.LoggingInterceptor;

public final class HandlerFactory implements app.glide.Factory {

  /**
   * Static provider; the module's logging interceptor passes through checkNotNullFromProvides.
   */
  public static LoggingInterceptor provideHandler(NetworkModule instance) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createHttpLoggingInterceptor());
  }
}
