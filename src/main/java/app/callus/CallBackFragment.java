/*
 * Collects a callback request (a date, an hourly time slot, a phone number and a message) and
 * sends it to the view model as a CreateCallPayload. onViewCreated fetches the view model and
 * attaches observers first, then wires the views. The date and period pickers update fromCalendar,
 * toCalendar, isToday, startHour and periodLabels, and onSubmitClicked turns these into an ISO
 * start and end one hour apart. A true result from the view model closes the screen through the
 * activity's back action.
 */
package app.callus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CallBackBinding;
import app.databinding.ToolbarSearchBinding;

import com.selvetia.totogaming.application.callus.CallBackViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.util.DialogHelper;
import app.util.DateFormatter;

import java.util.Arrays;
import java.util.Calendar;

public final class CallBackFragment extends CallBackBaseFragment<CallBackBinding> {

    private CallBackViewModel viewModel;

    /**
     * Start and end of the requested slot; once a date is picked, both fields point to the same
     * Calendar object.
     */
    private Calendar fromCalendar = Calendar.getInstance();
    private Calendar toCalendar = Calendar.getInstance();

    /**
     * Position in periodLabels, not in the full label array; on today's date it is offset by
     * startHour.
     */
    private int selectedPeriod = 0;

    private String[] periodLabels;
    private String[] periodLabelsAll;
    /**
     * First hour still offered today, used both to trim periodLabels and to turn selectedPeriod
     * back into an hour of the day.
     */
    private int startHour;

    /**
     * True while the picked date is the current day, which makes onSubmitClicked add startHour to
     * the chosen slot.
     */
    private boolean isToday = true;
    @NonNull
    public static CallBackFragment newInstance() {
        return new CallBackFragment();
    }

