/*
 * Shows one lottery number as a styled, tappable cell. The number, size, listener and win state
 * can be set before the cell is attached. onAttachedToWindow then applies the style, chooses
 * layout params by parent type, and reapplies the click listener and win state on top of the
 * default colors. setNumber shows a positive value as digits, -1 as the not-counted text and any
 * other value as the not-selected text. A tap passes the view itself to the listener, which can
 * read the value with getNumber.
 */
package com.selvetia.totogaming.application.prinevex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.xlivebet.sport.R;

import app.util.NumberFormatter;

import callbacks.NumberSelectListener;

import java.util.Locale;

import androidx.core.content.ContextCompat;

public final class PrineVexNumberView extends AppCompatTextView {

    private int number;
    /**
     * Width and height in pixels, used only when the parent is not a FlexboxLayout; the default is
     * WRAP_CONTENT.
     */
    private int size = ViewGroup.LayoutParams.WRAP_CONTENT;
    private NumberSelectListener listener;

    /**
     * null means no result; it is kept so that applyStyle can reapply it after resetting the
     * colors on each attach.
     */
    @Nullable
    private Boolean won;

    public PrineVexNumberView(Context context) {
        super(context);
    }

    private void applyStyle(@NonNull Context context) {
        setBackgroundResource(R.drawable.selector_super_toto_number_background);
        setTextSize(18.0f);
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_super_toto_text_color));
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        setGravity(Gravity.CENTER);

        // Checked at attach time, since getParent() is null before the view is added. Flexbox
        // parents get wrap-content params and a 4dp margin; other parents get the fixed size and
        // an 8dp margin.
        final boolean isFlexboxParent = getParent() instanceof FlexboxLayout;

        ViewGroup.MarginLayoutParams marginLayoutParams;

        if (isFlexboxParent) {
            marginLayoutParams = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        } else {
            marginLayoutParams = new LinearLayout.LayoutParams(size, size);
        }

        int margin = NumberFormatter.dpToPx(isFlexboxParent ? 4 : 8);
        // The left margin is zero, so cells are spaced only by their top, right and bottom
        // margins.
        marginLayoutParams.setMargins(0, margin, margin, margin);
        setLayoutParams(marginLayoutParams);
        setLetterSpacing(-0.02f);

        // Reinstalled here in case the listener was set before attach; both paths report this view
        // to the same listener.
        if (listener != null) {
            setOnClickListener(this::onTapped);
        }

        // Must run after the selector color set above, or the state list would overwrite the win
        // color on every attach.
        if (won != null) {
            setWon(won);
        }
    }

    private void onTapped(View v) {
        listener.onNumberSelected(this);
    }

    private void notifySelected(NumberSelectListener listener, View v) {
        listener.onNumberSelected(this);
    }

    public int getNumber() {
        return number;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyStyle(getContext());
    }

    public PrineVexNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrineVexNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PrineVexNumberView(Context context, int number) {
        super(context);
        setNumber(number);
    }

    public void setNumber(int number) {
        this.number = number;

        // Example: 7 shows "7", -1 shows the not-counted string, and 0 shows the not-selected
        // string, as the empty slots do.
        if (number > 0) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            setText(String.format(Locale.ENGLISH, "%d", number));
            return;
        }

        if (number == -1) {
            setText(getContext().getString(R.string.super_toto_not_counted));
            return;
        }

        setText(getContext().getString(R.string.super_toto_not_selected));
    }

    /**
     * Installs the click handler at once when the listener is non-null; applyStyle installs it
     * again on attach.
     */
    public void setOnNumberSelectedListener(NumberSelectListener listener) {
        this.listener = listener;

        if (listener != null) {
            setOnClickListener(v -> notifySelected(listener, v));
        }
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWon(@Nullable Boolean won) {
        this.won = won;

        // A null win state is treated as not won.
        final boolean isWon = won != null && won;

        // Replaces the selector color list with a single color, so after this the text color no
        // longer follows the selected state.
        setTextColor(ContextCompat.getColor(getContext(), isWon
                ? R.color.super_toto_selected_item_text_color
                : R.color.super_toto_item_text_color));

        // Only a win changes the background; false or null keeps the current one.
        if (isWon) {
            setBackgroundResource(R.drawable.shape_super_toto_number_background_won);
        }

        // Clears the selection so a result cell does not also show the selected look.
        setSelected(false);
    }
}
