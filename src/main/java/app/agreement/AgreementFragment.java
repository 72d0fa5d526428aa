/*
 * Shows agreement text in a dialog built on BaseDialogFragment, with a toolbar whose navigation
 * button dismisses it. newInstance stores the text in the fragment arguments. onViewCreated reads
 * it back from there, makes the agreementText view scrollable and hands the text to the binding's
 * title.
 */
package app.agreement;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.TransferAgreementBinding;
import app.dialog2.BaseDialogFragment;

public class AgreementFragment extends BaseDialogFragment<TransferAgreementBinding> {

    private String agreementText;


    private void onBackClicked(View v) {
        dismiss();
    }

    @NonNull
    public static AgreementFragment newInstance(@NonNull String text) {
        AgreementFragment fragment = new AgreementFragment();
        Bundle arguments = new Bundle(1);
        // Arguments survive when the system recreates the fragment through its no-argument
        // constructor, but the field set below does not, so onViewCreated reads only the
        // arguments.
        arguments.putString("agreementText", text);
        fragment.agreementText = text;
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferAgreementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared along with the view; onViewCreated reloads it from the arguments if the view is
        // created again.
        agreementText = null;
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        agreementText = bundle != null ? bundle.getString("agreementText") : null;
        binding.agreementText.setMovementMethod(new ScrollingMovementMethod());
        binding.setTitle(agreementText);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

}
