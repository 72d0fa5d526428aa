/*
 * Events screen for cheque-redact mode: while its view exists it locks the drawer, turns redact
 * mode on and shows the current slip range in the binding. The pager is built only after the
 * app-wide connecting LiveData emits true, using tab fragments created with isFromCheque true.
 * Each page change is forwarded to BetTabSelector and stored in selectedPosition so back handling
 * uses the right detail stack. onDestroyView undoes the drawer lock, observers, page listener and
 * redact mode.
 */
package com.selvetia.totogaming.application.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.redact.BetAmountRange;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.application.sports.SportsFragment;

import app.betting.AppLiveData;
import app.betting.BetTabSelector;
import app.databinding.ChequeRedactEventsBinding;
import app.util.FragmentNavigator;

import com.xlivebet.sport.R;

import java.util.List;

import listeners.ChequeRedactCallback;

public final class EventsPagerFragment extends EventsBaseFragment<ChequeRedactEventsBinding> {

    /**
     * Told that redact mode was closed before this fragment removes itself; cleared in onDestroy.
     */
    private ChequeRedactCallback navigationListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private void onCloseClick(View view) {
        if (navigationListener != null) {
            navigationListener.onRedactClosed();
        }
        navigateBack();
    }

    private void onSearchClick(View view) {
        if (getActivity() != null) {
            FragmentNavigator.addFragment(SearchFragment.createFromCheque(true), getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * Runs setupPager on every true emission while attached; initTabFragments keeps reusing the
     * same tab fragments across repeated calls.
     */
    private void onDataReady(Boolean isReady) {
        if (!isAdded() || !isReady) {
            return;
        }

        setupPager();
    }

    private void onRedactChanged(BetAmountRange betAmountRange) {
        // A null range leaves the last one shown in the binding.
        if (betAmountRange != null) {
            binding.setRedactItem(betAmountRange);
        }
    }

    @NonNull
    public static EventsPagerFragment newInstance() {
        return new EventsPagerFragment();
    }

    private void subscribeToData() {
        initViewModel();
        if (viewModel != null) {
            // Both use the view lifecycle owner, so the subscriptions end with the view rather
            // than with the fragment.
            AppLiveData.getInstance().getConnecting().observe(getViewLifecycleOwner(), this::onDataReady);
            viewModel.getEventsLiveData().observe(getViewLifecycleOwner(), this::onRedactChanged);
        }
    }

    private void navigateBack() {
        FragmentNavigator.removeFragment(this, getParentFragmentManager(), false);
    }

    private void setupPager() {
        initTabFragments(true);
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        final EventsPagerAdapter adapter = new EventsPagerAdapter(activity, getChildFragmentManager(), tabFragments);
        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(viewPager);

        // A limit equal to the page count (3) keeps every tab page alive instead of recreating it
        // when swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // onPageSelected does not fire for the initial page, so the starting tab is reported once
        // here.
        BetTabSelector.getInstance().notifyTabSelected(viewPager.getCurrentItem());

        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                BetTabSelector.getInstance().notifyTabSelected(position);
                selectedPosition = position;
            }
        });
    }

    /**
     * The result is ignored. Since redact mode is on while this view exists, handleBackPress
     * always uses code -1, and an empty stack removes this fragment.
     */
    private void onBackIconClick(View view) {
        handleBackPress();
    }

    public void setNavigationListener(@NonNull ChequeRedactCallback navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * Moves the pager, then, only if that page is a SportsFragment already added, opens its
     * matches with a fixed identifier.
     */
    @Override
    public void selectPage(int position) {
        binding.viewPager.setCurrentItem(position);

        if (tabFragments != null) {
            final Fragment fragmentAtIndex = tabFragments.get(position);
            if (fragmentAtIndex instanceof SportsFragment && fragmentAtIndex.isAdded()) {
                ((SportsFragment) fragmentAtIndex).openMatches("3c16c8a9-cfd1-4754-9b0d-861cdc8fe2c5");
            }
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = ChequeRedactEventsBinding.inflate(inflater, container, false);

        // Creates the page stacks before onViewCreated wires any handler that reads them.
        initFragmentLists();

        // Turned on here and off in onDestroyView, so redact mode matches the lifetime of this view.
        ChequeRedactManager.getInstance().setEnabled(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        navigationListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        final FragmentActivity activity = getActivity();
        // Undoes the LOCK_MODE_LOCKED_CLOSED set in onViewCreated; the cast requires a
        // MainActivity host.
        if (activity != null) {
            ((MainActivity) activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        if (viewModel != null) {
            // The view model's removeObservers also discards unsaved redact changes; the base
            // onDestroyView repeats this call and then nulls viewModel.
            viewModel.removeObservers(this);
        }

        // Removed before super.onDestroyView while the binding is still present.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }

        ChequeRedactManager.getInstance().setEnabled(false);

        super.onDestroyView();
    }

    @Override
    public void updateNavigationIcon(boolean state) {
        // Back arrow while a detail is stacked, plain hamburger otherwise.
        binding.includedBinding.backIcon.setImageResource(state ? R.drawable.ic_back : R.drawable.ic_hamburger);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        binding.includedBinding.backIcon.setOnClickListener(this::onBackIconClick);
        binding.button.setOnClickListener(this::onCloseClick);
        binding.includedBinding.searchIcon.setOnClickListener(this::onSearchClick);

        // refreshEvents needs the view model created by subscribeToData, and the slip it posts
        // reaches onRedactChanged only because that observer is already attached.
        subscribeToData();
        refreshEvents();
    }
}
