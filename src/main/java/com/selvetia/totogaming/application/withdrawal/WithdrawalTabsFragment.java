/*
 * Hosts a two-page pager: the withdrawal form first and a transactions list second, with a header
 * whose back button calls the activity's back handling. The "is_visa" argument chooses the
 * transactions page variant and which page opens first. The fragment listens to both children: a
 * balance change from the form reloads the transactions page, and a progress count is shown on the
 * second tab through the pager adapter. The page list is built once per fragment instance and kept
 * across view recreation.
 */
package com.selvetia.totogaming.application.withdrawal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.betting.SessionState;
import app.payment.PaymentCloseListener;
import app.databinding.CalendarHeaderBinding;
import app.databinding.GeneralWithdrawBinding;
import app.dialog2.BaseMvvmFragment;
import app.filter.BalanceListener;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import transactions.TransactionsFragment;

/**
 * Pages are kept at fixed positions, form at 0 and transactions at 1, and onBalanceChanged and
 * notifyTabChanged rely on index 1.
 */
public final class WithdrawalTabsFragment extends BaseMvvmFragment<GeneralWithdrawBinding> implements BalanceListener, PaymentCloseListener {


    private TabLayout tabLayout;
    /**
     * Read from the arguments in setupView before the pages are built, since it decides the
     * transactions variant and the starting page.
     */
    private Boolean isVisa = false;
    private WithdrawalPagerAdapter pagerAdapter;
    @NonNull
    private final List<Fragment> fragments = new ArrayList<>(2);

    /**
     * Must run after setupWithViewPager, because that call rebuilds the tabs from the adapter and
     * would drop custom views set earlier.
     */
    private void bindTabIcons() {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && pagerAdapter != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    /**
     * Both branches add a TransactionsFragment built with the current isVisa value, so the list
     * ends up with exactly two pages, each reporting back to this fragment.
     */
    private void setupFragments() {
        // Built once: a new view's pager finds the pages made before in the child manager.
        if (!fragments.isEmpty()) {
            return;
        }
        final WithdrawalFragment withdrawal = WithdrawalFragment.newInstance();
        withdrawal.setParentListener(this);
        fragments.add(withdrawal);
        if (isVisa) {
            final TransactionsFragment transactions = TransactionsFragment.newInstance(true);
            transactions.setBalanceListener(this);
            fragments.add(transactions);
        } else {
            final TransactionsFragment transactions = TransactionsFragment.newInstance(false);
            transactions.setBalanceListener(this);
            fragments.add(transactions);
        }
    }

    private void setupView(@NonNull GeneralWithdrawBinding binding) {
        final UserData userData = SessionState.getInstance().getUserData();
        final CalendarHeaderBinding formInclude = binding.formInclude;
        formInclude.backButton.setOnClickListener(this::onBackClicked);
        formInclude.setUserData(userData);
        formInclude.setBackEnabled(true);
        formInclude.setHeaderEnabled(true);
        formInclude.titleView.setText(com.xlivebet.sport.R.string.menu_item_withdrawals);
        // Without arguments the flag keeps its previous value, false on a new instance.
        if (getArguments() != null) {
            isVisa = getArguments().getBoolean("is_visa");
        }
        setupFragments();

        Activity activity = getActivity();
        // With no activity or a finishing one, the adapter and tabLayout stay unset, and
        // bindTabIcons then does nothing.
        if (activity != null && !activity.isFinishing()) {
            // The adapter is made anew for each view, over the same page list.
            pagerAdapter = new WithdrawalPagerAdapter(activity,
                    getChildFragmentManager(),
                    fragments);

            final ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(pagerAdapter);
            // Visa mode opens on the transactions page at index 1; otherwise the form at index 0.
            if (isVisa) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
            tabLayout = binding.tabs;
            tabLayout.setupWithViewPager(viewPager);
            // A limit equal to the page count keeps both pages alive when switching tabs, so the
            // form's state is not rebuilt.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }
        bindTabIcons();
    }

    private void onBackClicked(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The flag travels in the arguments bundle so it survives fragment recreation and is read
     * again in setupView.
     */
    @NonNull
    public static WithdrawalTabsFragment newInstance(boolean isVisa) {
        final Bundle bundle = new Bundle(1);
        bundle.putBoolean("is_visa", isVisa);
        final WithdrawalTabsFragment fragment = new WithdrawalTabsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        isVisa = null;
        super.onDestroy();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = GeneralWithdrawBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding exists, since setupView wires the header, pager and tabs from it.
        setupView(binding);
    }

    /**
     * Called by the transactions page; reloads that page's list. It needs setupFragments to have
     * run, since get(1) on the empty list would throw.
     */
    @Override
    public void onBalanceChanged() {
        final Fragment fragment = fragments.get(1);
        if (fragment instanceof TransactionsFragment) {
            final TransactionsFragment currentFragment = (TransactionsFragment) fragment;
            currentFragment.loadTransactions();
        }
    }

    @Override
    public void onTabProgress(int count) {
        notifyTabChanged(count);
    }

    /**
     * Shows the count on the transactions tab at index 1; before the adapter exists the count is
     * dropped.
     */
    private void notifyTabChanged(int count) {
        if (pagerAdapter != null) {
            pagerAdapter.setTabProgress(1, count);
        }
    }

}
