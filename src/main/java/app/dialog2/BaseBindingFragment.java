package app.dialog2;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base fragment that carries a data-binding instance. The subclass assigns {@link #binding};
 * this base unbinds and clears it when the view is destroyed.
 *
 * @param <T> the {@link ViewDataBinding} generated for the fragment's layout
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Assigned by the subclass; stays null until then and after the view is destroyed.
     */
    protected T binding;

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Unbinds before clearing so the binding releases views that no longer exist.
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }
}
