/*
 * Callback contract that hands implementers the CupisPortalFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.CupisPortalFragment;

public interface CupisPortalCallback {
    void onCupisPortal(CupisPortalFragment owner);
}
