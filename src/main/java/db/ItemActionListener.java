/*
 * One abstract method, so callers can pass a lambda or method reference.
 */
package db;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Told when the remove action of a list row (the bet slip's swipe menu) is clicked, with the row's
 * adapter position.
 */
public interface ItemActionListener {
    void onItemRemove(@NonNull View view, int adapterPosition);
}
