/*
 * Pager adapter serving the three shared tab fragments with fixed home, live and pre-match titles;
 * it reads the list it is given and does not create pages itself.
 */
package com.selvetia.totogaming.application.events;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xlivebet.sport.R;

import java.util.List;

final class EventsPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final Context context;
    @NonNull
    private final List<Fragment> fragments;

    EventsPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        super(fm, 1);

        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Fixed at three whatever the list size, so the list passed in must hold at least three
        // fragments.
        return 3;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.page_title_home);
            case 1:
                return context.getString(R.string.page_title_live);
            case 2:
                return context.getString(R.string.page_title_prematches);
            default:
                // Positions outside 0 to 2 fall back to the superclass title.
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when no fragment for that position is already
        // in the manager, and it gets the instance held in the shared list.
        return fragments.get(position);
    }
}
