/*
 * Serves the leaderboard fragments it is given as pager pages, one page per list entry, titled
 * daily at position 0 and final at position 1. Under the resume-only-current behavior only the
 * visible page is resumed, and the other pages are held at started.
 */
package app.cytaria;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xlivebet.sport.R;

import java.util.List;

public class MivoLiaPagerAdapter extends FragmentPagerAdapter {

    private final List<MivoLiaLeaderboardFragment> fragments;
    private final Context context;

    public MivoLiaPagerAdapter(@NonNull Context context, @NonNull FragmentManager fm, @NonNull List<MivoLiaLeaderboardFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
            case 0:
                return context.getString(R.string.bet_race_daily);
            case 1:
                return context.getString(R.string.bet_race_final);
            default:
                // Positions past 1 fall back to the base title, which is null.
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
