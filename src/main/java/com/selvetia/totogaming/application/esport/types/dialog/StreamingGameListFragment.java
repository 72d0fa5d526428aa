/*
 * Shows a dialog that lists live-TV matches, highlights one row as the current selection and
 * closes when the icon is tapped. The view model is built in onViewCreated. onStart then reads the
 * selected id and asks for a load. Each non-empty list the view model posts is rendered by
 * building the adapter once and refilling it afterwards. The adapter copies the click listener and
 * selected id when it is built, so setClickListener must run before the first list arrives.
 */
package com.selvetia.totogaming.application.esport.types.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.util.CollectionUtils;

import java.util.List;

import app.match2.MatchChangeListener;

import app.dialog2.BaseDialogFragment;

import app.databinding.FragmentDialogStreamingGamesBinding;

public final class StreamingGameListFragment extends BaseDialogFragment<FragmentDialogStreamingGamesBinding> {

    private StreamingGameListViewModel viewModel;
    private StreamingMatchAdapter adapter;
    private MatchChangeListener clickListener;
    private int selectedMatchId;

    /**
     * Stores the id under "current_selected_key", which onStart reads back with 0 as the fallback.
     */
    @NonNull
    public static StreamingGameListFragment newInstance(int selectedMatchId) {
        Bundle bundle = new Bundle(1);
        bundle.putInt("current_selected_key", selectedMatchId);
        StreamingGameListFragment fragment = new StreamingGameListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null or empty list is ignored, so the dialog keeps its last rows. The first non-empty list
     * creates the adapter and layout manager, and later lists only replace the adapter's items.
     */
    private void showMatches(List<Match> matches) {
        if (!CollectionUtils.isEmptyList(matches)) {
            if (adapter == null) {
                adapter = new StreamingMatchAdapter(matches, clickListener, selectedMatchId);
                binding.gamesList.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.gamesList.setAdapter(adapter);
            } else {
                adapter.setMatches(matches);
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentDialogStreamingGamesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        this.clickListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Passes the fragment to the view model's observe, which removes the fragment's observers
        // on the match list and observes match updates again.
        viewModel.observe(this);
        super.onDestroyView();
    }

    public void setClickListener(MatchChangeListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without arguments, selectedMatchId stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.selectedMatchId = bundle.getInt("current_selected_key", 0);
        }

        // Relies on onViewCreated having run first, since viewModel is only assigned there.
        viewModel.loadStreamingGames();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(StreamingGameListViewModel.class);
        this.viewModel.getLiveMatches().observe(getViewLifecycleOwner(), this::showMatches);

        binding.iconView.setOnClickListener(this::onCloseClick);
    }
}
