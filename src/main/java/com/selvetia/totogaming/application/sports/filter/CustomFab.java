/*
 * Round filter button that stores an icon resource and an integer tag, sizes and anchors itself at
 * the bottom centre of a FrameLayout, and moves up and down through translation. setCurrent
 * switches between a highlighted look and a plain look. lift animates the button to a fixed 5 dp
 * rise, and moveToAnimYPos animates it to the offset stored with setAnimYPos, which stays 0 until
 * that setter is called.
 */
package com.selvetia.totogaming.application.sports.filter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.util.NumberFormatter;

import com.xlivebet.sport.R;

public final class CustomFab extends AppCompatImageView {

    private int myTag;

    private float animYPos;

    public int getIcon() {
        return icon;
    }

    public int getMyTag() {
        return myTag;
    }

    public void setAnimYPos(float animYPos) {
        this.animYPos = animYPos;
    }

    /**
     * Highlights the button by scaling it to 110% and tinting its icon. mutate gives this view its
     * own drawable state, so the tint does not spread to other views that share the same icon
     * resource. invalidate and requestLayout make the new scale, background and tint show at once.
     */
    public void setCurrent(boolean current) {
        if (current) {
            setScaleX(1.1f);
            setScaleY(1.1f);
            setBackgroundResource(R.drawable.circular_secondary_color_shape);
            Drawable wrappedDrawable = DrawableCompat.wrap(getDrawable());
            DrawableCompat.setTint(wrappedDrawable.mutate(), ContextCompat.getColor(getContext(), R.color.sport_filter_selected_item_color));
        } else {
            setScaleX(1f);
            setScaleY(1f);
            setBackgroundResource(R.drawable.sports_filter_shape);
            Drawable wrappedDrawable = DrawableCompat.wrap(getDrawable());
            DrawableCompat.setTint(wrappedDrawable.mutate(), ContextCompat.getColor(getContext(), R.color.sport_filter_item_color));
        }
        invalidate();
        requestLayout();
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    private int icon;

    public CustomFab(@NonNull Context context) {
        super(context);
        setupView();
    }

    public CustomFab(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public CustomFab(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * The fields are assigned before setupView so that setImageResource gets this icon. The other
     * constructors leave icon and myTag at 0.
     */
    public CustomFab(@NonNull Context context, int icon, int myTag) {
        super(context);
        this.icon = icon;
        this.myTag = myTag;
        setupView();
    }

    /**
     * Animates translationY to the negative pixel value of y dp, which moves the button up from
     * its resting spot. For y = 5 it ends 5 dp above the bottom edge.
     */
    private void animateTranslationY(int y) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "translationY", -(float) NumberFormatter.dpToPx(y));
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public void lift() {
        animateTranslationY(5);
    }

    public void moveToAnimYPos() {
        // animYPos is truncated to whole dp, so 60.0 gives 60.
        animateTranslationY((int) animYPos);
    }

    private void setupView() {
        int sizeInPixels = NumberFormatter.dpToPx(45);
        // Every button gets this 45 dp square at bottom centre, so buttons in one parent overlap
        // until their translations pull them apart.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sizeInPixels, sizeInPixels);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.setMarginStart(NumberFormatter.dpToPx(10));
        setLayoutParams(params);
        setBackgroundResource(R.drawable.sports_filter_shape);
        setImageResource(icon);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);
        setFocusable(true);
    }
}
