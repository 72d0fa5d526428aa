/*
 * Extends LinearLayoutManager so that items shrink and fade with distance from the middle of the
 * list along its scroll axis. The effect is recomputed after every layout pass and on each scroll
 * step, and scaleChild turns the computed factor into per-axis scale and alpha.
 */
package com.selvetia.totogaming.managers.layout;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterZoomLayoutManager extends LinearLayoutManager {

    public CenterZoomLayoutManager(@NonNull Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(@NonNull Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // Zoom is applied before the base scroll moves the children, so the scales reflect
            // positions from before this step; scrolling along the other axis consumes nothing.
            applyCenterZoom();
            return super.scrollHorizontallyBy(dx, recycler, state);
        }
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        if (getOrientation() == RecyclerView.VERTICAL) {
            applyCenterZoom();
            return super.scrollVerticallyBy(dy, recycler, state);
        }
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Applied after the base layout so children already have their positions.
        applyCenterZoom();
    }

    private void applyCenterZoom() {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            float centerX = getWidth() / 2f;
            float maxDistance = centerX * 0.9f; // Affect only first 90%
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    float childCenterX = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;
                    float distance = Math.abs(centerX - childCenterX);
                    // Clamp distance to max
                    float clampedDistance = Math.min(maxDistance, distance);
                    // If inside center 90%, shrink from 1.0 to 0.85
                    float scale = 1f + (clampedDistance - 0f) * (0.85f - 1f) / (maxDistance - 0f);
                    // The factor reduces to 1 - 0.15 * clamped / max: with width 1000, max is 450,
                    // so a child centred at 275 (distance 225) gets 0.925 and any child 450 or
                    // more away gets 0.85.
                    scaleChild(child, scale);
                }
            }
        } else {
            float centerY = getHeight() / 2f;
            float maxDistance = centerY * 0.9f; // Affect only first 90%
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    float childCenterY = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f;
                    float distance = Math.abs(centerY - childCenterY);
                    // Clamp distance to max
                    float clampedDistance = Math.min(maxDistance, distance);
                    // If inside center 90%, shrink from 1.0 to 0.85
                    float scale = 1f + (clampedDistance - 0f) * (0.85f - 1f) / (maxDistance - 0f);
                    // Same computation along the vertical axis using top and bottom edges.
                    scaleChild(child, scale);
                }
            }
        }
    }

    private void scaleChild(View child, float scale) {
        float scaleX = scale * 1.1f;
        // Width is widened by 1.1 but capped at 1, so any scale of about 0.909 or more keeps full
        // width; at 0.85 the width factor is 0.935.
        child.setScaleX(scaleX < 1f ? scaleX : 1f);
        child.setScaleY(scale);
        // Fade out alpha when not centered
        if (scale < 0.95) {
            child.setAlpha(scale * 0.7f);
        } else {
            child.setAlpha(scale);
        }
    }
}
