/*
 * Filter screen that lists sports for results. newInstance puts the sport list into the fragment
 * arguments. onItemsLoaded creates the adapter with the base class's listener and attaches it to
 * the list. showFilteredItems pushes later filtered lists through the adapter's diff update. Rows
 * show the sport name under a fixed title string.
 */
package app.results3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.results.filter.FilterListFragment;

public final class SportsFilterFragment extends FilterListFragment<SportForResults> {

    private SportResultsAdapter adapter;

    @NonNull
    public static SportsFilterFragment newInstance(ArrayList<SportForResults> listData) {
        // The list is stored under "filterDataKey" as a parcelable list in the arguments, which
        // the platform keeps across fragment recreation.
        final Bundle bundle = new Bundle(1);
        bundle.putParcelableArrayList("filterDataKey", listData);

        SportsFilterFragment fragment = new SportsFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showFilteredItems(List<SportForResults> filteredItems) {
        // Before onItemsLoaded the adapter is null, so filtered results that arrive earlier are
        // dropped.
        if (adapter != null) {
            adapter.updateItems(filteredItems);
        }
    }

    @Override
    protected String getItemText(@NonNull SportForResults item) {
        return item.getName();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_results_filter_choose_a_sport;
    }

    @Override
    public void onItemsLoaded(List<SportForResults> filterItems) {
        // A new adapter is created on each load with the current listener, which replaces any
        // earlier adapter and its items.
        adapter = new SportResultsAdapter(filterItems, listener);
        setupLinearList(binding.filterList, false, false);
        binding.filterList.setAdapter(adapter);
    }
}
