/*
 * A wrapping Flexbox grid of 42 number cells, where the child at index n - 1 shows number n.
 * populate rebuilds the cells and hands each one the stored listener. selectNumbers,
 * deselectNumber and clearSelection only toggle the selected state of cells, using that index
 * rule. The listener can be set once, before or after populate, and reaches the cells either way.
 */
package com.selvetia.totogaming.application.prinevex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import callbacks.NumberSelectListener;

public final class PrineVexNumbersLayout extends FlexboxLayout {

    private NumberSelectListener numberListener;

    public PrineVexNumbersLayout(Context context) {
        super(context);
        configure(context);
    }

    /**
     * Called from every constructor and again on attach, so these flex settings are restored each
     * time the layout is attached.
     */
    private void configure(Context context) {
        // align content: flex start
        setAlignContent(0);
        // align items: flex start
        setAlignItems(0);
        // flex wrap: wrap
        setFlexWrap(1);
    }

    public void populate() {
        removeAllViews();

        // Index i holds number i + 1, the mapping that selectNumbers and deselectNumber rely on.
        for (int i = 0; i < 42; i++) {
            PrineVexNumberView numberView = new PrineVexNumberView(getContext(), i + 1);
            // Passes null if no listener has been set yet; setOnNumberSelectedListener later wires
            // the cells already present.
            numberView.setOnNumberSelectedListener(numberListener);
            addView(numberView, i);
        }
    }

    /**
     * Each number must be 1 to 42 and the grid populated, or getReorderedChildAt(number - 1) is out of range.
     */
    public void selectNumbers(@NonNull List<Integer> numbers) {
        int size = numbers.size();

        for (int i = 0; i < size; i++) {
            final Integer number = numbers.get(i);
            // A number listed twice just selects the same cell again.
            getReorderedChildAt(number - 1).setSelected(true);
        }
    }

    public void deselectNumber(int number) {
        // With 42 cells, any number above 42 is skipped.
        if (number <= getChildCount()) {
            final View child = getReorderedChildAt(number - 1);
            if (child != null) {
                child.setSelected(false);
            }
        }
    }

    public void clearSelection() {
        // Uses the plain child index, since every cell is cleared regardless of position.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != null) {
                getChildAt(i).setSelected(false);
            }
        }
    }

    public PrineVexNumbersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public PrineVexNumbersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        configure(getContext());
    }

    public void setOnNumberSelectedListener(NumberSelectListener listener) {
        // Only the first non-null listener is kept, and later calls are ignored. Cells that
        // already exist get it now; cells made later by populate read it from numberListener.
        if (numberListener == null && listener != null) {
            numberListener = listener;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (child instanceof PrineVexNumberView) {
                    ((PrineVexNumberView) child).setOnNumberSelectedListener(listener);
                }
            }
        }
    }
}
