/*
 * Recycler adapter for country filter rows. It keeps the countries in the base adapter's items and
 * inflates one row binding per holder. It passes the same selection listener to every holder and
 * swaps in new lists through a diff.
 */
package app.results2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import java.util.List;

import app.databinding.ResultsFilterParamBinding;
import app.base.BaseAdapter;
import app.results.filter.ResultsFilterListener;

final class CountryListAdapter extends BaseAdapter<CountryForResults> {

    // region Initializer method

    private final ResultsFilterListener selectionListener;

    /**
     * The listener may be null; holders then show the name without click handling.
     */
    CountryListAdapter(@NonNull List<CountryForResults> countries, ResultsFilterListener listener) {
        super(countries);
        selectionListener = listener;
    }

    // endregion

    // region Base methods

    @Override
    @NonNull
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResultsFilterParamBinding binding = ResultsFilterParamBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new CountryViewHolder(binding, selectionListener);
    }

    void updateCountries(List<CountryForResults> countries) {
        // Compares the current items with the new list by id and by name through
        // CountryDiffCallback.
        super.applyDiff(new CountryDiffCallback(items, countries));
    }

    // endregion
}
