/*
 * Collects three password fields, checks them as the user types, and sends a password change
 * through ChangePasswordViewModel. onViewCreated reads the change-mode flag from the arguments,
 * wires validation, clear buttons and clicks, and then creates and observes the view model. A
 * submit click runs through the base class's online check. On success the view model posts to a
 * result that makes the fragment open the main screen in change mode and go back otherwise. The
 * order of the three layouts given to setupValidation is the order validateForm indexes into.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

import base.BaseBindingFragment;

import app.util.InputValidator;

import app.databinding.ChangePasswordBinding;

/**
 * Responsible for change password
 *
 * @see BaseBindingFragment
 */
public final class ChangePasswordFragment extends BaseBindingFragment<ChangePasswordBinding> {

    private ChangePasswordViewModel viewModel;
    /**
     * False unless the fragment was built with newInstance(true); it decides where
     * onPasswordChanged navigates.
     */
    private boolean isChangeMode = false;

    /**
     * Simple and clean way to create new instance for current fragment
     *
     * @return new instance {@link ChangePasswordFragment}
     */
    @NonNull
    public static ChangePasswordFragment newInstance() {
        // Sets no arguments, so the fragment stays out of change mode and goes back after a
        // successful change.
        return new ChangePasswordFragment();
    }

    @NonNull
    public static ChangePasswordFragment newInstance(final boolean passwordChange) {
        final Bundle args = new Bundle(1);
        // This key is read back in onViewCreated, so both places must use the same string.
        args.putBoolean("PasswordChange", passwordChange);
        final ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChangePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are absent when the no-argument newInstance was used, which leaves
        // isChangeMode false.
        if (getArguments() != null) {
            isChangeMode = getArguments().getBoolean("PasswordChange");
        }
        setupViews();
        setupViewModel();
    }

    /**
     * Binding and set views listeners
     */
    private void setupViews() {
        // Order matters: validateForm reads index 0 as newPasswordLayout, index 1 as
        // confirmPasswordLayout and index 2 as currentPasswordLayout.
        setupValidation(new CustomTextInputLayout[]{binding.newPasswordLayout,
                binding.confirmPasswordLayout,
                binding.currentPasswordLayout});

        enableClearButton(new CustomTextInputLayout[]{binding.newPasswordLayout,
                binding.confirmPasswordLayout,
                binding.currentPasswordLayout});

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.setClickListener(this::onSubmitClicked);
    }

    /**
     * Handles the back button click
     *
     * @param view back button
     */
    private void onBackClicked(@NonNull final View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Starts the change password request when both fields are filled
     */
    private void submitForm() {
        // newPasswordLayout's text becomes the first argument of changePassword, which the view
        // model sends as the old password. confirmPasswordLayout's text is sent as the new one.
        final String newPassword =
                binding.newPasswordLayout.getText();
        final String confirmPassword =
                binding.confirmPasswordLayout.getText();

        // If either field is empty, no request starts and the keyboard stays open.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)) {
            viewModel.changePassword(newPassword, confirmPassword);
            hideKeyboard();
        }
    }

    /**
     * @param view save button
     * @see #submitForm()
     */
    private void onSubmitClicked(@NonNull View view) {
        // submitForm runs only through the base class's runWhenOnline.
        runWhenOnline(this::submitForm);
    }

    /**
     * Called when the password was changed: opens the main screen in change mode, otherwise goes back
     */
    private void onPasswordChanged(final Boolean isChanged) {
        // Any emission triggers navigation; the Boolean value itself is not read. Once the
        // fragment is detached, getActivity is null and nothing happens.
        if (getActivity() != null) {
            if (isChangeMode) {
                // In change mode the main screen is started again, passing on the deep_link_data
                // extra from the current intent. That extra is null when the intent does not carry
                // it.
                MainActivity.startFromSplash(getActivity(), false, getActivity()
                        .getIntent().getStringExtra("deep_link_data"));
            } else {
                hideKeyboard();
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Creates the view model and observes its live data
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(ChangePasswordViewModel.class);

        observeViewModel(viewModel);

        viewModel
                .getPasswordChangedResult()
                .observe(getViewLifecycleOwner(), this::onPasswordChanged);
    }

    @Override
    public boolean validateForm(@NonNull final CustomTextInputLayout[] inputs) {
        // The indexes follow the array order built in setupViews.
        final String newPassword = inputs[0].getText();
        final String confirmPassword = inputs[1].getText();
        final String currentPassword = inputs[2].getText();
        // The form is valid only when all of these hold: the base checks pass, the second field
        // equals the third, the second is a strong password, and the first differs from the
        // second. For example, "abc" / "abc" / "abc" always fails on the last condition, whatever
        // the other checks say.
        final boolean newPasswordMatchesConfirm =
                newPassword.equals(confirmPassword);
        final boolean confirmPasswordMatchesCurrent =
                confirmPassword.equals(currentPassword);
        final boolean isStrongPassword =
                InputValidator.isStrongPassword(confirmPassword);
        return super.validateForm(inputs) &&
                confirmPasswordMatchesCurrent &&
                isStrongPassword &&
                !newPasswordMatchesConfirm;
    }

    @Override
    public void onFieldValidated(final CustomTextInputLayout il) {
        super.onFieldValidated(il);
        final String newPassword =
                binding.newPasswordLayout.getText();
        final String confirmPassword =
                binding.confirmPasswordLayout.getText();
        final String currentPassword =
                binding.currentPasswordLayout.getText();
        // Only the confirm_password and new_password ids trigger cross-field messages; any other
        // field gets only the base handling.
        final int id = il.getId();
        if (id == R.id.confirm_password) {
            // Although the confirm field was the one just validated, the mismatch error is shown
            // on currentPasswordLayout.
            if (!confirmPassword.equals(currentPassword)) {
                binding.currentPasswordLayout
                        .setError(getString(R.string.error_change_password_not_matches));
            } else {
                binding.currentPasswordLayout.setError(null);
            }
        } else if (id == R.id.new_password) {
            // Editing the new password field re-checks the confirm field. If the two are equal and
            // non-empty, the confirm field gets the "matches" error. Otherwise only the strength
            // rule decides, so an empty confirm field falls through to the strength check.
            if (!TextUtils.isEmpty(confirmPassword) && confirmPassword.equals(newPassword)) {
                binding.confirmPasswordLayout
                        .setError(getString(R.string.error_change_password_matches));
            } else {
                if (!InputValidator.isStrongPassword(confirmPassword)) {
                    binding.confirmPasswordLayout
                            .setError(
                                    getString(R.string.error_password)
                            );
                } else {
                    binding.confirmPasswordLayout.setError(null);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // Calls the view model's observe override with this fragment, which removes
            // password-result observers registered under the fragment as owner.
            viewModel.observe(this);
        }
        super.onDestroy();
    }
}
