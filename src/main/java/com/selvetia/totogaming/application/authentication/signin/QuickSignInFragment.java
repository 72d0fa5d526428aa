/*
 * Shows a returning user's quick sign-in screen and logs them in by fingerprint, device credential
 * or typed password. Arguments from newInstance supply the name, username, stored password and
 * optional token and client id, which are read into fields when the view is created.
 * QuickSignInViewModel's LiveData then drive the flow. Availability values choose the unlock
 * button and may auto-open the device-credential prompt. A successful check calls
 * attemptQuickLogin, and loaded user data either finishes login into MainActivity or pushes a
 * verification step. Button clicks start biometric auth, switch account or log in with the typed
 * password.
 */
package com.selvetia.totogaming.application.authentication.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

import app.betting.AppLiveData;
import app.betting.AppPreferences;

import verification.VerificationStepFactory;

import app.util.AccountHelper;
import app.util.AccountFinderKt;
import app.util.ApiResult;
import app.util.DeviceUtils;
import app.util.FragmentNavigator;

import app.databinding.QuickSignInBinding;

public final class QuickSignInFragment extends BaseHiltFragment<QuickSignInBinding>
        implements View.OnClickListener {

    /**
     * Fed by the view model's face-id LiveData; while false the tertiary button stays hidden.
     */
    private boolean quickLoginEnabled;
    private boolean fingerprintAvailable;
    private boolean faceIdAvailable;
    /**
     * Cleared by any activity result, so the automatic device-credential prompt is only offered
     * before the first result arrives.
     */
    private boolean firstAttempt = true;

    private CharSequence fullName;
    private CharSequence username;
    private CharSequence quickPassword;
    /** For Multi Sign In */
    private CharSequence userToken;
    private CharSequence clientId;

    private QuickSignInViewModel quickSignInViewModel;

    private void onQuickLoginEnabledChanged(Boolean enabled) {
        quickLoginEnabled = enabled;
        // The cached faceIdAvailable field goes in the third parameter, which decides whether the
        // PIN-unlock label shows when no fingerprint is present.
        updateBiometricButton(fingerprintAvailable, false, faceIdAvailable, enabled);
    }

    private void onAuthSucceeded(Boolean succeeded) {
        if (succeeded != null && succeeded) {
            attemptQuickLogin();
        }
    }

    private void updateLoginButtonState(Boolean enable) {
        // A null value counts as false.
        binding.secondaryButton.setEnabled(enable != null && enable);
    }

    private void onUserDataLoaded(UserData userData) {
        // Login completes at once if the mobile number is verified, mobile verification is not
        // switched off, or skipping is allowed. Example: unverified mobile, no_verify_mobile true,
        // show_skip_verify false, no_verify_email true and a verified email leads to completeLogin
        // from the inner branch. If no_verify_email is false in that case, nothing happens.
        if (userData.isMobileVerified()
                || !getResources().getBoolean(R.bool.no_verify_mobile)
                || getResources().getBoolean(R.bool.show_skip_verify)) {
            completeLogin(userData);
        } else if (getResources().getBoolean(R.bool.no_verify_email)) {
            if (userData.isEmailVerified() || userData.isMobileVerified()) {
                completeLogin(userData);
            } else {
                // Pushed onto the login container and added to the back stack, passing the user's
                // secondary phone.
                FragmentNavigator.addFragment(
                        VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()),
                        getParentFragmentManager(), R.id.container_login, true);
            }
        }
    }

    private void onSessionExpired(Boolean isExpired) {
        // Unboxing means a null value would throw here.
        if (isExpired) {
            SplashActivity.start(requireActivity(), true);
        }
    }

    private void completeLogin(UserData userData) {
        storeAccountCredentials(userData);
        // When the sync dialog is shown, navigation stops here and the credentials stored above
        // are kept.
        if (AccountHelper.showSyncDialog(getParentFragmentManager())) return;
        hideKeyboard();
        clearSavedAccount();
        // Forwards the host activity's deep_link_data extra so MainActivity can act on it after
        // login.
        MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
    }


    @NonNull
    public static QuickSignInFragment newInstance(final String userFullName,
                                                  @NonNull CharSequence phone,
                                                  @NonNull CharSequence password,
                                                  final int userId,
                                                  String token,
                                                  String clientId) {
        // These keys are read back in readArguments, and user_token_key and client_id match the
        // AccountManager keys written in storeAccountCredentials.
        Bundle arguments = new Bundle(6);
        arguments.putString("user_full_name_key", userFullName);
        arguments.putString("username", phone.toString());
        arguments.putString("quick_password_key", password.toString());
        arguments.putInt("user_id_key", userId);
        arguments.putString("user_token_key", token);
        arguments.putString("client_id", clientId);

        QuickSignInFragment fragment = new QuickSignInFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void showBiometricError(String errMsg) {
        ApiResult.Builder builder = ApiResult.newBuilder();
        builder.setStatus(0);
        // Null or empty text falls back to the generic fingerprint-failure string resource.
        if (TextUtils.isEmpty(errMsg)) {
            builder.setCode(R.string.error_message_finger_print_scan_fail);
        } else {
            builder.setText(errMsg);
        }

        showDialogMessage(builder.build());
    }

    private void attemptQuickLogin() {
        // Token authorisation is used only when multi sign-in is on, a token exists and the client
        // id is non-empty. Otherwise it falls back to the stored username and password, and does
        // nothing if either is null.
        if (!AppPreferences.isMultiSignIn()
                || userToken == null || TextUtils.isEmpty(clientId)) {
            if (username != null && quickPassword != null) {
                quickSignInViewModel.login(
                        username.toString(),
                        quickPassword.toString(), null, null);
            }
        } else {
            quickSignInViewModel.authorize(
                    userToken.toString(), clientId.toString());
        }
    }

    private static void showDeviceCredentialPrompt(@NonNull final Activity activity) {
        KeyguardManager keyguardManager =
                (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // The title and message come from string resources.
        final Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(
                activity.getString(R.string.dialog_title_auth),
                activity.getString(R.string.dialog_msg_auth));
        // Request code 888 is matched in onActivityResult to run the quick login after the credential check.
        activity.startActivityForResult(intent, 888);
    }

    private void showWelcomeMessage(@NonNull String userName,
                                    @NonNull TextView messageTxt) {
        final String message = getString(R.string.text_welcome_message);
        SpannableString spannableString = new SpannableString(String.format(message, userName));
        // Assumes the template ends with a two-character placeholder, so the span colours just the
        // inserted name. Example: "Welcome, %s" (length 11) gives start 9; formatted with "Ann"
        // the result has length 12, so characters 9 to 12 are coloured.
        int start = message.length() - 2;
        int end = spannableString.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSecondary));
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTxt.setText(spannableString);
    }

    /**
     * Checks run in order: hidden when quick login is off, then the combined, fingerprint and face
     * labels, with icons set only for the single-method cases.
     */
    private void updateBiometricButton(boolean fingerprintAvailable,
                                       boolean faceIdAvailable,
                                       boolean enclosed,
                                       boolean quickLoginEnabled) {
        MaterialButton tertiaryButton = binding.tertiaryButton;

        if (!quickLoginEnabled) {
            tertiaryButton.setVisibility(View.GONE);
            return;
        }

        if (fingerprintAvailable && faceIdAvailable) {
            tertiaryButton.setText(R.string.label_unlock_face_id_finger_print);
        } else if (fingerprintAvailable) {
            tertiaryButton.setText(R.string.label_login_fingerprint);
            tertiaryButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fingerprint, requireContext().getTheme()));
        } else if (faceIdAvailable) {
            tertiaryButton.setText(R.string.label_login_face_id);
            tertiaryButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_face_id, requireContext().getTheme()));
        } else if (!enclosed) {
            tertiaryButton.setVisibility(View.GONE);
            return;
        } else {
            tertiaryButton.setText(R.string.label_unlock_pin_lock);
        }

        tertiaryButton.setVisibility(View.VISIBLE);
        tertiaryButton.setOnClickListener(this);
    }

    private void handleAuthRequest(boolean authRequested) {
        // Only an AuthenticationActivity host can show the account dialog; other hosts ignore the
        // request.
        if (authRequested && getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).showAccountDialog();
        }
    }

    private void setupViewModel() {
        // Scoped to the fragment, so the ViewModel outlives view recreation. Because LiveData
        // redelivers its last value to new observers, values such as a prior auth success reach
        // the fresh observers again.
        quickSignInViewModel = new ViewModelProvider(this).get(QuickSignInViewModel.class);
        observeViewModel(quickSignInViewModel);

        quickSignInViewModel
                .getFingerprintAvailable()
                .observe(getViewLifecycleOwner(), this::onFingerprintAvailableChanged);

        quickSignInViewModel
                .getFaceIdAvailable()
                .observe(getViewLifecycleOwner(), this::onQuickLoginEnabledChanged);

        quickSignInViewModel
                .getErrorMessage()
                .observe(getViewLifecycleOwner(), this::showBiometricError);

        quickSignInViewModel
                .getAuthSucceeded()
                .observe(getViewLifecycleOwner(), this::onAuthSucceeded);

        quickSignInViewModel
                .getLoadingLiveData()
                .observe(getViewLifecycleOwner(), this::updateLoginButtonState);

        quickSignInViewModel
                .getUserDataLiveData()
                .observe(getViewLifecycleOwner(), this::onUserDataLoaded);

        // Bound to the activity rather than the view, so a session-expiry event is still handled
        // while no view exists.
        quickSignInViewModel
                .getLogoutLiveData()
                .observe(requireActivity(), this::onSessionExpired);

        quickSignInViewModel
                .getAccessDeniedLiveData()
                .observe(getViewLifecycleOwner(), this::handleAuthRequest);
    }

    private void storeAccountCredentials(UserData userData) {
        // Only multi-sign-in accounts get the token and user id written to the account found by
        // findSportAccount.
        if (userData.isMultiSignIn()) {
            AccountManager am = AccountManager.get(requireActivity());
            Account account = AccountFinderKt.findSportAccount(am);
            am.setUserData(account, "user_token_key", userData.getToken());
            am.setUserData(account, "client_id", String.valueOf(userData.getId()));
        }
    }

    private void clearSavedAccount() {
        // Only pops the back stack; it does not touch AccountManager data.
        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    private void readArguments(QuickSignInBinding binding) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.fullName = arguments.getString("user_full_name_key");
            this.username = arguments.getString("username");
            this.quickPassword = arguments.getString("quick_password_key");
            arguments.getInt("user_id_key");
            this.userToken = arguments.getString("user_token_key");
            this.clientId = arguments.getString("client_id");

            // When fullName is absent the username is shown instead. newInstance always sets it,
            // since its phone parameter is non-null.
            if (fullName != null) {
                showWelcomeMessage(fullName.toString(), binding.messageText);
            } else {
                showWelcomeMessage(username.toString(), binding.messageText);
            }
        }

        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        // quickLoginEnabled is still false on a fresh fragment, so the tertiary button starts
        // hidden until the face-id value arrives.
        if (!quickLoginEnabled) {
            binding.tertiaryButton.setVisibility(View.GONE);
        }
    }

    private void startQuickLoginAuth() {
        quickSignInViewModel.startBiometricAuth();
    }

    private void onFingerprintAvailableChanged(Boolean available) {
        fingerprintAvailable = (available != null && available);
        // Reset on every update, so it becomes true only when there is no fingerprint on the first
        // attempt and the device is secure.
        faceIdAvailable = false;
        if (!fingerprintAvailable && firstAttempt) {
            FragmentActivity activity = getActivity();
            // Example: available false, firstAttempt true and a secure device give faceIdAvailable
            // true. The credential prompt opens and the button shows the PIN label if quick login
            // is enabled.
            if (activity != null && (faceIdAvailable = DeviceUtils.isDeviceSecure(activity))) {
                showDeviceCredentialPrompt(activity);
            }
        }
        updateBiometricButton(fingerprintAvailable, false, faceIdAvailable, quickLoginEnabled);
    }

    @Override
    protected void onCloseRequested(boolean disableAuthenticate) {
        // Clears the shared user token held in AppLiveData when the screen asks to close.
        AppLiveData.getInstance().getUserToken().setValue(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Set before the request-code check, so even a cancelled prompt stops automatic
        // re-prompting.
        firstAttempt = false;
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            attemptQuickLogin();
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding must be set here because onViewCreated reads it straight away.
        binding = QuickSignInBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops references to the name and the stored password once the fragment is destroyed.
        fullName = null;
        username = null;
        quickPassword = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Also disposes the biometric prompt inside the view model, so the next onViewCreated
        // builds a new one for the current activity.
        quickSignInViewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        switch (view.getId()) {
            case R.id.button:
            case R.id.button_unlock: {
                // With a fingerprint available the biometric prompt is used; otherwise the
                // device-credential prompt opens when an activity is attached.
                if (fingerprintAvailable) {
                    quickSignInViewModel.startBiometricAuth();
                } else if (activity != null) {
                    showDeviceCredentialPrompt(activity);
                }
                break;
            }
            case R.id.button_another_account: {
                clearSavedAccount();
                if (activity != null) {
                    quickSignInViewModel.logout((AppCompatActivity) activity);
                }
                break;
            }
            case R.id.button_login: {
                hideKeyboard();
                // The password typed into the input field is used here, not the stored quick
                // password.
                Editable password = binding.inputField.getText();

                if (username != null && password != null) {
                    quickSignInViewModel.login(
                            username.toString(), password.toString(), null, null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before observers are attached, because LiveData may deliver
        // stored values at once and attemptQuickLogin needs the username, password and token.
        readArguments(binding);
        setupViewModel();
        // The prompt is only initialised when biometrics are enabled; otherwise startBiometricAuth
        // does nothing because the helper stays null.
        if (quickSignInViewModel.isBiometricEnabled()) {
            quickSignInViewModel.initBiometricPrompt((AppCompatActivity) getActivity());
        }
        // Posting to the view defers auth until the view has been laid out.
        view.post(() -> startQuickLoginAuth());
    }
}
