/*
 * Callback contract that hands implementers the TinkoffRegistrationFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.TinkoffRegistrationFragment;

public interface TinkoffRegistrationCallback {
    void onTinkoffRegistration(TinkoffRegistrationFragment owner);
}
