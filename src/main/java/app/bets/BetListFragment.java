/*
 * Shows a supplied list of response rows in a vertical RecyclerView. newInstance stores the list
 * on the new fragment, onCreateView inflates the binding, and onViewCreated passes the stored list
 * to setupList, which attaches a LinearLayoutManager and a BetsDetailAdapter.
 */
package app.bets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ChequeRedactHistoryBinding;
import app.dialog2.BaseMvvmFragment;

import com.selvetia.totogaming.application.evtavio.details.BetsDetailAdapter;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.List;

public final class BetListFragment extends BaseMvvmFragment<ChequeRedactHistoryBinding> {

    /**
     * Set only by newInstance and not kept in the arguments Bundle, so a fragment built any other
     * way holds null here and setupList leaves the list without an adapter.
     */
    private List<BaseResponse> bets;

    @NonNull
    public static Fragment newInstance(List<BaseResponse> bets) {
        BetListFragment fragment = new BetListFragment();
        fragment.bets = bets;
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChequeRedactHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList(bets);
    }

    private void setupList(List<BaseResponse> bets) {
        // A null list skips setup entirely, while an empty list still gets an adapter; isAdded()
        // guards the requireContext() call below.
        if (bets != null && isAdded()) {
            binding.historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.historyList.setAdapter(new BetsDetailAdapter<>(bets, null, null, null, null, null, null));
        }
    }
}
