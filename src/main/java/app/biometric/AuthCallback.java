package app.biometric;

import androidx.biometric.BiometricPrompt;

public interface AuthCallback {

    /**
     * Called with the prompt's success result once authentication passes.
     */
    void onAuthSucceeded(BiometricPrompt.b_2 result);

    void onAuthError(int errCode);

    void onAuthHelp(String message);
}
