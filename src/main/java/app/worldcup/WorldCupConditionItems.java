/*
 * Turns a world cup condition model into four titled BetGroup sections in a fixed order: the last
 * edit date, the minimum prize amount, the standard prize funds and the exclusive prize funds.
 * Each fund becomes one BetOption row. A shared rule gives each row a prize-type label and its
 * text, which is the prize name or, when that is empty, the amount in the fixed currency.
 * Exclusive rows also show how many predictions were made against how many the prize accepts. The
 * package-level wrappers expose the row builders and the currency code without making the private
 * builders public.
 */
package app.worldcup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.enums.WorldCupPrizeType;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.PredictionPrizeFund;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;
import com.xlivebet.sport.R;

import app.championship.model.BetGroup;
import app.championship.model.BetOption;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WorldCupConditionItems {

    @NonNull
    private static String getDefaultCurrency() {
        // The currency code is fixed here, so the minimum prize amount and every fund that falls
        // back to an amount use the same code.
        return "EUR";
    }

    static String getCurrencyCode() {
        return getDefaultCurrency();
    }

    /**
     * Thin wrapper around buildExclusiveFund, visible within the package.
     */
    static BetOption buildExclusiveFundItem(Context context, int count, PredictionPrizeFund item) {
        return buildExclusiveFund(context, count, item);
    }

    /**
     * Thin wrapper around buildStandardFund, visible within the package.
     */
    static BetOption buildStandardFundItem(Context context, PredictionPrizeFund item) {
        return buildStandardFund(context, item);
    }

    @NonNull
    public static List<BetGroup> buildConditionSections(@NonNull Context context,
                                                        @NonNull WorldCupConditionModel model) {
        // The order of the adds below fixes each section's position: the edit date is at index 0,
        // the minimum prize at 1, standard funds at 2 and exclusive funds at 3.
        List<BetGroup> sections = new ArrayList<>();

        // Edit Date
        sections.add(new BetGroup(
                context.getString(R.string.world_cup_condition_edit_date_title),
                new ArrayList<BetOption>() {{
                    // Each section list is an anonymous ArrayList subclass filled in its
                    // initializer block. This one holds a single row whose value is the last edit
                    // date, formatted by DateFormatter.
                    add(new BetOption(context.getString(R.string.world_cup_condition_edit_date_text),
                            DateFormatter.formatDate(model.getLastEditedDate())));
                }}
        ));

        // Minimum Prize Amount
        sections.add(new BetGroup(
                context.getString(R.string.world_cup_min_prize_amount),
                new ArrayList<BetOption>() {{
                    // The currency format string gets the amount first and the currency code
                    // second.
                    add(new BetOption(
                            context.getString(R.string.min_prize_amount_is),
                            context.getString(R.string.currency,
                                    model.getMinimumPrizeAmount(),
                                    getCurrencyCode())
                    ));
                }}
        ));

        // Standard Prize Funds

        final List<PredictionPrizeFund> standardFunds = model.getStandardFunds();
        // The list is sized to the number of standard funds, and there is one row per fund in the
        // model's order. A null fund list would throw at size() before any row is built.
        sections.add(new BetGroup(context.getString(R.string.world_cup_leaderboard_prize_fund_title),
                new ArrayList<BetOption>(standardFunds.size()) {{
                    for (PredictionPrizeFund item : standardFunds) {
                        add(buildStandardFundItem(context, item));
                    }
                }}
        ));

        // Exclusive Prize Funds

        final List<PredictionPrizeFund> exclusiveFunds = model.getExclusiveFunds();
        sections.add(new BetGroup(context.getString(R.string.world_cup_exclusive_prize_fund_title),
                new ArrayList<BetOption>(exclusiveFunds.size()) {{
                    for (PredictionPrizeFund item : exclusiveFunds) {
                        // Every exclusive row gets the same overall prediction count from the
                        // model, so only the accepted count differs from row to row.
                        add(buildExclusiveFundItem(context, model.getPredictionCount(), item));
                    }
                }}
        ));

        return sections;
    }

    @NonNull
    private static BetOption buildExclusiveFund(@NonNull Context c, int preds,
                                                @NonNull PredictionPrizeFund item) {
        String planName;
        // Prize types other than the three handled give an empty plan name, so an exclusive row
        // would read, for example, "Ball ()".
        switch (item.getPrizeType()) {
            case WorldCupPrizeType.REAL_MONEY:
                planName = c.getString(R.string.world_cup_prize_type_real_money);
                break;
            case WorldCupPrizeType.MATERIAL_GIFT:
                planName = c.getString(R.string.world_cup_prize_type_gift);
                break;
            case WorldCupPrizeType.USER_BONUS:
                planName = c.getString(R.string.world_cup_prize_type_bonus);
                break;
            default:
                planName = "";
        }
        String text = item.getPrizeName();
        // TextUtils.isEmpty treats both null and "" as missing, and either one switches the text
        // to the formatted prize amount.
        if (TextUtils.isEmpty(text)) {
            text = c.getString(R.string.currency, item.getPrizeAmount(), getDefaultCurrency());
        }
        // Locale.ENGLISH keeps the digits ASCII. With 7 predictions and 10 accepted, the label is
        // "7 / 10" and the value is the text followed by the plan name in brackets.
        return new BetOption(
                String.format(Locale.ENGLISH, "%d / %d", preds, item.getAcceptablePredictions()),
                String.format(Locale.ENGLISH, "%s (%s)", text, planName));
    }

    @NonNull
    private static BetOption buildStandardFund(@NonNull Context c, @NonNull PredictionPrizeFund item) {
        String planName;
        switch (item.getPrizeType()) {
            case WorldCupPrizeType.REAL_MONEY:
                planName = c.getString(R.string.world_cup_prize_type_real_money);
                break;
            case WorldCupPrizeType.MATERIAL_GIFT:
                planName = c.getString(R.string.world_cup_prize_type_gift);
                break;
            case WorldCupPrizeType.USER_BONUS:
                planName = c.getString(R.string.world_cup_prize_type_bonus);
                break;
            default:
                planName = "";
        }
        String text = item.getPrizeName();
        if (TextUtils.isEmpty(text)) {
            text = c.getString(R.string.currency, item.getPrizeAmount(), getDefaultCurrency());
        }
        // Standard rows put the plan name in the label and the prize text in the value, with no
        // prediction count.
        return new BetOption(planName, text);
    }
}
