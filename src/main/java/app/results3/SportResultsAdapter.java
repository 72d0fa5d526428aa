/*
 * RecyclerView adapter for the sport list in the results filter. It creates a
 * SportResultViewHolder per row from an inflated ResultsFilterParamBinding, passing the shared
 * filter listener. updateItems hands a SportResultsDiffCallback built from the current and new
 * lists to the base class's applyDiff.
 */
package app.results3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.List;

import app.databinding.ResultsFilterParamBinding;
import app.results.filter.ResultsFilterListener;

import app.base.BaseAdapter;

final class SportResultsAdapter extends BaseAdapter<SportForResults> {
    private final ResultsFilterListener listener;

    SportResultsAdapter(@NonNull List<SportForResults> sports, ResultsFilterListener listener) {
        super(sports);
        this.listener = listener;
    }

    @Override
    @NonNull
    public SportResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        final ResultsFilterParamBinding binding = ResultsFilterParamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportResultViewHolder(binding, listener);
    }

    void updateItems(List<SportForResults> sports) {
        // The diff compares the adapter's current items with the new list, so only changed rows
        // are updated.
        super.applyDiff(new SportResultsDiffCallback(items, sports));
    }
}
