/*
 * Runs the full registration screen. setupFields decides which inputs show and which are required,
 * and submit stays disabled until validateForm passes. The country list and date picker store
 * their picks in the activity-scoped RegistrationViewModel and recheck the form. On submit,
 * onSubmit either sends the account at once or sets submitPending. In that case the next error
 * response from the view model decides whether the account is sent or the errors are shown on
 * their inputs. A reported login goes through getUserData to RegistrationCompletion along with the
 * typed password.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.enums.RegistrationListDataType;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.betting.SessionState;
import app.databinding.RegistrationBinding;
import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.InputValidator;
import registration.select.SelectionAdapter;
import registration.select.SelectionFragment;

/**
 * Full registration form: the optional name, birth date, country and currency fields are shown as
 * the registration_show_* resources say, then the account is created and signed in
 * (RegistrationViewModel).
 */
public final class FullRegistrationFragment extends FullRegistrationFragmentBase<RegistrationBinding>
        implements SelectionAdapter.ItemClickListener {

    /** SelectionFragment data types. */
    private static final int SELECT_COUNTRY = RegistrationListDataType.COUNTRY;
    private static final int SELECT_CURRENCY = RegistrationListDataType.CURRENCY;

    /**
     * Set in onAttach, so it exists before any view is made; onDestroyView calls its
     * removeObservers with this fragment.
     */
    private RegistrationViewModel viewModel;
    /**
     * Shown optional fields in form order, then phone, password and confirmation; rebuilt by each
     * setupFields and passed to validateForm after every pick.
     */
    private CustomTextInputLayout[] requiredLayouts;
    /**
     * Last picked date, handed to the next date picker; null until the first pick.
     */
    private Calendar birthDate;
    /** Whether the server checks the name and birth date fields (ValidateUserParams) before the account is sent. */
    private boolean validatedFirst;
    /** A submit waiting for the answer of those checks. */
    private boolean submitPending;

    @NonNull
    public static FullRegistrationFragment newInstance() {
        return new FullRegistrationFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope, so the selection lists (SelectionFragment) read the same view model.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        // Runs once per attach, before any view exists, unlike the view-lifecycle observers in
        // observeRegistration.
        observeViewModel(viewModel);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RegistrationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(R.string.label_registration);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        setupFields();
        observeRegistration();
        setOnlineClickListener(binding.submitButton, this::onSubmit);
        // Only an AuthenticationActivity host gets setCanAutoStart(false); any other host skips
        // the call.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setCanAutoStart(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The four observers from observeRegistration are bound to the view lifecycle and end on
        // their own; this call handles what observeViewModel registered on this fragment.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    private void setupFields() {
        // Each flag is a boolean resource, so resource qualifiers or the build decide which
        // optional fields appear.
        boolean showFirstName = getResources().getBoolean(R.bool.registration_show_first_name);
        boolean showLastName = getResources().getBoolean(R.bool.registration_show_last_name);
        boolean showBirthDate = getResources().getBoolean(R.bool.registration_show_date_of_birth);
        boolean showCountry = getResources().getBoolean(R.bool.registration_show_country_field);
        boolean showCurrency = getResources().getBoolean(R.bool.registration_show_currency_field);

        binding.firstNameLayout.setVisibility(showFirstName ? View.VISIBLE : View.GONE);
        binding.lastNameLayout.setVisibility(showLastName ? View.VISIBLE : View.GONE);
        binding.birthDateLayout.setVisibility(showBirthDate ? View.VISIBLE : View.GONE);
        binding.countryLayout.setVisibility(showCountry ? View.VISIBLE : View.GONE);
        binding.currencyLayout.setVisibility(showCurrency ? View.VISIBLE : View.GONE);
        // As RegistrationViewModel.applyRegistrationForm: no check is sent while these three are hidden.
        validatedFirst = showFirstName || showLastName || showBirthDate;
        // No resource turns these on for this form.
        binding.cityLayout.setVisibility(View.GONE);
        binding.addressLayout.setVisibility(View.GONE);
        binding.zipLayout.setVisibility(View.GONE);
        binding.stateLayout.setVisibility(View.GONE);
        binding.captchaImage.setVisibility(View.GONE);

        // Listeners are set even on hidden layouts; a GONE layout gets no clicks, so they only act
        // for shown fields.
        binding.birthDateLayout.setClickListener(v -> showDatePicker());
        binding.countryLayout.setClickListener(v -> openSelection(SELECT_COUNTRY));
        binding.currencyLayout.setClickListener(v -> openSelection(SELECT_CURRENCY));

        // Example: with only country and currency shown, the list is country, currency, phone,
        // password and confirmation, five layouts. The promo code is never required.
        List<CustomTextInputLayout> required = new ArrayList<>();
        if (showFirstName) {
            required.add(binding.firstNameLayout);
        }
        if (showLastName) {
            required.add(binding.lastNameLayout);
        }
        if (showBirthDate) {
            required.add(binding.birthDateLayout);
        }
        if (showCountry) {
            required.add(binding.countryLayout);
        }
        if (showCurrency) {
            required.add(binding.currencyLayout);
        }
        required.add(binding.phoneLayout);
        required.add(binding.passwordLayout);
        required.add(binding.confirmPasswordLayout);
        requiredLayouts = required.toArray(new CustomTextInputLayout[0]);

        // Submit starts disabled; later calls pass validateForm's result to setSubmitEnabled.
        setSubmitEnabled(false);
        // Only these four go to setupValidation; the optional fields are checked only as required
        // inputs through setRequiredInputs.
        setupValidation(binding.phoneLayout, binding.passwordLayout, binding.confirmPasswordLayout,
                binding.promoCodeLayout);
        setRequiredInputs(requiredLayouts);
    }

    private void observeRegistration() {
        // All four observe with the view lifecycle, so after the view is recreated LiveData
        // delivers the latest values again. The country field text is restored this way.
        viewModel.getSelectedCountryLiveData().observe(getViewLifecycleOwner(), this::onCountrySelected);
        viewModel.getRegistrationError().observe(getViewLifecycleOwner(), this::onRegistrationErrors);
        viewModel.getAccountBlocked().observe(getViewLifecycleOwner(), this::onAccountBlocked);
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onUserLoggedIn);
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] layouts) {
        // Adds three rules to the base check: a password of at least 8 characters, a confirmation
        // equal to it, and a promo code passing isValidUsername. Example: "abc12345" (8 chars)
        // with a matching confirmation passes, while "abc1234" (7) keeps submit disabled even with
        // every field filled.
        return super.validateForm(layouts)
                && binding.passwordLayout.getTextLength() >= 8
                && binding.confirmPasswordLayout.getText().equals(binding.passwordLayout.getText())
                && InputValidator.isValidUsername(binding.promoCodeLayout.getText());
    }

    @Override
    public void onFieldValidated(CustomTextInputLayout layout) {
        // These setError calls run after the base check, so they decide the error shown on these
        // three layouts.
        super.onFieldValidated(layout);
        if (layout == binding.passwordLayout) {
            binding.passwordLayout.setError(binding.passwordLayout.getTextLength() >= 8
                    ? null : getString(R.string.error_password));
        } else if (layout == binding.confirmPasswordLayout) {
            // Compared with equals, so case and whitespace differences count as a mismatch.
            boolean matches = binding.confirmPasswordLayout.getText().equals(binding.passwordLayout.getText());
            binding.confirmPasswordLayout.setError(matches
                    ? null : getString(R.string.error_change_password_not_matches));
        } else if (layout == binding.promoCodeLayout) {
            binding.promoCodeLayout.setError(InputValidator.isValidUsername(layout.getText())
                    ? null : getString(R.string.error_promo_code));
        }
    }

    private void onSubmit(View view) {
        hideKeyboard();
        // Stored before the check request below, which gets the same two texts.
        viewModel.setFullName(binding.firstNameLayout.getText(), binding.lastNameLayout.getText());
        // Sends the name, birth date and country for server-side checks (skipped when hidden); the account
        // goes once they pass, as both answers come through getRegistrationError, which keeps only the latest.
        submitPending = validatedFirst;
        viewModel.applyRegistrationForm(binding.firstNameLayout.getText(),
                binding.lastNameLayout.getText(), null);
        if (!submitPending) {
            submitRegistration();
        }
    }

    private void submitRegistration() {
        // Reads the inputs when it runs, so after a deferred check it sends what the fields hold
        // when the answer arrives, not what they held at tap time.
        viewModel.submitRegistration(
                null,
                null,
                binding.phoneLayout.getText(),
                null,
                binding.passwordLayout.getText(),
                binding.promoCodeLayout.getText(),
                getPhoneCode());
    }

    /**
     * The chosen country's code, or the default prefix while no country is chosen.
     */
    private String getPhoneCode() {
        String phoneCode = viewModel.getUserInfo().getPhoneCode();
        return TextUtils.isEmpty(phoneCode) ? getString(R.string.phoneNumberDefaultCode) : phoneCode;
    }

    private void openSelection(int dataType) {
        hideKeyboard();
        SelectionFragment fragment = SelectionFragment.newInstance(dataType);
        // onItemClick later pops the parent fragment manager's back stack to close this list.
        fragment.setItemListener(this);
        FragmentNavigator.addFragment(fragment, getParentFragmentManager(), R.id.container_login, true);
    }

    @Override
    public void onItemClick(BaseData data) {
        // Only Country and Currency are handled; any other BaseData just closes the list.
        if (data instanceof Country) {
            onCountrySelected((Country) data);
        } else if (data instanceof Currency) {
            // The currency goes straight into the view model; unlike the country, no observed
            // LiveData feeds it back here.
            viewModel.setCurrency((Currency) data);
            binding.currencyLayout.setText(data.getName());
            setSubmitEnabled(validateForm(requiredLayouts));
        }
        getParentFragmentManager().popBackStack();
    }

    private void onCountrySelected(Country country) {
        // A null country leaves both the field and the view model unchanged.
        if (country == null) {
            return;
        }
        viewModel.setCountry(country);
        binding.countryLayout.setText(country.getName());
        setSubmitEnabled(validateForm(requiredLayouts));
    }

    private void showDatePicker() {
        hideKeyboard();
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        // minAge falls back to 0 while no general config is loaded.
        int minAge = config != null ? config.getMinAge() : 0;
        DialogHelper.showDatePickerWithMax(getContext(), R.style.DarkDialogTheme_DatePicker, minAge,
                birthDate, this::onBirthDateSelected);
    }

    private void onBirthDateSelected(Calendar calendar) {
        // Kept here as well as in the view model so the next picker receives it.
        birthDate = calendar;
        viewModel.setBirthDate(calendar);
        binding.birthDateLayout.setText(DateFormatter.formatCalendar(calendar, false));
        setSubmitEnabled(validateForm(requiredLayouts));
    }

    /**
     * Server errors are keyed by the ValidateUserParams field names.
     */
    private void onRegistrationErrors(BaseRegistrationErrorResponse<RegistrationError> response) {
        if (response == null) {
            return;
        }
        // Example: with a check pending, an answer whose error list is null or empty sends the
        // account. An answer with errors clears the flag and falls through to show them, so the
        // user must tap submit again.
        if (submitPending) {
            submitPending = false;
            if (CollectionUtils.isEmptyList(response.getErrorObject())) {
                submitRegistration();
                return;
            }
        }
        // With no error list and no pending submit nothing happens; field errors already shown are
        // not cleared.
        if (response.getErrorObject() == null) {
            return;
        }
        for (RegistrationError error : response.getErrorObject()) {
            // Keys with no matching layout are dropped without any message.
            CustomTextInputLayout layout = layoutForKey(error.getKey());
            if (layout != null) {
                layout.setError(error.getMessage());
            }
        }
    }

    private CustomTextInputLayout layoutForKey(String key) {
        if (key == null) {
            return null;
        }
        switch (key) {
            case "FirstName":
                return binding.firstNameLayout;
            case "LastName":
                return binding.lastNameLayout;
            case "BirthDate":
                return binding.birthDateLayout;
            case "CountryId":
                return binding.countryLayout;
            case "ReferralId":
                return binding.promoCodeLayout;
            // Both keys show on the phone field, the only login input on this form.
            case "UserName":
            case "PhoneNumber":
                return binding.phoneLayout;
            default:
                return null;
        }
    }

    private void onAccountBlocked(Boolean blocked) {
        // Boolean.TRUE.equals treats null and false alike, so only true shows the message.
        if (Boolean.TRUE.equals(blocked)) {
            showMessageById(R.string.error_block);
        }
    }

    private void onUserLoggedIn(UserData userData) {
        // Passes the password text as it reads when the login arrives.
        RegistrationCompletion.onUserLoggedIn(this, userData, binding.passwordLayout.getText());
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }
}
