/*
 * Forwards BiometricPrompt events to an optional AuthCallback, turning errors and rejected scans
 * into help messages.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.xlivebet.sport.R

class BiometricCallbackAdapter(
    private val callback: AuthCallback?,
    private val activity: FragmentActivity
): BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // The errorCode is dropped, so terminal errors such as a cancel reach the callback only as
        // text.
        callback?.onAuthHelp("" + errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        callback?.onAuthHelp(activity.getString(R.string.error_message_finger_print_scan_fail))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        callback?.onAuthSucceeded(result)
    }
}
