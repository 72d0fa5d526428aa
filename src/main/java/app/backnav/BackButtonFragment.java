/*
 * Shows an information screen whose clickable items open menu screens and whose toolbar navigation
 * goes back. onCreateView inflates the binding and registers this fragment as its click handler.
 * onClick maps the clicked view's id through MenuFragmentFactory and adds the resulting fragment
 * over the full-screen content holder. The toolbar's navigation button hands control to the
 * activity's back handling.
 */
package app.backnav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xlivebet.sport.R;

import app.databinding.InformationBinding;
import app.dialog2.BaseMvvmFragment;
import app.menu.MenuFragmentFactory;
import app.util.FragmentNavigator;

public final class BackButtonFragment
        extends BaseMvvmFragment<InformationBinding>
        implements View.OnClickListener {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = InformationBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(@NonNull View view) {
        // The factory may return null, and such a click then has no effect.
        Fragment fragment = MenuFragmentFactory.createFragment(view.getId());
        if (fragment != null) {
            FragmentNavigator.addFragment(fragment, getParentFragmentManager(), R.id.content_holder_full, true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        FragmentActivity activity = requireActivity();
        // The toolbar arrow behaves exactly like the system back key, so it undoes whatever the
        // activity's back handling undoes.
        activity.onBackPressed();
    }

    @NonNull
    public static BackButtonFragment newInstance() {
        return new BackButtonFragment();
    }
}
