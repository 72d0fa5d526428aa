/*
 * Both callbacks have empty default bodies, so an implementer overrides only the one its list
 * uses.
 */
package db;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Told when the favourite mark of a list item, or its swipe-to-delete action, is clicked. The
 * clicked view's selected state tells whether the item was a favourite; the int is the item's
 * position or id, as the list passes it.
 */
public interface FavoriteListener {
    default void onItemClick(@NonNull View view, int position) {
    }

    default void onDelete(@NonNull View view, int position) {
    }
}
