/*
 * Dialog that shows one jackpot's name and amount, the currency symbol and a close button.
 * newInstance stores the name and amount in the fragment arguments, and onViewCreated reads them
 * back into the inflated binding. onStart then sizes the window to full width and content height,
 * centred, over a transparent background.
 */
package jackpot;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.JackpotDialogBinding;
import app.dialog2.BaseDialogFragment;
import app.util.CurrencySymbols;
import app.util.NumberFormatter;

public class JackpotDialogFragment extends BaseDialogFragment<JackpotDialogBinding> {
    private double jackpotAmount;
    private String jackpotName;

    private void onCloseClick(View view) {
        dismiss();
    }

    @NonNull
    public static JackpotDialogFragment newInstance(String jackpot, Double amount) {
        final Bundle args = new Bundle(2);
        args.putString("jackpot_name", jackpot);
        args.putDouble("jackpot_amount", amount);
        final JackpotDialogFragment fragment = new JackpotDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = JackpotDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window settings are applied here because the dialog's window exists by onStart. The
            // transparent drawable replaces the default window background.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // With no arguments, the amount stays 0.0 and the name stays null.
        if (getArguments() != null) {
            jackpotAmount = getArguments().getDouble("jackpot_amount");
            jackpotName = getArguments().getString("jackpot_name");
        }

        // The amount uses the same formatter as the row minimum bets, and the currency comes from
        // the shared symbol lookup.
        binding.amountText.setText(NumberFormatter.formatDecimalHash(jackpotAmount));
        binding.nameText.setText(jackpotName);
        binding.currencyText.setText(CurrencySymbols.getCurrencySymbol());

        binding.closeButton.setOnClickListener(this::onCloseClick);
    }
}
