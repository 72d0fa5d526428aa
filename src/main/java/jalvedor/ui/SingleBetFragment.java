/*
 * Runs the ordinary single-bet screen as betType 0: it shows the view model's ordinary text in
 * amount slot 0 and refreshes the amount when a hint arrives. After the base class updates the
 * possible win, it asks the view model to recompute combinations for the amount with a default
 * Variant.
 */
package jalvedor.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import app.variant.Variant;

/**
 * Ordinary bet
 *
 */

public final class SingleBetFragment extends JalveDorBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        betType = 0;
    }

    @NonNull
    public static SingleBetFragment newInstance() {
        return new SingleBetFragment();
    }

    @Override
    protected void updatePossibleWin(double amount) {
        super.updatePossibleWin(amount);
        if (viewModel != null) {
            viewModel.updateCombinations(amount, new Variant());
        }
    }

    @Override
    public void bindViewModel(@NonNull JalveDorViewModel viewModel) {
        super.bindViewModel(viewModel);
        viewModel.getOrdinaryText()
                .observe(this, this::showInfo);
        viewModel.getOrdinaryHint()
                .observe(this, this::setAmountAndRefresh);
    }

    private void showInfo(String text) {
        setAmountDisplay(text, 0);
    }
}
