/*
 * Cell built in code with two centred texts, the name over the factor. setStake fills the texts
 * and sets the enabled and selected states. A tap hands the stake to the listener, and a long
 * press asks the listener whether to toggle the selection, which the cell applies only when the
 * listener accepts. The selection is set on the cell and on both texts, so their state-list
 * drawables and colours agree.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.Locale;

/**
 * One stake (odd) of a match: its name above its factor. A tap selects the stake, a long press
 * asks the listener to check it on the bet slip; the selected state is drawn by the background
 * selector.
 */
public class StakeView extends LinearLayout {

    /**
     * Told about taps and long presses on a stake.
     */
    public interface StakeClickListener {

        /**
         * A long press asks to check ({@code isSelected} true) or uncheck the stake.
         *
         * @return whether the change was accepted
         */
        boolean onStakeLongPress(View v, Stake stake, boolean isSelected);

        /**
         * The stake was tapped.
         */
        void onStakeSelected(View v, Stake stake);
    }

    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView factorText;

    /**
     * Null after setStake(null); both click handlers then do nothing.
     */
    private Stake stake;
    private StakeClickListener stakeClickListener;

    public StakeView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, which builds the children.
        this(context, null);
    }

    public StakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StakeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        nameText = new TextView(context);
        factorText = new TextView(context);
        nameText.setGravity(Gravity.CENTER);
        factorText.setGravity(Gravity.CENTER);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(factorText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The passed view is ignored by the handlers; they hand this cell to the listener.
        setOnClickListener(this::onStakeClicked);
        setOnLongClickListener(this::onStakeLongClicked);
    }

    /**
     * Shows the stake; a stake without a positive factor is shown disabled.
     */
    public void setStake(@Nullable Stake stake) {
        this.stake = stake;
        // A null stake blanks both texts, clears the selection and disables the cell, so it gets
        // no clicks.
        if (stake == null) {
            nameText.setText(null);
            factorText.setText(null);
            setEnabled(false);
            setOddSelected(false);
            return;
        }
        nameText.setText(stake.getName());
        boolean hasFactor = stake.getFactor() > 0.0;
        // A factor of 0 or less counts as none: the text shows "-" and the cell is disabled. For
        // example, 1.5 shows "1.50". Locale.US keeps a dot as the decimal separator whatever the
        // device language.
        factorText.setText(hasFactor ? String.format(Locale.US, "%.2f", stake.getFactor()) : "-");
        setEnabled(hasFactor);
        setOddSelected(stake.isSelected());
    }

    public void setStakeClickListener(@Nullable StakeClickListener stakeClickListener) {
        this.stakeClickListener = stakeClickListener;
    }

    /**
     * Shows the stake as selected (on the bet slip) or not.
     */
    public void setOddSelected(boolean selected) {
        setSelected(selected);
        nameText.setSelected(selected);
        factorText.setSelected(selected);
    }

    private void onStakeClicked(View view) {
        if (stakeClickListener != null && stake != null) {
            stakeClickListener.onStakeSelected(this, stake);
        }
    }

    private boolean onStakeLongClicked(View view) {
        if (stakeClickListener == null || stake == null) {
            return false;
        }
        // The wanted state is the opposite of the current one, so a long press on a selected cell
        // asks to uncheck it.
        boolean checked = !isSelected();
        if (stakeClickListener.onStakeLongPress(this, stake, checked)) {
            setOddSelected(checked);
        }
        // Returning true consumes the long press so no click follows, even when the listener
        // refused the change.
        return true;
    }
}
