/*
 * Screen where the user picks a sport, country, championship and date range, then submits a
 * results request to a ResultsCallback. Selections cascade: choosing a sport stores its id in the
 * params builder and asks the ViewModel for countries. The country response selects a country,
 * which makes the ViewModel post championships, which in turn selects a championship. Each
 * selection writes its id into the ResultsRequestBuilder, and the date range is written into both
 * builders. Sports are reloaded on every resume, and the list pickers are added to the back stack
 * and report back through the ResultsFilterListener methods.
 */
package com.selvetia.totogaming.application.results.filter;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.betting.AppPreferences;
import app.dialog2.BaseMvvmFragment;
import app.databinding.ResultsFilterBinding;
import app.results.ResultsCallback;
import app.results.ResultsRequestBuilder;
import app.results.filter.FilterListFragment;
import app.results.filter.ResultsFilterListener;
import app.results2.CountryFilterFragment;
import app.results3.SportsFilterFragment;
import app.util.DateFormatter;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.xlivebet.sport.R;

import championships.ChampionshipSelectionFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment that lets the user filter match results by sport type, country,
 * championship, date range and a search keyword.
 */
public final class ResultsFilterFragment extends BaseMvvmFragment
    <ResultsFilterBinding>
    implements View.OnClickListener,
    ResultsFilterListener {

    /**
     * Its map carries the sport, language and dates for the countries request, and its Calendar
     * pair backs the date picker and submitFilter.
     */
    @NonNull
    private final FilterParamsBuilder paramsBuilder;
    /**
     * Accumulates the sport, country, championship, keyword and date values until submitFilter
     * builds the request.
     */
    @NonNull
    private final ResultsRequestBuilder requestBuilder;

    /**
     * Copies of the loaded lists; championships and countries get an added "all" entry at index 0.
     * They are null until the first load, so a picker opened before then receives null.
     */
    private ArrayList<ChampionshipForResults> championships;
    private ArrayList<SportForResults> sports;
    private ArrayList<CountryForResults> countries;

    /**
     * Kept across reloads so a new list reselects the previous choice instead of the "all" entry;
     * the listener methods clear them when a higher level changes.
     */
    private CountryForResults selectedCountry;
    private ChampionshipForResults selectedChampionship;

    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Receiver of the built request; submitFilter does nothing while it is null.
     */
    private ResultsCallback resultListener;

    private FilterViewModel viewModel;
    private SportForResults selectedSport;

    public ResultsFilterFragment() {
        // Both builders are created with the fragment rather than the view, so they outlive view
        // recreation and keep earlier values.
        paramsBuilder = FilterParamsBuilder.create();
        requestBuilder = ResultsRequestBuilder.create();
    }

    private void onNavigateBack(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    @NonNull
    public static ResultsFilterFragment newInstance() {
        return new ResultsFilterFragment();
    }

    private void setupListeners() {
        binding.teamLayout.setEnabled(true);
        binding.teamEdit.setOnClickListener(this);
        // Runs before setupViewModel, so the default dates are in both builders before any
        // countries request reads the params map.
        initDates();
        binding.applyButton.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
    }

    private void initDates() {
        // On a new builder both Calendars are null, because its constructor only fills the map.
        // The defaults below then apply: from yesterday at the current time to now. Through
        // updateDateRange they replace the map's January 2000 start date.
        endCalendar = paramsBuilder.getEndDate();
        startCalendar = paramsBuilder.getStartDate();

        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
            startCalendar.add(Calendar.DATE, -1);
        }

        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
        }

        // Stores the Calendars so submitFilter and later initDates calls read the same range.
        paramsBuilder.setDates(startCalendar, endCalendar);
        updateDateRange(startCalendar, endCalendar);
    }

    private void setupViewModel() {
        // Scoped to the fragment, so the ViewModel and its kept country list survive view
        // recreation.
        viewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        observeViewModel(viewModel);
        // Observers use the view lifecycle, so callbacks that touch the binding only run while the
        // view exists.
        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onChampionshipsLoaded);
        viewModel.getSportsLiveData().observe(getViewLifecycleOwner(), this::onSportsLoaded);
        viewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), this::onCountriesLoaded);
    }

    private void onChampionshipsLoaded(List<ChampionshipForResults> championships) {
        if (championships != null && !championships.isEmpty()) {
            binding.leagueEdit.setEnabled(true);
            binding.leagueEdit.setOnClickListener(this);
            // The list is copied, so inserting the "all" placeholder leaves the ViewModel's list
            // unchanged.
            this.championships = new ArrayList<>(championships);

            // The placeholder only has its name set before it is offered and selected like a real
            // championship.
            ChampionshipForResults allChampionships = new ChampionshipForResults();
            allChampionships.setName(getString(R.string.filter_result_all));
            this.championships.add(0, allChampionships);

            // The previous choice is reused even if it is absent from the new list; otherwise the
            // placeholder is selected.
            selectChampionship(selectedChampionship != null ? selectedChampionship : allChampionships);
        }
    }

    private void onSportsLoaded(List<SportForResults> sports) {
        if (sports != null && !sports.isEmpty()) {
            // This list gets no placeholder. If no sport with id 1 exists, nothing is selected,
            // even when a previous choice exists, so no countries request is sent.
            this.sports = new ArrayList<>(sports);

            // The sport with id 1 is selected unless one was already chosen.
            for (SportForResults sport : sports) {
                if (sport != null && sport.getId() == 1) {
                    // selectSport sends a countries request, so every sports response leads to a
                    // fresh countries load.
                    selectSport(selectedSport != null ? selectedSport : sport);
                    break;
                }
            }
        }
    }

    private void onCountriesLoaded(List<CountryForResults> countries) {
        if (countries != null && !countries.isEmpty()) {
            this.countries = new ArrayList<>(countries);

            CountryForResults allCountries = new CountryForResults();
            allCountries.setName(getString(R.string.filter_result_all));
            this.countries.add(0, allCountries);

            // selectCountry makes the ViewModel post championships, which drives
            // onChampionshipsLoaded.
            selectCountry(selectedCountry != null ? selectedCountry : allCountries);
        }
    }

    private void dismissDialog() {
        final FragmentManager fm = getFragmentManager();
        if (fm != null) FragmentNavigator.popBackStackIfAny(fm);
    }

    private void dismissPickerDialog() {
        final FragmentManager fm = getFragmentManager();
        if (fm != null) FragmentNavigator.popBackStackIfAny(fm);
    }

    /**
     * The trimmed text of leagueEdit becomes the keyword, and 14 is passed as the partner id, as
     * in loadSports. After the request is sent, the selected sport is also handed to the listener.
     */
    private void submitFilter() {
        if (resultListener != null) {
            Editable editable = binding.leagueEdit.getText();
            if (editable != null) {
                requestBuilder.withKeyword(editable.toString().trim());
            }
            // The dates are written again from the builder's Calendar pair, replacing the values
            // updateDateRange stored.
            requestBuilder.withPartnerId(14)
                .withStartDate(DateFormatter.toGmt8Seconds(paramsBuilder.getStartDate()))
                .withEndDate(DateFormatter.toGmt8Seconds(paramsBuilder.getEndDate()))
                .withLangId(AppPreferences.getLanguageId());
            resultListener.onResultsRequested(requestBuilder.build());

            if (resultListener != null) {
                if (selectedSport != null) {
                    resultListener.onSportResultsLoaded(selectedSport);
                }
            }
        }
    }

    /**
     * The championship name is shown in dateFromEdit, which gets the click listener here; only the
     * id goes into the request.
     */
    private void applyChampionshipSelection(@NonNull ChampionshipForResults championshipForResults) {
        binding.leagueEdit.setEnabled(true);
        binding.dateFromEdit.setOnClickListener(this);
        binding.dateFromEdit.setText(championshipForResults.getName());
        requestBuilder.withChampionship(championshipForResults.getId());
    }

    private void applySportSelection(@NonNull SportForResults sportForResults) {
        binding.searchLayout.setEnabled(true);
        binding.searchEdit.setOnClickListener(this);
        binding.searchEdit.setText(sportForResults.getName());
        requestBuilder.withSport(sportForResults.getId());
    }

    private void applyCountrySelection(@NonNull CountryForResults countryForResults) {
        binding.leagueEdit.setEnabled(true);
        binding.dateToEdit.setOnClickListener(this);
        binding.dateToEdit.setText(countryForResults.getName());
        requestBuilder.withCountry(countryForResults.getId());
    }

    /**
     * The params map receives the converted values as decimal strings and the request builder
     * receives them as numbers. No countries reload happens here, so new dates reach the countries
     * request only on the next sport selection.
     */
    private void updateDateRange(@NonNull Calendar from, @NonNull Calendar to) {
        binding.teamEdit.setText(String.format(getString(R.string.text_date_from_to),
            DateFormatter.formatCalendar(from, false),
            DateFormatter.formatCalendar(to, false)));

        String printedStartDate = String.valueOf(DateFormatter.toGmt8Seconds(from));
        String printedEndDate = String.valueOf(DateFormatter.toGmt8Seconds(to));

        paramsBuilder.setStartDate(printedStartDate);
        paramsBuilder.setEndDate(printedEndDate);

        requestBuilder.withStartDate(DateFormatter.toGmt8Seconds(from));
        requestBuilder.withEndDate(DateFormatter.toGmt8Seconds(to));
    }

    private void selectChampionship(@NonNull ChampionshipForResults championshipForResults) {
        selectedChampionship = championshipForResults;
        applyChampionshipSelection(championshipForResults);
    }

    private void selectSport(@NonNull SportForResults sportForResults) {
        selectedSport = sportForResults;
        applySportSelection(sportForResults);
        // SportId is put into the shared params map, so the countries request also carries the
        // current dates and language.
        loadCountriesForSport(sportForResults.getId());
        // The apply button is enabled only once a sport has been selected.
        binding.applyButton.setEnabled(true);
    }

    private void selectCountry(@NonNull CountryForResults countryForResults) {
        selectedCountry = countryForResults;
        applyCountrySelection(countryForResults);
        // Filters the ViewModel's kept countries; the "all" placeholder's id goes through the same
        // path.
        loadChampionshipsForCountry(countryForResults.getId());
    }

    /**
     * Pickers are added to the content_holder_full container on the back stack, so back navigation
     * or dismissPickerDialog pops them.
     */
    private void showChampionshipDialog(ArrayList<ChampionshipForResults> championships) {
        if (getFragmentManager() != null) {
            final FilterListFragment fragment = ChampionshipSelectionFragment.newInstance(championships);
            fragment.setFilterListener(this);
            FragmentNavigator.addFragment(fragment,
                getFragmentManager(),
                R.id.content_holder_full,
                true);
        }
    }

    /**
     * getParentFragmentManager is called without a null check and throws if the fragment is not
     * attached.
     */
    private void showCountryDialog(ArrayList<CountryForResults> countries) {
        final FilterListFragment fragment = CountryFilterFragment.newInstance(countries);
        fragment.setFilterListener(this);
        FragmentNavigator.addFragment(fragment,
            getParentFragmentManager(),
            R.id.content_holder_full,
            true);
    }

    /**
     * Range mode is turned off on the dialog, so the callback may deliver a null end date; the
     * single day is then used for both ends.
     */
    private void showDateRangePicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RangeCalendarDialogFragment yourCalendarDialogFragment = new RangeCalendarDialogFragment()
                .withRangeEnabled(false)
                .withCallback(new RangeCalendarDialogFragment.Callback() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRangeSelected(Calendar fromDate, Calendar toDate, int fromIndex, int toIndex) {
                        // Only the local Calendars are replaced here; setDates below makes the
                        // builder's pair match.
                        startCalendar = fromDate;
                        endCalendar = toDate;

                        if (endCalendar == null) {
                            // This single-date text is overwritten right away by updateDateRange
                            // below.
                            binding.teamEdit.setText(DateFormatter.formatCalendar(fromDate, false));
                            endCalendar = startCalendar;
                        }
                        paramsBuilder.setDates(startCalendar, endCalendar);
                        updateDateRange(startCalendar, endCalendar);
                    }
                }).withStartDate(startCalendar.getTime())
                .withEndDate(endCalendar != null ? endCalendar.getTime() : null);

            // The dialog uses the activity's fragment manager, not this fragment's.
            yourCalendarDialogFragment.show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
        }
    }

    private void showSportDialog(ArrayList<SportForResults> sports) {
        if (getFragmentManager() != null) {
            final FilterListFragment fragment = SportsFilterFragment.newInstance(sports);
            fragment.setFilterListener(this);
            FragmentNavigator.addFragment(fragment,
                getFragmentManager(),
                R.id.content_holder_full,
                true);
        }
    }

    private void loadChampionshipsForCountry(int countryId) {
        viewModel.filterChampionshipsByCountry(countryId);
    }

    private void loadCountriesForSport(int sportId) {
        paramsBuilder.setSportId(sportId);
        viewModel.loadCountries(paramsBuilder.getParams());
    }

    private void loadSports() {
        viewModel.loadSports(14, AppPreferences.getLanguageId());
    }

    @Override
    public void onSportSelected(@NonNull SportForResults sportForResults) {
        // A new sport clears the country and championship, so the reloaded lists fall back to
        // their "all" entries instead of stale choices.
        selectedCountry = null;
        selectedChampionship = null;
        selectSport(sportForResults);
        dismissPickerDialog();
        hideKeyboard();
    }

    public void setResultListener(ResultsCallback resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onChampionshipSelected(@NonNull ChampionshipForResults championshipForResults) {
        selectChampionship(championshipForResults);
        dismissPickerDialog();
        hideKeyboard();
    }

    @Override
    public void onCountrySelected(@NonNull CountryForResults countryForResults) {
        // Only the championship is reset; the sport stays selected.
        selectedChampionship = null;
        selectCountry(countryForResults);
        dismissPickerDialog();
        hideKeyboard();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ResultsFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Each picker case opens with the currently kept list, which may still be null. The filter
        // case disables the button, submits and pops the back stack.
        switch (view.getId()) {
            case R.id.championship_edit_text:
                showChampionshipDialog(championships);
                break;
            case R.id.country_edit_text:
                showCountryDialog(countries);
                break;
            case R.id.filterButton:
                binding.applyButton.setEnabled(false);
                submitFilter();
                dismissDialog();
                break;
            case R.id.from_to_edit_text:
                showDateRangePicker();
                break;
            case R.id.ic_back:
                if (getActivity() != null) getActivity().onBackPressed();
                break;
            case R.id.sport_type_edit_text:
                showSportDialog(sports);
                break;
        }
        // Runs after every click, including ids that match no case.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so sports reload each time and the selection chain runs again with
        // the stored choices.
        loadSports();
    }

    /**
     * Clears the lists, choices and listener, while both builders and the date Calendars keep
     * their values. A later submit does nothing until setResultListener is called again.
     */
    public void resetSelections() {
        championships = null;
        sports = null;
        countries = null;
        resultListener = null;

        selectedCountry = null;
        selectedSport = null;
        selectedChampionship = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and dates are set up before the ViewModel, and the first data is requested
        // from onResume.
        setupListeners();
        setupViewModel();
    }
}
