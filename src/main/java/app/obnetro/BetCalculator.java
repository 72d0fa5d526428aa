/*
 * Computes betting figures from lists of Stake objects: total stake, potential win, combined odds
 * and system-bet wins, each returned as a rounded string via NumberFormatter (calculateTotalOdds
 * returns a rounded double). The class holds no state, and every method is static.
 * calculateSystemWin multiplies the amount by the clamped odds from calculateTotalOdds and the
 * variant multiplier. calculateSystemPotentialWin asks the recursive combinations helper for every
 * group of getSystemSize stakes. It then splits the amount equally across those groups and adds up
 * each group's product of factors.
 */
package app.obnetro;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.NumberFormatter;
import app.util.AccountHelper;
import app.variant.Variant;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class BetCalculator {

    /**
     * Builds C(n,k) step by step; after each step result equals n(n-1)…(n-i+1)/i!, which is always
     * whole, so the division is exact. Example C(5,2): 1*5/1=5, then 5*4/2=10. For k<=0 the loop
     * does not run and 1 is returned. Intermediate products are kept in int.
     */
    public static int binomialCoefficient(int n, int k) {
        int result = 1;
        for (int i = 0; i < k; ) {
            result *= n - i;
            result /= ++i;
        }
        return result;
    }

    public static String calculateSystemWin(double amount, @NonNull Variant systemVariant, @NonNull List<Stake> systemStakes) {
        // @formatter:off
        return NumberFormatter.formatRounded((amount * calculateTotalOdds(systemStakes) * systemVariant.getMultiplier()), false);
        // @formatter:on
    }

    @NonNull
    public static String calculateSingleWin(double amount, @NonNull Stake stake) {
        return NumberFormatter.formatRounded(amount * stake.getFactor(), false);
    }

    @NonNull
    public static String calculatePotentialWin(@NonNull List<Stake> stakes) {
        if (stakes.isEmpty()) return "0";
        double totalStake = 0;
        for (Stake stake : stakes) {
            totalStake += (stake.getSingleBetAmount() * stake.getFactor());
        }
        return NumberFormatter.formatRounded(totalStake, false);
    }

    @NonNull
    public static String calculateSystemPotentialWin(double amount, @NonNull Variant systemVariant, @NonNull List<Stake> systemStakes) {
        double sum = 0d;
        // A zero amount or no stakes short-circuits to "0". Example: amount 30, stakes with
        // factors 2, 3 and 4, system size 2 gives 3 combinations at 10 each, so the sum is
        // 10*(6+8+12)=260.
        if (amount == 0d || systemStakes.isEmpty()) return "0";
        List<List<Stake>> combinations = BetCalculator.combinations(systemStakes, systemVariant.getSystemSize());
        double eachCombAmount = ((amount) / combinations.size());
        for (List<Stake> combination : combinations) {
            double multiplication = 1d;
            for (Stake stake : combination) {
                // A null stake is skipped, which counts it as factor 1 in its combination's
                // product.
                if (stake != null) multiplication *= stake.getFactor();
            }
            sum += multiplication * eachCombAmount;
        }

        return NumberFormatter.formatRounded(sum, false);
    }

    @NonNull
    public static String calculateTotalStake(@NonNull List<Stake> stakes) {
        if (stakes.isEmpty()) return "0";
        double totalStake = 0;
        for (Stake stake : stakes) {
            totalStake += stake.getSingleBetAmount();
        }
        return NumberFormatter.formatRounded(totalStake, false);
    }

    public static double calculateTotalOdds(@NonNull List<Stake> stakes) {
        double result = 1d;

        for (Stake stake : stakes) {
            // Null stakes and non-positive factors are left out of the product instead of zeroing
            // it.
            if ((stake != null) && stake.getFactor() > 0) result *= stake.getFactor();
        }
        // Clamps to the account's maximum multi-bet odd, and maps any product of 1 or less to 0.
        // An empty list therefore yields 0, not 1. Example: factors 1.5 and 2 give 3.
        result = result > AccountHelper.getMultiBetMaxTotalOdd() ? AccountHelper.getMultiBetMaxTotalOdd() : result > 1d ? result : 0d;

        return NumberFormatter.roundHalfDown4(result);
    }

    @NonNull
    private static <T> List<List<T>> combinations(List<T> values, int size) {
        if (0 == size) {
            return Collections.singletonList(Collections.<T>emptyList());
        }

        if (values.isEmpty()) {
            return Collections.emptyList();
        }

        List<List<T>> combination = new LinkedList<>();

        T actual = values.iterator().next();

        List<T> subSet = new LinkedList<>(values);
        subSet.remove(actual);

        List<List<T>> subSetCombination = combinations(subSet, size - 1);

        for (List<T> set : subSetCombination) {
            List<T> newSet = new LinkedList<>(set);
            newSet.add(0, actual);
            combination.add(newSet);
        }

        combination.addAll(combinations(subSet, size));

        return combination;
    }

}
