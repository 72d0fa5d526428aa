/*
 * Pages one MatchMarketsFragment per match period and takes each tab title from the PeriodData at
 * the same index. The two lists must therefore match in length and order: getCount counts
 * fragments, so a shorter period list makes getPageTitle throw. findByPeriodId lets callers reach
 * an existing page by its period.
 */
package com.selvetia.totogaming.application.details;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvetia.totogaming.model.websocket.data.response.PeriodData;

import java.util.List;

import app.match.markets.MatchMarketsFragment;

final class PeriodPagerAdapter extends FragmentPagerAdapter {
    @NonNull
    private final List<MatchMarketsFragment> fragments;

    @NonNull
    private final List<PeriodData> periods;

    PeriodPagerAdapter(@NonNull FragmentManager fm,
                       @NonNull List<MatchMarketsFragment> f,
                       @NonNull List<PeriodData> p) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible period page is resumed.
        super(fm, 1);
        fragments = f;
        periods = p;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return periods.get(position).getPeriodName();
    }

    @NonNull
    @Override
    public MatchMarketsFragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Linear scan that returns the first fragment with a matching period id, or null when none
     * matches, so callers must handle null.
     */
    MatchMarketsFragment findByPeriodId(int periodId) {
        for (MatchMarketsFragment fragment : fragments) {
            if (fragment.getPeriodId() == periodId) {
                return fragment;
            }
        }
        return null;
    }
}
