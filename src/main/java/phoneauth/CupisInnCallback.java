/*
 * Callback contract that hands implementers the CupisInnFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.CupisInnFragment;

public interface CupisInnCallback {
    void onCupisInn(CupisInnFragment owner);
}
