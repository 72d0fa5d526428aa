/*
 * A bet slip screen with three tabbed pager pages (single, multi and system, going by their
 * titles), plus share, repeat-last-bet and bet-generator actions. onCreateView inflates the
 * binding, then onViewCreated must call initViewModel before setupTabs, because the pages and the
 * pager listener both use the activity-scoped view model. The view model's current-bet-type
 * LiveData drives onJalveDorChanged, which pushes state into the pages and scrolls the pager. The
 * page choice lives in the static betMode and the JalveDorState singleton; setSelectedTab,
 * onResetRequested and the page-change listener all write it. The repeat-bet and guest-warning
 * panels are view stubs, inflated only when first shown.
 */
package com.selvetia.totogaming.application.jalvedor;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.animation.AnimationSettings;
import animation.AnimationFragment;
import animation.TournamentIntervalFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.selvetia.totogaming.FragmentTags;
import com.selvetia.totogaming.application.betgenerator.BetGeneratorFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

import app.account.AccountStore;
import analytics.AnalyticsEvents;
import analytics.EventParams;
import jalvedor.ui.JalveDorCallbacks;
import jalvedor.ui.BonusBetFragment;
import jalvedor.ui.SingleBetFragment;
import jalvedor.ui.SystemTypeFragment;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;
import app.bettype.dialog.BetTypeDialogFragment;
import app.databinding.JalvedorFragmentBinding;
import app.event.EventObserver;
import app.alleto.FlagListener;
import livechat.LiveChatManager;
import app.dialog2.BaseMvvmFragment;
import app.betting.AppPreferences;
import app.betting.BetTabSelector;
import app.betting.SessionState;
import jalvedor.OnStakeChangeListener;
import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.listener2.ValueListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages, the bet generator and the base class call back into this fragment through the overridden
 * methods, such as onValueChanged, onStakeChanged, setSelectedTab, setEnabledState and
 * setRefreshing.
 */
public final class JalveDorFragment extends BaseMvvmFragment<JalvedorFragmentBinding> implements FlagListener, ValueListener, OnStakeChangeListener {

    /**
     * Starts at 0, so the first tap always passes the 600 ms check, because the current time is
     * far past 600 ms.
     */
    private long lastClickTime = 0;

    private JalveDorViewModel viewModel;

    /**
     * List index equals pager position and bet-type index: 0 single, 1 bonus, 2 system. The
     * adapter reads this same list, so its order must not change.
     */
    @NonNull
    private final List<JalveDorCallbacks> pages = new ArrayList<>(3);
    @NonNull
    private final JalveDorState betTypeState = JalveDorState.getInstance();

    /**
     * Static, so it is shared by every instance and survives view recreation. Its values are pager
     * positions, and it starts on the multi page.
     */
    private static int betMode = 1;

    private AnimationSettings betSettings;

    /**
     * Kept in a field so the same instance registered in onViewCreated can be passed to
     * removeUnreadCountObserver in onDestroyView.
     */
    private final Observer<Integer> stakeCountObserver = integer -> {
        onStakeCountChanged(integer);
    };

    private void setupTabs() {
        // The list is emptied first, so inserting at 0, 1 and 2 starts from a clean list each time
        // the view is recreated.
        pages.clear();
        pages.add(0, SingleBetFragment.newInstance());
        pages.add(1, BonusBetFragment.newInstance());
        pages.add(2, SystemTypeFragment.newInstance());

        // The view model is bound before the adapter exists, so viewModel must already be set by
        // initViewModel, or the pages receive null.
        for (final JalveDorCallbacks page : pages) {
            page.bindViewModel(viewModel);
            page.setListener(this);
            page.setPageHost(this);
        }
        setupViewPager(binding);

        final UserData userData = SessionState.getInstance().getUserData();
        binding.jalvedorList.backButton.setOnClickListener(this::onBackClicked);
        binding.jalvedorList.shareButton.setOnClickListener(this::onShareClicked);

        // With no session user data, the list header gets no user, the settings button gets no
        // listener and no display-mode count is observed.
        if (userData != null) {
            binding.jalvedorList.setUserData(userData);
            binding.jalvedorList.executePendingBindings();
            JalveDorManager.getInstance().getDisplayModeLiveData().observe(getViewLifecycleOwner(), this::updateBetCount);
            binding.jalvedorList.settingsButton.setOnClickListener(this::onSettingsClicked);
        }
    }

