/*
 * Wraps the androidx BiometricPrompt for one activity. Construction checks whether strong
 * biometrics are usable and reports the result to the AuthCallback as a status code.
 * authenticate() then picks a path. If device credentials are usable, API 26 and below get the
 * KeyguardManager confirm screen, while newer versions get a BiometricPrompt that also accepts a
 * PIN, pattern or password. Otherwise a biometric prompt with a Cancel button is shown. Prompt
 * results come back through BiometricCallbackAdapter.
 */
package app.biometric

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.xlivebet.sport.R

/**
 * Class that displays BiometricPrompt.
 *
 * When device credentials are allowed on Android 8.0 (API 26) and below, it displays
 * KeyguardManager's confirm-credential screen instead.
 *
 * The constructor reports biometric availability to the callback; authenticate() shows the prompt.
 */

class BiometricAuthenticator(
    context: AppCompatActivity,
    private val callback: AuthCallback?,
) {

    private val activity = context

    /**
     * Returns a BiometricManager status code, not a boolean. canUseBiometric compares it with
     * BIOMETRIC_SUCCESS, and init also checks it for BIOMETRIC_ERROR_NONE_ENROLLED.
     */
    private fun canAuthenticate() = BiometricManager.from(activity).canAuthenticate(Authenticators.BIOMETRIC_STRONG)

    private fun canAuthenticateWithDeviceCredential() = BiometricManager.from(activity).canAuthenticate(Authenticators.DEVICE_CREDENTIAL)

    /**
     * Each launch builds a new prompt and adapter, and the main executor delivers the adapter's
     * callbacks on the main thread.
     */
    private fun createPrompt(activity: FragmentActivity, callback: AuthCallback?) =
        BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            BiometricCallbackAdapter(callback, activity)
        )

    private fun canUseBiometric() = canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    private fun canUseDeviceCredential() = canAuthenticateWithDeviceCredential() == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Runs during construction, so the callback gets the status before any caller can reach
     * authenticate().
     */
    init {
        // 1: biometrics available, -3: none enrolled, -1: otherwise unavailable
        if (canUseBiometric()) {
            callback?.onAuthError(1)
            createPrompt(activity, null)
        } else {
            if(canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                callback?.onAuthError(-3)
            } else
                callback?.onAuthError(-1)
        }
    }
    /**
     * With allowDeviceCredential true, the flag becomes the allowed set and no negative button is
     * set, so the flag must then contain DEVICE_CREDENTIAL or build() throws. Otherwise the flag
     * is not applied, the builder's default authenticators stay in effect, and the Cancel button
     * satisfies the library's rule that a negative button is needed when device credentials are
     * off.
     */
    private fun buildPromptInfo(authenticatorFlag: Int, title: String, subtitle: String?, description: String, allowDeviceCredential: Boolean) = BiometricPrompt
        .PromptInfo
        .Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)
        .let { builder ->
            if (allowDeviceCredential) {
                builder.setAllowedAuthenticators(authenticatorFlag)
            } else {
                builder.setNegativeButtonText("Cancel")
            }
        }
        .build()

    private fun launchPrompt(authenticatorFlag: Int, title: String, description: String, allowDeviceCredential: Boolean) {
        createPrompt(activity, callback)
            .authenticate(buildPromptInfo(authenticatorFlag, title, null, description, allowDeviceCredential))
    }

    private fun showDeviceCredentialPrompt(activity: AppCompatActivity, title: String, description: String) {
        val km = activity.getSystemService(AppCompatActivity.KEYGUARD_SERVICE) as KeyguardManager?
        if (km != null) {
            // only when a PIN, pattern or password is set
            if (km.isKeyguardSecure) {
                val intent: Intent = km.createConfirmDeviceCredentialIntent(title, description)
                // The result goes to the activity's onActivityResult with request code 11, so this
                // path never calls the AuthCallback. If no secure lock is set, nothing is shown.
                activity.startActivityForResult(intent, 11)
            }
        }
    }
    fun dispose() {
        // nothing to dispose
    }

    /**
     * Generates Java overloads for the trailing defaults. Defaults are evaluated on every call, so
     * device-credential availability is queried again each time.
     */
    @JvmOverloads
    fun authenticate(
        authenticatorFlag: Int = if (canUseDeviceCredential()) {
             Authenticators.BIOMETRIC_STRONG or Authenticators.BIOMETRIC_WEAK or Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL
        } else {
            Authenticators.BIOMETRIC_STRONG
        },
        title: String = activity.getString(R.string.dialog_title_auth),
        description: String = activity.getString(R.string.label_login_fingerprint) ,
        allowDeviceCredential: Boolean = canUseDeviceCredential()
    ) {

        if (allowDeviceCredential) {
            // VERSION_CODES.O is API 26, so API 26 itself also takes the Keyguard path.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                // API 26 and below: the KeyguardManager's device credential screen
                showDeviceCredentialPrompt(activity, title, description)
            } else {
                launchPrompt(authenticatorFlag, title, description, allowDeviceCredential)
            }
        } else {
            // try to display the ordinary Biometric auth
            launchPrompt(authenticatorFlag, title, description, allowDeviceCredential)
        }
    }

    companion object
}
