/*
 * Main events screen: it builds the three-tab pager at once in onViewCreated with non-cheque tab
 * fragments and restores the previously selected tab. It fills the header from session user data,
 * the chat unread count and other count LiveData. Each time the connecting LiveData emits true, it
 * runs any pending navigation request from the fragment arguments once. Detail fragments of the
 * current page are told when the parent view is created and destroyed, through showDetails and
 * refreshDetails.
 */
package com.selvetia.totogaming.application.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.application.sports.SportsFragment;
import app.obnetro.JalveDorManager;
import com.google.android.material.tabs.TabLayout;

import app.betting.AppLiveData;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.bettype.dialog.BetTypeDialogFragment;
import app.databinding.EventsBinding;
import app.util.AccountHelper;
import app.util.FragmentNavigator;

import com.xlivebet.sport.R;

import java.util.List;

import livechat.LiveChatManager;

public final class EventsTabbedFragment extends EventsBaseFragment<EventsBinding> {

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Kept in a field so the same observer instance can be removed in onDestroyView; a new method
     * reference would be a different object.
     */
    @NonNull
    private final Observer<Integer> badgeCountObserver = this::onBadgeCountChanged;

    private void setupPager() {
        initTabFragments(false);
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        final EventsPagerAdapter adapter = new EventsPagerAdapter(activity, getChildFragmentManager(), tabFragments);
        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        final TabLayout tabLayout = binding.tabLayout;
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // selectedPosition lives on the fragment, so after view recreation the previously chosen
        // tab is reselected; getTabAt returns null for an index out of range.
        final TabLayout.Tab tab = tabLayout.getTabAt(selectedPosition);
        if (tab != null) {
            tab.select();
        }

        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                // Code 0 is the case applyFragmentAction uses to recompute the navigation icon
                // from the new page's stack size.
                openFragment(0, null);
            }
        });
    }

    private void onBadgeCountChanged(final Integer count) {
        // Ignores counts that arrive after the binding is gone, and null counts.
        if (binding != null && count != null) {
            binding.eventsBinding.setCount(count);

            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateLiveChatBadge(count);
            }
        }
    }

    private void onBackClick(View view) {
        // Needs initFragmentLists to have run, since the page list is used without a null check.
        if (pageFragments.get(selectedPosition).isEmpty()) {
            onBackNavigation();
        } else {
            requireActivity().onBackPressed();
        }
    }

    private void onSearchClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.addFragment(SearchFragment.createFromCheque(false), getActivity().getSupportFragmentManager(), R.id.content_holder, true);
        }
    }

    private void openNotifications(View view) {
        BetTypeDialogFragment.show(getChildFragmentManager());
    }

    private void onLiveCountChanged(Integer liveCount) {
        binding.eventsBinding.setLiveCount(liveCount);
        // Applies the binding now rather than on the next frame.
        binding.eventsBinding.executePendingBindings();
    }

    private void onPrematchCountChanged(Integer count) {
        binding.eventsBinding.setCount(count);
    }

    /**
     * Runs on every emission of connecting, so each request key is removed after reading to keep
     * it from repeating. match_gid_key and match_detail_tab stay, but they are read only when
     * redirect_to_match, which is removed, is true.
     */
    private void handleNotificationIntent(Boolean isReady) {
        if (!isReady) {
            return;
        }

        final FragmentActivity activity = getActivity();
        if (!(activity instanceof MainActivity) || activity.isFinishing()) {
            return;
        }

        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        final boolean redirectToMatch = arguments.getBoolean("redirect_to_match");
        final int matchId = arguments.getInt("match_gid_key");
        final String tournamentId = arguments.getString("notification_tournament_id");
        boolean selectLastTab = arguments.getBoolean("select_sport_tab", false);
        arguments.remove("redirect_to_match");
        arguments.remove("notification_tournament_id");
        arguments.remove("select_sport_tab");

        if (selectLastTab) {
            // With three tabs this selects index 2, the sports page.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(binding.tabLayout.getTabCount() - 1));
        }

        if (redirectToMatch) {
            PipStateManager.getInstance().reset();
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count does not drop inside the loop; with three
            // entries, three pops are queued.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            // Details open only for a match the sport tree repository currently knows.
            if (SportTreeRepository.getInstance().getMatch(matchId) != null) {
                FragmentNavigator.addFragmentWithAnimation(
                        MatchDetailsFragment.newInstance(false, matchId, arguments.getInt("match_detail_tab")),
                        activity.getSupportFragmentManager(),
                        R.id.event_child_container,
                        true,
                        2
                );
            }
        }

        // Handle tournament navigation
        if (tournamentId != null && !tournamentId.isEmpty()) {
            // Shows the back control before switching to the sports page for the tournament.
            binding.eventsBinding.setShowBack(true);
            openTournament(tournamentId);
        }
    }

    @NonNull
    public static EventsTabbedFragment newInstance() {
        return new EventsTabbedFragment();
    }

    private void subscribeToData() {
        initViewModel();
        if (viewModel != null) {
            AppLiveData.getInstance().getConnecting().observe(getViewLifecycleOwner(), this::handleNotificationIntent);
        }
    }

    public void refreshDetails() {
        // Calls onParentViewDestroyed on only the first added MatchDetailsFragment of the current
        // page; a missing page list means nothing to notify.
        final List<Fragment> detailsFragments = pageFragments.get(selectedPosition);
        if (detailsFragments == null) {
            return;
        }

        for (final Fragment fragment : detailsFragments) {
            if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                ((MatchDetailsFragment) fragment).onParentViewDestroyed();
                break;
            }
        }
    }

    public void showDetails() {
        // Counterpart of refreshDetails; unlike it, there is no null check, which relies on
        // initFragmentLists in onCreateView.
        for (final Fragment fragment : pageFragments.get(selectedPosition)) {
            if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                ((MatchDetailsFragment) fragment).onParentViewCreated();
                break;
            }
        }
    }

    public void openTournament(final String tournamentId) {
        if (binding != null) {
            // Index 2 is the sports tab by the order set in initTabFragments.
            binding.viewPager.setCurrentItem(2);
        }

        if (tabFragments != null) {
            final Fragment fragmentAtIndex = tabFragments.get(2);
            // If the sports fragment is not added yet, only the page switch happens.
            if (fragmentAtIndex instanceof SportsFragment && fragmentAtIndex.isAdded()) {
                ((SportsFragment) fragmentAtIndex).openMatches(tournamentId);
            }
        }
    }

    public void updateFavoritesCount() {
        if (binding != null) {
            binding.eventsBinding.setUserData(SessionState.getInstance().getUserData());
        }
    }

    @Override
    public void selectPage(int position) {
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates only when no binding is held, so an existing binding is reused.
        if (binding == null) {
            binding = EventsBinding.inflate(inflater, container, false);
        }
        initFragmentLists();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while the binding still exists.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }

        if (viewModel != null) {
            // Besides removing observers, this discards unsaved redact changes; the base
            // onDestroyView then removes them again and nulls viewModel.
            viewModel.detachOwner(this);
        }

        refreshDetails();

        // The observer is registered again on each onViewCreated, so it is removed here with the
        // same instance.
        LiveChatManager.getInstance().removeUnreadCountObserver(badgeCountObserver);

        super.onDestroyView();
    }

    @Override
    public void updateNavigationIcon(boolean state) {
        // Example: with state false and an unread count of 2, the badged hamburger is shown; with
        // state true the back arrow wins whatever the counts are.
        @DrawableRes final int iconRes = state
                ? R.drawable.ic_back
                : LiveChatManager.getInstance().getUnreadCount() > 0 || AccountHelper.shouldShowVerifyPrompt(getContext()) ? R.drawable.ic_hamburger_with_badge : R.drawable.ic_hamburger;

        binding.eventsBinding.backIcon.setImageResource(iconRes);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager must exist before subscribeToData, because handling a notification request can
        // select a tab and needs the tabs setupWithViewPager creates.
        setupPager();
        subscribeToData();

        binding.eventsBinding.setUserData(SessionState.getInstance().getUserData());
        binding.eventsBinding.backIcon.setOnClickListener(this::onBackClick);
        binding.eventsBinding.searchIcon.setOnClickListener(this::onSearchClick);
        binding.eventsBinding.setCount(LiveChatManager.getInstance().getUnreadCount());
        binding.eventsBinding.setShowVerify(AccountHelper.shouldShowVerifyPrompt(getContext()));
        binding.eventsBinding.notificationsIcon.setOnClickListener(this::openNotifications);
        JalveDorManager.getInstance().getDisplayModeLiveData().observe(getViewLifecycleOwner(), this::onLiveCountChanged);

        // Pairs with refreshDetails in onDestroyView so details resume when the view returns.
        showDetails();

        // Registered with the fragment, not its view, as owner, which is why onDestroyView removes
        // it by hand.
        LiveChatManager.getInstance().observeUnreadCount(this, badgeCountObserver);
        if (AccountHelper.shouldShowNotificationHistory()) {
            // Writes the same count binding as onBadgeCountChanged, so whichever emits last sets
            // the shown value.
            AppLiveData.getInstance().getCounter().observe(getViewLifecycleOwner(), this::onPrematchCountChanged);
        }
    }
}
