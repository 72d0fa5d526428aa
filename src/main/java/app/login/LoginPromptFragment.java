/*
 * Shows a screen whose one click listener opens the authentication screen in the login container.
 * newInstance stores the given email or phone in the arguments under "emailOrPhone", which this
 * class does not read back. The binding is inflated in onCreateView and the listener attached in
 * onViewCreated, so openLogin can only run once the view exists.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.authentication.AuthenticationFragment;

import app.databinding.FragmentRecoverUsernameSuccessBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.FragmentNavigator;

public final class LoginPromptFragment extends BaseMvvmFragment<FragmentRecoverUsernameSuccessBinding> {

    private void setUpListeners() {
        binding.setClickListener(this::openLogin);
    }

    private void openLogin(View view) {
        AuthenticationFragment authenticationFragment = AuthenticationFragment
                .newInstance(1);
        // Uses the parent fragment manager, so the authentication screen is added alongside this
        // fragment in the same container hierarchy.
        FragmentNavigator.addFragment(authenticationFragment,
                getParentFragmentManager(), com.xlivebet.sport.R.id.container_login, false);
    }

    @NonNull
    public static LoginPromptFragment newInstance(String emailOrPhone) {
        // Capacity 1 matches the single argument stored.
        Bundle args = new Bundle(1);
        args.putString("emailOrPhone", emailOrPhone);

        LoginPromptFragment fragment = new LoginPromptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRecoverUsernameSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpListeners();
    }
}
