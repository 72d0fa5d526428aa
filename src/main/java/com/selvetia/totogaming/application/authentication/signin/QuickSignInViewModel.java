/*
 * Holds the biometric state for the quick sign-in screen and bridges BiometricAuthenticator
 * callbacks into LiveData that the fragment observes. initBiometricPrompt creates the
 * authenticator once per activity. startBiometricAuth runs it, and the AuthCallback methods post
 * availability, success and help text. releaseBiometricPrompt disposes the authenticator, both
 * after an error that ends fingerprint use and when observers are removed. Each LiveData is
 * created lazily by its getter, so the fields are read only through those getters.
 */
package com.selvetia.totogaming.application.authentication.signin;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;

import app.betting.SessionState;

import app.remote.AuthRepository;
import app.remote.GameRepository;

import app.biometric.AuthCallback;
import app.biometric.BiometricAuthenticator;

public final class QuickSignInViewModel extends AuthenticationViewModel implements AuthCallback {

    private MutableLiveData<Boolean> fingerprintAvailable;

    private MutableLiveData<String> errorMessage;

    private MutableLiveData<Boolean> authSucceeded;

    private MutableLiveData<Boolean> faceIdAvailable;

    private BiometricAuthenticator biometricPromptHelper;

    public QuickSignInViewModel(@NonNull Application application,
                                @NonNull MutableLiveData<Boolean> authRequestLiveData,
                                @NonNull GameRepository repository,
                                @NonNull AuthRepository authRepository) {
        super(application, authRequestLiveData, repository, authRepository);
    }

    public void initBiometricPrompt(AppCompatActivity activity) {
        // A second call keeps the existing authenticator even if a different activity is passed;
        // removeObservers clears it so a recreated view can build a fresh one.
        if (biometricPromptHelper == null) {
            biometricPromptHelper = new BiometricAuthenticator(activity, this);
        }
    }

    public void startBiometricAuth() {
        if (biometricPromptHelper != null) {
            biometricPromptHelper.authenticate();
        }
    }

    /**
     * Whether the biometric prompt may be shown: the user has not turned biometrics off, and the
     * device runs API 23 or above (as the main screen checks before its own prompt).
     */
    public boolean isBiometricEnabled() {
        return !SessionState.getInstance().isBiometricDisabled()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    void releaseBiometricPrompt() {
        // The API check mirrors isBiometricEnabled, which must be true before the fragment creates
        // the authenticator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && biometricPromptHelper != null) {
            biometricPromptHelper.dispose();
            biometricPromptHelper = null;
        }
    }

    @Override
    public void onAuthError(int errCode) {
        // Only error code 1 keeps the fingerprint flag true and the authenticator alive; any other
        // code disposes it and reports no fingerprint.
        final boolean biometricAuthAvailable = (errCode == 1);
        final boolean faceIdAuthAvailable = (SessionState.getInstance().getLoginOption(super.getContext()) == 1);
        if (!biometricAuthAvailable) {
            releaseBiometricPrompt();
        }
        // postValue lets callbacks arrive off the main thread; observers receive the values on the
        // main thread.
        getFingerprintAvailable().postValue(biometricAuthAvailable);
        getFaceIdAvailable().postValue(faceIdAuthAvailable);
    }

    @Override
    public void onAuthSucceeded(final BiometricPrompt.AuthenticationResult result) {
        // A null result posts nothing, so the fragment never starts login without a result object.
        if (result != null) {
            getAuthSucceeded().postValue(true);
        }
    }

    @Override
    public void onAuthHelp(String help) {
        // The fragment shows this in a dialog, substituting a default message when the text is
        // empty.
        getErrorMessage().postValue(help);
    }

    @NonNull
    MutableLiveData<Boolean> getFingerprintAvailable() {
        if (fingerprintAvailable == null) {
            fingerprintAvailable = new MutableLiveData<>();
        }
        return fingerprintAvailable;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Removing the fragment's observers also disposes the authenticator, tying its life to the
        // fragment's view.
        releaseBiometricPrompt();
        getFingerprintAvailable().removeObservers(owner);
        getAuthSucceeded().removeObservers(owner);
        getErrorMessage().removeObservers(owner);
        getFaceIdAvailable().removeObservers(owner);
    }

    @NonNull
    MutableLiveData<Boolean> getFaceIdAvailable() {
        if (faceIdAvailable == null) {
            faceIdAvailable = new MutableLiveData<>();
        }
        return faceIdAvailable;
    }

    @NonNull
    MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    @NonNull
    MutableLiveData<Boolean> getAuthSucceeded() {
        if (authSucceeded == null) {
            authSucceeded = new MutableLiveData<>();
        }
        return authSucceeded;
    }
}
