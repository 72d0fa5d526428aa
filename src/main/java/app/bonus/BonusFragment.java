/*
 * Builds the bonuses screen. onViewCreated fills the included toolbar from the session's user
 * data. With user data it goes on to build a two-page tab pager of NewBonusFragment instances;
 * without it, it inflates a guest-mode warning from a view stub. The fragments list is shared by
 * reference with BonusPagerAdapter, so the pager shows whatever the list holds at that moment, and
 * onDestroy empties it. Both toolbar back handlers forward to the host activity's back handling.
 */
package app.bonus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.bonus.NewBonusFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import app.betting.SessionState;
import app.databinding.NewBonusMainBinding;
import app.databinding.ToolbarBonusBinding;
import app.dialog2.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;

public final class BonusFragment extends BaseMvvmFragment<NewBonusMainBinding> {

    /**
     * Page fragments in tab order. The adapter reads this same list, and getCount always reports
     * 2, so indices 0 and 1 must both be filled before the pager asks for items.
     */
    @NonNull
    private final List<BaseMvvmFragment> fragments = new ArrayList<>(2);

    /**
     * The child fragment manager ties the pages to this fragment. The offscreen limit equals the
     * count (2), so once both pages are loaded they stay created instead of being rebuilt on
     * swipe.
     */
    private void setupPager(@NonNull final NewBonusMainBinding fragmentBinding) {
        BonusPagerAdapter adapter = new BonusPagerAdapter(requireContext(), getChildFragmentManager(), fragments);
        ViewPager viewPager = fragmentBinding.viewPager;
        TabLayout tabLayout = fragmentBinding.tabLayout;
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes tab labels from the adapter's getPageTitle, so the adapter has
        // to be attached first.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Rebinds the toolbar the same way onViewCreated does, then replaces the back listener with
     * onTabsBackClicked. Pages are added and the pager is built only when isGuestLoggedIn returns
     * true; otherwise the layout keeps just the toolbar.
     */
    private void setupBonusTabs() {
        UserData userData = SessionState.getInstance().getUserData();
        ToolbarBonusBinding tabsBinding = binding.includedTabs;
        tabsBinding.setUserData(userData);
        tabsBinding.setShowBack(true);
        tabsBinding.titleText.setText(com.xlivebet.sport.R.string.menu_item_bonuses);
        tabsBinding.backButton.setOnClickListener(v -> onTabsBackClicked(v));
        if (SessionState.getInstance().isGuestLoggedIn()) {
            // The argument is true for the first tab and false for the second; explicit indices
            // fix that order.
            fragments.add(0, NewBonusFragment.newInstance(true));
            fragments.add(1, NewBonusFragment.newInstance(false));
            setupPager(binding);
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * getActivity returns null once the fragment is detached; the check skips back navigation in
     * that case.
     */
    private void onTabsBackClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Installed by onViewCreated and behaves like onTabsBackClicked, which replaces it when
     * setupBonusTabs runs.
     */
    private void onGuestBackClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The superclass result is ignored. The binding field assigned on the next line is the one
        // onViewCreated and setupBonusTabs read.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = NewBonusMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds this same list, so clearing it here also leaves the adapter with no
        // page instances.
        fragments.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = SessionState.getInstance().getUserData();
        ToolbarBonusBinding tabsBinding = binding.includedTabs;
        tabsBinding.setUserData(userData);
        tabsBinding.setShowBack(true);
        tabsBinding.titleText.setText(com.xlivebet.sport.R.string.menu_item_bonuses);
        tabsBinding.backButton.setOnClickListener(v -> onGuestBackClicked(v));

        // Non-null user data selects the tabs path; null selects the guest warning.
        if (SessionState.getInstance().getUserData() != null) {
            setupBonusTabs();
        } else {
            ViewStub viewStub = binding.includedContent.getViewStub();
            // A data-binding stub proxy stops handing out its ViewStub once it has been inflated,
            // so this check prevents a second inflate.
            if (viewStub != null) {
                // The cast requires the stub's layout root to be a GuestModeView.
                GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
                guestModeView.setWarningText(com.xlivebet.sport.R.string.label_warning_bonuses);
            }
        }
    }

    @NonNull
    public static BonusFragment newInstance() {
        return new BonusFragment();
    }

    private static final class BonusPagerAdapter extends FragmentPagerAdapter {

        @NonNull
        private final Context context;

        @NonNull
        private final List<BaseMvvmFragment> fragments;

        BonusPagerAdapter(
                @NonNull final Context context,
                @NonNull final FragmentManager fm,
                @NonNull final List<BaseMvvmFragment> fragments
        ) {
            // With this behavior, only the visible page reaches the resumed state; the other page
            // stays at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Fixed at two regardless of the list size. getItem indexes the list directly, so the
            // list needs two entries.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(com.xlivebet.sport.R.string.menu_item_bonuses);
                case 1:
                    return context.getString(com.xlivebet.sport.R.string.page_title_all_bets);
                default:
                    // Positions outside 0–1 use the base PagerAdapter title, which is null.
                    return super.getPageTitle(position);

            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the shared instance. FragmentPagerAdapter calls this only when its manager
            // has no fragment yet for that position.
            return fragments.get(position);
        }
    }
}
