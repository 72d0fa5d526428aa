/*
 * A NumberPicker whose inner views are inflated under a fixed theme. The one-argument constructor
 * passes null attributes to the two-argument one, so both ways of building it apply the theme.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import com.xlivebet.sport.R;

/**
 * NumberPicker that wraps its context with NumberPickerTheme.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        this(context, null);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.NumberPickerTheme), attrs);
    }
}
