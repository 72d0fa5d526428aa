/*
 * Shows a list of friend transfer history. Data arrives through showHistory: the first call builds
 * the adapter, and later calls diff into it. onViewCreated reattaches an existing adapter when the
 * view is recreated. The adapter captures the action listener when it is built, so
 * setActionListener has to be called before the first showHistory to take effect.
 */
package app.solroto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import java.util.List;

import app.dialog2.BaseListFragment;

import app.databinding.SolroToFragmentBinding;

public final class SolroToFragment extends BaseListFragment<SolroToFragmentBinding> {

    private SolroToAdapter adapter;
    private SolroToAdapter.FriendActionListener actionListener;

    /**
     * The listener is read only here. Changing it later does not reach an adapter that already
     * exists.
     */
    private void setupAdapter(List<FriendToSolroToResponse> items) {
        this.adapter = new SolroToAdapter(items, this.actionListener);
        setRecyclerAdapter(this.adapter);
    }

    @NonNull
    public static SolroToFragment newInstance() {
        return new SolroToFragment();
    }

    /**
     * getViewStub stays non-null only until the stub is inflated. The first call therefore
     * inflates the empty view even when the list has items, and every call after that only toggles
     * its visibility.
     */
    private void updateEmptyState(boolean isVisible) {
        ViewStub emptyStub = this.binding.emptyStub.getViewStub();
        if (emptyStub != null) {
            emptyStub.inflate();
        }

        if (this.binding.emptyStub.isInflated()) {
            this.binding.emptyStub.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = SolroToFragmentBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Only the fragment's reference is cleared. An adapter built earlier keeps its own
        // reference to the listener.
        this.actionListener = null;
        super.onDestroy();
    }

    public void setActionListener(SolroToAdapter.FriendActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(this.binding.historyList, false, false);
        // The adapter outlives the view, so a recreated list is given the same adapter and its
        // items.
        if (this.adapter != null) {
            setRecyclerAdapter(this.adapter);
        }
    }

    public void showHistory(List<FriendToSolroToResponse> items) {
        // Results are dropped unless isAdded() returns true.
        if (isAdded()) {
            // The adapter is null until the first showHistory, because it is created from the
            // first item list.
            if (this.adapter == null) {
                setupAdapter(items);
            } else {
                this.adapter.updateList(items);
            }

            // items must not be null. An empty list shows the empty view and a non-empty one hides
            // it.
            updateEmptyState(items.isEmpty());
        }
    }
}
