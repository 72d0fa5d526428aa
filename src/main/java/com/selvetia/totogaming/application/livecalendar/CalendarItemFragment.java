/*
 * Shows one day's calendar list and lets the user narrow it by one TV channel and several sports.
 * On view creation it reads date and position from the arguments, asks CalendarItemViewModel to
 * load, and observes three streams: the item list, which builds or updates the adapter, and the TV
 * and sport name arrays, which feed the two choice dialogs. Each dialog choice is written into its
 * input field and sent to the view model as a filter. Tapping a row looks up the Match in
 * SportTreeRepository and passes it to the listener set through setListener.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseMvvmFragment;
import app.betting.SportTreeRepository;
import app.calendar.CalendarItemListener;
import app.championship.MatchClickListener;
import app.databinding.FragmentCalendarItemBinding;
import app.util.CollectionUtils;
import app.util.DialogHelper;

public class CalendarItemFragment extends BaseMvvmFragment<FragmentCalendarItemBinding> implements CalendarItemListener {

    private CalendarItemAdapter adapter;
    private CalendarItemViewModel viewModel;
    /**
     * Sport names chosen in the sport dialog, passed with the TV name to filterItems; reset to
     * just the all label whenever new sport names arrive.
     */
    private List<String> selectedFilters;
    /**
     * Checked state per entry of sportNames, index-aligned with it; index 0 is the all entry.
     */
    private boolean[] selectedSports;
    private String[] tvNames;
    private String[] sportNames;

    private int position;
    private long date;
    private MatchClickListener matchClickListener;

    /**
     * Index into tvNames of the current TV choice; 0 is the all entry the view model puts first.
     * It is not reset when new TV names arrive.
     */
    private int selectedTvIndex = 0;

    private void showLoading(boolean show) {
        // A non-null stub means the included layout has not been inflated yet, so showing it
        // inflates it; otherwise an already inflated root is just made visible again.
        final ViewStub viewStub = binding.includedLayout.getViewStub();
        if (show) {
            if (viewStub != null) {
                viewStub.inflate();
            } else if (binding.includedLayout.isInflated()) {
                binding.includedLayout.getRoot().setVisibility(View.VISIBLE);
            }

        } else {
            if (binding.includedLayout.isInflated()) {
                binding.includedLayout.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void showSportDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Until both sport arrays have arrived, a tap reloads the calendar instead of opening the
        // dialog, so the user must tap again once the data is in.
        if (sportNames == null || selectedSports == null) {
            loadData();
            return;
        }

        DialogHelper.showMultiChoiceDialog(activity,
                R.string.page_title_sports,
                sportNames,
                selectedSports,
                (dialog, checkedItems, selectedNames) -> onSportsSelected(activity, dialog, checkedItems, selectedNames));
    }

    private void showTvDialog() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (tvNames == null) {
            loadData();
            return;
        }

        DialogHelper.showSingleChoiceDialog(activity,
                R.string.text_calendar_tv,
                selectedTvIndex,
                tvNames,
                (dialog, which) -> onTvSelected(activity, dialog, which));
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(CalendarItemViewModel.class);
        super.observeViewModel(viewModel);

        // Observed with getViewLifecycleOwner() so the observers follow that owner; onDestroy removes them with the same
        // owner.
        viewModel.getLiveCalendarItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsChanged);
        viewModel.getTvNamesLiveData().observe(getViewLifecycleOwner(), this::onTvNamesChanged);
        viewModel.getSportNamesLiveData().observe(getViewLifecycleOwner(), this::onSportNamesChanged);
    }

    private void loadData() {
        if (getActivity() != null) {
            // Skipped when detached, since the view model needs the activity as its context.
            viewModel.loadCalendar(getActivity(), date, position);
        }
    }

    private void setupRecycler(@NonNull List<LiveCalendarItem> items) {
        adapter = new CalendarItemAdapter(items, this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.itemList.setAdapter(adapter);
    }

    private void setupViews() {
        binding.includedHeader.setTitle(getResources().getString(R.string.navigation_label_calendar));
        setOnlineClickListener(binding.noteInput, this::onTvClick);
        setOnlineClickListener(binding.amountInput, this::onSportClick);
        binding.startInputLayout.setActive(true);
        binding.endInputLayout.setActive(true);
        // The view model must exist before loadData below uses it, so it is set up before the
        // arguments are read.
        setupViewModel();

        if (getArguments() != null) {
            date = getArguments().getLong("date");
            position = getArguments().getInt("position");
            loadData();
        }
    }

    private void onTvClick(View v) {
        showTvDialog();
    }

    private void onSportClick(View v) {
        showSportDialog();
    }

    private void onSportsSelected(FragmentActivity activity, DialogInterface dialog, boolean[] isChecked, List<String> which) {
        selectedSports = isChecked;
        selectedFilters = which;
        // Strips the brackets from List.toString for the field text, so [A, B] becomes A, B.
        final String filterName = which.toString()
                .replace("[", "")
                .replace("]", "");

        binding.amountInput.setText(filterName);

        // Combines the new sport list with the TV choice at selectedTvIndex, so both filters apply
        // together.
        viewModel.filterItems(activity, tvNames[selectedTvIndex], selectedFilters);
    }

    private void onTvSelected(FragmentActivity activity, DialogInterface dialog, int which) {
        binding.noteInput.setText(tvNames[which]);
        // Stored so the next sport filter and the TV dialog's preselected entry use this choice.
        this.selectedTvIndex = which;
        final String filterName = tvNames[which];
        viewModel.filterItems(activity, filterName, selectedFilters);
    }

    private void onItemsChanged(List<LiveCalendarItem> items) {
        if (!isAdded() || items == null) {
            return;
        }

        // An empty list once the adapter exists shows the included layout and empties the
        // recycler; an empty first list goes to the else branch and builds a recycler with no
        // rows.
        if (adapter != null && CollectionUtils.isEmptyList(items)) {
            showLoading(true);
            adapter.updateItems(items);
        } else {
            showLoading(false);
            if (adapter == null) {
                // The first non-null list creates the adapter; later lists are diffed into it.
                setupRecycler(items);
            } else {
                adapter.updateItems(items);
            }
        }
    }

    private void onTvNamesChanged(String[] newTvNames) {
        tvNames = newTvNames;
    }

    /**
     * A new name list resets the sport choice to "all" only. selectedSports[0] is set only when
     * the array is non-empty.
     */
    private void onSportNamesChanged(String[] newSportNames) {
        sportNames = newSportNames;

        if (sportNames != null) {
            // A fresh array drops earlier check marks, so marks line up with the new names by
            // index.
            selectedSports = new boolean[sportNames.length];
            if (sportNames.length > 0) {
                selectedSports[0] = true;
            }
        }

        // Kept in step with selectedSports[0], so the next TV filter starts from all sports.
        selectedFilters = new ArrayList<>();
        selectedFilters.add(getString(R.string.filter_result_all));
    }

    @NonNull
    public static CalendarItemFragment newInstance(long date, int position) {
        final Bundle args = new Bundle(2);
        args.putLong("date", date);
        args.putInt("position", position);
        final CalendarItemFragment fragment = new CalendarItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(MatchClickListener matchClickListener) {
        this.matchClickListener = matchClickListener;
    }

    @Override
    public void onCalendarItemSelected(final LiveCalendarItem liveCalendarItem) {
        SportTreeRepository sportTreeRepository = SportTreeRepository.getInstance();
        // Nothing happens when the repository has no match for this id. The team names from the
        // calendar item are written onto the shared Match object before it is passed on.
        Match match = sportTreeRepository.getMatch(liveCalendarItem.getId());
        if (match != null) {
            match.setAwayCompetitorName(liveCalendarItem.getAwayTeamName());
            match.setHomeCompetitorName(liveCalendarItem.getHomeTeamName());
            if (matchClickListener != null) {
                matchClickListener.onMatchClicked(match);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCalendarItemBinding.inflate(inflater, container, false);
        // Cleared so the first item list after a new view builds a recycler on this new binding
        // rather than updating the old adapter.
        adapter = null;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        viewModel.removeObservers(this);
        matchClickListener = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
}
