/*
 * Single callback receiving the clicked settings row, without a type argument.
 */
package listeners;

import androidx.annotation.NonNull;

import items.SettingsItem;

/**
 * Called when a row of the settings list is clicked.
 */
public interface SettingsItemListener {
    void onItemClicked(@NonNull SettingsItem item);
}
