/*
 * An image button used as a checkbox. The constructors apply a fixed background and padding and
 * read an optional checked attribute from XML. setChecked stores the state and swaps the icon and
 * opacity to match.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.xlivebet.sport.R;

public final class CustomCheckbox extends AppCompatImageButton {

    private boolean checked;

    public CustomCheckbox(Context context) {
        super(context);
        applyBackground(context);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackground(context);
        if (attrs != null) {
            // Reads the checked attribute from the XML set as a styled attribute, defaulting to
            // false.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.checked});
            setChecked(a.getBoolean(0, false));
            a.recycle();
        }
    }

    public CustomCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBackground(context);
        if (attrs != null) {
            // Passing defStyle lets a theme attribute supply the checked value when the XML does
            // not set it.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.checked}, defStyle, 0);
            setChecked(a.getBoolean(0, false));
            a.recycle();
        }
    }

    /**
     * Update icon depending on state
     */
    private void updateAppearance(boolean checked) {
        setImageResource(checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Unchecked is drawn at 40% opacity, so it looks dimmed next to a checked box at full
        // opacity.
        setAlpha(checked ? 1f : 0.4f);
    }

    private void applyBackground(Context context) {
        setBackgroundResource(R.drawable.shape_checkbox_background);
        setBackground(null);
        // The padding is 5 px on each side, in pixels rather than dp.
        setPadding(5, 5, 5, 5);
    }

    /**
     * Sets checked state
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateAppearance(checked);
    }
}
