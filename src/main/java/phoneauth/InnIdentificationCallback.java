/*
 * Callback contract that hands implementers the InnIdentificationFragment passed as owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.InnIdentificationFragment;

public interface InnIdentificationCallback {
    void onInnIdentification(InnIdentificationFragment owner);
}
