package app.match;

import android.view.View;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Told when the reminder action of a match row (its bell, or the row's swipe/long-press action)
 * is used; the screen then sets or clears a calendar reminder for the match.
 */
public interface MatchActionListener {

    /**
     * @param view  the view that was clicked; its selected state tells whether a reminder was set
     * @param match the match of the row
     */
    void onReminderClick(@NonNull View view, Match match);
}
