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
        if (c.is("mobileversioncontrol/lc.html")) return liveCentre((long) c.number("eventId", 0));
        if (c.is("PreMatchFeedService/GetTopSportsList") || c.is("PreMatchFeedService/Sports")) return sports();
        if (c.is("BettingService/MakeBet")) return makeBet(c);
        if (c.is("PreMatchFeedService/SearchEvents")) return search(c.param("SearchStr"));
        if (c.is("PreMatchFeedService/GetResults")) return results(c);
        if (c.is("PreMatchFeedService/Countries")) return countries(c);
        if (c.is("PreMatchFeedService/GetPeltaLixEvents")) return superTips();
        if (c.is("LiveFeedService/GetScheduledEventsWithStakes")) return calendar((long) c.number("date", 0));
        if (c.is("CommonService/GetStreamUrl")) return streamUrl((long) c.number("matchId", 0));
        if (c.is("BettingService/GenerateBet")) return generateBet(c);
        // No stake conflicts are kept.
        if (c.is("BettingService/CheckRefrenceForMatchStakes")) {
            return Call.ok(new ArrayList<>());
        }
        if (c.is("AccountService/GetSportBanners")) {
            synchronized (state) {
                return Call.ok(new ArrayList<>(state.banners));
            }
        }
        if (c.account == null) {
            return c.is("AccountService/GetUserOrders") || c.is("AccountService/GetOrderBetsWithCashoutHistory")
                    || c.is("BettingService/GetMaxBetAmountDetailed") || c.is("BettingService/GetCouponByBetNumber")
                    || c.is("BettingService/GetCouponForUpdate") || c.is("BettingService/PlaceBetPlus")
                    || c.is("AccountService/GetCashoutDetails") || c.is("AccountService/ConfirmCashoutV1")
                    || c.is("BettingService/GetDepositOptions")
                    ? Call.unauthorized() : null;
        }
        if (c.is("BettingService/GetMaxBetAmountDetailed")) return maxBet(c.account);
        if (c.is("BettingService/GetDepositOptions")) return depositOptions(c.account, c.number("betAmount", 0));
        if (c.is("AccountService/GetUserOrders")) return orders(c);
        if (c.is("AccountService/GetOrderBetsWithCashoutHistory")) return orderBets(c);
        if (c.is("BettingService/GetCouponByBetNumber")) return coupon(c);
        if (c.is("BettingService/GetCouponForUpdate")) return couponForUpdate(c);
        if (c.is("BettingService/PlaceBetPlus")) return placeBetPlus(c);
        if (c.is("AccountService/GetCashoutDetails")) return cashoutDetails(c);
        if (c.is("AccountService/ConfirmCashoutV1")) return confirmCashout(c);
        return null;
    }

    /** The matches picked as super tips, each with its stakes grouped by stake type. */
    private MockResponse superTips() {
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Match m : state.matches.values()) {
                if (!m.superTip) continue;
                BackendState.Tournament t = state.tournaments.get(m.tournamentId);
                BackendState.Sport sport = state.sports.get(state.championships.get(t.championshipId).sportId);
                Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
                int count = 0;
                for (BackendState.Stake s : state.stakes.values()) {
                    if (s.matchId != m.id) continue;
                    count++;
                    Map<String, Object> type = types.computeIfAbsent(s.typeId, id -> {
                        Map<String, Object> st = new LinkedHashMap<>();
                        st.put("Id", id);
                        st.put("N", s.typeName);
                        st.put("IsC", false);
                        st.put("Stakes", new ArrayList<>());
                        return st;
                    });
                    // The super tips' stake form names its id "Id" and its stake type "GId".
                    Map<String, Object> stake = state.stakeWire(s);
                    stake.put("Id", s.id);
                    stake.put("GId", s.typeId);
                    ((List<Object>) type.get("Stakes")).add(stake);
                }
                Map<String, Object> tip = new LinkedHashMap<>();
                tip.put("Id", m.id);
                tip.put("HT", m.home);
                tip.put("AT", m.away);
                tip.put("H2HId", 0);
                tip.put("C", "");
                tip.put("SId", sport.id);
                tip.put("SN", sport.name);
                tip.put("OC", count);
                tip.put("D", iso.format(new java.util.Date(m.startMillis)));
                tip.put("CId", t.id);
                tip.put("CN", t.name);
                tip.put("StakeTypes", new ArrayList<>(types.values()));
                list.add(tip);
            }
        }
        return Call.ok(list);
    }

    /**
     * Finished matches by championship, filtered by sport, country (a championship of the tree), championship (a
     * tournament) (0 = all), keyword and the start time range, which the app sends as GMT+8 wall-clock seconds.
     */
    private MockResponse results(Call c) {
        long sportId = (long) c.number("sportID", 0);
        long countryId = (long) c.number("countryId", 0);
        long championshipId = (long) c.number("championshipId", 0);
        String keyword = c.param("keyword") == null ? "" : c.param("keyword").toLowerCase();
        double from = c.number("startDate", Long.MIN_VALUE);
        double to = c.number("endDate", Long.MAX_VALUE);
        Map<Long, Map<String, Object>> byChampionship = new LinkedHashMap<>();
        synchronized (state) {
            for (BackendState.Match m : state.matches.values()) {
                BackendState.Championship ch = state.championships.get(state.tournaments.get(m.tournamentId).championshipId);
                long wallSeconds = wallSeconds(m);
                if (!m.finished || (sportId != 0 && ch.sportId != sportId) || wallSeconds < from || wallSeconds > to
                        || (countryId != 0 && ch.id != countryId) || (championshipId != 0 && m.tournamentId != championshipId)
                        || !(m.home + " " + m.away).toLowerCase().contains(keyword)) continue;
                List<Object> stakes = new ArrayList<>();
                String stakeType = null;
                for (BackendState.Stake s : state.stakes.values()) {
                    if (s.matchId != m.id) continue;
                    stakes.add(Map.of("Name", s.name));
                    stakeType = s.typeName;
                }
                Map<String, Object> event = new LinkedHashMap<>();
                event.put("TeamHomeName", m.home + " - " + m.away);
                event.put("EventScore", m.homeScore + ":" + m.awayScore);
                event.put("EventStakes", stakes);
                event.put("EventsStakeTypes", stakeType);
                Map<String, Object> entry = byChampionship.computeIfAbsent(ch.id, id -> {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("EventName", ch.name);
                    r.put("ChampionshipEvents", List.of(Map.of("FinishedEvents", new ArrayList<>())));
                    return r;
                });
                ((List<Object>) ((Map<?, ?>) ((List<?>) entry.get("ChampionshipEvents")).get(0)).get("FinishedEvents")).add(event);
            }
        }
        return Call.ok(new ArrayList<>(byChampionship.values()));
    }

    /**
     * The results filter's countries (the sport's championships of the tree) with their championships (the
     * tournaments), where a match of the sport finished in the StartDate-EndDate range (GMT+8 wall-clock seconds).
     */
    private MockResponse countries(Call c) {
        long sportId = (long) c.number("SportId", 0);
        double from = c.number("StartDate", Long.MIN_VALUE);
        double to = c.number("EndDate", Long.MAX_VALUE);
        Map<Long, Map<String, Object>> countries = new LinkedHashMap<>();
        synchronized (state) {
            for (BackendState.Match m : state.matches.values()) {
                BackendState.Tournament t = state.tournaments.get(m.tournamentId);
                BackendState.Championship ch = state.championships.get(t.championshipId);
                long wallSeconds = wallSeconds(m);
                if (!m.finished || ch.sportId != sportId || wallSeconds < from || wallSeconds > to) continue;
                Map<String, Object> country = countries.computeIfAbsent(ch.id, id -> {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("Id", ch.id);
                    r.put("Name", ch.name);
                    r.put("Championships", new ArrayList<>());
                    return r;
                });
                Map<String, Object> championship = Map.of("Id", t.id, "Name", t.name);
                List<Object> championships = (List<Object>) country.get("Championships");
                if (!championships.contains(championship)) championships.add(championship);
            }
        }
        return Call.ok(new ArrayList<>(countries.values()));
    }

    /** A match's start as the GMT+8 wall-clock seconds the results and their filter send their dates in. */
    private static long wallSeconds(BackendState.Match m) {
        return (m.startMillis + java.util.TimeZone.getTimeZone("GMT+8").getOffset(m.startMillis)) / 1000L;
    }

    /** The matches starting on the day that begins at the given epoch second; TV is the stream provider. */
    private MockResponse calendar(long dayStartSeconds) {
        long from = dayStartSeconds * 1000L;
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Match m : state.matches.values()) {
                if (m.startMillis < from || m.startMillis >= from + 86_400_000L) continue;
                BackendState.Sport sport = state.sports.get(state.championships.get(state.tournaments.get(m.tournamentId).championshipId).sportId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("Id", m.id);
                item.put("SportId", sport.id);
                item.put("SportName", sport.name);
                item.put("TvName", m.streamProvider == null ? new ArrayList<>() : List.of(m.streamProvider));
                item.put("HomeTeamName", m.home);
                item.put("AwayTeamName", m.away);
                item.put("StartDate", m.startMillis * 10_000L);
                list.add(item);
            }
        }
        return Call.ok(list);
    }

    /** The stream of a match as {ProvId, Url}; a match without one is refused. */
    private MockResponse streamUrl(long matchId) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            BackendState.Match match = state.matches.get(matchId);
            if (match == null || match.streamUrl == null) return Call.fail(404, "no stream for match " + matchId);
            m.put("ProvId", match.streamProvider);
            m.put("Url", match.streamUrl);
        }
        return Call.ok(m);
    }

    /** The live centre page (match tracker) of a match: its teams and score as the state holds them. */
    private MockResponse liveCentre(long matchId) {
        String text;
        synchronized (state) {
            BackendState.Match m = state.matches.get(matchId);
            if (m == null) return new MockResponse().setResponseCode(404).setBody("no match " + matchId);
            text = m.home + " " + m.homeScore + ":" + m.awayScore + " " + m.away + (m.live ? "" : " (not live)");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>" + text + "</p></body></html>");
    }

    /** Matches whose team names contain the text, split into live and pre-match ids. */
    private MockResponse search(String text) {
        String needle = text == null ? "" : text.toLowerCase();
        List<Object> live = new ArrayList<>();
        List<Object> preMatch = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Match m : state.matches.values()) {
                if (!(m.home + " " + m.away).toLowerCase().contains(needle)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("Id", m.id);
                item.put("HeadToHeadId", 0);
                (m.live ? live : preMatch).add(item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("LiveResults", live);
        result.put("PreMatchResults", preMatch);
        return Call.ok(result);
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

    /**
     * The bet-slip refusal: Result 3 with a message key the app translates and acts on; the data
     * is the bet reply with nothing placed (the app reads it on every reply).
     */
    private static MockResponse betError(double amount, String key, Object... params) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", 3);
        m.put("ResponseCode", 3);
        m.put("Data", placeBetResponse(amount, 0, new ArrayList<>()));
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
        double amount = c.number("BetAmount", 0);
        if (a == null) return betError(amount, "ERROR_NOT_LOGGED_IN");
        int betType = (int) c.number("BetType", 0);
        boolean agree = Boolean.parseBoolean(c.param("AgreeFactorChanges"));
        boolean agreeHigher = Boolean.parseBoolean(c.param("FactorChangesHigher"));
        Object list = c.body.get("StakesList");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) return betError(amount, "NO_STAKES_SELECTED");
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
                    return betError(amount, "STAKE_NOT_ACTIVE", stakeId);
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
            if (amount <= 0 || amount < a.minBetAmount) return betError(amount, "MIN_BET_AMOUNT", a.minBetAmount);
            // BetType as the app sends it (JalveDorState.getBetTypeIndex): 1 single, 3 accumulator, 2 system.
            // Singles are one bet per stake, each of the amount; a system bet of k of n takes SystemIndex k.
            int systemSize = (int) c.number("SystemIndex", 0);
            if (betType == 2 && (systemSize < 2 || systemSize >= picked.size())) return betError(amount, "WRONG_SYSTEM_INDEX", systemSize);
            List<List<BackendState.Stake>> slips = new ArrayList<>();
            if (betType == 1) {
                for (BackendState.Stake s : picked) slips.add(List.of(s));
            } else {
                slips.add(picked);
            }
            double total = amount * slips.size();
            if (total > a.balance + 1e-9) return betError(amount, "ERROR_LOW_MONEY", a.balance);
            double promo = 1;
            for (List<BackendState.Stake> slip : slips) {
                BackendState.Bet bet = new BackendState.Bet(state.nextId(), a.id, amount, betType, BackendState.now());
                for (BackendState.Stake s : slip) {
                    bet.stakeIdsAndMatchIds.add(new long[]{s.id, s.matchId});
                    bet.factors.add(s.factor);
                }
                if (betType == 2) bet.systemSize = systemSize;
                if (c.body.get("SportLotoNumbers") instanceof List) {
                    for (Object n : (List<?>) c.body.get("SportLotoNumbers")) bet.lotoNumbers.add(((Number) n).intValue());
                }
                // Under the Double Dooble promotion the reply names its multiplier (the app then offers it).
                if (state.doubleDoobleFactor > 1) bet.promoFactor = state.doubleDoobleFactor;
                promo = bet.promoFactor;
                state.bets.add(bet);
            }
            a.balance -= total;
            state.addTransaction(a.id, "Bet", -total);
            return Call.ok(placeBetResponse(amount, promo > 1 ? promo : 0, updated));
        }
    }

    /**
     * The top-up offered for a bet the balance can't cover (DepositOptions): the missing amount, the card
     * deposit's limits (payment system 1197, which PayDepositByBinding uses, where kept), transfers from the
     * casino and poker balances, and the bound cards.
     */
    private MockResponse depositOptions(BackendState.Account a, double betAmount) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            double min = 1, max = 100_000;
            for (BackendState.PaymentSystem p : state.paymentSystems) {
                if (p.id == 1197 && p.deposit) {
                    min = p.min;
                    max = p.max;
                }
            }
            m.put("Amount", Math.max(0, betAmount - a.balance));
            m.put("DepositMin", min);
            m.put("DepositMax", max);
            m.put("TransferMin", 1.0);
            m.put("TransferMax", Math.max(a.casinoBalance, a.pokerBalance));
            m.put("HasTransfer", a.casinoBalance > 0 || a.pokerBalance > 0);
            Map<String, Object> balances = new LinkedHashMap<>();
            balances.put("CasinoTransferBalance", a.casinoBalance);
            balances.put("PokerTransferBalance", a.pokerBalance);
            m.put("Balances", balances);
            List<Object> cards = new ArrayList<>();
            for (Map.Entry<Integer, String> e : a.cards.entrySet()) {
                cards.add(Map.of("BindingId", e.getKey(), "CardNumber", e.getValue()));
            }
            m.put("UserAttachedCards", cards);
        }
        return Call.ok(m);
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
            // The stand-in sets no stake limit of its own: the most is the whole balance.
            m.put("Limit", a.balance);
            m.put("Balance", a.balance);
        }
        return Call.ok(m);
    }

    private static final String[] STATUS = {"", "Pending", "Won", "Lost", "Returned", "Cashed out"};

    /**
     * The order status as the app's Order reads it (STID): 2 not settled (1 is an order still
     * waiting for confirmation, which the list leaves out), 3 settled (won, lost or cashed out,
     * told apart by W and IsCashout), 4 returned.
     */
    private static final int[] WIRE_STATUS = {0, 2, 3, 3, 4, 3};

    /**
     * The history filter's positions as the app sends them in statusId (1 all, 2 won, 3 lost,
     * 4 open, 5 returned, 6 cashed out; 0 counts as all), mapped to the bet status they keep.
     */
    private static final int[] FILTER_STATUS = {0, 0, 2, 3, 1, 4, 5};

    private BackendState.Bet findBet(Call c, String... names) {
        String number = null;
        for (String n : names) {
            if (number == null) number = c.param(n);
        }
        if (number == null || number.isBlank()) return null;
        long wanted = Math.abs(Long.parseLong(number.trim()));
        for (BackendState.Bet b : state.bets) {
            if (b.number == wanted && b.accountId == c.account.id) return b;
        }
        return null;
    }

    /**
     * The account's bets, newest first, kept by the status filter, the check number if sent and the
     * date range: startDate/endDate are the seconds of the GMT+8 wall clock read as UTC, compared by
     * day. isBetDate false asks for the settle date, which the stand-in doesn't keep: both go by the
     * bet's date.
     */
    private MockResponse orders(Call c) {
        int filter = (int) c.number("statusId", 0);
        int statusFilter = filter >= 0 && filter < FILTER_STATUS.length ? FILTER_STATUS[filter] : 0;
        String check = c.param("checkNumber");
        long start = (long) c.number("startDate", 0);
        long end = (long) c.number("endDate", 0);
        String from = start > 0 ? MoneyEndpoints.day(String.valueOf(start)) : null;
        String to = end > 0 ? MoneyEndpoints.day(String.valueOf(end)) : null;
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Bet b : state.bets) {
                if (b.accountId != c.account.id) continue;
                if (statusFilter != 0 && b.statusId != statusFilter) continue;
                if (check != null && !check.isBlank() && !check.trim().equals(String.valueOf(b.number))) continue;
                String day = gmt8Day(b.date);
                if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                double offer = state.cashoutOffer(b);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("N", String.valueOf(b.number));
                m.put("BN", b.number);
                m.put("BA", b.remainingAmount);
                m.put("Dt", b.date);
                m.put("STID", WIRE_STATUS[b.statusId]);
                m.put("S", STATUS[b.statusId]);
                m.put("T", b.factors.size() == 1 ? "Single" : "Multiple");
                m.put("GT", 1);
                m.put("C", b.factors.size());
                m.put("CW", Math.round(b.remainingAmount * b.totalFactor() * 100) / 100.0);
                m.put("WA", b.winAmount);
                m.put("W", b.statusId == 2);
                m.put("CA", offer);
                m.put("IsCashout", b.statusId == 5);
                m.put("IsPartialCashout", !b.cashouts.isEmpty() && b.statusId != 5);
                // A bet may be edited while it is open, untouched by cashouts and all its stakes open.
                m.put("CanBetPlus", offer > 0 && b.cashouts.isEmpty());
                m.put("BId", -1);
                list.add(0, m);
            }
        }
        return Call.ok(list);
    }

    /** The GMT+8 day (yyyy-MM-dd) of a UTC "yyyy-MM-dd'T'HH:mm:ss" date. */
    private static String gmt8Day(String utc) {
        long seconds = java.time.LocalDateTime.parse(utc).toEpochSecond(java.time.ZoneOffset.UTC);
        return MoneyEndpoints.day(String.valueOf(seconds + 8 * 3600));
    }

    /** One bet row of an order as the app's OrderBet reads it. */
    private Map<String, Object> orderBet(BackendState.Bet b, long stakeId, long matchId, double factor) {
        BackendState.Stake s = state.stakes.get(stakeId);
        BackendState.Match match = state.matches.get(matchId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IId", stakeId);
        m.put("EId", matchId);
        m.put("F", factor);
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
            m.put("PS", match.homeScore + ":" + match.awayScore);
            m.put("IsL", match.live);
            BackendState.Tournament t = state.tournaments.get(match.tournamentId);
            BackendState.Championship ch = state.championships.get(t.championshipId);
            BackendState.Sport sp = state.sports.get(ch.sportId);
            m.put("CId", ch.id);
            m.put("CN", ch.name);
            m.put("SId", sp.id);
            m.put("SN", sp.name);
        }
        return m;
    }

    /**
     * The stakes of one bet (by OrderNumber or BetNumber, the sign dropped); an accumulator or
     * system bet ends with the summary row (sport id 0, no event name) that carries the total odds.
     */
    private MockResponse orderBets(Call c) {
        synchronized (state) {
            BackendState.Bet b = findBet(c, "OrderNumber", "BetNumber");
            if (b == null) return Call.fail(1, "No such bet");
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < b.factors.size(); i++) {
                long[] ids = b.stakeIdsAndMatchIds.get(i);
                rows.add(orderBet(b, ids[0], ids[1], b.factors.get(i)));
            }
            if (b.factors.size() > 1) {
                Map<String, Object> total = new LinkedHashMap<>();
                total.put("SId", 0);
                total.put("EId", 0);
                total.put("E", "");
                total.put("F", b.totalFactor());
                total.put("ST", b.statusId);
                total.put("D", b.date);
                rows.add(total);
            }
            List<Object> history = new ArrayList<>();
            for (double[] h : b.cashouts) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("UsedAmount", h[0]);
                m.put("CashoutAmount", h[1]);
                m.put("RemainingOrderAmount", h[2]);
                m.put("PossibleWinning", Math.round(h[2] * b.totalFactor() * 100) / 100.0);
                history.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("OrderBets", rows);
            m.put("CashoutHistory", history);
            m.put("PossibleWin", Math.round(b.remainingAmount * b.totalFactor() * 100) / 100.0);
            return Call.ok(m);
        }
    }

    /** A stake as a coupon (bet slip) line; Deleted when it can no longer be bet on. */
    private Map<String, Object> couponStake(long stakeId, long matchId, double placedFactor) {
        BackendState.Stake s = state.stakes.get(stakeId);
        BackendState.Match match = state.matches.get(matchId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("StakeId", stakeId);
        m.put("EventId", matchId);
        m.put("ParentEventId", 0);
        m.put("Factor", s != null ? s.factor : placedFactor);
        m.put("StakeName", s != null ? s.name : "");
        m.put("StakeTypeId", s != null ? s.typeId : 0);
        m.put("StakeTypeName", s != null ? s.typeName : "");
        m.put("StakeCode", 0);
        m.put("BetItemType", 0);
        m.put("IsCashoutEnabled", false);
        m.put("IsInLive", match != null && match.live);
        m.put("Deleted", s == null || !s.active || match == null || !match.active);
        m.put("ReferenceEventList", new ArrayList<>());
        return m;
    }

    /** A placed bet as a coupon to bet again, at today's odds (the app sends the number negated). */
    private MockResponse coupon(Call c) {
        synchronized (state) {
            BackendState.Bet b = findBet(c, "BetNumber", "OrderNumber");
            if (b == null) return Call.fail(1, "No such bet");
            List<Object> stakes = new ArrayList<>();
            for (int i = 0; i < b.factors.size(); i++) {
                long[] ids = b.stakeIdsAndMatchIds.get(i);
                stakes.add(couponStake(ids[0], ids[1], b.factors.get(i)));
            }
            return Call.ok(jalveDor(stakes));
        }
    }

    private static Map<String, Object> jalveDor(List<Object> stakes) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("StakesList", stakes);
        m.put("CheckedStakesList", new ArrayList<>());
        m.put("BettingBonusList", new ArrayList<>());
        m.put("SportLotoNumbers", new ArrayList<>());
        return m;
    }

    /**
     * The bet generator: from open matches (eventType "true" live only, "false" pre-match only,
     * anything else both), at most maxEventsCount, one stake each, the highest odds that keep the
     * total odds within possibleWin / betAmount. Fewer than two stakes found is no result.
     */
    private MockResponse generateBet(Call c) {
        double amount = c.number("betAmount", 0);
        double possibleWin = c.number("possibleWin", 0);
        int count = (int) c.number("maxEventsCount", 0);
        String type = String.valueOf(c.param("eventType"));
        if (amount <= 0 || possibleWin <= amount || count <= 0) return Call.ok(jalveDor(new ArrayList<>()));
        double target = possibleWin / amount;
        double total = 1;
        List<Object> stakes = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Match match : state.matches.values()) {
                if (stakes.size() >= count) break;
                if (!match.active || "true".equals(type) && !match.live || "false".equals(type) && match.live) continue;
                BackendState.Stake best = null;
                for (BackendState.Stake s : state.stakes.values()) {
                    if (s.matchId != match.id || !s.active || s.factor <= 1) continue;
                    if (total * s.factor > target + 1e-9) continue;
                    if (best == null || s.factor > best.factor) best = s;
                }
                if (best == null) continue;
                total *= best.factor;
                stakes.add(couponStake(best.id, match.id, best.factor));
            }
        }
        return Call.ok(jalveDor(stakes.size() < 2 ? new ArrayList<>() : stakes));
    }

    /**
     * A bet opened for editing: only the account's own pending bet, not cashed out in part, all
     * stakes still open. The stakes come as the editor's items, with the bet's stake. The order
     * number is read from the payload in the body.
     */
    private MockResponse couponForUpdate(Call c) {
        synchronized (state) {
            BackendState.Bet b = c.body.containsKey("orderNumber") ? findBet(c, "orderNumber") : null;
            if (b == null) return Call.fail(1, "No such bet");
            if (!c.account.couldBetPlus || state.cashoutOffer(b) <= 0 || !b.cashouts.isEmpty()) {
                return Call.fail(2, "The bet can't be edited");
            }
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < b.factors.size(); i++) {
                long[] ids = b.stakeIdsAndMatchIds.get(i);
                BackendState.Stake s = state.stakes.get(ids[0]);
                BackendState.Match match = state.matches.get(ids[1]);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", s.id);
                m.put("MatchId", match.id);
                m.put("ParentMatchId", 0);
                m.put("StakeTypeId", s.typeId);
                m.put("StakeTypeName", s.typeName);
                m.put("EventName", match.home + " - " + match.away);
                m.put("StakeName", s.name);
                m.put("StakeFullName", s.name);
                m.put("StakeCode", 0);
                m.put("Factor", b.factors.get(i));
                if (s.argument != null) m.put("Argument", (double) s.argument);
                m.put("IsCashoutEnabled", true);
                m.put("IsLive", match.live);
                m.put("HomeTeamName", match.home);
                m.put("AwayTeamName", match.away);
                items.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("OrderNumber", String.valueOf(b.number));
            m.put("BetAmount", b.remainingAmount);
            m.put("Stakes", items);
            return Call.ok(m);
        }
    }

    /**
     * Saves an edited bet (OrderNumber with the new StakesList): the same checks as editing, every
     * new stake open; the order then holds the new stakes at today's odds.
     */
    private MockResponse placeBetPlus(Call c) {
        Object list = c.body.get("StakesList");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) return Call.fail(1, "NO_STAKES_SELECTED");
        synchronized (state) {
            BackendState.Bet b = findBet(c, "OrderNumber");
            if (b == null) return Call.fail(1, "No such bet");
            if (!c.account.couldBetPlus || state.cashoutOffer(b) <= 0 || !b.cashouts.isEmpty()) {
                return Call.fail(2, "The bet can't be edited");
            }
            List<long[]> ids = new ArrayList<>();
            List<Double> factors = new ArrayList<>();
            for (Object o : (List<?>) list) {
                long stakeId = ((Number) ((Map<?, ?>) o).get("StakeId")).longValue();
                BackendState.Stake s = state.stakes.get(stakeId);
                BackendState.Match match = s == null ? null : state.matches.get(s.matchId);
                if (s == null || !s.active || match == null || !match.active) return Call.fail(3, "STAKE_NOT_ACTIVE");
                ids.add(new long[]{s.id, s.matchId});
                factors.add(s.factor);
            }
            b.stakeIdsAndMatchIds.clear();
            b.stakeIdsAndMatchIds.addAll(ids);
            b.factors.clear();
            b.factors.addAll(factors);
            return Call.ok(true);
        }
    }

    /** The cashout offer for a bet: the coefficient (paid per unit of stake), the full amount, the stake left. */
    private MockResponse cashoutDetails(Call c) {
        synchronized (state) {
            BackendState.Bet b = findBet(c, "OrderNumber");
            if (b == null) return Call.fail(1, "No such bet");
            double offer = state.cashoutOffer(b);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("CashoutCoefficient", offer > 0 ? offer / b.remainingAmount : 0);
            m.put("FullCashoutAmount", offer);
            m.put("RemainingOrderAmount", b.remainingAmount);
            m.put("ErrorMessage", offer > 0 ? null : "CASHOUT_NOT_AVAILABLE");
            return Call.ok(m);
        }
    }

    /**
     * Cashes out: refused when the offer changed since the client saw it (FullCashoutAmount) or
     * the amount is outside (0, offer]. The whole offer closes the bet; less takes the matching
     * share of the stake (amount / coefficient) off it. The amount is paid to the balance.
     */
    private MockResponse confirmCashout(Call c) {
        synchronized (state) {
            BackendState.Bet b = findBet(c, "OrderNumber");
            if (b == null) return Call.fail(1, "No such bet");
            double offer = state.cashoutOffer(b);
            double seen = c.number("FullCashoutAmount", 0);
            boolean full = Boolean.parseBoolean(c.param("IsFullCashout"));
            double amount = full ? offer : c.number("PartialAmount", 0);
            Map<String, Object> result = new LinkedHashMap<>();
            if (offer <= 0 || Math.abs(seen - offer) > 0.005 || amount <= 0 || amount > offer + 0.005) {
                result.put("CashoutSuccess", false);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Result", 0);
                m.put("ResponseCode", 2);
                m.put("Data", result);
                m.put("Message", "CASHOUT_AMOUNT_CHANGED");
                return Call.json(200, m);
            }
            double used;
            if (amount >= offer - 0.005) {
                amount = offer;
                used = b.remainingAmount;
                b.statusId = 5;
            } else {
                used = Math.round(amount / (offer / b.remainingAmount) * 100) / 100.0;
            }
            b.remainingAmount = Math.round((b.remainingAmount - used) * 100) / 100.0;
            b.cashouts.add(new double[]{used, amount, b.remainingAmount});
            b.winAmount += amount;
            c.account.balance += amount;
            state.addTransaction(c.account.id, "Cashout", amount);
            result.put("CashoutSuccess", true);
            return Call.ok(result);
        }
    }
}
