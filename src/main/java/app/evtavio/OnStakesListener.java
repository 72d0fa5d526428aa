/*
 * Callback type that hands over a list of BetStake entries once received.
 */
package app.evtavio;

import java.util.List;

public interface OnStakesListener {

    void onStakesReceived(List<BetStake> stakes);
}
