/*
 * Orders lists of sport data in place with Collections.sort, each public sort method pairing with
 * one private comparator. Every comparator puts a null element before any non-null one and treats
 * two nulls as equal. Most then compare an order number and fall back to secondary keys such as
 * ordering pairs, start dates, period ids or names. Because the sort is stable, elements whose
 * keys all tie keep their input order.
 */
package app.util;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.Collections;
import java.util.List;

public final class ListSorter {

    public static int toInt(boolean isAsian) {
        return isAsian ? 1 : 0;
    }

    /**
     * Ascending by getOrder(); Integer.compare avoids the overflow that subtracting two large
     * orders could cause.
     */
    private static int compareByOrder(BaseData team1, BaseData team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            return Integer.compare(team1.getOrder(), team2.getOrder());
        }
    }

    /**
     * An order tie is broken by String natural order of names, only when both names are non-null;
     * orders 2 and 2 with names B and A give a positive result, so A sorts first. If either name
     * is null, the pair compares equal.
     */
    private static int compareByOrderAndName(BaseData team1, BaseData team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            int order = Integer.compare(team1.getOrder(), team2.getOrder());
            if (order == 0 && team1.getName() != null && team2.getName() != null) {
                return team1.getName().compareTo(team2.getName());
            } else {
                return order;
            }
        }
    }

    /**
     * Keys in turn: order, then the Long first element of the ordering pair, then its String
     * second element when both are non-null. The pair tiebreak is entered only when team1's pair
     * is non-null; otherwise an order tie stays 0.
     */
    private static int compareChampionships(Championship team1, Championship team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            int ord1 = Integer.compare(team1.getOrder(), team2.getOrder());
            if (ord1 == 0) {
                Pair<Long, String> p1 = team1.getOrderingPair();
                if (p1 != null) {
                    ord1 = Long.compare(p1.first, team2.getOrderingPair().first);
                    if (ord1 == 0 && team2.getOrderingPair().second != null
                            && p1.second != null) {
                        return p1.second.compareTo(team2.getOrderingPair().second);
                    }
                }
            }

            return ord1;
        }
    }

    /**
     * Ascending by priority alone, with no secondary key.
     */
    private static int compareByPriority(LastMinuteMatch team1, LastMinuteMatch team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            return Integer.compare(team1.getPriority(), team2.getPriority());
        }
    }

    /**
     * Order, then start date, then home competitor name when both names exist; equal order and
     * start date with names Alpha and Beta return a negative value, so Alpha comes first.
     */
    private static int compareMatches(Match team1, Match team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            int res = Integer.compare(team1.getOrder(), team2.getOrder());

            if (res == 0) {
                res = Long.compare(team1.getStartDate(), team2.getStartDate());
                if (res == 0 && team2.getHomeCompetitorName() != null && team1.getHomeCompetitorName() != null) {
                    return team1.getHomeCompetitorName().compareTo(team2.getHomeCompetitorName());
                }
            }

            return res;
        }
    }

    /**
     * Only start date is compared, ascending; order plays no part here.
     */
    private static int compareByStartDate(Match team1, Match team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else return team2 == null ? 1 : Long.compare(team1.getStartDate(), team2.getStartDate());
    }

    /**
     * Same keys as compareChampionships, but both ordering pairs are read directly, so on an order
     * tie each tournament must supply a pair.
     */
    private static int compareTournaments(Tournament team1, Tournament team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            int res = Integer.compare(team1.getOrder(), team2.getOrder());
            if (res == 0) {
                res = Long.compare(team1.getOrderingPair().first, team2.getOrderingPair().first);
                if (res == 0 && team1.getOrderingPair().second != null && team2.getOrderingPair().second != null) {
                    return team1.getOrderingPair().second.compareTo(team2.getOrderingPair().second);
                }
            }

            return res;
        }
    }

    /**
     * Four keys in turn: order, part type id, period id, home competitor name; the name result is
     * assigned to res rather than returned at once, which ends in the same value.
     */
    private static int compareMatchesByPeriod(Match team1, Match team2) {
        if (team1 == null) {
            return team2 == null ? 0 : -1;
        } else if (team2 == null) {
            return 1;
        } else {
            int res = Integer.compare(team1.getOrder(), team2.getOrder());
            if (res == 0) {
                res = Long.compare(team1.getPartTypeId(), team2.getPartTypeId());
                if (res == 0) {
                    res = Long.compare(team1.getPeriodId(), team2.getPeriodId());
                    if (res == 0 && team2.getHomeCompetitorName() != null && team1.getHomeCompetitorName() != null) {
                        res = team1.getHomeCompetitorName().compareTo(team2.getHomeCompetitorName());
                    }
                }
            }
            return res;
        }
    }

    @NonNull
    public static <T extends BaseData> List<T> sortByOrder(@NonNull List<T> items) {
        // Collections.sort rearranges the given list, so the returned list is that same instance,
        // not a copy.
        Collections.sort(items, ListSorter::compareByOrder);
        return items;
    }

    @NonNull
    public static <T extends BaseData> List<T> sortByOrderAndName(@NonNull List<T> items) {
        Collections.sort(items, ListSorter::compareByOrderAndName);
        return items;
    }

    @NonNull
    public static List<Championship> sortChampionships(@NonNull List<Championship> params) {
        Collections.sort(params, ListSorter::compareChampionships);
        return params;
    }

    /**
     * Sorts in place and returns nothing; callers read the list they passed in.
     */
    public static void sortLastMinuteMatches(@NonNull List<LastMinuteMatch> events) {
        Collections.sort(events, ListSorter::compareByPriority);
    }

    public static void sortMatches(@NonNull List<Match> items) {
        Collections.sort(items, ListSorter::compareMatches);
    }

    /**
     * Generic over subtypes of Match so the returned list keeps the caller's element type.
     */
    @NonNull
    public static <T extends Match> List<T> sortMatchesByStartDate(@NonNull List<T> items) {
        Collections.sort(items, ListSorter::compareByStartDate);
        return items;
    }

    /**
     * Sorts tournaments by {@link Tournament#getOrder()} and {@link Tournament#getOrderingPair()}.
     *
     * @param tournaments list to sort it
     */
    public static void sortTournaments(@NonNull List<Tournament> tournaments) {
        Collections.sort(tournaments, ListSorter::compareTournaments);
    }

    /**
     * Sort matches by {@link Match#getOrder()}, {@link Match#getPartTypeId()},
     * {@link Match#getPeriodId()}, {@link Match#getHomeCompetitorName()}.
     *
     * @param matches list of {@link Match}
     */
    public static void sortMatchesByPeriod(@NonNull List<Match> matches) {
        // Matches equal on all four keys keep their input order because the sort is stable.
        Collections.sort(matches, ListSorter::compareMatchesByPeriod);
    }

}
