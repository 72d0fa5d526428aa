/*
 * Row with previous and next buttons that step an index through 0 to count − 1, wrapping at both
 * ends. The index lives in a SparseIntArray shared from outside and keyed by the position given at
 * construction, so it outlives this holder. Each step stores the new index, reports it through
 * onSportIdChanged and disables both buttons. The next setCount with a positive count shows the
 * row and re-enables them. Until then the row is collapsed and the buttons are off.
 */
package app.home2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClickCounterBinding;

import matches.SportIdListener;

public final class ClickCounterHolder extends RecyclerView.ViewHolder {

    private final ClickCounterBinding binding;

    private final SportIdListener sportIdListener;
    /**
     * Number of values the index cycles through. It is set by setCount and starts at 0.
     */
    private int count;

    public ClickCounterHolder(@NonNull ClickCounterBinding binding,
                              SportIdListener sportIdListener,
                              int position,
                              SparseIntArray counters) {
        super(binding.getRoot());
        this.binding = binding;
        disableButtons();
        this.sportIdListener = sportIdListener;
        // The counters array and the position are captured here. Every later click updates the
        // same key.
        binding.nextButton.setOnClickListener(v -> onIncrement(counters, position, sportIdListener, v));
        binding.previousButton.setOnClickListener(v -> onDecrement(counters, position, sportIdListener, v));
        hide();
        binding.executePendingBindings();
    }

    private void onIncrement(SparseIntArray counters, int position, SportIdListener sportIdListener, View v) {
        // A missing key reads as 0. With count 3, index 2 steps to (2 + 1) % 3 = 0. The buttons
        // are only enabled after setCount with count > 0, so the modulo never divides by zero.
        int newValue = (counters.get(position) + 1) % count;
        counters.put(position, newValue);
        notifySelected(sportIdListener, newValue);
    }

    private void onDecrement(SparseIntArray counters, int position, SportIdListener sportIdListener, View v) {
        int newValue = (counters.get(position) - 1);
        // Stepping back from 0 gives −1, which wraps to the last index: with count 3 it becomes 2.
        if (newValue == -1) {
            newValue = count - 1;
        }
        counters.put(position, newValue);
        notifySelected(sportIdListener, newValue);
    }

    // Buttons stay disabled until setCount is called again.
    private void notifySelected(SportIdListener sportIdListener, int newValue) {
        // The field and the parameter hold the same constructor argument, so this null check
        // covers the call below.
        if (this.sportIdListener != null) {
            sportIdListener.onSportIdChanged(newValue);
        }
        disableButtons();
    }

    public void setCount(int count) {
        this.count = count;

        // A count of zero or less collapses the row and keeps both buttons off.
        if (count > 0) {

            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            enableButtons();
        } else {
            hide();
            disableButtons();
        }
    }

    public void disableButtons() {
        binding.previousButton.setEnabled(false);
        binding.previousButton.setClickable(false);

        binding.nextButton.setEnabled(false);
        binding.nextButton.setClickable(false);
    }

    public void enableButtons() {
        binding.previousButton.setEnabled(true);
        binding.previousButton.setClickable(true);

        binding.nextButton.setEnabled(true);
        binding.nextButton.setClickable(true);
    }
    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
