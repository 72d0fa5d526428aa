/*
 * Callback that hands a selected TopSport to its implementer.
 */
package app.championship;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

public interface TopSportListener {
    void onTopSportSelected(final TopSport topSport);
}
