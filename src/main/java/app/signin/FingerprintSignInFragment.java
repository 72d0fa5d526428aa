/*
 * Shows a sign-in options dialog that cannot be cancelled, binding a loading flag from the
 * fingerPrintConfiguredKey argument and the caller's FingerprintListener. setListener has to be
 * called before onViewCreated, because the listener reaches the binding only there, and
 * onDestroyView drops the reference.
 */
package app.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog2.BaseDialogFragment;

import app.databinding.SignInOptionsDialogBinding;

public final class FingerprintSignInFragment extends BaseDialogFragment<SignInOptionsDialogBinding> {

    private FingerprintListener fingerprintListener;

    @NonNull
    public static FingerprintSignInFragment newInstance(boolean isFingerPrintConfigured) {
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("fingerPrintConfiguredKey", isFingerPrintConfigured);
        FingerprintSignInFragment fragment = new FingerprintSignInFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SignInOptionsDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so nothing is held after the view is gone; a recreated view binds null unless
        // setListener is called again.
        fingerprintListener = null;
        super.onDestroyView();
    }

    public void setListener(final FingerprintListener listener) {
        this.fingerprintListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        // Missing arguments count as false.
        binding.setLoading(getArguments() != null && getArguments().getBoolean("fingerPrintConfiguredKey"));
        binding.setSelectedOption(fingerprintListener);
    }

    public interface FingerprintListener {
        void onResult(int requestCode);
    }
}
