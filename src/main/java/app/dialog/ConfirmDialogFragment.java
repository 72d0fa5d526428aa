package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog2.BottomSheetBindingFragment;

import app.databinding.UploadSheetBinding;

/**
 * Bottom sheet that forwards a confirm or cancel tap to its listener and then calls dismiss().
 */
public class ConfirmDialogFragment extends BottomSheetBindingFragment<UploadSheetBinding> {
    private ConfirmListener confirmListener;

    /**
     * With no listener set, a tap does nothing and dismiss() is not called either.
     */
    private void onConfirmClicked(View view) {
        ConfirmListener c = this.confirmListener;
        if (c != null) {
            c.onConfirm();
            dismiss();
        }
    }

    private void onCancelClicked(View view) {
        ConfirmListener c = this.confirmListener;
        if (c != null) {
            c.onCancel();
            dismiss();
        }
    }

    @NonNull
    public static ConfirmDialogFragment newInstance(ConfirmListener listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.confirmListener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = UploadSheetBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropped in onDestroy so the fragment stops holding the caller after it is destroyed.
        this.confirmListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared here, so any use of it after onDestroyView fails with a null
        // reference.
        this.binding.unbind();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cancel button is wired to the cancel handler and the confirm button to the confirm
        // handler.
        this.binding.cancelButton.setOnClickListener(v -> this.onCancelClicked(v));
        this.binding.confirmButton.setOnClickListener(v -> this.onConfirmClicked(v));
    }

}
