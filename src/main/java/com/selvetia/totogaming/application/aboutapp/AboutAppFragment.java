/*
 * Shows a full-screen list of release notes under a toolbar with a back button. On view creation
 * it wires the toolbar, obtains AboutAppViewModel, observes its notes LiveData and then asks the
 * view model to fetch. Each emitted list builds a new RecyclerView adapter. A tap on a note's
 * button comes back to onReleaseNote, which can clear the back stack and open the profile screen
 * in MainActivity.
 */
package com.selvetia.totogaming.application.aboutapp;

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

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.xlivebet.sport.R;

import java.util.List;

import app.dialog2.BaseMvvmFragment;

import app.databinding.AboutAppBinding;

import app.util.CollectionUtils;
import app.util.FragmentNavigator;

public final class AboutAppFragment extends BaseMvvmFragment<AboutAppBinding> implements ReleaseNoteListener {

    private AboutAppViewModel viewModel;

    private void loadNotes() {
        viewModel.loadReleaseNotes(getContext());
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.versionText.setText("1.2.13");
    }

    private void onBackClicked(final View view) {
        requireActivity().onBackPressed();
    }

    /**
     * A null list leaves the list view untouched. Any non-null list, even an empty one, builds a
     * new adapter. The expanded flag on the binding is reset to false on every emission.
     */
    private void onNotesLoaded(final List<ReleaseNoteData> notes) {
        CollectionUtils.isEmptyList(notes);
        binding.setExpanded(Boolean.FALSE);
        if (notes != null) {
            setupRecycler(notes);
        }
    }

    @NonNull
    public static AboutAppFragment newInstance() {
        return new AboutAppFragment();
    }

    /**
     * The fragment itself is the adapter's listener, so item button taps return to onReleaseNote.
     * If the divider resource resolves to null, DividerItemDecoration keeps its default divider
     * from the theme.
     */
    private void setupRecycler(@NonNull final List<ReleaseNoteData> items) {
        ReleaseNotesAdapter adapter = new ReleaseNotesAdapter(items, this);
        binding.itemsList.setAdapter(adapter);
        binding.itemsList.setHasFixedSize(true);
        DividerItemDecoration divider =
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        final Drawable dividerDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        binding.itemsList.addItemDecoration(divider);
    }

    /**
     * Observes with the view lifecycle owner, so updates stop once the view is destroyed and never
     * reach a released binding.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(AboutAppViewModel.class);
        observeViewModel(viewModel);
        viewModel.getReleaseNotes().observe(getViewLifecycleOwner(), this::onNotesLoaded);
    }

    @Override
    public void onReleaseNote(@NonNull final ReleaseNoteData releaseNote) {
        // Only a note with id 2 acts, and only when the host is MainActivity; any other id or host
        // makes the tap do nothing. The back stack is cleared first so the profile opens without
        // this screen beneath it.
        if (releaseNote.getId() == 2 && getActivity() instanceof MainActivity) {
            FragmentNavigator.clearBackStack(getActivity().getSupportFragmentManager());
            ((MainActivity) getActivity()).openProfile();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AboutAppBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the view model observers registered for this fragment before the base class
        // tears the view down.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupViewModel creates viewModel and registers the observer before
        // loadNotes starts the request that dereferences it.
        setupToolbar();
        setupViewModel();
        loadNotes();
    }
}
