/*
 * Shows a tournament leaderboard in a ViewPager. It holds either two period pages with visible
 * tabs, or one page with the tabs hidden. onViewCreated reads the arguments written by
 * newInstance, then setupPager fills the periods list with child fragments and attaches a
 * MivoLiaPagerAdapter over it. The periods list lives as long as the fragment, not its view, so a
 * re-created view reuses the existing pages instead of adding new ones.
 */
package app.cytaria;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MivoLiaLeaderboardBinding;
import app.dialog2.BaseMvvmFragment;

public class TournamentTabsFragment extends BaseMvvmFragment<MivoLiaLeaderboardBinding> {

    /**
     * Page fragments kept across view re-creation; two in two-tab mode, one otherwise.
     */
    @NonNull
    private final List<MivoLiaLeaderboardFragment> periods;
    /**
     * Starts at 3 from the initializer block and keeps that value when there are no arguments.
     */
    private int period;

    private boolean twoTabs;
    private int tournamentId;
    private String startDate;
    private String endDate;

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MivoLiaLeaderboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            // The two-tab flag is stored under the tournament_name_key key, and newInstance writes
            // it under the same key.
            twoTabs = getArguments().getBoolean("tournament_name_key");
            period = getArguments().getInt("period");
        }

        setupPager();
    }

    private void setupPager() {

        if (twoTabs) {
            // Add both periods unless they are already added
            if (periods.size() != 2) {
                addDefaultPeriods();
            }
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            // Add the single period unless it is already added
            if (periods.size() != 1) {
                // Any period other than 1, including the default 3, produces a page for period 2.
                MivoLiaLeaderboardFragment singlePeriod = (period == 1)
                        ? MivoLiaLeaderboardFragment.newInstance(tournamentId, startDate, endDate, 1)
                        : MivoLiaLeaderboardFragment.newInstance(tournamentId, startDate, endDate, 2);

                periods.add(singlePeriod);
            }
            binding.tabLayout.setVisibility(View.GONE);
        }

        // Pages are added before this check, so they are kept even when no adapter is attached.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        MivoLiaPagerAdapter periodsPagerAdapter = new MivoLiaPagerAdapter(activity,
                getChildFragmentManager(),
                periods);

        ViewPager pager = binding.viewPager;
        pager.setAdapter(periodsPagerAdapter);
        binding.tabLayout.setupWithViewPager(pager);

        // Keeping every page alive (limit 2 with two tabs, 1 otherwise) stops the pager from
        // destroying leaderboard pages as the user swipes.
        pager.setOffscreenPageLimit(periodsPagerAdapter.getCount());
    }

    private void addDefaultPeriods() {
        MivoLiaLeaderboardFragment week = MivoLiaLeaderboardFragment.newInstance(tournamentId, startDate, endDate, 1);
        MivoLiaLeaderboardFragment month = MivoLiaLeaderboardFragment.newInstance(tournamentId, startDate, endDate, 2);
        periods.add(week);
        periods.add(month);
    }

    @NonNull
    public static TournamentTabsFragment newInstance(int tournamentId,
                                                     String startDate,
                                                     String endDate,
                                                     boolean twoTabs,
                                                     int period) {
        // Capacity matches the five arguments written below.
        Bundle args = new Bundle(5);
        args.putInt("tournament_id", tournamentId);
        args.putString("start_date", startDate);
        args.putString("end_date", endDate);
        args.putBoolean("tournament_name_key", twoTabs);
        args.putInt("period", period);

        TournamentTabsFragment tournamentTabsFragment = new TournamentTabsFragment();
        tournamentTabsFragment.setArguments(args);
        return tournamentTabsFragment;
    }

    {
        // The initializer runs for every instance before any constructor body; these defaults
        // apply when getArguments() returns null.
        this.period = 3;
        this.twoTabs = true;
        this.periods = new ArrayList<>(2);
    }
}
