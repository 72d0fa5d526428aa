/*
 * Packs the step type and target into an arguments bundle under the two keys
 * VerificationStepFragment reads back. Because the data travels as arguments, the system can
 * re-create the fragment with the same step and target.
 */
package verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Builds the verification step screen for one step type (2 = e-mail code, 3 = SMS code, as
 * VerifyViewModel.sendCode reads it) and the phone number or address the code goes to.
 */
public final class VerificationStepFactory {

    /**
     * Package-private so the fragment reads the same keys; renaming only one side would make the
     * fragment fall back to its SMS default and a null target.
     */
    static final String ARG_STEP = "verification_step";
    static final String ARG_TARGET = "verification_target";

    private VerificationStepFactory() {
    }

    @NonNull
    public static Fragment newInstance(int step, String target) {
        // The capacity of 2 matches the two entries; a null target is stored as is.
        Bundle args = new Bundle(2);
        args.putInt(ARG_STEP, step);
        args.putString(ARG_TARGET, target);
        VerificationStepFragment fragment = new VerificationStepFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
