/*
 * Handles the second step of password recovery. The user enters the received code and a new
 * password twice, and submit sends them through a fragment-scoped view model; success pops the
 * whole back stack. newInstance arguments supply the user name, the phone or e-mail, and whether
 * the code comes by SMS. In SMS mode the fragment asks for RECEIVE_SMS, registers an SmsReceiver
 * and fills the code field through onCodeReceived; the listener is attached on resume and dropped
 * on pause and on view destruction. A countdown keeps the resend button disabled, then enables it
 * to request a new code and restart the countdown.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import base.BaseBindingFragment;
import app.databinding.PasswordResetConfirmBinding;
import login.SmsCodeListener;
import app.util.DeviceUtils;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PasswordResetCodeFragment extends BaseBindingFragment<PasswordResetConfirmBinding> implements SmsCodeListener {

    private ResetPasswordViewModel resetPasswordViewModel;
    private SmsReceiver smsReceiver;
    private CountDownTimer resendTimer;
    private String newPassword;
    private String username;
    private String phoneOrEmail;
    private String code;
    private boolean isPhoneValidation;
    /**
     * The 60-second default is replaced in setupViews by the resource value in seconds times 1000.
     */
    private int resendIntervalMillis = 60 * 1000;

    @NonNull
    public static PasswordResetCodeFragment newInstance(String username, String phoneNumberEmail, boolean isPhoneValidation) {
        Bundle args = new Bundle(3);
        PasswordResetCodeFragment fragment = new PasswordResetCodeFragment();
        args.putString("username", username);
        args.putString("phone_number_email", phoneNumberEmail);
        args.putBoolean("isPhoneNumberValidationKey", isPhoneValidation);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reattaches this fragment as listener if a receiver already exists when the view is
        // created. On first creation it is still null, because registration happens later in
        // setupViews.
        if (smsReceiver != null) {
            smsReceiver.setSmsListener(this);
        }

        binding = PasswordResetConfirmBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        observeViewModel();
        setupViews(binding);
    }

    @Override
    public void onDestroy() {
        // The timer is tied to the fragment rather than the view, which is why onTick and onFinish
        // check binding for null.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        resetPasswordViewModel.removeObservers(this);
        // The receiver is unregistered here with smsReceiver nulled afterwards. onPause may
        // already have unregistered it, which is why both go through unregisterSafely.
        final Context context = getActivity();
        if (context != null && smsReceiver != null) {
            DeviceUtils.unregisterSafely(context, smsReceiver);
            smsReceiver.setSmsListener(null);
            smsReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both the listener and the registration are dropped while paused, so no code is pushed
        // into the form when the fragment is not in the foreground.
        if (getContext() != null && smsReceiver != null) {
            smsReceiver.setSmsListener(null);
            DeviceUtils.unregisterSafely(requireContext(), smsReceiver);
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 matches the request code passed in requestSmsPermission. Only a grant of the first,
        // and only, requested permission leads to registration.
        if (getContext() != null && requestCode == 123 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver();
        }
    }

    @Override
    public boolean validateForm(@NonNull CustomTextInputLayout[] layouts) {
        final String code = layouts[0].getText();
        final String password = layouts[1].getText();
        final String repeatPassword = layouts[2].getText();
        return super.validateForm(layouts)
                && repeatPassword.equals(password)
                && InputValidator.isStrongPassword(password)
                && code.length() >= 2;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (smsReceiver != null) smsReceiver.setSmsListener(this);
    }

    @Override
    public void onFieldValidated(CustomTextInputLayout inputLayout) {
        super.onFieldValidated(inputLayout);
        final String password = binding.confirmLayout.getText();
        final String repeatPassword = binding.repeatLayout.getText();
        final int id = inputLayout.getId();
        if (id == R.id.password_edit_text) {
            if (!InputValidator.isStrongPassword(password)) {
                binding.confirmLayout.setError(getString(R.string.error_password));
            } else {
                binding.confirmLayout.setError(null);
            }
        } else if (id == R.id.repeat_password_edit_text) {
            if (!password.equals(repeatPassword)) {
                binding.repeatLayout.setError(getString(R.string.error_change_password_not_matches));
            } else {
                binding.repeatLayout.setError(null);
            }
        }
    }

    private void registerSmsReceiver() {
        // The receiver is registered on the context for SMS_RECEIVED at runtime. Its listener is
        // not set here but in onResume or onCreateView.
        if (getContext() != null) {
            smsReceiver = new SmsReceiver();
            final IntentFilter filter = new IntentFilter();
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            getContext().registerReceiver(smsReceiver, filter);
        }
    }

    private void observeViewModel() {
        resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        observeViewModel(resetPasswordViewModel);
        resetPasswordViewModel.getResetResponseData().observe(getViewLifecycleOwner(), this::onResetSuccess);
    }

    private void setupViews(PasswordResetConfirmBinding binding) {
        // passwordLayout holds the code, confirmLayout the new password and repeatLayout its
        // repeat; validateForm depends on this order.
        final CustomTextInputLayout[] layouts = new CustomTextInputLayout[]{
                binding.passwordLayout,
                binding.confirmLayout,
                binding.repeatLayout
        };

        // Per-field validation covers only the two password inputs.
        final CustomTextInputLayout[] validationLayouts = new CustomTextInputLayout[]{
                binding.confirmLayout,
                binding.repeatLayout,
        };

        setSubmitEnabled(false);
        setupValidation(validationLayouts);
        // The whole form is checked over all three inputs; the code field re-checks it as it is typed too.
        setRequiredInputs(layouts);
        registerInputLayout(binding.passwordLayout);

        // Example: a resource value of 60 gives 60000 ms.
        resendIntervalMillis = getResources().getInteger(R.integer.resent_countdown_seconds) * 1000;

        // Without arguments the three values keep their defaults, null strings and false, so SMS
        // mode stays off.
        if (getArguments() != null) {
            username = getArguments().getString("username");
            phoneOrEmail = getArguments().getString("phone_number_email");
            isPhoneValidation = getArguments().getBoolean("isPhoneNumberValidationKey");
        }

        if (isPhoneValidation) {
            requestSmsPermission();

            // In SMS mode the code field takes digits only, at most six.
            binding.passwordLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.passwordLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            binding.passwordLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }

        binding.cancelButton.setText(getString(R.string.text_resend_code));

        startResendTimer();
        setupSubmitButton(binding);
    }

    private void setupSubmitButton(@NonNull PasswordResetConfirmBinding binding) {
        setOnlineClickListener(binding.submitButton, this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // The new password is read from repeatLayout; validateForm requires it to equal
        // confirmLayout.
        code = binding.passwordLayout.getText();
        newPassword = binding.repeatLayout.getText();

        resetPasswordViewModel.resetPassword(username, phoneOrEmail, code, newPassword);
    }

    private void requestSmsPermission() {
        //ask for permission
        if (getActivity() != null) {
            // If the permission is already granted, registration happens at once. Otherwise the
            // answer arrives in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 123);
            } else {
                registerSmsReceiver();
            }
        }
    }

    private void startResendTimer() {
        // Ticks every second, and each tick keeps the button disabled and shows the time left. The
        // long is cast to int before dividing, e.g. 59400 ms left shows 59.
        resendTimer = new CountDownTimer(resendIntervalMillis, 1000) {
            @Override
            public void onTick(long timeInterval) {
                if (binding != null) {
                    binding.cancelButton.setEnabled(false);
                    final String resendMessage = getResources().getString(R.string.text_resend_code);
                    binding.cancelButton.setText(String.format(resendMessage, (int) timeInterval / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.cancelButton.setEnabled(true);
                    binding.cancelButton.setText(getString(R.string.text_pass_resend_code));
                    // The resend handler is installed only here, once a countdown has ended.
                    setOnlineClickListener(binding.cancelButton, this::onResendClick);
                }
            }

            private void onResendClick(View view) {
                // A new timer replaces the finished one in resendTimer, so onDestroy still cancels
                // the running countdown.
                startResendTimer();
                resetPasswordViewModel.requestSmsToken(username, phoneOrEmail);
            }
        }.start();
    }

    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onResetSuccess(ResponseData responseData) {
        if (responseData != null) {
            hideKeyboard();
            // Any non-null response means success, because the view model posts only successful
            // results. The recovery pages close and the sign-in form below them is shown again.
            getParentFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onCodeReceived(String code) {
        // Example: a message reading Your code 482913 yields 482913. With no digits pin stays null
        // and the field is cleared.
        String pin = null;
        // the last run of up to six digits in the message is taken as the code
        final Pattern pattern = Pattern.compile("[0-9]{1,6}");
        final Matcher matcher = pattern.matcher(code);
        while (matcher.find()) {
            pin = matcher.group();
        }

        binding.passwordLayout.getEditText().setText(pin);
        hideKeyboard();
    }
}
