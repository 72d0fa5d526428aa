package app.results.filter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.dialog2.BaseListFragment;

import app.databinding.ToolbarSearchBinding;
import app.databinding.ResultsFilterParamListBinding;

/**
 * Base of the searchable list screens used to pick a results filter item. The list is read from
 * the fragment arguments; subclasses show it, label its items and show the filtered result.
 *
 * @param <T> the listed item type
 */
public abstract class FilterListFragment<T extends Parcelable> extends BaseListFragment<ResultsFilterParamListBinding> {

    protected List<T> items;

    protected ResultsFilterListener listener;

    /**
     * Wires the search toolbar: the back button hides the keyboard and goes back, the search icon
     * hides the title, closing the search shows it again, and typing filters {@code items} live.
     */
    private void setupToolbar(@NonNull ResultsFilterParamListBinding binding) {
        // The title set here is also set below as the text of the title view.
        binding.filterHeader.setTitle(getString(getTitleResId()));

        ToolbarSearchBinding toolbarSearch = binding.filterHeader;
        final TextView titleTextView = toolbarSearch.titleView;
        final View backButtonView = toolbarSearch.iconView;
        final SearchView searchView = toolbarSearch.searchView;
        ((TextView) searchView.findViewById(androidx.appcompat.R.id.search_src_text))
                .setTextColor(getResources().getColor(R.color.toolbar_primary_text_color));
        // The title view shows the string that getTitleResId returns.
        titleTextView.setText(getString(getTitleResId()));

        // The back button hides the keyboard before leaving, so it does not stay open over the
        // previous screen.
        backButtonView.setOnClickListener(this::onBackClicked);
        // Opening the search hides the title so the expanded search field takes its place.
        searchView.setOnSearchClickListener(v -> hideSearchHint(titleTextView, v));
        // Returning false lets the SearchView carry on with its own close handling.
        searchView.setOnCloseListener(() -> showSearchHint(titleTextView));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                filterItems(query);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private static void hideSearchHint(TextView titleTextView, View v) {
        titleTextView.setVisibility(View.GONE);
    }

    private static boolean showSearchHint(TextView titleTextView) {
        titleTextView.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Case-insensitive prefix filter (an empty query shows all).
     */
    private void filterItems(String query) {
        // Without arguments there is no list, so typing shows nothing new rather than throwing.
        if (items == null) {
            return;
        }
        List<T> filtered = new LinkedList<>();
        // The filtered list keeps the source order; items are only tested, never changed.
        for (T item : items) {
            // Each text is lowercased with the default locale, so case folding follows the device
            // language.
            if (getItemText(item).toLowerCase().startsWith(query.toLowerCase())) {
                filtered.add(item);
            }
        }
        // Called even when nothing matches, so an empty list is shown for a query with no hits.
        showFilteredItems(filtered);
    }

    /**
     * Sets the listener notified of a selection.
     */
    public void setFilterListener(ResultsFilterListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ResultsFilterParamListBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The list is read once and the arguments are cleared.
            if (bundle.containsKey("filterDataKey")) {
                items = bundle.getParcelableArrayList("filterDataKey");
            }
            // Once cleared, a view recreated later keeps the list already read or the saved one.
            bundle.clear();
        }
        if (items == null && savedInstanceState != null) {
            items = savedInstanceState.getParcelableArrayList("filterDataKey");
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the list and listener so neither outlives the fragment.
        items = null;
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (items != null) {
            outState.putParcelableArrayList("filterDataKey", new ArrayList<T>(items));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(binding);
        // The list is passed on after the toolbar is wired; it may be null when no arguments were
        // given.
        onItemsLoaded(items);
    }

    /**
     * Shows the incoming source list.
     */
    protected abstract void onItemsLoaded(List<T> items);

    /**
     * Shows the live-filtered list (possibly empty).
     */
    protected abstract void showFilteredItems(List<T> filtered);

    /**
     * @return the label of an item, matched against the query.
     */
    protected abstract String getItemText(@NonNull T item);

    /**
     * @return the toolbar title string resource.
     */
    protected abstract int getTitleResId();
}
