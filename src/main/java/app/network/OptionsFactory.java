package app.network;

import tn.RxCallAdapterFactory;

 public final class OptionsFactory implements app.glide.Factory {

  /**
   * Static provider; the module's call adapter factory passes through checkNotNullFromProvides.
   */
  public static RxCallAdapterFactory provideOptions(NetworkModule instance) {
    return dk.Preconditions.checkNotNullFromProvides(instance.createRxJavaCallAdapterFactory());
  }
}
