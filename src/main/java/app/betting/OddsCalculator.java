/*
 * Counts how often each odd value is recorded and turns those counts into three favourite values.
 * The counts live in a map persisted through AppPreferences, keyed by the value's text form.
 * recordOdd adds one to a count and saves the map. computeTopOdds ranks keys by count once ten
 * values exist and falls back to the stored favourite list for any slot it cannot fill.
 * buildOddsList uses that ranking only in custom mode, and saveOddsList writes a three-item list
 * back as the stored favourites.
 */
package app.betting;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model.FavoriteBet;

public final class OddsCalculator {
    public static void recordOdd(Double value) {
        Map<String, Integer> favoriteBets = AppPreferences.getFavoriteBets();
        // The key is the Double's string form, e.g. 1.5 becomes "1.5"; computeTopOdds turns it
        // back into a number with Double.parseDouble.
        String key = String.valueOf(value);
        Integer currentCount = favoriteBets.get(key);
        // A first sighting starts at 1, and each later one adds 1 to the stored count.
        if (currentCount == null) {
            favoriteBets.put(key, 1);
        } else {
            favoriteBets.put(key, currentCount + 1);
        }
        AppPreferences.saveFavoriteBets(favoriteBets);
        computeTopOdds();
    }

    public static boolean isEnoughBets() {
        int total = 0;
        Map<String, Integer> favoriteBets = AppPreferences.getFavoriteBets();
        for (Integer count : favoriteBets.values()) {
            total += count;
        }
        // The total is summed over all values, e.g. counts 4, 3 and 3 reach exactly 10.
        return total >= 10;
    }

    // Once at least 10 values were recorded, picks the three most frequent ones;
    // missing second and third places fall back to the stored list.
    private static double[] computeTopOdds() {
        List<Double> favoriteList = AppPreferences.getFavoriteList();
        double[] topOdds = new double[3];
        Map<String, Integer> favoriteBets = AppPreferences.getFavoriteBets();
        int total = 0;
        for (Integer count : favoriteBets.values()) {
            total += count;
        }
        Map.Entry<String, Integer> highest = null;
        Map.Entry<String, Integer> second = null;
        Map.Entry<String, Integer> third = null;
        // Below 10 recorded values all three slots come from the stored
        // list.
        if (total >= 10) {
            // The ascending count comparator makes Collections.max return the most frequent key;
            // ties are settled by the map's iteration order.
            highest = Collections.max(favoriteBets.entrySet(), (a, b) -> compareByCount(a, b));
            // Removing each winner from the map lets the next Collections.max call find the next
            // rank down.
            favoriteBets.remove(highest.getKey());
            // A map holding one key leaves second and third null, so those slots fall back to the
            // stored list.
            if (favoriteBets.size() >= 1) {
                second = Collections.max(favoriteBets.entrySet(), (a, b) -> compareByCountSecond(a, b));
                favoriteBets.remove(second.getKey());
            }
            if (favoriteBets.size() >= 1) {
                third = Collections.max(favoriteBets.entrySet(), (a, b) -> compareByCountThird(a, b));
            }
        }
        // Example: counts {"1.5":6, "2.0":4} give 1.5 and 2.0 for the first two slots, and the
        // third takes favoriteList.get(2).
        if (highest != null) {
            topOdds[0] = Double.parseDouble(highest.getKey());
        } else {
            topOdds[0] = favoriteList.get(0);
        }
        // Unfilled slots read indexes 0 to 2 of the stored list, so that list must hold at least
        // three values.
        topOdds[1] = second != null ? Double.parseDouble(second.getKey()) : favoriteList.get(1);
        topOdds[2] = third != null ? Double.parseDouble(third.getKey()) : favoriteList.get(2);
        return topOdds;
    }

    @NonNull
    public static ArrayList<FavoriteBet> buildOddsList() {
        ArrayList<FavoriteBet> oddsList = new ArrayList<>(3);
        // Custom mode ranks the recorded values; otherwise the three stored favourites are used as
        // they stand.
        if (AppPreferences.isCustomFavoriteAmount()) {
            double[] topOdds = computeTopOdds();
            oddsList.add(new FavoriteBet(topOdds[0]));
            oddsList.add(new FavoriteBet(topOdds[1]));
            oddsList.add(new FavoriteBet(topOdds[2]));
        } else {
            List<Double> favoriteList = AppPreferences.getFavoriteList();
            oddsList.add(new FavoriteBet(favoriteList.get(0)));
            oddsList.add(new FavoriteBet(favoriteList.get(1)));
            oddsList.add(new FavoriteBet(favoriteList.get(2)));
        }
        return oddsList;
    }

    private static int compareByCount(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        // Subtracting counts orders entries ascending by count, which makes Collections.max pick
        // the highest count.
        return a.getValue() - b.getValue();
    }

    private static int compareByCountSecond(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        return a.getValue() - b.getValue();
    }

    private static int compareByCountThird(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        return a.getValue() - b.getValue();
    }

    public static void saveOddsList(List<FavoriteBet> bets) {
        // Anything but exactly three bets is ignored, which matches the three slots that
        // buildOddsList reads back.
        if (bets == null || bets.size() != 3) {
            return;
        }
        ArrayList<Double> values = new ArrayList<>();
        for (FavoriteBet bet : bets) {
            values.add(bet.getValue());
        }
        AppPreferences.saveFavoriteList(values);
    }
}
