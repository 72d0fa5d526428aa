package app.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

import app.databinding.VerificationChangeBetShopDialogBinding;

import app.dialog2.BaseDialogFragment;

import app.profile.WebPageFragment;

import app.util.FragmentNavigator;

/**
 * The BetShopFragment class is a fragment designed to manage the display and interaction
 * related to bet shops within a user interface. It extends the BaseDialogFragment
 * and provides a custom layout defined by VerificationChangeBetShopDialogBinding.
 */
public final class BetShopFragment extends BaseDialogFragment<VerificationChangeBetShopDialogBinding> {

    /**
     * Opens the betting shops page and closes this dialog.
     */
    private void showBetShopDialog(final View view) {
        // The web page fragment is added to the login container with the final flag set to true,
        // before this dialog closes.
        FragmentNavigator.addFragment(
                WebPageFragment.newInstance(R.string.text_betshop, R.string.betting_shops),
                getParentFragmentManager(),
                R.id.container_login,
                true
        );
        // Closing comes after the navigation call so the dialog stays visible until the next page
        // has been requested.
        dismiss();
    }

    /**
     * Creates and returns a new instance of the BetShopFragment class.
     *
     * @return a new instance of the BetShopFragment class
     */
    @NonNull
    public static BetShopFragment newInstance() {
        return new BetShopFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VerificationChangeBetShopDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes true here, whereas the fingerprint dialog passes false; the flag controls a base
        // dialog behaviour.
        setCancelable(true);
        binding.button.setOnClickListener(this::showBetShopDialog);
    }

}
