package app.bonus2;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.Rule;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import app.betting.SportTreeRepository;

import app.util.CollectionUtils;
import app.util.SortingKt;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import app.obnetro.JalveDorManager;

/**
 * Holds the complete set of bonus rules and computes which apply to
 * the current state of the bet slip.  Both the total multiplier bonus
 * (rule type 6) and tournament/ odds related bonuses are evaluated
 * here.
 *
 * The returned rule list is always passed through
 * {@link SortingKt#filterAndSortBonuses(List)} before being returned to
 * callers.
 */
public final class BonusCalculator {

    /**
     * Rules in insertion order; updateBonusRules adds and removes type 6 entries here.
     */
    @NonNull
    private final List<BetOutcome> rules = new ArrayList<>();


    /**
     * Searches the odds table for the largest key that is less than or
     * equal to {@code oddsCount}.  The table is normally built by
     * {@link #buildOddsTable}.  A return of 0 means no rule was
     * applicable.
     *
     * @param oddsTable table where keys are odds thresholds and values
     *                  are the associated bonus factor
     * @param oddsCount number of matches/outcomes to evaluate
     * @return multiplier/rule value
     */
    private static float lookupOddsValue(SparseArrayCompat<Float> oddsTable, int oddsCount) {
        // A zero count, a null table or an empty table gives no bonus.
        if (oddsCount == 0 || oddsTable == null || oddsTable.isEmpty()) {
            return 0f;
        }
        int size = oddsTable.size();
        // The last key is taken as the largest threshold, so keys must be stored in ascending
        // order.
        int maxKey = oddsTable.keyAt(size - 1);
        // At or above the top threshold the top factor applies; with keys 3, 5, 8 a count of 10
        // gets the factor for 8.
        if (oddsCount >= maxKey) {
            return oddsTable.valueAt(size - 1);
        }
        for (int i = 0; i < size; i++) {
            int key = oddsTable.keyAt(i);
            // The first key above the count stops the scan and the entry before it is used; with
            // keys 3, 5, 8 a count of 6 gets the factor for 5.
            if (key > oddsCount && i > 0) {
                return oddsTable.valueAt(i - 1);
            }
        }
        return 0f;
    }
    /**
     * Collapse special rule entries (type 7) using values from other
     * rules (type&nbsp;2/1).
     *
     * @param bonusList list to mutate
     */
    private void mergeSpecialBets(@NonNull List<BetOutcome> bonusList) {
        // Only the first type 7 entry receives the merged values.
        BetOutcome bet7 = null;
        for (int i = 0; i < bonusList.size(); i++) {
            if (bonusList.get(i).getRuleType() == 7) {
                bet7 = bonusList.get(i);
                break;
            }
        }

        if (bet7 == null) return;

        // Walks backwards so removals do not shift entries still to be visited.
        for (int i = bonusList.size() - 1; i >= 0; i--) {
            BetOutcome b = bonusList.get(i);
            if (b.getRuleType() == 2) {
                // A type 2 entry sets the type 7 value to 1 and moves its own value into the third
                // slot, then is removed.
                bet7.setValue(1f);
                bet7.setThirdValue(b.getValue());
                bonusList.remove(b);
            }

            // A type 1 entry's value goes into the secondary slot, then that entry is removed.
            if (b.getRuleType() == 1) {
                bet7.setSecondaryValue(b.getValue());
                bonusList.remove(b);
            }
        }
    }
    /**
     * Returns {@code true} if every bet in {@code bets} belongs to one
     * of the tournaments contained in {@code tournamentIds}.
     */
    private boolean allMatchesInTournaments(List<Integer> tournamentIds, @NonNull List<Bet> bets) {
        for (Bet bet : bets) {
            BaseData tournament = SportTreeRepository.getInstance().getTournamentOfMatch(bet.getMatchId());
            // Bets whose tournament cannot be found do not fail the rule, and an empty bet list
            // passes.
            if (tournament != null && !tournamentIds.contains(tournament.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Given a bet outcome and the number of matches being considered,
     * return the bonus factor for that rule.
     */
    private float calculateBonusValue(BetOutcome bonus, int matchesSize) {
        // matchesSize is the number of qualifying bets counted so far.
        if (matchesSize == 0 || bonus == null) {
            return 0f;
        }
        return lookupOddsValue(bonus.getOddsTable(), matchesSize);
    }

    /**
     * Converts the rule DTO into an odds table suitable for quick lookup.
     */
    @NonNull
    private static SparseArrayCompat<Float> buildOddsTable(@NonNull BonusRule rule) {
        SparseArrayCompat<Float> oddsTable = new SparseArrayCompat<>();
        // A rule without entries gives an empty table, which later means a minimum of 3 bets and a
        // bonus of 0.
        if (rule.getRules() != null) {
            for (Rule ruleData : rule.getRules()) {
                // Entries keep the DTO's order; lookups read the keys as ascending odds counts.
                oddsTable.append(ruleData.getOddsCount(), (float) ruleData.getOddFactor());
            }
        }
        return oddsTable;
    }

    /**
     * Checks whether a particular rule type is present in the provided list.
     */
    private boolean containsType(int type, @NonNull List<BetOutcome> list) {
        for (BetOutcome b : list) {
            if (b.getRuleType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the type&nbsp;6 (total multiplier) rule to {@code bonuses}
     * if present; returns {@code true} when the type&nbsp;6 rule short-circuits
     * further processing.
     */
    private boolean collectType6Rule(List<BetOutcome> bonuses) {
        // Only the first type 6 rule is added.
        for (BetOutcome rule : rules) {
            if (rule.getRuleType() == 6) {
                bonuses.add(rule);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns {@code true} if any rule in the list has a minimum bet
     * sum requirement less than or equal to {@code sum}.
     */
    private boolean hasRuleWithMinSum(double sum) {
        // One rule within the slip amount is enough to go on with evaluation.
        for (BetOutcome rule : rules) {
            if (rule.getMinBetSum() <= sum) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rule id becomes the rule type; value stays 0 until evaluation sets it.
     */
    public void addRule(@NonNull BonusRule rule) {
        BetOutcome item = new BetOutcome();
        item.setMinFactor(rule.getMinFactor());
        item.setMaxFactor(rule.getMaxFactor());
        item.setRuleType(rule.getId());
        item.setDefault(rule.isDefault());
        item.setMinBetSum(rule.getMinBetSum());
        item.setMinBetStakeCount(rule.getMinBetStakeCount());
        item.setOddsTable(buildOddsTable(rule));
        item.setTournamentIds(rule.getTournamentIds());
        rules.add(item);
    }

    public void updateBonusRules() {
        double mul = JalveDorManager.getInstance().getMultiplier();
        // A multiplier above 1 replaces the type 6 rule with a default one carrying it, so 1.5
        // gives value 1.5; otherwise one type 6 rule is removed.
        if (mul > 1.0) {
            removeType6Rule();
            BetOutcome item = new BetOutcome();
            item.setValue((float) mul);
            item.setRuleType(6);
            item.setDefault(true);
            rules.add(item);
        } else {
            removeType6Rule();
        }
    }


    /**
     * Drops every rule, so a new load of bonus rules starts from an empty set.
     */
    public void reset() {
        rules.clear();
    }

    /**
     * Clears the results of the last evaluation: each evaluated rule goes back to value 0 (and the
     * merged type 7 slots to 0) until the slip is evaluated again. The type 6 rule keeps its value,
     * as that value is the multiplier it was added with, not an evaluation result.
     */
    public void clear() {
        for (BetOutcome item : rules) {
            if (item.getRuleType() != 6) {
                item.setValue(0f);
                item.setSecondaryValue(0f);
                item.setThirdValue(0f);
            }
        }
    }

    @NonNull
    public List<BetOutcome> getRules() {
        return rules;
    }
    /**
     * Returns the bonuses that currently apply to {@code bets}, or
     * {@code null} when no rule can apply.
     */
    public List<BetOutcome> getApplicableBonuses(List<Bet> bets, double slipAmount) {
        // Null, not an empty list, means no bonus can apply.
        if (rules.isEmpty()) {
            return null;
        }

        // any rule requiring sum <= slipAmount?
        boolean hasBySum = hasRuleWithMinSum(slipAmount);
        if (!hasBySum) {
            return null;
        }

        List<BetOutcome> bonusList = new ArrayList<>();

        // total multiplier shortcut
        if (collectType6Rule(bonusList)) {
            return bonusList;
        }

        // evaluate every rule (stored in rules)
        for (BetOutcome item : rules) {
            double minBetStakeCount = item.getMinBetStakeCount();
            SparseArrayCompat<Float> oddsTable = item.getOddsTable();


            // The lowest threshold sets how many bets are needed; a rule with no thresholds needs
            // 3.
            int minOddsCount = !oddsTable.isEmpty() ? oddsTable.keyAt(0) : 3;

            if (bets.size() < minOddsCount || item.getMinBetSum() > slipAmount) {
                continue;
            }

            // count matches satisfying minimum factor
            int matches = 0;
            for (Bet bet : bets) {
                // Each bet's factor must reach the rule's minBetStakeCount to count toward the
                // threshold.
                if (bet.getFactor() >= minBetStakeCount) {
                    // From the threshold on, each further qualifying bet recomputes the value, so
                    // the last value follows the total qualifying count.
                    if (++matches >= minOddsCount) {
                        // A rule with tournament ids applies only when every bet's tournament is
                        // among them.
                        if (!CollectionUtils.isEmptyList(item.getTournamentIds())) {
                            if (allMatchesInTournaments(item.getTournamentIds(), bets)) {
                                float bonusValue = calculateBonusValue(item, matches);
                                item.setValue(bonusValue);
                                bonusList.add(item);
                            }
                        } else {
                            float bonusValue = calculateBonusValue(item, matches);
                            item.setValue(bonusValue);
                            bonusList.add(item);
                        }
                    }
                }
            }
        }

        // special processing for type-7 rules if present
        if (containsType(7, rules)) {
            // Merging needs a type 7 among all rules and both types 1 and 2 among the collected
            // bonuses; it does nothing when bonusList holds no type 7.
            if (containsType(2, bonusList) && containsType(1, bonusList)) {
                mergeSpecialBets(bonusList);
            }
        }

        return SortingKt.filterAndSortBonuses(bonusList);
    }


    /**
     * Removes at most one type 6 rule; the break also stops the loop from going on after the list
     * has changed.
     */
    public void removeType6Rule() {
        for (BetOutcome item : rules) {
            if (item.getRuleType() == 6) {
                rules.remove(item);
                break;
            }
        }
    }
}
