/*
 * Default reminder picker on the settings list. Reminders arrive in the "data_key" argument, a
 * pick goes to the listener's onReminderSelected, and onSave then closes the screen. Search is
 * turned on inside setupAdapter, so it is enabled only when the list is non-empty and the fragment
 * is added.
 */
package app.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.xlivebet.sport.R;

import settings.SettingsOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ToolbarSearchBinding;

public final class ReminderSettingsFragment extends BaseSettingsListFragment<SettingsOption> {

    // ---------------------------- FACTORY ----------------------------

    @NonNull
    public static ReminderSettingsFragment newInstance(@NonNull ArrayList<SettingsOption> reminders) {
        Bundle arguments = new Bundle(1);
        // Same key BaseSettingsListFragment reads in onCreateView.
        arguments.putParcelableArrayList("data_key", reminders);

        ReminderSettingsFragment settingsFragment = new ReminderSettingsFragment();
        settingsFragment.setArguments(arguments);
        return settingsFragment;
    }

    // ---------------------------- INFO ----------------------------

    @Override
    protected void refreshOptions(List<SettingsOption> options) {
        if (isAdded()){
            // Swaps the adapter's list for a search result or the full stored reminders.
            adapter.updateOptions(options);
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_default_reminder;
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
            // selectedOption is the reminder just picked in onOptionSelected.
            listener.onReminderSelected(selectedOption);
        }

        // Pops the back stack, so the screen closes after each save.
        popActivityBackStack();
    }

    // ---------------------------- SETUP ----------------------------

    @Override
    protected void setupAdapter(List<SettingsOption> options) {
        if (isAdded()){
            // The fragment is the adapter's listener, so row taps reach onOptionSelected.
            adapter = new SettingsOptionAdapter(options, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);

            // Search is enabled here rather than in onViewCreated, so it depends on the adapter
            // having been built.
            binding.emptyState.setSearchEnabled(true);
        }
    }
}
