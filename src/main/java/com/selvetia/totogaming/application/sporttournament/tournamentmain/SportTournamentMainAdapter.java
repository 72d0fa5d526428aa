/*
 * Shows one card for each SportTournamentMainCurrentData entry, either daily or monthly, and sets
 * a first player against a second player. bind picks slot backgrounds and titles from two flags:
 * whether the current user takes part, and whether the user is the first player. It then fills the
 * ids, balances, the tournament type label and a date. updateList sends the new list through the
 * base adapter's diff step.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.databinding.MainItemBinding;
import app.util.DateFormatter;
import app.util.NumberFormatter;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentMainCurrentData;
import com.xlivebet.sport.R;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseDiffCallback;
import app.base.BaseViewHolder;

public final class SportTournamentMainAdapter extends BaseAdapter<SportTournamentMainCurrentData> {

   SportTournamentMainAdapter(@NonNull List<SportTournamentMainCurrentData> items) {
      super(items);
   }

   @NonNull
   @Override
   public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      final MainItemBinding binding =
              MainItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new MainViewHolder(binding);
   }

   public void updateList(List<SportTournamentMainCurrentData> newList) {
      // areItemsTheSame always returns false, so no old row counts as matching any new row; for
      // example [daily, monthly] replaced by [daily, monthly] is handled as two removals and two
      // insertions, not two in-place changes.
      super.applyDiff(new BaseDiffCallback<SportTournamentMainCurrentData>(items, newList) {
         @Override
         public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
         }
      });
   }


   private static final class MainViewHolder extends BaseViewHolder<SportTournamentMainCurrentData> {

      @NonNull
      final MainItemBinding binding;

      MainViewHolder(@NonNull MainItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      @Override
      public void bind(SportTournamentMainCurrentData entry) {
         final Context context = itemView.getContext();
         // If the user takes part and is first, the first slot gets the "me" background and title
         // and the second slot is titled as second place; otherwise the second slot is marked
         // "me", the first is titled top, and the second slot shows the second player's place.
         if (entry.isImInTournament()) {
            if ( entry.getFirstPlayer().isMe()) {
               binding.firstPlace.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place_me));
               binding.firstPlaceTitle.setText(context.getString(R.string.sport_tournament_me));
               binding.secondPlace.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place));
               binding.secondPlaceTitle.setText(context.getString(R.string.sport_tournament_second));
            } else {
               // In this branch the second slot is the user's own position, below the top player.
               binding.secondPlace.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place_me));
               binding.secondPlaceTitle.setText(context.getString(R.string.sport_tournament_me));
               binding.firstPlace.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place));
               binding.firstPlaceTitle.setText(context.getString(R.string.sport_tournament_top));
               binding.secondPlace.setText(entry.getSecondPlayer().getPlace());
            }
            binding.secondPlayerId.setText(entry.getSecondPlayer().getUserId());
            binding.firstPlayerBalance.setText(NumberFormatter.formatDecimalHash(entry.getFirstPlayer().getBalance()));
            binding.secondPlayerBalance.setText(NumberFormatter.formatDecimalHash(entry.getSecondPlayer().getBalance()));
         } else {
            binding.firstPlace.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place));
            binding.secondPlace.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place_me));
            binding.firstPlayerBalance.setText(NumberFormatter.formatDecimalHash(entry.getFirstPlayer().getBalance()));
            binding.secondPlayerId.setText("-");
            binding.secondPlace.setText("-");
            binding.secondPlaceTitle.setText(context.getString(R.string.sport_tournament_me));
         }
         // Both branches and this line read getFirstPlayer(), so every bound entry needs a first
         // player.
         binding.firstPlayerId.setText(entry.getFirstPlayer().getUserId());
         // A DAILY entry shows the tournament start date; any other type shows the end date with
         // the monthly label.
         if (entry.getDataType() == SportTournamentMainCurrentData.TournamentDataType.DAILY) {
            binding.tournamentType.setText(context.getResources().getString(R.string.daily_tournament));
            binding.dateText.setText(DateFormatter.formatGmt4Date(entry.getSportTournamentInfo().getStartDate()));
         } else {
            binding.dateText.setText(DateFormatter.formatGmt4Date(entry.getSportTournamentInfo().getEndDate()));
            binding.tournamentType.setText(context.getResources().getString(R.string.monthly_text_layout));
         }
      }
   }
}
