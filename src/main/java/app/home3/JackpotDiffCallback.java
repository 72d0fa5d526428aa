/*
 * Tells the list diff when two jackpots are the same entry, which means an equal custom-created
 * id. It also decides when a matched entry needs no rebind, which requires an exactly equal amount
 * and an equal level name.
 */
package app.home3;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.List;

import app.base.BaseDiffCallback;

final class JackpotDiffCallback extends BaseDiffCallback<JackpotResponse> {

    JackpotDiffCallback(List<JackpotResponse> oldList, List<JackpotResponse> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldIndex, int newIndex) {
        JackpotResponse oldJackpot = oldList.get(oldIndex);
        JackpotResponse newJackpot = newList.get(newIndex);

        // The old jackpot's level name must be non-null, since equals is called on it.
        return oldJackpot.getAmount() == newJackpot.getAmount()
                && oldJackpot.getLevelName().equals(newJackpot.getLevelName());
    }

    @Override
    public boolean areItemsTheSame(int oldIndex, int newIndex) {
        JackpotResponse oldJackpot = oldList.get(oldIndex);
        JackpotResponse newJackpot = newList.get(newIndex);
        return oldJackpot.getCustomCreatedId() == newJackpot.getCustomCreatedId();
    }
}
