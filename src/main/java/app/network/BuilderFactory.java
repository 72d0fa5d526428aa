/*
 * Supplies the OkHttpClient from NetworkModule.createHttpClient, wiring in the auth interceptor,
 * logging interceptor and authenticator, and fails with an exception if that returns null.
 */
package app.network;

import okhttp3.logging.HttpLoggingInterceptor;

import app.auth.PlatAuthenticator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BuilderFactory implements app.glide.Factory {

  public static OkHttpClient provideBuilder(NetworkModule instance, Interceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, PlatAuthenticator platAuthenticator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createHttpClient(authInterceptor, httpLoggingInterceptor, platAuthenticator));
  }
}
