/*
 * Country picker for the results filter, built on the generic filter list fragment. newInstance
 * stores the countries under the filterDataKey argument. onItemsLoaded creates the adapter and
 * attaches it to the list. Later filtered lists reach the adapter as a diff. The row text is the
 * country name, and the title is a fixed string.
 */
package app.results2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.results.filter.FilterListFragment;

public final class CountryFilterFragment extends FilterListFragment<CountryForResults> {

    private CountryListAdapter adapter;

    // region Initializer method

    @NonNull
    public static CountryFilterFragment newInstance(ArrayList<CountryForResults> countries) {
        Bundle args = new Bundle(1);
        args.putParcelableArrayList("filterDataKey", countries);
        CountryFilterFragment countryFilterFragment = new CountryFilterFragment();
        countryFilterFragment.setArguments(args);
        return countryFilterFragment;
    }

    // endregion

    // region Base methods

    @Override
    public void showFilteredItems(List<CountryForResults> countries) {
        // Filtered lists arriving before onItemsLoaded are dropped, because no adapter exists yet.
        if (adapter != null) {
            adapter.updateCountries(countries);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_results_filter_choose_a_country;
    }

    @Override
    protected String getItemText(@NonNull CountryForResults country) {
        return country.getName();
    }

    @Override
    protected void onItemsLoaded(List<CountryForResults> countries) {
        // Each call creates a fresh adapter with the base fragment's listener, replacing any
        // earlier adapter and its items.
        adapter = new CountryListAdapter(countries, listener);
        setupLinearList(binding.filterList, false, false);
        binding.filterList.setAdapter(adapter);
    }

    // endregion
}
