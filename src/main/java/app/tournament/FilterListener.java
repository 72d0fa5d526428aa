/*
 * Callback interface that receives the picked row together with the filter type its list was
 * opened for.
 */
package app.tournament;

/**
 * Told which row of a filter list was picked: the row's position and the filter type the list was
 * opened for (1 daily, 2 monthly in the leaderboard pickers).
 */
public interface FilterListener {
    /**
     * The position is the row's index in the list shown.
     */
    void onFilterChanged(int position, int filterType);
}
