/*
 * Hosts the results screen. On view creation it registers LiveData observers on a
 * ResultsViewModel, asks it for sport 1 results from one day back up to now and for the sport
 * list, then sets up the toolbar, list and filter button. Results arrive through onResultsChanged,
 * which builds a fresh EventsAdapter and toggles the empty placeholder, while onSportChanged fills
 * the sport card. The filter fragment gets this fragment as its listener and sends new requests
 * back through onResultsRequested, which replaces the stored request and reloads.
 */
package com.selvetia.totogaming.application.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.AppPreferences;
import app.databinding.ResultsBinding;
import app.dialog2.BaseListFragment;
import app.results.ResultsCallback;
import app.results.ResultsRequestBuilder;
import app.util.DateFormatter;
import app.util.FragmentNavigator;
import app.util.SportIcons;

import com.selvetia.totogaming.application.results.filter.ResultsFilterFragment;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import analytics.AnalyticsEvents;

import java.util.Calendar;
import java.util.List;

public final class ResultsFragment extends BaseListFragment<ResultsBinding>
        implements ResultsCallback {

    private ResultsViewModel viewModel;
    /**
     * Created once with the fragment and reused each time the filter is opened, so its selections
     * persist until onDestroy resets them.
     */
    private ResultsFilterFragment filterFragment = ResultsFilterFragment
            .newInstance();

    private GetResultsRequest request;

    /**
     * Loads initial data.
     */
    private void loadInitialResults() {
        final Calendar endDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // The start date goes back one calendar day at the same time of day. On the first of a
        // month DAY_OF_MONTH becomes 0, which a lenient Calendar rolls to the last day of the
        // previous month.
        startDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) - 1);

        // The initial request covers sport 1, with both bounds converted by
        // DateFormatter.toGmt8Seconds. It is kept in request so that a filter request can replace
        // it later.
        request = ResultsRequestBuilder
                .create()
                .withSport(1)
                .withStartDate(DateFormatter.toGmt8Seconds(startDate))
                .withEndDate(DateFormatter.toGmt8Seconds(endDate))
                .build();

        fetchResults(request);
        // Uses the fixed context value shown and the saved language id; the view model posts back
        // only the sport with id 1.
        viewModel.loadSports(14,
                AppPreferences.getLanguageId());
    }

    /**
     * Setup views.
     */
    private void setupViews() {
        // Without a context nothing is wired: no toolbar listener, list setup, filter button or
        // scroll handling.
        if (getContext() == null) {
            return;
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.resultsList.setNestedScrollingEnabled(false);
        if (filterFragment != null) {
            filterFragment.setResultListener(this);
        }

        setupLinearList(binding.resultsList, false, false);
        binding.fab.setOnClickListener(this::onFilterClick);

        // Slides the filter button below the screen while the list scrolls down and back to its
        // resting spot on scroll up. With a 1000 px root, a 56 px button and a 16 px bottom
        // margin, it hides at Y 1056 and returns to Y 928. The getY checks stop a new animation
        // from starting once the button has reached its target.
        binding.resultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final View fab = binding.fab;
                final View root = binding.getRoot();
                final int maxScrolledHeight = root.getMeasuredHeight() + fab.getMeasuredHeight();
                final int normalHeight = root.getMeasuredHeight() - fab.getMeasuredHeight() -
                        ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin;

                if (dy > 0 && fab.getY() < maxScrolledHeight) {
                    //Hide the view on scroll
                    fab.animate().setInterpolator(new LinearInterpolator()).y(maxScrolledHeight);
                } else if (dy < 0 && fab.getY() > normalHeight) {
                    //Show the view on scroll
                    fab.animate().setInterpolator(new LinearInterpolator()).y(normalHeight);
                }
            }
        });
    }

    /**
     * Handles click on Navigation.
     *
     * @param v clicked view.
     */
    private void onNavigationClick(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Handles click on the filter button.
     *
     * @param v clicked view.
     */
    private void onFilterClick(View v) {
        final FragmentActivity activity = getActivity();
        // Nothing happens if the fragment is no longer attached to an activity.
        if (activity != null) {
            FragmentNavigator.addFragmentWithAnimation(filterFragment, activity.getSupportFragmentManager(),
                    com.xlivebet.sport.R.id.content_holder_full, true, 2);
        }
    }

    /**
     * Shows data on screen.
     *
     * @param result     Result details.
     */
    private void onResultsChanged(final Result result) {
        // Null values are ignored, so the list already on screen stays.
        if (result != null) {
            showResults(result);
        }
    }

    /**
     * Set data on sport card.
     *
     * @param sport Sport details.
     */
    private void onSportChanged(final SportForResults sport) {
        if (sport != null) {
            onSportResultsLoaded(sport);
        }
    }

    /**
     * Gets Results fragment instance.
     *
     * @return instance
     */
    @NonNull
    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    /**
     * Call RecyclerView data display.
     *
     * @param result  Result details.
     */
    private void showResults(@NonNull final Result result) {
        // A null event list leaves the screen unchanged, while an empty one still replaces the
        // adapter and shows the placeholder.
        final List<BaseData> data = result.getEventList();

        if (data != null) {
            // Each delivery builds a new adapter, and without a market the rows fall back to one
            // placeholder stake.
            setRecyclerAdapter(new EventsAdapter(data, result.getMarket() != null
                    ? result.getMarket().getMarketStakesCount() : 1));

            binding.setResult(result);
            binding.executePendingBindings();

            toggleEmptyView(data.isEmpty());
        }
    }

    /**
     * Toggles empty view.
     *
     * @param state empty view state.
     */
    private void toggleEmptyView(final boolean state) {
        final ViewStub emptyStub = binding.placeholder.getViewStub();
        // The placeholder stub is inflated on first use, and the isInflated check keeps it from
        // being inflated twice; after that only its visibility changes.
        if (emptyStub != null && !binding.placeholder.isInflated()) {
            emptyStub.inflate();
        }

        if (binding.placeholder.isInflated()) {
            binding.placeholder.getRoot().setVisibility(state ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Setups ViewModel instance.
     */
    private void setupViewModel() {
        // The view model is scoped to this fragment, and the observers are tied to the view
        // lifecycle, so they stop when the view is destroyed rather than the fragment.
        observeViewModel(viewModel = new ViewModelProvider(this).get(ResultsViewModel.class));

        viewModel.getResultsLiveData().observe(getViewLifecycleOwner(),
                this::onResultsChanged);
        viewModel.getSportsLiveData().observe(getViewLifecycleOwner(), this::onSportChanged);
    }

    /**
     * Calls api to fetch data.
     *
     * @param getResultsRequest filters details.
     */
    private void fetchResults(final GetResultsRequest getResultsRequest) {
        if (getResultsRequest != null) {
            viewModel.loadResults(getResultsRequest);
        }
    }

    @Override
    public void onSportResultsLoaded(@NonNull SportForResults sport) {
        // The empty-text label shows the sport's icon at its start, padded by 20 pixels, before
        // the sport is bound to the layout.
        binding.emptyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                SportIcons.getIcon(sport.getId()), 0, 0, 0);
        binding.emptyText.setCompoundDrawablePadding(20);
        binding.setSportForResults(sport);
        binding.executePendingBindings();
    }

    @Override
    public void onResultsRequested(@NonNull GetResultsRequest getResultsRequest) {
        // Called by the filter fragment, which receives this fragment as its listener in
        // setupViews; the new request replaces the initial one before it is sent.
        setLoading(true);
        request = getResultsRequest;
        fetchResults(getResultsRequest);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated ResultsBinding root becomes the fragment's view, and binding is what every
        // other method uses.
        binding = ResultsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsEvents.logOpenResultPage();
        // Order matters: setupViewModel assigns viewModel, which loadInitialResults uses straight
        // away.
        setupViewModel();
        loadInitialResults();
        setupViews();
    }

    @Override
    public void onDestroy() {
        // Clears the filter's selections before dropping it along with the last request.
        if (filterFragment != null) {
            filterFragment.resetSelections();
        }
        filterFragment = null;
        request = null;

        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onDestroyView() {
        // Detaches the observers through the view model before the view is torn down.
        viewModel.removeObservers(this);

        super.onDestroyView();
    }
}
