/*
 * Supplies the pager with the given SearchResultsFragment pages, one page per list entry, plus a
 * title for each. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page being shown is moved
 * to the resumed state. Positions 0 and 1 get the live and sports titles from resources; any other
 * position falls back to the base adapter's title.
 */
package com.selvetia.totogaming.application.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xlivebet.sport.R;

import java.util.List;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held as given rather than copied, so getCount and getItem read the caller's list directly.
     */
    @NonNull
    private final List<SearchResultsFragment> fragments;
    @NonNull
    private final Context context;

    SearchPagerAdapter(@NonNull Context context, @NonNull FragmentManager fragmentManager, @NonNull List<SearchResultsFragment> fragments) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: {
                return context.getString(R.string.page_title_live);
            }
            case 1: {
                return context.getString(R.string.page_title_sports);
            }
            default: {
                return super.getPageTitle(position);
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
