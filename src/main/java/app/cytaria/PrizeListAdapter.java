/*
 * Lists a leaderboard's prize rows and picks one of three layouts for each row by its number of
 * winners: none, exactly one, or several. A row with several winners hosts a nested WinnersAdapter
 * that shows either the first winner or all of them, according to the expanded flag stored on the
 * prize object. Tapping the arrow calls back into this adapter through ExpandListener, which has
 * that row rebound. Because the flag lives in the model, the state survives view recycling.
 */
package app.cytaria;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.betting.SessionState;
import app.databinding.ItemMivoLiaLeaderboardWinnerBinding;
import app.databinding.SummaryRowBinding;
import app.listener.ExpandListener;
import app.util.CollectionUtils;
import app.util.ViewHelper;

import com.selvetia.totogaming.model.enums.TournamentPrizeType;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderBoardWinners;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

public final class PrizeListAdapter extends RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder> implements ExpandListener {

    @NonNull
    private final List<MivoLiaLeaderPrizes> prizes;

    public PrizeListAdapter(@NonNull List<MivoLiaLeaderPrizes> prizes) {
        // The list is kept by reference, and every bind reads from it, so the fragment and this
        // adapter work on the same prize objects.
        this.prizes = prizes;
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeListAdapter.PrizeViewHolder holder, int position) {
        MivoLiaLeaderPrizes prize = prizes.get(position);
        holder.bind(prize);
    }

