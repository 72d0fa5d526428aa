/*
 * Builds the short registration form on the shared registration layout by hiding every optional
 * field, then keeps the submit button tied to validation of phone, password, confirmation, promo
 * code and, when shown, currency. The view model comes from the activity, so the currency picked
 * in the selection screen and the registration outcome are held there. This fragment only observes
 * errors, the blocked state and the signed-in user. Submitting sends phone, password and promo
 * code with the default prefix, and a signed-in user is handed to RegistrationCompletion together
 * with the password typed here.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.content.Context;
import android.os.Bundle;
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
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;
import com.xlivebet.sport.R;

import app.databinding.RegistrationBinding;
import app.util.FragmentNavigator;
import app.util.InputValidator;
import registration.select.SelectionAdapter;
import registration.select.SelectionFragment;

/**
 * Quick registration, used when every optional field (names, country, birth date) is turned off:
 * phone, password and an optional promo code, plus the currency when registration_show_currency_field
 * is set. The mobile number with the default prefix becomes the login name.
 */
public final class QuickRegistrationFragment extends HiltBaseFragment<RegistrationBinding>
        implements SelectionAdapter.ItemClickListener {

    private static final String ARG_FROM_LOGIN = "fromLogin";
    /** SelectionFragment data type of the currency list. */
    private static final int SELECT_CURRENCY = RegistrationListDataType.CURRENCY;

    /**
     * Taken from the activity's ViewModelProvider in onAttach, so it outlives this fragment and is
     * the same instance any other screen of that activity gets for RegistrationViewModel.
     */
    private RegistrationViewModel viewModel;
    /**
     * Set in setupFields and reused by onItemClick to revalidate. The currency layout is included
     * only when it is visible, so a hidden currency field never keeps submit disabled.
     */
    private CustomTextInputLayout[] requiredLayouts;
    private boolean fromLogin;

    /**
     * The flag is stored in the arguments so it survives recreation. onBackClick uses it to choose
     * between popping this fragment and the activity's back press.
     */
    @NonNull
    public static QuickRegistrationFragment newInstance(boolean fromLogin) {
        Bundle args = new Bundle(1);
        args.putBoolean(ARG_FROM_LOGIN, fromLogin);
        QuickRegistrationFragment fragment = new QuickRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The shared observers are attached here, before the view exists, while the
        // screen-specific live data are observed in onViewCreated with the view lifecycle owner.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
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
        // Missing arguments count as not opened from login.
        fromLogin = getArguments() != null && getArguments().getBoolean(ARG_FROM_LOGIN, false);
        binding.toolbar.setTitle(R.string.label_registration);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        setupFields();
        viewModel.getRegistrationError().observe(getViewLifecycleOwner(), this::onRegistrationErrors);
        viewModel.getAccountBlocked().observe(getViewLifecycleOwner(), this::onAccountBlocked);
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onUserLoggedIn);
        setOnlineClickListener(binding.submitButton, this::onSubmit);
        // This is only done when the host is an AuthenticationActivity; other hosts are left
        // untouched.
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).setCanAutoStart(false);
        }
    }

    @Override
    public void onDestroyView() {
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
        // This one resource flag decides both whether the currency field is visible and whether it
        // is required.
        boolean showCurrency = getResources().getBoolean(R.bool.registration_show_currency_field);
        binding.firstNameLayout.setVisibility(View.GONE);
        binding.lastNameLayout.setVisibility(View.GONE);
        binding.birthDateLayout.setVisibility(View.GONE);
        binding.countryLayout.setVisibility(View.GONE);
        binding.cityLayout.setVisibility(View.GONE);
        binding.addressLayout.setVisibility(View.GONE);
        binding.zipLayout.setVisibility(View.GONE);
        binding.stateLayout.setVisibility(View.GONE);
        binding.captchaImage.setVisibility(View.GONE);
        binding.currencyLayout.setVisibility(showCurrency ? View.VISIBLE : View.GONE);
        // The click listener is set even when the field is hidden, so it only matters when
        // showCurrency is true.
        binding.currencyLayout.setClickListener(v -> openCurrencySelection());

        requiredLayouts = showCurrency
                ? new CustomTextInputLayout[]{binding.phoneLayout, binding.passwordLayout,
                        binding.confirmPasswordLayout, binding.currencyLayout}
                : new CustomTextInputLayout[]{binding.phoneLayout, binding.passwordLayout,
                        binding.confirmPasswordLayout};

        // Submit starts disabled; validateForm over requiredLayouts is what turns it on, as
        // onItemClick also shows.
        setSubmitEnabled(false);
        // The promo code gets live validation through onFieldValidated but is not one of the
        // required layouts.
        setupValidation(binding.phoneLayout, binding.passwordLayout, binding.confirmPasswordLayout,
                binding.promoCodeLayout);
        setRequiredInputs(requiredLayouts);
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] layouts) {
        // Adds rules on top of the base check: the password has at least 8 characters, the
        // confirmation is equal to it under case-sensitive String.equals, and the promo code
        // passes isValidUsername. Example: a password and confirmation of 8 matching characters
        // pass the first two rules, while 7 characters fail even when both fields match.
        return super.validateForm(layouts)
                && binding.passwordLayout.getTextLength() >= 8
                && binding.confirmPasswordLayout.getText().equals(binding.passwordLayout.getText())
                && InputValidator.isValidUsername(binding.promoCodeLayout.getText());
    }

    @Override
    public void onFieldValidated(CustomTextInputLayout layout) {
        super.onFieldValidated(layout);
        if (layout == binding.passwordLayout) {
            // The same thresholds as validateForm are used here, so the field message and the
            // button state agree.
            binding.passwordLayout.setError(binding.passwordLayout.getTextLength() >= 8
                    ? null : getString(R.string.error_password));
        } else if (layout == binding.confirmPasswordLayout) {
            // Only the field being validated gets its error updated, so editing the password does
            // not refresh the confirmation's error in this method.
            boolean matches = binding.confirmPasswordLayout.getText().equals(binding.passwordLayout.getText());
            binding.confirmPasswordLayout.setError(matches
                    ? null : getString(R.string.error_change_password_not_matches));
        } else if (layout == binding.promoCodeLayout) {
            binding.promoCodeLayout.setError(InputValidator.isValidUsername(layout.getText())
                    ? null : getString(R.string.error_promo_code));
        }
    }

    /**
     * Only phone, password, promo code and the default prefix carry values; every other argument
     * is null.
     */
    private void onSubmit(View view) {
        hideKeyboard();
        // No country is chosen on this form, so the default prefix goes with the number.
        viewModel.submitRegistration(
                null,
                null,
                binding.phoneLayout.getText(),
                null,
                binding.passwordLayout.getText(),
                binding.promoCodeLayout.getText(),
                getString(R.string.phoneNumberDefaultCode));
    }

    /**
     * The currency list is opened on top of the login container with a back stack entry, and this
     * fragment is registered as its listener so the pick arrives in onItemClick.
     */
    private void openCurrencySelection() {
        hideKeyboard();
        SelectionFragment fragment = SelectionFragment.newInstance(SELECT_CURRENCY);
        fragment.setItemListener(this);
        FragmentNavigator.addFragment(fragment, getParentFragmentManager(), R.id.container_login, true);
    }

    @Override
    public void onItemClick(BaseData data) {
        // Items that are not a Currency are ignored, but the picker is still popped.
        if (data instanceof Currency) {
            viewModel.setCurrency((Currency) data);
            binding.currencyLayout.setText(data.getName());
            // The currency is set from code rather than typed, so the form is revalidated here by
            // hand.
            setSubmitEnabled(validateForm(requiredLayouts));
        }
        getParentFragmentManager().popBackStack();
    }

    /**
     * Server errors are keyed by the ValidateUserParams field names; the login name is the phone.
     */
    private void onRegistrationErrors(BaseRegistrationErrorResponse<RegistrationError> response) {
        // A null response or a null error list is ignored, and any field errors already shown stay
        // in place.
        if (response == null || response.getErrorObject() == null) {
            return;
        }
        for (RegistrationError error : response.getErrorObject()) {
            // Both keys land on the phone field because the phone is the login name. Keys other
            // than these three are not shown anywhere.
            if ("UserName".equals(error.getKey()) || "PhoneNumber".equals(error.getKey())) {
                binding.phoneLayout.setError(error.getMessage());
            } else if ("ReferralId".equals(error.getKey())) {
                binding.promoCodeLayout.setError(error.getMessage());
            }
        }
    }

    private void onAccountBlocked(Boolean blocked) {
        // Boolean.TRUE.equals treats a null value as not blocked.
        if (Boolean.TRUE.equals(blocked)) {
            showMessageById(R.string.error_block);
        }
    }

    private void onUserLoggedIn(UserData userData) {
        // The password is read from the field at the moment the user data arrives.
        RegistrationCompletion.onUserLoggedIn(this, userData, binding.passwordLayout.getText());
    }

    private void onBackClick(View view) {
        hideKeyboard();
        // Opened from the login form: back returns to it.
        if (fromLogin) {
            getParentFragmentManager().popBackStack();
        } else {
            requireActivity().onBackPressed();
        }
    }
}
