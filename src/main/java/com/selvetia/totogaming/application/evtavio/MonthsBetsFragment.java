package com.selvetia.totogaming.application.evtavio;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

import app.util.DateFormatter;

import java.util.Calendar;

/**
 * Fragment showing the bet history of the last three months.
 */
public final class MonthsBetsFragment extends BaseEvtaVioFragment {

    /**
     * Creates a new instance.
     *
     * @return never {@code null}
     */
    @NonNull
    public static MonthsBetsFragment newInstance() {
        return new MonthsBetsFragment();
    }

    @Override
    protected void loadDefaultPayload() {
        // Default payload for this tab: stream 4, status 5, monthly.
        final int streamType = 4;
        final int orderStatusId = 5;
        final boolean isMonthly = true;

        final Calendar timeFrom = Calendar.getInstance();
        final Calendar timeTo = Calendar.getInstance();
        final int month = timeTo.get(Calendar.MONTH);
        // Calendar.add rolls back into the previous year, e.g. January (0) minus 3 gives
        // October of last year, and keeps the day within the target month.
        timeTo.add(Calendar.MONTH, -3);

        // From three months ago until now.
        final long fromTimestamp = DateFormatter.toGmt8Seconds(timeTo);
        final long toTimestamp = DateFormatter.toGmt8Seconds(timeFrom);
        final boolean recalcLastPage = false;

        UserOrderPayload get = new UserOrderPayload(streamType, orderStatusId, isMonthly,
                fromTimestamp, toTimestamp, recalcLastPage);
        // true: cashout mode, so orders that are already cashed out are dropped.
        loadPayload(get, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filter button is hidden on this tab.
        binding.addButton.hide();
    }
}
