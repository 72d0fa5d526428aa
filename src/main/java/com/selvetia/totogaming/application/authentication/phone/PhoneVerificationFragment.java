/*
 * Shows the screen where the user enters an SMS code to verify a phone number. onViewCreated reads
 * the login, password, profile flag and client id from the arguments. In the profile flow it asks
 * the view model to send a code, then starts a two-minute resend countdown and asks for SMS
 * permission. A typed code, or one taken from an incoming SMS, is submitted with the login. A
 * result either returns to the events tab (profile flow) or signs in with the stored credentials.
 * The user data from that sign-in stores an account and moves on to the main screen or a further
 * verification step.
 */
package com.selvetia.totogaming.application.authentication.phone;

import com.jakewharton.rxbinding.widget.RxTextView;
import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.betting.SessionState;
import app.databinding.CupisVerifyMobileBinding;
import app.response.LoginResponse;
import app.util.FragmentNavigator;
import app.util.InputValidator;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.recover.password.SmsReceiver;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendCodeRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import javax.inject.Inject;

import login.SmsCodeListener;
import verification.VerificationStepFactory;

public final class PhoneVerificationFragment extends PhoneVerificationFragmentBase<CupisVerifyMobileBinding> implements SmsCodeListener {

    /**
     * Cancelled and cleared in onDestroyView and onDestroy; the resend handler restarts this same
     * timer object.
     */
    private CountDownTimer resendTimer;
    /**
     * With a one-second tick, 120000 ms keeps the resend button disabled for about two minutes.
     */
    private int resendIntervalMillis = 120000;
    /**
     * Read from the "page" argument; true when opened from the profile, which changes what back
     * navigation and a verification result do.
     */
    private Boolean fromProfile;

    private PhoneAuthenticationViewModel phoneViewModel;

    /**
     * Set by newInstance and rebuilt from the "clientId" argument in onViewCreated; only its
     * client id is reused by the resend and confirm requests.
     */
    private SendCodeRequest sendCodeRequest;

    private SmsReceiver smsReceiver;
    /**
     * Tracks whether smsReceiver is registered right now, so registration is not repeated and
     * onPause unregisters it only once.
     */
    private boolean receiverRegistered;
    private String enteredCode;
    private String login;
    private String password;

    /**
     * Injected through PhoneVerificationFragmentInjector; its refresh token becomes the stored
     * account's session id.
     */
    @Inject
    MutableLiveData<LoginResponse> sessionLiveData;

