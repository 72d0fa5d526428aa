/*
 * Pages a fixed list of BasePipFragment tabs and titles each page with the string resource that
 * the fragment reports through getTitleRes. The list is used as given, so the page count and order
 * follow it.
 */
package com.selvetia.totogaming.application.details;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.base.BasePipFragment;

final class DetailsPagerAdapter extends FragmentPagerAdapter {

    private final List<BasePipFragment> fragments;
    private final Context context;

    DetailsPagerAdapter(@NonNull Context c,
                        @NonNull FragmentManager fm,
                        @NonNull List<BasePipFragment> f) {
        // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        super(fm, 1);
        context = c;
        fragments = f;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(fragments.get(position).getTitleRes());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
