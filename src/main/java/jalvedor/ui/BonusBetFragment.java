/*
 * Runs the multi-bet screen: it watches view-model streams for bets, bonus combinations, loading
 * and texts, shows one spinner tab for each bonus outcome with a positive value, and sends the
 * chosen outcome's multiplier back to the view model. updatePossibleWin asks the view model to
 * recompute bonus combinations from the stored stake. The result comes back through
 * onOutcomesLoaded, which fills the spinner and applies an outcome through applyOutcome.
 * applyOutcome stores the rule type in jalveDorData and calls updateBet. The adapter and bonusView
 * are created in setupSpinner during bindViews, and the list callbacks depend on them. The spinner
 * stays disabled until a non-empty combination list arrives.
 */
package jalvedor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import jalvedor.BetTypeAdapter;
import app.betting.SportTreeRepository;
import app.bonus.BonusTab;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.xlivebet.sport.R;
import app.databinding.JalveDorBinding;
import app.databinding.BonusSpinnerView;
import app.bonus2.BetOutcome;
import app.obnetro.JalveDorState;
import app.util.CollectionUtils;
import app.variant.Variant;

import java.util.List;

/**
 * Multi bet with bonus options
 *
 */

public class BonusBetFragment extends JalveDorBaseFragment {

    /**
     * Created in setupSpinner and refilled in populateSpinner with one BonusTab for each outcome
     * whose value is positive.
     */
    private ArrayAdapter<BonusTab> adapter;
    /**
     * Stays null until setupSpinner runs with a context, which is why onResume checks it.
     */
    private BonusSpinnerView bonusView;

