/*
 * Returns a new main verification fragment, with no arguments, on every call; the factory holds no
 * state.
 */
package verification;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Builds the main verification screen, which picks the next step for the signed-in user.
 */
public final class MainFragmentFactory {

    private MainFragmentFactory() {
    }

    @NonNull
    public static Fragment create() {
        return new VerificationMainFragment();
    }
}
