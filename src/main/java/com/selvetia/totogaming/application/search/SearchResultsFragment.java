/*
 * Shows search results in a list and relays what the user does in that list. showResults creates a
 * SearchResultsAdapter once, with this fragment as every callback, and refreshes that adapter on
 * later calls. The adapter's stake, selection, long-press and delete events go on to the
 * SearchFragmentListener given to setListener. Match clicks are handled here instead: they add
 * MatchDetailsFragment to a container chosen by the cheque-redact flag, which onViewCreated reads
 * from the arguments. The empty view shows from onViewCreated until a non-empty list arrives.
 */
package com.selvetia.totogaming.application.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import java.util.List;

import app.databinding.SearchResultsBinding;
import app.dialog2.BaseMvvmFragment;
import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;
import app.util.FragmentNavigator;

/**
 * Search results screen; forwards stake, selection and long-click events to the listener set
 * through setListener, and opens match details itself.
 */
public class SearchResultsFragment extends BaseMvvmFragment<SearchResultsBinding> implements SearchFragmentListener
        , OnPositionChangeListener
        , OnStakeSelectedListener {
    /**
     * Callers chain setListener on the returned fragment. The listener is a plain field, not an
     * argument, so a fragment the system recreates from its arguments starts with no listener.
     */
    @NonNull
    public static SearchResultsFragment newInstance(int selectedTab, boolean isFromChequeRedactPage) {
        // Capacity 2 matches the two arguments stored below.
        Bundle args = new Bundle(2);
        args.putInt("SELECTED_TAB", selectedTab);
        // The tab argument is stored here but only the cheque-redact flag is read back in
        // onViewCreated.
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedactPage);
        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the first non-null result list. After that it is kept and refilled, and it can
     * outlive the RecyclerView it was first attached to.
     */
    private SearchResultsAdapter adapter;
    /**
     * Every forwarding method checks this for null. Events that arrive before setListener, or
     * after onDestroy clears it, are dropped.
     */
    private SearchFragmentListener listener;
    /**
     * Defaults to false when there are no arguments. It is used both to pick the details container
     * and as the first argument of MatchDetailsFragment.newInstance.
     */
    private boolean isFromChequeRedact;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in the factory so the flag is restored when the
        // system recreates the fragment from its saved arguments.
        if (getArguments() != null) {
            isFromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }
        // Starts in the empty state until showResults is first called.
        showEmptyView(true);
    }

    /**
     * The empty view is a ViewStub: it can be inflated only once, after which getViewStub returns
     * null and visibility is toggled on the inflated root instead.
     */
    private void showEmptyView(boolean isEmpty) {
        // Returns when called before onCreateView or after the view binding has been cleared.
        if (binding == null) {
            return;
        }
        // Non-null only while the stub has never been inflated; once inflate runs, the binding
        // holds the inflated root instead.
        ViewStub emptyView = binding.includedBinding.getViewStub();
        if (isEmpty) {
            // The first empty state inflates the stub; later empty states only make the inflated
            // root visible again.
            if (emptyView != null) {
                emptyView.inflate();
            } else if (binding.includedBinding.isInflated()) {
                binding.includedBinding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            // If the stub was never inflated there is nothing to hide, so a first non-empty list
            // leaves the layout untouched.
            if (binding.includedBinding.isInflated()) {
                binding.includedBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStakeSelected(int tableDivisionId, String stakeId) {
        if (listener != null) {
            listener.onStakeSelected(tableDivisionId, stakeId);
        }
    }

    @Override
    public void onItemClick(@NonNull View selectionItem, int selectionGroupId) {
        if (listener != null) {
            listener.onItemClick(selectionItem, selectionGroupId);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding field is set here so that onViewCreated, which runs next, and showResults
        // find it non-null.
        binding = SearchResultsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Dropping the listener stops callbacks reaching a host that outlives this fragment.
     */
    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    /**
     * The listener's return value is passed through unchanged. With no listener the press is
     * reported as not handled.
     */
    @Override
    public boolean onStakeLongPress(View stakeView, Stake stake, boolean isSelected) {
        if (listener != null) {
            return listener.onStakeLongPress(stakeView, stake, isSelected);
        }
        return false;
    }

    @NonNull
    public SearchResultsFragment setListener(SearchFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    public void showResults(String searchQuery, List<BaseData> results) {
        // A null list leaves the current results and empty view unchanged, while an empty list
        // shows the empty view.
        if (results == null) return;
        showEmptyView(results.isEmpty());
        // The adapter is created once on the first result set; later calls replace its items so
        // the layout manager is set again only when the list view has been recreated.
        if (adapter == null) {
            // This fragment serves as every callback the adapter takes.
            adapter = new SearchResultsAdapter(results, searchQuery, this, this, this, this);
            binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.resultsList.setAdapter(adapter);
        } else {
            adapter.updateItems(results, searchQuery);
            if (binding.resultsList.getAdapter() != adapter) {
                binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.resultsList.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        // Returns without navigating when the fragment is no longer attached to an activity.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        hideKeyboard();
        FragmentManager manager = activity.getSupportFragmentManager();
        // Details open in the cheque-redact child container when launched from that page,
        // otherwise in the full-screen holder.
        int containerId = isFromChequeRedact ? R.id.child_container_cheque_redact
                : R.id.content_holder_full;

        // The details fragment gets the same cheque-redact flag and the clicked match's id. It is
        // added through the activity's fragment manager, so it goes into an activity-level
        // container rather than into this fragment's own views.
        FragmentNavigator.addFragmentWithAnimation(MatchDetailsFragment.newInstance(isFromChequeRedact, match.getId())
                , manager
                , containerId
                , true
                , 2);
    }

    /**
     * Delete events carry the row view and adapter position to the listener unchanged.
     */
    @Override
    public void onDelete(@NonNull View view, int position) {
        if (listener != null) {
            listener.onDelete(view, position);
        }
    }

    @Override
    public void onStakeSelected(View dataView, Stake stake) {
        // Stake clicks are ignored while the bet view model reports betting as locked.
        if (getBetViewModel()
                .isBetLoading()) return;
        if (listener != null) {
            listener.onStakeSelected(dataView, stake);
        }
    }

    @Override
    public void onPositionChanged(@NonNull View view, int position, int matchId) {
       // Passes this fragment to openDetailsFor together with the position and match id; the view
       // argument is not used.
       openDetailsFor(position, matchId, this);
    }
}
