/*
 * Adds one centred warning text in code to a vertical layout that centres its content, and
 * setWarningText fills it from a string resource. The two shorter constructors call the full one,
 * so the text view is built once whichever constructor the view is made with.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Shown in place of a screen's content to a guest (not logged in): a warning that the screen
 * needs an account.
 */
public class GuestModeView extends LinearLayout {

    @NonNull
    private final TextView warningText;

    public GuestModeView(@NonNull Context context) {
        this(context, null);
    }

    public GuestModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuestModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        warningText = new TextView(context);
        warningText.setGravity(Gravity.CENTER);
        // Full width, so the centred text wraps within the screen's width.
        addView(warningText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the warning telling the guest what the screen needs an account for.
     */
    public void setWarningText(@StringRes int textResId) {
        warningText.setText(textResId);
    }
}
