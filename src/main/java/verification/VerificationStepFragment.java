/*
 * Inflates the verification layout and reads the step type and target from its arguments, falling
 * back to the SMS step when none is given. The code is requested from the activity-scoped
 * VerifyViewModel as soon as the view is created. A tap on submit sends the typed code through
 * verifyCode. A non-null verify result marks the session user's phone or e-mail as verified, opens
 * the main screen and finishes this activity.
 */
package verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.databinding.VerificationBinding;
import base.BaseBindingFragment;

/**
 * One verification step: asks the back end to send a code (by SMS for step 3, by e-mail for step
 * 2), lets the user type it, checks it and then opens the main screen.
 */
public final class VerificationStepFragment extends BaseBindingFragment<VerificationBinding> {

    /** Step type of an e-mail code, as VerifyViewModel.sendCode and verifyCode read it. */
    private static final int STEP_EMAIL = 2;
    /** Step type of an SMS code, as VerifyViewModel.sendCode and verifyCode read it. */
    private static final int STEP_SMS = 3;

    /**
     * Taken from the activity's store, so it outlives this fragment's view; that is why
     * onDestroyView removes this fragment's observers.
     */
    private VerifyViewModel viewModel;
    /**
     * Stays at the SMS step when the fragment has no arguments or they hold no step.
     */
    private int step = STEP_SMS;
    private String target;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VerificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            step = getArguments().getInt(VerificationStepFactory.ARG_STEP, STEP_SMS);
            target = getArguments().getString(VerificationStepFactory.ARG_TARGET);
        }
        // Only step 3 gets the phone title; step 2, or any other value, gets the generic verify
        // title.
        binding.toolbar.setTitle(step == STEP_SMS
                ? R.string.text_phone_number_verification : R.string.text_verify);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.hintText.setText(target);
        binding.submitButton.setText(R.string.button_label_verify);

        viewModel = new ViewModelProvider(requireActivity()).get(VerifyViewModel.class);
        observeViewModel(viewModel);
        viewModel.getVerifyResult().observe(getViewLifecycleOwner(), this::onVerified);

        setSubmitEnabled(false);
        setupValidation(binding.codeLayout);
        setOnlineClickListener(binding.submitButton, this::onSubmit);

        // The code is requested as soon as the step opens.
        viewModel.sendCode(step);
    }

    @Override
    public void onDestroyView() {
        // Removed first because the activity-scoped view model would otherwise keep observers
        // bound to this fragment after its view is gone.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    private void onSubmit(View view) {
        hideKeyboard();
        viewModel.verifyCode(step, binding.codeLayout.getText());
    }

    private void onVerified(ResponseData response) {
        // A null result is ignored, so the user stays on this step.
        if (response == null) {
            return;
        }
        UserData userData = SessionState.getInstance().getUserData();
        if (userData != null) {
            // For example, step 2 sets emailVerified and step 3 sets mobileVerified; with no user
            // in the session, nothing is marked.
            if (step == STEP_SMS) {
                userData.setMobileVerified(true);
            } else {
                userData.setEmailVerified(true);
            }
        }
        // Passes on the "deep_link_data" extra of the intent that opened this activity, so the
        // main screen still gets the pending link. Finishing afterwards drops this activity from
        // the back stack.
        MainActivity.startFromSplash(requireActivity(), false,
                requireActivity().getIntent().getStringExtra("deep_link_data"));
        requireActivity().finish();
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }
}
