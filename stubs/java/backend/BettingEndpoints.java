/*
 * Stand-in for the app's back end, which can't be had: part of the loopback test server in this
 * package, not of the app. Bets (placing, history, details) and the REST side of the sport feed.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import backend.BackendServer.Call;

final class BettingEndpoints {

    private final BackendState state;

    BettingEndpoints(BackendState state) {
        this.state = state;
    }

    MockResponse handle(Call c) {
        if (c.is("PreMatchFeedService/GetTopSportsList") || c.is("PreMatchFeedService/Sports")) return sports();
        if (c.is("BettingService/MakeBet")) return makeBet(c);
        // No stake conflicts are kept, and no banners: the stand-in has no promotions.
        if (c.is("BettingService/CheckRefrenceForMatchStakes") || c.is("AccountService/GetSportBanners")) {
            return Call.ok(new ArrayList<>());
        }
        if (c.account == null) {
            return c.is("AccountService/GetUserOrders") || c.is("AccountService/GetOrderBetsWithCashoutHistory")
                    || c.is("BettingService/GetMaxBetAmountDetailed") || c.is("BettingService/GetCouponByBetNumber")
                    ? Call.unauthorized() : null;
        }
        if (c.is("BettingService/GetMaxBetAmountDetailed")) return maxBet(c.account);
        if (c.is("AccountService/GetUserOrders")) return orders(c);
        if (c.is("AccountService/GetOrderBetsWithCashoutHistory") || c.is("BettingService/GetCouponByBetNumber")) {
            return orderBets(c);
        }
        return null;
    }

    private MockResponse sports() {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Sport s : state.sports.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", s.id);
                m.put("Name", s.name);
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    /** The bet-slip refusal: Result 3 with a message key the app translates and acts on. */
    private static MockResponse betError(String key, Object... params) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", 3);
        m.put("ResponseCode", 3);
        m.put("Data", null);
        m.put("Message", key);
        m.put("Parameters", List.of(params));
        return Call.json(200, m);
    }

    /**
     * Places a bet: every stake must exist and be open; the amount must reach the minimum and
     * not pass the balance; odds that moved are taken only as far as the slip agrees to changes.
     * Then the balance goes down, and the bet and a transaction are recorded.
     */
    private MockResponse makeBet(Call c) {
        BackendState.Account a = c.account;
        if (a == null) return betError("ERROR_NOT_LOGGED_IN");
        double amount = c.number("BetAmount", 0);
        int betType = (int) c.number("BetType", 0);
        int systemIndex = (int) c.number("SystemIndex", 0);
        boolean agree = Boolean.parseBoolean(c.param("AgreeFactorChanges"));
        boolean agreeHigher = Boolean.parseBoolean(c.param("FactorChangesHigher"));
        Object list = c.body.get("StakesList");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) return betError("NO_STAKES_SELECTED");
        synchronized (state) {
            List<BackendState.Stake> picked = new ArrayList<>();
            List<Object> updated = new ArrayList<>();
            boolean refused = false;
            for (Object o : (List<?>) list) {
                Map<?, ?> item = (Map<?, ?>) o;
                long stakeId = ((Number) item.get("StakeId")).longValue();
                BackendState.Stake stake = state.stakes.get(stakeId);
                BackendState.Match match = stake == null ? null : state.matches.get(stake.matchId);
                if (stake == null || !stake.active || match == null || !match.active) {
                    return betError("STAKE_NOT_ACTIVE", stakeId);
                }
                double sent = item.get("Factor") == null ? stake.factor : ((Number) item.get("Factor")).doubleValue();
                if (Math.abs(sent - stake.factor) > 1e-9) {
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("StakeID", stake.id);
                    u.put("Factor", stake.factor);
                    u.put("Argument", stake.argument);
                    updated.add(u);
                    if (!agree && !(agreeHigher && stake.factor > sent)) refused = true;
                }
                picked.add(stake);
            }
            if (refused) {
                Map<String, Object> data = placeBetResponse(amount, 0, updated);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Result", 3);
                m.put("ResponseCode", 3);
                m.put("Data", data);
                m.put("Message", "ODDS_CHANGED");
                m.put("Parameters", List.of());
                return Call.json(200, m);
            }
            if (amount <= 0 || amount < a.minBetAmount) return betError("MIN_BET_AMOUNT", a.minBetAmount);
            if (amount > a.balance + 1e-9) return betError("ERROR_LOW_MONEY", a.balance);
            BackendState.Bet bet = new BackendState.Bet(state.nextId(), a.id, amount, betType, BackendState.now());
            for (BackendState.Stake s : picked) {
                bet.stakeIdsAndMatchIds.add(new long[]{s.id, s.matchId});
                bet.factors.add(s.factor);
            }
            a.balance -= amount;
            state.bets.add(bet);
            state.addTransaction(a.id, "Bet", -amount);
            double factor = possibleFactor(bet, systemIndex);
            return Call.ok(placeBetResponse(amount, factor, updated));
        }
    }

    /**
     * Single or accumulator: the product of the odds. A system bet (a system index k below the
     * number of stakes) splits the amount over every k-stake combination.
     */
    private static double possibleFactor(BackendState.Bet bet, int systemIndex) {
        int n = bet.factors.size();
        if (systemIndex <= 0 || systemIndex >= n) return bet.totalFactor();
        double sum = 0;
        int combinations = 0;
        for (int mask = 0; mask < (1 << n); mask++) {
            if (Integer.bitCount(mask) != systemIndex) continue;
            double f = 1;
            for (int i = 0; i < n; i++) if ((mask & (1 << i)) != 0) f *= bet.factors.get(i);
            sum += f;
            combinations++;
        }
        return sum / combinations;
    }

    private static Map<String, Object> placeBetResponse(double amount, double factor, List<Object> updated) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("BetAmount", amount);
        m.put("WinMultipliedFactor", factor);
        m.put("IsBetFactorChanges", !updated.isEmpty());
        m.put("UpdatedStakes", updated);
        return m;
    }

    private MockResponse maxBet(BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            m.put("MaxBetAmount", a.balance);
            m.put("MinBetAmount", a.minBetAmount);
        }
        return Call.ok(m);
    }

    private static final String[] STATUS = {"", "Pending", "Won", "Lost", "Returned"};

    /** The account's bets, newest first; statusId filters unless it is 0. */
    private MockResponse orders(Call c) {
        int statusFilter = (int) c.number("statusId", 0);
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Bet b : state.bets) {
                if (b.accountId != c.account.id) continue;
                if (statusFilter != 0 && b.statusId != statusFilter) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("N", String.valueOf(b.number));
                m.put("BN", b.number);
                m.put("BA", b.amount);
                m.put("Dt", b.date);
                m.put("STID", b.statusId);
                m.put("S", STATUS[b.statusId]);
                m.put("T", b.factors.size() == 1 ? "Single" : "Multiple");
                m.put("GT", 1);
                m.put("C", b.factors.size());
                m.put("CW", Math.round(b.amount * b.totalFactor() * 100) / 100.0);
                m.put("WA", b.winAmount);
                m.put("W", b.statusId == 2);
                list.add(0, m);
            }
        }
        return Call.ok(list);
    }

    /** The stakes of one bet (by OrderNumber or BetNumber, the sign dropped). */
    private MockResponse orderBets(Call c) {
        String number = c.param("OrderNumber");
        if (number == null) number = c.param("BetNumber");
        if (number == null) number = c.param("betNumber");
        if (number == null) return Call.fail(1, "No bet number");
        long wanted = Math.abs(Long.parseLong(number.trim()));
        synchronized (state) {
            for (BackendState.Bet b : state.bets) {
                if (b.number != wanted || b.accountId != c.account.id) continue;
                List<Object> stakes = new ArrayList<>();
                for (int i = 0; i < b.factors.size(); i++) {
                    long[] ids = b.stakeIdsAndMatchIds.get(i);
                    BackendState.Stake s = state.stakes.get(ids[0]);
                    BackendState.Match match = state.matches.get(ids[1]);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("IId", ids[0]);
                    m.put("EId", ids[1]);
                    m.put("F", b.factors.get(i));
                    m.put("ST", b.statusId);
                    m.put("D", b.date);
                    if (s != null) {
                        m.put("STKN", s.name);
                        m.put("SFN", s.name);
                        m.put("STN", s.typeName);
                    }
                    if (match != null) {
                        m.put("E", match.home + " - " + match.away);
                        m.put("HT", match.home);
                        m.put("AT", match.away);
                        m.put("HS", String.valueOf(match.homeScore));
                        m.put("AS", String.valueOf(match.awayScore));
                        m.put("IsL", match.live);
                        BackendState.Tournament t = state.tournaments.get(match.tournamentId);
                        BackendState.Championship ch = state.championships.get(t.championshipId);
                        BackendState.Sport sp = state.sports.get(ch.sportId);
                        m.put("CId", ch.id);
                        m.put("CN", ch.name);
                        m.put("SId", sp.id);
                        m.put("SN", sp.name);
                    }
                    stakes.add(m);
                }
                if (c.is("BettingService/GetCouponByBetNumber")) return Call.ok(stakes);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("OrderBets", stakes);
                m.put("CashoutHistory", new ArrayList<>());
                m.put("PossibleWin", Math.round(b.amount * b.totalFactor() * 100) / 100.0);
                return Call.ok(m);
            }
        }
        return Call.fail(1, "No such bet");
    }
}
