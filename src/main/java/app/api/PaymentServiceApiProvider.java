/*
 * Static access point returning a PaymentServiceApi built by RetrofitFactory's auth-service
 * method.
 */
package app.api;

import androidx.annotation.NonNull;

public final class PaymentServiceApiProvider {

    @NonNull
    public static PaymentServiceApi getPaymentServiceApi() {
        return RetrofitFactory.createAuthService(PaymentServiceApi.class);
    }
}
