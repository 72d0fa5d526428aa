/*
 * Inflates a fixed overlay layout through data binding and closes it on a tap by popping the
 * parent fragment manager's back stack; unlike AnimationFragment it takes no arguments.
 */
package animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.xlivebet.sport.R;

import app.databinding.FragmentTournamentAnimationBinding;
import app.dialog2.BaseBindingFragment;

/**
 * The overlay shown over the bet slip while the tournament interval is on; a tap closes it.
 */
public final class TournamentIntervalFragment extends BaseBindingFragment<FragmentTournamentAnimationBinding> {

    @NonNull
    public static TournamentIntervalFragment newInstance() {
        return new TournamentIntervalFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tournament_animation, container, false);
        binding.getRoot().setOnClickListener(this::onOverlayClick);
        return binding.getRoot();
    }

    private void onOverlayClick(View view) {
        // Skipped while detached, since getParentFragmentManager would then throw.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
