/*
 * Shows the cashout history held in the shared AccountStore as a list, with a toolbar back button.
 * When the view is created it reads the stored history and, if it is present, builds the adapter
 * list with the summary object first. CashoutHistoryAdapter renders that first position as a card.
 */
package app.cashout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountStore;
import app.databinding.CashoutHistoryBinding;
import app.dialog2.BaseMvvmFragment;

public final class CashoutHistoryFragment extends BaseMvvmFragment<CashoutHistoryBinding> {

    @NonNull
    public static CashoutHistoryFragment newInstance() {
        return new CashoutHistoryFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class runs its setup here, but the view it returns is discarded in favour of
        // this binding's root. binding must be set here because onViewCreated uses it.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CashoutHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the shared history when the fragment goes for good, so a later screen does not reuse it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            AccountStore.getInstance().setCashoutHistory(null);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        CashoutHistory history = AccountStore.getInstance().getCashoutHistory();
        // With no history, or no entry list, no adapter is set and the list stays empty.
        if (history == null || history.getCashoutHistoryList() == null) {
            return;
        }
        // The summary entry is shown first, followed by its individual entries.
        List<CashoutHistory> adapterItems = new ArrayList<>();
        adapterItems.add(history);
        // addAll at index 1 on a one-element list is the same as appending, so the order is the
        // summary followed by the entries in their original order.
        adapterItems.addAll(1, history.getCashoutHistoryList());
        binding.historyList.setAdapter(new CashoutHistoryAdapter(adapterItems));
    }

    private void onNavigationClick(View view) {
        // Hands off to the activity's back handling, so the toolbar arrow behaves like the system
        // back button.
        requireActivity().onBackPressed();
    }
}