    private void onBackClicked(View view) {
        onBackNavigation();
    }

    private void onShareClicked(View view) {
        // An empty stake list shows an error dialog with status 8 instead of opening the share
        // chooser.
        if (JalveDorManager.getInstance().getStakeList().size() == 0) {
            showDialogMessage(ApiResult.newBuilder().setStatus(8)
                    .setCode(R.string.error_text_share_bet)
                    .build());
        } else {
            shareBet();
        }
    }

    private void updateBetCount(Integer betCount) {
        binding.jalvedorList.setBetCount(betCount);
        binding.jalvedorList.executePendingBindings();
    }

    private void onSettingsClicked(View view) {
        BetTypeDialogFragment.show(getChildFragmentManager());
    }

    /**
     * The value is forwarded both to this header's badge and, when hosted by MainActivity, to its
     * live chat badge. A null binding or a null value is ignored.
     */
    private void onStakeCountChanged(Integer unreadCount) {
        if (binding != null && unreadCount != null) {
            binding.jalvedorList.setBadgeCount(unreadCount);
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateLiveChatBadge(unreadCount);
            }
        }
    }

    /**
     * setCurrentItem without smooth scrolling fires onPageSelected when the page changes, which
     * also updates betMode and revalidates. The bet type is then written again here.
     */
    private void selectPage(int page) {

        if (binding != null) {
            binding.viewPager.setCurrentItem(page, false);

            betTypeState.setCurrentBetType(page);
        }
    }

    private void onRepeatBetInfoClicked(View view){
        repeatBet();
    }

    private void onRepeatBetClicked(View view) {
        repeatBet();
    }

    private void onBetGeneratorClicked(View view) {
        // lastClickTime is updated only on accepted taps. Taps at 1000 and 1400 ms drop the second
        // (400 < 600), while a third tap at 1700 ms passes (700 since the last accepted tap).
        final long currentClickTime = System.currentTimeMillis();

        // Ignore repeated taps within 600 ms
        if (currentClickTime - lastClickTime < 600) {
            return;
        }
        lastClickTime = currentClickTime;

        openBetGenerator();
    }

    /**
     * If the pager is already on page 0, scrollToPage returns early, and only betMode changes.
     */
    private void onResetRequested(@NonNull Boolean needReset) {
        if (needReset) {
            betMode = 0;
            scrollToPage(0);
        }
    }

    @NonNull
    public static JalveDorFragment newInstance() {
        return new JalveDorFragment();
    }

    private void openBetGenerator() {
        final BetGeneratorFragment newInstance = BetGeneratorFragment.newInstance();
        // This fragment is set as the generator's listener before it is added full screen into the
        // activity's content_holder_full, with the back-stack flag true.
        newInstance.setListener(this);

        FragmentNavigator.addFragmentWithAnimation(newInstance,
                requireActivity().getSupportFragmentManager(),
                R.id.content_holder_full,
                true,
                2);
    }

    /**
     * Does nothing until initViewModel has run. The stored last bet is handed to the view model
     * along with the saved language id.
     */
    private void repeatBet() {
        if (viewModel != null) {
            // With false, setTabsVisible shows the pager and leaves the tabs' enabled state as it
            // is.
            setTabsVisible(false);
            JalveDorState jalveDorState = AppPreferences.getLastBet();
            betTypeState.setLanguageId(AppPreferences.getLanguageId());
            viewModel.selectJalveDor(jalveDorState, getContext());
            if (getContext() != null) {
                // The logged amount is the manager's total, read right after selectJalveDor.
                final EventParams eventParams = EventParams.newBuilder()
                        .setBetAmount(JalveDorManager.getInstance().getTotalAmount())
                        .build();

                AnalyticsEvents.logRepeatLastBet(eventParams);
            }
        }
    }


    /**
     * Returns early without a binding or when the page is already shown. The change is posted to
     * the pager's queue, and selectPage checks binding again because the view may be gone by the
     * time it runs.
     */
    private void scrollToPage(int page) {

        if (binding == null) {
            return;
        }

        if (page == binding.viewPager.getCurrentItem()) {
            return;
        }

        binding.viewPager.post(() -> selectPage(page));
    }

    /**
     * Builds origin + "sharingItems?betType=N", then one "&stakeK=" per stake, with K counting
     * from 1. For example, a first stake with parent match 0, match 12, type 3, id 7 and no period
     * adds "&stake1=12,3,7,12,0". Nothing is shared when the general config is null.
     */
    private void shareBet() {
        if (SessionState.getInstance().getGeneralConfig() != null) {
            final StringBuilder dataBuilder = new StringBuilder();
            dataBuilder.append(SessionState.getInstance().getGeneralConfig().getUrls().getOrigin());
            dataBuilder.append("sharingItems?");
            dataBuilder.append("betType=").append(betTypeState.getBetTypeIndex());

            for (int i = 0; i < JalveDorManager.getInstance().getStakeList().size(); i++) {
                Stake stake = JalveDorManager.getInstance().getStakeList().get(i);
                try {
                    // The first field is the parent match id when it is non-zero, otherwise the
                    // match id. Only the period name is URL-encoded, and an empty one becomes "0".
                    dataBuilder.append("&")
                            .append("stake")
                            .append(i + 1)
                            .append("=")
                            .append(stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId())
                            .append(",")
                            .append(stake.getStakeTypeId())
                            .append(",")
                            .append(stake.getId())
                            .append(",")
                            .append(stake.getMatchId())
                            .append(",")
                            .append(URLEncoder.encode((TextUtils.isEmpty(stake.getPeriodName())) ? "0" : stake.getPeriodName(), "UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // The link is sent as plain text through the system share chooser, titled by
            // title_share.
            ShareCompat.IntentBuilder
                    .from(requireActivity())
                    .setType("text/plain")
                    .setChooserTitle(R.string.title_share)
                    .setText(dataBuilder.toString())
                    .startChooser();
        }
    }

    /**
     * Non-null state hides both stub panels and shows the pager, then notifies every page and
     * scrolls to the stored bet type. Null state shows the repeat and generator panel (or the
     * guest warning). setEnabledState(true) hides the pager and dims all tabs; the following
     * setTabsVisible(false) shows the pager again but leaves the tabs dimmed.
     */
    private void onJalveDorChanged(JalveDorState jalveDorState) {
        if (jalveDorState != null) {
            setRefreshing(false);
            setEnabledState(false);

            for (final JalveDorCallbacks page : pages) {
                page.onJalveDorUpdated(jalveDorState);
            }

            scrollToPage(jalveDorState.getCurrentBetType());
        } else {
            setEnabledState(true);
            setTabsVisible(false);
        }
    }

    private void showGuestWarning() {
        // Once the proxy has inflated, getViewStub returns null, so later calls do not inflate a
        // second warning.
        final ViewStub viewStub = binding.previousButton.getViewStub();

        if (viewStub != null) {
            final GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
            guestModeView.setWarningText(R.string.label_warning_my_bets);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The stub is inflated only when showing. Hiding before any inflation changes nothing but
        // the pager and tabs at the end.
        final ViewStubProxy cancelButton = binding.cancelButton;
        final ViewStub viewStub = cancelButton.getViewStub();
        boolean isInflated = cancelButton.isInflated();
        if(viewStub != null && !isInflated && isRefreshing){
            viewStub.inflate();
        }

        if(cancelButton.isInflated()){
            View cancelContainer = cancelButton.getRoot();
            cancelContainer.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
            // Each show rebinds the repeat-bet button and replays the info animation. When the
            // animation ends, MainActivity switches its bottom bar back to the tab BetTabSelector
            // recorded as previous.
            if(isRefreshing){
                Button repeatBetButton = cancelContainer.findViewById(R.id.button_repeat_bet);
                repeatBetButton.setOnClickListener(this::onRepeatBetInfoClicked);
                LottieAnimationView imageInfo = cancelContainer.findViewById(R.id.image_info);
                imageInfo.playAnimation();
                imageInfo.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (requireActivity() instanceof MainActivity) {
                            ((MainActivity)requireActivity()).selectBottomItem(BetTabSelector.getInstance().getPreviousTab());
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        }

        // true hides the pager and dims all three tabs; false shows the pager.
        setTabsVisible(isRefreshing);
    }

    private void initViewModel() {
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(JalveDorViewModel.class);
        // All three observers use the view lifecycle owner, so they stop when the view is
        // destroyed.
        getBetViewModel().getBetLoading().observe(getViewLifecycleOwner(), this::setLoading);
        viewModel.getCurrentBetType().observe(getViewLifecycleOwner(), this::onJalveDorChanged);
        viewModel.getConflictEvent().observe(getViewLifecycleOwner(), new EventObserver<>(this::onResetRequested));
    }

    /**
     * Pages come from the shared pages list rather than being created here.
     */
    private static final class JalveDorPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        @NonNull
        private final Context context;
        @NonNull
        private final List<? extends JalveDorCallbacks> fragments;

        JalveDorPagerAdapter(
                @NonNull Context context,
                @NonNull FragmentManager fragmentManager,
                @NonNull List<? extends JalveDorCallbacks> fragments) {

            // The behavior value 1 is FragmentPagerAdapter's
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown page reaches the resumed
            // state.
            super(fragmentManager, 1);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Fixed at 3, and it must match the size of pages, or getItem goes out of range.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.page_title_single_bet);
                case 1:
                    return context.getString(R.string.page_title_multi_bet);
                case 2:
                    return context.getString(R.string.page_title_system_bet);
                default:
                    // Any other position falls back to the base class title.
                    return super.getPageTitle(position);
            }
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Every page in the list must be a Fragment subclass, or this cast throws.
            return (Fragment) fragments.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page instances are dropped with the fragment. setupTabs refills the list on each new
        // view.
        pages.clear();
    }

    @Override
    protected void setLoading(boolean hidden) {
        // The flag is passed straight to the loading container.
        binding.loadingContainer.setLoading(hidden);
    }

    @Override
    public void setEnabledState(boolean enabledState) {

        // If not logged in, show a message
        if (enabledState
                && SessionState.getInstance().isGuestLoggedOut() ){
            showGuestWarning();
            return;
        }

        final ViewStubProxy nextButton = binding.nextButton;
        final ViewStub viewStub = nextButton.getViewStub();
        // Inflated lazily, only when the panel is first enabled.
        if(viewStub != null && !nextButton.isInflated() && enabledState){
            viewStub.inflate();
        }

        if(nextButton.isInflated()){
            View nextContainer = nextButton.getRoot();
            nextContainer.setVisibility(enabledState ? View.VISIBLE : View.GONE);
            // The repeat-bet and bet-generator buttons are rebound every time the panel is shown.
            if(enabledState) {
                Button repeatBetButton = nextContainer.findViewById(R.id.button_repeat_bet);
                repeatBetButton.setOnClickListener(this::onRepeatBetClicked);
                Button betGeneratorButton = nextContainer.findViewById(R.id.button_bet_generator);
                betGeneratorButton.setOnClickListener(this::onBetGeneratorClicked);
            }
        }

        // With no stakes, the max bet is cleared. postValue applies the change later on the main
        // thread.
        if (enabledState && CollectionUtils.isEmptyList(JalveDorManager.getInstance().getStakes())) {
            viewModel.getMaxBet().postValue(null);
        }

        setTabsVisible(enabledState);
    }

    @Override
    public void onDestroyView() {
        // The subscription key is the view model's hash code. Because the view model is
        // activity-scoped, the key stays the same across recreated views.
        JalveDorManager.getInstance().unsubscribeMatch(viewModel.hashCode());
        LiveChatManager.getInstance().removeUnreadCountObserver(stakeCountObserver);
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoadingWithGroup(boolean isShown, @NonNull ViewGroup progressBar) {
        // The shared spinner stays hidden while a quick bet is loading, even when isShown is true.
        super.setLoadingWithGroup(isShown && !getBetViewModel().isQuickBetLoading(), progressBar);
    }

    /**
     * The layout is inflated here and kept in the binding, which every later method reads;
     * betSettings is read once per view and later used by the page-switch check in onStart.
     */
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = JalvedorFragmentBinding.inflate(inflater, container, false);
        betSettings = SessionState.getInstance().getHiddenFeaturesAnimation();
        return binding.getRoot();
    }

    @Override
    public void onValueChanged(double value, Boolean precheckMode) {
        // postValue delivers the potential win and recalculation flag to observers later, on the
        // main thread, after the stakes are refreshed.
        viewModel.refreshStakes();
        viewModel.getPotentialWin().postValue(value);
        viewModel.getNeedsRecalculate().postValue(precheckMode);
    }

    @Override
    public void onStakeChanged(int stakeCount) {
        // Only a count of exactly 2 triggers a refresh; any other count is ignored.
        if (stakeCount == 2) {
            viewModel.refreshStakes();
        }
    }

    /**
     * Maps a stake count to a page. For example, 0 or 1 gives 0; 5 while the system type (2) is
     * current gives 2; 17 with type 2 gives 1; 5 with type 1 gives 1.
     */
    private void updateBetMode(int stakeCount) {
        if (stakeCount <= 1) {
            betMode = 0;
        } else if (betTypeState.getCurrentBetType() == 2 && (stakeCount >= 3 && stakeCount <= 16)) {
            betMode = 2;
        } else {
            betMode = 1;
        }
    }

    @Override
    public void setSelectedTab(int selectedTab) {
        // selectedTab is passed to updateBetMode as a stake count. With 3, the single tab is
        // enabled only if multiple single bets are allowed or the count is 0 or 1, and the other
        // two tabs are enabled. With 17, the system tab is disabled.
        setTabEnabled(0, AccountHelper.isMultipleSingleBetsAllowed() || selectedTab == 1 || selectedTab == 0);
        setTabEnabled(1, selectedTab > 1);
        setTabEnabled(2, selectedTab > 2 && selectedTab <= 16);

        // When multiple single bets are allowed, a user on the single page (betMode 0) stays
        // there, and a count of 0 leaves the page unchanged. Otherwise the page always follows the
        // count.
        if (AccountHelper.isMultipleSingleBetsAllowed()) {
            if (betMode != 0 && selectedTab > 0) {
                updateBetMode(selectedTab);
                scrollToPage(betMode);
            }
        } else {
            updateBetMode(selectedTab);
            scrollToPage(betMode);
        }
    }

    private void setupViewPager(JalvedorFragmentBinding binding) {
        final FragmentActivity activity = getActivity();

        // Without an activity, no adapter or listener is set, and the pager stays empty.
        if (activity != null) {
            final JalveDorPagerAdapter adapter =
                    new JalveDorPagerAdapter(activity, getChildFragmentManager(), pages);
            final ViewPager viewPager = binding.viewPager;
            final TabLayout tabLayout = binding.tabs;

            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // The limit equals the page count, so all three pages are kept alive while swiping.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // A user swipe writes the same state as selectPage, then asks the view
                            // model to revalidate for the new bet type.
                            betMode = position;
                            betTypeState.setCurrentBetType(position);
                            viewModel.revalidate();
                        }
                    });
        }
    }

    public void setTabsVisible(boolean betsVisible) {
        final ViewPager viewPager = binding.viewPager;

        // Inverted naming: true hides the pager.
        viewPager.setVisibility(betsVisible ? View.GONE : View.VISIBLE);
        binding.executePendingBindings();

        // Only the hiding path dims the tabs; showing the pager does not re-enable them.
        // setSelectedTab does that.
        if (betsVisible) {
            setTabEnabled(0, false);
            setTabEnabled(1, false);
            setTabEnabled(2, false);
        }
    }

    public void setTabEnabled(int tabIndex, boolean enabled) {
        final TabLayout tabLayout = binding.tabs;
        // The tab views are children of the TabLayout's first child (its tab strip)
        final ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        // An index past the last tab gives null, which the check below ignores.
        final View tab = slidingTabStrip.getChildAt(tabIndex);

        if (tab != null) {
            tab.setClickable(enabled);
            // Disabled tabs stay visible at 30% opacity and stop taking clicks.
            tab.setAlpha(enabled ? 1f : .3f);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The opened flag is true only between onResume and onPause.
        getBetViewModel().setJalveDorOpened(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBetViewModel().setJalveDorOpened(true);
    }

    /**
     * Skipped when detached from an activity. With stakes present and the animation either
     * disabled or not yet shown, the first stake is stored and, if the condition isAdded() holds, the
     * bet slip screen is replaced by the tournament interval or the animation screen.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() == null) {
            return;
        }

        final List<Stake> stakes = JalveDorManager.getInstance().getStakes();
        if (!stakes.isEmpty()) {
            viewModel.registerJalveDor();
            if (!betSettings.isAnimationEnabled() || !betSettings.isAnimationShown()) {
                AccountStore.getInstance().setStake(stakes.get(0));
                if (isAdded()) {
                    // The tournament screen is used only when an interval is set and animation is
                    // disabled. Every other case, including animation enabled but not yet shown,
                    // goes to the animation screen.
                    if (AccountHelper.isTournamentIntervalSet() && !betSettings.isAnimationEnabled()) {
                        FragmentNavigator.replaceFragmentByTag(TournamentIntervalFragment.newInstance(),
                                getParentFragmentManager(),
                                FragmentTags.BET_SLIP,
                                R.id.content_holder_full, true);
                    } else {
                        FragmentNavigator.replaceFragmentByTag(AnimationFragment.newInstance(R.layout.layout_bet_slip_animation, 4),
                                getParentFragmentManager(),
                                FragmentTags.BET_SLIP,
                                R.id.content_holder_full, true);
                    }
                }
            }
            // Runs whenever stakes exist, including after a replacement has been requested above.
            scrollToPage(betTypeState.getCurrentBetType());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before setupTabs, which binds viewModel into each page and wires the pager
        // listener that calls revalidate.
        initViewModel();
        setupTabs();

        betTypeState.setLanguageId(AppPreferences.getLanguageId());

        // The badge is seeded with the current count before the observer below starts sending
        // updates.
        binding.jalvedorList.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());
        binding.jalvedorList.setShowVerifyPrompt(AccountHelper.shouldShowVerifyPrompt(getContext()));

        final EventParams eventParams = EventParams.newBuilder()
                .setActivity(requireActivity())
                .setScreenName(JalveDorFragment.class.getSimpleName())
                .build();

        AnalyticsEvents.logScreenView(eventParams);

        // Observing with this fragment as owner ties the badge updates to its lifecycle; onDestroyView also
        // removes the observer explicitly.
        LiveChatManager.getInstance().observeUnreadCount(this, stakeCountObserver);
        binding.jalvedorList.executePendingBindings();
    }

    /**
     * viewModel is assigned only in onViewCreated, so this must not be called before the view
     * exists.
     */
    public void refreshBets() {
        viewModel.refreshStakes();
    }

}
