/*
 * Language picker built on the searchable settings list. Options arrive in the "data_key"
 * argument, and each pick goes to the listener's onLanguageSelected while the screen stays open.
 * The adapter is built and refreshed only while the fragment is added.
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

public final class LanguageSettingsFragment extends BaseSettingsListFragment<SettingsOption> {

    // ---------------------------- FACTORY ----------------------------

    @NonNull
    public static LanguageSettingsFragment newInstance(@NonNull ArrayList<SettingsOption> options) {
        // The key must match the one BaseSettingsListFragment reads in onCreateView.
        Bundle arguments = new Bundle(1);
        arguments.putParcelableArrayList("data_key", options);

        LanguageSettingsFragment settingsFragment = new LanguageSettingsFragment();
        settingsFragment.setArguments(arguments);
        return settingsFragment;
    }

    // ---------------------------- INFO ----------------------------

    @Override
    protected void refreshOptions(List<SettingsOption> options) {
        // isAdded() guards against updating the adapter after the fragment has gone.
        if (isAdded()) {
            // Reuses the adapter built in setupAdapter and swaps in the given list, which may be a
            // search result or the full stored options.
            adapter.updateOptions(options);
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_language;
    }

    @Override
    @NonNull
    protected ToolbarSearchBinding getToolbarBinding() {
        return binding.emptyState;
    }

    // ---------------------------- SAVE ----------------------------

    @Override
    protected void onSave() {
        if (listener != null) {
            // selectedOption is the pick onOptionSelected just made; this screen does not pop the
            // back stack after saving.
            listener.onLanguageSelected(selectedOption);
        }
    }

    // ---------------------------- SETUP ----------------------------

    @Override
    protected void setupAdapter(List<SettingsOption> options) {
        if (isAdded()) {
            // The fragment is the adapter's listener, so row taps reach onOptionSelected.
            adapter = new SettingsOptionAdapter(options, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    // ---------------------------- LIFECYCLE ----------------------------

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Runs after the base class has built the adapter and wired the search view, then turns
        // search on.
        super.onViewCreated(view, savedInstanceState);

        // Enable searching in the toolbar
        setToolbarEnabled(true);
    }
}
