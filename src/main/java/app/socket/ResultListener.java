/*
 * Receives decoded jackpot packets: a summary for packet type 2, and an item list for every other
 * type.
 */
package app.socket;

import java.util.List;

public interface ResultListener {

    void onSummary(SummaryEntry summaryEntry);

    void onEntries(List<ItemEntry> entries);

}
