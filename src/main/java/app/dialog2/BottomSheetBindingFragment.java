package app.dialog2;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.profile.RulesCallback;

/**
 * Base for the bottom-sheet dialogs that carry a data-binding instance and a result listener.
 *
 * @param <T> the {@link ViewDataBinding} generated for the sheet's layout
 */
public abstract class BottomSheetBindingFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T binding;
    protected RulesCallback listener;

    /**
     * Keeps {@code listener} and shows the sheet in the given manager, tagged with the class's
     * simple name.
     */
    public void showWithListener(FragmentManager fm, RulesCallback listener) {
        // The listener is set before showing, so the sheet has it from its first callback.
        this.listener = listener;
        // Tagging with the simple name lets the sheet be found in the manager by that tag.
        show(fm, getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // Clears the listener so the sheet holds no reference to it once gone.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Unbinds before dropping the reference so the binding lets go of the destroyed views.
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }
}
