/*
 * Filter screen for deposit transactions, with a time period, a payment method and a date range.
 * On opening, it restores its choices from the request saved in AccountStore. The period and
 * payment lists are parallel label and value arrays, and timeIndex and paymentIndex point into
 * them. The dates are kept both as Calendars, for the picker, and as ISO text, for the request.
 * Apply builds a GetDepositTransactionRequest, hands it to the result callback and goes back.
 * onDestroy clears the saved request.
 */
package transactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.databinding.WithdrawalFilterBinding;
import app.dialog2.BaseMvvmFragment;
import app.filter.FilterCallback;
import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class TransactionFilterFragment extends BaseMvvmFragment<WithdrawalFilterBinding> implements View.OnClickListener {

    /**
     * Must be set through setResultCallback before apply. Without it, apply neither sends a
     * request nor closes the screen.
     */
    private FilterCallback resultCallback;
    /**
     * Calendars seed the range picker and are replaced whenever a period or range is chosen. The
     * matching ISO strings are what apply sends.
     */
    private Calendar startDate, endDate;
    private String startDateText, endDateText;

    /**
     * Parallel to paymentLabels. Both stay null until a non-empty payment list arrives, and while
     * they are null apply sends -1 as the payment id.
     */
    private WithdrawalItem[] paymentItems;
    private String[] paymentLabels;
    private int paymentIndex;

    /**
     * Parallel to timeLabels, both loaded from resources. The values are treated as day counts:
     * selectTimePeriod turns whole multiples of 30 into months.
     */
    private int[] timeValues;
    private String[] timeLabels;
    private int timeIndex;
    /**
     * The request saved by the opening screen, or null when opened without one. It decides the
     * initial period, dates and payment method.
     */
    private GetDepositTransactionRequest request;

    private void showTimePeriodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The dialog opens on the current timeIndex, and the chosen position goes to
            // onTimePeriodSelected.
            DialogHelper
                    .showSingleChoiceDialog(
                            activity,
                            R.string.period_of_time,
                            timeIndex,
                            timeLabels,
                            this::onTimePeriodSelected
                    );
        }
    }

    private void showPaymentMethodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The dialog opens on the current paymentIndex. It needs paymentLabels to be loaded.
            DialogHelper
                    .showSingleChoiceDialog(
                            activity,
                            R.string.title_payment_method,
                            paymentIndex,
                            paymentLabels,
                            this::onPaymentSelected
                    );
        }
    }

    private void applyFilter() {
        // Despite its name, this local holds the period value at the selected position, not the
        // index. Likewise, the next local holds a payment system id.
        int timeIndex = timeValues[this.timeIndex];
        int paymentIndex = paymentItems == null ? -1 : toPaymentId(paymentItems[this.paymentIndex]);
        if (resultCallback != null) {
            resultCallback.onFilterApplied(new GetDepositTransactionRequest(
                            new GetAllUserTransactionRequest(
                                    timeIndex,
                                    startDateText,
                                    endDateText,
                                    2
                            ), 0, paymentIndex, AppPreferences.getLanguageId()
                    )
            );

            FragmentActivity activity = getActivity();

            // The screen is closed only after the callback got the request, and only while the
            // activity is still live.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * With isSetDate the ISO text comes from the given calendars. Without it, the text and
     * calendars are copied from the saved request. If there is no request, both keep their earlier
     * values. The label is always refreshed from the text.
     */
    private void updateDateRange(@NonNull Calendar start, @NonNull Calendar end, boolean isSetDate) {
        if (isSetDate) {
            startDateText = DateFormatter.calendarToIsoString(start);
            endDateText = DateFormatter.calendarToIsoString(end);
        } else {
            if (request != null) {
                startDateText = request.getStartDate();
                endDateText = request.getEndDate();
                startDate = DateFormatter.parseCalendar(startDateText);
                endDate = DateFormatter.parseCalendar(endDateText);
            }
        }

        String startDate = DateFormatter.formatIsoString(startDateText, false);
        String endDate = DateFormatter.formatIsoString(endDateText, false);
        binding.firstInput.setText(String.format(getResources().getString(R.string.calendar_dates_period), startDate, endDate));
    }

    /**
     * Scans every item and keeps the last match. With no request or no match, paymentIndex stays
     * as it was, which is 0 at first.
     */
    private void selectPaymentIndex() {
        for (int i = 0; i < paymentItems.length; i++) {
            if (request != null && request.getPaymentMethod() == toPaymentId(paymentItems[i])) {
                paymentIndex = i;
            }
        }
    }

    /**
     * Same rule as for payments. With no saved request, timeIndex stays 0, so the first period is
     * the default.
     */
    private void selectTimeIndex() {
        for (int i = 0; i < timeValues.length; i++) {
            if (request != null && request.getTimePeriod() == timeValues[i]) {
                timeIndex = i;
            }
        }
    }

    private int toPaymentId(@NonNull PaymentItem paymentItem) {
        return paymentItem.getPaymentSystemId();
    }

    /**
     * Both calendars start at now. For a value of 90, months is 3 and the start moves back three
     * months. For 45, integer division gives 1 month and the extra 15 days are dropped. For 7,
     * months is 0 and 7 is subtracted from the day of the month.
     */
    private void selectTimePeriod(int index, boolean isSetDates) {
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        int months = timeValues[index] / 30;

        boolean changeMonth = months > 0;

        if (changeMonth) {
            // Calendar is lenient, so a negative month or day rolls back into the previous year or
            // month; add keeps the day within the target month.
            startDate.add(Calendar.MONTH, -months);
        } else {
            startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) - timeValues[index]);
        }

        updateDateRange(startDate, endDate, isSetDates);
    }

    private void setupViews() {
        // Must be read before selectTimeIndex and selectTimePeriod, which both depend on it.
        request = AccountStore.getInstance().getDepositTransactionRequest();
        timeLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        // Loaded before selectTimeIndex, which scans this array.
        timeValues = getResources().getIntArray(R.array.transaction_time_period_values);

        // The payment list arrives asynchronously through LiveData, so the payment field is filled
        // in onPaymentItemsLoaded, not here.
        AppLiveData.getInstance().getWithdrawals().observe(getViewLifecycleOwner(), this::onPaymentItemsLoaded);

        selectTimeIndex();

        binding.thirdInput.setText(timeLabels[timeIndex]);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Each field's outer layout and its input share this click handler, so tapping either
        // opens the same dialog.
        binding.thirdLayout.setOnClickListener(this);
        binding.thirdInput.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.secondInput.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        binding.firstInput.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
        // With a saved request false is passed, so its own dates win over the computed period;
        // without one the computed period's dates are set.
        selectTimePeriod(timeIndex, request == null);
    }

    /**
     * Only a non-empty list rebuilds the arrays. A null or empty one keeps the previous arrays and
     * just reselects from them.
     */
    private void onPaymentItemsLoaded(List<WithdrawalItem> paymentItemList) {
        if (!CollectionUtils.isEmptyList(paymentItemList)) {
            PaymentItem allKeyItem = new WithdrawalItem();
            allKeyItem.setNameKey(getResources().getString(R.string.transaction_type_all));
            allKeyItem.setPaymentName(getResources().getString(R.string.transaction_type_all));
            allKeyItem.setId(getResources().getInteger(R.integer.all));
            allKeyItem.setPaymentSystemId(getResources().getInteger(R.integer.all));

            // The "all" entry is added at the front of a copy, only if the first item is not
            // already it; the observed list is the withdrawal screen's own and stays as it is.
            paymentItemList = new ArrayList<>(paymentItemList);
            // The check reads the first item's system name against the label, while the added
            // entry sets its name key and payment name to that label.
            if (!paymentItemList.get(0).getPaymentSystemName().equals(getResources().getString(R.string.transaction_type_all))) {
                paymentItemList.add(0, (WithdrawalItem) allKeyItem);
            }

            paymentItems = new WithdrawalItem[paymentItemList.size()];
            paymentLabels = new String[paymentItemList.size()];

            for (int i = 0; i < paymentItemList.size(); i++) {
                paymentItems[i] = paymentItemList.get(i);
                paymentLabels[i] = paymentItems[i].getPaymentName();
            }
        }

        // Runs on every delivery, so the saved request's payment method is selected again whenever
        // the list updates.
        if (paymentItems != null) {
            selectPaymentIndex();
            binding.secondInput.setText(paymentItems[paymentIndex].getPaymentName());
        }
    }

    private void onBackClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * The index is stored after the dates are recomputed. selectTimePeriod reads the value at
     * which directly, so it does not rely on the old index.
     */
    private void onTimePeriodSelected(DialogInterface dialog, int which) {
        binding.thirdInput.setText(timeLabels[which]);
        selectTimePeriod(which, true);
        timeIndex = which;
    }

    private void onPaymentSelected(DialogInterface dialog, int which) {
        binding.secondInput.setText(paymentItems[which].getPaymentName());
        paymentIndex = which;
    }

    @NonNull
    public static TransactionFilterFragment newInstance() {
        return new TransactionFilterFragment();
    }

    private void showCalendar() {
        // The picker opens on the current startDate and endDate. selectTimePeriod in setupViews
        // sets both before any click can arrive.
        if (getParentFragmentManager() != null) {
            RangeCalendarDialogFragment calendarPicker = new RangeCalendarDialogFragment()
                    .withRangeEnabled(false)
                    .withCallback(new RangeCalendarDialogFragment.Callback() {
                        @Override
                        public void onRangeSelected(@NonNull Calendar from, @Nullable Calendar to, int quickSelectionRes, int rangeTypeRes) {
                            startDate = from;
                            // Without an end date, the end is set to the day after the start.
                            if (to == null) {
                                endDate = (Calendar) startDate.clone();
                                // For example, a start on the 31st gives an end on the 1st of the
                                // next month, because add rolls into the following month.
                                endDate.add(Calendar.DAY_OF_MONTH, 1);
                            } else {
                                endDate = to;
                            }
                            updateDateRange(startDate, endDate, true);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).withStartDate(startDate.getTime()).withEndDate(endDate.getTime());

            calendarPicker.show(getParentFragmentManager(), "TAG_CALENDAR");
        }
    }

    public void setResultCallback(FilterCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = WithdrawalFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The callback and request are dropped, and the shared saved request is cleared. openFilter
     * sets it again before each opening.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        resultCallback = null;
        request = null;
        AccountStore.getInstance().setDepositTransactionRequest(null);
    }

    @Override
    public void onClick(@NonNull View v) {
        // The filter button applies. The date, payment and period controls each open their own
        // picker.
        switch (v.getId()) {
            case R.id.filterButton:
                applyFilter();
                break;
            case R.id.withdraw_from_to_edit_text:
            case R.id.withdrawal_from_to_input_layout:
                showCalendar();
                break;
            case R.id.withdraw_payment_method_edit_text:
            case R.id.withdrawal_payment_method_layout:
                showPaymentMethodDialog();
                break;

            case R.id.withdraw_time_period_edit_text:
            case R.id.withdrawal_time_period_layout:
                showTimePeriodDialog();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
}