    @Override
    @NonNull
    public PrizeListAdapter.PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMivoLiaLeaderboardWinnerBinding binding = ItemMivoLiaLeaderboardWinnerBinding.inflate(inflater, parent, false);
        // The holder class is static, so the adapter passes itself in explicitly as the expand
        // callback.
        return new PrizeListAdapter.PrizeViewHolder(binding, this::onExpandChanged);
    }

    @Override
    public void onExpandChanged(boolean expand, int position) {
        // Rebinds only the toggled row. The expand value is not used here, because bind reads the
        // flag from the prize itself.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    public static final class PrizeViewHolder extends BaseViewHolder<MivoLiaLeaderPrizes> {

        private final ItemMivoLiaLeaderboardWinnerBinding binding;
        private final ExpandListener listener;
        /**
         * Rebuilt on each multi-winner bind; the nested adapter keeps a reference to the latest
         * list.
         */
        List<MivoLiaLeaderBoardWinners> winners;
        /**
         * Created on the first multi-winner bind and reused by later binds of this holder,
         * including after recycling.
         */
        private WinnersAdapter winnersAdapter;

        PrizeViewHolder(@NonNull ItemMivoLiaLeaderboardWinnerBinding binding, ExpandListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @NonNull
        private String getPrizeTypeLabel(int type, String giftName, Context context) {
            // Codes 1, 2 and 3 give the real money label, the gift's own name and the free bet
            // label; any other code gives an empty string.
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

        /**
         * A collapsed row shows only the first winner, so the prize needs at least one winner, and
         * bind calls this only with two or more. Example: a prize with 4 winners shows 1 nested
         * row collapsed and 4 expanded.
         */
        private void setupWinnersList(MivoLiaLeaderPrizes prize, Context context, boolean expanded) {
            winners = new ArrayList<>();
            winners.clear();
            if (expanded) {
                winners.addAll(prize.getWinners());
            } else {
                winners.add(prize.getWinners().get(0));
            }
            // The nested list is wired once per holder. Later binds only swap data through
            // updateData, which redraws every nested row.
            if (winnersAdapter == null) {
                winnersAdapter = new WinnersAdapter(winners, prize);
                RecyclerView prizeWinners = binding.list;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                prizeWinners.setVisibility(View.VISIBLE);
                prizeWinners.setLayoutManager(layoutManager);
                prizeWinners.setAdapter(winnersAdapter);
                prizeWinners.setHasFixedSize(true);
            } else {
                winnersAdapter.updateData(winners, prize);
            }
        }

        /**
         * Hides all three layouts and removes the arrow's listener, so a recycled holder cannot
         * toggle a prize it no longer shows.
         */
        private void hideRows() {
            binding.statsBinding.root.setVisibility(View.GONE);
            binding.rowFirst.setVisibility(View.GONE);
            binding.rowSecond.setVisibility(View.GONE);
            binding.iconFirst.setOnClickListener(null);
        }

        private void onExpandClick(MivoLiaLeaderPrizes e, View v) {
            // The listener is told the new state and the position from getAdapterPosition() before the flag is
            // flipped; the rebind it causes happens after this method returns.
            listener.onExpandChanged(!e.isExpanded(), getAdapterPosition());
            e.setExpanded(!e.isExpanded());
        }

        @Override
        public void bind(MivoLiaLeaderPrizes e) {
            // Money and free bet prizes without a positive amount, and gift prizes without an
            // image, return early with the rows of a recycled holder hidden.
            if ((e.getPrizeTypeValue() == TournamentPrizeType.BONUS || e.getPrizeTypeValue() == TournamentPrizeType.REAL_MONEY) && e.getAmount() <= 0) {
                hideRows();
                return;
            }
            if (e.getPrizeTypeValue() == TournamentPrizeType.GIFT && e.getGiftImageString() == null) {
                hideRows();
                return;
            }

            // From here the row has something to show, and the winner count picks the layout.
            List<MivoLiaLeaderBoardWinners> winners = e.getWinners();
            Context context = itemView.getContext();
            SummaryRowBinding stats = binding.statsBinding;
            // With no winners only the second row is shown, with the place and the prize label. It
            // also shows either the gift thumbnail or, for a positive amount with no image, the
            // amount with the session currency.
            if (CollectionUtils.isEmptyList(winners)) {
                stats.root.setVisibility(View.GONE);
                binding.rowFirst.setVisibility(View.GONE);
                binding.rowSecond.setVisibility(View.VISIBLE);
                binding.titleSecond.setText(String.valueOf(e.getPlace()));
                binding.valueSecond.setText(getPrizeTypeLabel(e.getPrizeTypeValue(), e.getGiftName(), context));
                if (e.getGiftImageString() != null) {
                    binding.iconThird.setVisibility(View.VISIBLE);
                    binding.iconThird.setImageBitmap(ViewHelper.decodeThumbnail(e.getGiftImageString()));
                } else {
                    binding.iconThird.setVisibility(View.GONE);
                }
                // Real money and bonus amounts share one format string; for example, 100.0 is
                // formatted with the session currency code.
                if (e.getAmount() > 0 && e.getGiftImageString() == null) {
                    binding.labelSecond.setVisibility(View.VISIBLE);
                    if (e.getPrizeTypeValue() == TournamentPrizeType.REAL_MONEY) {
                        binding.labelSecond.setText(String.format(context.getString(R.string.bet_race_prize_text), e.getAmount(), SessionState.getCurrencyCode()));
                    } else if (e.getPrizeTypeValue() == TournamentPrizeType.BONUS) {
                        binding.labelSecond.setText(String.format(context.getString(R.string.bet_race_prize_text), e.getAmount(), SessionState.getCurrencyCode()));
                    }
                } else {
                    binding.labelSecond.setVisibility(View.GONE);
                }
                return;
            }
            // With one winner the summary card shows that winner's id, the place, the prize label
            // and the points. Its place badge is tinted colorSecondary when that winner is the
            // current user.
            if (winners.size() == 1) {
                stats.root.setVisibility(View.VISIBLE);
                binding.rowFirst.setVisibility(View.GONE);
                binding.rowSecond.setVisibility(View.GONE);
                stats.amountValueText.setText(winners.get(0).getUserId());
                stats.titleText.setText(String.valueOf(e.getPlace()));
                stats.amountText.setText(getPrizeTypeLabel(e.getPrizeTypeValue(), e.getGiftName(), context));
                stats.subtitleText.setText(e.getPointsWithRounding());
                if (e.getWinners().get(0).isCurrentUser()) {
                    stats.titleText.getBackground().setColorFilter(binding.getRoot().getContext().getResources().getColor(R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
                } else {
                    stats.titleText.getBackground().setColorFilter(binding.getRoot().getContext().getResources().getColor(R.color.prize_found_text_color), PorterDuff.Mode.SRC_IN);
                }

                // Without a gift image the amount text is shown; with one, the thumbnail takes its
                // place.
                if (e.getGiftImageString() == null) {
                    stats.statusText.setVisibility(View.VISIBLE);
                    stats.iconImage.setVisibility(View.GONE);
                    if (e.getPrizeTypeValue() == TournamentPrizeType.REAL_MONEY) {
                        stats.statusText.setText(String.format(context.getString(R.string.bet_race_prize_text), e.getAmount(), SessionState.getCurrencyCode()));
                    } else if (e.getPrizeTypeValue() == TournamentPrizeType.BONUS) {
                        stats.statusText.setText(String.format(context.getString(R.string.bet_race_prize_text), e.getAmount(), SessionState.getCurrencyCode()));
                    }
                } else {
                    stats.statusText.setVisibility(View.GONE);
                    stats.iconImage.setVisibility(View.VISIBLE);
                    stats.iconImage.setImageBitmap(ViewHelper.decodeThumbnail(e.getGiftImageString()));
                }
                return;
            }
            // With two or more winners the first row shows the place, the winner count (for
            // example 3) and the points, plus either the amount or the gift thumbnail, followed by
            // the nested winners list.
            stats.root.setVisibility(View.GONE);
            binding.rowFirst.setVisibility(View.VISIBLE);
            binding.rowSecond.setVisibility(View.GONE);
            binding.valueFirst.setText(String.valueOf(e.getPlace()));
            binding.valueThird.setText(String.valueOf(winners.size()));
            binding.titleFirst.setText(e.getPointsWithRounding());
            if (e.getGiftImageString() == null) {
                binding.labelFirst.setVisibility(View.VISIBLE);
                binding.iconSecond.setVisibility(View.GONE);
                if (e.getPrizeTypeValue() == TournamentPrizeType.REAL_MONEY) {
                    binding.labelFirst.setText(String.format(context.getString(R.string.bet_race_prize_text), e.getAmount(), SessionState.getCurrencyCode()));
                } else if (e.getPrizeTypeValue() == TournamentPrizeType.BONUS) {
                    binding.labelFirst.setText(String.format(context.getString(R.string.bet_race_prize_text), e.getAmount(), SessionState.getCurrencyCode()));
                }
            } else {
                binding.labelFirst.setVisibility(View.GONE);
                binding.iconSecond.setVisibility(View.VISIBLE);
                binding.iconSecond.setImageBitmap(ViewHelper.decodeThumbnail(e.getGiftImageString()));
            }

            // The place badge is tinted colorSecondary when any winner of this prize is the
            // current user, and prize_found_text_color otherwise. Both branches set the filter, so
            // a recycled badge loses its old tint.
            boolean isCurrentUserInList = false;
            for (MivoLiaLeaderBoardWinners mivoLiaLeaderBoardWinners : e.getWinners()) {
                if (mivoLiaLeaderBoardWinners.isCurrentUser()) {
                    isCurrentUserInList = true;
                    break;
                }
            }

            if (isCurrentUserInList) {
                binding.valueFirst.getBackground().setColorFilter(binding.getRoot().getContext().getResources().getColor(R.color.colorSecondary), PorterDuff.Mode.SRC_IN);
            } else {
                binding.valueFirst.getBackground().setColorFilter(binding.getRoot().getContext().getResources().getColor(R.color.prize_found_text_color), PorterDuff.Mode.SRC_IN);
            }

            binding.iconFirst.setVisibility(View.VISIBLE);
            // The arrow points up when the row is expanded and down when it is collapsed; either
            // way the nested list is rebuilt to match the flag.
            if (e.isExpanded()) {
                binding.iconFirst.setBackgroundResource(R.drawable.ic_arrow_up);
                setupWinnersList(e, context, e.isExpanded());
            } else {
                binding.iconFirst.setBackgroundResource(R.drawable.ic_arrow_down);
                setupWinnersList(e, context, e.isExpanded());
            }
            // Set again on every bind with the current prize, so a tap toggles the prize now shown
            // and not one from an earlier bind.
            binding.iconFirst.setOnClickListener(v -> onExpandClick(e, v));
        }
    }
}
