/*
 * Supplies RemoteDataSource from NetworkModule using the given Retrofit, rejecting a null result.
 */
package app.network;

import retrofit2.Retrofit;

import app.service.RemoteDataSource;

public final class SourceFactory implements app.glide.Factory {

  public static RemoteDataSource provideSource(NetworkModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(retrofit));
  }
}
