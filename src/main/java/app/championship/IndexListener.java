/*
 * Callback that reports a newly selected index as an int.
 */
package app.championship;

public interface IndexListener {
    void onIndexSelected(final int newIndex);
}
