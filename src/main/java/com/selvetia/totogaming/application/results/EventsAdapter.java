/*
 * Turns a flat list of BaseData items into rows of a results list. View type 3 is a tournament
 * name header, and any other type is inflated as a finished-event row. onCreateViewHolder picks
 * the binding by view type, and onBindViewHolder casts the holder back by the item's own view
 * type, so each item's getViewType must match the holder made for it. The stake count given at
 * construction is passed to every event row and is used only when an event has no stakes of its
 * own.
 */
package com.selvetia.totogaming.application.results;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FinishedEventBinding;
import app.databinding.TournamentBinding;

import com.selvetia.totogaming.model.rest.data.response.matches.results.EventStake;
import com.selvetia.totogaming.model.rest.data.response.matches.results.FinishedEvent;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the given list as is rather than copying it, and items and stakesCount never change
 * afterwards, so new data needs a new adapter.
 */
final class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BaseData> items;
    private final int stakesCount;

    EventsAdapter(@NonNull final List<BaseData> items,
                  final int stakesCount) {
        this.items = items;
        this.stakesCount = stakesCount;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Each item decides its own row type; binding handles the values 3 and 8.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerViewHolder,
                                 int position) {

        final BaseData baseData = items.get(position);
        switch (getItemViewType(position)) {
            // tournament header
            case 3: {
                ((TournamentViewHolder) recyclerViewHolder).bind(baseData.getName());
                break;
            }
            // finished event
            case 8: {
                ((FinishedEventViewHolder) recyclerViewHolder).bind((FinishedEvent) baseData);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup,
                                                      int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than 3 gets a finished-event row, while binding casts only for 3 and
        // 8.
        switch (viewType) {
            case 3: {
                final TournamentBinding tournamentBinding =
                        TournamentBinding.inflate(layoutInflater, viewGroup, false);
                return new TournamentViewHolder(tournamentBinding);
            }

            default: {
                final FinishedEventBinding finishedEventBinding =
                        FinishedEventBinding.inflate(layoutInflater, viewGroup, false);
                return new FinishedEventViewHolder(finishedEventBinding, stakesCount);
            }
        }
    }

    private static final class FinishedEventViewHolder extends RecyclerView.ViewHolder {

        private final FinishedEventBinding binding;
        private final int stakesCount;

        FinishedEventViewHolder(FinishedEventBinding binding, int stakesCount) {
            super(binding.getRoot());

            this.binding = binding;
            this.stakesCount = stakesCount;
        }

        /**
         * Binds one finished event: team names, up to three stakes and the split score, then
         * flushes the bindings so the row is complete before it is drawn.
         */
        void bind(final FinishedEvent finishedEvent) {
            binding.setFinishedEvent(finishedEvent);

            // Both team names come from one "Home - Away" string, so "Spain - Italy" splits into
            // "Spain " and " Italy" before trimming. Without a hyphen neither team name is set,
            // and with more than one hyphen only the first two parts are used.
            final String[] teamsName = finishedEvent.getTeamHomeName().split("-");

            if (teamsName.length > 1) {
                binding.homeTeam.setTeamName(teamsName[0].trim());
                binding.awayTeam.setTeamName(teamsName[1].trim());
            }

            List<EventStake> eventStakes = finishedEvent.getEventStakes();
            // An event without stakes gets stakesCount empty EventStake placeholders, so the row
            // still fills the market's columns; the 3 is only an initial capacity.
            if (eventStakes.isEmpty()) {
                eventStakes = new ArrayList<>(3);
                for (int i = 0; i < stakesCount; i++) {
                    eventStakes.add(new EventStake());
                }
            }

            // With fewer than two stakes no stake slot is set, and the third slot is set only when
            // a third stake exists.
            if (eventStakes.size() > 1) {
                binding.setFirstStake(eventStakes.get(0));
                binding.setSecondStake(eventStakes.get(1));

                if (eventStakes.size() > 2) {
                    binding.setThirdStake(eventStakes.get(2));
                }
            }

            // Scores are cleared first because row holders are reused. An event with no score, or
            // a score with no colon such as "2", shows blanks rather than the previous event's
            // numbers.
            binding.homeScore.setText("");
            binding.awayScore.setText("");
            String eventScore = finishedEvent.getEventScore();
            if (!TextUtils.isEmpty(eventScore)) {
                // Drops the half-time part and everything except digits and colons, so
                // "2 : 1 (1:0)" becomes "2:1".
                eventScore = eventScore.replaceAll("\\(.*|[^\\d:]", "");
                final String[] score = eventScore.split(":");
                if (score.length > 1) {
                    final String scoreHome = score[0];
                    final String scoreAway = score[1];
                    binding.homeScore.setText(scoreHome);
                    binding.awayScore.setText(scoreAway);
                }
            }
            binding.executePendingBindings();
        }
    }

    private static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TournamentBinding binding;

        TournamentViewHolder(@NonNull TournamentBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bind(final String text) {
            // Executing pending bindings at once keeps a reused header from briefly showing the
            // previous tournament name.
            binding.setTournamentName(text);
            binding.executePendingBindings();
        }
    }
}
