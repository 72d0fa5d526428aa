/*
 * Declares the callback that receives the chosen deposit method fragment.
 */
package deposit.lookup;

import com.selvetia.totogaming.application.deposit.methods.DepositMethodFragment;

public interface DepositMethodListener {
    void onMethodSelected(DepositMethodFragment fragment);
}
