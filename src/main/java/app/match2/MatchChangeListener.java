/*
 * Callback that reports a changed, non-null Match together with its list position.
 */
package app.match2;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public interface MatchChangeListener {
    void onMatchChanged(final int position, @NonNull final Match match);
}
