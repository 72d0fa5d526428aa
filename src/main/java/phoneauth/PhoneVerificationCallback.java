/*
 * Callback contract that hands implementers the PhoneVerificationFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.PhoneVerificationFragment;

public interface PhoneVerificationCallback {
    void onPhoneVerification(PhoneVerificationFragment owner);
}
