package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationFragment2;

/**
 * Receives the second CUPIS identification fragment, passed as the owner of the event.
 */
public interface CupisIdentification2Callback {
    void onCupisIdentification2(CupisIdentificationFragment2 owner);
}
