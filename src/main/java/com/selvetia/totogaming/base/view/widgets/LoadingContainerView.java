/*
 * Swaps a container's visible children for a centred spinner while loading, and on the next call
 * with false shows again only the children it hid itself. The spinner is added in the constructor
 * and is the first child; children that were already hidden are never in the list, so they stay
 * hidden after loading ends.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Container that shows either its content or, while loading, a centred spinner in its place.
 */
public class LoadingContainerView extends FrameLayout {

    @NonNull
    private final ProgressBar progressBar;

    /**
     * The last value passed to setLoading.
     */
    private boolean loading;

    /** The children the spinner hid; only these are shown again (a placeholder the screen hid stays hidden). */
    private final List<View> hiddenChildren = new ArrayList<>();

    public LoadingContainerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the spinner instead of the content while {@code isLoading}, the content otherwise.
     */
    public void setLoading(boolean isLoading) {
        loading = isLoading;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // INVISIBLE rather than GONE keeps the content's size, so the container does not
            // shrink around the spinner. A second call with true skips children already hidden, so
            // none is added to the list twice.
            if (isLoading && child != progressBar && child.getVisibility() == VISIBLE) {
                child.setVisibility(INVISIBLE);
                hiddenChildren.add(child);
            }
        }
        if (!isLoading) {
            for (View child : hiddenChildren) {
                child.setVisibility(VISIBLE);
            }
            // Emptied after restoring so a later loading pass starts afresh.
            hiddenChildren.clear();
        }
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        if (isLoading) {
            // Drawn over any children added after the spinner.
            progressBar.bringToFront();
        }
    }

    /**
     * @return whether the spinner is shown
     */
    public boolean isLoading() {
        return loading;
    }
}
