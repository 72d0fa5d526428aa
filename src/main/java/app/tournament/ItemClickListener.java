/*
 * Single-method callback for clicks on a list row.
 */
package app.tournament;

/**
 * Told the adapter position of a clicked list row.
 */
public interface ItemClickListener {
    /**
     * The position may be stale if the list changed after the click.
     */
    void onItemClick(int position);
}
