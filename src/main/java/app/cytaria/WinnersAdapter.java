/*
 * Fills the nested list of a multi-winner prize row with one row per winner, all drawn against one
 * shared prize. The adapter keeps the winner list and prize it is given; updateData replaces both
 * and redraws every row, and onBindViewHolder copies the current prize into the holder before
 * binding. A row shows "me" or the user id, the prize type label and the prize's points. It adds a
 * gift thumbnail for gift prizes that have an image, and an amount when the prize amount is
 * positive.
 */
package app.cytaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.enums.TournamentPrizeType;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderBoardWinners;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

import app.base.BaseViewHolder;
import app.betting.SessionState;
import app.databinding.MivoLiaOneWinnerItemBinding;
import app.util.ViewHelper;

import java.util.List;

public final class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.WinnerViewHolder> {

    private List<MivoLiaLeaderBoardWinners> winners;
    private MivoLiaLeaderPrizes prize;

    public WinnersAdapter(@NonNull List<MivoLiaLeaderBoardWinners> winners, @NonNull MivoLiaLeaderPrizes prize) {
        this.winners = winners;
        this.prize = prize;
    }

    @Override
    public void onBindViewHolder(@NonNull WinnersAdapter.WinnerViewHolder holder, int position) {
        holder.prize = prize;
        holder.bind(winners.get(position));
    }

    @Override
    @NonNull
    public WinnersAdapter.WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MivoLiaOneWinnerItemBinding binding = MivoLiaOneWinnerItemBinding.inflate(inflater, parent, false);
        // The holder is given the prize current when it is created; onBindViewHolder refreshes it
        // so prize passed later through updateData also reaches holders that already exist.
        return new WinnersAdapter.WinnerViewHolder(binding, prize);
    }

    public void updateData(@NonNull List<MivoLiaLeaderBoardWinners> winners, @NonNull MivoLiaLeaderPrizes prize) {
        this.winners = winners;
        this.prize = prize;
        // Redraws the whole nested list, because the caller may change both its length (one winner
        // collapsed, all winners expanded) and the prize.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A collapsed row passes a one-item list, and an expanded row passes the full winners
        // list.
        return winners.size();
    }

    protected static final class WinnerViewHolder extends BaseViewHolder<MivoLiaLeaderBoardWinners> {

        @NonNull
        private final MivoLiaOneWinnerItemBinding binding;
        /**
         * Not final, because onBindViewHolder overwrites it so that a reused holder draws the
         * latest prize.
         */
        @NonNull
        private MivoLiaLeaderPrizes prize;

        WinnerViewHolder(@NonNull MivoLiaOneWinnerItemBinding binding, @NonNull MivoLiaLeaderPrizes prize) {
            super(binding.getRoot());
            this.binding = binding;
            this.prize = prize;
        }

        @NonNull
        private String getPrizeTypeLabel(int type, String giftName) {
            Context context = binding.getRoot().getContext();
            switch (type) {
                case 1:
                    return context.getString(R.string.tournament_prize_real_money);
                case 2:
                    return giftName;
                case 3:
                    return context.getString(R.string.bet_race_prize_type_free_bet);
                default:
                    return "";
            }
        }

        @Override
        public void bind(@NonNull MivoLiaLeaderBoardWinners mivoLiaLeaderBoardWinners) {
            // The current user is shown as the localized "me" string instead of an id.
            if (mivoLiaLeaderBoardWinners.isCurrentUser()) {
                binding.label6.setText(binding.getRoot().getContext().getString(R.string.sport_tournament_me));
            } else {
                binding.label6.setText(mivoLiaLeaderBoardWinners.getUserId());
            }

            binding.label1.setVisibility(View.GONE);
            binding.label3.setText(getPrizeTypeLabel(prize.getPrizeTypeValue(), prize.getGiftName()));
            binding.label2.setText(prize.getPointsWithRounding());
            AppCompatImageView ig = binding.icon;
            // The thumbnail needs both the gift type and a non-null image string; otherwise it is
            // hidden.
            if (prize.getGiftImageString() != null && prize.getPrizeTypeValue() == TournamentPrizeType.GIFT) {
                ig.setVisibility(View.VISIBLE);
                ig.setImageBitmap(ViewHelper.decodeThumbnail(prize.getGiftImageString()));
            } else {
                ig.setVisibility(View.GONE);
            }
            MaterialTextView labelAmount = binding.label4;
            // The amount label shows only when the prize amount is positive. A bonus shows the
            // winner's own amount through String.valueOf, while real money formats the winner's
            // amount with the session currency code.
            if (prize.getAmount() > 0) {
                labelAmount.setVisibility(View.VISIBLE);
                if (prize.getPrizeTypeValue() == TournamentPrizeType.BONUS) {
                    labelAmount.setText(String.valueOf((mivoLiaLeaderBoardWinners.getAmount())));
                } else if (prize.getPrizeTypeValue() == TournamentPrizeType.REAL_MONEY) {
                    labelAmount.setText(String.format(binding.getRoot().getContext().getString(R.string.bet_race_prize_text), mivoLiaLeaderBoardWinners.getAmount(), SessionState.getCurrencyCode()));
                }
            } else {
                labelAmount.setVisibility(View.GONE);
            }
        }
    }
}
