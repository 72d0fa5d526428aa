/*
 * A non-cancelable popup that lists release notes and lets the user open the full AboutAppFragment
 * or close. The view model is obtained in onViewCreated and the fetch starts in onStart, so the
 * list is requested again each time the dialog starts. Every exit path goes through the overridden
 * dismiss, which clears the show-notes preference.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.releasenote.ReleaseNoteListener;

import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.xlivebet.sport.R;

import app.betting.AppPreferences;

import java.util.List;

import app.dialog2.BaseDialogFragment;

import app.databinding.PopUpUpdatesBinding;

import app.util.FragmentNavigator;

public final class ShowNotesDialogFragment extends BaseDialogFragment implements ReleaseNoteListener {

    private PopUpUpdatesBinding binding;
    private ShowNotesDialogViewModel viewModel;

    @Override
    public void dismiss() {
        // Clearing the flag here, not in each handler, covers the close button, the full-notes
        // button and note taps alike.
        AppPreferences.setShowNotes(false);
        super.dismiss();
    }

    private void loadNotes() {
        viewModel.loadReleaseNotes(requireContext());
    }

    /**
     * Adds the About screen to the activity-level container through the parent fragment manager,
     * then closes the popup.
     */
    private void onOpenFullNotes(final View view) {
        FragmentNavigator.addFragment(AboutAppFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full, true);
        dismiss();
    }

    private void onCloseClicked(final View view) {
        dismiss();
    }

    /**
     * Null lists are ignored; each non-null list creates a new adapter.
     */
    private void onNotesLoaded(final List<ReleaseNoteData> notes) {
        if (notes != null) {
            setupRecycler(notes);
        }
    }

    @NonNull
    public static ShowNotesDialogFragment newInstance() {
        return new ShowNotesDialogFragment();
    }

    /**
     * The dialog is the adapter's listener. A null divider drawable keeps the default divider of
     * DividerItemDecoration.
     */
    private void setupRecycler(@NonNull final List<ReleaseNoteData> items) {
        ShowNotesAdapter adapter = new ShowNotesAdapter(items, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        DividerItemDecoration divider =
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        final Drawable dividerDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.recyclerView.addItemDecoration(divider);
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(ShowNotesDialogViewModel.class);
        observeViewModel(viewModel);
        // Relies on onViewCreated running before onStart, so viewModel exists when loadNotes uses
        // it.
        viewModel.getReleaseNotes().observe(getViewLifecycleOwner(), this::onNotesLoaded);
    }

    @Override
    public void onReleaseNote(@NonNull final ReleaseNoteData releaseNote) {
        // Note id 2 opens the profile only when the host is MainActivity, and unlike the About
        // screen this leaves the back stack as it is. The popup is dismissed for every note,
        // whatever its id.
        if (releaseNote.getId() == 2 && getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).openProfile();
        }
        dismiss();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PopUpUpdatesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fetch starts here rather than in onViewCreated, so it runs again whenever the dialog
        // is stopped and started.
        loadNotes();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        // Back presses and outside taps cannot close the popup; only the buttons and note taps do,
        // and each of them goes through dismiss.
        setCancelable(false);
        binding.actionButton.setOnClickListener(this::onOpenFullNotes);
        binding.dismissButton.setOnClickListener(this::onCloseClicked);
    }

}
