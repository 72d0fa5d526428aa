/*
 * Generic over the option type, so each settings list reports its own kind of item.
 */
package callbacks;

import androidx.annotation.NonNull;

/**
 * Told which option of a settings list was picked.
 */
public interface SettingsOptionListener<T> {
    void onOptionSelected(@NonNull T option);
}
