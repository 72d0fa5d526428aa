/*
 * Stack of time-range filter buttons that collapses onto the selected one and fans out upward when
 * tapped, reporting a newly chosen tag through an IntListener. The buttons are created in the
 * constructors but placed only on attach, when layoutFabs puts the current tag first and gives
 * each button a vertical offset. The expanded flag decides whether a tap opens the stack or picks
 * a filter, and current holds the chosen tag. A CoordinatorLayout behavior collapses the stack
 * whenever a nested scroll starts, and touch scrolling slides the whole group out of view or back
 * in.
 */
package com.selvetia.totogaming.application.sports.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.listener.IntListener;
import app.util.AccountHelper;

import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

public final class FilterFabGroup extends FrameLayout implements CoordinatorLayout.AttachedBehavior {

    @NonNull
    private List<CustomFab> fabs = new ArrayList<>(4);
    private boolean expanded;
    private int current = 0;
    private boolean hidden = false;
    private IntListener preMatchFilterClickListener;

    /**
     * Moves the current button to index 0, then adds the views in reverse so that button is added
     * last and drawn over the rest. With tags [7,6,5,4,3,2,1,0] and current 3, the order becomes
     * [3,7,6,5,4,2,1,0]. Button 3 gets offset 5 dp, 7 gets 60 and 0 gets 390, each 55 dp apart so
     * the 45 dp buttons do not overlap.
     */
    private void layoutFabs() {

        final List<CustomFab> copy = new ArrayList<>(4);
        final int indexOfCurrent = indexOfTag(current);
        // An unknown tag, for example 8 when the tournament button was not added, leaves the order
        // unchanged; the views are still added, none of them marked current.
        if (indexOfCurrent != -1) {
            copy.add(0, fabs.get(indexOfCurrent));
            fabs.remove(indexOfCurrent);
        }
        copy.addAll(fabs);
        fabs = copy;
        removeAllViews();
        for (int i = fabs.size() - 1; i >= 0; i--) {
            final CustomFab view = fabs.get(i);
            view.setAnimYPos(i * 55 + 5);
            addView(view);
            view.setCurrent(view.getMyTag() == current);
        }
    }

    private void setFabClickListener(View.OnClickListener listener) {
        for (CustomFab fab : fabs) {
            fab.setOnClickListener(listener);
        }
    }

    /**
     * Lifts every button to the same 5 dp offset, so they sit stacked behind the current one,
     * which has offset 5 as well.
     */
    private void collapse() {
        expanded = false;
        for (CustomFab fab : fabs) {
            fab.lift();
        }
    }

    /**
     * While collapsed, any tap expands the stack. While expanded, a tap collapses it, and only
     * when a different tag was picked does it notify the listener before current and the order
     * change.
     */
    private void onFabClick(View view) {
        if (expanded) {
            collapse();
            int myTag = ((CustomFab) view).getMyTag();
            if (current != myTag) {
                if (preMatchFilterClickListener != null) {
                    preMatchFilterClickListener.onValue(myTag);
                }
                current = myTag;
                layoutFabs();
            }
        } else {
            expand();
        }
    }

    private void expand() {
        expanded = true;
        for (CustomFab fab : fabs) {
            fab.moveToAnimYPos();
        }
        setFabClickListener(this::onFabClick);
    }

    /**
     * hidden flips only when the animation ends. So while a hide is running, show returns early,
     * and a repeated hide restarts the slide to 300 px.
     */
    private void hide() {
        if (hidden) return;
        animate().translationY(300)
                .setDuration(700)
                .setInterpolator(new AnticipateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hidden = true;
                    }
                });
    }

    private int indexOfTag(int tag) {
        for (int i = 0; i < fabs.size(); i++) {
            if (fabs.get(i).getMyTag() == tag) return i;
        }
        return -1;
    }

    /**
     * Tags run from 7 down to 0 in this order, and tag 8 is appended only when a tournament
     * interval is set. The buttons behind the current one keep this order.
     */
    private void addFabs(Context context) {
        fabs.add(new CustomFab(context, R.drawable.ic_filter_7d, 7));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_3d, 6));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_24h, 5));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_12h, 4));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_6h, 3));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_3h, 2));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_1h, 1));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_unlimited, 0));
        if (AccountHelper.isTournamentIntervalSet())
            fabs.add(new CustomFab(context, R.drawable.ic_filter_tournament, 8));
    }

    private void show() {
        if (!hidden) return;
        animate().translationY(0)
                .setDuration(700)
                .setInterpolator(new AnticipateOvershootInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hidden = false;
                    }
                });
    }

    public FilterFabGroup(@NonNull Context context) {
        super(context);
        addFabs(context);
    }

    @NonNull
    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        // A new behavior object is returned on each call; it holds no state of its own.
        return new FilterScrollBehavior();
    }

    /**
     * Lays out first so the views exist, then collapses so they start stacked, and only then
     * attaches tap handling.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        layoutFabs();
        collapse();
        setFabClickListener(this::onFabClick);
    }

    /**
     * This may be called before attach; onAttachedToWindow then runs layoutFabs again with the
     * same current.
     */
    public void setCurrent(int current) {
        this.current = current;
        layoutFabs();
    }

    public FilterFabGroup(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addFabs(context);
    }

    public FilterFabGroup(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addFabs(context);
    }

    private static final class FilterScrollBehavior extends CoordinatorLayout.Behavior<FilterFabGroup> {
        /**
         * Returning true for any axis subscribes the group to every nested scroll, and each new
         * scroll collapses an open stack.
         */
        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FilterFabGroup child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            child.collapse();
            return true;
        }

        /**
         * Only touch-driven scrolls move the group. Content scrolled toward its end hides it,
         * content scrolled toward its start shows it, and a dyConsumed of zero changes nothing.
         */
        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FilterFabGroup child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            if (type == ViewCompat.TYPE_TOUCH) {
                if (dyConsumed > 0) {
                    child.hide();
                } else if (dyConsumed < 0) {
                    child.show();
                }
            }
        }
    }

    public void setPreMatchFilterClickListener(IntListener preMatchFilterClickListener) {
        this.preMatchFilterClickListener = preMatchFilterClickListener;
    }
}
