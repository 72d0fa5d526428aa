/*
 * Supplies the RxJava2 call adapter factory from NetworkModule, rejecting a null result.
 */
package app.network;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

 public final class OptionsFactory implements app.glide.Factory {

  public static RxJava2CallAdapterFactory provideOptions(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRxJavaCallAdapterFactory());
  }
}
