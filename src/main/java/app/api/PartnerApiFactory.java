/*
 * Returns a PaymentMethodApi obtained from RetrofitFactory.createAuthService.
 */
package app.api;

import androidx.annotation.NonNull;

public final class PartnerApiFactory {

    @NonNull
    public static PaymentMethodApi create() {
        return RetrofitFactory.createAuthService(PaymentMethodApi.class);
    }
}
