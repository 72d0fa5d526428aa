package app.network;

import sn.Retrofit;

import x4.PaymentApi;

public final class FilterFactory implements app.glide.Factory {

  /**
   * Static provider; the module's payment API result passes through checkNotNullFromProvides.
   */
  public static PaymentApi provideFilter(NetworkModule instance, Retrofit retrofit) {
    return dk.Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
