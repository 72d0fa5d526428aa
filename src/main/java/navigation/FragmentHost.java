package navigation;

import androidx.fragment.app.Fragment;

/**
 * Implemented by host activities that show fragments in their containers on request.
 */
public interface FragmentHost {

    /**
     * Shows the fragment in the container with the given id.
     */
    void showFragment(int holderId, Fragment fragment);
}
