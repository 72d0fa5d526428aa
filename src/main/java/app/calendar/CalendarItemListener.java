package app.calendar;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

/**
 * Callback for handling selection of a live calendar item.
 */
public interface CalendarItemListener {

    /**
     * Called when a calendar item is selected.
     *
     * @param item the selected {@link LiveCalendarItem}
     */
    void onCalendarItemSelected(LiveCalendarItem item);
}
