package deposit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.deposit.history.DepositHistoryFragment;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.betting.SportTreeRepository;

import app.util.AccountHelper;

import app.dialog2.BaseMvvmFragment;

import app.databinding.DepositBinding;

import callback.CountListener;

import livechat.LiveChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the deposit fragment, which is used to display the deposit options and history to the user.
 */
public final class DepositFragment extends BaseMvvmFragment<DepositBinding> implements CountListener, PaymentCompleteListener {

    private DepositPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    @NonNull
    private final List<Fragment> fragments = new ArrayList<>(2);
    private final Observer<Integer> balanceObserver = this::onBalanceChanged;

    /**
     * Sets a custom view from the pager adapter on each tab of the TabLayout.
     */
    private void initTabIcons() {
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {
            TabLayout.Tab gTab = tabLayout.getTabAt(i);

            // A missing tab or adapter leaves that tab with its default view.
            if (gTab != null && pagerAdapter != null) {
                gTab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    /**
     * Adds the tab fragments and, while the activity is available, sets up the ViewPager, its adapter
     * and the TabLayout.
     */
    private void setupViewPager() {
        // Runs before the activity check, so the fragments exist even when the pager is not set
        // up. onPaymentComplete can then still find the history fragment.
        if (fragments.isEmpty()) {
            addTabFragments();
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        pagerAdapter = new DepositPagerAdapter(activity, getChildFragmentManager(), fragments);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);

        tabLayout = binding.tabLayout;
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count, so both pages stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Must follow setupWithViewPager, which creates the tabs. It also fills the adapter's
        // bindings that setTabText needs.
        initTabIcons();
    }

    private void addTabFragments() {
        DepositMethodFragment depositFragment = DepositMethodFragment.newInstance();
        depositFragment.setListener(this);
        fragments.add(depositFragment);

        DepositHistoryFragment historyFragment = DepositHistoryFragment.newInstance();
        historyFragment.setCountListener(this);
        fragments.add(historyFragment);
    }

    private void setupView() {
        binding.includedToolbar.setShowVerifyPrompt(AccountHelper.shouldShowVerifyPrompt(getContext()));
        binding.includedToolbar.refreshButton.setOnClickListener(this::onRefreshClick);
        binding.includedToolbar.setUserData(SessionState.getInstance().getUserData());
    }

    private void onRefreshClick(View ignored) {
        // Fetches the balance again; the toolbar shows the user data it updates.
        SportTreeRepository.getInstance().resumeSubscriptions();
    }

    /**
     * Observer callback; shows the new value in the toolbar and passes it to the main activity.
     *
     * @param newBalance the new value
     */
    private void onBalanceChanged(Integer newBalance) {
        // The observer can fire while the binding is null. Null values are ignored as well.
        if (binding == null || newBalance == null) {
            return;
        }

        binding.includedToolbar.setBadgeCount(newBalance);

        // The value is forwarded only when the host is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateLiveChatBadge(newBalance);
        }
    }

    @NonNull
    public static DepositFragment newInstance() {
        return new DepositFragment();
    }

    /**
     * Updates the count shown on the second tab.
     *
     * @param count the new count to display in the tab
     */
    private void refreshPage(int count) {
        // The adapter is null when the pager was never set up, and the count is then dropped.
        if (pagerAdapter != null) {
            pagerAdapter.setTabText(1, count);
        }
    }

    /**
     * Passes the given value on to {@link #refreshPage(int)}.
     *
     * @param position the value to show on the second tab
     */
    @Override
    public void onCountChanged(int position) {
        refreshPage(position);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes the observer added in onViewCreated before the superclass call.
        LiveChatManager.getInstance().removeUnreadCountObserver(balanceObserver);
        super.onDestroyView();
    }

    @Override
    public void onPaymentComplete() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DepositHistoryFragment) {
                ((DepositHistoryFragment) fragment).loadTransactions();
                // Only the first history fragment found is reloaded.
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();

        // The pager is built only when isGuestLoggedIn is true. Otherwise the stub shows the
        // deposits warning.
        if (SessionState.getInstance().isGuestLoggedIn()) {
            setupViewPager();
        } else {
            ViewStub viewStub = binding.includedContent.getViewStub();
            // A null stub means nothing is inflated, and no warning is set.
            if (viewStub != null) {
                GuestModeView noAccess = (GuestModeView) viewStub.inflate();
                noAccess.setWarningText(R.string.label_warning_my_deposits);
            }
        }

        // Seeds the badge with the current unread count, so it shows a value before the first
        // callback.
        binding.includedToolbar.setBadgeCount(LiveChatManager.getInstance().getUnreadCount());

        // Observation is bound to this fragment's lifecycle owner.
        LiveChatManager.getInstance().observeUnreadCount(this, balanceObserver);
    }
}
