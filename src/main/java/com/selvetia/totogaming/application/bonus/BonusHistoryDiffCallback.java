/*
 * Gives the diff rules for bonus history: entries are the same item when their client bonus ids
 * match as strings. A matched entry is unchanged only when the base content check, status, last
 * update time and start time all agree, so a change to any one of these rebinds the row.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;

import java.util.List;
import java.util.Objects;

import app.base.BaseDiffCallback;

public final class BonusHistoryDiffCallback extends BaseDiffCallback<BonusHistoryItem> {

    BonusHistoryDiffCallback(List<BonusHistoryItem> oldItems, List<BonusHistoryItem> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean contentResult = super.areContentsTheSame(oldItemPosition, newItemPosition);
        boolean statusResult = oldList.get(oldItemPosition).getStatus() == newList.get(newItemPosition).getStatus();

        // Objects.equals treats two null times as equal, and null against a value as different.
        boolean lastUpdateTimeResult = Objects.equals(
                oldList.get(oldItemPosition).getLastUpdateTime(),
                newList.get(newItemPosition).getLastUpdateTime()
        );
        boolean startTimeResult = Objects.equals(
                oldList.get(oldItemPosition).getStartTime(),
                newList.get(newItemPosition).getStartTime()
        );

        return contentResult && statusResult && lastUpdateTimeResult && startTimeResult;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return String.valueOf(oldList.get(oldItemPosition).getClientBonusId())
                .equals(String.valueOf(newList.get(newItemPosition).getClientBonusId()));
    }
}
