/*
 * Wraps the range calendar view in a dialog. Builder-style with methods write into one
 * RangeCalendarData and store a callback. onCreateView inflates the view and passes it that data
 * object, the callback and this fragment as its completion listener. The view then ends the dialog
 * through onReset.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.xlivebet.sport.R;

import java.util.Calendar;
import java.util.Date;

import app.dates.ResetListener;

public final class RangeCalendarDialogFragment extends DialogFragment implements ResetListener {

    /**
     * There is one instance per fragment, and the view receives this same reference, so it reads
     * the values set through the with methods.
     */
    private final RangeCalendarData rangeData = new RangeCalendarData();
    /**
     * The callback is copied to the view only inside onCreateView, so withCallback must be called
     * before the view is created for the view to get it.
     */
    private Callback callback = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.SlyCalendarDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RangeCalendarView dialogView = (RangeCalendarView) LayoutInflater.from(getContext()).inflate(R.layout.layout_range_calendar_main, container);
        dialogView.setRangeCalendarData(rangeData);
        dialogView.setCallback(callback);
        dialogView.setCompleteListener(this);
        return dialogView;
    }

    /**
     * The view reports completion through this listener, and the reply is to call dismiss().
     */
    @Override
    public void onReset() {
        dismiss();
    }

    public RangeCalendarDialogFragment withCallback(Callback callback) {
        this.callback = callback;
        return this;
    }


    public RangeCalendarDialogFragment withEndDate(Date endDate) {
        rangeData.setEndDate(endDate);
        return this;
    }

    public RangeCalendarDialogFragment withMinDate(Date minDate) {
        rangeData.setMinDate(minDate);
        return this;
    }

    public RangeCalendarDialogFragment withPreselectedDate(Date date) {
        rangeData.setPreselectedDate(date);
        return this;
    }

    public RangeCalendarDialogFragment withRangeEnabled(boolean rangeEnabled) {
        rangeData.setRangeEnabled(rangeEnabled);
        return this;
    }

    public RangeCalendarDialogFragment withStartDate(Date startDate) {
        rangeData.setStartDate(startDate);
        return this;
    }

    public interface Callback {
        void onRangeSelected(Calendar startDate, Calendar endDate, int selectedPreset, int totalSelectedDays);

        void onCancel();
    }
}
