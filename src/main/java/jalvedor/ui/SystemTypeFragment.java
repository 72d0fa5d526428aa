/*
 * Runs the system-bet screen, where the user picks a variant shown as "index / count".
 * updatePossibleWin ignores its amount and reloads system options. The loaded list comes back
 * through onVariantsLoaded, which creates or refills the spinner adapter, chooses a variant if
 * none is selected, and asks the view model for the rule count and combinations. A spinner choice
 * goes through applyVariant, which stores the variant index in jalveDorData and reloads the
 * options, so selectedVariant is the state shared along this loop.
 */
package jalvedor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.xlivebet.sport.R;
import app.databinding.JalveDorBinding;
import app.databinding.BonusSpinnerView;
import app.obnetro.JalveDorState;

import java.util.List;
import java.util.Locale;

import app.variant.Variant;

/**
 * System bet
 *
 */
public final class SystemTypeFragment extends JalveDorBaseFragment {

    /**
     * Set in setupSpinner and null before that, which is why onResume checks it.
     */
    private BonusSpinnerView variantView;
    /**
     * Created on the first non-empty variant list and refilled in place after that.
     */
    private VariantAdapter variantAdapter;
    /**
     * Null means the next loaded list chooses a variant from the saved spinner position;
     * applyVariant sets it and onItemClick clears it.
     */
    private Variant selectedVariant;

