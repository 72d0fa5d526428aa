/*
 * Renders one stake's centred text, with a colour derived from three inputs: enabled, selected and
 * an integer result. setEnabled, setSelected and setResult each recompute the colour through
 * updateTextColor, so the final colour does not depend on the order of these calls. The background
 * is cleared during init, leaving any background to the containing view.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.xlivebet.sport.R;

public final class WorldCupStakeText extends AppCompatTextView {

    private int type;
    /**
     * 2 is the neutral result: it matches neither 0 nor 1 in updateTextColor.
     */
    private int result = 2;

    public WorldCupStakeText(@NonNull Context context) {
        super(context);
        init();
    }

    public WorldCupStakeText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorldCupStakeText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This is overwritten a few lines later by resetBackground. That call sets resource 0,
        // which removes the background entirely.
        setBackgroundResource(R.drawable.shape_stake_highlight_background_default);
        setGravity(Gravity.CENTER);
        setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.stake_factor_text_size));

        // This reassigns the field to its own default of 0. type is only stored and plays no part
        // in the colour or the displayed text.
        setType(type);
        updateTextColor();
        resetBackground();
    }

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void resetBackground() {
        setBackgroundResource(0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTextColor();
    }

    public void setResult(int result) {
        this.result = result;
        updateTextColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateTextColor();
    }

    void setType(int type) {
        this.type = type;
    }

    // Disabled stakes are coloured by their result, enabled ones by their selection state
    private void updateTextColor() {
        int textColorRes;
        // Example: disabled with result 1 gives selected_odd_text_color, the same colour as an
        // enabled, selected stake. Disabled with result 2 gives stake_type_text_color.
        if (!isEnabled()) {
            switch (result){
                case 0:
                    textColorRes = R.color.colorControlNormal;
                    break;
                case 1:
                    textColorRes = R.color.selected_odd_text_color;
                    break;
                default:
                    textColorRes = R.color.stake_type_text_color;
                    break;
            }
        } else {
            if (isSelected()) {
                textColorRes = R.color.selected_odd_text_color;
            } else {
                textColorRes = R.color.colorControlNormal;
            }
        }
        setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    }
}
