/*
 * Filter screen for the notification list. It starts from the status and date range written into
 * its arguments by newInstance and lets the user change them through a calendar dialog and a
 * single-choice dialog. On apply it reports the values to the FilterListener and goes back. The
 * date and status fields hold the working values; each dialog updates them and refreshes the
 * matching text field.
 */
package com.selvetia.totogaming.application.notification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.xlivebet.sport.R;

import app.databinding.NotificationHistoryFilterBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;

import java.util.Calendar;
import java.util.Date;

public final class NotificationFilterFragment extends BaseMvvmFragment<NotificationHistoryFilterBinding> implements View.OnClickListener {

    /**
     * Working start and end of the range, set from the arguments and replaced by the date picker,
     * then handed as they are to the listener.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    private FilterListener filterListener;

    /**
     * Labels from the notification_statuses_list resource; index 0 is shown for status 0 and index
     * 1 for any other status.
     */
    private String[] statusNames;

    /**
     * Status code reported on apply: 0, or 2 after a non-first entry is picked.
     */
    private int selectedStatus = 0;

    private void refreshDateRange() {
        showDateRange(startCalendar, endCalendar);
    }

    /**
     * Reads the arguments, fills both text fields and wires the click handlers; it runs from
     * onViewCreated because it needs the binding. Example: state 2 in the bundle makes the type
     * field show statusNames[1], and the date field shows the start and end millis formatted as a
     * period.
     */
    private void restoreState() {

        final Bundle bundle = getArguments();
        if (bundle != null) {
            selectedStatus = bundle.getInt("state", 0);
            startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(bundle.getLong("start_date"));
            endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(bundle.getLong("end_date"));
        }

        statusNames = getResources().getStringArray(R.array.notification_statuses_list);
        binding.secondInput.setText(statusNames[selectedStatus != 0 ? 1 : 0]);
        refreshDateRange();

        binding.inputLayout.setOnClickListener(this);
        binding.input.setOnClickListener(this);
        binding.secondInput.setOnClickListener(this);
        binding.secondInputLayout.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onStatusSelected(final DialogInterface dialog, final int selectedIndex) {
        binding.secondInput.setText(statusNames[selectedIndex]);
        // Any entry other than the first is stored as status 2
        selectedStatus = selectedIndex == 0 ? 0 : 2;
    }

    /**
     * The keys written here are the ones restoreState reads back; the two longs are epoch
     * milliseconds.
     */
    @NonNull
    public static NotificationFilterFragment newInstance(final int selectedState, final long dateFrom, final long dateTo) {
        final Bundle bundle = new Bundle(3);
        bundle.putInt("state", selectedState);
        bundle.putLong("start_date", dateFrom);
        bundle.putLong("end_date", dateTo);
        final NotificationFilterFragment fragment = new NotificationFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the calendar in single-date mode, seeded with the current start and end dates, and
     * copies the picked dates back into the fields.
     */
    private void showDatePicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final RangeCalendarDialogFragment dialogFragment = new RangeCalendarDialogFragment();
            dialogFragment.withRangeEnabled(false);
            dialogFragment.withCallback(new RangeCalendarDialogFragment.Callback() {
                @Override
                public void onRangeSelected(Calendar firstDate, Calendar secondDate, int firstIndex, int secondIndex) {
                    startCalendar = firstDate;
                    endCalendar = secondDate;
                    // With only one date picked, the range collapses to that day, so start and end
                    // refer to the same Calendar object. The single-date text is then replaced by
                    // the period text whenever the start is set.
                    if (secondDate == null) {
                        binding.input.setText(DateFormatter.formatCalendar(firstDate, false));
                        endCalendar = startCalendar;
                    }

                    if (startCalendar != null) {
                        showDateRange(startCalendar, endCalendar);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            dialogFragment.withStartDate(startCalendar.getTime());
            dialogFragment.withEndDate(endCalendar != null ? endCalendar.getTime() : null);
            // Past dates can be picked.
            dialogFragment.withMinDate(new Date(0));
            dialogFragment.show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
        }
    }

    private void showStatusPicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(activity, R.string.notification_type, selectedStatus, statusNames, this::onStatusSelected);
        }
    }

    /**
     * Formats both dates without time and inserts them into the calendar_dates_period string.
     */
    private void showDateRange(@NonNull final Calendar dateFrom, @NonNull final Calendar dateTo) {
        final String sDateFrom = DateFormatter.formatCalendar(dateFrom, false);
        final String sDateTo = DateFormatter.formatCalendar(dateTo, false);

        binding.input.setText(String.format(getResources().getString(R.string.calendar_dates_period), sDateFrom, sDateTo));
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        binding = NotificationHistoryFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the reference to the listening fragment when this one is destroyed.
        filterListener = null;
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {
        // Both the layout and the text field of each input open the same picker.
        switch (view.getId()) {
            case R.id.date_layout:
            case R.id.date_text:
                showDatePicker();
                break;
            case R.id.notification_type_layout:
            case R.id.notification_type_text:
                showStatusPicker();
                break;
            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    /**
     * Reports the current values only if a listener is set, then leaves the screen unless the
     * activity is already finishing.
     */
    public void applyFilter() {
        if (filterListener != null) {
            filterListener.onFilterApplied(selectedStatus, startCalendar, endCalendar);
        }

        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        restoreState();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
