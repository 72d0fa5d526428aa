/*
 * Shows a searchable list of bet shops to pick from, reloading it from BetShopViewModel each time
 * the screen resumes. The isTerminal argument set in newInstance is read in onViewCreated and
 * passed to every load. Each loaded list rebuilds the adapter and is kept in shops, which the
 * search box filters by address when a query is submitted. Row taps go to the listener set through
 * setOnBetShopClickListener.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;
import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

import app.betting.AppPreferences;
import app.databinding.BetShopListBinding;
import app.dialog2.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class BetShopListFragment
        extends BaseMvvmFragment<BetShopListBinding> {

    @NonNull
    private final List<BetShop> shops = new ArrayList<>();
    private BetShopViewModel viewModel;
    private BetShopAdapter adapter;
    /**
     * Read when each adapter is built, so a listener set after a list is shown takes effect only
     * from the next load.
     */
    private BetShopAdapter.OnBetShopClickListener shopClickListener;
    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean isTerminal;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BetShopListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null until onViewCreated, so a resume before that skips the load; each
        // later resume fetches the list again with the current language.
        if (viewModel != null) {
            viewModel.loadBetShops(AppPreferences.getLanguageId(),
                    14,
                    isTerminal);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            isTerminal = getArguments().getBoolean("isTerminal");
        }
        binding.listContent.searchView.setVisibility(View.VISIBLE);
        setupSearch();
        observeViewModel();
    }

    @NonNull
    public static BetShopListFragment newInstance(boolean isTerminal) {
        // The flag travels in the arguments bundle so it is still available when the fragment is
        // re-created.
        Bundle args = new Bundle(1);
        args.putBoolean("isTerminal", isTerminal);
        BetShopListFragment fragment = new BetShopListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnBetShopClickListener(BetShopAdapter.OnBetShopClickListener listener) {
        this.shopClickListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the soft keyboard the search box may have opened when leaving the screen.
        hideKeyboard();
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(BetShopViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.getShops().observe(getViewLifecycleOwner(), this::onShopsChanged);
    }

    private void onShopsChanged(List<BetShop> items) {
        if (items != null) {
            // The adapter is rebuilt before shops is refreshed; a later search filters this new
            // list.
            showShops(items);
            shops.clear();
            shops.addAll(items);
        }
    }

    private void setupSearch() {
        TextView viewTitle = binding.listContent.titleText;
        View btnBack = binding.listContent.backButton;
        SearchView searchView = binding.listContent.searchView;
        // The search view's inner text field, found by its AppCompat id, is recolored to match the
        // toolbar text.
        TextView textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.toolbar_primary_text_color));

        MaterialToolbar toolbar;
        toolbar = binding.listContent.toolbar;
        // The toolbar becomes the action bar only in MainActivity, and its default title is hidden
        // because titleText shows the title instead.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = ((MainActivity) getActivity());
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
        btnBack.setOnClickListener(this::onBackClicked);
        binding.listContent.setTitle(getString(R.string.choose_a_bet_shop));
        // Opening the search hides the custom title and closing it shows it again; returning false
        // from the close listener keeps SearchView's default close behavior.
        searchView.setOnSearchClickListener(v -> hideTitle(viewTitle, v));
        searchView.setOnCloseListener(() -> showTitle(viewTitle));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                applyQuery(BetShopListFragment.this, query);
                // Filtering runs only on submit; returning false lets SearchView carry out its
                // default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not filter the list.
                return false;
            }
        });
    }

    private void onBackClicked(View v) {
        hideKeyboard();
        if (getActivity() != null) {
            // Back goes through the activity's back handling, the same path the system back key
            // takes.
            getActivity().onBackPressed();
        }
    }

    private static void hideTitle(TextView viewTitle, View v) {
        viewTitle.setVisibility(View.GONE);
    }

    private static boolean showTitle(TextView viewTitle) {
        viewTitle.setVisibility(View.VISIBLE);
        return false;
    }

    static void applyQuery(BetShopListFragment fragment, String query) {
        fragment.filterShops(query);
    }

    private void filterShops(String query) {
        // Matches addresses case-insensitively anywhere in the text; contains already covers
        // startsWith. A shop with a null address is skipped.
        final List<BetShop> list = new LinkedList<>();
        // With no loaded shops the loop body never runs and the adapter keeps its current items.
        for (BetShop shop : shops) {
            if (shop.getAddress() != null &&
                    (shop.getAddress().toLowerCase().startsWith(query.toLowerCase()) ||
                    shop.getAddress().toLowerCase().contains(query.toLowerCase()))) {
                list.add(shop);
            }
            adapter.setItems(list);
        }
    }

    private void showShops(List<BetShop> items) {
        // A new layout manager and adapter are installed on every load, so the list starts again
        // from the top.
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BetShopAdapter(items, shopClickListener);
        binding.itemList.setAdapter(adapter);
    }
}
