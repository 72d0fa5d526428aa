/*
 * Declares one callback per pickable type; FilterListFragment stores the implementation via
 * setFilterListener and clears it in onDestroy.
 */
package app.results.filter;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

/**
 * Receives the sport, championship or country picked for the results filter.
 */
public interface ResultsFilterListener {

    /**
     * Each callback here takes a non-null item, so a caller must never pass null.
     */
    void onSportSelected(@NonNull SportForResults sport);

    void onChampionshipSelected(@NonNull ChampionshipForResults championship);

    void onCountrySelected(@NonNull CountryForResults country);
}
