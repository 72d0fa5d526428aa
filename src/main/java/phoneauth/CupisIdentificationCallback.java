/*
 * Callback contract that hands implementers the CupisIdentificationFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationFragment;

public interface CupisIdentificationCallback {
    void onCupisIdentification(CupisIdentificationFragment owner);
}
