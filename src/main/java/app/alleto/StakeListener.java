/*
 * Callback that reports a new stake amount together with the stake it applies to.
 */
package app.alleto;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public interface StakeListener {
    void onStakeAmountChanged(Stake stake, double newStakeAmount);
}
