/*
 * Shows a form where the user enters an email or phone number, plus a user name when a resource
 * flag asks for it, to request a password-reset SMS code. Each text change in the main field runs
 * validateInput, which enables the submit button and sets the field error according to a resource
 * flag and the build type. Submit copies the field text into userName and identifier and asks
 * ResetPasswordViewModel for a token. Each value of the view model's SMS response LiveData then
 * runs onResetResponse, which opens PasswordResetCodeFragment with the same values. In beta or
 * feature-off builds the field shows a fixed prefix, and that prefix string is prepended both when
 * sending and when passing the number on.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.databinding.PasswordRecoveryMobileBinding;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding.widget.RxTextView;

import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.util.InputValidator;

public final class ResetPasswordFragment extends BaseBindingFragment<PasswordRecoveryMobileBinding> {

    private final boolean flag;

    /**
     * Set on submit only from codeLayout, and only when recover_show_user_name is on and that
     * field is not empty; otherwise it keeps null or its earlier value, and onResetResponse reads
     * it again.
     */
    private String userName;

    /**
     * Raw mobile-field text captured on submit and reused by onResetResponse, so the next screen
     * gets the number that was sent.
     */
    private String identifier;

    private ResetPasswordViewModel viewModel;

    public ResetPasswordFragment() {
        flag = false;
    }

    @NonNull
    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    /**
     * Runs on every text change of the mobile field. With recover_with_email_and_password true, a
     * non-empty valid email or any text that InputValidator accepts as a phone format enables
     * submit. Other non-empty text disables submit and shows the combined format error. Empty text
     * that is not a valid phone format matches no branch and leaves the button and error as they
     * were. With that flag false, only beta builds validate here; other builds never change the
     * button in this method.
     */
    private void validateInput(@NonNull CharSequence text) {

        if (getResources().getBoolean(R.bool.recover_with_email_and_password)) {
            if ((!text.toString().isEmpty() && InputValidator.isValidEmail(text)) || InputValidator.isValidPhoneFormat(text)) {
                binding.submitButton.setEnabled(true);
                binding.mobileLayout.setError(null);
            } else if (!text.toString().isEmpty() && !InputValidator.isValidEmail(text)) {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
            } else if (!text.toString().isEmpty() && !text.toString().contains("[a-zA-Z]+") && !InputValidator.isValidPhoneFormat(text)) {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
            }
        } else if (DeviceUtils.isBetaBuild()) {
            // Clearing the field removes the error and disables the submit button.
            if (text.toString().isEmpty()) {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(null);
            } else if (!text.toString().isEmpty() && text.toString().startsWith("9")) {
                binding.submitButton.setEnabled(true);
                binding.mobileLayout.setError(null);
            } else {
                binding.submitButton.setEnabled(false);
                binding.mobileLayout.setError(getString(R.string.phone_number_format_error));
            }
        }
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the same instance is returned each time the view is
        // recreated while the fragment lives.
        viewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        // Observed with getViewLifecycleOwner() as the owner so updates stop when this fragment's lifecycle ends.
        viewModel.getSmsResponseData().observe(getViewLifecycleOwner(), this::onResetResponse);

        observeViewModel(viewModel);
    }

    /**
     * The response content is not inspected, so any value the LiveData emits moves the user on to
     * the code-entry screen.
     */
    private void onResetResponse(ResponseData responseData) {
        hideKeyboard();

        FragmentNavigator.addFragment(
                PasswordResetCodeFragment.newInstance(
                        userName,
                        DeviceUtils.isBetaBuild() || DeviceUtils.isFeatureOff() ? getString(R.string.phoneNumberDefaultCode) + identifier : identifier,
                        false),
                getParentFragmentManager(),
                R.id.container_login,
                true
        );
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PasswordRecoveryMobileBinding.inflate(
                inflater,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Submit starts disabled; validateInput enables it once the text passes.
        setSubmitEnabled(false);

        List<CustomTextInputLayout> inputLayouts = new ArrayList<>();

        // The user-name field is validated only when this flag shows it, and it is added ahead of
        // the mobile field.
        if (getResources().getBoolean(R.bool.recover_show_user_name)) {
            inputLayouts.add(binding.codeLayout);
        }

        // Beta or feature-off builds show the default code as a prefix and cap entry at 10
        // characters; the same check decides prefixing in onSubmitClicked and onResetResponse.
        if (DeviceUtils.isBetaBuild() || DeviceUtils.isFeatureOff()) {
            binding.mobileLayout.getInputLayout().setPrefixText(getString(R.string.phoneNumberDefaultCode));
            binding.mobileLayout.setMaxLength(10);
        }

        // Phone-only mode changes the message and hint and switches the field to plain text input.
        if (!getResources().getBoolean(R.bool.recover_with_email_and_password)) {
            binding.messageText.setText(R.string.text_recover_password_sent_phone);
            binding.mobileLayout.setHint(R.string.text_mobile_number);
            binding.mobileLayout.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        inputLayouts.add(binding.mobileLayout);

        setupValidation(inputLayouts.toArray(new CustomTextInputLayout[0]));

        setOnlineClickListener(binding.submitButton, this::onSubmitClicked);

        // RxTextView.textChanges also emits the current text on subscription, so validation runs
        // once right away on the initial empty field.
        RxTextView.textChanges(binding.mobileLayout.getEditText()).subscribe(this::validateInput);

    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);

    }

    @NonNull
    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }


    private void onSubmitClicked(View v) {

        // When the mobile field is empty, userName and identifier keep whatever they held before,
        // and the request below still runs with those values.
        if (!TextUtils.isEmpty(binding.mobileLayout.getText())) {

            if (getResources().getBoolean(R.bool.recover_show_user_name)) {
                if (!TextUtils.isEmpty(binding.codeLayout.getText())) {
                    userName = binding.codeLayout.getText();
                }
            }

            identifier = binding.mobileLayout.getText();
        }

        if (DeviceUtils.isBetaBuild() || DeviceUtils.isFeatureOff()) {
            // The prefix is added only to the request; identifier stays unprefixed so that
            // onResetResponse can prefix it again under the same condition.
            String phoneNumberWithCode = getString(R.string.phoneNumberDefaultCode) + identifier;
            viewModel.requestSmsToken(userName, phoneNumberWithCode);

        } else {
            viewModel.requestSmsToken(userName, identifier);
        }
    }

    private void onBackClicked(View view) {
        // Closes the keyboard before handing back navigation to the activity.
        hideKeyboard();
        requireActivity().onBackPressed();
    }
}
