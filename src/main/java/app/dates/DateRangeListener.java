package app.dates;

import java.util.Date;

/**
 * Interface for listening to date range changes.
 * Callers implement this to respond when the user selects a start or end date.
 */
public interface DateRangeListener {

    /**
     * Called when the start date is changed.
     *
     * @param date The new start date.
     */
    void onStartDateChanged(Date date);

    /**
     * Called when the end date is changed.
     *
     * @param date The new end date.
     */
    void onEndDateChanged(Date date);
}
