package app.network;

import dn.LoggingInterceptor;

import l4.PlatAuthenticator;

import om.Interceptor;
import om.SessionManager;

public final class BuilderFactory implements app.glide.Factory {

  /**
   * The auth interceptor, logging interceptor and authenticator are passed to createHttpClient in
   * this order.
   */
  public static SessionManager provideBuilder(NetworkModule instance, Interceptor authInterceptor, LoggingInterceptor httpLoggingInterceptor, PlatAuthenticator platAuthenticator) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createHttpClient(authInterceptor, httpLoggingInterceptor, platAuthenticator));
  }
}
