/*
 * Screen that lets the user pick one of two offered usernames and moves on to creating a new
 * password with the chosen one. onViewCreated fills the binding with the current account's casino
 * login and username from the session, then wires the click handlers, which rely on onCreateView
 * having already inflated the binding.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.authentication.onelogin.CreateNewPasswordFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.util.FragmentNavigator;

import app.dialog2.BaseMvvmFragment;

import app.databinding.FragmentChooseUsernameBinding;

public final class LoginFragment extends BaseMvvmFragment<FragmentChooseUsernameBinding> {

    private void initListeners() {
        binding.setClickListener(this::onLoginClick);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onLoginClick(View view) {
        // Takes the first option's text when it is checked, otherwise the second option's, and
        // adds the password fragment into container_login through the parent fragment manager.
        FragmentNavigator.addFragment(
                CreateNewPasswordFragment.newInstance(binding.firstOption.isChecked()
                        ? binding.firstOption.getText().toString()
                        : binding.secondOption.getText().toString()),
                getParentFragmentManager(),
                R.id.container_login,
                true
        );
    }

    private void onNavigationClick(View ignored) {
        // Hands the toolbar's navigation click to the activity's back handling.
        requireActivity().onBackPressed();
    }

    @NonNull
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentChooseUsernameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = SessionState.getInstance().getUserData();
        // With no user data in the session, the binding's username and suggestion are left unset.
        if (userData != null) {
            binding.setUsername(userData.getCasinoLogin());
            binding.setSuggestion(userData.getUsername());
        }
        initListeners();
    }
}
