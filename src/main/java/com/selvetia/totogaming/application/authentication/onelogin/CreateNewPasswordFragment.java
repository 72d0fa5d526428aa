/*
 * Form for setting a new password, and when needed a new username, for the current user. The sync
 * status of the user data in SessionState decides which inputs are required, the hint and the mode
 * text. Each field is checked in onFieldValidated, and the whole form in validateForm. Submitting
 * goes through runWhenOnline and passes the username and trimmed password to
 * CreateNewPasswordViewModel. Its success event resets guest mode and adds AuthenticationFragment
 * to the login container. Observers follow the view lifecycle and are removed again in
 * onDestroyView.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthenticationFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.enums.UserSyncStatus;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.databinding.CreateNewPasswordBinding;
import app.betting.SessionState;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import base.BaseBindingFragment;


public final class CreateNewPasswordFragment extends BaseBindingFragment<CreateNewPasswordBinding> {

    private CreateNewPasswordViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViewModel runs before setupForm, so the success observer is attached before the
        // submit listener exists.
        setupViewModel();
        setupForm();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is assigned here and read by every later callback; Android calls onViewCreated
        // only after this returns.
        binding = CreateNewPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Detaches this fragment from the view model's observers, including the success event,
            // before the view and binding are torn down.
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    @NonNull
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout... all) {
        // The username comes from the binding title when it is set, otherwise from the third
        // input; submitForm uses the same rule.
        String username = TextUtils.isEmpty(binding.getTitle()) ? binding.thirdInput.getText() : binding.getTitle();
        String newPassword = binding.secondInput.getText();
        String passwordConfirmation = binding.firstInput.getText();
        boolean equalsUsernameLogin = username.equals(newPassword);
        boolean matchedPasswordWords = newPassword.equals(passwordConfirmation);
        boolean validPassword = InputValidator.isStrongPassword(newPassword);

        // All four checks must pass: the passwords match, InputValidator accepts the password as
        // strong, it differs from the username, and the username has more than five characters.
        // "alice" (5) fails, while "alice1" (6) passes.
        return matchedPasswordWords && validPassword && !equalsUsernameLogin && username.length() > 5;
    }

    @Override
    public void onFieldValidated(CustomTextInputLayout input) {
        super.onFieldValidated(input);
        String username = binding.thirdInput.getText();
        String newPassword = binding.secondInput.getText();
        String passwordConfirmation = binding.firstInput.getText();
        // This switch sets errors only for the two password inputs; any other input id changes
        // nothing here.
        switch (input.getId()) {
            case R.id.one_new_password:
                // the password must differ from the username
                if (!TextUtils.isEmpty(newPassword) && newPassword.equals(username)) {
                    binding.secondInput.setError(getString(R.string.error_change_password_matches));
                } else if (!InputValidator.isStrongPassword(newPassword)) {
                    // validate the password
                    binding.secondInput.setError(getString(R.string.error_password));
                } else {
                    binding.secondInput.setError(null);
                }
                break;
            case R.id.one_confirm_password:
                // the confirmation must match the new password
                if (!newPassword.equals(passwordConfirmation)) {
                    binding.firstInput.setError(getString(R.string.error_change_password_not_matches));
                } else {
                    binding.firstInput.setError(null);
                }
                break;
        }
    }

    private void setupForm() {
        UserData userData = SessionState.getInstance().getUserData();
        // With LOGIN_EXISTS the user must also type a username, so the third input becomes
        // required. In every other case, including missing user data, only the two password inputs
        // are required, while all three are still validated.
        if (userData != null && userData.getSyncStatus() == UserSyncStatus.LOGIN_EXISTS) {
            setupValidation(binding.thirdInput, binding.secondInput, binding.firstInput);
            setRequiredInputs(binding.thirdInput, binding.secondInput, binding.firstInput);
        } else {
            setupValidation(binding.thirdInput, binding.secondInput, binding.firstInput);
            setRequiredInputs(binding.secondInput, binding.firstInput);
        }

        binding.setClickListener(this::onSubmitClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // A username passed through newInstance(String) wins. Otherwise the stored username
        // becomes the hint, unless the status is LOGIN_EXISTS.
        if (getArguments() != null && !getArguments().isEmpty()) {
            binding.setHint(getArguments().getString("login"));
        } else if (userData != null && userData.getSyncStatus() != UserSyncStatus.LOGIN_EXISTS) {
            binding.setHint(userData.getUsername());
        }
        if (userData != null) {
            // mode stays 0 for any status other than the three listed below.
            int mode = 0;
            switch (userData.getSyncStatus()) {
                case UserSyncStatus.LOGIN_IS_MATCH:
                    mode = R.string.text_create_new_password;
                    break;
                case UserSyncStatus.LOGIN_NOT_EXISTS:
                    mode = R.string.text_choose_username;
                    break;
                case UserSyncStatus.LOGIN_EXISTS:
                    mode = R.string.text_create_new_password_new_username;
                    break;
            }
            binding.setMode(mode);
        }
    }

    /**
     * Reads the username the same way validateForm does and removes leading and trailing
     * whitespace from the password before sending it.
     */
    private void submitForm() {
        // close the keyboard
        hideKeyboard();
        // if the username hasn't own login - use data from input
        String username = TextUtils.isEmpty(binding.getTitle()) ? binding.thirdInput.getText() : binding.getTitle();
        // the new password
        String password = binding.secondInput.getText().trim();
        // send the new credentials
        if (viewModel != null) {
            viewModel.submitNewPassword(username, password);
        }
    }

    private void onSubmitClicked(View view) {
        runWhenOnline(this::submitForm);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * Runs when the view model posts its success event. The Boolean is not read: loading is
     * cleared, guest mode is set to -1, and AuthenticationFragment.newInstance(0) is added to
     * container_login.
     */
    private void onPasswordChanged(Boolean success) {
        setLoading(false);
        SessionState.getInstance().setGuestMode(getContext(), -1);
        FragmentNavigator.addFragment(
                AuthenticationFragment.newInstance(0),
                getParentFragmentManager(),
                R.id.container_login,
                false);
    }

    @NonNull
    public static CreateNewPasswordFragment newInstance() {
        return new CreateNewPasswordFragment();
    }

    @NonNull
    public static CreateNewPasswordFragment newInstance(String username) {
        // Sized for its one entry, the "login" key that setupForm reads back as the hint.
        Bundle bundle = new Bundle(1);
        bundle.putString("login", username);
        CreateNewPasswordFragment fragment = new CreateNewPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(CreateNewPasswordViewModel.class);
        observeViewModel(viewModel);
        // Observed with getViewLifecycleOwner() rather than this so the observer follows its lifecycle; onDestroyView also
        // removes observers through the view model.
        viewModel.getSuccessEvent().observe(getViewLifecycleOwner(), this::onPasswordChanged);
    }
}
