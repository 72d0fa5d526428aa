/*
 * Fills a vertical list of upcoming tournaments, one row per SportTournamentInfo.
 * onCreateViewHolder inflates a row binding, and InfoViewHolder.bind passes the tournament to the
 * data-binding layout. It then writes the daily and monthly prize funds into two text views. Each
 * fund is truncated by NumberFormatter and inserted into the prize_fund_format string together
 * with the session currency code.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.TournamentMainUpcomingBinding;
import app.betting.SessionState;
import app.util.NumberFormatter;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class SportTournamentInfoAdapter extends BaseAdapter<SportTournamentInfo> {

   /**
    * Package-private, so the main fragment in this package builds one for each non-empty list of
    * upcoming tournaments.
    */
   SportTournamentInfoAdapter(@NonNull List<SportTournamentInfo> items) {
      super(items);
   }

   @NonNull
   @Override
   public SportTournamentInfoAdapter.InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      final TournamentMainUpcomingBinding binding =
              TournamentMainUpcomingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new SportTournamentInfoAdapter.InfoViewHolder(binding);
   }


   private static final class InfoViewHolder extends BaseViewHolder<SportTournamentInfo> {

      @NonNull
      final TournamentMainUpcomingBinding binding;

      InfoViewHolder(@NonNull TournamentMainUpcomingBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      @Override
      public void bind(SportTournamentInfo entry) {
         final Context context = itemView.getContext();
         binding.setTournamentInfo(entry);
         // The daily fund goes into timeText and the monthly fund into startLabel; both use the
         // same two-argument format of truncated amount and currency code.
         binding.timeText.setText(String.format(context.getResources().getString(R.string.prize_fund_format),
                 NumberFormatter.formatTruncatedByPrecision(entry.getDailyFund()), SessionState.getCurrencyCode()));
         binding.startLabel.setText(String.format(context.getResources().getString(R.string.prize_fund_format),
                 NumberFormatter.formatTruncatedByPrecision(entry.getmMonthlyFund()), SessionState.getCurrencyCode()));
      }
   }
}
