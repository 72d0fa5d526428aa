/*
 * Lets the user choose a time period, a custom date range and a payment method, then sends a
 * deposit transaction request to the listener and leaves the screen. setupView reads the last
 * request from the shared account store and restores the period index and the date range from it.
 * Once the deposit payment list arrives through LiveData, it also restores the payment method
 * index. The dialogs and the range picker change the indexes and the startDate and endDate
 * strings, which applyFilter turns into a new request. The shared request is cleared in onDestroy
 * unless the activity is being recreated.
 */
package app.deposit.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountStore;
import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.databinding.DepositsFilterBinding;
import app.dialog2.BaseMvvmFragment;
import app.payment.callback.DepositRequestCallback;
import app.util.DateFormatter;
import app.util.CollectionUtils;
import app.util.DialogHelper;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class DepositHistoryFilterFragment extends BaseMvvmFragment<DepositsFilterBinding> implements View.OnClickListener {

    /**
     * Day counts from a resource array, index-aligned with timePeriodNames; the last index is the
     * one the range picker selects.
     */
    private int[] timePeriodValues;
    private String[] timePeriodNames;
    private String[] paymentNames;
    /**
     * Server ISO strings of the current range; applyFilter sends them as they are.
     */
    private String startDate, endDate;
    /**
     * Filled only from a non-empty payment list; index-aligned with paymentNames, with the "all"
     * entry at 0.
     */
    private PaymentItem[] paymentItems;
    private int timePeriodIndex, paymentMethodIndex;
    private DepositRequestCallback filterListener;
    /**
     * The stored request read in setupView; it is only used to restore the previous selections.
     */
    private GetDepositTransactionRequest request;
    /**
     * The range shown in the picker, reset from today by selectTimePeriod and replaced by the
     * picker's callback.
     */
    private Calendar endCalendar, startCalendar;


    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    public void setFilterListener(DepositRequestCallback filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's return value is not used; the view returned comes from the binding
        // inflated here.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositsFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because it needs the binding and the view lifecycle owner, which exist only
        // once the view is created.
        setupView();
    }

    @Override
    public void onDestroy() {
        filterListener = null;
        // This clears the shared request so the next filter screen does not restore stale values,
        // but keeps it across a configuration change so the recreated screen can restore it.
        // It runs after the listener is dropped, so nothing can submit the request afterwards.
        FragmentActivity activity = getActivity();
        if (activity == null || !activity.isChangingConfigurations()) {
            AccountStore.getInstance().setDepositTransactionRequest(null);
        }
        super.onDestroy();
    }

    private void setupView() {
        // Read first: restoreTimePeriod, restorePaymentMethod and updateDateRange all read this
        // request.
        request = AccountStore.getInstance().getDepositTransactionRequest();

        timePeriodNames = getResources().getStringArray(R.array.transaction_period_of_time);

        // Must have as many entries as timePeriodNames, since one index is used in both arrays.
        timePeriodValues = getResources().getIntArray(R.array.transaction_time_period_values);

        // Tied to the view lifecycle, so the list arrives only while the view is active and
        // observing stops when the view is destroyed.
        AppLiveData.getInstance().getDeposits().observe(getViewLifecycleOwner(), this::onPaymentMethodsLoaded);

        // Runs before the text below so the field shows the restored period.
        restoreTimePeriod();

        binding.amountInput.setText(timePeriodNames[timePeriodIndex]);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.amountLayout.setOnClickListener(this);
        binding.amountInput.setOnClickListener(this);

        binding.nameLayout.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);

        binding.dateLayout.setOnClickListener(this);
        binding.dateInput.setOnClickListener(this);

        binding.applyButton.setOnClickListener(this);

        // Passing false makes updateDateRange take the dates from the stored request instead of
        // the range just computed from today.
        selectTimePeriod(timePeriodIndex, false);
    }

    /**
     * This builds the payment method choices with an "all" entry at index 0, added to a copy: the
     * list from LiveData is the Deposit screen's own and stays as it is.
     */
    private void onPaymentMethodsLoaded(List<DepositItem> itemList) {

        if (!CollectionUtils.isEmptyList(itemList)) {
            binding.nameLayout.setVisibility(View.VISIBLE);

            DepositItem paymentItem = new DepositItem();
            paymentItem.setNameKey(getResources().getString(R.string.transaction_type_all));
            paymentItem.setId(getResources().getInteger(R.integer.all));
            paymentItem.setPaymentSystemId(getResources().getInteger(R.integer.all));

            // Prepend the "all" entry to a copy unless the list already starts with it
            itemList = new ArrayList<>(itemList);
            if (!itemList.get(0).getPaymentSystemName().equals(getResources().getString(R.string.transaction_type_all))) {
                itemList.add(0, paymentItem);
            }
            // Both arrays are rebuilt from the copy, so one dialog index picks the same entry in
            // each.
            paymentItems = new PaymentItem[itemList.size()];
            paymentNames = new String[itemList.size()];
            for (int i = 0; i < itemList.size(); i++) {
                paymentItems[i] = itemList.get(i);
                paymentNames[i] = paymentItems[i].getPaymentName();
            }

        } else {
            // paymentItems is left as it was, so an earlier list stays selectable and applyFilter
            // keeps using it.
            binding.nameLayout.setVisibility(View.GONE);
        }

        // Stays null until a non-empty list arrives; until then applyFilter sends
        // PaymentMethod.ALL.
        if (paymentItems != null) {
            // restorePaymentMethod updates the index before the text is set, so the text shows
            // the restored selection.
            restorePaymentMethod();
            binding.dateInput.setText(paymentItems[paymentMethodIndex].getPaymentName());
        }

    }

    /**
     * The case ids are the layout's ids of the views the listener was set on in setupView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filterButton:
                applyFilter();
                break;
            case R.id.deposit_payment_method_layout:
            case R.id.payment_method_edit_text:
                showPaymentMethodDialog();
                break;
            case R.id.deposit_from_to_input_layout:
            case R.id.from_to_edit_text:
                showDateRangePicker();
                break;
            case R.id.deposit_time_period_layout:
            case R.id.time_period_edit_text:
                showTimePeriodDialog();
                break;
        }
    }

    private void showDateRangePicker() {
        // Range mode is off, so the callback can get a null end.
        RangeCalendarDialogFragment calendarDialogFragment = new RangeCalendarDialogFragment()
                .withRangeEnabled(false)
                .withCallback(new RangeCalendarDialogFragment.Callback() {
                    @Override
                    public void onRangeSelected(Calendar startSelected, Calendar endSelected, int startSelectedYear, int endSelectedYear) {
                        binding.amountInput.setText(R.string.text_custom);
                        // Marks the period as the last entry, the custom one; applyFilter will
                        // send timePeriodValues at that index.
                        timePeriodIndex = timePeriodNames.length - 1;
                        startCalendar = startSelected;

                        if (endSelected == null) {
                            // With no end selected, the end becomes the day after the start.
                            endCalendar = (Calendar) startCalendar.clone();
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        } else {
                            endCalendar = endSelected;
                        }
                        // true keeps the picked calendars and formats them into startDate and
                        // endDate.
                        updateDateRange(startCalendar, endCalendar, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .withStartDate(startCalendar.getTime())
                .withEndDate(endCalendar.getTime());

        calendarDialogFragment.show(getParentFragmentManager(), "TAG_CALENDAR");
    }

    private void showPaymentMethodDialog() {

        FragmentActivity activity = getActivity();
        // The dialog needs an activity; without one the click is ignored.
        if (activity == null) {
            return;
        }
        // paymentMethodIndex is passed as the checked entry, so the dialog opens on the current
        // choice.
        DialogHelper.showSingleChoiceDialog(
                activity,
                R.string.title_payment_method,
                paymentMethodIndex,
                paymentNames,
                this::onPaymentMethodSelected
        );
    }

    private void showTimePeriodDialog() {

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DialogHelper.showSingleChoiceDialog(
                activity,
                R.string.period_of_time,
                timePeriodIndex,
                timePeriodNames,
                this::onTimePeriodSelected
        );
    }

    private void onPaymentMethodSelected(DialogInterface dialogInterface, int i) {
        // i indexes paymentItems because paymentNames was built from it in the same order.
        binding.dateInput.setText(paymentItems[i].getPaymentName());
        paymentMethodIndex = i;
    }

    private void onTimePeriodSelected(DialogInterface dialogInterface, int i) {
        binding.amountInput.setText(timePeriodNames[i]);
        // Recomputes the range from today for the picked period and keeps it as the user's choice.
        selectTimePeriod(i, true);
        timePeriodIndex = i;
    }

    private void applyFilter() {
        // validateTimePeriod turns an out-of-range index into 0 before the values array is read.
        int timePeriodValue = timePeriodValues[validateTimePeriod(timePeriodIndex)];
        // Falls back to PaymentMethod.ALL when no payment list has been loaded.
        int paymentSystemId = paymentItems == null ? PaymentMethod.ALL : getPaymentSystemId(paymentItems[paymentMethodIndex]);

        // Without a listener nothing is sent and the screen stays open.
        if (filterListener != null) {
            filterListener.submitDeposit(new GetDepositTransactionRequest(new GetAllUserTransactionRequest(timePeriodValue,
                    startDate, endDate, 1), 0, paymentSystemId, AppPreferences.getLanguageId()));
            FragmentActivity activity = getActivity();
            // The screen is only left while the activity is not already finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }

    private void updateDateRange(@NonNull Calendar start, @NonNull Calendar end, boolean isSelectedByUser) {
        // User choices are formatted from the calendars; otherwise both the strings and the
        // calendars come from the stored request, replacing the range passed in.
        if (isSelectedByUser) {

            startDate = DateFormatter.toServerIsoString(start);
            endDate = DateFormatter.toServerIsoString(end);

        } else {

            startDate = request.getStartDate();
            endDate = request.getEndDate();

            startCalendar = DateFormatter.parseCalendar(startDate);
            endCalendar = DateFormatter.parseCalendar(endDate);
        }

        // Both branches end here, so the range text always matches startDate and endDate.
        String formattedStart = DateFormatter.formatIsoString(startDate, false);
        String formattedEnd = DateFormatter.formatIsoString(endDate, false);

        binding.nameInput.setText(String.format(getResources().getString(R.string
                .calendar_dates_period), formattedStart, formattedEnd));

    }

    private void restorePaymentMethod() {
        // There is no break, so when several items share the id the last one wins; with no match
        // the index stays as it was.
        for (int i = 0; i < paymentItems.length; i++) {
            if (request.getPaymentMethod() == getPaymentSystemId(paymentItems[i])) {
                paymentMethodIndex = i;
            }
        }
    }

    private void restoreTimePeriod() {
        // Same rule as restorePaymentMethod: the last matching value wins, and no match keeps the
        // current index (0 for a new fragment).
        for (int i = 0; i < timePeriodValues.length; i++) {
            if (request.getTimePeriod() == timePeriodValues[i]) {
                timePeriodIndex = i;
            }
        }
    }

    private int getPaymentSystemId(PaymentItem item) {
        return item.getPaymentSystemId();
    }

    private int validateTimePeriod(int position) {
        // Example: with 5 names, a position of 5 or more becomes 0; a negative position is
        // returned as is.
        return position >= timePeriodNames.length ? 0 : position;
    }

    private void selectTimePeriod(int timePeriodValue, boolean isSelectedByUser) {
        // Both calendars start at now; only the start is moved back.
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        int validTimePeriod = validateTimePeriod(timePeriodValue);

        // Example: on the 3rd with a value of 7, the day is set to -4, which the lenient Calendar
        // resolves to 7 days earlier in the previous month.
        if (timePeriodValues[validTimePeriod] > 0) {
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - timePeriodValues[validTimePeriod]);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - timePeriodValues[validTimePeriod]);
        }

        updateDateRange(startCalendar, endCalendar, isSelectedByUser);
    }

    private void onBackClick(View v) {
        hideKeyboard();
        // The keyboard is hidden before the screen is left.
        requireActivity().onBackPressed();
    }

    @NonNull
    public static DepositHistoryFilterFragment newInstance() {
        // Takes no arguments; state is restored from the shared store in setupView.
        return new DepositHistoryFilterFragment();
    }
}
