package app.network;

import om.SessionManager;

import sn.Retrofit;

import tn.RxCallAdapterFactory;

public final class RouterFactory implements app.glide.Factory {

  /**
   * Builds Retrofit from the given client and call adapter factory, checked through
   * checkNotNullFromProvides.
   */
  public static Retrofit provideRouter(NetworkModule instance, SessionManager httpClient, RxCallAdapterFactory rxJavaCallAdapterFactory) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createRetrofit(httpClient, rxJavaCallAdapterFactory));
  }
}
