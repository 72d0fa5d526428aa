package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container that shows either its content or, while loading, a centred spinner in its place.
 */
public class LoadingContainerView extends FrameLayout {

    @NonNull
    private final ProgressBar progressBar;

    private boolean loading;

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
            if (child != progressBar) {
                child.setVisibility(isLoading ? INVISIBLE : VISIBLE);
            }
        }
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        if (isLoading) {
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
