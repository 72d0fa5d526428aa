/*
 * Callback contract that hands implementers the PhoneRegistrationFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;

public interface PhoneRegistrationCallback {
    void onPhoneRegistration(PhoneRegistrationFragment owner);
}
