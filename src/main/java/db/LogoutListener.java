/*
 * Receives the confirming dialog itself, which the handler may dismiss.
 */
package db;

import android.content.DialogInterface;

/**
 * Called when the user confirms logout in the logout dialog.
 */
public interface LogoutListener {
    void onLogout(DialogInterface dialog);
}
