/*
 * A row of seven slots showing up to seven chosen numbers, kept in selectedNumbers in slot order
 * with no duplicates. The slot views are the seven placeholder cells made by fillEmptySlots:
 * inserts write numbers into them, and removals rebuild them from the list. configure runs in each
 * constructor and again on attach, and each run rebuilds the slots from the current list. A filled
 * slot reports its number to the remove listener when tapped, but only if that listener was set
 * when the number was placed.
 */
package com.selvetia.totogaming.application.prinevex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import callbacks.NumberRemoveListener;

public final class PrineVexSelectedNumbersLayout extends FlexboxLayout {

    @NonNull
    private final List<Integer> selectedNumbers = new ArrayList<>(7);
    private NumberRemoveListener removeListener;

    public PrineVexSelectedNumbersLayout(Context context) {
        super(context);
        configure(context);
    }

    private void configure(Context context) {
        // These padding values are pixels, not dp.
        setPadding(10, 0, 10, 0);
        // flex wrap: wrap
        setFlexWrap(1);
        // justify content: space around
        setJustifyContent(4);
        // align items: center
        setAlignItems(2);
        // align content: center
        setAlignContent(2);
        // Rebuilds the slots with the numbers already selected, so an attach after selection
        // still shows them.
        resetNumbers(new ArrayList<>(selectedNumbers));
    }

    private void onNumberRemoved(int number, View v) {
        removeListener.onNumberRemoved(number);
    }

    private void resetNumbers(@NonNull List<Integer> numbers) {
        // The argument must not be selectedNumbers itself, because clearNumbers empties that list
        // first; both callers pass a copy.
        clearNumbers();

        if (!numbers.isEmpty()) {
            addNumbers(numbers);
        }
    }

    private void fillEmptySlots(Context context) {
        removeAllViews();

        // Number 0 makes each slot show the not-selected text.
        for (int i = 0; i < 7; i++) {
            addView(new PrineVexNumberView(context, 0), i);
        }
    }

    public PrineVexSelectedNumbersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public PrineVexSelectedNumbersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context);
    }

    public void addNumber(int number) {
        // Appends at the end: with three numbers chosen, the new one goes to index 3.
        int size = selectedNumbers.size();
        addNumberAt(number, size);
    }

    public void addNumberAt(int number, int index) {
        insertNumber(number, index, true);
    }

    public void insertNumber(int number, int index, boolean selected) {
        // A full row or a repeated number is ignored without error. index must be between 0 and
        // the current size, or add throws IndexOutOfBoundsException.
        if (selectedNumbers.size() < 7 && !selectedNumbers.contains(number)) {
            selectedNumbers.add(index, number);
            // Entries from the index on moved one place along, so their slots are refreshed from
            // the last one back; a moved slot takes the selected state of the slot before it.
            for (int i = selectedNumbers.size() - 1; i >= index; i--) {
                final int slotNumber = selectedNumbers.get(i);
                final PrineVexNumberView childAt = (PrineVexNumberView) getChildAt(i);
                if (childAt != null) {
                    // The loop runs from the end, so slot i - 1 has not yet been rewritten and
                    // still holds the state of the entry that moved. Example: inserting 9 at index
                    // 1 into [4, 12] gives slot 2 the number 12 with slot 1's old state, then slot
                    // 1 gets 9 and selected.
                    childAt.setSelected(i == index ? selected : getChildAt(i - 1).isSelected());
                    childAt.setNumber(slotNumber);
                    if (removeListener != null) {
                        // slotNumber is captured per slot, and any later shift that rewrites a
                        // slot also replaces its handler.
                        childAt.setOnClickListener(v -> onNumberRemoved(slotNumber, v));
                    }
                }
            }
        }
    }

    public void addNumbers(@NonNull List<Integer> numbers) {
        for (int i = 0; i < numbers.size(); i++) {
            // Entry i goes to index i, so when the list starts empty the slots follow the order of
            // the argument.
            addNumberAt(numbers.get(i), i);
        }
    }

    public void clearNumbers() {
        selectedNumbers.clear();
        fillEmptySlots(getContext());
    }

    public boolean isFull() {
        return selectedNumbers.size() == 7;
    }

    public void removeNumber(int number) {
        // Example: removing 12 from [4, 12, 30] leaves 4 and 30 in the first two slots and five
        // empty slots. A number that is not present still triggers the rebuild.
        final int index = selectedNumbers.indexOf(number);

        if (index >= 0 && index < selectedNumbers.size()) {
            selectedNumbers.remove(index);
        }

        final List<Integer> numbers = new ArrayList<>(7);
        numbers.addAll(selectedNumbers);
        resetNumbers(numbers);
    }

    @NonNull
    public List<Integer> getSelectedNumbers() {
        // Returns the live backing list; changing it directly does not update the slot views.
        return selectedNumbers;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        configure(getContext());
    }

    public void setOnNumberRemoveListener(NumberRemoveListener removeListener) {
        // Only the first non-null listener is kept.
        if (this.removeListener == null && removeListener != null) {
            this.removeListener = removeListener;
        }
    }
}
