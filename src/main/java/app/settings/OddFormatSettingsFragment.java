/*
 * Odd format picker on the searchable settings list. Options come from the "data_key" argument; a
 * pick is sent to the listener's onOddFormatSelected, and the screen then pops itself off the back
 * stack.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.xlivebet.sport.R;

import settings.SettingsOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ToolbarSearchBinding;

public final class OddFormatSettingsFragment extends BaseSettingsListFragment<SettingsOption> {

    // ---------------------------- FACTORY ----------------------------

    @NonNull
    public static OddFormatSettingsFragment newInstance(@NonNull ArrayList<SettingsOption> oddOptions) {
        Bundle arguments = new Bundle(1);
        // Same key the base class reads, so the list comes back with the arguments on recreation.
        arguments.putParcelableArrayList("data_key", oddOptions);

        OddFormatSettingsFragment settingsFragment = new OddFormatSettingsFragment();
        settingsFragment.setArguments(arguments);
        return settingsFragment;
    }

    // ---------------------------- INFO ----------------------------

    @Override
    protected void refreshOptions(List<SettingsOption> options) {
        if (isAdded()) {
            // Shows the given list, either a search result or the full stored options.
            adapter.updateOptions(options);
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_odd_format;
    }

    @NonNull
    @Override
    protected ToolbarSearchBinding getToolbarBinding() {
        return binding.emptyState;
    }

    // ---------------------------- SAVE ----------------------------

    @Override
    protected void onSave() {
        if (listener != null) {
            listener.onOddFormatSelected(selectedOption);
        }

        // Pops even when there is no listener, so every selection closes the screen.
        popActivityBackStack();
    }

    // ---------------------------- SETUP ----------------------------

    @Override
    protected void setupAdapter(List<SettingsOption> options) {
        if (isAdded()) {
            // Passing this makes row taps call onOptionSelected, which refreshes the list and then
            // runs onSave.
            adapter = new SettingsOptionAdapter(options, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    // ---------------------------- LIFECYCLE ----------------------------

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Search is turned on after the base setup has created the adapter and the search
        // listeners.
        super.onViewCreated(view, savedInstanceState);

        // Enable searching in the toolbar
        setToolbarEnabled(true);
    }
}
