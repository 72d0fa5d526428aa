/*
 * Supplies PaymentApi from NetworkModule using the given Retrofit, rejecting a null result.
 */
package app.network;

import retrofit2.Retrofit;

import app.service.PaymentApi;

public final class FilterFactory implements app.glide.Factory {

  public static PaymentApi provideFilter(NetworkModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
