package bet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.betting.AppPreferences;
import app.obnetro.JalveDorManager;

/**
 * Puts a stake a screen selected on the bet slip (jalvedor), or takes it off. With quick bet on
 * (Settings, Quick bet) a selected stake is bet at once with the saved quick amount instead.
 */
public final class BetPlacer {

    private BetPlacer() {
    }

    /**
     * Adds the stake to the bet slip when {@code select} is true and removes it otherwise. With
     * quick bet on, a selected stake is placed alone as a quick bet (BetViewModel.placeQuickBet,
     * given the stake with the quick bet data) and the slip is left as it was.
     *
     * @param fragment the screen the stake was selected on
     * @param stake    the selected stake
     * @param select   whether the stake was checked (true) or unchecked (false)
     * @return true once the selection has been applied to the slip
     */
    public static boolean placeBet(@NonNull Fragment fragment, @NonNull Stake stake, boolean select) {
        JalveDorManager manager = JalveDorManager.getInstance();
        BetData quickBet = AppPreferences.getQuickBet();
        if (select && quickBet.isQuickBetOn()) {
            quickBet.setStake(stake);
            new ViewModelProvider(fragment.requireActivity()).get(BetViewModel.class).placeQuickBet(quickBet);
        } else if (select) {
            manager.addStake(stake);
        } else {
            manager.removeStake(stake);
        }
        return true;
    }
}
