/*
 * Shows a my-bets screen with a header and a two-tab ViewPager. onCreateView inflates the binding,
 * and onViewCreated calls bindUserData. bindUserData fills the header from SessionState and
 * LiveChatManager. When isGuestLoggedIn returns true it builds the two tab fragments and the
 * pager; otherwise it inflates a guest mode view from a stub with a warning. The live chat unread
 * count reaches countListener, which updates the header and, inside MainActivity, its badge. That
 * observer is removed in onDestroyView, and the shared tab list is cleared in onDestroy.
 */
package app.evtavio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsEvents;
import analytics.EventParams;
import app.betting.SessionState;
import app.databinding.CalendarHeaderBinding;
import app.databinding.EvtaVioBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.AccountHelper;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.evtavio.BaseEvtaVioFragment;
import com.selvetia.totogaming.application.evtavio.DailyBetsFragment;
import com.selvetia.totogaming.application.evtavio.MonthsBetsFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;
import livechat.LiveChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding field comes from BaseMvvmFragment. It is assigned in onCreateView and checked for
 * null in onBetCountChanged before use.
 */
public final class EvtaVioFragment extends BaseMvvmFragment<EvtaVioBinding> {

    /**
     * Filled on each view creation and cleared in onDestroy, so the adapter never sees stale or doubled
     * tabs.
     */
    @NonNull
    private final List<BaseEvtaVioFragment> tabFragments = new ArrayList<>(2);

    // region Initializer methods

    @NonNull
    public static EvtaVioFragment newInstance() {
        return new EvtaVioFragment();
    }

    // endregion

    // region Initializer methods

    private void setupViewPager(@NonNull EvtaVioBinding binding) {
        // The adapter is given the tabFragments list itself, so both tabs must already be added
        // when this runs. getCount reports two pages and getItem indexes the list directly. The
        // child fragment manager scopes the pages to this fragment.
        EvtaVioPagerAdapter pagerAdapter = new EvtaVioPagerAdapter(requireContext(), getChildFragmentManager(), tabFragments);

        ViewPager pager = binding.viewPager;
        TabLayout layout = binding.tabLayout;
        pager.setAdapter(pagerAdapter);
        // The tab labels come from the adapter's getPageTitle.
        layout.setupWithViewPager(pager);
        // Set the number of pages that should be retained to either side of the current page in the view hierarchy
        pager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void bindUserData() {
        UserData userData = SessionState.getInstance().getUserData();
        CalendarHeaderBinding headerBinding = binding.tabsContent;
        headerBinding.setUserData(userData);
        headerBinding.setShowTitle(true);
        headerBinding.titleView.setText(R.string.navigation_label_my_bets);
        // Seeds the header with the current unread count; later changes arrive through
        // countListener once observation starts in onViewCreated.
        headerBinding.setUnreadCount(LiveChatManager.getInstance().getUnreadCount());
        headerBinding.setShowVerifyPrompt(AccountHelper.shouldShowVerifyPrompt(getContext()));
        headerBinding.backButton.setOnClickListener(this::onBackClick);
        headerBinding.setUserData(userData);
        headerBinding.setShowBackButton(true);

        // The tabs and pager exist only on this branch. The insertion order puts the monthly
        // fragment at position 0 and the daily one at position 1, which matches the titles
        // getPageTitle gives those positions.
        if (SessionState.getInstance().isGuestLoggedIn()) {
            tabFragments.add(0, MonthsBetsFragment.newInstance());
            tabFragments.add(1, DailyBetsFragment.newInstance());
            setupViewPager(binding);
            binding.viewPager.setCurrentItem(0);
        } else {
            // A stub can be inflated only once, and getViewStub no longer returns it after
            // inflation, so the null check prevents a second inflate.
            ViewStub stub = binding.pagerHeader.getViewStub();
            if (stub != null) {
                // The cast requires the stub's layout root to be a GuestModeView; any other view
                // type throws ClassCastException here.
                GuestModeView guestModeView = (GuestModeView) stub.inflate();
                guestModeView.setWarningText(R.string.label_warning_my_bets);
            }
        }
    }

    // endregion

    // region Events handlers

    private void onBackClick(View view) {
        // getActivity is null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Kept in a field so the same instance can be removed in onDestroyView.
     */
    private final Observer<Integer> countListener = this::onBetCountChanged;

    /**
     * Fed by the live chat unread count, not by bets. A null count, or an update with no binding,
     * is ignored. Otherwise the same number goes to the header and, only when hosted by
     * MainActivity, to its chat badge.
     */
    private void onBetCountChanged(Integer count) {
        if (binding != null && count != null) {
            binding.tabsContent.setUnreadCount(count);

            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateLiveChatBadge(count);
            }
        }
    }

    // endregion

    // region Base methods

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view returned by super is discarded and replaced by this fragment's own
        // inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EvtaVioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Emptying the shared list after the fragment is destroyed leaves nothing for a later view
        // creation to append to.
        tabFragments.clear();
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the listener stops while the view and binding are still in
        // place.
        LiveChatManager.getInstance().removeUnreadCountObserver(countListener);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, which is also where the tab fragments are added to
        // tabFragments.
        bindUserData();

        // The screen view is keyed by this class's simple name.
        AnalyticsEvents.logScreenView(EventParams.newBuilder()
                .setSearchKey(EvtaVioFragment.class.getSimpleName())
                .setActivity(requireActivity())
                .build());

        // Tied to this fragment as lifecycle owner, in addition to the manual removal in onDestroyView.
        LiveChatManager.getInstance().observeUnreadCount(this, countListener);
    }

    // endregion

    private static final class EvtaVioPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        @NonNull private final Context context;
        @NonNull private final List<BaseEvtaVioFragment> tabs;

        EvtaVioPagerAdapter(@NonNull Context context,
                           @NonNull FragmentManager fragmentManager,
                           @NonNull List<BaseEvtaVioFragment> tabs) {
            // 1: only the current page is resumed
            super(fragmentManager, 1);
            this.context = context;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            // The count is fixed and does not follow the list size. With fewer than two tabs,
            // getItem throws IndexOutOfBoundsException. The pager's offscreen limit is set from
            // this value, so both pages stay alive.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.page_title_open_bets);
                case 1:
                    return context.getString(R.string.page_title_all_bets);
                default:
                    // Any position other than 0 or 1 falls back to the base class, which returns
                    // null.
                    return super.getPageTitle(position);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment created in bindUserData, not a new one. FragmentPagerAdapter
            // asks for it only when the fragment manager has no fragment for that position yet.
            return tabs.get(position);
        }
    }
}
