/*
 * Callback invoked with the QuickSignInFragment once sign-in completes.
 */
package app.signin;

import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;

public interface SignInListener {

    void onSignedIn(QuickSignInFragment fragment);
}
