/*
 * Shows one jackpot row: icon, title taking up the free width, and the amount with two decimals
 * and digit grouping. The views are built in the three-argument constructor, which the other two
 * call. At most one amount animator exists at a time: each new amount cancels the running one
 * before it starts, and detaching cancels it as well.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xlivebet.sport.R;

import java.util.Locale;

/**
 * One jackpot level: its icon, its name and its amount, which counts up to a new value.
 */
public class JackPotView extends LinearLayout {

    /**
     * Duration of the count from the last amount to the new one.
     */
    private static final long AMOUNT_ANIMATION_MS = 1500;

    /**
     * The icon for level n is at index n − 1.
     */
    private static final int[] LEVEL_ICONS = {
            R.drawable.ic_jackpot_lvl_1,
            R.drawable.ic_jackpot_lvl_2,
            R.drawable.ic_jackpot_lvl_3,
            R.drawable.ic_jackpot_lvl_4
    };

    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView amountText;

    /**
     * The running count, or null when none runs.
     */
    private ValueAnimator amountAnimator;

    public JackPotView(@NonNull Context context) {
        this(context, null);
    }

    public JackPotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JackPotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        titleText = new TextView(context);
        amountText = new TextView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Weight 1 at zero width lets the title fill the space between the icon and the amount.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(amountText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Shows the icon of the jackpot level (1 to 4); other numbers show no icon.
     */
    public void setIconNumber(int iconNumber) {
        // Bounds come from the array, so any number outside 1 to 4 clears the icon.
        if (iconNumber >= 1 && iconNumber <= LEVEL_ICONS.length) {
            iconView.setImageResource(LEVEL_ICONS[iconNumber - 1]);
        } else {
            iconView.setImageDrawable(null);
        }
    }

    /**
     * Shows the amount at once.
     */
    public void setJackPotWithoutAnimation(Double amount) {
        cancelAnimation();
        // A null amount shows as 0.00.
        showAmount(amount == null ? 0 : amount);
    }

    /**
     * Counts the shown amount up (or down) from {@code fromAmount} to {@code toAmount}.
     */
    public void setJackpotAmount(Double fromAmount, double toAmount) {
        // Stops an earlier count so two animators never write to the text at once.
        cancelAnimation();
        double start = fromAmount == null ? 0 : fromAmount;
        amountAnimator = ValueAnimator.ofFloat(0f, 1f);
        amountAnimator.setDuration(AMOUNT_ANIMATION_MS);
        amountAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // Example: from 100 to 200, a fraction of 0.25 shows 125.00. At 1 the exact target is
            // shown, so float rounding cannot leave the final value a little off.
            showAmount(fraction >= 1f ? toAmount : start + (toAmount - start) * fraction);
        });
        amountAnimator.start();
    }

    private void showAmount(double amount) {
        // Uses the default locale's separators, e.g. 1,234.50 in English.
        amountText.setText(String.format(Locale.getDefault(), "%,.2f", amount));
    }

    private void cancelAnimation() {
        if (amountAnimator != null) {
            amountAnimator.cancel();
            amountAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the count when the view leaves the window, so its updates stop.
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
