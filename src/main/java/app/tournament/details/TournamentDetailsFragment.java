/*
 * Shows a tournament screen whose toolbar title and two pages come from the arguments built by
 * newInstance. onViewCreated attaches a view model through the base class, reads the arguments and
 * creates the two page fragments in a fixed order. It then hands them to a pager adapter linked to
 * the tab bar. Page titles follow the same order: index 0 is the main page and index 1 the
 * leaderboard. Without arguments, no pages are created.
 */
package app.tournament.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.mivolia.details.MivoLiaTournamentDetailsViewModel;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.mivolia.ui.MivoLiaTournamentDetailsFragment;
import app.cytaria.TournamentTabsFragment;
import app.databinding.MivoLiaTournamentDetailsBinding;
import app.dialog2.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;

public class TournamentDetailsFragment extends BaseMvvmFragment<MivoLiaTournamentDetailsBinding> {

    private String startDate;
    private String endDate;
    private int tournamentId;
    /**
     * The defaults for flag and period are replaced from the arguments before the pages are built;
     * a missing key reads as false or 0.
     */
    private boolean flag = true;
    private int period = 3;

    @NonNull
    private final List<BaseMvvmFragment> tabFragments = new ArrayList<>(2);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MivoLiaTournamentDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();


        binding.toolbarLayout.backButton.setOnClickListener(this::onBackButtonClicked);

        if (getArguments() != null) {
            this.tournamentId = getArguments().getInt("tournament_id");
            this.startDate = getArguments().getString("start_date");
            this.endDate = getArguments().getString("end_date");
            this.flag = getArguments().getBoolean("tournament_flag_key");
            this.period = getArguments().getInt("period");

            binding.toolbarLayout.titleText.setText(getArguments().getString("tournament_name_key"));
            addTabFragments();
        }

        // This listener replaces the one set at the start of the method; both call onBackPressed
        // on the activity.
        binding.toolbarLayout.backButton.setOnClickListener(this::onCloseClicked);

        binding.toolbarLayout.setUserData(SessionState.getInstance().getUserData());
    }

    private void addTabFragments() {
        // Index 0 gets the main tournament page, and index 1 gets the tabs page built with flag
        // and period.
        tabFragments.add(0, MivoLiaTournamentDetailsFragment.newInstance(tournamentId, startDate, endDate));
        tabFragments.add(1, TournamentTabsFragment.newInstance(tournamentId, startDate, endDate, flag, period));

        setupTabs();

        binding.viewPager.setCurrentItem(0);
    }

    private void setupTabs() {
        final var adapter = new TournamentPagerAdapter(requireContext(), getChildFragmentManager(), tabFragments);
        final var viewPager = binding.viewPager;
        final var tabLayout = binding.tabLayout;

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The offscreen limit equals the page count, 2, so the page not shown stays created while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    private void onCloseClicked(View v) {
        requireActivity().onBackPressed();
    }

    @NonNull
    public static TournamentDetailsFragment newInstance(int tournamentId, String tournamentName,
                                                        String startDate, String endDate, boolean flag, int period) {
        // Capacity 6 matches the six keys read back in onViewCreated.
        final Bundle data = new Bundle(6);
        data.putInt("tournament_id", tournamentId);
        data.putString("tournament_name_key", tournamentName);
        data.putString("start_date", startDate);
        data.putString("end_date", endDate);
        data.putBoolean("tournament_flag_key", flag);
        data.putInt("period", period);

        final var fragment = new TournamentDetailsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    private void initViewModel() {
        final var mivoLiaTournamentDetailsViewModel = new ViewModelProvider(this).get(MivoLiaTournamentDetailsViewModel.class);
        super.observeViewModel(mivoLiaTournamentDetailsViewModel);
    }

    private void onBackButtonClicked(View v) {
        requireActivity().onBackPressed();
    }

    private static final class TournamentPagerAdapter extends FragmentPagerAdapter {

        @NonNull
        private final List<BaseMvvmFragment> fragments;

        @NonNull
        private final Context context;

        TournamentPagerAdapter(@NonNull Context context,
                               @NonNull FragmentManager fm,
                               @NonNull List<BaseMvvmFragment> fragments) {
            // 1: only the current fragment is resumed
            super(fm, 1);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same indices as tabFragments; any other position falls back to the
            // base title.
            switch (position) {
                case 0:
                    return context.getString(R.string.sport_tournament_main);
                case 1:
                    return context.getString(R.string.leader_board_header);
            }
            return super.getPageTitle(position);
        }

        @Override
        public int getCount() {
            // The count is fixed at 2 whatever the list size, so tabFragments must hold at least
            // two fragments before the pager asks for pages.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
