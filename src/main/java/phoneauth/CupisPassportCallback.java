/*
 * Single callback that hands the passport fragment itself to the listener.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.CupisPassportFragment;

/**
 * Receives the CUPIS passport fragment, passed as the owner of the event.
 */
public interface CupisPassportCallback {
    void onCupisPassport(CupisPassportFragment owner);
}
