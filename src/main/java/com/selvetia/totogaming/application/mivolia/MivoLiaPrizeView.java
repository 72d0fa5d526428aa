/*
 * Renders a tournament's prize block: a daily or monthly title with the winning count, and one
 * line with the total of all non-gift prizes in the session currency. It also adds a small image
 * for each gift prize that has an image. The container is rebuilt on every bindPrizes call.
 */
package com.selvetia.totogaming.application.mivolia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.enums.TournamentPrizeType;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentPrizesResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningInfoResponse;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

import app.betting.SessionState;
import app.databinding.MivoLiaPrizeViewBinding;
import app.util.NumberFormatter;
import app.util.ViewHelper;

public class MivoLiaPrizeView extends LinearLayout {

  private MivoLiaPrizeViewBinding binding;

  public MivoLiaPrizeView(Context context) {
    super(context);
    initView(context);
  }

  public MivoLiaPrizeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public MivoLiaPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public void initView(@NonNull Context context) {
    binding = MivoLiaPrizeViewBinding.inflate(LayoutInflater.from(context), this, true);
  }

  public void bindPrizes(MivoLiaTournamentWinningInfoResponse winningInfo, boolean isDaily) {
    binding.prizeAmount.setVisibility(View.VISIBLE);
    binding.prizeIcon.setVisibility(View.VISIBLE);

    if (isDaily) {
      binding.prizeAmount.setText(
              String.format(getContext().getString(R.string.bet_race_prize_fund_daily), winningInfo.getWinningCount()));
    } else {
      binding.prizeAmount.setText(
              String.format(getContext().getString(R.string.bet_race_monthly_prize_found_title), winningInfo.getWinningCount()));
    }

    // Cleared first, so a second bind doesn't add views on top of those from the first.
    binding.prizeContainer.removeAllViews();

    // Non-gift prizes are summed into one amount: values 100 and 50 plus a gift give 150; a zero
    // total adds no text line.
    int sum = 0;

    for (MivoLiaTournamentPrizesResponse prize : winningInfo.getPrizes()) {
      if (prize.getPrizeTypeValue() != TournamentPrizeType.GIFT) {
        sum += prize.getGiftValue();
      }
    }

    if (sum > 0) {

      TextView text = new MaterialTextView(getContext());

      text.setText(String.format(getContext().getString(R.string.bet_race_prize_text), sum, SessionState.getCurrencyCode()));

      binding.prizeContainer.addView(text);
    }

    // One 20 by 20 dp size with a 4 dp start margin, shared by all gift images.
    MarginLayoutParams params = new LayoutParams(
            NumberFormatter.dpToPx(20), NumberFormatter.dpToPx(20));
    params.setMarginStart(NumberFormatter.dpToPx(4));

    // Gift images come after the total text, in the order of the prize list; gifts without an
    // image string are left out.
    for (MivoLiaTournamentPrizesResponse prize : winningInfo.getPrizes()) {

      if (prize.getPrizeTypeValue() == TournamentPrizeType.GIFT && prize.getGiftImageString() != null) {
        ImageView image = new ImageView(getContext());

        image.setLayoutParams(params);

        image.setImageBitmap(ViewHelper.decodeThumbnail(prize.getGiftImageString()));

        binding.prizeContainer.addView(image);
      }
    }
  }
}
