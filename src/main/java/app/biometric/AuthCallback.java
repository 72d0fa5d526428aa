/*
 * Receives a biometric prompt's outcome: success with its result, an error code, or help text.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;

public interface AuthCallback {

    void onAuthSucceeded(BiometricPrompt.AuthenticationResult result);

    void onAuthError(int errCode);

    void onAuthHelp(String message);
}
