/*
 * Matches server jackpot records against socket entries by jackpot id, level id and round id.
 * findJackpotState builds a state for one summary entry. applyAmounts copies live amounts onto the
 * matching records and posts the whole list to the shared jackpots LiveData.
 */
package jackpot;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import app.betting.AppLiveData;
import app.socket.ItemEntry;
import app.socket.JackpotClient;
import app.socket.SummaryEntry;

import java.util.List;

public class JackpotHelper {
    private static final JackpotHelper instance = new JackpotHelper();

    @NonNull
    public static JackpotHelper getInstance() {
        return instance;
    }

    /**
     * A null entry yields null. When several records match, the last one wins; with no match the
     * state is false, an empty level name and 0.0.
     */
    public JackpotState findJackpotState(List<JackpotResponse> items, SummaryEntry entry) {
        if (entry == null) {
            return null;
        }

        double amount = 0.0;
        String levelName = "";
        boolean value = false;

        for (JackpotResponse jr : items) {
            if (jr.getJackpotId() == entry.getCode() &&
                    jr.getLevelId() == entry.getCount() &&
                    jr.getRoundId() == entry.getStatus()) {
                amount = entry.getRatio();
                levelName = jr.getLevelName();
                value = entry.isFlagged();
            }

        }

        return new JackpotState(value, levelName, amount);
    }

    public void applyAmounts(List<JackpotResponse> items, List<ItemEntry> entries) {
        // Null entries fall back to the client's stored items. If those are null too, nothing is
        // updated or posted.
        if (entries == null) {
            entries = JackpotClient.getInstance().getItems();
        }
        if (entries == null) {
            return;
        }
        for (JackpotResponse jr : items) {
            for (ItemEntry entry : entries) {
                if (jr.getJackpotId() == entry.getItemId() &&
                        jr.getLevelId() == entry.getItemType() &&
                        jr.getRoundId() == entry.getItemState()) {
                    jr.setAmount(entry.getAmount());
                }
            }
        }

        // postValue allows a call from any thread. The same list instance, changed in place, is
        // posted.
        AppLiveData.getInstance().getJackpots().postValue(items);
    }
}
