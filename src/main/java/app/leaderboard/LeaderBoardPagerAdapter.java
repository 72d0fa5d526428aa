/*
 * Feeds a ViewPager with a fixed list of leaderboard fragments given by the caller. Each position
 * maps directly to an index in that list. Positions 0 and 1 get the daily and monthly titles.
 */
package app.leaderboard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.xlivebet.sport.R;

import java.util.List;

public class LeaderBoardPagerAdapter extends FragmentPagerAdapter {
    private final List<LeaderBoardFragment> tabs;

    private final Context context;

    public LeaderBoardPagerAdapter(@NonNull final Context context,
                                   @NonNull final FragmentManager fragmentManager,
                                   @NonNull final List<LeaderBoardFragment> tabs) {
        // With this behaviour only the visible fragment reaches RESUMED; off-screen pages stay at
        // most STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabs = tabs;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Only the first two positions have titles. Any further tab falls to the base
        // PagerAdapter, which gives no title.
        switch (position) {
            case 0:
                return context.getString(R.string.page_title_leader_board_daily);
            case 1:
                return this.context.getString(R.string.page_title_leader_board_monthly);
            default:
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        // Returns the caller's own fragment instances rather than new ones, so the list must hold
        // a distinct fragment per position.
        return this.tabs.get(position);
    }
}
