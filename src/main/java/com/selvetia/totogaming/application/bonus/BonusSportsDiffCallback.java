/*
 * Tells the list diff which bonus sport rows are the same item and whether their content changed.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

import java.util.List;

import app.base.BaseDiffCallback;

public final class BonusSportsDiffCallback extends BaseDiffCallback<BonusSportsResponse> {

    BonusSportsDiffCallback(List<BonusSportsResponse> oldList, List<BonusSportsResponse> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows count as the same item when the string forms of their sport ids are equal, e.g. ids
        // 7 and 7 both become "7".
        String oldSportId = String.valueOf(this.oldList.get(oldItemPosition).getSportId());
        String newSportId = String.valueOf(this.newList.get(newItemPosition).getSportId());
        return oldSportId.equals(newSportId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents count as unchanged only when the base comparison agrees and the sport-name
        // check also passes; a false result makes the row rebind.
        return super.areContentsTheSame(oldItemPosition, newItemPosition)
                && this.oldList.get(oldItemPosition).getSportName() == this.newList.get(newItemPosition).getSportName();
    }
}
