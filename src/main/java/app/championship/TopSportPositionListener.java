/*
 * Callback that reports a TopSport together with its position.
 */
package app.championship;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;

public interface TopSportPositionListener {
    void onTopSportPositioned(final TopSport topSport, final int position);
}