    private void requestSmsPermission() {
        if(getActivity() == null) return;
        final int status = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS);
        // Without permission, registration waits for onRequestPermissionsResult with request code
        // 123.
        if (status != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 123);
        } else {
            registerSmsReceiver();
        }
    }

    private void startResendTimer() {
        resendTimer = new CountDownTimer(resendIntervalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding != null) {
                    binding.resendButton.setEnabled(false);
                    String baseText = getResources().getString(R.string.text_resend_code);
                    // The cast applies before the division and drops the fraction, so 45500 ms
                    // left shows 45.
                    int secondsRemaining = (int) millisUntilFinished / 1000;
                    // The string resource is a format pattern that takes the remaining seconds.
                    binding.resendButton.setText(String.format(baseText, secondsRemaining));
                }
            }

            @Override
            public void onFinish() {
                if (binding != null) {
                    binding.resendButton.setEnabled(true);
                    binding.resendButton.setText(getString(R.string.text_pass_resend_code));

                    // The handler is attached only when a countdown ends; after a restart, onTick
                    // disables the button again until the next finish.
                    setOnlineClickListener(binding.resendButton, this::resendCode);
                }
            }

            private void resendCode(View view) {
                // A resend request carries the client id but no code.
                phoneViewModel.sendCode(
                        new SendCodeRequest(
                                "105",
                                PhoneVerificationFragment.this.sendCodeRequest.getClientId()
                        )
                );

                if (resendTimer != null) {
                    // Starting the same timer again counts from the full interval.
                    resendTimer.start();
                }
            }
        }.start();
    }

    private int getContainerId() {
        // The full-screen holder inside MainActivity, the login container anywhere else.
        return (getActivity() instanceof MainActivity)
                ? R.id.content_holder_full
                : R.id.container_login;
    }

    private void onNavigateBack(View v) {
        FragmentActivity activity = getActivity();

        // The profile flow leaves this screen the same way a verification result does.
        if (fromProfile) {
            if (activity instanceof MainActivity) {
                // Pops the activity's back stack twice, this page and the one under it, then
                // returns to the events tab.
                activity.getSupportFragmentManager().popBackStackImmediate();
                activity.getSupportFragmentManager().popBackStackImmediate();
                ((MainActivity) activity).selectBottomItem(R.id.action_events);
            }
        } else {
            hideKeyboard();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    private void onCodeInputChanged(CharSequence s) {
        // The verify button needs at least four characters: "123" keeps it disabled, "1234"
        // enables it.
        boolean isEnabled = s.length() > 3;
        binding.verifyButton.setEnabled(isEnabled);
    }




    /**
     * The response body is not read; any emission moves the flow on.
     */
    private void onVerificationResult(ResponseData data) {
        if (fromProfile) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                activity.getSupportFragmentManager().popBackStackImmediate();
                activity.getSupportFragmentManager().popBackStackImmediate();
                ((MainActivity) activity).selectBottomItem(R.id.action_events);
            }
        } else {
            // The sign-in result arrives through getUserData and is handled in onSessionLoaded.
            phoneViewModel.signIn(login, password, null);
        }
    }

    private void onConfirmCode(View view) {
        hideKeyboard();

        enteredCode = binding.codeInput.getText().toString();

        // An empty field sends nothing.
        if (!TextUtils.isEmpty(enteredCode)) {
            SendCodeRequest request = new SendCodeRequest(
                "105",
                sendCodeRequest.getClientId(),
                enteredCode
            );

            // The login is passed along with the code request.
            phoneViewModel.sendVerificationCode(request, login);
        }
    }

    public PhoneVerificationFragment() {
    }

    public static PhoneVerificationFragment newInstance(
            SendCodeRequest codeRequest,
            String login,
            String pass,
            boolean fromProfile
    ) {
        // login, pass, the profile flag and the request's client id go in the arguments, so a
        // recreated fragment builds sendCodeRequest again from them.
        Bundle bundle = new Bundle(2);
        bundle.putString("login", login);
        bundle.putString("pass", pass);
        bundle.putBoolean("page",fromProfile);
        bundle.putInt("clientId", codeRequest.getClientId());
        PhoneVerificationFragment fragment = new PhoneVerificationFragment();
        fragment.sendCodeRequest = codeRequest;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An account is stored only when hosted by AuthenticationActivity; navigation follows in every
     * case.
     */
    private void onSessionLoaded(UserData userData) {

        SessionState.getInstance().setGuestMode(getContext(), 1);

        FragmentActivity activity = getActivity();
        if (activity instanceof AuthenticationActivity) {
            AuthenticationActivity authActivity = (AuthenticationActivity) activity;
            SelvetiaAccount selvetiaAccount = new SelvetiaAccount(userData.getUsername(), userData.getFullName());
            // The user id is stored as the account's sync status.
            selvetiaAccount.setSyncStatus(userData.getId());
            LoginResponse loginResponse = sessionLiveData.getValue();
            if (loginResponse != null) {
                selvetiaAccount.setSessionId(loginResponse.getRefreshToken());
            }
            authActivity.addAccount(selvetiaAccount, password);
        }

        navigateAfterLogin();
    }

    private void navigateAfterLogin() {
        UserData userData = SessionState.getInstance().getUserData();
        // Both flags come from boolean resources.
        boolean isPhoneNumberIdentification = getResources().getBoolean(R.bool.no_verify_mobile);
        boolean showSkipVerificationOption = getResources().getBoolean(R.bool.show_skip_verify);

        // A further verification step is pushed only when user data exists, the mobile number is
        // unverified, no_verify_mobile is true and show_skip_verify is false. Every other case
        // opens the main screen.
        if (userData != null && !userData.isMobileVerified() && isPhoneNumberIdentification && !showSkipVerificationOption) {
            FragmentNavigator.addFragment(
                VerificationStepFactory.newInstance(
                    3,
                    userData.getSecondaryPhone()
                ),
                getParentFragmentManager(),
                R.id.container_login,
                true
            );
        } else {
            // Forwards any deep_link_data extra from the current intent, then finishes this
            // activity.
            MainActivity.startFromSplash(
                    requireActivity(),
                    false,
                    requireActivity().getIntent().getStringExtra("deep_link_data")
            );
            requireActivity().finish();
        }
    }

    private void registerSmsReceiver() {
        if (!receiverRegistered) {
            // Without a context nothing is registered, and receiverRegistered stays false so a
            // later call can try again.
            if (getContext() != null) {
                smsReceiver = new SmsReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
                getContext().registerReceiver(smsReceiver, intentFilter);
                receiverRegistered = true;
            }
        }
    }

    private void setupViewModel() {
        // Scoped to the activity, so this instance and its LiveData are shared with other
        // fragments of that activity.
        phoneViewModel = new ViewModelProvider(requireActivity()).get(PhoneAuthenticationViewModel.class);

        observeViewModel(phoneViewModel);

        // Observers follow the view lifecycle and stop when the view is destroyed.
        phoneViewModel.getSendCodeResult().observe(
                getViewLifecycleOwner(),
                this::onVerificationResult
        );

        phoneViewModel.getUserData().observe(
                getViewLifecycleOwner(),
                this::onSessionLoaded
        );
    }

    private void setupConfirmButton() {
        setOnlineClickListener(binding.verifyButton, this::onConfirmCode);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // smsReceiver is created later, in onViewCreated, so this matters only when the view is
        // recreated while a receiver exists.
        if (smsReceiver != null) {
            smsReceiver.setSmsListener(this);
        }

        this.binding = CupisVerifyMobileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }

        // onPause may already have unregistered the receiver; Android then throws
        // IllegalArgumentException, which is ignored here.
        try {
            Context context = getContext();
            if (context != null && smsReceiver != null) {
                context.unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (IllegalArgumentException ignored) {}

        super.onDestroy();
    }

    @Override
    public void onDestroyView(){
        phoneViewModel.removeObservers(this);

        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();

        if (context != null && smsReceiver != null) {
            // The listener is detached so codes arriving while paused are not delivered.
            // smsReceiver is kept for onResume.
            smsReceiver.setSmsListener(null);

            if (receiverRegistered) {
                try {
                    context.unregisterReceiver(smsReceiver);
                    receiverRegistered = false;
                } catch (IllegalStateException ignored) {}
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        final Context context = getContext();
        // Only request 123 with a grant as the first result registers the receiver; after a denial
        // the code must be typed.
        if (context != null && requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A receiver created in onViewCreated gets its listener here on the first resume, and
        // later resumes register it again.
        if (smsReceiver != null) {
            registerSmsReceiver();
            smsReceiver.setSmsListener(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewModel();

        final Bundle arguments = getArguments();
        if (arguments != null) {
            fromProfile = arguments.getBoolean("page", false);
            // The rebuilt request carries only the client id from the arguments.
            sendCodeRequest = new SendCodeRequest("105", arguments.getInt("clientId"));
        }

        // Outside the profile flow no code is sent from this screen.
        if (fromProfile) {
            phoneViewModel.sendCode(sendCodeRequest);
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.toolbar.setTitle(getString(R.string.text_number_verify_title));
        binding.resendButton.setText(getString(R.string.text_resend_code));

        // Each text change re-evaluates whether the verify button is enabled.
        RxTextView.textChanges(binding.codeInput).subscribe(this::onCodeInputChanged);

        if (arguments != null) {
            this.login = arguments.getString("login");
            this.password = arguments.getString("pass");
        }

        setupConfirmButton();
        startResendTimer();

        // Runs last, after the confirm handler and countdown are set up.
        requestSmsPermission();
    }

    /**
     * Fills the field with the first number in the SMS, then submits it for verification.
     */
    @Override
    public void onCodeReceived(String code) {
        binding.codeInput.setText(InputValidator.extractFirstNumber(code));
        hideKeyboard();

        // onConfirmCode reads the field again itself, so this value is overwritten there.
        if (binding.codeInput.getText() != null) {
            enteredCode = binding.codeInput.getText().toString();
        }

        onConfirmCode(binding.getRoot());
    }
}
