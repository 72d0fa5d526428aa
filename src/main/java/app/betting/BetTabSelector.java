/*
 * Keeps one process-wide record of the selected bottom tab id and the one selected before it, plus
 * per-tab holders for the chosen inner index.
 */
package app.betting;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.xlivebet.sport.R;

import java.util.List;

public final class BetTabSelector {
    /**
     * Starts on the events tab; previousTab stays 0 until the first setSelectedTab call.
     */
    private int selectedTab = R.id.action_events;
    private int previousTab;
    private static final BetTabSelector INSTANCE = new BetTabSelector();

    private BetTabSelector() {
    }

    public static BetTabSelector getInstance() {
        return INSTANCE;
    }

    @NonNull
    private final SparseArray<TabFragments> tabFragments = new SparseArray<>();

    public int getSelectedTab() {
        return selectedTab;
    }

    public int getPreviousTab() {
        return previousTab;
    }

    public void setSelectedTab(int selectedTab) {
        // The old value is copied before it is replaced, so selecting the same tab twice makes
        // previousTab equal selectedTab.
        previousTab = this.selectedTab;
        this.selectedTab = selectedTab;
    }

    public void notifyTabSelected(int selectedIndex) {
        // Looks up the holder by the current tab id; when that tab has no holder, the index is
        // dropped.
        TabFragments tabFragments = this.tabFragments.get(selectedTab);
        if (tabFragments != null) {
            tabFragments.setSelectedIndex(selectedIndex);
        }
    }

    private static final class TabFragments {
        /**
         * -1 marks that no inner index has been chosen yet.
         */
        private int selectedIndex = -1;
        @NonNull
        private final SparseArray<List<Fragment>> fragments = new SparseArray<>();

        void setSelectedIndex(int index) {
            selectedIndex = index;
        }
    }

}
