/*
 * Pager whose pages change only from code: both touch hooks decline every event, so a swipe never
 * starts.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose pages change only through code (tabs, setCurrentItem), never by swiping.
 */
public class NonSwipeViewPager extends ViewPager {

    public NonSwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false means the pager never takes a gesture away from the views inside its
        // pages, so those views still get their taps.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pager does not consume the touches that reach it, so it never starts a drag of its
        // own.
        return false;
    }

}
