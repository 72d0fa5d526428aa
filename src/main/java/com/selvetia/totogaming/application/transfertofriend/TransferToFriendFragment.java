/*
 * Hosts the friend-transfer screen: a transfer form page and a transfer history page in a
 * ViewPager, wired to a TransferToFriendFragmentViewModel. onViewCreated builds the header, child
 * fragments, pager and tabs, then subscribes to the view model. The subscription must come last
 * because the observers cast and call into the child fragments by index. The child pages report
 * user actions through the listener interfaces this class implements, and each action becomes a
 * view model call. Results come back through LiveData that update the balance, history, tab badge
 * and share message, and a successful transfer switches to the history tab.
 */
package com.selvetia.totogaming.application.transfertofriend;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

import app.agreement.AgreementFragment;
import app.agreement.AgreementListener;
import app.agreement.TextDialogListener;
import app.betting.SportTreeRepository;
import app.betting.SessionState;
import app.databinding.CalendarHeaderBinding;
import app.databinding.TransferToFriendBinding;
import app.dialog2.BaseMvvmFragment;
import app.solroto.SolroToAdapter;
import app.solroto.SolroToFragment;
import friendtransfer.FriendTransferFragment;
import app.screen.BackFragment;
import app.screen.CodeEntryFragment;
import app.util.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public final class TransferToFriendFragment extends BaseMvvmFragment<TransferToFriendBinding> implements
        SolroToAdapter.FriendActionListener, FriendTransferFragment.TransferListener,
        TextDialogListener, AgreementListener {
    @NonNull
    private final List<BaseMvvmFragment> childFragments = new ArrayList<>(2);
    private double balance;
    private TransferToFriendFragmentViewModel viewModel;
    private String shareMessage;
    private TabLayout tabLayout;
    private TransferPagerAdapter pagerAdapter;

    @NonNull
    public static TransferToFriendFragment newInstance() {
        return new TransferToFriendFragment();
    }

    @Override
    public void onConfirm(String friend, String amount, String note) {
        // A transaction id of 0 is sent for a new agreement; the returned text arrives later
        // through onMessageChanged.
        viewModel.sendAgreement(friend, amount, note, 0);
    }

    @Override
    public void onAgreementDismissed() {
        // shareMessage is null until the view model posts agreement text, and it is set back to
        // null when that request fails, so nothing is shown then.
        if (!TextUtils.isEmpty(shareMessage)) {
            AgreementFragment.newInstance(shareMessage).showWithManager(getParentFragmentManager());
        }
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = TransferToFriendBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        hideKeyboard();
        super.onDestroyView();
    }

    private void onPendingCountChanged(Integer count) {
        if (count != null) {
            updateTabBadge(count);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the history and the transferable balance are refetched whenever
        // the user comes back to this screen.
        viewModel.loadHistory();
    }

    private void subscribeToViewModel() {
        TransferToFriendFragmentViewModel vm = new ViewModelProvider(this).get(
                TransferToFriendFragmentViewModel.class);
        observeViewModel(vm);

        this.viewModel = vm;

        // All observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again when setupViews runs for a new view.
        this.viewModel.getErrorCodes().observe(getViewLifecycleOwner(), this::onErrorCodesChanged);
        this.viewModel.getBalance().observe(getViewLifecycleOwner(), this::onBalanceChanged);
        this.viewModel.getHistory().observe(getViewLifecycleOwner(), this::onHistoryChanged);
        this.viewModel.getMessage().observe(getViewLifecycleOwner(), this::onMessageChanged);
        this.viewModel.getPendingCount().observe(getViewLifecycleOwner(), this::onPendingCountChanged);
    }

    private void onErrorCodesChanged(ResponseData<List<Integer>> listResponseData) {
        // The payload is ignored: the view model posts here only after a successful submit, so any
        // value means the transfer went through.
        openHistoryTab();
    }

    private void onBalanceChanged(Double balance) {
        if (balance != null) {
            // Kept in the field and also pushed into the form page at index 0.
            this.balance = balance;
            ((FriendTransferFragment) childFragments.get(0)).setBalance(balance);
        }
    }

    private void onHistoryChanged(List<FriendToSolroToResponse> history) {
        if (history != null) {
            ((SolroToFragment) childFragments.get(1)).showHistory(history);
            setLoading(false);
        }
    }

    private void onMessageChanged(String message) {
        this.shareMessage = message;
    }

    private void openHistoryTab() {
        // Skips the navigation if the fragment is no longer attached, because the activity's
        // fragment manager is needed below.
        if (getContext() == null || getActivity() == null) return;
        hideKeyboard();
        SportTreeRepository.getInstance().resumeSubscriptions();
        FragmentNavigator.addFragmentWithAnimation(
                new BackFragment(),
                getActivity().getSupportFragmentManager(),
                R.id.child_content_holder_left,
                true,
                2);
        // Tab 1 is the history page; the form page is reset after the switch.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab != null) tab.select();
        ((FriendTransferFragment) childFragments.get(0)).resetState();
    }

    private void updateTabBadge(int count) {
        if (pagerAdapter != null) {
            // The pending count always goes on the history tab, and nothing happens until
            // setupViews has created the adapter.
            pagerAdapter.setTabBadge(1, count);
        }
    }

    private void setupViews() {
        UserData userData = SessionState.getInstance().getUserData();
        CalendarHeaderBinding headerBinding = binding.tabsSection;
        headerBinding.backButton.setOnClickListener(this::onBackClicked);
        headerBinding.setUserData(userData);
        headerBinding.setHeaderVisible(true);

        // Must run before the adapter is built, because the adapter takes this same list.
        createChildFragments();

        Activity activity = getActivity();
        // The adapter, pager and tabLayout are only set up while the activity is present and not
        // finishing.
        if (activity != null && !activity.isFinishing()) {
            pagerAdapter = new TransferPagerAdapter(
                    activity, getChildFragmentManager(), childFragments);

            ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(pagerAdapter);

            tabLayout = binding.tabLayout;
            tabLayout.setupWithViewPager(viewPager);

            // Keeps every page alive off screen, so both child fragments stay created and still
            // receive balance and history updates while hidden.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Hides the keyboard on every scroll state change, so it does not stay open
                    // while moving between pages.
                    hideKeyboard();
                }
            });


        }

        // Tabs can only be customised after setupWithViewPager has created them, and the view
        // model is subscribed last so the child fragments exist when the first values arrive.
        setupTabs();
        subscribeToViewModel();
    }

    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && pagerAdapter != null) {
                // Replaces the default tab content with the badge layout, which also stores the
                // binding for later setTabBadge calls.
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }
    }

    private void createChildFragments() {
        // The list outlives the view, so when the view is recreated the existing child fragments
        // and their listeners are kept rather than two more being added.
        if (!childFragments.isEmpty()) {
            return;
        }
        final FriendTransferFragment transfer = FriendTransferFragment.newInstance();
        transfer.setTransferListener(this);
        transfer.setAgreementListener(this);
        transfer.setDialogListener(this);
        final SolroToFragment history = SolroToFragment.newInstance();
        history.setActionListener(this);

        childFragments.add(transfer);
        childFragments.add(history);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onAccept(FriendToSolroToResponse response) {
        // Passes the transaction id to cancelTransfer; the view model reloads the history once the
        // server replies.
        viewModel.cancelTransfer(response.getTransactionId());
        SportTreeRepository.getInstance().resumeSubscriptions();
    }

    @Override
    public void onReject(FriendToSolroToResponse response) {
        CodeEntryFragment fragment = new CodeEntryFragment();
        SportTreeRepository.getInstance().resumeSubscriptions();

        UserData userData = SessionState.getInstance().getUserData();

        // Agreement text is requested only while a user is logged in; the amount is cast to int
        // before formatting, so a value of 12.7 would become "12".
        if (userData != null) {
            viewModel.sendSimpleAgreement(
                    String.valueOf(response.getFriendId()),
                    String.valueOf((int) response.getAmount()),
                    response.getTransactionId());
        }
        // The code entered in the dialog is sent together with this transfer's id to
        // acceptTransaction.
        fragment.setResultListener(
                resultCode -> onAcceptRequested(response, resultCode));
        fragment.setCancelListener(this);
        fragment.showWithManager(getParentFragmentManager());
    }

    private void onAcceptRequested(FriendToSolroToResponse response, int passwordCode) {
        viewModel.acceptTransaction(response.getTransactionId(), passwordCode);
    }

    @Override
    public void onSubmitClicked(long friendId, long amount, String comment, String playerCodes) {
        viewModel.submitTransfer(friendId, amount, comment, playerCodes);
        // The outcome is handled in the view model's onSubmitResponse and, on success, reaches
        // this fragment through the error-codes LiveData.
        SportTreeRepository.getInstance().resumeSubscriptions();
    }
}
