/*
 * Reports a row's new expanded state together with its adapter position.
 */
package app.listener;

/**
 * Called when a row is expanded or collapsed.
 */
public interface ExpandListener {
    void onExpandChanged(boolean expand, int position);
}