    /**
     * Reset to midnight in setupViews and compared by formatted date in onDateSelected to tell
     * whether a picked day is today.
     */
    private Calendar nowCalendar = Calendar.getInstance();

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CallBackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        setupViews();
    }

    /**
     * Takes the hour from the current clock but the minute from the given calendar, adding one
     * when that minute is past 30. At 14:45 a fresh calendar gives startHour 15, while
     * nowCalendar's zeroed minute leaves it at 14.
     */
    private void computeStartHour(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        startHour = now.get(Calendar.HOUR_OF_DAY);

        if (calendar.get(Calendar.MINUTE) > 30) {
            startHour += 1;
        }
    }

    private void setupViews() {

        ToolbarSearchBinding actions = binding.actions;
        actions.iconView.setOnClickListener(this::onBackClicked);
        actions.setTitle(getString(R.string.call_back));
        actions.setSearchEnabled(true);

        // dateLayout shows the time slot and opens the period picker, while phoneLayout shows the
        // date and opens the date picker.
        binding.dateLayout.setClickListener(this::onTimeClicked);
        binding.phoneLayout.setClickListener(this::onDateClicked);

        // The country prefix sits in its own field and is put in front of cardLayout's digits on
        // submit.
        binding.codeInput.setText("+7");
        binding.amountLayout.initInput();

        nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nowCalendar.set(Calendar.MINUTE, 0);
        nowCalendar.set(Calendar.SECOND, 0);

        binding.amountLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 250 characters are left; after 10 typed characters the hint
                // reads 240.
                binding.hintText.setText(String.valueOf(250 - s.length()));
            }
        });

        binding.phoneLayout.setEndIconDrawable(R.drawable.ic_calendar_selectable);
        binding.dateLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);

        // Prefills the number only for a user whose data is loaded, whose mobile is verified and
        // whose secondary phone is not empty.
        if(SessionState.getInstance().getUserData() != null &&
                SessionState.getInstance().getUserData().isMobileVerified() &&
                SessionState.getInstance().getUserData().getSecondaryPhone() != null &&
                !SessionState.getInstance().getUserData().getSecondaryPhone().isEmpty()){
            // A number starting with + loses its first two characters, so + and one digit are
            // dropped and the rest sits next to the +7 prefix field.
            if(SessionState.getInstance().getUserData().getSecondaryPhone().startsWith("+")){
                binding.cardLayout.setText(SessionState.getInstance().getUserData().getSecondaryPhone().substring(2));
            }else{
                binding.cardLayout.setText(SessionState.getInstance().getUserData().getSecondaryPhone());
            }
        }

        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        periodLabelsAll = getResources().getStringArray(R.array.call_back_time_periods);

        computeStartHour(Calendar.getInstance());
        // Drops the labels for hours already gone, so with startHour 15 the list starts at label
        // 15 and index 0 is submitted as hour 15.
        periodLabels = Arrays.copyOfRange(periodLabelsAll, startHour, periodLabelsAll.length);


        // The list is empty when startHour equals the label count, and then the slot field gets no
        // text.
        if (periodLabels.length != 0) {
            binding.dateLayout.setText(periodLabels[selectedPeriod]);
        }
        binding.phoneLayout.setText(DateFormatter.formatCalendar(fromCalendar, Boolean.FALSE));

        setupValidation(binding.cardLayout, binding.cardLayout, binding.dateLayout);
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] views) {
        // Decides from the bound fields rather than the passed array: a phone of 4 to 20
        // characters and a chosen slot.
        return !binding.cardLayout.getText().isEmpty() &&
                isPhoneValid() &&
                !binding.dateLayout.getText().isEmpty();
    }

    @Override
    public void onFieldValidated(CustomTextInputLayout textInputLayout) {

    }

    private boolean isPhoneValid() {
        return binding.cardLayout.getTextLength() >= 4 &&
                binding.cardLayout.getTextLength() <= 20;
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onTimeClicked(View view) {
        showPeriodPicker();
    }

    private void onDateClicked(View view) {
        showDatePicker();
    }

    private void onSubmitClicked(View view) {


        String from;
        String to;

        // Today's slots are offset by startHour, so startHour 15 with selectedPeriod 2 gives 17:00
        // to 18:00; on other days the index is the hour itself.
        if (isToday){
            fromCalendar.set(Calendar.HOUR_OF_DAY, selectedPeriod + startHour);
            fromCalendar.set(Calendar.MINUTE, 0);
            // from is formatted before toCalendar changes, because after a date pick both fields
            // share one Calendar and setting toCalendar's hour would also move fromCalendar.
            from = DateFormatter.calendarToIsoString(fromCalendar);

            toCalendar.set(Calendar.HOUR_OF_DAY, selectedPeriod + 1 + startHour);
        } else {
            fromCalendar.set(Calendar.HOUR_OF_DAY, selectedPeriod);
            fromCalendar.set(Calendar.MINUTE, 0);
            from = DateFormatter.calendarToIsoString(fromCalendar);

            toCalendar.set(Calendar.HOUR_OF_DAY, selectedPeriod + 1);
        }



        toCalendar.set(Calendar.MINUTE, 0);
        to = DateFormatter.calendarToIsoString(toCalendar);

        // The phone is sent as the prefix text joined to cardLayout's text; for example, +7 and
        // 9001234567 give +79001234567.
        viewModel.sendCallBack(new CreateCallPayload(
                from,
                to,
                binding.amountLayout.getText(),
                binding.codeInput.getText().toString() + binding.cardLayout.getText()
        ));
    }

    private void showDatePicker() {

        hideKeyboard();

        DialogHelper.showDatePickerWithMin(
                getContext(),
                R.style.DarkDialogTheme_DatePicker,
                fromCalendar,
                this::onDateSelected);
    }

    private void onDateSelected(Calendar date) {

        // Comparing formatted dates ignores the time of day, so any time on the current date
        // counts as today.
        if (DateFormatter.formatCalendar(date, false).equals(DateFormatter.formatCalendar(nowCalendar, false))){
            // Today's list is trimmed by the recomputed startHour; other days get the full array
            // from resources.
            computeStartHour(nowCalendar);
            periodLabels = Arrays.copyOfRange(periodLabelsAll, startHour, periodLabelsAll.length);
            isToday = true;
        }else {
            isToday = false;
            periodLabels = getResources().getStringArray(R.array.call_back_time_periods);
        }
        // Reset because the old index pointed into the list just replaced.
        selectedPeriod = 0;

        if (periodLabels.length != 0) {
            binding.dateLayout.setText(periodLabels[0]);
        }
        // Both fields take the picked Calendar itself, so from here on they are one object.
        fromCalendar = date;
        toCalendar = date;
        binding.phoneLayout.setText(DateFormatter.formatCalendar(date, false));
    }

    private void showPeriodPicker() {

        FragmentActivity activity = getActivity();
        // Skipped while detached, when no activity exists to host the dialog.
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(
                    activity,
                    R.string.period_of_time,
                    selectedPeriod,
                    periodLabels,
                    this::onPeriodSelected);
        }
    }

    private void onPeriodSelected(DialogInterface dialog, int selectedIndex) {

        binding.dateLayout.setText(periodLabels[selectedIndex]);

        selectedPeriod = selectedIndex;
    }

    private void onSubmitResult(@NonNull Boolean submitted) {
        // Only a true result leaves the screen; false keeps the form open.
        if (submitted) {
            requireActivity().onBackPressed();
        }
    }


    private static void logUserData(UserData userData) {
        if (userData != null)
        Log.d("Dasdas", "Dasdas");
    }

    private void observeViewModel() {

        // Scoped to this fragment and built through the factory that
        // getDefaultViewModelProviderFactory supplies.
        viewModel = new ViewModelProvider(this).get(CallBackViewModel.class);

        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        viewModel.getCallBackSuccessLiveData().observe(getViewLifecycleOwner(), this::onSubmitResult);
        viewModel.getUserDataLiveData().observe(getViewLifecycleOwner(), CallBackFragment::logUserData);

        // Lets the base fragment attach its own observers to the same view model.
        super.observeViewModel(viewModel);
    }
}
