/*
 * Tells the list diff which country rows are the same item, by id, and which are also unchanged,
 * by name. Old and new entries come from the base callback's lists.
 */
package app.results2;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import java.util.List;

import app.base.BaseDiffCallback;

final class CountryDiffCallback extends BaseDiffCallback<CountryForResults> {

    // region Initializer method

    CountryDiffCallback(List<CountryForResults> oldTournaments, List<CountryForResults> newTournaments) {
        super(oldTournaments, newTournaments);
    }

    // endregion

    // region Base methods

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CountryForResults oldTournament = getOldItem(oldItemPosition);
        CountryForResults newTournament = getNewItem(newItemPosition);
        // A null old item gives false. A null new item also gives false, because a non-null name
        // never equals null.
        return oldTournament != null && oldTournament.getName().equals(newTournament != null ?
                newTournament.getName() : null);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on id alone. A renamed country keeps its row and is only rebound, because
        // the contents check then fails.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    // endregion
}
