package app.network;

import sn.Retrofit;

import x4.RemoteDataSource;

public final class SourceFactory implements app.glide.Factory {

  /**
   * Static provider; the module's remote data source passes through checkNotNullFromProvides.
   */
  public static RemoteDataSource provideSource(NetworkModule instance, Retrofit retrofit) {
    return dk.Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(retrofit));
  }
}
