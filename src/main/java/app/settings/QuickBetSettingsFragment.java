/*
 * Edits the quick bet switch and amount. newInstance stores both values from a BetData in the
 * arguments, onCreateView reads them into two fields, and onViewCreated fills the views and wires
 * their listeners. A switch toggle updates the field and the binding, then saves. When the amount
 * input loses focus, its text is kept only if NumberFormatter.matchesNumber accepts it, and then
 * the screen saves, so a rejected entry saves the last accepted amount. onSave reports both values
 * to the listener.
 */
package app.settings;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

import app.databinding.SettingsQuickBetBinding;
import app.databinding.ToolbarSearchBinding;

import app.util.NumberFormatter;

import bet.BetData;

public final class QuickBetSettingsFragment extends BaseToolbarFragment<SettingsQuickBetBinding> {

    // ---------------------------- DATA ----------------------------
    /**
     * data fields
     */
    private boolean quickBetEnabled;
    /**
     * The last accepted amount; null when the arguments had none, in which case the input keeps
     * its layout text.
     */
    private String quickBetAmount;

    // ---------------------------- SETUP ----------------------------

    private void setupViews(SettingsQuickBetBinding binding) {
        if (quickBetAmount != null) {
            binding.amountInput.setText(quickBetAmount);
        }

        binding.setQuickBetEnabled(quickBetEnabled);

        // The lambda captures the binding passed in, the same one onViewCreated passes from the
        // field.
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> this.onSwitchToggled(binding, buttonView, isChecked));
        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChanged(v, hasFocus));

    }

    private void onSwitchToggled(SettingsQuickBetBinding binding, CompoundButton buttonView, boolean isChecked) {
        // The field holds the state onSave reports; the binding gets the same value for the
        // layout.
        quickBetEnabled = isChecked;
        binding.setQuickBetEnabled(isChecked);
        onSave();
    }

    private void onAmountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The amount input lost focus, keep a valid amount and save
            Editable amount = binding.amountInput.getText();

            // Rejected text leaves the earlier amount in place; e.g. with 5 stored and text that
            // fails matchesNumber, 5 is saved again.
            if (amount != null && NumberFormatter.matchesNumber(amount.toString())) {
                quickBetAmount = amount.toString();
            }

            // Saves even when the text was rejected.
            onSave();
        }
    }

    // ---------------------------- INFO ----------------------------

    @NonNull
    public static QuickBetSettingsFragment newInstance(@NonNull BetData betData) {
        Bundle arguments = new Bundle(2);
        // Read back in onCreateView under the same keys; a missing boolean defaults to false.
        arguments.putBoolean("quickBetIsOnKey", betData.isQuickBetOn());
        // A null stake amount is stored as null and leaves the input untouched in setupViews.
        arguments.putString("quickBetAmountKey", betData.getStakeAmount());

        QuickBetSettingsFragment settingsFragment = new QuickBetSettingsFragment();
        settingsFragment.setArguments(arguments);
        return settingsFragment;
    }

    // ---------------------------- LIFECYCLE ----------------------------

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = SettingsQuickBetBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            quickBetEnabled = bundle.getBoolean("quickBetIsOnKey");
            quickBetAmount = bundle.getString("quickBetAmountKey");
        }

        return binding.getRoot();
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_quick_bet;
    }

    @NonNull
    @Override
    protected ToolbarSearchBinding getToolbarBinding() {
        return binding.quickBetPanel;
    }

    // ---------------------------- SAVE ----------------------------

    @Override
    protected void onSave() {
        if (listener != null) {
            // The amount may be null when none was passed in.
            listener.onQuickBetChanged(quickBetAmount, quickBetEnabled);
        }
    }

    // ---------------------------- SETUP ----------------------------

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(binding);
    }

}
