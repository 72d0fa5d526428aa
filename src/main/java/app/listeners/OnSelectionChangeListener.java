/*
 * Callback reporting that the item with a given id was selected or deselected.
 */
package app.listeners;

public interface OnSelectionChangeListener {

    void onSelectionChanged(int itemId, boolean isSelected);
}