    public SystemTypeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the system-bet type, which the multi-bet screen's hasBonus treats as always having
        // a bonus.
        betType = 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (variantView != null) {
            variantView.setLabel(R.string.label_text_system_type);
        }
    }

    @NonNull
    public static SystemTypeFragment newInstance() {
        return new SystemTypeFragment();
    }

    @Override
    public void bindViewModel(@NonNull JalveDorViewModel viewModel) {
        super.bindViewModel(viewModel);
        viewModel.getSystemOptions()
                .observe(this, this::onVariantsLoaded);

        viewModel.getRuleCount()
                .observe(this, this::showCount);

        viewModel.getSystemText()
                .observe(this, this::showMessage);
    }

    private void onVariantsLoaded(List<Variant> variants) {
        // A null or empty list is ignored, so the current adapter, selection and totals stay as
        // they were.
        if (variants != null && !variants.isEmpty()) {
            if (variantAdapter == null) {
                setupSpinner(variants);
            } else {
                variantAdapter.replaceItems(variants);
            }

            if (selectedVariant == null) {
                // The saved spinner position is only a starting point when nothing is selected
                // yet; it is capped to the last item of the list.
                selectedVariant = variants.get(Math.min(getSavedPosition(), variants.size() - 1));
            }

            if (viewModel != null) {
                // The rule count and the combinations are both computed from the same selected
                // variant.
                viewModel.updateRuleCount(selectedVariant);
                viewModel.updateCombinations(getTotalAmount(), selectedVariant);
            }
        }
    }

    @Override
    protected void bindViews(JalveDorBinding binding) {
        super.bindViews(binding);
        // Loading is turned off and the flag set to true once the views are bound.
        setLoading(false);
        binding.variantsView.setLabel(getString(R.string.label_text_number_of_variants));
        binding.setFlag(true);
    }

    @Override
    public void onItemClick(@NonNull View v, int position) {
        super.onItemClick(v, position);

        // Clearing the selection makes the reloaded list choose again from the saved position.
        selectedVariant = null;
        updatePossibleWin(getTotalAmount());
    }

    @Override
    protected void updatePossibleWin(final double amount) {
        if (viewModel == null) {
            return;
        }
        // The amount is not used; reloading the options starts the chain that recomputes
        // combinations in onVariantsLoaded.
        viewModel.loadSystemOptions();
    }

    /**
     * Returns the previous saved index position.
     *
     * @return {@code int} - index position
     */
    private int getSavedPosition() {
        // Reads the position held by the spinner view, which onJalveDorUpdated updates from the
        // stored system index.
        return binding.optionsLayout.spinnerView.getSelectedPosition();
    }

    /**
     * System selection items for selected teams/results.
     * Class is used internally in the adapter spinner.
     */
    private static final class VariantAdapter extends ArrayAdapter<Variant> {
        // Variants for system types
        @NonNull
        private final List<Variant> variants;

        /**
         * The given list becomes the backing data both for ArrayAdapter and for the variants
         * field, so replaceItems refills the same list object.
         */
        VariantAdapter(@NonNull Context context, int resource, @NonNull List<Variant> objects) {
            super(context, resource, objects);
            this.variants = objects;
        }

        /**
         * Reuses the recycled view when there is one and inflates otherwise; the layout's root
         * must be a TextView for the cast. A variant with index 2 and count 3 shows "2 / 3".
         */
        @NonNull
        private View bindView(final int position, View view, @NonNull ViewGroup parent) {
            View root = view;
            if (root == null) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_dark, parent, false);
            }

            TextView textView = (TextView) root;
            Variant variant = variants.get(position);

            textView.setText(String.format(Locale.ENGLISH, "%d / %d", variant.getIndex(), variant.getCount()));

            return root;
        }

        @NonNull
        @Override
        public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
            return bindView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            return bindView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            // The count is taken from the shared list, so it follows each replaceItems call.
            return variants.size();
        }

        private void replaceItems(@NonNull List<Variant> list) {
            // The list is cleared and refilled in place rather than replaced, so every holder of
            // the list sees the new items, and notifyDataSetChanged then redraws the spinner.
            variants.clear();
            variants.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Applies the variant at the given spinner position.
     *
     * @param position int spinner position
     */
    private void applyVariant(int position, @NonNull List<Variant> variants) {
        // Does nothing before the adapter exists or when the list is empty. For example, position
        // 6 with four variants and saved position 5 falls back to 3.
        if (variantAdapter == null) {
            return;
        }

        if (variants.isEmpty()) {
            return;
        }

        if (position >= variants.size()) {
            // Fall back to the saved position, then to the last item
            position = getSavedPosition();
            if (position >= variants.size()) {
                position = variants.size() - 1;
            }
        }

        selectedVariant = variants.get(position);
        // The index is stored rather than the position, so findPosition and onJalveDorUpdated can
        // locate the variant again in a later list.
        jalveDorData.setSelectedSystemIndex(selectedVariant.getIndex());

        // Reloading the options sends the new selection back through onVariantsLoaded, which
        // recomputes the combinations.
        updatePossibleWin(getTotalAmount());
    }

    @Override
    protected void setTotalAmount(double total) {
        // NOP
    }

    //region Adapter setup
    private void setupSpinner(@NonNull List<Variant> variants) {
        // Returns early without a context or variants, which leaves variantAdapter null so the
        // next non-empty list tries again.
        Context context = getContext();
        if (context == null || variants.isEmpty()) {
            return;
        }

        variantView = binding.optionsLayout.spinnerView;

        variantAdapter = new VariantAdapter(context, R.layout.spinner_item_dark, variants);

        AppCompatSpinner spinner = variantView.spinner;
        spinner.setAdapter(variantAdapter);
        // The first selection comes from the stored system index, or 0 when no variant carries it.
        spinner.setSelection(findPosition(variants));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The captured list is the adapter's backing list, so after replaceItems this
                // listener sees the new items.
                applyVariant(position, variants);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //endregion

    /**
     * Get saved {@param JalveDorState#getSelectedSystemIndex()} position in new appeared variant list.
     * @param variants - selectable variants {@link Variant}.
     * @return position found or default 0
     */
    private int findPosition(@NonNull List<Variant> variants) {
        // For example, variant indices [2, 3, 4] with a stored index of 3 return position 1; with
        // no match the result is 0.
        for (int i = 0; i < variants.size(); i++) {
            if (variants.get(i).getIndex() == jalveDorData.getSelectedSystemIndex()) {
                return i;
            }
        }

        return 0;
    }

    private void showMessage(String text) {
        setAmountDisplay(text, 2);
    }

    private void showCount(Integer count) {
        // A null count is ignored, and the English locale keeps the digits as ASCII.
        if (count != null) {
            binding.setCountText(String.format(Locale.ENGLISH,"%d",count));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // The options are reloaded each time the fragment becomes visible, so the variants follow
        // the current selection.
        if(isVisible) {
            updatePossibleWin(getTotalAmount());
        }
    }

    /**
     * Update jalveDor adapter with all information about bet
     * @param jalveDorState - selected bet from repository
     */
    @Override
    public void onJalveDorUpdated(@NonNull JalveDorState jalveDorState) {
        super.onJalveDorUpdated(jalveDorState);

        // The system index is matched against the variants to find its spinner position.
        if(variantAdapter != null) {
            for (int i = 0; i < variantAdapter.variants.size(); i++) {
                // The loop stops at the first variant whose index equals the state's selected
                // system index.
                if (variantAdapter.variants.get(i).getIndex() == jalveDorState.getSelectedSystemIndex()) {
                    binding.optionsLayout.spinnerView.setSelectedPosition(i);
                    break;
                }
            }
        }
    }
}
