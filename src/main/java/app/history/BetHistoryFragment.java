/*
 * Edits the bet history filter (a status, a preset period, a date range and an optional check
 * number) and hands the result to a BetHistoryListener. setupViews loads labels, day counts and
 * any saved UserOrderPayload from AccountStore, restoring its 1-based filters and its dates. After
 * that, the pickers keep periodIndex, statusIndex, fromDate and toDate in step: a preset period
 * rewrites the dates, and a picked range maps back to a preset or to none. applyFilter packs this
 * state into a new payload, logs an analytics event and leaves the screen, and onDestroy clears
 * the saved payload.
 */
package app.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountStore;

import app.betting.AppLiveData;

import app.dialog2.BaseMvvmFragment;

import app.databinding.EvtaVioFilterBinding;

import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.xlivebet.sport.R;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class BetHistoryFragment extends BaseMvvmFragment<EvtaVioFilterBinding> {

        /**
         * Set by the host; without it the apply button does nothing.
         */
        private BetHistoryListener listener;

        private Calendar fromDate;
        private Calendar toDate;

        private String[] statusLabels;
        private String[] periodLabels;
        /**
         * Day counts parallel to periodLabels, looked up by periodIndex and matched against picked
         * ranges.
         */
        private int[] periodDays;

        /**
         * -1 means the dates match no preset period.
         */
        private int periodIndex = 0;
        private int statusIndex = 0;

        private String checkNumber;

        /**
         * Saved filter from AccountStore, used by the first applyPeriod call and then cleared.
         */
        private UserOrderPayload payload;

        private int getDaysForPeriod(int period) {
                // -1 stands for no preset period and yields zero days.
                if (period == -1) {
                        return 0;
                }
                return periodDays[period];
        }

        private void applyPeriod(int period) {

                toDate = Calendar.getInstance();
                fromDate = Calendar.getInstance();

                // Without a saved filter the range ends now. Spans of 30 days or more go back
                // whole months, so 90 gives three months. Shorter spans subtract days, and a
                // lenient Calendar rolls day 3 minus 7 into the previous month.
                if (payload == null){
                        int monthsBackward = getDaysForPeriod(period) / 30;
                        if (monthsBackward > 0) {
                                fromDate.add(Calendar.MONTH, -monthsBackward);
                        }else {
                                fromDate.set(Calendar.DAY_OF_MONTH,   fromDate.get(Calendar.DAY_OF_MONTH) - getDaysForPeriod(period));
                        }
                }else {

                        Date date = new Date();
                        // Saved dates are seconds since the epoch, and Date takes milliseconds.
                        date.setTime(payload.getStartDate() * 1000L);
                        fromDate.setTime(date);

                        Date date1 = new Date();
                        date1.setTime(payload.getEndDate() * 1000L);
                        toDate.setTime(date1);
                }
                updateDateText(fromDate, toDate);
                // Cleared so later period picks compute from the current time instead of reloading
                // the saved dates.
                payload = null;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setHasOptionsMenu(true);
        }

        @NonNull
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                super.onCreateView(inflater, container, savedInstanceState);
                binding = EvtaVioFilterBinding.inflate(inflater, container, false);
                return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                setupViews();
        }

        private void setupViews() {

                // Any emission of the update flag, whatever its value, closes this screen through
                // onSessionChanged.
                AppLiveData.getInstance().getHasUpdate().observe(getViewLifecycleOwner(), this::onSessionChanged);

                binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

                payload = AccountStore.getInstance().getOrderPayload();

                periodLabels = getResources().getStringArray(R.array.period_of_time_bet_history);
                statusLabels = getResources().getStringArray(R.array.status_filter);
                periodDays = getResources().getIntArray(R.array.time_period_values_bet_history);

                // Default range before any saved filter: periodDays[0] days back, ending now.
                toDate = Calendar.getInstance();
                fromDate = Calendar.getInstance();
                fromDate.set(Calendar.DAY_OF_MONTH,
                        fromDate.get(Calendar.DAY_OF_MONTH) - getDaysForPeriod(periodIndex));
                updateDateText(fromDate, toDate);

                if (payload != null){
                        // Saved filters are 1-based, matching the +1 in applyFilter, so a saved 0
                        // comes back as -1, meaning not set.
                        periodIndex = payload.getTimeFilter() - 1;
                        statusIndex = payload.getStatusFilter() - 1;
                        checkNumber = payload.getCheckNumber();

                        if (checkNumber != null && !checkNumber.isEmpty()){
                                binding.endDateLayout.setText(checkNumber);
                        }

                        // Restores the saved dates and then clears payload.
                        applyPeriod(periodIndex);
                }

                // Runs after the restore so the fields show the saved choices.
                binding.amountInput.setText(statusLabels[statusIndex]);
                binding.maxAmountInput.setText(getPeriodLabel(periodIndex));

                // Each layout and its input field open the same picker, for period, status and
                // date range alike.
                binding.oddsLayout.setOnClickListener(this::onPeriodClicked);
                binding.maxAmountInput.setOnClickListener(this::onPeriodEditTextClicked);

                binding.minAmountLayout.setOnClickListener(this::onStatusClicked);
                binding.amountInput.setOnClickListener(this::onStatusEditTextClicked);

                binding.startDateLayout.setOnClickListener(this::onDateRangeClicked);
                binding.searchInput.setOnClickListener(this::onDateRangeEditTextClicked);

                binding.applyButton.setOnClickListener(this::onApplyClicked);
        }

        private void onSessionChanged(Boolean hasUpdate) {
                // The screen is removed only when MainActivity hosts it.
                if (getActivity() instanceof MainActivity) {
                        FragmentNavigator.removeFragment(this, getActivity().getSupportFragmentManager(), false);
                }
        }

        private void onBackClicked(View view) {
                hideKeyboard();
                requireActivity().onBackPressed();
        }

        private void onPeriodClicked(View view) {
                showPeriodPicker();
        }

        private void onPeriodEditTextClicked(View view) {
                showPeriodPicker();
        }

        private void onStatusClicked(View view) {
                showStatusPicker();
        }

        private void onStatusEditTextClicked(View view) {
                showStatusPicker();
        }

        private void onDateRangeClicked(View view) {
                showDateRangePicker();
        }

        private void onDateRangeEditTextClicked(View view) {
                showDateRangePicker();
        }

        private void onApplyClicked(View view) {
                applyFilter();
        }

        /**
         * The index picks a status label, whatever the parameter is called.
         */
        private void onStatusSelected(DialogInterface dialog, int periodIndex) {
                binding.amountInput.setText(statusLabels[periodIndex]);
                statusIndex = periodIndex;
        }

        private void onPeriodSelected(DialogInterface dialog, int periodIndex) {
                binding.maxAmountInput.setText(periodLabels[periodIndex]);

                // Recomputes fromDate and toDate from the current time for the chosen preset.
                applyPeriod(periodIndex);

                // The parameter shadows the field, hence this.
                this.periodIndex = periodIndex;
        }

        public void setListener(BetHistoryListener listener) {
                this.listener = listener;
        }

        @NonNull
        public static BetHistoryFragment newInstance() {
                return new BetHistoryFragment();
        }

        private void showDateRangePicker() {

                FragmentActivity activity = getActivity();
                if (activity != null) {

                        Date date = new Date();
                        // The picker opens with the day 30 days before now preselected.
                        long timeAgo = TimeUnit.DAYS.toMillis(30);
                        date.setTime(date.getTime() - timeAgo);


                        RangeCalendarDialogFragment calendarDialogFragment = new RangeCalendarDialogFragment()
                                .withRangeEnabled(Boolean.FALSE)
                                .withCallback(new RangeCalendarDialogFragment.Callback() {

                                        @Override
                                        public void onRangeSelected(Calendar start,
                                                                    Calendar end,
                                                                    int startPosition,
                                                                    int endPosition) {

                                                // A picked range overrides the preset period, which
                                                // is then derived from the span.
                                                fromDate = start;
                                                toDate = end;

                                                updateDateText(fromDate, toDate);
                                                updatePeriodFromDates(start, end);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                }).withStartDate(fromDate.getTime());

                        // Uses the current time as the end when toDate is null.
                        calendarDialogFragment.withEndDate(toDate == null ? Calendar.getInstance().getTime() : toDate.getTime()).withPreselectedDate(date)
                                .show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
                }
        }

        private void showStatusPicker() {

                FragmentActivity activity = getActivity();
                if (activity != null) {

                        DialogHelper.showSingleChoiceDialog(
                                activity,
                                R.string.label_status,
                                statusIndex,
                                statusLabels,
                                this::onStatusSelected
                        );
                }
        }

        private void showPeriodPicker() {

                FragmentActivity activity = getActivity();
                if (activity != null) {

                        DialogHelper.showSingleChoiceDialog(
                                activity,
                                R.string.period_of_time,
                                periodIndex,
                                periodLabels,
                                this::onPeriodSelected
                        );
                }
        }

        private void updateDateText(@NonNull Calendar from, @NonNull Calendar to) {
                binding.searchInput.setText(String.format(getString(R.string.text_date_from_to),
                        DateFormatter.formatCalendar(from, false),
                        DateFormatter.formatCalendar(to, false)));
        }

        private void updatePeriodFromDates(Calendar start, Calendar end) {

                long daysBetween = -1;
                if (start != null && end != null) {
                        // Local clock time, so a daylight-saving change inside the range costs no day.
                        long milliseconds1 = start.getTimeInMillis() + start.get(Calendar.ZONE_OFFSET) + start.get(Calendar.DST_OFFSET);
                        long milliseconds2 = end.getTimeInMillis() + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET);
                        // abs makes the order of start and end irrelevant, and toDays truncates,
                        // so 30 days and 5 hours counts as 30.
                        long diff = Math.abs(milliseconds1 - milliseconds2);
                        daysBetween = TimeUnit.MILLISECONDS.toDays(diff);
                }

                int period = -1;

                for (int i = 0; i < periodDays.length; i++) {

                        // The first preset whose day count equals the span wins; no match leaves
                        // -1 and shows the not-set label.
                        if (periodDays[i] == daysBetween) {
                                period = i;
                                break;
                        }
                }

                periodIndex = period;

                binding.maxAmountInput.setText(getPeriodLabel(period));
        }

        private void applyFilter() {
                if (listener != null) {
                        // Indices go back to 1-based form, so no preset period (-1) is sent as 0.
                        UserOrderPayload payload = new UserOrderPayload(statusIndex + 1,
                                periodIndex + 1,
                                false,
                                DateFormatter.toGmt8Seconds(fromDate),
                                DateFormatter.toGmt8Seconds(toDate),
                                false);

                        // Trimmed only to test for blank input; the text is sent as typed.
                        checkNumber = binding.endDateLayout.getText().trim();

                        if (!checkNumber.isEmpty()) {
                                payload.setCheckNumber(binding.endDateLayout.getText());
                        }

                        // The listener gets the payload even when detached; only the analytics
                        // event and closing the screen need an activity.
                        listener.onHistoryFilterApplied(payload);

                        FragmentActivity activity = getActivity();
                        if (activity != null) {

                                EventParams params = EventParams.newBuilder()
                                        .setFromDate(DateFormatter.formatCalendar(fromDate, false))
                                        .setToDate(DateFormatter.formatCalendar(toDate, false))
                                        .setStatus(statusLabels[statusIndex])
                                        .setPeriod(getPeriodLabel(periodIndex))
                                        .build();

                                AnalyticsEvents.logEvtaVioFilter(params);

                                activity.onBackPressed();
                        }
                }
        }

        private String getPeriodLabel(int period) {
                // -1 gets the not-set text because no label matches it.
                if (period == -1) {
                        return getResources().getString(R.string.period_not_set);
                }
                return periodLabels[period];
        }

        @Override
        public void onDestroy() {
                // Drops the host's listener when the fragment is destroyed.
                listener = null;

                // Clears the saved filter so the next open starts from defaults.
                AccountStore.getInstance().setOrderPayload(null);

                super.onDestroy();
        }
}
