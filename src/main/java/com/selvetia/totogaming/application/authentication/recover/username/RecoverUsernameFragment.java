/*
 * Lets the user enter an email or phone number to recover a user name. Text changes run
 * validateInput to toggle the submit button and field error. A click goes through runWhenOnline to
 * submitRecovery, which passes the text to RecoverUsernameViewModel.recoverUsername. When the view
 * model's recovered LiveData delivers true, LoginPromptFragment is opened with the entered text.
 * Observers are attached in onViewCreated and detached in onDestroyView through the view model's
 * removeObservers override.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.xlivebet.sport.R;

import app.databinding.RecoverUsernameBinding;

import app.login.LoginPromptFragment;

import com.jakewharton.rxbinding.widget.RxTextView;

import app.dialog2.BaseMvvmFragment;

import app.util.FragmentNavigator;
import app.util.InputValidator;

public final class RecoverUsernameFragment extends BaseMvvmFragment<RecoverUsernameBinding> {

    private RecoverUsernameViewModel viewModel;

    @NonNull
    public static RecoverUsernameFragment newInstance() {
        return new RecoverUsernameFragment();
    }

    private void setupViewModel() {
        // The view model is stored in the field and passed to the base class's observeViewModel in
        // one step; it must be set before the LiveData observer below is added.
        observeViewModel(viewModel = new ViewModelProvider(this)
                .get(RecoverUsernameViewModel.class));

        // Observers are attached in onViewCreated; onDestroyView detaches them again so a recreated view does
        // not register a second one.
        viewModel.getRecoveredLiveData().observe(getViewLifecycleOwner(), this::onRecoveryResult);
    }

    /**
     * The LiveData starts at false, so the value delivered right after observing does nothing;
     * only a posted true opens LoginPromptFragment with the current input text.
     */
    private void onRecoveryResult(Boolean isRecovered) {
        if (isRecovered) {
            FragmentNavigator.addFragment(
                    LoginPromptFragment
                            .newInstance(binding.usernameInput.getText()),
                    getParentFragmentManager(),
                    R.id.container_login,
                    false
            );
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RecoverUsernameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        // viewModel is null if onDestroyView runs before onViewCreated.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        bindListeners();
    }

    private void bindListeners() {
        // The click handler is given to the layout's data binding rather than set on the button
        // directly.
        binding.setClickListener(this::onSubmitClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        binding.usernameInput.setOnFocusChangeListener(this::onFocusChanged);

        RxTextView.textChanges(binding.usernameInput.getEditText()).subscribe(this::validateInput);
    }

    /**
     * For example, text that is a valid email enables submit and clears the error. Non-empty text
     * that is neither a valid email nor a phone format disables submit and shows the combined
     * format error. Empty text that fails the phone check matches no branch, so the previous
     * enabled state and error remain.
     */
    private void validateInput(@NonNull CharSequence text) {
        if ((!text.toString().isEmpty() && InputValidator.isValidEmail(text)) || InputValidator.isValidPhoneFormat(text)) {
            binding.submitButton.setEnabled(true);
            binding.usernameInput.setError(null);
        } else if (!text.toString().isEmpty() && !InputValidator.isValidEmail(text)) {
            binding.submitButton.setEnabled(false);
            binding.usernameInput.setError(getString(R.string.email_address_or_phone_number_format_error));
        } else if (!text.toString().isEmpty() && !text.toString().contains("[a-zA-Z]+") && !InputValidator.isValidPhoneFormat(text)) {
            binding.submitButton.setEnabled(false);
            binding.usernameInput.setError(getString(R.string.email_address_or_phone_number_format_error));
        }
    }

    private void onSubmitClicked(View v) {
        runWhenOnline(this::submitRecovery);
    }

    private void submitRecovery() {
        // recoverUsername turns loading on; the outcome returns either through the recovered
        // LiveData or as a dialog event from the view model.
        hideKeyboard();
        if (viewModel != null) {
            viewModel.recoverUsername(binding.usernameInput.getText());
        }
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        // The keyboard is hidden only when the username field loses focus, not when it gains it.
        if (!hasFocus) {
            hideKeyboard();
        }
    }

}
