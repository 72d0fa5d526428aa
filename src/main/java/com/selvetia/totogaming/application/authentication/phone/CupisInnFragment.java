/*
 * Collects the user's birth date and submits it through
 * CupisIdentificationViewModel.submitTinkoff. The date is prefilled from the session's UserData
 * when it is known, and otherwise picked from a date dialog. Both view models are scoped to this
 * fragment and created in onCreateView, before onViewCreated wires the picker, the submit button
 * and validation. A true submit-success value clears shouldFinish and goes back. Destroying the
 * view any other way outside a configuration change finishes the activity.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.betting.SessionState;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.request.cupisNew.TinkoffRequest;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import app.databinding.FragmentBirthdatePassportBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.DateFormatter;
import app.util.DialogHelper;

public final class CupisInnFragment
        extends CupisInnFragmentBase<FragmentBirthdatePassportBinding> {

    private CupisIdentificationViewModel cupisViewModel;
    private PhoneAuthenticationViewModel viewModel;
    /**
     * After setupInputs this array holds only birthdateLayout.
     */
    private CustomTextInputLayout[] inputLayouts;
    private Calendar birthDate;
    // when set, only the birth date is required for the form to be valid
    private boolean birthDateOnly;

    private boolean shouldFinish = true;
    /**
     * onSubmit reads this: 0 keeps the payload's clientInn and clears clientSnils, while any other
     * value clears clientInn instead.
     */
    private int identificationType = 0;

    @NonNull
    public static CupisInnFragment newInstance() {
        return new CupisInnFragment();
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBirthdatePassportBinding.inflate(inflater, container, false);
        // The view models are created here rather than in onViewCreated, so both exist before
        // observeSubmitResult subscribes and before onDestroyView calls removeObservers.
        cupisViewModel = new ViewModelProvider(this).get(CupisIdentificationViewModel.class);
        viewModel = new ViewModelProvider(this).get(PhoneAuthenticationViewModel.class);
        observeViewModel(cupisViewModel);
        observeViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        this.binding.contentLayout.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        cupisViewModel.removeObservers(this);
        // shouldFinish stays true unless a submit succeeded, so leaving the screen any other way
        // than a configuration change also closes the activity.
        if (shouldFinish && !requireActivity().isChangingConfigurations()) {
            requireActivity().finish();
        }
        super.onDestroyView();
    }

    @NonNull
    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] inputLayouts) {
        if (birthDateOnly) {
            return birthDate != null;
        }

        // The base checks run first. Even when they all pass, a null birthDate still fails the
        // form.
        return super.validateForm(inputLayouts) && birthDate != null;
    }

    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        // Birth date field
        if (SessionState.getInstance().getUserData().getBirthDate() != null) {
            binding.birthdateLayout.setOnClickListener(null);
        } else {
            binding.birthdateLayout.setOnClickListener(this::onBirthDateClick);
            binding.birthdateLayout.getEditText().setOnClickListener(this::onBirthDateEditClick);
        }

        fillBirthDate();
        binding.submitButton.setOnClickListener(this::onSubmit);
        observeSubmitResult();
        setupInputs();
    }

    private void fillBirthDate() {
        final UserData userData = SessionState.getInstance().getUserData();
        if (userData != null) {
            final String userBirthDate = userData.getBirthDate();
            if (!TextUtils.isEmpty(userBirthDate)) {
                // The display text and the Calendar both come from the same ISO string, so
                // validateForm sees a non-null birthDate without the picker being opened.
                binding.birthdateLayout.setText(DateFormatter.isoToDisplayDate(userBirthDate));
                birthDate = DateFormatter.parseCalendar(userBirthDate);
            }
        }

        // TYPE_NULL keeps the keyboard from typing into the field, so a date arrives only from the
        // prefill or from onDateSelected.
        binding.birthdateLayout.setInputType(InputType.TYPE_NULL);
    }

    private void setupInputs() {
        setSubmitEnabled(false);

        List<CustomTextInputLayout> layoutsList = new ArrayList<>();
        layoutsList.add(binding.birthdateLayout);


        inputLayouts = layoutsList.toArray(new CustomTextInputLayout[0]);
        setRequiredInputs(inputLayouts);
        setupValidation(inputLayouts);
    }

    private void onNavigationBack(View clickedView) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onBirthDateClick(View view) {
        showDatePicker();
    }

    private void onBirthDateEditClick(View view) {
        showDatePicker();
    }

    private void onSubmit(View view) {

        // Despite its name, this holds the chosen birth date converted by
        // DateFormatter.toServerIsoString, not the current time.
        String nowAsISO = DateFormatter.toServerIsoString(birthDate);

        // The request takes the fixed "105" code string, the session user's id and the birth date
        // string.
        TinkoffRequest payload =
                new TinkoffRequest(
                        "105",
                        SessionState.getInstance().getUserData().getId(),
                        nowAsISO);
        cupisViewModel.submitTinkoff(payload);

        InnPayload innPayload = createInnPayload();

        if (identificationType == 0) {
            innPayload.setClientSnils(null);
        } else {
            innPayload.setClientInn(null);
        }

    }

    @NonNull
    private InnPayload createInnPayload() {

        // The payload is built from the birth date alone, and onSubmit then clears one of its INN
        // or SNILS fields depending on identificationType.
        return new InnPayload(
                        DateFormatter.toServerIsoString(birthDate));
    }

    private void onDateSelected(Calendar calendar) {
        // Storing the Calendar here is what lets validateForm pass, because it requires a non-null
        // birthDate.
        birthDate = calendar;
        binding.birthdateLayout.setText(DateFormatter.formatCalendar(calendar, false));
    }

    private void onFinishResult(Boolean successResult) {
        // Clearing shouldFinish before going back keeps onDestroyView from also finishing the activity.
        if (successResult) {
            shouldFinish = false;
            requireActivity().onBackPressed();
        }
    }

    private void showDatePicker() {
        hideKeyboard();
        GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();
        Context context = getContext();
        // The config's min age is passed as the picker's age limit, and it falls back to 0 when no
        // general config has been loaded. The current birthDate, which is null if nothing has been
        // chosen yet, goes to the picker along with it.
        int maxAge =
                generalConfig != null ? generalConfig.getMinAge() : 0;
        DialogHelper.showDatePickerWithMax(
                context,
                R.style.DarkDialogTheme_DatePicker,
                maxAge,
                birthDate,
                this::onDateSelected);
    }

    private void observeSubmitResult() {
        super.observeViewModel(cupisViewModel);
        // The observer is bound to the view lifecycle, so onFinishResult never runs after the view
        // is destroyed. A false value is ignored and leaves the user on the form.
        cupisViewModel
                .getSubmitSuccess()
                .observe(getViewLifecycleOwner(), this::onFinishResult);
    }
}
