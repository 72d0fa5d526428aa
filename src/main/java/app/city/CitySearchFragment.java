/*
 * Shows the cities held in AccountStore with a search box that filters them by name prefix.
 * onViewCreated reads the shared list, builds the adapter and wires the back button, the search
 * open and close listeners and the query listener; submitting a query filters the stored list and
 * passes the result to the adapter as a diff. The click listener must be set through
 * setCityClickListener before the view is created, because it is handed to the adapter then.
 */
package app.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountStore;
import app.databinding.CityListBinding;
import app.dialog2.BaseListFragment;

/**
 * Searchable city picker that reads its data from AccountStore and clears that data when
 * destroyed other than for a configuration change.
 */
public final class CitySearchFragment extends BaseListFragment<CityListBinding> {

    private CityAdapter adapter;
    private List<? extends BaseData> cities;
    private CityAdapter.OnCityClickListener listener;

    @NonNull
    public static CitySearchFragment newInstance() {
        return new CitySearchFragment();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CityListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setCityClickListener(CityAdapter.OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        // A missing activity counts as a final teardown; during a configuration change the list is
        // kept so the recreated fragment can read it again.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            AccountStore.getInstance().setBaseDataList(null);
        }
        // Drops the listener so the host is not held after destroy.
        listener = null;
        super.onDestroy();
    }

    /**
     * Static entry point used by the query listener, which passes the fragment explicitly.
     */
    static void onQueryChanged(CitySearchFragment fragment, String query) {
        fragment.filterCities(query);
    }

    private void filterCities(String query) {
        List<CityModel> filtered = new ArrayList<>();

        // Only CityModel entries are kept, matched by case-insensitive prefix: the query "ber"
        // keeps "Berlin" but not "Alberta", and an empty query keeps every city.
        for (BaseData baseData : cities) {
            if (baseData instanceof CityModel) {
                if (baseData.getName().toLowerCase().startsWith(query.toLowerCase())) {
                    filtered.add((CityModel) baseData);
                }
            }
        }

        // The diff is computed against the adapter's current items, so repeated searches narrow or
        // widen from whatever is shown now.
        adapter.submitCities(filtered);
    }

    private void setupRecyclerView(@NonNull CityListBinding binding) {
        RecyclerView recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This runs last in onViewCreated, so this adapter is the one left on the list and the one
        // filterCities updates.
        adapter = new CityAdapter((List<CityModel>) this.cities, this.listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the clear button while the search field is expanded.
     */
    private static void hideClearButton(TextView clearButton, View searchView) {
        clearButton.setVisibility(View.GONE);
    }

    /**
     * Returning false lets the SearchView carry on with its own close handling after the button is
     * shown again.
     */
    private static boolean showClearButton(TextView clearButton) {
        clearButton .setVisibility(View.VISIBLE);
        return false;
    }

    private void onBackClicked(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView clearButton = binding.buttons.clearButton;
        SearchView searchView = binding.buttons.searchView;

        // The inner text field of the SearchView is found by its id so its text colour can match
        // the toolbar.
        TextView searchTextView = searchView.findViewById(com.xlivebet.sport.R.id.search_src_text);
        searchTextView.setTextColor(ContextCompat.getColor(requireContext(),
                com.xlivebet.sport.R.color.toolbar_primary_text_color));

        binding.buttons.backButton.setOnClickListener(this::onBackClicked);

        // The shared list may be null when nothing was stored; no adapter is built here in that
        // case.
        List<? extends BaseData> countries = AccountStore.getInstance().getBaseDataList();
        this.cities = countries;
        if (countries != null) {
            CityAdapter cityAdapter = new CityAdapter((List<CityModel>) this.cities, this.listener);
            setupLinearList(binding.recycler, false, false);
            setRecyclerAdapter(cityAdapter);
        }

        searchView.setOnSearchClickListener(v -> hideClearButton(clearButton, v));
        binding.buttons.searchView.setOnCloseListener(() -> showClearButton(clearButton));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onQueryChanged(CitySearchFragment.this, query);
                // Returning false leaves the default submit handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering happens only on submit, not on each keystroke.
                return false;
            }
        });
        setupRecyclerView(binding);
    }

}
