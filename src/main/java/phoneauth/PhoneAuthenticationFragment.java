/*
 * Fragment that collects a phone number and submits it for login or for registration, chosen by
 * the "fromLogin" flag that newInstance stores. onViewCreated sets the title and button text,
 * applies the default prefix, and registers validation for the single phone input. It then wires
 * up the activity-scoped view model and the submit handler, in that order. Submitting joins the
 * prefix text with the trimmed digits and passes them to registerWithPhone. A true
 * registration-success value adds PhoneRegistrationFragment to the login container, and onDestroy
 * resets the view model's registration state.
 */
package phoneauth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import app.databinding.AuthenticationWithPhoneBinding;

import registration.select.SelectionAdapter;

import app.util.DeviceUtils;
import app.util.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public final class PhoneAuthenticationFragment extends BaseBindingFragment<AuthenticationWithPhoneBinding> implements SelectionAdapter.ItemClickListener {
    private PhoneAuthenticationViewModel viewModel;

    private void setupSubmitButton() {
        // The click itself is handled by onSubmitClick; setOnlineClickListener is inherited from
        // BaseBindingFragment.
        setOnlineClickListener(binding.button, view -> onSubmitClick(view));
    }

    private boolean isPhoneLengthValid() {
        // Counts only the typed text, not the prefix: a ten-digit entry such as 9123456789 passes,
        // while nine digits do not.
        return binding.phoneInput.getTextLength() == 10;
    }

    private void onSubmitClick(final View targetView) {
        hideKeyboard();
        // The prefix is read at submit time, so a prefix "+1" with input " 5551234567 " sends
        // "+15551234567".
        final String fullPhone = binding.phoneInput.getInputLayout().getPrefixText() + binding.phoneInput.getEditText().getTextString().trim();
        viewModel.registerWithPhone(fullPhone);
    }

    private void onBackClick(final View targetView) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Consumes only the Next IME action, hiding the keyboard instead of moving focus; any other
     * action returns false and keeps its default handling.
     */
    private boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void onLoginNavigationRequested(final Boolean shouldNavigate) {
        // The Boolean is unboxed here, so the observed value must not be null. A false value does
        // nothing, and a true value adds PhoneRegistrationFragment to container_login.
        if (shouldNavigate) {
            FragmentNavigator.addFragment(
                    PhoneRegistrationFragment.newInstance(),
                    getParentFragmentManager(),
                    com.xlivebet.sport.R.id.container_login,
                    true
            );
        }
    }

    /**
     * Creates a new instance of {@link PhoneAuthenticationFragment}.
     *
     * @param isLogin {@code true} for login mode, {@code false} for registration mode.
     * @return a new {@link PhoneAuthenticationFragment} instance.
     */
    @NonNull
    public static PhoneAuthenticationFragment newInstance(final boolean isLogin) {
        // The bundle holds one entry, fromLogin, which onViewCreated reads back to choose the
        // title and button text.
        final Bundle args = new Bundle(1);
        args.putBoolean("fromLogin", isLogin);
        final PhoneAuthenticationFragment fragment = new PhoneAuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the error when asked to show it. Otherwise it clears the error only if the field now
     * validates, so a request to hide never erases the error of an invalid field.
     */
    private void showFieldError(final CustomTextInputLayout inputLayout, final int errorRes, final boolean shouldShow) {
        if (shouldShow) {
            inputLayout.setError(getString(errorRes));
        } else if (isFieldValid(inputLayout)) {
            inputLayout.setError(null);
        }
    }

    private void setupViewModel() {
        // The view model is scoped to requireActivity(), so it is shared beyond this fragment and outlives its
        // view.
        viewModel = new ViewModelProvider(requireActivity())
                .get(PhoneAuthenticationViewModel.class);

        observeViewModel(viewModel);
        // Observed with the view lifecycle owner, so the observer is removed with the view while
        // the activity-scoped view model lives on.
        viewModel.getRegistrationSuccess().observe(getViewLifecycleOwner(), shouldNavigate -> onLoginNavigationRequested(shouldNavigate));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                   final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base class's return value is discarded; this fragment's view is the root of the
        // binding inflated here.
        binding = AuthenticationWithPhoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // viewModel stays null if no view was ever created, because setupViewModel runs from
        // onViewCreated. The reset runs on destroy, not on view destruction.
        if (viewModel != null) {
            viewModel.resetRegistration();
        }
        super.onDestroy();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        // Relies on binding still being set when the base class toggles loading.
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onItemClick(final BaseData registrationData) {

    }

    @NonNull
    @Override
    protected Button getSubmitButton() {
        return binding.button;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean isFieldValid(@NonNull final CustomTextInputLayout phoneInputLayout) {
        // Beta builds accept any input starting with 9, whatever its length, while other builds
        // require exactly ten characters. The passed layout is ignored, and the phone input is
        // always checked.
        return DeviceUtils.isBetaBuild() ? binding.phoneInput.getEditText().getTextString().startsWith("9") : isPhoneLengthValid();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onFieldValidated(final CustomTextInputLayout phoneInputLayout) {
        final int content = com.xlivebet.sport.
                R
                .string.error_phone;
        // An invalid field shows error_phone; a valid field has its error cleared through
        // showFieldError.
        final boolean isValid = isFieldValid(phoneInputLayout);
        showFieldError(binding.phoneInput, content, !isValid);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments, or a missing key, mean registration mode.
        final boolean isLogin = getArguments() != null && getArguments().getBoolean("fromLogin", false);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        binding.toolbar.setTitle(isLogin ? com.xlivebet.sport.
                R
                .string.label_login
                : com.xlivebet.sport.
                R
                .string.label_registration);
        binding.button.setText(isLogin ? com.xlivebet.sport.
                R
                .string.label_login
                : com.xlivebet.sport.
                R
                .string.label_registration);

        final String defaultPrefix = getString(com.xlivebet.sport.R.string.phoneNumberDefaultCode);
        binding.phoneInput.getInputLayout().setPrefixText(defaultPrefix);

        // Submit starts disabled before the required inputs and their validation are registered.
        setSubmitEnabled(false);

        final List<CustomTextInputLayout> inputLayouts = new ArrayList<>();
        inputLayouts.add(binding.phoneInput);

        // Both base-class calls receive a single-element array built from the same list.
        setRequiredInputs(inputLayouts.toArray(new CustomTextInputLayout[0]));

        setupValidation(inputLayouts.toArray(new CustomTextInputLayout[0]));

        // The view model is assigned before the submit listener is attached, so a click always
        // finds viewModel set.
        setupViewModel();
        setupSubmitButton();

        binding.phoneInput.getEditText().setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }
}
