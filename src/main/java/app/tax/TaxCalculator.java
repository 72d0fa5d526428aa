/*
 * Holds tax rules and turns them into tax amounts and formatted labels. getTaxPercent picks the
 * percent of the first rule whose type and amount range match. buildTaxBreakdown uses it to
 * compute tax on the amount and on the cash-out and stores labels in a SparseArray under keys 0 to
 * 4. getTaxBreakdown first lowers the cash-out by the amount's tax percent. Rules come from
 * setTaxRules on the instance created lazily by getInstance.
 */
package app.tax;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.tax.TaxRulesItem;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.util.CollectionUtils;
import app.util.NumberFormatter;

import java.util.List;
import java.util.Locale;

public final class TaxCalculator {

    /**
     * Created on the first getInstance call and reused afterwards; its rules stay null until
     * setTaxRules is called.
     */
    public static TaxCalculator instance;

    private List<TaxRulesItem> taxRules;

    @SuppressLint("StringFormatInvalid")
    @NonNull
    public static String formatTaxLabel(@NonNull Context context, double sum, int percent) {
        String currency = SessionState.getCurrencyCode();
        Locale locale = Locale.getDefault();

        // A positive percent selects the tax_percentage format, which includes the percent. Zero
        // or negative selects tax_currency with only the sum and currency.
        return percent > 0
                ? String.format(locale, context.getString(R.string.tax_percentage), NumberFormatter.formatTruncatedByPrecision(sum), currency, percent)
                : String.format(locale, context.getString(R.string.tax_currency), NumberFormatter.formatTruncatedByPrecision(sum), currency);
    }

    @NonNull
    public static TaxCalculator getInstance() {
        if (instance == null) {
            instance = new TaxCalculator();
        }
        return instance;
    }

    @NonNull
    public SparseArray<String> getTaxBreakdown(@NonNull Context context, double amount, double cashOut) {
        // The type-1 percent of the amount is also taken off the cash-out before the breakdown.
        // With a percent of 0 the cash-out passes through unchanged.
        int taxPercent = getTaxPercent(amount, 1);
        double cpAmount = taxPercent != 0
                ? cashOut - NumberFormatter.percentOf(cashOut, taxPercent)
                : cashOut;
        return buildTaxBreakdown(context, amount, cpAmount);
    }

    @NonNull
    public SparseArray<String> buildTaxBreakdown(@NonNull Context context, double amount, double cashOut) {
        // Keys: 0 holds the tax on the amount, 1 the amount after that tax, 2 a type-3 tax, 3 a
        // type-2 tax, and 4 the cash-out after its tax. A key whose condition fails is left
        // absent.
        SparseArray<String> taxRules = new SparseArray<>(5);
        // Rule types: 1 for the amount, 2 for the cash-out, 3 for the cash-out minus the amount
        int taxPercent = getTaxPercent(amount, 1);
        double taxAmount = NumberFormatter.percentOf(amount, taxPercent);
        double netAmount = amount - taxAmount;
        int cpTaxPercent = getTaxPercent(cashOut, 2);
        int cpWithInstantTaxPercent = getTaxPercent(cashOut - amount, 3);
        double cpWithTaxAmount = 0;
        // Type 2 takes precedence over type 3, so at most one of keys 2 and 3 is filled, and
        // cpWithTaxAmount holds that tax or 0.
        if (cpTaxPercent > 0) {
            cpWithTaxAmount = NumberFormatter.percentOf(cashOut, cpTaxPercent);
            taxRules.put(3, formatTaxLabel(context, cpWithTaxAmount, cpTaxPercent));
        } else if (cpWithInstantTaxPercent > 0) {
            cpWithTaxAmount = NumberFormatter.percentOf(cashOut - amount, cpWithInstantTaxPercent);
            taxRules.put(2, formatTaxLabel(context, cpWithTaxAmount, cpWithInstantTaxPercent));
        }

        // Keys 0 and 1 are added together and only when both the percent and the computed tax are
        // positive.
        if (taxPercent > 0 && taxAmount > 0) {
            taxRules.put(0, formatTaxLabel(context, taxAmount, taxPercent));
            taxRules.put(1, formatTaxLabel(context, netAmount, 0));
        }

        // Key 4 is added only when a cash-out tax was found above; its value is the cash-out minus
        // that tax.
        if (cpWithTaxAmount > 0) {
            taxRules.put(4, formatTaxLabel(context, cashOut - cpWithTaxAmount, 0));
        }

        return taxRules;
    }

    /**
     * Scans the rules in list order and returns the first one whose type matches and whose range
     * holds the amount, with inclusive bounds. For example, a type-1 rule from 0 to 1000 at 10
     * gives 10 for an amount of 1000. A type-2 rule from 500 to 0 matches 600 but skips 400. A
     * null list or no match gives 0. The percent is cast to int, so 12.9 becomes 12.
     */
    public int getTaxPercent(double amount, int taxType) {
        if (taxRules != null) {
            for (TaxRulesItem taxRulesItem : taxRules) {
                double amountFrom = taxRulesItem.getAmountFrom();
                double amountTo = taxRulesItem.getAmountTo();
                if (taxType == taxRulesItem.getTaxType()) {
                    // A lower bound above the upper bound means the rule has no upper bound
                    if (amountFrom > amountTo) {
                        if (amount >= amountFrom) {
                            return (int) taxRulesItem.getTaxPercent();
                        }
                        continue;
                    }
                    if (amount >= amountFrom && amount <= amountTo) {
                        return (int) taxRulesItem.getTaxPercent();
                    }
                }
            }
        }
        return 0;
    }

    public boolean hasTaxRules() {
        return !CollectionUtils.isEmptyList(taxRules);
    }

    public void setTaxRules(List<TaxRulesItem> taxRules) {
        // Stores the given list reference, so later changes to that list affect the results of
        // getTaxPercent.
        this.taxRules = taxRules;
    }
}
