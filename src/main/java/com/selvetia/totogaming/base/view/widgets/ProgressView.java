/*
 * Loading overlay for a given parent group. The constructor builds a dimmed, clickable layer with
 * a centred indeterminate spinner. show adds that layer to the parent so it fills it and brings it
 * to the front. hide removes it again, so each show after a hide adds it anew.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * Loading overlay laid over a parent view group: a dimmed layer with a centred spinner that
 * swallows touches while shown.
 */
@SuppressLint("ViewConstructor")
public class ProgressView extends FrameLayout {

    /**
     * Dim of the layer behind the spinner.
     */
    private static final int OVERLAY_COLOR = Color.argb(0x66, 0, 0, 0);

    @NonNull
    private final ViewGroup parent;

    public ProgressView(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context);
        // Kept because the overlay is not attached to this parent when created; show adds it here.
        this.parent = parent;
        setBackgroundColor(OVERLAY_COLOR);
        // Being clickable and focusable, the layer consumes touches, so the views under it can't
        // be used while it shows.
        setClickable(true);
        setFocusable(true);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Adds the overlay on top of the parent, once.
     */
    public void show() {
        // Adding a view that already has a parent throws, so a second show only raises the overlay
        // and makes it visible.
        if (getParent() == null) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        bringToFront();
        setVisibility(VISIBLE);
    }

    /**
     * Removes the overlay from the parent.
     */
    public void hide() {
        // Calling hide while the overlay is not attached only changes its visibility.
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
