/*
 * Results filter page for championships. newInstance packs the list into the arguments, and
 * FilterListFragment reads it back and calls onItemsLoaded, which creates the adapter and the
 * list. Later filter passes arrive through showFilteredItems as a diff against the shown items.
 * Each row binds the championship name and, when a filter listener exists, reports a tap on it
 * with that championship.
 */
package championships;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseDiffCallback;
import app.base.BaseViewHolder;
import app.databinding.ResultsFilterParamBinding;
import app.results.filter.FilterListFragment;
import app.results.filter.ResultsFilterListener;

/**
 * Results filter page listing the championships of the chosen country; the picked one goes to
 * the filter listener.
 */
public final class ChampionshipSelectionFragment extends FilterListFragment<ChampionshipForResults> {

    private ChampionshipListAdapter adapter;

    @NonNull
    public static ChampionshipSelectionFragment newInstance(ArrayList<ChampionshipForResults> listData) {
        final Bundle bundle = new Bundle(1);
        // The key must match the one FilterListFragment reads the list back from.
        bundle.putParcelableArrayList("filterDataKey", listData);

        ChampionshipSelectionFragment fragment = new ChampionshipSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showFilteredItems(List<ChampionshipForResults> filteredItems) {
        // Filtered results that arrive before onItemsLoaded has built the adapter are ignored.
        if (adapter != null) {
            adapter.updateItems(filteredItems);
        }
    }

    @Override
    protected String getItemText(@NonNull ChampionshipForResults item) {
        return item.getName();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_results_filter_choose_a_championship;
    }

    @Override
    public void onItemsLoaded(List<ChampionshipForResults> filterItems) {
        // The adapter captures the listener as it is now, so a listener set later does not reach
        // existing rows.
        adapter = new ChampionshipListAdapter(filterItems, listener);
        setupLinearList(binding.filterList, false, false);
        binding.filterList.setAdapter(adapter);
    }

    private static final class ChampionshipListAdapter extends BaseAdapter<ChampionshipForResults> {
        private final ResultsFilterListener listener;

        ChampionshipListAdapter(@NonNull List<ChampionshipForResults> championships, ResultsFilterListener listener) {
            super(championships);
            this.listener = listener;
        }

        @NonNull
        @Override
        public BaseViewHolder<ChampionshipForResults> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ResultsFilterParamBinding binding = ResultsFilterParamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChampionshipViewHolder(binding, listener);
        }

        void updateItems(List<ChampionshipForResults> championships) {
            // Compares the adapter's current items with the new list by id and by name through
            // ChampionshipDiffCallback.
            super.applyDiff(new ChampionshipDiffCallback(items, championships));
        }
    }

    private static final class ChampionshipViewHolder extends BaseViewHolder<ChampionshipForResults> {
        private final ResultsFilterParamBinding binding;
        private final ResultsFilterListener listener;

        ChampionshipViewHolder(ResultsFilterParamBinding binding, ResultsFilterListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onItemClicked(ChampionshipForResults item, View view) {
            listener.onChampionshipSelected(item);
        }

        @Override
        public void bind(ChampionshipForResults item) {
            // Without a listener no click handler is set, so tapping the row does nothing.
            if (listener != null) {
                binding.setClickListener(view -> onItemClicked(item, view));
            }
            binding.setText(item.getName());
            // Applies the bound values immediately instead of on the next frame, so a recycled row
            // never shows the previous name.
            binding.executePendingBindings();
        }
    }

    private static final class ChampionshipDiffCallback extends BaseDiffCallback<ChampionshipForResults> {

        ChampionshipDiffCallback(List<ChampionshipForResults> oldList, List<ChampionshipForResults> newList) {
            super(oldList, newList);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are matched by id, so a renamed championship with the same id is updated in
            // place rather than replaced.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            String oldName = oldList.get(oldItemPosition).getName();
            // A null old name never counts as unchanged, so that row is always rebound; for
            // example, "Premier" against "Premier" counts as the same contents.
            return oldName != null && oldName.equals(newList.get(newItemPosition).getName());
        }
    }
}
