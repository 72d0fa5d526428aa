/*
 * Text view for a stake factor that can switch to the secondary colour and back. The colours it
 * had before the switch are saved, so switching back restores them exactly, state lists included.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.xlivebet.sport.R;

/**
 * Text of a stake's factor (odd). Its colour is the odd colour of the theme, or the secondary
 * colour where a screen asks for it.
 */
public class StakeText extends AppCompatTextView {

    /**
     * Non-null only while the secondary colour is in use; it holds the colours to restore.
     */
    @Nullable
    private ColorStateList oddTextColors;

    public StakeText(@NonNull Context context) {
        super(context);
    }

    public StakeText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StakeText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the factor in the secondary colour, or back in the odd colour it had.
     */
    public void setUseSecondaryColorAsOddColor(boolean useSecondaryColor) {
        if (useSecondaryColor) {
            // Saved only on the first switch, so calling with true twice never saves the secondary
            // colour as the colour to restore.
            if (oddTextColors == null) {
                oddTextColors = getTextColors();
            }
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorSecondary));
        } else if (oddTextColors != null) {
            setTextColor(oddTextColors);
            oddTextColors = null;
        }
    }
}
