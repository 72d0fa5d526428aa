/*
 * Callback contract through which refreshing, selected-tab and enabled flags are pushed to an
 * implementer.
 */
package app.alleto;

public interface FlagListener {
    void setRefreshing(boolean refreshing);

    void setSelectedTab(int tab);

    void setEnabledState(boolean enabled);
}
