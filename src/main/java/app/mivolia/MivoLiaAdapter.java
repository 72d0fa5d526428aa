/*
 * Lists tournament winnings from a list handed in at construction and read directly, with no
 * setter or change notification in this adapter. Each row shows the day and month and a title
 * chosen by fund type. It also shows a prize block whose visible parts depend on the prize type:
 * amount with currency, gift name with a decoded thumbnail, amount alone, or nothing.
 */
package app.mivolia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.betting.SessionState;
import app.databinding.MivoLiaItemBinding;
import app.util.DateFormatter;
import app.util.NumberFormatter;
import app.util.ViewHelper;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.xlivebet.sport.R;

import java.util.List;

public final class MivoLiaAdapter extends RecyclerView.Adapter<MivoLiaAdapter.MivoLiaViewHolder> {

    private final List<MivoLiaTournamentWinningResponse> winnings;

    public MivoLiaAdapter(List<MivoLiaTournamentWinningResponse> winnings) {
        this.winnings = winnings;
    }

    @NonNull
    @Override
    public MivoLiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MivoLiaItemBinding binding = MivoLiaItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MivoLiaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MivoLiaViewHolder holder, int position) {
        holder.bind(winnings.get(position));
    }

    @Override
    public int getItemCount() {
        return winnings.size();
    }

    public static final class MivoLiaViewHolder extends BaseViewHolder<MivoLiaTournamentWinningResponse> {
        @NonNull
        private final MivoLiaItemBinding binding;

        MivoLiaViewHolder(@NonNull MivoLiaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MivoLiaTournamentWinningResponse item) {

            Context context = itemView.getContext();

            binding.dateText.setText(DateFormatter.formatDayMonth(item.getDate(), true));

            // Fund type 1 gets the daily title; every other value, including unknown ones, gets
            // the monthly title.
            if (item.getFundType() == 1) {
                binding.titleText.setText(context.getString(R.string.bet_race_daily));
            } else {
                binding.titleText.setText(context.getString(R.string.page_title_leader_board_monthly));
            }

            // Prize types: 1 real money, 2 gift, 3 free bet
            binding.prizeText.setVisibility(View.VISIBLE);
            // The prize text is made visible before the switch because a reused holder may still
            // carry type 4's GONE. A value outside 1 to 4 matches no case, so the amount, currency
            // and gift keep the visibilities from the previous bind, and the prize text keeps its
            // old text.
            switch (item.getPrizeTypeValue()) {
                case 1: {
                    binding.amountText.setVisibility(View.VISIBLE);
                    binding.currencyText.setVisibility(View.VISIBLE);
                    binding.giftImage.setVisibility(View.GONE);
                    binding.prizeText.setText(context.getString(R.string.tournament_prize_real_money));
                    // The amount is formatted by NumberFormatter.formatDecimalHash and paired with
                    // the session's currency code.
                    binding.amountText.setText(NumberFormatter.formatDecimalHash(item.getAmount()));
                    binding.currencyText.setText(SessionState.getCurrencyCode());
                    break;
                }
                case 2: {
                    binding.amountText.setVisibility(View.GONE);
                    binding.currencyText.setVisibility(View.GONE);
                    binding.giftImage.setVisibility(View.VISIBLE);
                    binding.prizeText.setText(item.getGiftName());
                    // The gift image arrives as a string and is turned into a bitmap by
                    // ViewHelper.decodeThumbnail.
                    binding.giftImage.setImageBitmap(ViewHelper.decodeThumbnail(item.getGiftImageString()));
                    break;
                }
                case 3: {
                    // A free bet shows the amount but hides the currency.
                    binding.amountText.setVisibility(View.VISIBLE);
                    binding.currencyText.setVisibility(View.GONE);
                    binding.giftImage.setVisibility(View.GONE);
                    binding.prizeText.setText(context.getString(R.string.bet_race_prize_type_free_bet));
                    binding.amountText.setText(NumberFormatter.formatDecimalHash(item.getAmount()));
                    break;
                }
                // Type 4 hides the prize text along with the amount, currency and gift image.
                case 4: {
                    binding.prizeText.setVisibility(View.GONE);
                    binding.amountText.setVisibility(View.GONE);
                    binding.currencyText.setVisibility(View.GONE);
                    binding.giftImage.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }
}
