/*
 * Callback that passes a chosen Announce to its single implementing method.
 */
package app.championship;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;

public interface AnnounceListener {
    void onAnnounceSelected(final Announce announce);
}
