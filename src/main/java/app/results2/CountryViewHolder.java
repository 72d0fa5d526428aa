/*
 * One row of the country filter. bind shows the country name and, when a listener was given, makes
 * a click report that country to it.
 */
package app.results2;

import android.view.View;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import app.databinding.ResultsFilterParamBinding;
import app.base.BaseViewHolder;
import app.results.filter.ResultsFilterListener;

final class CountryViewHolder extends BaseViewHolder<CountryForResults> {

    // region Fields

    private final ResultsFilterParamBinding binding;
    private final ResultsFilterListener selectionListener;

    // endregion

    // region Initializer method

    CountryViewHolder(ResultsFilterParamBinding binding, ResultsFilterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        selectionListener = listener;
    }

    // endregion

    // region Events handlers

    private void onCountryClicked(CountryForResults country, @SuppressWarnings("unused") View view) {
        selectionListener.onCountrySelected(country);
    }

    // endregion

    // region Base methods

    @Override
    public void bind(CountryForResults country) {
        if (selectionListener != null) {
            // The lambda captures the country from this bind, so after recycling a click reports
            // the country most recently bound.
            binding.setClickListener(v -> onCountryClicked(country, v));
        }
        binding.setText(country.getName());
        // Applies the text and listener to the views immediately, not on the next frame, so the
        // row shows the right name when it is laid out.
        binding.executePendingBindings();
    }

    // endregion
}
