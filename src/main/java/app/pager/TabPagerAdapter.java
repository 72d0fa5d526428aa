/*
 * Serves the given fragments to a ViewPager by index and names the first three tabs from string
 * resources. Titles are fixed per index and never look at the fragment, so a list in a different
 * order shows mismatched titles.
 */
package app.pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dialog2.BaseMvvmFragment;

import com.xlivebet.sport.R;

import java.util.List;

/**
 * Pager over the sport tournament tabs, in the order the caller adds them: main (0), leaderboard
 * (1) and results (2). Only the visible page is resumed.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<BaseMvvmFragment> fragments;

    public TabPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm, @NonNull List<BaseMvvmFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        // Keeps the caller's list itself, not a copy, so getCount and getItem always reflect that
        // list.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, position 1 gives the leaderboard title. Position 3 or higher falls through
        // to super, which returns null in PagerAdapter, so that tab gets no title.
        switch (position) {
            case 0:
                return context.getString(R.string.sport_tournament_main);
            case 1:
                return context.getString(R.string.sport_tournament_leaderboard);
            case 2:
                return context.getString(R.string.sport_tournament_results);
            default:
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