    public BonusBetFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks this screen as the multi-bet type; hasBonus treats type 2 as always having a
        // bonus, so type 1 depends on the outcomes' rule types.
        betType = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bonusView != null) {
            // Sets the label again on each resume, but only once setupSpinner has created the
            // view.
            bonusView.setLabel(R.string.label_text_multi_bet_benefits);
        }
    }

    @NonNull
    public static BonusBetFragment newInstance() {
        return new BonusBetFragment();
    }

    @Override
    public void bindViewModel(@NonNull JalveDorViewModel viewModel) {
        // Each observer below is tied to this fragment's lifecycle, so updates stop when the
        // fragment is destroyed.
        super.bindViewModel(viewModel);

        viewModel.getSingleBet()
                .observe(this, this::onOutcomeUpdated);

        viewModel.getMultiBet()
                .observe(this, this::onOutcomeSelected);

        viewModel.getBonusCombinations()
                .observe(this, this::onBonusListChanged);

        viewModel.getBonusApplicable()
                .observe(this, this::setLoading);

        viewModel.getCombinations()
                .observe(this, this::onOutcomesLoaded);

        viewModel.getExpressText()
                .observe(this, this::showMessage);
    }

    private void onOutcomeUpdated(BetOutcome betOutcome) {
        // A null update is ignored; the amount argument does not drive the result, because
        // updatePossibleWin reads the stake from jalveDorData.
        if (betOutcome != null) {
            updatePossibleWin(getTotalAmount());
        }
    }

    private void onOutcomeSelected(BetOutcome betOutcome) {
        if (betOutcome != null) {
            updatePossibleWin(getTotalAmount());
            // The options view is made visible only after a non-null multi-bet outcome arrives.
            bonusView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void onBonusListChanged(List<BetOutcome> betOutcomes) {
        // The flag changes only for a non-empty list, so an empty or null list keeps the previous
        // flag, while the possible win is still recomputed.
        if (!CollectionUtils.isEmptyList(betOutcomes)) {
            binding.setFlag(hasBonus(betOutcomes));
        }
        updatePossibleWin(getTotalAmount());
    }

    private void showMessage(String text) {
        // Slot 1 matches this fragment's betType; the single and system screens use slots 0 and 2.
        setAmountDisplay(text, 1);
    }

    @Override
    protected void bindViews(JalveDorBinding binding) {
        super.bindViews(binding);
        // The flag starts false and is later set by onBonusListChanged or by the bonus-applicable
        // stream.
        this.binding.setFlag(false);
        setupSpinner();
    }

    @Override
    protected void updatePossibleWin(final double amount) {
        // Does nothing without a bound view model; the amount parameter is not used.
        if (viewModel == null) {
            return;
        }
        final boolean expressNumber8 = SportTreeRepository.isSportTypeEight();
        // The stake comes from jalveDorData and is sent with the sport-type check, so the bonus
        // combinations are rebuilt from stored state rather than from the argument.
        viewModel.updateBonusCombinations(
                jalveDorData.getStakeAmount(),
                expressNumber8
        );
    }

    //region Adapter setup
    private void setupSpinner() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        bonusView = binding.optionsLayout.spinnerView;
        AppCompatSpinner spinner = bonusView.spinner;

        adapter = new BetTypeAdapter(context, R.layout.spinner_item_dark);
        bonusView.setLabel(R.string.label_text_multi_bet_benefits);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used as an adapter index; applying the tab's source
                // outcome updates both the stored bonus type and the totals.
                BonusTab bonusTab = adapter.getItem(position);
                BetOutcome outcome;
                if (bonusTab != null) {
                    outcome = bonusTab.getSource();

                    applyOutcome(outcome);
                    // Only rule type 7 shows the hint; every other type hides it, so no stale hint
                    // is left from an earlier selection.
                    if (outcome.getRuleType() == 7) {
                        bonusView.hintView.setVisibility(View.VISIBLE);
                        // The mask removes the alpha byte and keeps only RGB, so 0xFF336699
                        // becomes 0x336699 and then "#336699".
                        int mColor = ContextCompat.getColor(requireContext(), R.color.input_text_color) & 0xffffff;
                        String hexColor = '#' + Integer.toHexString(mColor);
                        String htmlText = getString(R.string.text_accumulated_bonus_hint, outcome.getSecondaryValue(), outcome.getThirdValue(), hexColor);
                        // The formatted string holds markup, so it is parsed with Html.fromHtml
                        // instead of being set as plain text.
                        bonusView.hintView.setText(Html.fromHtml(htmlText));
                    } else {
                        bonusView.hintView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The spinner starts disabled; populateSpinner uses this disabled state to detect the
        // first load and select the default outcome.
        setSpinnerEnabled(false);
    }
    //endregion

    private boolean hasBonus(List<BetOutcome> outcomes) {
        // Returns true for betType 2 without looking at the list; otherwise it returns true at the
        // first outcome with a positive rule type, so types [0, 0, 3] give true on the third item,
        // and a null or empty list gives false.
        if (betType == 2) {
            return true;
        }

        if (CollectionUtils.isEmptyList(outcomes)) {
            return false;
        }

        for (int i = 0; i < outcomes.size(); i++) {
            BetOutcome outcome = outcomes.get(i);

            if (outcome.getRuleType() > 0) {
                return true;
            }
        }

        return false;
    }

    private void onOutcomesLoaded(List<BetOutcome> outcomes) {
        // A null or empty list clears the tabs and disables the spinner; a non-empty list is
        // handled by populateSpinner, which also applies an outcome.
        if (CollectionUtils.isEmptyList(outcomes)) {
            adapter.clear();
            setSpinnerEnabled(false);
            // Totals are recomputed with multiplier 1 after the adapter is cleared; otherwise
            // populateSpinner has already applied the selected outcome.
            updateBet(getTotalAmount(), 1);
        } else {
            populateSpinner(outcomes);
            setSpinnerEnabled(true);
        }
    }

    private void applyOutcome(BetOutcome outcome) {
        // A null outcome changes nothing, so the stored type and totals stay as they were.
        if (outcome != null) {
            jalveDorData.setSelectedBonusType(outcome.getRuleType());

            // Types 2 and 5 do not scale the total; type 7 uses its coefficient.
            float multiplier = jalveDorData.getSelectedBonusType() == 2
                    || jalveDorData.getSelectedBonusType() == 5 ? 1 : outcome.getValue();
            // For example, a type 2 outcome with value 1.5 gives multiplier 1, while a type 1
            // outcome with value 1.2 gives 1.2.
            updateBet(getTotalAmount(), multiplier);
        }
    }

    private void updateBet(double amount, float multiplier) {
        // The total sum is refreshed before the combinations, and the multiplier is wrapped in a
        // Variant; nothing happens without a view model.
        if (viewModel != null) {
            viewModel.updateTotalSum();
            viewModel.updateCombinations(amount, new Variant(multiplier));
        }
    }

    private void setSpinnerEnabled(boolean enabled) {
        Spinner spinner = binding.optionsLayout.spinnerView.spinner;
        View offerView = binding.optionsLayout.spinnerView.offerView;

        spinner.setEnabled(enabled);
        offerView.setSelected(enabled);
        // A disabled spinner dims the offer view to 40% opacity and clears its selected state.
        offerView.setAlpha(enabled ? 1f : 0.4f);
    }

    /**
     * Outcomes with a value of zero or less get no tab. A match on the stored bonus type records
     * the loop index i into the outcome list. A default outcome found while the spinner is still
     * disabled records its adapter position and selects it in the view. After the loop,
     * outcomes.get(selectedPosition) is applied, and 0 is used when nothing matched.
     */
    @SuppressLint({"WrongConstant"})
    private void populateSpinner(@NonNull List<BetOutcome> outcomes) {
        adapter.clear();

        int selectedPosition = 0;

        for (int i = 0; i < outcomes.size(); i++) {
            BetOutcome bet = outcomes.get(i);
            final float multiplier = bet.getValue();
            if (multiplier > 0) {
                int type = bet.getRuleType();
                // The label string from getBonusLabel is used as a format string, with the
                // multiplier as its argument.
                BonusTab tab = new BonusTab(bet, String.format(getBonusLabel(type), multiplier), type);

                adapter.add(tab);

                if (type == jalveDorData.getSelectedBonusType()) {
                    selectedPosition = i;
                }

                if (tab.getSource().isDefault() && !binding.optionsLayout.spinnerView.spinner.isEnabled()) {
                    selectedPosition = adapter.getPosition(tab);
                    bonusView.setSelectedPosition(selectedPosition);
                }
            }
        }

        if (!CollectionUtils.isEmptyList(outcomes)) {
            setSpinnerEnabled(true);
            applyOutcome(outcomes.get(selectedPosition));
        }
    }

    /**
     * Maps a rule type to its label string; any type not listed, for example 3, falls back to the
     * type-1 string.
     */
    @NonNull
    private String getBonusLabel(int bonusType) {
        switch (bonusType) {
            case 1:
                return getString(R.string.bonus_bet_system_with_coeff);
            case 2:
                return getString(R.string.cashback_bet_system_with_coeff);
            case 0:
                return getString(R.string.without_bonus);
            case 5:
                return getString(R.string.ultra_cashback_bet_system_with_coeff);
            case 4:
                return getString(R.string.exp_lottery_cashback_bet_system_with_coeff);
            case 6:
                return getString(R.string.text_multi_bet_of_the_day_coeff);
            case 7:
                return getString(R.string.text_accumulated_bonus);

        }
        return getString(R.string.bonus_bet_system_with_coeff);
    }

    private void setLoading(Boolean isLoading) {
        // The bonus-applicable stream sets the same flag that onBonusListChanged and bindViews
        // set.
        binding.setFlag(isLoading);
    }

    @Override
    protected void clearViewModelState() {
        if (viewModel != null) {
            // Bonus rules are reloaded before the base class clears its state.
            viewModel.loadBonusRules();
        }
        super.clearViewModelState();
    }

    /**
     * Update jalveDor adapter with all information about bet
     * @param jalveDorState - state of the jalveDor for updating appropriate UI
     */
    @Override
    public void onJalveDorUpdated(@NonNull JalveDorState jalveDorState) {
        super.onJalveDorUpdated(jalveDorState);

        // Only with exactly four tabs is the tab matching the selected bonus type selected.
        if(adapter != null && adapter.getCount() == 4) {
            for (int i = 0; i < adapter.getCount(); i++) {
                BonusTab tab = adapter.getItem(i);
                // The loop stops at the first tab whose rule type equals the state's selected
                // bonus type.
                if (tab != null && tab.getSource().getRuleType() == jalveDorState.getSelectedBonusType()) {
                    binding.optionsLayout.spinnerView.setSelectedPosition(i);
                    break;
                }
            }
        }
    }
}
