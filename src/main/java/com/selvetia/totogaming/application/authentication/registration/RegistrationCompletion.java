/*
 * Shared final step of the registration forms once user data arrives. A null user ends it at once.
 * Otherwise the session's guest mode is set, the account is stored through AuthenticationActivity
 * when that is the host, and the flow either adds the verification step over the login container
 * or starts MainActivity and finishes the host.
 */
package com.selvetia.totogaming.application.authentication.registration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.util.FragmentNavigator;
import verification.VerificationStepFactory;

/**
 * What both registration forms do once the new account is signed in: store the account on the
 * device, then apply the same verification rules as after sign-in.
 */
final class RegistrationCompletion {

    private RegistrationCompletion() {
    }

    /**
     * Null user data stands for no result and changes nothing.
     */
    static void onUserLoggedIn(Fragment fragment, UserData userData, String password) {
        if (userData == null) {
            return;
        }
        SessionState.getInstance().setGuestMode(fragment.getContext(), 1);
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof AuthenticationActivity) {
            SelvetiaAccount account = new SelvetiaAccount(userData.getUsername(), userData.getFullName());
            // The user id is stored through setSyncStatus before the account and password are
            // added.
            account.setSyncStatus(userData.getId());
            ((AuthenticationActivity) activity).addAccount(account, password);
        }
        // An unverified mobile goes to the SMS step.
        if (!userData.isMobileVerified()
                && fragment.getResources().getBoolean(R.bool.no_verify_mobile)
                && !fragment.getResources().getBoolean(R.bool.show_skip_verify)
                && !(fragment.getResources().getBoolean(R.bool.no_verify_email) && userData.isEmailVerified())) {
            // All four conditions must hold: mobile unverified, no_verify_mobile on,
            // show_skip_verify off, and not both no_verify_email on and email verified. Example:
            // with the mobile unverified, no_verify_mobile true, show_skip_verify false and
            // no_verify_email false, the step is shown even if the email is verified.
            FragmentNavigator.addFragment(
                    VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()),
                    fragment.getParentFragmentManager(), R.id.container_login, true);
        } else {
            // The deep link extra of the host's intent is passed on before the host is finished.
            MainActivity.startFromSplash(fragment.requireActivity(), false,
                    fragment.requireActivity().getIntent().getStringExtra("deep_link_data"));
            fragment.requireActivity().finish();
        }
    }
}
