/*
 * Frame layout whose last child is the surface; menus are registered per edge and added beneath
 * it. A ViewDragHelper drags only the surface, horizontally, within the menu widths. On release it
 * settles the surface either open at the full menu width or back at the left padding. layoutMenus
 * places the menus after every layout pass and every drag step, so they follow the surface. The
 * open flag lets an open row survive layout passes, and the listener is told on release.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * Row whose surface (its top-most child) can be swiped aside to uncover a menu view added for
 * that edge with {@link #addDrag(DragEdge, View)}. The listener hears when a row opens, so a list
 * keeps one row open at a time, and when the user swipes an open row shut.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Edge a menu sits at.
     */
    public enum DragEdge {
        Left, Right
    }

    /**
     * How a menu appears: pulled in along with the surface, or laid down under it.
     */
    public enum ShowMode {
        LayDown, PullOut
    }

    /**
     * Keeps track of the open row of a list.
     */
    public interface OnMenuStateListener {

        /**
         * The given row opened its menu.
         */
        void onMenuOpened(@NonNull SwipeLayout swipeLayout);

        /**
         * The open row was swiped shut by the user; no row is open.
         */
        void reset();
    }

    /**
     * Part of the menu width the hint uncovers.
     */
    private static final float HINT_FRACTION = 0.3f;

    /**
     * EnumMap keeps at most one menu per edge and iterates in edge order, Left before Right.
     */
    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;

    private ShowMode showMode = ShowMode.PullOut;
    private OnMenuStateListener menuStateListener;
    private boolean swipeEnabled = true;
    /**
     * True from a release that opens until close; onLayout and hideSwipeHint read it.
     */
    private boolean open;

    public SwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper drives drags on this layout through DragCallback; computeScroll continues its
        // settling.
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setShowMode(@NonNull ShowMode showMode) {
        this.showMode = showMode;
        requestLayout();
    }

    /**
     * Sets the menu uncovered when the surface is swiped away from {@code edge}.
     */
    public void addDrag(@NonNull DragEdge edge, @NonNull View dragView) {
        dragViews.put(edge, dragView);
        if (dragView.getParent() == null) {
            // Index 0 puts the menu under the existing children, so the last child stays the
            // surface. A view that already has a parent is only recorded as a menu.
            addView(dragView, 0);
        }
        requestLayout();
    }

    public void setOnMenuStateListener(@Nullable OnMenuStateListener menuStateListener) {
        this.menuStateListener = menuStateListener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        // Disabling also shuts the row, so no menu stays uncovered while the row can't be swiped.
        if (!swipeEnabled) {
            close();
        }
    }

    /**
     * Slides the surface back over the menu.
     */
    public void close() {
        // Cleared first, so a layout pass during the slide no longer keeps the surface at its open
        // place.
        open = false;
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // smoothSlideViewTo returns true when the surface has to move, and computeScroll then
        // moves it frame by frame. False means it already sits at the left padding, so only the
        // menus are placed again.
        if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            layoutMenus(surface.getLeft());
        }
    }

    /**
     * Uncovers part of the first menu to show the row can be swiped.
     */
    public void showSwipeHint() {
        View surface = getSurfaceView();
        View menu = dragViews.get(DragEdge.Right);
        // The right menu is preferred, and direction -1 moves the surface left to uncover it. A
        // left menu alone makes the surface move right.
        int direction = -1;
        if (menu == null) {
            menu = dragViews.get(DragEdge.Left);
            direction = 1;
        }
        if (surface == null || menu == null) {
            return;
        }
        // For example, with padding 0 and a right menu 200 wide, the surface slides to 0 - 60 =
        // -60, uncovering 60 pixels.
        int hintLeft = getPaddingLeft() + direction * (int) (menu.getWidth() * HINT_FRACTION);
        if (dragHelper.smoothSlideViewTo(surface, hintLeft, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Covers the menu the hint uncovered.
     */
    public void hideSwipeHint() {
        // An open row stays open; only a closed row showing the hint is covered again.
        if (!open) {
            close();
        }
    }

    @Nullable
    private View getSurfaceView() {
        // The last child is drawn on top, so it is the surface; adding menus at index 0 keeps this
        // true.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        // Read before super.onLayout, because the frame layout puts every child back at its
        // gravity place, which would shut an open row on each layout pass.
        int openLeft = surface != null && open ? surface.getLeft() : 0;
        super.onLayout(changed, left, top, right, bottom);
        if (surface != null) {
            if (open) {
                // Moves the surface back to where it was open, for example -200, without laying it
                // out again.
                surface.offsetLeftAndRight(openLeft - surface.getLeft());
            }
            layoutMenus(surface.getLeft());
        }
    }

    /**
     * Places the menus for the surface's left position: next to the surface when pulled out,
     * at the edges under it when laid down.
     */
    private void layoutMenus(int surfaceLeft) {
        View surface = getSurfaceView();
        for (Map.Entry<DragEdge, View> entry : dragViews.entrySet()) {
            View menu = entry.getValue();
            // The surface itself and a menu that isn't a child of this layout are never placed.
            if (menu == surface || menu.getParent() != this) {
                continue;
            }
            int width = menu.getMeasuredWidth();
            int menuLeft;
            if (entry.getKey() == DragEdge.Left) {
                // Pulled out, a left menu ends where the surface starts: surface at 150 with a
                // menu 150 wide gives menuLeft 0. Laid down, the menu stays at the left padding
                // under the surface.
                menuLeft = showMode == ShowMode.PullOut ? surfaceLeft - width : getPaddingLeft();
            } else {
                int surfaceRight = surfaceLeft + (surface == null ? 0 : surface.getWidth());
                // Pulled out, a right menu starts at the surface's right edge: left -200 and width
                // 1000 give 800. Laid down, it stays flush with the right padding.
                menuLeft = showMode == ShowMode.PullOut ? surfaceRight : getWidth() - getPaddingRight() - width;
            }
            // Only the horizontal place changes; the top the frame layout gave the menu is kept.
            menu.layout(menuLeft, menu.getTop(), menuLeft + width, menu.getTop() + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, the frame layout handles touches as usual and the children get their
        // clicks.
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // The helper intercepts once a horizontal drag passes the touch slop, taking the gesture
        // from the surface's children.
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout, so the helper sees
        // the moves that follow the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Called while drawing; it continues a settle started by smoothSlideViewTo or
        // settleCapturedViewAt until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the surface is dragged, and only while swiping is on and some menu exists to
            // uncover.
            return swipeEnabled && child == getSurfaceView() && !dragViews.isEmpty();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range makes the helper check the horizontal slop, so it can take drags
            // that start on clickable children of the surface.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            View leftMenu = dragViews.get(DragEdge.Left);
            View rightMenu = dragViews.get(DragEdge.Right);
            // For example, with padding 0, a right menu 200 wide and a left menu 150 wide, left
            // stays within -200..150.
            int min = getPaddingLeft() - (rightMenu == null ? 0 : rightMenu.getWidth());
            int max = getPaddingLeft() + (leftMenu == null ? 0 : leftMenu.getWidth());
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The top is kept, so a drag never moves the surface vertically.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Runs on every step of a drag and of a settle, so the menus move with the surface.
            layoutMenus(left);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int offset = releasedChild.getLeft() - getPaddingLeft();
            // A negative offset means the surface moved left, uncovering the right menu; otherwise
            // the left menu is the one in play.
            View menu = dragViews.get(offset < 0 ? DragEdge.Right : DragEdge.Left);
            int menuWidth = menu == null ? 0 : menu.getWidth();
            // The row opens past half the menu width. With a right menu 200 wide, a release at
            // -120 gives 120 > 100 and settles at -200, while a release at -80 returns to 0. A
            // missing or zero-width menu never opens.
            boolean opens = menuWidth > 0 && Math.abs(offset) > menuWidth / 2;
            int finalLeft = opens ? getPaddingLeft() + (offset < 0 ? -menuWidth : menuWidth) : getPaddingLeft();
            dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            boolean wasOpen = open;
            // Set at release, before the settle ends, so a layout pass during the settle already
            // follows the new state.
            open = opens;
            if (menuStateListener != null) {
                if (opens) {
                    menuStateListener.onMenuOpened(SwipeLayout.this);
                } else if (wasOpen) {
                    menuStateListener.reset();
                }
            }
        }
    }
}
