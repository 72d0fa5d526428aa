/*
 * Shows groups of order bets as tabbed pages, one tab per group. newInstance stores the groups,
 * and onViewCreated wires toolbar back navigation and then builds the pager from
 * BetGroupPagerAdapter, using an empty list when groups is null. The tabs are bound to the pager
 * afterwards, so their count and titles come from the adapter. Each page is a BetListFragment
 * whose rows come from buildRows, which places an OrderBetGroup sport header row before each run
 * of bets from one sport.
 */
package app.bets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.FragmentChequeRedactHistoryWrapperBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.DateFormatter;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.SparseArrayCompat;

public final class OrderBetsFragment extends BaseMvvmFragment<FragmentChequeRedactHistoryWrapperBinding> {

    private List<List<OrderBet>> groups;

    /**
     * Hides the keyboard before handing navigation to the activity's back handling.
     */
    private void onBackClick(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    @NonNull
    public static OrderBetsFragment newInstance(List<List<OrderBet>> groups) {
        OrderBetsFragment fragment = new OrderBetsFragment();
        fragment.groups = groups;
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentChequeRedactHistoryWrapperBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        setupViewPager();
    }

    private void setupViewPager() {
        // Uses the child fragment manager from getChildFragmentManager(), so page fragments are tied to this fragment
        // rather than the activity.
        binding.pager.setAdapter(new BetGroupPagerAdapter(getChildFragmentManager(),
                groups != null ? groups : Collections.<List<OrderBet>>emptyList()));
        // Must run after the adapter is set, because the tabs are built from the adapter's page
        // count and titles.
        binding.tabs.setupWithViewPager(binding.pager);
    }

    private static final class BetGroupPagerAdapter extends FragmentPagerAdapter {

        @NonNull
        private final List<List<OrderBet>> groups;
        @NonNull
        private final SparseArrayCompat<Fragment> fragmentCache;

        BetGroupPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<List<OrderBet>> groups) {
            // With this behavior only the visible page reaches the resumed state, and the other
            // pages stay at most started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.groups = groups;
            this.fragmentCache = new SparseArrayCompat<>();
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            // Each group must hold at least one bet, because the title is the fill time of its
            // first bet and get(0) throws on an empty list.
            return DateFormatter.formatIsoString(groups.get(position).get(0).getFillDateTime(), true);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = BetListFragment.newInstance(getBetsForPage(position));
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        public List<BaseResponse> getBetsForPage(int position) {
            // A position past the end yields an empty page rather than an exception.
            if (groups.size() <= position) return Collections.emptyList();

            return buildRows(groups.get(position));
        }

        // Inserts a sport header row whenever the sport changes between consecutive bets.
        @NonNull
        private List<BaseResponse> buildRows(@NonNull List<OrderBet> group) {
            final List<BaseResponse> orders = new ArrayList<>();

            // Starts from a blank group, so the first bet gets a header unless its sport id
            // already matches that blank group's id.
            OrderBetGroup lastGroup = new OrderBetGroup();
            for (OrderBet bet : group) {
                // Only the previous bet's sport is compared: sports A, A, B, A give rows header A,
                // bet, bet, header B, bet, header A, bet.
                if (lastGroup.getSportId() != bet.getSportId()) {
                    lastGroup = new OrderBetGroup();
                    lastGroup.setSportId(bet.getSportId());
                    lastGroup.setSportName(bet.getSportName());
                    orders.add(lastGroup);
                }

                orders.add(bet);
            }

            return orders;
        }
    }
}
