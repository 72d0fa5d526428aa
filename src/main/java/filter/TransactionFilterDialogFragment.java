/*
 * Keeps the filter as two indexes into parallel resource arrays, for period and type, plus two
 * Calendar bounds. restoreFilter sets all four from the stored payload before showFilter first
 * reads them. The three fields then open a single-choice dialog or the range calendar, and each
 * choice updates that state and redraws. applyFilter turns the state into a payload with times in
 * seconds, stores it in AccountStore, tells the listener and closes through onBackPressed.
 */
package filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.xlivebet.sport.R;

import java.util.Calendar;

import app.account.AccountStore;
import app.databinding.TransactionsFilterBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.DateFormatter;
import app.util.DialogHelper;

/**
 * Filter screen of the account transaction history: a preset period (first field), a date range
 * picked on the calendar (second field) and a transaction type (third field). It starts from the
 * filter kept in AccountStore and hands the new one to the listener, then closes.
 */
public final class TransactionFilterDialogFragment extends BaseMvvmFragment<TransactionsFilterBinding> {

    @Nullable
    private TransactionFilterListener filterListener;

    /**
     * Labels and values are parallel: label i names value i, and the period values are day counts.
     */
    private String[] periodLabels;
    private int[] periodValues;
    private String[] typeLabels;
    private int[] typeValues;

    /**
     * Indexes into those arrays, always within range once restoreFilter has run.
     */
    private int selectedPeriod;
    private int selectedType;
    /**
     * Set by restoreFilter before any use; showFilter, the calendar picker and applyFilter read
     * them without null checks.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    @NonNull
    public static TransactionFilterDialogFragment newInstance() {
        return new TransactionFilterDialogFragment();
    }

    public void setFilterListener(@Nullable TransactionFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransactionsFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        periodLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        periodValues = getResources().getIntArray(R.array.transaction_time_period_values);
        typeLabels = getResources().getStringArray(R.array.transaction_types);
        typeValues = getResources().getIntArray(R.array.transaction_types_values);

        // Must run before showFilter, which formats both calendars and indexes the label arrays
        // with the chosen positions.
        restoreFilter(AccountStore.getInstance().getAllTransactionPayload());

        binding.toolbar.setNavigationOnClickListener(v -> close());
        binding.firstInput.setOnClickListener(v -> showPeriodDialog());
        binding.secondInput.setOnClickListener(v -> showDatePicker());
        binding.thirdInput.setOnClickListener(v -> showTypeDialog());
        binding.applyButton.setOnClickListener(v -> applyFilter());
        showFilter();
    }

    @Override
    public void onDestroyView() {
        // The listener lives only as long as the view; a new view needs setFilterListener again.
        filterListener = null;
        super.onDestroyView();
    }

    /**
     * Starts from the kept filter: its period and type when they are among the choices, and its
     * dates (seconds); without one, the first period and type.
     */
    private void restoreFilter(@Nullable UserAllTransactionPayload payload) {
        selectedPeriod = 0;
        selectedType = 0;
        if (payload != null) {
            // indexOf gives -1 for a null or unknown value, which Math.max turns into the first
            // choice.
            selectedPeriod = Math.max(0, indexOf(periodValues, payload.getTimePeriod()));
            selectedType = Math.max(0, indexOf(typeValues, payload.getTransactionType()));
        }
        // Stored dates win only when both are present; otherwise the range is rebuilt from the
        // period, ending now.
        if (payload != null && payload.getStartDate() != null && payload.getEndDate() != null) {
            startCalendar = Calendar.getInstance();
            // Stored values are seconds; the long factor 1000L turns, say, 90 into 90000
            // milliseconds.
            startCalendar.setTimeInMillis(payload.getStartDate() * 1000L);
            endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(payload.getEndDate() * 1000L);
        } else {
            applyPeriod(selectedPeriod);
        }
    }

    private static int indexOf(int[] values, @Nullable Integer value) {
        if (value != null) {
            for (int i = 0; i < values.length; i++) {
                // The Integer unboxes here, and it is known to be non-null.
                if (values[i] == value) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A period of n days ends now and starts n days back.
     */
    private void applyPeriod(int index) {
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        // For a value of 7, the range runs from this moment seven days ago to now.
        startCalendar.add(Calendar.DATE, -periodValues[index]);
    }

    private void showFilter() {
        binding.firstInput.setText(periodLabels[selectedPeriod]);
        binding.secondInput.setText(getString(R.string.calendar_dates_period,
                DateFormatter.formatCalendar(startCalendar, false),
                DateFormatter.formatCalendar(endCalendar, false)));
        binding.thirdInput.setText(typeLabels[selectedType]);
    }

    private void showPeriodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The current period is preselected in the dialog.
            DialogHelper.showSingleChoiceDialog(activity, R.string.period_of_time, selectedPeriod,
                    periodLabels, this::onPeriodChosen);
        }
    }

    private void onPeriodChosen(DialogInterface dialog, int which) {
        selectedPeriod = which;
        // Choosing a period replaces any range picked on the calendar.
        applyPeriod(which);
        showFilter();
        dialog.dismiss();
    }

    private void showTypeDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(activity, R.string.transaction_type, selectedType,
                    typeLabels, this::onTypeChosen);
        }
    }

    private void onTypeChosen(DialogInterface dialog, int which) {
        // The type leaves the dates as they are.
        selectedType = which;
        showFilter();
        dialog.dismiss();
    }

    private void showDatePicker() {
        new RangeCalendarDialogFragment()
                .withRangeEnabled(true)
                .withCallback(new RangeCalendarDialogFragment.Callback() {
                    @Override
                    public void onRangeSelected(Calendar start, Calendar end, int selectedPreset, int totalSelectedDays) {
                        // The picked range replaces the period's dates while selectedPeriod stays,
                        // so the first field keeps its old label.
                        startCalendar = start;
                        // A single picked day covers that whole day.
                        if (end == null) {
                            end = (Calendar) start.clone();
                            end.add(Calendar.DATE, 1);
                        }
                        endCalendar = end;
                        showFilter();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .withStartDate(startCalendar.getTime())
                .withEndDate(endCalendar.getTime())
                .show(getParentFragmentManager(), "TAG_CALENDAR");
    }

    private void applyFilter() {
        // Integer division drops the milliseconds, so 90999 ms gives 90 s; the period value is
        // sent even when the dates came from the calendar.
        UserAllTransactionPayload payload = new UserAllTransactionPayload(
                periodValues[selectedPeriod],
                startCalendar.getTimeInMillis() / 1000L,
                endCalendar.getTimeInMillis() / 1000L,
                typeValues[selectedType]);
        // Stored first, so the next open of this screen restores it through restoreFilter.
        AccountStore.getInstance().setAllTransactionPayload(payload);
        if (filterListener != null) {
            filterListener.onFilterSelected(payload, startCalendar, endCalendar);
        }
        close();
    }

    private void close() {
        hideKeyboard();
        FragmentActivity activity = getActivity();
        // A finishing activity is not sent a back press.
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }
}
