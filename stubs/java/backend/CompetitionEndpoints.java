// Stand-in for the app's back end, which can't be had: part of the loopback test server in this package, not of the app.
/*
 * The sport tournaments (TourneerInfo, the daily and monthly leaderboards, rebuys) and the bet
 * races (MivoLia lists, details, leaderboards, winnings), all worked out from the state's
 * tournaments, races and bets.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

import backend.BackendServer.Call;

final class CompetitionEndpoints {

    /** The rebuy replies the app maps: accepted, time over, not enough money, not allowed. */
    private static final int REBUY_ACCEPTED = 123;
    private static final int REBUY_TIME_EXCEEDED = 95;
    private static final int REBUY_LOW_MONEY = 158;
    private static final int REBUY_COINS_OUT_OF_RANGE = 159;
    private static final int REBUY_NOT_REBUYABLE = 160;
    private static final int REBUY_NOT_A_PARTICIPANT = 162;

    private final BackendState state;

    CompetitionEndpoints(BackendState state) {
        this.state = state;
    }

    MockResponse handle(Call c) {
        synchronized (state) {
            if (c.is("AccountService/TourneerInfo")) return contestInfo(c);
            if (c.is("api/AccountService/getUpComingTournamentInfo")) {
                // The bare list, without the envelope.
                List<Object> list = new ArrayList<>();
                for (BackendState.SportContest t : state.sportContests) {
                    if (t.start.compareTo(BackendState.now()) > 0) list.add(contestWire(t));
                }
                return Call.json(200, list);
            }
            if (c.is("AccountService/TourneerDetailDaily")) return contestBoard(c, true);
            if (c.is("AccountService/TourneerDetailMonthly")) return contestBoard(c, false);
            if (c.is("AccountService/GetRebuyInfo") || c.is("AccountService/TournamentRebuy")) {
                if (c.account == null) return Call.unauthorized();
                return c.is("AccountService/GetRebuyInfo") ? rebuyInfo(c) : rebuy(c);
            }
            if (c.is("AccountService/GetMivoLiaTournaments")) return races();
            if (c.is("AccountService/GetMivoLiaTournamentDetails")) return raceDetails(c);
            if (c.is("AccountService/GetMivoLiaTournamentLeaderboard")) return raceBoard(c);
            if (c.is("AccountService/GetMivoLiaTourneerWinnings")) {
                if (c.account == null) return Call.unauthorized();
                return raceWinnings(c.account);
            }
            return null;
        }
    }

    // ── Sport tournaments ────────────────────────────────────────────────────

    /**
     * The running tournaments; with tournamentTypeId and timeLimit (days) the tournaments of that
     * type that ended within the limit (the results screen).
     */
    private MockResponse contestInfo(Call c) {
        String now = BackendState.now();
        String type = c.param("tournamentTypeId");
        long limitMillis = (long) c.number("timeLimit", 0) * 24 * 3600 * 1000;
        String since = type == null ? null : iso(System.currentTimeMillis() - limitMillis);
        List<Object> list = new ArrayList<>();
        for (BackendState.SportContest t : state.sportContests) {
            boolean pick = type == null ? t.start.compareTo(now) <= 0 && t.end.compareTo(now) >= 0
                    : String.valueOf(t.typeId).equals(type) && t.end.compareTo(now) < 0 && t.end.compareTo(since) >= 0;
            if (pick) list.add(contestWire(t));
        }
        return Call.ok(list);
    }

    private static Map<String, Object> contestWire(BackendState.SportContest t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("TID", t.id);
        m.put("USI", 14);
        m.put("USN", "Sport");
        // The app reads TN as its window, "yyyy-MM-dd - yyyy-MM-dd" (SportTournamentInfo.setmTournamentName).
        m.put("TN", t.start.substring(0, 10) + " - " + t.end.substring(0, 10));
        m.put("TTI", t.typeId);
        m.put("DF", t.start);
        m.put("DT", t.end);
        m.put("IsM", t.monthlyFund > 0);
        m.put("IsD", t.dailyFund > 0);
        m.put("MF", t.monthlyFund);
        m.put("MG", new ArrayList<>());
        m.put("MPPC", t.monthlyPlaces);
        m.put("DFu", t.dailyFund);
        m.put("DG", new ArrayList<>());
        m.put("DPPC", t.dailyPlaces);
        m.put("IR", t.rebuyable);
        return m;
    }

    /**
     * The participants ranked by the net result of their bets placed in the window on reqdate's
     * day (daily) or in its month (monthly, on top of their coins); the prize places share the
     * fund, the own row is marked.
     */
    private MockResponse contestBoard(Call c, boolean daily) {
        BackendState.SportContest t = contest((long) c.number("tournamentId", -1));
        if (t == null) return Call.fail(1, "ERROR_TOURNAMENT_NOT_FOUND");
        String req = c.param("reqdate");
        String period = req == null || req.length() < 10 ? BackendState.now().substring(0, 10) : req.substring(0, 10);
        if (!daily) period = period.substring(0, 7);
        Map<Long, Double> points = new LinkedHashMap<>();
        for (Map.Entry<Long, Integer> e : t.coins.entrySet()) {
            points.put(e.getKey(), daily ? 0.0 : e.getValue());
        }
        for (BackendState.Bet b : state.bets) {
            if (!points.containsKey(b.accountId) || !b.date.startsWith(period)) continue;
            if (b.date.compareTo(t.start) < 0 || b.date.compareTo(t.end) > 0) continue;
            double net = b.statusId == 2 ? b.winAmount - b.amount : b.statusId == 3 ? -b.amount : 0;
            points.merge(b.accountId, net, Double::sum);
        }
        List<Long> ranked = rank(points);
        int places = daily ? t.dailyPlaces : t.monthlyPlaces;
        double fund = daily ? t.dailyFund : t.monthlyFund;
        int dayNumber = (int) ((parse(period.length() == 7 ? period + "-01" : period) - parse(t.start.substring(0, 10)))
                / (24 * 3600 * 1000)) + 1;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            BackendState.Account a = state.accounts.get(ranked.get(i));
            double share = i < places ? share(i, places) : 0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("A", Math.round(fund * share * 100) / 100.0);
            m.put("B", Math.round(points.get(a.id) * 100) / 100.0);
            m.put("CN", a.currency);
            m.put("DN", dayNumber);
            m.put("GN", null);
            m.put("LUD", BackendState.now());
            m.put("Pe", Math.round(share * 10000) / 100.0);
            m.put("Pl", String.valueOf(i + 1));
            m.put("PT", 1);
            m.put("UID", String.valueOf(a.id));
            m.put("UL", a.login);
            m.put("HL", c.account == a);
            list.add(m);
        }
        return Call.ok(list);
    }

    private MockResponse rebuyInfo(Call c) {
        BackendState.SportContest t = contest((long) c.number("id", -1));
        if (t == null) return Call.fail(1, "ERROR_TOURNAMENT_NOT_FOUND");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("CurrentCoins", t.coins.getOrDefault(c.account.id, 0));
        m.put("EndDate", t.end);
        m.put("MinCoins", t.minCoins);
        m.put("MaxCoins", t.maxCoins);
        m.put("TournamentId", t.id);
        m.put("MinCoinsAmount", t.minCoinsAmount);
        return Call.ok(m);
    }

    /**
     * Buys coins in the account's latest tournament: the reply's Data is the code the app maps
     * (123 accepted; 162 not a participant, 160 not rebuyable, 95 over, 159 out of range, 158
     * not enough money).
     */
    private MockResponse rebuy(Call c) {
        BackendState.Account a = c.account;
        int coins = (int) c.number("coins", 0);
        BackendState.SportContest t = null;
        for (BackendState.SportContest s : state.sportContests) {
            if (s.coins.containsKey(a.id)) t = s;
        }
        int code;
        double price = t == null ? 0 : Math.round(coins * t.minCoinsAmount / t.minCoins * 100) / 100.0;
        if (t == null) code = REBUY_NOT_A_PARTICIPANT;
        else if (!t.rebuyable) code = REBUY_NOT_REBUYABLE;
        else if (t.end.compareTo(BackendState.now()) < 0) code = REBUY_TIME_EXCEEDED;
        else if (coins < t.minCoins || coins > t.maxCoins) code = REBUY_COINS_OUT_OF_RANGE;
        else if (price > a.balance + 1e-9) code = REBUY_LOW_MONEY;
        else {
            a.balance -= price;
            t.coins.merge(a.id, coins, Integer::sum);
            state.addTransaction(a.id, "Tournament rebuy", -price);
            code = REBUY_ACCEPTED;
        }
        return Call.ok(code);
    }

    private BackendState.SportContest contest(long id) {
        for (BackendState.SportContest t : state.sportContests) {
            if (t.id == id) return t;
        }
        return null;
    }

    // ── Bet races ────────────────────────────────────────────────────────────

    private MockResponse races() {
        String now = BackendState.now();
        List<Object> current = new ArrayList<>();
        List<Object> upcoming = new ArrayList<>();
        List<Object> last = new ArrayList<>();
        for (BackendState.BetRace r : state.betRaces) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", r.id);
            m.put("Name", r.name);
            m.put("StartDate", r.start);
            m.put("EndDate", r.end);
            m.put("Period", r.period);
            (r.start.compareTo(now) > 0 ? upcoming : r.end.compareTo(now) < 0 ? last : current).add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Current", current);
        m.put("Upcoming", upcoming);
        m.put("Last", last);
        return Call.ok(m);
    }

    private MockResponse raceDetails(Call c) {
        BackendState.BetRace r = race((long) c.number("tournamentId", -1));
        if (r == null) return Call.fail(1, "ERROR_TOURNAMENT_NOT_FOUND");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("BetAmountForPoint", r.betAmountForPoint);
        info.put("BetType", r.betType);
        info.put("Conditions", r.conditions);
        info.put("MinBetAmount", r.minBetAmount);
        info.put("MinCoefficient", r.minCoefficient);
        info.put("TaxType", r.pointsType);
        List<Object> sports = new ArrayList<>();
        for (long sportId : r.sportIds) {
            BackendState.Sport s = state.sports.get(sportId);
            List<Object> leagues = new ArrayList<>();
            for (BackendState.Championship ch : state.championships.values()) {
                if (ch.sportId == sportId) leagues.add(Map.of("Key", ch.id, "Value", ch.name));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", s.id);
            m.put("Name", s.name);
            m.put("ChampionshipList", leagues);
            sports.add(m);
        }
        Map<String, Object> winning = new LinkedHashMap<>();
        if (r.period != 2) winning.put("DailyWinning", winningInfo(r.dailyFund, r.dailyPlaces));
        if (r.period != 1) winning.put("FinalWinning", winningInfo(r.finalFund, r.finalPlaces));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Info", info);
        m.put("SportData", sports);
        m.put("WinningData", winning);
        return Call.ok(m);
    }

    private static Map<String, Object> winningInfo(double fund, int places) {
        List<Object> prizes = new ArrayList<>();
        for (int i = 0; i < places; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("PrizeTypeValue", 1);
            p.put("GiftValue", Math.round(fund * share(i, places) * 100) / 100.0);
            p.put("GiftImageString", null);
            prizes.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("WinningCount", places);
        m.put("Prizes", prizes);
        return m;
    }

    /** The daily board of reqdate's day and the final board of the whole race. */
    private MockResponse raceBoard(Call c) {
        BackendState.BetRace r = race((long) c.number("tournamentId", -1));
        if (r == null) return Call.fail(1, "ERROR_TOURNAMENT_NOT_FOUND");
        String req = c.param("reqdate");
        String day = req == null || req.length() < 10 ? BackendState.now().substring(0, 10) : req.substring(0, 10);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("DailyLeaderPrizes", r.period == 2 ? new ArrayList<>() : places(r, day, r.dailyFund, r.dailyPlaces, c.account));
        m.put("FinalLeaderPrizes", r.period == 1 ? new ArrayList<>() : places(r, "", r.finalFund, r.finalPlaces, c.account));
        m.put("RaceDailyPrizeGifts", new ArrayList<>());
        m.put("RaceFinalPrizeGifts", new ArrayList<>());
        m.put("DailyPrizeFund", r.dailyFund);
        m.put("FinalPrizeFund", r.finalFund);
        return Call.ok(m);
    }

    /** The prize places of the bets placed on days starting with the prefix, best first. */
    private List<Object> places(BackendState.BetRace r, String dayPrefix, double fund, int count, BackendState.Account me) {
        Map<Long, Double> points = racePoints(r, dayPrefix);
        List<Long> ranked = rank(points);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double amount = Math.round(fund * share(i, count) * 100) / 100.0;
            List<Object> winners = new ArrayList<>();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Place", i + 1);
            m.put("PointsWithRounding", i < ranked.size() ? String.valueOf(Math.round(points.get(ranked.get(i)) * 100) / 100.0) : "0");
            m.put("PrizeTypeValue", 1);
            m.put("Amount", amount);
            m.put("GiftName", null);
            m.put("GiftImageString", null);
            if (i < ranked.size()) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("UserId", String.valueOf(ranked.get(i)));
                w.put("Amount", amount);
                w.put("IsCurrentUser", me != null && me.id == ranked.get(i));
                winners.add(w);
            }
            m.put("Winners", winners);
            list.add(m);
        }
        return list;
    }

    /** Points per account from the race's bets placed on days starting with the prefix. */
    private Map<Long, Double> racePoints(BackendState.BetRace r, String dayPrefix) {
        Map<Long, Double> points = new LinkedHashMap<>();
        for (BackendState.Bet b : state.bets) {
            if (!b.date.startsWith(dayPrefix) || b.date.compareTo(r.start) < 0 || b.date.compareTo(r.end) > 0) continue;
            int n = b.factors.size();
            boolean single = n == 1;
            boolean express = n >= Math.max(2, r.conditions);
            if (b.amount < r.minBetAmount || b.totalFactor() < r.minCoefficient) continue;
            if (r.betType == 1 && !single || r.betType == 2 && !express || r.betType == 3 && !single && !express) continue;
            if (!onSports(b, r)) continue;
            double won = b.statusId == 2 ? b.winAmount : 0;
            double value = r.pointsType == 1 ? (b.statusId == 4 ? 0 : b.amount) : r.pointsType == 2 ? won
                    : Math.max(0, won - b.amount);
            if (value > 0) points.merge(b.accountId, value / r.betAmountForPoint, Double::sum);
        }
        return points;
    }

    private boolean onSports(BackendState.Bet b, BackendState.BetRace r) {
        if (r.sportIds.isEmpty()) return true;
        for (long[] ids : b.stakeIdsAndMatchIds) {
            BackendState.Match m = state.matches.get(ids[1]);
            BackendState.Tournament t = m == null ? null : state.tournaments.get(m.tournamentId);
            BackendState.Championship ch = t == null ? null : state.championships.get(t.championshipId);
            if (ch == null || !r.sportIds.contains(ch.sportId)) return false;
        }
        return true;
    }

    /** The account's prizes: daily places of the race's days that are over, and the final once it ended. */
    private MockResponse raceWinnings(BackendState.Account a) {
        String now = BackendState.now();
        String today = now.substring(0, 10);
        List<Object> list = new ArrayList<>();
        for (BackendState.BetRace r : state.betRaces) {
            if (r.period != 2) {
                for (long d = parse(r.start.substring(0, 10)); ; d += 24 * 3600 * 1000) {
                    String day = iso(d).substring(0, 10);
                    if (day.compareTo(today) >= 0 || day.compareTo(r.end.substring(0, 10)) > 0) break;
                    addWinning(list, r, day, day, r.dailyFund, r.dailyPlaces, 1, a);
                }
            }
            if (r.period != 1 && r.end.compareTo(now) < 0) {
                addWinning(list, r, "", r.end, r.finalFund, r.finalPlaces, 2, a);
            }
        }
        return Call.ok(list);
    }

    private void addWinning(List<Object> list, BackendState.BetRace r, String dayPrefix, String date, double fund,
                            int places, int fundType, BackendState.Account a) {
        List<Long> ranked = rank(racePoints(r, dayPrefix));
        int place = ranked.indexOf(a.id);
        if (place < 0 || place >= places) return;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Date", date);
        m.put("Amount", Math.round(fund * share(place, places) * 100) / 100.0);
        m.put("FundType", fundType);
        m.put("PrizeTypeValue", 1);
        m.put("GiftName", null);
        m.put("GiftImageString", null);
        list.add(m);
    }

    private BackendState.BetRace race(long id) {
        for (BackendState.BetRace r : state.betRaces) {
            if (r.id == id) return r;
        }
        return null;
    }

    // ── Shared ───────────────────────────────────────────────────────────────

    /** Account ids by points, best first (ties by who came first). */
    private static List<Long> rank(Map<Long, Double> points) {
        List<Long> ids = new ArrayList<>(points.keySet());
        ids.sort((x, y) -> Double.compare(points.get(y), points.get(x)));
        return ids;
    }

    /** Place i (0-based) of n takes (n - i) parts of 1 + 2 + ... + n. */
    private static double share(int i, int n) {
        return (n - i) / (n * (n + 1) / 2.0);
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static long parse(String day) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(day).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + day);
        }
    }
}
