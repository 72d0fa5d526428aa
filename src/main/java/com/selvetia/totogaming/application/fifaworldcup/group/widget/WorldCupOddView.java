/*
 * Wraps a single WorldCupStakeText in a frame and keeps the two in step. Every setter stores its
 * value and forwards it to the child: type text, result, enabled and selected state. The frame
 * draws its own background, chosen from the result. Because the child clears its own background,
 * only the frame's drawable is visible behind the text. The getters return the stored fields,
 * which match what the child shows.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

public final class WorldCupOddView extends FrameLayout {

    private String type;
    /**
     * 2 matches neither the lost (0) nor the won (1) case. A new view therefore starts with the
     * selector background and the neutral text colours.
     */
    private int result = 2;
    @NonNull
    private volatile WorldCupStakeText stakeText;

    public WorldCupOddView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WorldCupOddView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WorldCupOddView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(@NonNull Context context) {
        LayoutParams layoutParams = createLayoutParams(context, LayoutParams.MATCH_PARENT);
        // The child is created before any setter can forward to it. Its own init removes its
        // background, leaving this frame's background visible.
        stakeText = new WorldCupStakeText(context, null, R.style.OddTextStyle);
        addView(stakeText, layoutParams);

        // On construction, type is still null, so the text starts empty until setType is called.
        stakeText.setText(type);
        stakeText.setResult(result);
        stakeText.setEnabled(isEnabled());
        stakeText.setSelected(isSelected());

        // Applies the background for the default result of 2, which is the selector drawable.
        updateBackground(result);
    }

    @NonNull
    private LayoutParams createLayoutParams(@NonNull Context context, int value) {
        LayoutParams layoutParams = new LayoutParams(value, LayoutParams.WRAP_CONTENT);
        // Only horizontal margins come from the dimension resource. The vertical margins are zero
        // and the height wraps the text.
        int horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.stake_highlight_horizontal_margin);
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    public int getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        stakeText.setEnabled(enabled);
    }

    /**
     * The result drives both the child's text colour and this frame's background, so both are
     * updated together to keep them consistent.
     */
    public void setResult(int result) {
        this.result = result;
        stakeText.setResult(result);
        updateBackground(result);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        stakeText.setSelected(selected);
    }

    public void setType(String type) {
        this.type = type;
        stakeText.setText(type);
    }

    // 0 = lost, 1 = won, anything else uses the default selector
    private void updateBackground(int result) {
        switch (result) {
            case 0:
                setBackgroundResource(R.drawable.shape_odd_background_lost);
                break;
            case 1:
                setBackgroundResource(R.drawable.shape_odd_background_won);
                break;
            default:
                setBackgroundResource(R.drawable.selector_odd_background);
                break;
        }
    }
}
