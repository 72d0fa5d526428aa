/*
 * Edits three favorite bet amounts and a switch between custom and default amounts. onCreateView
 * pulls the stored favorites from AccountStore. onViewCreated binds them into the three inputs
 * only when exactly three exist, then wires focus listeners, the switch, a row click that flips
 * the switch, and a filter that clears a lone "0". Any input losing focus and any switch change
 * calls onSave, which sends the three current input texts to the listener. A switch change also
 * stores the inverted state in AppPreferences and rebinds the favorites from OddsCalculator.
 */
package app.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.account.AccountStore;
import app.betting.AppPreferences;
import app.betting.OddsCalculator;

import app.model.FavoriteBet;

import com.xlivebet.sport.R;

import app.databinding.SettingsFavoriteBetsBinding;
import app.databinding.ToolbarSearchBinding;

import java.util.ArrayList;

/**
 * Settings screen for the three favorite bet amounts.
 */
public final class FavoriteBetsFragment extends BaseToolbarFragment<SettingsFavoriteBetsBinding> implements View.OnFocusChangeListener {

    /**
     * Null when the store held nothing; any size other than three leaves the inputs unbound.
     */
    private ArrayList<FavoriteBet> favoriteValues;

    // ---------------------------- SETUP ----------------------------

    private void addZeroFilter(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so this clears the input only when
                // it is exactly "0": a leading 0 is removed as it is typed, while "10" stays. The
                // cleared text no longer matches, so the nested change does not loop.
                if (editText.getText().toString().matches("^0")) {
                    editText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}

        });
    }

    private void toggleSwitch(View view) {
        // A row click flips the switch, and the switch's listener then runs onSwitchChanged.
        binding.toggle.setChecked(!binding.toggle.isChecked());
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is stored inverted: a checked switch saves false.
        AppPreferences.setCustomFavoriteAmount(!isChecked);

        // Off hides the three amount rows and shows the heading icon; on does the reverse.
        if (!isChecked) {
            binding.firstStateLayout.setVisibility(View.GONE);
            binding.secondStateLayout.setVisibility(View.GONE);
            binding.thirdStateLayout.setVisibility(View.GONE);

            binding.headingBinding.iconView.setVisibility(View.VISIBLE);

            binding.secondLabel.setText(R.string.switch_text_off);
        } else {
            binding.firstStateLayout.setVisibility(View.VISIBLE);
            binding.secondStateLayout.setVisibility(View.VISIBLE);
            binding.thirdStateLayout.setVisibility(View.VISIBLE);

            binding.headingBinding.iconView.setVisibility(View.GONE);

            binding.secondLabel.setText(R.string.switch_text_on);
        }
        // get(0), get(1) and get(2) need the built list to hold at least three entries.
        ArrayList<FavoriteBet> favoriteBets = OddsCalculator.buildOddsList();

        binding.setFirstFavorite(favoriteBets.get(0));
        binding.setSecondFavorite(favoriteBets.get(1));
        binding.setThirdFavorite(favoriteBets.get(2));

        // Saves after every toggle, whether the switch went on or off.
        onSave();
    }

    // ---------------------------- INFO ----------------------------

    @NonNull
    public static FavoriteBetsFragment newInstance() {
        return new FavoriteBetsFragment();
    }

    // ---------------------------- LIFECYCLE ----------------------------

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = SettingsFavoriteBetsBinding.inflate(inflater, container, false);

        // Taken from the shared store, which onDestroy clears once the screen is torn down.
        favoriteValues = AccountStore.getInstance().getPaymentMethods();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        listener = null;
        // The store is cleared except while the activity is recreated for a configuration change,
        // so the recreated screen can still read the favorites in onCreateView.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            AccountStore.getInstance().setPaymentMethods(null);
        }
        super.onDestroy();
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_favorite_bets;
    }

    @Override
    @NonNull
    protected ToolbarSearchBinding getToolbarBinding() {
        return binding.buttons;
    }

    // ---------------------------- SAVE ----------------------------

    @Override
    protected void onSave() {
        // With no listener nothing is built or sent.
        if (listener != null) {
            // All three amounts are taken from the inputs.
            ArrayList<String> favoriteAmounts = new ArrayList<String>(3) {
                {
                    // Order carries the meaning: index 0 is the first input, 1 the second and 2
                    // the third.
                    add(binding.firstInput.getTextString());
                    add(binding.secondInput.getTextString());
                    add(binding.thirdInput.getTextString());
                }
            };
            listener.onFavoriteBetsChanged(favoriteAmounts);
        }
    }

    // ---------------------------- EVENTS ----------------------------

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Save once an input loses focus
        if (!hasFocus) {
            // Each input saves the whole set of three, not only its own value.
            onSave();
        }
    }

    // ---------------------------- SETUP ----------------------------

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttons.setTitle(getString(getTitleRes()));

        // Only exactly three favorites are bound; otherwise no focus listener is set, and a focus
        // change never saves.
        if (favoriteValues != null && favoriteValues.size() == 3) {
            binding.setFirstFavorite(favoriteValues.get(0));
            binding.setSecondFavorite(favoriteValues.get(1));
            binding.setThirdFavorite(favoriteValues.get(2));

            // Runs the bindings now, so the bound values are in the inputs before the zero filter
            // below is attached and are not passed through it.
            binding.executePendingBindings();

            binding.firstInput.setOnFocusChangeListener(this);
            binding.secondInput.setOnFocusChangeListener(this);
            binding.thirdInput.setOnFocusChangeListener(this);
        }

        binding.rootLayout.setOnClickListener(this::toggleSwitch);

        // Every change, including one from a row click, goes to onSwitchChanged.
        binding.toggle.setOnCheckedChangeListener(this::onSwitchChanged);

        addZeroFilter(binding.firstInput);
        addZeroFilter(binding.secondInput);
        addZeroFilter(binding.thirdInput);
    }
}
