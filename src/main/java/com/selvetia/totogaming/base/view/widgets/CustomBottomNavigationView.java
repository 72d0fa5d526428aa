/*
 * A bottom navigation bar that, at construction, forces labelled, non-shifting items with a fixed
 * icon size. It can also show a numeric badge on top of an item. setBadgeCount inflates the badge
 * into the item at the given position when none is held, updates its text on later non-zero calls
 * and removes it when the count is zero. The badge view is kept between calls in a single field.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.xlivebet.sport.R;

import java.util.Locale;

public final class CustomBottomNavigationView extends BottomNavigationView {

    /**
     * setBadgeCount inflates a new badge only while this is null; otherwise it reuses this view
     * wherever it was attached.
     */
    private TextView badgeView;

    public CustomBottomNavigationView(Context context) {
        super(context);
        setUp(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

    private void setUp(Context context) {
        // Styles only the item views that exist when setUp runs, that is, those the superclass
        // constructor has already built.
        NavItemStyler.applyStyle(this);
        setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    /**
     * to remove badge
     */
    private void removeBadgeView(int index) {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) this.getChildAt(0);
        // This method and setBadgeCount both treat the bar's first child as the menu view and its
        // children as item views.
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        itemView.removeView(badgeView);
        badgeView = null;
    }

    /**
     * Sets badge count for the given position
     */
    public void setBadgeCount(int position, int value) {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(position);
        if (value == 0) {
            removeBadgeView(position);
        } else {
            if (badgeView == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // Both margins are plain pixel values, not converted from dp, so the badge offset
                // depends on screen density.
                params.topMargin = 10;
                params.leftMargin = 30;
                badgeView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
                itemView.addView(badgeView, params);
            }
            if (badgeView != null) {
                // Formats with the default locale, so the digits follow the device locale; for
                // example, 12 shows as "12" in an English locale.
                badgeView.setText(String.format(Locale.getDefault(), "%d", value));
            }
        }
    }

    private static final class NavItemStyler {
        @SuppressLint("RestrictedApi")
        static void applyStyle(BottomNavigationView bottomNavigationView) {
            BottomNavigationMenuView bottomNavigationMenuView =
                    (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
            for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
                itemView.setShifting(false);
                itemView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
                // setIconSize takes pixels, so the icon is 60 px whatever the density.
                itemView.setIconSize(60);
                // Re-applies each item's current checked state after the style changes, so the
                // selected item keeps its checked look.
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        }
    }
}
