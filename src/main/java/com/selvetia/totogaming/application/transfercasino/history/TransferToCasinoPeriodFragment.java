/*
 * Lets the user pick a deposit history period, either a preset number of days or a single calendar
 * date, and sends the choice to the history view model. attachViewModel or the fragment arguments
 * supply the current request before the view is created. setupViews then selects the matching
 * preset and shows the request's own dates. Choosing a preset or a date recomputes the calendars
 * and the server ISO strings. The save button builds a new request from them, submits it through
 * the callback and closes the screen.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.payment.callback.DepositRequestCallback;
import app.databinding.TransferToCasinoFilterBinding;
import app.dialog2.BaseMvvmFragment;
import app.betting.AppPreferences;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.xlivebet.sport.R;

import java.util.Calendar;

public final class TransferToCasinoPeriodFragment extends BaseMvvmFragment<TransferToCasinoFilterBinding>
        implements View.OnClickListener {

    /**
     * Receives the final request; set by attachViewModel and cleared in onDestroyView.
     */
    private DepositRequestCallback requestHandler;

    private Calendar startCalendar;

    private Calendar endCalendar;

    /**
     * Server ISO strings for the range; applyFilter sends these, not the calendars.
     */
    private String startDate;

    private String endDate;

    /**
     * Index into both period arrays, which run in parallel: labels for display and values in days.
     */
    private int selectedPeriodIndex;

    private int[] timePeriodValues;

    private String[] timePeriodLabels;

    private GetDepositTransactionRequest request;

    private void applyTimePeriod(int index, boolean validate) {
        int monthsToSubtract;
        endCalendar = Calendar.getInstance();

        startCalendar = Calendar.getInstance();
        // Periods of 30 days or more are applied as whole months
        monthsToSubtract = timePeriodValues[index] / 30;

        // Integer division drops the remainder. 90 gives three months back and 45 gives one month.
        // 7 gives 0, so seven days are subtracted from the day of month instead, rolling into the
        // previous month if needed.
        if (monthsToSubtract > 0) {
            startCalendar.add(Calendar.MONTH, -monthsToSubtract);
        } else {
            startCalendar.set(
                    Calendar.DATE,
                    startCalendar.get(Calendar.DATE) - timePeriodValues[index]
            );
        }

        updateDateRange(startCalendar, endCalendar, validate);
    }

    private void setupViews() {
        timePeriodLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        timePeriodValues = getResources().getIntArray(R.array.transaction_time_period_values);

        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));

        // Must run before the label is set, since the label comes from the selected index.
        selectCurrentPeriod();
        binding.startInput.setText(timePeriodLabels[selectedPeriodIndex]);

        binding.startLayout.setOnClickListener(this);
        binding.startInput.setOnClickListener(this);
        binding.endLayout.setOnClickListener(this);
        binding.endInput.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

        // With validate false, the computed calendars are replaced by the request's stored dates,
        // so the screen first shows the request's own range.
        applyTimePeriod(selectedPeriodIndex, false);
    }

    private void onNavigationClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onTimePeriodSelected(DialogInterface dialog, int which) {
        // Passing true builds new ISO strings from the preset. The index is stored afterwards for
        // the dialog and for applyFilter.
        binding.startInput.setText(timePeriodLabels[which]);
        applyTimePeriod(which, true);
        selectedPeriodIndex = which;
    }

    @NonNull
    public static TransferToCasinoPeriodFragment newInstance() {
        return new TransferToCasinoPeriodFragment();
    }

    private void showDatePicker() {
        // The picker opens on the current calendars. A pick changes only the dates, so
        // selectedPeriodIndex and the period value sent later stay as they were.
        new RangeCalendarDialogFragment()
                .withRangeEnabled(false)
                .withCallback(new RangeCalendarDialogFragment.Callback() {
                    @Override
                    public void onRangeSelected(Calendar start, Calendar end, int startPos, int endPos) {
                        // In single-date mode a missing end is set to the day after the start.
                        startCalendar = start;
                        if (end == null) {
                            endCalendar = (Calendar) startCalendar.clone();
                            endCalendar.add(Calendar.DATE, 1);
                        } else {
                            endCalendar = end;
                        }
                        updateDateRange(startCalendar, endCalendar, true);
                    }

                    @Override
                    public void onCancel() {}
                })
                .withStartDate(startCalendar.getTime())
                .withEndDate(endCalendar.getTime())
                .show(getParentFragmentManager(), "TAG_CALENDAR");
    }

    private void showTimePeriodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(
                    activity,
                    R.string.period_of_time,
                    selectedPeriodIndex,
                    timePeriodLabels,
                    this::onTimePeriodSelected
            );
        }
    }

    private void applyFilter() {
        // The period value is sent with whatever dates startDate and endDate currently hold,
        // whether they came from a preset or from the date picker.
        int days = timePeriodValues[selectedPeriodIndex];

        // Without an attached handler the tap does nothing and the screen stays open.
        if (requestHandler != null) {
            GetDepositTransactionRequest deposit = new GetDepositTransactionRequest(
                    new GetAllUserTransactionRequest(days, startDate, endDate, 0),
                    0,
                    0,
                    AppPreferences.getLanguageId()
            );

            requestHandler.submitDeposit(deposit);

            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                // Closes this screen after the view model has already started reloading with the
                // new request.
                activity.onBackPressed();
            }
        }
    }

    private void updateDateRange(@NonNull Calendar start, @NonNull Calendar end, boolean useNewDates) {
        // true formats the given calendars into new server strings. false takes the strings from
        // request and parses them back into the calendars, so the date picker opens on them.
        if (useNewDates) {
            startDate = DateFormatter.toServerIsoString(start);
            endDate = DateFormatter.toServerIsoString(end);
        } else {
            startDate = request.getStartDate();
            endDate = request.getEndDate();
            startCalendar = DateFormatter.parseCalendar(startDate);
            endCalendar = DateFormatter.parseCalendar(endDate);
        }

        String startDisplay = DateFormatter.formatIsoString(startDate, false);
        String endDisplay = DateFormatter.formatIsoString(endDate, false);

        // Both dates are shown through the calendar_dates_period format, start first and then end.
        binding.endInput.setText(
                String.format(
                        getResources().getString(R.string.calendar_dates_period),
                        startDisplay,
                        endDisplay
                )
        );
    }

    private void selectCurrentPeriod() {
        // There is no break, so the last matching value wins; with no match, the index keeps its
        // earlier value.
        for (int i = 0; i < timePeriodValues.length; i++) {
            if (request.getTimePeriod() == timePeriodValues[i]) {
                selectedPeriodIndex = i;
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstance
    ) {
        super.onCreateView(inflater, container, savedInstance);
        binding = TransferToCasinoFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        requestHandler = null;
        request = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(@NonNull View v) {
        // Routes by view id: the from-to ids open the date picker, the time period ids open the
        // preset dialog, and filterButton applies the filter. Other ids are ignored.
        switch (v.getId()) {
            case R.id.deposit_from_to_input_layout:
            case R.id.from_to_edit_text:
                showDatePicker();
                break;

            case R.id.deposit_time_period_layout:
            case R.id.time_period_edit_text:
                showTimePeriodDialog();
                break;

            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // Arguments, when present, replace the request from attachViewModel. They are cleared
            // so a later view creation does not read them again.
            request = getArguments().getParcelable("deposit_transaction_request_data");
            getArguments().clear();
        }

        setupViews();
    }

    public void attachViewModel(TransferToCasinoHistoryViewModel viewModel) {
        // A null view model is ignored, leaving the callback and request unchanged.
        if (viewModel != null) {
            requestHandler = viewModel;
            request = viewModel.getRequest();
        }
    }
}
