/*
 * Shows a list of sports as cards and highlights one selected row. The adapter and its view
 * holders share selectedPosition. A click stores the holder's adapter position there and passes
 * the sport and position to the listener. Binding compares that field with each row's position to
 * choose the card color. Changing the field does not redraw rows, so updateSelection must be
 * called for each row whose highlight should change.
 */
package com.selvetia.totogaming.application.live.championship;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SportItemBinding;
import app.util.SportIcons;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.xlivebet.sport.R;

import java.util.List;

/**
 * RecyclerView adapter used by the championships screen
 * for displaying the list of sports.
 *
 * <p>Each item represents a sport and handles selection state
 * using a callback interface.</p>
 *
 */
class ChampionshipSportsAdapter extends RecyclerView.Adapter<ChampionshipSportsAdapter.SportViewHolder> {

    private List<Sport> sports;
    private SportSelectionListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any click or selectPosition call.
     */
    private int selectedPosition = 0;


    public ChampionshipSportsAdapter(@NonNull List<Sport> sports, SportSelectionListener listener) {
        this.sports = sports;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ChampionshipSportsAdapter.SportViewHolder holder, int position) {
        holder.bind(sports.get(position));
    }

    @Override
    public ChampionshipSportsAdapter.SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SportItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_championship_sports, parent, false
        );

        return new SportViewHolder(binding);
    }

    /**
     * Only stores the index. Rows already on screen keep their color until they are rebound, for
     * example through updateSelection.
     */
    public void selectPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Redraws the row at the position, so its highlight follows the selected position.
     */
    public void updateSelection(int position) {
        notifyItemChanged(position);
    }

    public void setSports(@NonNull List<Sport> sports) {
        this.sports = sports;
        // Redraws every row but keeps selectedPosition. After the swap, the highlight marks
        // whichever sport now sits at that index. If the index is past the end of the new list, no
        // row is highlighted.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }

    /**
     * ViewHolder representing a single sport item.
     *
     * <p>Handles click interaction and visual selection state.</p>
     */
    public class SportViewHolder extends RecyclerView.ViewHolder {
        public SportItemBinding binding;

        public SportViewHolder(SportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Handles click event for the sport item.
         *
         * @param sport selected sport
         * @param view clicked view
         */
        private void onItemClick(Sport sport, View view) {
            // Without a listener, a click neither changes the selection nor reports anything.
            if (listener != null) {
                // Set before the callback runs, so the listener already sees the new selection.
                // The previously highlighted row keeps its color until it is redrawn.
                selectedPosition = getAdapterPosition();
                listener.onSportSelected(sport, selectedPosition);
            }
        }

        public void bind(Sport sport) {
            binding.setSport(sport);
            // Set again on every bind because holders are recycled, so a click reports the sport
            // the row shows now.
            binding.cardView.setOnClickListener(view -> onItemClick(sport, view));
            binding.iconView.setImageResource(SportIcons.getIcon(sport.getId()));
            // Both branches set a color, so a recycled card never keeps an old highlight. For
            // example, with selectedPosition 2, only the row at position 2 gets detail_market.
            if(selectedPosition == getAdapterPosition()) {
                binding.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(
                        binding.getRoot().getContext(), R.color.detail_market));
            } else {
                binding.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(
                        binding.getRoot().getContext(), R.color.sport_card_bg_color));
            }
            binding.countText.setText(sport.getName());
            binding.executePendingBindings();
        }
    }
}
