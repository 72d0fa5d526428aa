/*
 * Shows a searchable, single-choice list of settings options read from the "data_key" argument,
 * and leaves adapter creation, list refresh and saving to subclasses. onCreateView loads the
 * options, and onViewCreated records the option already flagged as selected, asks the subclass to
 * build the adapter, then wires the toolbar search view. Submitting a search filters the stored
 * list by name prefix, and closing the search shows the full list again. Picking an option
 * re-flags every option by name, refreshes the list and calls onSave. The options list is shared
 * by all these paths and is nulled in onDestroy, so each path checks it for null first.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import app.databinding.SettingsListBinding;
import app.databinding.ToolbarSearchBinding;

import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.xlivebet.sport.R;

import settings.SettingsOptionAdapter;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseSettingsListFragment <T extends SettingsOption>
        extends BaseToolbarFragment<SettingsListBinding>
        implements callbacks.SettingsOptionListener<T> {

    /**
     * data fields
     */
    protected SettingsOptionAdapter adapter;
    /**
     * The list as read from the arguments; filtering never replaces it, so a closed search can
     * refresh with the full list.
     */
    protected List<T> options;
    /**
     * The current choice: onViewCreated sets it to the last option whose isSelected is true, and
     * onOptionSelected replaces it.
     */
    protected T selectedOption;

    // ---------------------------- SETUP ----------------------------

    private void setupSearchView(@NonNull SettingsListBinding binding) {
        // Titles the search toolbar with the subclass title resource before its views are wired.
        binding.emptyState.setTitle(getString(getTitleRes()));
        ToolbarSearchBinding toolbarSearchBinding = binding.emptyState;

        TextView titleView = toolbarSearchBinding.titleView;
        SearchView searchView = toolbarSearchBinding.searchView;

        // Changing the color of the text inside the SearchView
        TextView searchTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.toolbar_primary_text_color));

        searchView.setOnSearchClickListener(v -> onSearchOpened(titleView, v));

        // Closing the search shows the unfiltered stored list and the title again; returning false
        // lets SearchView run its default close handling as well.
        searchView.setOnCloseListener(() -> {
            if (options != null) {
                refreshOptions(options);
            }
            return onSearchClosed(titleView);
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs only on submit; onQueryTextChange does no filtering, so typing
                // alone leaves the list unchanged. Returning false keeps SearchView's default
                // submit action.
                filterOptions(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

        });
    }

    /**
     * hide title when search starts
     */
    private static void onSearchOpened(TextView titleView, View v) {
        titleView.setVisibility(View.GONE);
    }

    /**
     * show title when search closes
     */
    private static boolean onSearchClosed(TextView titleView) {
        titleView.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * filter options based on search query
     *
     * @param query search query
     */
    private void filterOptions(String query) {
        // Without options there is nothing to filter, and the list is left as it is.
        if (options == null) {
            return;
        }

        List<T> filteredOptions = new LinkedList<>();

        for (T option : options) {
            // Case-insensitive prefix match on the name: the query "en" keeps "English" but drops
            // "French".
            if (option.getName().toLowerCase().startsWith(query.toLowerCase())) {
                filteredOptions.add(option);
            }
        }

        refreshOptions(filteredOptions);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = SettingsListBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Null when the key is absent; the later null checks on options cover that case.
            options = bundle.getParcelableArrayList("data_key");
            // Arguments are kept, so options can be read again after recreation.
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropped here, so any later search or selection sees null and skips its list work.
        options = null;
        super.onDestroy();
    }

    /**
     * Switches the search on the list toolbar on or off; subclasses call it once the view exists.
     */
    protected void setToolbarEnabled(boolean isEnabled){
        binding.emptyState.setSearchEnabled(isEnabled);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing or empty list leaves the adapter unbuilt, but the search view is wired either
        // way.
        if (options != null && !options.isEmpty()) {
            for (T option : options) {
                // If several options arrive flagged, the last one in the list wins.
                if (option.isSelected()) {
                    selectedOption = option;
                }
            }

            setupAdapter(options);
        }

        setupSearchView(binding);
    }

    @Override
    public void onOptionSelected(@NonNull T option) {
        // unselect previously selected option
        if (selectedOption != null) {
            // Clears the flag on the previous choice, even when options is null.
            selectedOption.setSelected(false);
        }

        selectedOption = option;

        if (options != null) {
            for (T o : options) {
                // Flags options by name, not by identity, so every option with the chosen name
                // ends up selected and all others are cleared; e.g. picking French from [English,
                // French] leaves only French flagged.
                o.setSelected(o.getName().equals(option.getName()));
            }
            refreshOptions(options);
        }

        // onSave runs whether or not options is present; subclasses read selectedOption there.
        onSave();
    }

    // ---------------------------- ABSTRACT METHODS ----------------------------

    protected abstract void refreshOptions(List<T> options);

    /**
     * Called from onViewCreated only with a non-empty options list.
     */
    protected abstract void setupAdapter(List<T> options);

}
