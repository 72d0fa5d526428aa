/*
 * Binds leaderboard rows for one tab. The tab type chosen at construction reaches each view
 * holder. In bind, it sets the row's daily flag and picks which fund a percent-based prize is
 * computed from. The prize type then chooses the prize text, the amount and the gift image. A
 * place of "-" finally hides the percent and all prize views, whatever the prize branch showed.
 * updateItems replaces rows through a diff instead of a full rebind.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.enums.TournamentPrizeType;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.LeaderBoardItemBinding;
import app.util.NumberFormatter;
import app.util.ViewHelper;

import java.util.List;

public final class LeaderBoardAdapter extends BaseAdapter<SportTournamentDetail> {

    /**
     * 0 selects the daily fund; any other value selects the monthly fund.
     */
    private final int tabType;
    private final SportTournamentInfo tournamentInfo;

    LeaderBoardAdapter(@NonNull List<SportTournamentDetail> items, int tabType, SportTournamentInfo tournamentInfo) {
        super(items);
        this.tabType = tabType;
        this.tournamentInfo = tournamentInfo;
    }

    @NonNull

    @Override
    public BaseViewHolder<SportTournamentDetail> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LeaderBoardItemBinding binding = LeaderBoardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaderBoardViewHolder(binding, tabType, tournamentInfo);
    }

    public void updateItems(List<SportTournamentDetail> newItems) {
        // The diff runs against the current items and matches rows by user id through
        // LeaderBoardDiffCallback.
        super.applyDiff(new LeaderBoardDiffCallback(items, newItems));
    }

    private static final class LeaderBoardViewHolder extends BaseViewHolder<SportTournamentDetail> {

        @NonNull
        private final LeaderBoardItemBinding binding;
        private final int tabType;
        private final SportTournamentInfo tournamentInfo;

        LeaderBoardViewHolder(@NonNull LeaderBoardItemBinding binding, int type, SportTournamentInfo tournamentInfo) {
            super(binding.getRoot());
            this.binding = binding;
            this.tabType = type;
            this.tournamentInfo = tournamentInfo;
        }

        @Override
        public void bind(SportTournamentDetail items) {
            final Context context = itemView.getContext();

            // Only 0 and 1 set the daily flag; any other value leaves whatever a recycled holder
            // had bound before.
            switch (tabType) {
                case 0 -> binding.setDaily(true);
                case 1 -> binding.setDaily(false);
            }

            double amount = items.getAmount();
            double totalFund = tabType == 0 ? tournamentInfo.getDailyFund() : tournamentInfo.getmMonthlyFund();


            // prize type 1 is real money, 2 a gift, 3 a free bet
            if (items.getPrizeType() == TournamentPrizeType.REAL_MONEY) {
                binding.prizeText.setText(context.getString(R.string.tournament_prize_real_money));


                // With no amount from the server, the prize is derived as a percent share of the
                // fund. For example, percent 10 of a fund of 5000 gives 500. If the result is
                // still 0, the prize text and value are hidden.
                if (amount == 0) {
                    amount = (items.getPercent() * totalFund) / 100;
                }
                if (amount != 0) {
                    binding.prizeText.setVisibility(View.VISIBLE);
                    binding.prizeValue.setVisibility(View.VISIBLE);
                    binding.prizeValue.setText(String.format(context.getString(R.string.currency_text), NumberFormatter.formatDecimalHash(amount), items.getCurrencyName()));
                } else {
                    binding.prizeText.setVisibility(View.GONE);
                    binding.prizeValue.setVisibility(View.GONE);
                }

                // The gift layout stays visible when there is either a gift image or a non-zero
                // amount; it is hidden only when both are missing.
                if (items.getGiftImage() == null && amount == 0) {
                    binding.giftLayout.setVisibility(View.GONE);
                } else {
                    binding.giftLayout.setVisibility(View.VISIBLE);
                }
                if (items.getGiftImage() != null) {
                    binding.giftImage.setVisibility(View.VISIBLE);
                    binding.giftImage.setImageBitmap(ViewHelper.decodeThumbnail(items.getGiftImage()));
                } else {
                    binding.giftImage.setVisibility(View.GONE);
                }
            } else if (items.getPrizeType() == TournamentPrizeType.GIFT) {
                // Gift prizes show the gift name instead of a fixed string and always show the
                // gift layout.
                binding.prizeText.setText(items.getGiftName());
                binding.prizeText.setVisibility(View.VISIBLE);
                if (items.getGiftImage() != null) {
                    binding.giftImage.setVisibility(View.VISIBLE);
                    binding.giftImage.setImageBitmap(ViewHelper.decodeThumbnail(items.getGiftImage()));
                } else {
                    binding.giftImage.setVisibility(View.GONE);
                }
                binding.giftLayout.setVisibility(View.VISIBLE);
            } else if (items.getPrizeType() == TournamentPrizeType.BONUS) {
                // Free-bet prizes set only the prize text; image and layout visibility are left as
                // they were.
                binding.prizeText.setText(context.getString(R.string.bonus_type_free_bet));
                binding.prizeText.setVisibility(View.VISIBLE);
            }

            // A "-" place marks an unranked row. These views are hidden after the prize branches,
            // so this overrides anything they made visible.
            if (items.getPlace().equals("-")) {
                binding.percentText.setVisibility(View.GONE);
                binding.percentLabel.setVisibility(View.GONE);
                binding.giftLayout.setVisibility(View.GONE);
                binding.prizeText.setVisibility(View.GONE);
                binding.prizeValue.setVisibility(View.GONE);
            } else {
                binding.percentText.setVisibility(View.VISIBLE);
                binding.percentLabel.setVisibility(View.VISIBLE);
                binding.percentText.setText(String.format(context.getString(R.string.text_with_percent), NumberFormatter.formatDecimalHash(items.getPercent())));
            }

            binding.balanceText.setText(NumberFormatter.formatDecimalHash(items.getBalance()));
            binding.setMe(items.isMe());
            binding.setDetail(items);
            // Runs the pending bindings now instead of on the next frame, so the row shows its new
            // values as soon as it is laid out.
            binding.executePendingBindings();

        }
    }

}
