/*
 * Callback that receives a clicked Match, which is declared non-null.
 */
package app.championship;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public interface MatchClickListener {
    void onMatchClicked(@NonNull final Match match);
}
