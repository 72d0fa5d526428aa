package bet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.obnetro.JalveDorManager;

/**
 * Puts a stake a screen selected on the bet slip (jalvedor), or takes it off.
 */
public final class BetPlacer {

    private BetPlacer() {
    }

    /**
     * Adds the stake to the bet slip when {@code select} is true and removes it otherwise.
     *
     * @param fragment the screen the stake was selected on
     * @param stake    the selected stake
     * @param select   whether the stake was checked (true) or unchecked (false)
     * @return true once the selection has been applied to the slip
     */
    public static boolean placeBet(@NonNull Fragment fragment, @NonNull Stake stake, boolean select) {
        JalveDorManager manager = JalveDorManager.getInstance();
        if (select) {
            manager.addStake(stake);
        } else {
            manager.removeStake(stake);
        }
        return true;
    }
}
