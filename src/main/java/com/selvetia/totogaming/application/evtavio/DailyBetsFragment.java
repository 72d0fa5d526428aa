/*
 * Last-day My Bets tab: its default query runs from one day ago up to now, and its add button is
 * shown so a filter can be picked.
 */
package com.selvetia.totogaming.application.evtavio;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

import app.util.DateFormatter;

import java.util.Calendar;

/**
 * Fragment showing the bet history of the last day.
 */
public final class DailyBetsFragment extends BaseEvtaVioFragment {

    /**
     * Creates a new instance.
     *
     * @return never {@code null}
     */
    @NonNull
    public static DailyBetsFragment newInstance() {
        return new DailyBetsFragment();
    }

    @Override
    protected void loadDefaultPayload() {
        final int streamType = 1;
        final int orderStatusId = 1;
        final boolean isMonthly = false;

        final Calendar timeFrom = Calendar.getInstance();
        final Calendar timeTo = Calendar.getInstance();
        final int dayOfMonth = timeTo.get(Calendar.DAY_OF_MONTH);
        // The lenient Calendar rolls day 0 back into the previous month, e.g. on 1 March it gives
        // the last day of February at the same time of day; this moved calendar, named timeTo,
        // becomes the from bound below.
        timeTo.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);

        final long fromTimestamp = DateFormatter.toGmt8Seconds(timeTo);
        final long toTimestamp = DateFormatter.toGmt8Seconds(timeFrom);
        final boolean recalcLastPage = false;

        UserOrderPayload get = new UserOrderPayload(streamType, orderStatusId, isMonthly,
                fromTimestamp, toTimestamp, recalcLastPage);
        // isCashout is false, so the view model drops orders whose status id is 1.
        loadPayload(get, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.addButton.show();
    }
}
