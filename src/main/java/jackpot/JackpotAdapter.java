/*
 * Shows jackpot levels in a RecyclerView. Each row gets the level name, the minimum bet with the
 * currency symbol, a level icon, two win rows and the jackpot amount. setJackpots replaces the
 * whole list and redraws every row. When a row is bound while its title already shows a non-zero
 * amount, the figure counts from that shown value to the new amount over three seconds. A
 * ValueAnimator does this: its evaluator interpolates linearly between the two Doubles, and its
 * update listener writes each frame back into the title text.
 */
package jackpot;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.xlivebet.sport.R;

import app.databinding.JackpotDetailsItemBinding;
import app.util.CurrencySymbols;
import app.util.DateFormatter;
import app.util.NumberFormatter;

import java.util.List;
import java.util.TimeZone;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

class JackpotAdapter extends BaseAdapter<JackpotResponse> {

    JackpotAdapter(@NonNull List<JackpotResponse> items) {
        super(items);
    }

    @NonNull
    @Override
    public JackpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself. The
        // context is kept for the drawable and string lookups in bind.
        JackpotDetailsItemBinding binding = JackpotDetailsItemBinding.inflate(LayoutInflater.from(c), parent, false);
        return new JackpotViewHolder(binding, c);
    }

    /**
     * Clears the adapter's list, copies the given jackpots into it and redraws every row, since no
     * per-item diff is made.
     */
    public void setJackpots(@NonNull List<JackpotResponse> jackpots) {
        items.clear();
        items.addAll(jackpots);
        notifyDataSetChanged();
    }

    private static final class JackpotViewHolder extends BaseViewHolder<JackpotResponse> {
        final JackpotDetailsItemBinding binding;
        private final Context context;

        JackpotViewHolder(JackpotDetailsItemBinding b, Context c) {
            super(b.getRoot());
            this.context = c;
            binding = b;
        }

        /**
         * Runs on each animation frame and formats the current interpolated value with the same
         * formatter used for the static amount.
         */
        private void updateAnimatedAmount(ValueAnimator animator) {
            if (animator.getAnimatedValue() != null) {
                binding.titleText.setText(NumberFormatter.formatArmenian((double) animator.getAnimatedValue()));
            }
        }

        @Override
        public void bind(JackpotResponse item) {
            // Read once per bind and reused for every currency label in the row.
            String currencyCode = CurrencySymbols.getCurrencySymbol();

            binding.valueText.setText(item.getLevelName());
            // Without a minimum bet the minimum and currency texts are hidden; they are made
            // visible again when a minimum bet is present.
            if (item.getLevelMinBetAmount() > 0) {
                binding.secondValueText.setVisibility(View.VISIBLE);
                binding.thirdText.setVisibility(View.VISIBLE);
                binding.fourthText.setVisibility(View.VISIBLE);
                binding.secondValueText.setText(NumberFormatter.formatDecimalHash(item.getLevelMinBetAmount()));
                binding.thirdText.setText(currencyCode);
            } else {
                binding.secondValueText.setVisibility(View.GONE);
                binding.thirdText.setVisibility(View.GONE);
                binding.fourthText.setVisibility(View.GONE);
            }
            // The displayed amount is grouped with whitespace, so strip it before parsing
            String text = binding.titleText.getText().toString().replaceAll("\\s", "");

            // Stays zero when the title text is empty. Otherwise the stripped text is parsed, so
            // "1 250 000" becomes "1250000" and parses to 1250000.0.
            Double startValue = 0.0D;
            if (!TextUtils.isEmpty(text)) {
                startValue = Double.parseDouble(text);
            }

            // A zero start, from an empty title or a shown amount of 0, sets the new amount
            // directly with no animation.
            if (startValue == 0.0D) {
                binding.titleText.setText(NumberFormatter.formatArmenian(item.getAmount()));
            } else {
                // setObjectValues with Double values needs the custom evaluator set below, because
                // ValueAnimator cannot interpolate arbitrary objects by itself.
                ValueAnimator animator = new ValueAnimator();
                animator.setObjectValues(startValue, item.getAmount());
                // The animator is not stored, so a later bind starts a new one from whatever
                // figure the title shows at that moment.
                animator.setDuration(3000);
                animator.addUpdateListener(anim -> updateAnimatedAmount(anim));
                animator.setEvaluator((TypeEvaluator<Double>) (fraction, startValueA, endValue) -> interpolate(fraction, startValueA, endValue));
                animator.start();
            }

            binding.firstRowKey.fourthText.setText(currencyCode);
            binding.secondRowKey.fourthText.setText(currencyCode);
            binding.subtitleText.setText(currencyCode);

            // Icon numbers 2, 3 and 4 map to their level drawables; 1 and any other value fall
            // back to the level-one icon.
            switch (item.getIconNumber()) {
                case 2:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_2));
                    break;
                case 3:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_3));
                    break;
                case 4:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_4));
                    break;
                default:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_1));
                    break;
            }

            // Both win rows are filled when either recorded win is positive. With no wins, the row
            // icons are hidden and the first row's subtitle is shown in their place.
            if (item.getJackpotBiggestData().getWinAmount() > 0 || item.getJackpotLowestData().getWinAmount() > 0) {
                binding.firstRowKey.subtitleText.setVisibility(View.GONE);
                binding.firstRowKey.iconView.setVisibility(View.VISIBLE);
                binding.secondRowKey.iconView.setVisibility(View.VISIBLE);

                // The biggest-win data fills the first row. The lowest-win data fills the second
                // row, which is labelled with the latest-win string below.
                binding.firstRowKey.thirdText.setText(NumberFormatter.formatDecimalHash(item.getJackpotBiggestData().getWinAmount()));
                binding.firstRowKey.contentLayout.setText(NumberFormatter.formatDecimalHash(item.getJackpotBiggestData().getBetId()));
                binding.secondRowKey.thirdText.setText(NumberFormatter.formatDecimalHash(item.getJackpotLowestData().getWinAmount()));
                binding.secondRowKey.contentLayout.setText(NumberFormatter.formatDecimalHash(item.getJackpotLowestData().getBetId()));

                binding.firstRowKey.secondRowKey.setText(context.getString(R.string.biggest_win));
                binding.secondRowKey.secondRowKey.setText(context.getString(R.string.latest_win));

                // Each row shows the win's date in the device's default time zone and its time
                // formatted in UTC.
                binding.firstRowKey.titleText.setText(DateFormatter.formatInZone(item.getJackpotBiggestData().getDateTime(), false, TimeZone.getDefault()));
                binding.firstRowKey.valueText.setText(DateFormatter.formatTimeUtc(item.getJackpotBiggestData().getDateTime()));

                binding.secondRowKey.titleText.setText(DateFormatter.formatInZone(item.getJackpotLowestData().getDateTime(), false, TimeZone.getDefault()));
                binding.secondRowKey.valueText.setText(DateFormatter.formatTimeUtc(item.getJackpotLowestData().getDateTime()));
            } else {
                binding.firstRowKey.iconView.setVisibility(View.GONE);
                binding.secondRowKey.iconView.setVisibility(View.GONE);
                binding.firstRowKey.subtitleText.setVisibility(View.VISIBLE);
            }

            // Applies pending binding changes at once, so the row is measured with this item's
            // values.
            binding.executePendingBindings();
        }

        /**
         * Linear interpolation for the animator: fraction 0.5 between 100.0 and 300.0 gives 100 +
         * 0.5 * 200 = 200.0.
         */
        private static Double interpolate(float fraction, Double start, Double end) {
            return start + fraction * (end - start);
        }
    }
}
