/*
 * Dialog for choosing a set of numbers. numbersLayout is the grid of choices and
 * selectedNumbersLayout holds the picks. onCreateView inflates the binding. onViewCreated then
 * gets the view model, observes its drawn-number and loading LiveData, wires the grid and the
 * remove listener, restores the numbers saved in the JalveDorState singleton, and connects the
 * four buttons. Taps, removals and random draws keep both layouts in step and set the binding's
 * loading flag to whether the selection is full. Saving writes the selected numbers back to the
 * singleton and dismisses the dialog.
 */
package app.prinevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.prinevex.PrineVexViewModel;
import com.selvetia.totogaming.application.prinevex.views.PrineVexNumberView;

import java.util.List;

import app.obnetro.JalveDorState;
import app.databinding.PrineVexNumbersBinding;
import app.dialog2.BaseDialogFragment;

import callbacks.NumberRemoveListener;
import callbacks.NumberSelectListener;

public final class PrineVexFragment extends BaseDialogFragment<PrineVexNumbersBinding> implements NumberSelectListener, NumberRemoveListener {

    private PrineVexViewModel viewModel;

    private void dismissDialog() {
        dismiss();
    }

    private void confirmSelection() {
        saveSelection();
    }

    private void onConfirmClick(View view) {
        confirmSelection();
    }

    private void onDismissClick(View view) {
        dismissDialog();
    }

    private void onAutoPickClick(View view) {
        generateRandomNumbers();
    }

    private void onClearClick(View view) {
        clearSelection();
    }

    /**
     * A null value or false is ignored; only a true value saves and closes the dialog.
     */
    private void onSubmitStateChanged(Boolean isChecked) {
        if (isChecked != null && isChecked) {
            saveSelection();
        }
    }

    @NonNull
    public static PrineVexFragment newInstance() {
        return new PrineVexFragment();
    }

    /**
     * A null list is skipped. Otherwise the current picks are cleared first so drawn numbers
     * replace them rather than being added to them. The flag is then set to true.
     */
    private void updateNumbers(List<Integer> numbersList) {
        if (numbersList != null) {
            clearSelection();
            binding.selectedNumbersLayout.addNumbers(numbersList);
            binding.numbersLayout.selectNumbers(numbersList);
            binding.setLoading(true);
        }
    }

    /**
     * Must run after onCreateView, since the observers call updateNumbers, which uses binding.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(PrineVexViewModel.class);
        observeViewModel(viewModel);
        // Both observers are tied to the view lifecycle owner, so they stop delivering once the
        // view is destroyed.
        viewModel.getDrawnNumbersLiveData().observe(getViewLifecycleOwner(), numbersList -> updateNumbers(numbersList));
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), isChecked -> onSubmitStateChanged(isChecked));
    }

    private void saveSelection() {
        // Stores the selected numbers in the shared singleton; onViewCreated reads them back the
        // next time this dialog is shown.
        JalveDorState.getInstance().setPrineVexNumbers(binding.selectedNumbersLayout.getSelectedNumbers());
        dismissDialog();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class runs first, and then binding is assigned here before onViewCreated uses
        // it.
        super.onCreateView(inflater, container, savedInstanceState);
        return (binding = PrineVexNumbersBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes observers registered on the view model for this fragment before the base class
        // tears down the view.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    /**
     * Resets both layouts and sets the flag to false, so an empty selection never counts as full.
     */
    public void clearSelection() {
        binding.selectedNumbersLayout.clearNumbers();
        binding.numbersLayout.clearSelection();
        binding.setLoading(false);
    }

    @Override
    public void onNumberRemoved(int number) {
        // Removes the number from the picks and unmarks it in the grid, then clears the flag,
        // since a removal leaves the selection below full.
        binding.selectedNumbersLayout.removeNumber(number);
        binding.numbersLayout.deselectNumber(number);
        binding.setLoading(false);
    }

    public void generateRandomNumbers() {
        // The result arrives through the drawn-numbers LiveData observed above, not as a return
        // value.
        viewModel.drawNumbers();
    }

    @Override
    public void onNumberSelected(PrineVexNumberView view) {
        // A tap is added only while there is room; once full, the tapped view is not marked
        // selected. The flag is recomputed either way, so it becomes true on the tap that fills
        // the last slot.
        if (!binding.selectedNumbersLayout.isFull()) {
            binding.selectedNumbersLayout.addNumber(view.getNumber());
            view.setSelected(true);
        }
        binding.setLoading(binding.selectedNumbersLayout.isFull());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        binding.numbersLayout.setOnNumberSelectedListener(this);
        // The selection listener is set before populate fills the grid, and the saved numbers are
        // restored after it.
        binding.numbersLayout.populate();
        // Restores the numbers saved in the singleton; updateNumbers skips a null list.
        updateNumbers(JalveDorState.getInstance().getPrineVexNumbers());
        binding.selectedNumbersLayout.setOnNumberRemoveListener(this);

        // Each setter is wired to the handler for its own action: clear runs clear, cancel
        // runs the dismiss handler, and random runs auto-pick.
        binding.setOnSubmitClickListener(v -> onConfirmClick(v));
        binding.setOnClearClickListener(v -> onClearClick(v));
        binding.setOnCancelClickListener(v -> onDismissClick(v));
        binding.setOnRandomClickListener(v -> onAutoPickClick(v));
    }
}
