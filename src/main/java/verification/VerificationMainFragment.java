/*
 * A routing screen that decides in onViewCreated where the user goes. It reads the session's user,
 * then either adds the SMS step fragment into this fragment's own container or restarts the main
 * activity and closes the current one. Its layout is shown only while that choice is made.
 */
package verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.util.FragmentNavigator;

/**
 * Main verification screen: when it opens it sends the user on to the SMS step while the mobile
 * is still unverified, otherwise to the main screen.
 */
public final class VerificationMainFragment extends Fragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated through data binding, but no binding variables are set; only the
        // root view is used.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = SessionState.getInstance().getUserData();
        // A null user takes the same route as a verified one: straight to the main screen.
        if (userData != null && !userData.isMobileVerified()) {
            // Adds the step only on first creation; after a restore the fragment manager has
            // already re-added it, so adding again would stack a duplicate step.
            if (savedInstanceState == null) {
                FragmentNavigator.addFragment(
                        VerificationStepFactory.newInstance(3, userData.getSecondaryPhone()),
                        getParentFragmentManager(),
                        getId(),
                        true);
            }
        } else {
            // Forwards the deep link extra this activity was started with, so the hop does not
            // lose it; finish then closes the verification activity.
            MainActivity.startFromSplash(requireActivity(), false,
                    requireActivity().getIntent().getStringExtra("deep_link_data"));
            requireActivity().finish();
        }
    }
}
