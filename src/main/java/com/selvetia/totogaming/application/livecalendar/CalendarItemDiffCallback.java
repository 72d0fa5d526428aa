/*
 * Matches old and new calendar items for diffing by sport id alone.
 */
package com.selvetia.totogaming.application.livecalendar;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

import java.util.List;

import app.base.BaseDiffCallback;

final class CalendarItemDiffCallback extends BaseDiffCallback<LiveCalendarItem> {

    CalendarItemDiffCallback(List<LiveCalendarItem> oldList, List<LiveCalendarItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An old item with sport id 5 matches any new item with sport id 5, whatever its other
        // fields.
        return oldList.get(oldItemPosition).getSportId() == newList.get(newItemPosition).getSportId();
    }
}
