/*
 * Static access point returning a PaymentsApi built through RetrofitFactory.createSessionService.
 */
package app.api;

import androidx.annotation.NonNull;

public final class PaymentsApiProvider {

    @NonNull
    public static PaymentsApi getPaymentsApi() {
        return RetrofitFactory.createSessionService(PaymentsApi.class);
    }
}
