/*
 * Callback contract that hands implementers the TinkoffIdentificationFragment instance passed as
 * owner.
 */
package phoneauth;

import com.selvetia.totogaming.application.authentication.phone.TinkoffIdentificationFragment;

public interface TinkoffIdentificationCallback {
    void onTinkoffIdentification(TinkoffIdentificationFragment owner);
}
