/*
 * Shows a tap-to-close overlay whose inner layout the caller chooses. newInstance stores the
 * layout id and a step number in the fragment arguments. onCreateView inflates the overlay binding
 * and adds the given layout into its container. A click on the root pops the parent fragment
 * manager's back stack.
 */
package animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.databinding.FragmentAnimationBinding;
import app.dialog2.BaseBindingFragment;

/**
 * A hint overlay over a screen (the bet slip's, for one): the given layout is shown in the
 * overlay's container, and a tap anywhere closes it and returns to the screen below.
 */
public final class AnimationFragment extends BaseBindingFragment<FragmentAnimationBinding> {

    /**
     * Argument keys; the framework keeps the arguments and gives them back when it recreates the
     * fragment, so the layout and step survive.
     */
    private static final String LAYOUT_KEY = "animationLayoutKey";
    private static final String STEP_KEY = "animationStepKey";

    /**
     * @param layoutId the hint's layout
     * @param step     which of the hidden-feature hints this is
     */
    @NonNull
    public static AnimationFragment newInstance(@LayoutRes int layoutId, int step) {
        AnimationFragment fragment = new AnimationFragment();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_KEY, layoutId);
        args.putInt(STEP_KEY, step);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The hint step the overlay was opened with, 0 when none was given.
     */
    public int getStep() {
        Bundle args = getArguments();
        return args != null ? args.getInt(STEP_KEY) : 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnimationBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        int layoutId = args != null ? args.getInt(LAYOUT_KEY) : 0;
        // A missing argument reads as 0, meaning no layout, which leaves the overlay empty but
        // still closable.
        if (layoutId != 0) {
            inflater.inflate(layoutId, binding.container, true);
        }
        binding.getRoot().setOnClickListener(this::onOverlayClick);
        return binding.getRoot();
    }

    private void onOverlayClick(View view) {
        // getParentFragmentManager throws once the fragment is detached, so a late click is
        // ignored. popBackStack undoes the latest back stack transaction, so it closes this
        // overlay only when adding the overlay was that transaction.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
