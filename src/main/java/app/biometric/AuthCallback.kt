package app.biometric

import androidx.biometric.BiometricPrompt

interface AuthCallback {
    fun onAuthSucceeded(result: BiometricPrompt.AuthenticationResult)
    /**
     * Also receives the availability codes 1, -3 and -1 from BiometricAuthenticator's init, not
     * only prompt errors.
     */
    fun onAuthError(errorCode: Int)
    fun onAuthHelp(helpString: String)
}
