/*
 * Stand-in for the app's back end, which can't be had: part of the loopback test server in this
 * package, not of the app. The in-memory state the stand-in answers from: accounts and their
 * sign-in tokens, balances, the sport tree, bets, payments, notifications, bonuses and the jackpot.
 * Tests fill it through the add/set methods below; the app's requests change it.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class BackendState {

    /** Sends sport-feed broadcasts (response type, payload) to the open feed sockets. */
    interface FeedListener {
        void broadcast(int responseType, Object data, long matchId);

        void jackpotChanged();
    }

    public static final class Account {
        public final long id;
        /** The sign-in name; the sport/casino sync may replace it with the one the client chose. */
        public String login;
        public String password;
        public double balance;
        public double bonusBalance;
        public String currency = "EUR";
        public String email;
        public String mobile;
        public String firstName = "";
        public String lastName = "";
        public boolean blocked;
        public boolean passwordChangeRequired;
        /** Whether the phone and e-mail were verified (a verification code checked); the login asks for it otherwise. */
        public boolean mobileVerified = true;
        public boolean emailVerified = true;
        /** Sport/casino login sync ("one login"): 1 synced; 2 or 4 a new password is needed, 3 a username must be chosen. */
        public int syncStatus = 1;
        /** The account's casino login (UserData.CasinoLogin), one of the two a status-3 client chooses from. */
        public String casinoLogin;
        public int oddFormat = 0;
        public double minBetAmount = 1;
        /** Super Toto with a bet: offered ("HasSportLotoJalveDor") from this amount on ("LotoOrderMinValue"). */
        public boolean sportLoto;
        public double lotoOrderMinValue;
        /** Balances held in the partner's casino and poker products (transfers move money to and fro). */
        public double casinoBalance;
        public double pokerBalance;
        /** Settings flags: partial cashout ("IsEnabledPartialCashout") and editing placed bets ("CouldBetPlus"). */
        public boolean partialCashout = true;
        public boolean couldBetPlus = true;
        /** Favourite match ids (UserSettings.AllEventIds), kept by Add/RemoveFavoriteMatch. */
        public final List<Integer> favoriteMatchIds = new ArrayList<>();
        /** Favourite tournament ids (UserSettings.ChampionshipIds), kept by Add/RemoveChampFavorite. */
        public final List<Integer> favoriteChampionshipIds = new ArrayList<>();
        /** Pinned markets (UserSettings.StakeIds): sport id to its stake type ids, kept by Add/RemoveMarketFavorite. */
        public final Map<Integer, List<Integer>> favoriteMarkets = new LinkedHashMap<>();
        /** Bank cards bound to the account for one-tap deposits, by binding id. */
        public final Map<Integer, String> cards = new LinkedHashMap<>();
        /** Bank details (AccountNumber, CardNumber, AccountHolder, BankId) as Client/AddClientBankInfo saved them. */
        public final Map<String, Object> bankInfo = new LinkedHashMap<>();
        /** Notification channels (Email, Inbox, Message, Phone, Push) switched on or off, and the newsletter flag. */
        public final Map<String, Boolean> notificationChannels = new LinkedHashMap<>(Map.of(
                "Email", true, "Inbox", true, "Message", true, "Phone", true, "Push", true));
        public boolean newsletter;
        /** The birth date as the registration or Client/EditClientBirthdate sent it. */
        public String birthDate;
        /** The promo code the registration sent (the two-step one's Btag, Client/Register's ReferralId). */
        public String promoCode;
        /** The country id Client/Register sent (one of the registration countries), 0 for none. */
        public int countryId;
        /** CUPIS: Cupis/CheckClientStatus's State and ShowIdentificationForm (2/4 passport and portal, 3/5 Tinkoff). */
        public int cupisState;
        public int cupisForm;
        /** Client/CheckClientCupisStatus's Status (3 identified, as a new account is here) and ShowIdentificationForm. */
        public int identificationStatus = 3;
        public boolean showIdentificationForm;
        /** The INN that Client/GetClientInn finds for the client, and the INN or SNILS an identification sent. */
        public String inn;
        public String identifiedNumber;
        /** The push token the app reported (Client/UpdateClientAppData) and the state it reported per push id. */
        public String pushToken;
        public final Map<String, Integer> pushStates = new LinkedHashMap<>();
        /** The sign-in token of Client/Login (UserData.Token) and the game token it comes with. */
        String userToken;
        String gameToken;
        String accessToken;
        String refreshToken;

        Account(long id, String login, String password, double balance) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.balance = balance;
        }
    }

    public static final class Sport {
        public final long id;
        public final String gid;
        public final String name;

        Sport(long id, String gid, String name) {
            this.id = id;
            this.gid = gid;
            this.name = name;
        }
    }

    public static final class Championship {
        public final long id;
        public final String gid = UUID.randomUUID().toString();
        public final long sportId;
        public final String name;

        Championship(long id, long sportId, String name) {
            this.id = id;
            this.sportId = sportId;
            this.name = name;
        }
    }

    public static final class Tournament {
        public final long id;
        public final String gid = UUID.randomUUID().toString();
        public final long championshipId;
        public final String name;

        Tournament(long id, long championshipId, String name) {
            this.id = id;
            this.championshipId = championshipId;
            this.name = name;
        }
    }

    public static final class Match {
        public final long id;
        public final long tournamentId;
        public final String home;
        public final String away;
        public final long startMillis;
        public boolean live;
        public boolean active = true;
        public int homeScore;
        public int awayScore;
        /** The live stream of the match (CommonService/GetStreamUrl): provider id and address, or none. */
        public String streamProvider;
        public String streamUrl;
        /** Set once the match is over: it then shows in the results (PreMatchFeedService/GetResults). */
        public boolean finished;
        /** Picked as a "super tip" (PreMatchFeedService/GetPeltaLixEvents). */
        public boolean superTip;

        Match(long id, long tournamentId, String home, String away, long startMillis, boolean live) {
            this.id = id;
            this.tournamentId = tournamentId;
            this.home = home;
            this.away = away;
            this.startMillis = startMillis;
            this.live = live;
        }
    }

    public static final class Stake {
        public final long id;
        public final long matchId;
        public final int typeId;
        public final String typeName;
        public final String name;
        public double factor;
        public Float argument;
        public boolean active = true;

        Stake(long id, long matchId, int typeId, String typeName, String name, double factor) {
            this.id = id;
            this.matchId = matchId;
            this.typeId = typeId;
            this.typeName = typeName;
            this.name = name;
            this.factor = factor;
        }
    }

    /** A placed bet (an order) with its stakes and the factors they were taken at. */
    public static final class Bet {
        public final long number;
        public final long accountId;
        public final double amount;
        public final int betType;
        public final List<long[]> stakeIdsAndMatchIds = new ArrayList<>();
        public final List<Double> factors = new ArrayList<>();
        /** When it was placed, UTC "yyyy-MM-dd'T'HH:mm:ss" (a test may date it back). */
        public String date;
        /** 1 = pending (not settled), 2 = won, 3 = lost, 4 = returned, 5 = cashed out. */
        public int statusId = 1;
        public double winAmount;
        /** The stake still in play: the amount less what partial cashouts took off. */
        public double remainingAmount;
        /** Cashouts made, each as [stake used, amount paid, stake remaining]. */
        public final List<double[]> cashouts = new ArrayList<>();
        /** The Double Dooble multiplier the bet was placed under (1 without the promotion). */
        public double promoFactor = 1;
        /** The Super Toto numbers that went out with the bet, if any. */
        public final List<Integer> lotoNumbers = new ArrayList<>();
        /** A system bet's combination size (its SystemIndex: 2 of n, 3 of n ...); 0 for other bets. */
        public int systemSize;

        Bet(long number, long accountId, double amount, int betType, String date) {
            this.number = number;
            this.accountId = accountId;
            this.amount = amount;
            this.betType = betType;
            this.date = date;
            this.remainingAmount = amount;
        }

        public double totalFactor() {
            double f = 1;
            for (double d : factors) {
                f *= d;
            }
            return f;
        }
    }

    /** A money record: deposits, withdrawals, bets and wins. Amount is signed. */
    public static final class Transaction {
        public final long id;
        public final long accountId;
        public final String type;
        public final double amount;
        public final String date;

        Transaction(long id, long accountId, String type, double amount, String date) {
            this.id = id;
            this.accountId = accountId;
            this.type = type;
            this.amount = amount;
            this.date = date;
        }
    }

    /** A deposit or withdrawal request. Status 1 = pending, 2 = approved, 3 = cancelled. */
    public static final class PaymentRequest {
        public final long id;
        public final long accountId;
        public final boolean deposit;
        public final double amount;
        public final int paymentSystemId;
        public final String date;
        public int status;

        PaymentRequest(long id, long accountId, boolean deposit, double amount, int paymentSystemId,
                       String date, int status) {
            this.id = id;
            this.accountId = accountId;
            this.deposit = deposit;
            this.amount = amount;
            this.paymentSystemId = paymentSystemId;
            this.date = date;
            this.status = status;
        }
    }

    public static final class PaymentSystem {
        public final int id;
        public final String name;
        public final double min;
        public final double max;
        public final boolean deposit;
        /** The deposit form offers the account's bound cards (paid by binding) above the amount. */
        public boolean savedCards;

        PaymentSystem(int id, String name, double min, double max, boolean deposit) {
            this.id = id;
            this.name = name;
            this.min = min;
            this.max = max;
            this.deposit = deposit;
        }
    }

    public static final class Notification {
        public final long id;
        public final long accountId;
        public final String title;
        public final String body;
        public final String date;
        public boolean read;

        Notification(long id, long accountId, String title, String body, String date) {
            this.id = id;
            this.accountId = accountId;
            this.title = title;
            this.body = body;
            this.date = date;
        }
    }

    /** One signed-in device: the tokens issued to it end with it. */
    public static final class Session {
        public final long id;
        public final long accountId;
        public final String deviceName;
        public final String firstLogin;
        public String lastLogin;
        /** The app's own id of the device (UniqueIdentificatificator at sign-in), which it knows its session by. */
        public String deviceKey;
        final List<String> tokens = new ArrayList<>();

        Session(long id, long accountId, String deviceName, String date) {
            this.id = id;
            this.accountId = accountId;
            this.deviceName = deviceName;
            this.firstLogin = date;
            this.lastLogin = date;
        }
    }

    /** A bonus given to an account. Status 0 = offered, 1 = active, 2 = cancelled. */
    public static final class Bonus {
        public final long id;
        public final long accountId;
        public final int type;
        public final double amount;
        public final double wagering;
        public final String start;
        public final String end;
        /** 1 new (offered), 2 active, 4 cancelled, as the app reads it. */
        public int status = 2;
        /** Days the wagering runs; bets allowed (1 single and express, 2 single, 3 express); express odds counted (1 total, 2 min). */
        public int period = 30;
        public int allowedBetType = 1;
        public int expressOddType = 1;

        Bonus(long id, long accountId, int type, double amount, double wagering, String start, String end) {
            this.id = id;
            this.accountId = accountId;
            this.type = type;
            this.amount = amount;
            this.wagering = wagering;
            this.start = start;
            this.end = end;
        }
    }

    /** A Super Toto win waiting for its popup; seen once the app reports it (SetLotteryPopupSeen). */
    public static final class LotteryWin {
        public final long orderNumber;
        public final long accountId;
        /** 1 = money (the jackpot, a portion of it, or ten times the stake). */
        public final int winTypeId = 1;
        public final double winAmount;
        public final boolean jackpot;
        public final boolean split;
        public final int matches;
        public boolean seen;

        LotteryWin(long orderNumber, long accountId, double winAmount, boolean jackpot, boolean split, int matches) {
            this.orderNumber = orderNumber;
            this.accountId = accountId;
            this.winAmount = winAmount;
            this.jackpot = jackpot;
            this.split = split;
            this.matches = matches;
        }
    }

    /**
     * A transfer to a friend: the amount leaves the sender at once and reaches the friend
     * when the friend accepts with the sender's code within the time limit; cancelling returns it.
     * The sender and the friend each see it under their own record id.
     */
    public static final class FriendTransfer {
        public final long id;
        public final long friendRecordId;
        public final long senderId;
        public final long friendId;
        public final double amount;
        public final String code;
        public final long createdMillis = System.currentTimeMillis();
        /** 0 = pending, 1 = accepted, 2 = cancelled by the sender, 3 = cancelled by the friend. */
        public int state;

        FriendTransfer(long id, long friendRecordId, long senderId, long friendId, double amount, String code) {
            this.id = id;
            this.friendRecordId = friendRecordId;
            this.senderId = senderId;
            this.friendId = friendId;
            this.amount = amount;
            this.code = code;
        }
    }

    /**
     * A sport tournament. The accounts that joined hold tournament coins; the leaderboards
     * rank them by the net result (wins less stakes) of their bets placed in the tournament's window
     * on the day (daily) or in the month (monthly, on top of their coins). Rebuys buy coins at the
     * price of minCoinsAmount for minCoins.
     */
    public static final class SportContest {
        public final long id;
        public final String name;
        /** Window as "yyyy-MM-dd'T'HH:mm:ss" in UTC, like bet dates. */
        public final String start;
        public final String end;
        public int typeId = 1;
        public double dailyFund;
        public double monthlyFund;
        public int dailyPlaces = 3;
        public int monthlyPlaces = 3;
        public boolean rebuyable = true;
        public int minCoins = 100;
        public int maxCoins = 1000;
        public double minCoinsAmount = 1;
        /** Coins of each participant, by account id. */
        public final Map<Long, Integer> coins = new LinkedHashMap<>();

        SportContest(long id, String name, String start, String end) {
            this.id = id;
            this.name = name;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * A bet race: bets placed in its window that meet its rules earn points (bet amount,
     * gross win or pure win, per betAmountForPoint); the best share the daily and final funds.
     */
    public static final class BetRace {
        public final long id;
        public final String name;
        public final String start;
        public final String end;
        /** 1 = daily prizes, 2 = final prizes, 3 = both. */
        public int period = 3;
        /** 1 = single, 2 = express, 3 = either. */
        public int betType = 3;
        /** Selections an express needs at least. */
        public int conditions = 2;
        /** Points from: 1 = bet amount, 2 = gross win, 3 = pure win. */
        public int pointsType = 1;
        public double minBetAmount = 1;
        public double minCoefficient = 1;
        public double betAmountForPoint = 1;
        public double dailyFund;
        public double finalFund;
        public int dailyPlaces = 3;
        public int finalPlaces = 3;
        /** Sports the bets must be on; empty = any. */
        public final List<Long> sportIds = new ArrayList<>();

        BetRace(long id, String name, String start, String end) {
            this.id = id;
            this.name = name;
            this.start = start;
            this.end = end;
        }
    }

    /** An uploaded KYC document. Status 1 approved, 2 rejected, 3 uploaded (waiting for review), 4 expired, 5 inactive. */
    public static final class KycDocument {
        public final long id;
        public final long accountId;
        public final int documentTypeId;
        public final String name;
        public final int size;
        public final String date;
        public int status = 3;
        public String note;

        KycDocument(long id, long accountId, int documentTypeId, String name, int size, String date) {
            this.id = id;
            this.accountId = accountId;
            this.documentTypeId = documentTypeId;
            this.name = name;
            this.size = size;
            this.date = date;
        }
    }

    /** A call-back request: the phone to call, the reason and the time window. */
    public static final class CallRequest {
        public final long accountId;
        public final String mobileNumber;
        public final String reason;
        public final String from;
        public final String to;

        CallRequest(long accountId, String mobileNumber, String reason, String from, String to) {
            this.accountId = accountId;
            this.mobileNumber = mobileNumber;
            this.reason = reason;
            this.from = from;
            this.to = to;
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new LinkedHashMap<>();
    final Map<Long, Sport> sports = new LinkedHashMap<>();
    final Map<Long, Championship> championships = new LinkedHashMap<>();
    final Map<Long, Tournament> tournaments = new LinkedHashMap<>();
    final Map<Long, Match> matches = new LinkedHashMap<>();
    final Map<Long, Stake> stakes = new LinkedHashMap<>();
    /** The home page's banners (AccountService/GetSportBanners): EventId, ImageUrl, ActionParam. */
    final List<Map<String, Object>> banners = new ArrayList<>();
    final List<Bet> bets = new ArrayList<>();
    final List<Transaction> transactions = new ArrayList<>();
    final List<PaymentRequest> paymentRequests = new ArrayList<>();
    final List<PaymentSystem> paymentSystems = new ArrayList<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<Bonus> bonuses = new ArrayList<>();
    final List<Session> sessions = new ArrayList<>();
    final List<LotteryWin> lotteryWins = new ArrayList<>();
    /** KYC documents the clients uploaded; call-back requests; banks and document types by id. */
    final List<KycDocument> kycDocuments = new ArrayList<>();
    final List<CallRequest> callRequests = new ArrayList<>();
    final Map<Integer, String> banks = new LinkedHashMap<>();
    /** Directa's banks (its info handler's getbanks), each as {Code, Name}. */
    final List<Map<String, Object>> directaBanks = new ArrayList<>();
    final Map<Integer, boolean[]> documentTypes = new LinkedHashMap<>();
    final Map<Integer, String> documentTypeNames = new LinkedHashMap<>();
    /**
     * The registration forms' pickers: countries (Configuration/GetAvailableCountryList) by id, each as {name,
     * dial code, ISO alpha-3, ISO alpha-2}, and currency codes (Configuration/GetAvailableCurrencyList), which
     * a new account takes as its currency. Tests may change both.
     */
    public final Map<Integer, String[]> registrationCountries = new TreeMap<>(Map.of(
            1, new String[]{"Armenia", "+374", "ARM", "AM"},
            2, new String[]{"Georgia", "+995", "GEO", "GE"}));
    public final List<String> registrationCurrencies = new ArrayList<>(List.of("EUR", "USD"));
    /** "What's new" notes by language iso code, each as {id, title, description}. */
    final Map<String, List<Map<String, Object>>> releaseNotes = new LinkedHashMap<>();
    /** Companion-app downloads by file name (apps/NAME); a small payload is served for names not set. */
    final Map<String, byte[]> appFiles = new LinkedHashMap<>();
    /** In-match chat messages by match id, each as [author, text, posting time]. */
    final Map<Long, List<String[]>> chatMessages = new LinkedHashMap<>();
    private final List<Long> drawnBets = new ArrayList<>();
    final List<FriendTransfer> friendTransfers = new ArrayList<>();
    final List<SportContest> sportContests = new ArrayList<>();
    final List<BetRace> betRaces = new ArrayList<>();
    /**
     * The Double Dooble promotion: while its factor is above 1, every bet placed wins that many
     * times more, and the banner texts (upperText, middleText, bottomText) are served to the app.
     */
    double doubleDoobleFactor;
    final Map<String, Object> doubleDoobleBanner = new LinkedHashMap<>();
    /** Super Toto prize names by win type id, served at the general config's prineVexWin address. */
    final Map<Integer, String> lotteryPrizes = new LinkedHashMap<>();
    /** Partner web settings by id (setting 39 switches the platform bonus on). */
    final Map<Integer, String> webSettings = new LinkedHashMap<>();
    /** The last SMS code "sent" per phone number or client id; tests read it with lastCode. */
    final Map<String, String> sentCodes = new LinkedHashMap<>();
    /**
     * The app's texts (CommonService/GetJs) by language iso code: error keys and names the app translates.
     * A language with no table of its own gets the English one; tests add or change texts with setTranslation.
     */
    final Map<String, Map<String, String>> translations = new LinkedHashMap<>(Map.of("en", new LinkedHashMap<>(Map.ofEntries(
            Map.entry("LOGIN_ERROR", "Wrong login or password"),
            Map.entry("VERIFICATION_CODE_INCORRECT", "The code is not correct"),
            Map.entry("ERROR_WRONG_CODE", "The code is not correct"),
            Map.entry("ERROR_INVALID_CODE", "The code is not valid"),
            Map.entry("ERROR_NOT_VERIFIED", "The account is not verified"),
            Map.entry("ERROR_NOT_LOGGED_IN", "Please sign in"),
            Map.entry("ERROR_USER_NOT_FOUND", "No such user"),
            Map.entry("FORGOT_PASSWORD_NO_MATCH_FOUND", "No account has this phone or e-mail"),
            Map.entry("ERROR_LOW_MONEY", "Not enough money on the balance"),
            Map.entry("ERROR_INVALID_AMOUNT", "The amount is not valid"),
            Map.entry("MIN_BET_AMOUNT", "The amount is below the minimum bet"),
            Map.entry("NO_STAKES_SELECTED", "No odds selected"),
            Map.entry("STAKE_NOT_ACTIVE", "The odd is no longer active"),
            Map.entry("ODDS_CHANGED", "The odds have changed"),
            Map.entry("CASHOUT_NOT_AVAILABLE", "Cash-out is not available"),
            Map.entry("CASHOUT_AMOUNT_CHANGED", "The cash-out amount has changed"),
            Map.entry("ERROR_TRANSFER_NOT_FOUND", "No such transfer"),
            Map.entry("ERROR_TRANSFER_EXPIRED", "The transfer has expired"),
            Map.entry("ERROR_TOURNAMENT_NOT_FOUND", "No such tournament")))));

    /** Sets one text of a language's table (CommonService/GetJs). */
    public synchronized void setTranslation(String iso, String key, String text) {
        translations.computeIfAbsent(iso, k -> new LinkedHashMap<>(translations.get("en"))).put(key, text);
    }

    /** The texts CommonService/GetJs serves for a language. */
    synchronized Map<String, String> translations(String iso) {
        return new LinkedHashMap<>(translations.getOrDefault(iso, translations.get("en")));
    }
    /** Jackpot items as [itemId, itemType, itemState, amount] and the summary fields. */
    final List<List<Object>> jackpotItems = new ArrayList<>();
    List<Object> jackpotSummary;
    private FeedListener feed;

    synchronized void setFeed(FeedListener feed) {
        this.feed = feed;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ── Set-up calls for tests and the start command ─────────────────────────

    public synchronized Account addAccount(String login, String password, double balance) {
        Account account = new Account(nextId(), login, password, balance);
        accounts.put(account.id, account);
        return account;
    }

    public synchronized Account account(String login) {
        for (Account a : accounts.values()) {
            if (a.login.equalsIgnoreCase(login)) {
                return a;
            }
        }
        return null;
    }

    /** A home banner that opens the match (eventId) or, with event id 0, the link (actionParam). */
    public synchronized void addBanner(long eventId, String imageUrl, String actionParam) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("EventId", eventId);
        m.put("ImageUrl", imageUrl);
        m.put("ActionParam", actionParam);
        banners.add(m);
    }

    public synchronized Sport addSport(String name) {
        return addSport(UUID.randomUUID().toString(), name);
    }

    public synchronized Sport addSport(String gid, String name) {
        return addSport(nextId(), gid, name);
    }

    /** A sport under the id the app asks for by number (the results' default filter asks for sport 1). */
    public synchronized Sport addSport(long id, String gid, String name) {
        Sport sport = new Sport(id, gid, name);
        sports.put(sport.id, sport);
        return sport;
    }

    public synchronized Championship addChampionship(long sportId, String name) {
        Championship c = new Championship(nextId(), require(sports, sportId).id, name);
        championships.put(c.id, c);
        return c;
    }

    public synchronized Tournament addTournament(long championshipId, String name) {
        Tournament t = new Tournament(nextId(), require(championships, championshipId).id, name);
        tournaments.put(t.id, t);
        return t;
    }

    /** Adds a match; open feeds get it as a "match created" (1008) broadcast. */
    public Match addMatch(long tournamentId, String home, String away, long startMillis, boolean live) {
        Match m;
        List<Object> created;
        synchronized (this) {
            m = new Match(nextId(), require(tournaments, tournamentId).id, home, away, startMillis, live);
            matches.put(m.id, m);
            Tournament t = tournaments.get(tournamentId);
            Championship c = championships.get(t.championshipId);
            Sport s = sports.get(c.sportId);
            created = new ArrayList<>();
            created.add(matchWire(m, true));
            created.add(tournamentWire(t, false));
            created.add(championshipWire(c, false));
            created.add(sportWire(s, false));
        }
        broadcast(1008, created, m.id);
        return m;
    }

    /** Adds a stake (an outcome with its odds); feeds following the match get 1009. */
    public Stake addStake(long matchId, int typeId, String typeName, String name, double factor) {
        Stake s;
        synchronized (this) {
            s = new Stake(nextId(), require(matches, matchId).id, typeId, typeName, name, factor);
            stakes.put(s.id, s);
        }
        broadcast(1009, list(stakeWire(s)), matchId);
        return s;
    }

    /** Changes the odds of a stake; feeds following its match get 1100. */
    public void setFactor(long stakeId, double factor) {
        Stake s;
        synchronized (this) {
            s = require(stakes, stakeId);
            s.factor = factor;
        }
        broadcast(1100, list(stakeWire(s)), s.matchId);
    }

    /** Opens or closes a stake for betting; feeds get 1009 (active) or 1004 (inactive). */
    public void setStakeActive(long stakeId, boolean active) {
        Stake s;
        synchronized (this) {
            s = require(stakes, stakeId);
            s.active = active;
        }
        broadcast(active ? 1009 : 1004, list(stakeWire(s)), s.matchId);
    }

    /** Sets the score of a match; feeds following it get 1013. */
    public void setScore(long matchId, int home, int away) {
        Map<String, Object> wire;
        synchronized (this) {
            Match m = require(matches, matchId);
            m.homeScore = home;
            m.awayScore = away;
            wire = matchWire(m, false);
        }
        broadcast(1013, wire, matchId);
    }

    /** Removes a match and its stakes; feeds get 1003 with its id. */
    public void removeMatch(long matchId) {
        synchronized (this) {
            require(matches, matchId);
            matches.remove(matchId);
            stakes.values().removeIf(s -> s.matchId == matchId);
        }
        broadcast(1003, matchId, 0);
    }

    /** Settles a pending bet as won (pays the win) or lost. */
    public synchronized void settleBet(long betNumber, boolean won) {
        for (Bet bet : bets) {
            if (bet.number == betNumber && bet.statusId == 1) {
                bet.statusId = won ? 2 : 3;
                if (won) {
                    bet.winAmount = Math.round(bet.remainingAmount * bet.totalFactor() * bet.promoFactor * 100) / 100.0;
                    Account a = accounts.get(bet.accountId);
                    a.balance += bet.winAmount;
                    addTransaction(a.id, "Win", bet.winAmount);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no pending bet " + betNumber);
    }

    /**
     * Draws Super Toto: every bet placed with seven numbers and not drawn before takes part. All
     * seven right share the jackpot; six right win ten times the stake. Wins are paid at once and
     * wait as unseen lottery popups.
     */
    public synchronized List<LotteryWin> drawSuperToto(double jackpot, List<Integer> drawn) {
        List<Bet> sevens = new ArrayList<>();
        List<LotteryWin> wins = new ArrayList<>();
        for (Bet bet : bets) {
            if (bet.lotoNumbers.size() != 7 || drawnBets.contains(bet.number)) continue;
            drawnBets.add(bet.number);
            int matches = 0;
            for (int n : bet.lotoNumbers) {
                if (drawn.contains(n)) matches++;
            }
            if (matches == 7) sevens.add(bet);
            if (matches == 6) {
                wins.add(new LotteryWin(bet.number, bet.accountId, Math.round(bet.amount * 10 * 100) / 100.0,
                        false, false, 6));
            }
        }
        for (Bet bet : sevens) {
            wins.add(new LotteryWin(bet.number, bet.accountId, Math.round(jackpot / sevens.size() * 100) / 100.0,
                    true, sevens.size() > 1, 7));
        }
        for (LotteryWin w : wins) {
            accounts.get(w.accountId).balance += w.winAmount;
            addTransaction(w.accountId, "Super Toto win", w.winAmount);
            lotteryWins.add(w);
        }
        return wins;
    }

    /** Runs the Double Dooble promotion (factor above 1) with its banner; factor 0 ends it. */
    public synchronized void setDoubleDooble(double factor, String upperText, String middleText, String bottomText) {
        doubleDoobleFactor = factor;
        doubleDoobleBanner.put("upperText", upperText);
        doubleDoobleBanner.put("middleText", middleText);
        doubleDoobleBanner.put("bottomText", bottomText);
    }

    /** Names a Super Toto prize type (as the app's prize map shows it). */
    public synchronized void setLotteryPrize(int winTypeId, String name) {
        lotteryPrizes.put(winTypeId, name);
    }

    /** Adds a bank clients may pick for their bank details; returns its id. */
    public synchronized int addBank(String name) {
        int id = (int) nextId();
        banks.put(id, name);
        return id;
    }

    /** Adds a bank that Directa (payment system 561) pays out to. */
    public synchronized void addDirectaBank(String code, String name) {
        directaBanks.add(Map.of("Code", code, "Name", name));
    }

    /** Offers a document type, shown in registration and/or in the KYC upload list. */
    public synchronized void addDocumentType(int id, String name, boolean inRegistration, boolean inKyc) {
        documentTypeNames.put(id, name);
        documentTypes.put(id, new boolean[]{inRegistration, inKyc});
    }

    /** Reviews an uploaded document: 1 approved, 2 rejected (with the note shown to the client). */
    public synchronized void reviewDocument(long documentId, int status, String note) {
        for (KycDocument d : kycDocuments) {
            if (d.id == documentId) {
                d.status = status;
                d.note = note;
                return;
            }
        }
        throw new IllegalArgumentException("no document " + documentId);
    }

    public synchronized List<KycDocument> kycDocuments(long accountId) {
        List<KycDocument> list = new ArrayList<>();
        for (KycDocument d : kycDocuments) {
            if (d.accountId == accountId) list.add(d);
        }
        return list;
    }

    public synchronized List<CallRequest> callRequests(long accountId) {
        List<CallRequest> list = new ArrayList<>();
        for (CallRequest r : callRequests) {
            if (r.accountId == accountId) list.add(r);
        }
        return list;
    }

    /** Adds a "what's new" note for a language (iso code, e.g. "en"). */
    public synchronized void addReleaseNote(String languageIso, String title, String description) {
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("id", nextId());
        note.put("title", title);
        note.put("description", description);
        releaseNotes.computeIfAbsent(languageIso, k -> new ArrayList<>()).add(note);
    }

    /** Sets the bytes served for a companion app's download (apps/NAME, e.g. "belote.apk"). */
    public synchronized void setAppFile(String name, byte[] bytes) {
        appFiles.put(name, bytes.clone());
    }

    /** Posts a message to a match's chat room. */
    public synchronized void addChatMessage(long matchId, String author, String text) {
        chatMessages.computeIfAbsent(matchId, k -> new ArrayList<>()).add(new String[]{author, text, now()});
    }

    /** Binds a bank card to the account; returns its binding id. */
    public synchronized int addCard(long accountId, String cardNumber) {
        int bindingId = (int) nextId();
        require(accounts, accountId).cards.put(bindingId, cardNumber);
        return bindingId;
    }

    public synchronized PaymentSystem addPaymentSystem(int id, String name, double min, double max, boolean deposit) {
        PaymentSystem p = new PaymentSystem(id, name, min, max, deposit);
        paymentSystems.add(p);
        return p;
    }

    /** A deposit or withdrawal request of the account, made now, in a status: 1 pending, 2 paid, 3 cancelled. */
    public synchronized PaymentRequest addPaymentRequest(long accountId, boolean deposit, double amount, int systemId, int status) {
        PaymentRequest r = new PaymentRequest(nextId(), require(accounts, accountId).id, deposit, amount, systemId, now(), status);
        paymentRequests.add(r);
        return r;
    }

    public synchronized List<PaymentRequest> paymentRequests(long accountId) {
        List<PaymentRequest> list = new ArrayList<>();
        for (PaymentRequest r : paymentRequests) {
            if (r.accountId == accountId) list.add(r);
        }
        return list;
    }

    /** The transfers the account sent to friends. */
    public synchronized List<FriendTransfer> friendTransfers(long senderId) {
        List<FriendTransfer> list = new ArrayList<>();
        for (FriendTransfer t : friendTransfers) {
            if (t.senderId == senderId) list.add(t);
        }
        return list;
    }

    public synchronized Notification addNotification(long accountId, String title, String body) {
        Notification n = new Notification(nextId(), require(accounts, accountId).id, title, body, now());
        notifications.add(n);
        return n;
    }

    public synchronized Bonus addBonus(long accountId, int type, double amount, double wagering, String start, String end) {
        Bonus b = new Bonus(nextId(), require(accounts, accountId).id, type, amount, wagering, start, end);
        bonuses.add(b);
        require(accounts, accountId).bonusBalance += amount;
        return b;
    }

    /** Offers a bonus the account may activate (status 1, new); nothing is credited until then. */
    public synchronized Bonus offerBonus(long accountId, int type, double amount, double wagering, String start, String end) {
        Bonus b = new Bonus(nextId(), require(accounts, accountId).id, type, amount, wagering, start, end);
        b.status = 1;
        bonuses.add(b);
        return b;
    }

    public synchronized void setWebSetting(int id, String value) {
        webSettings.put(id, value);
    }

    /** Puts or replaces a jackpot item; open jackpot sockets get the new list. */
    public void setJackpotItem(int itemId, int itemType, int itemState, double amount) {
        synchronized (this) {
            jackpotItems.removeIf(i -> ((Number) i.get(0)).intValue() == itemId);
            List<Object> item = new ArrayList<>();
            item.add(itemId);
            item.add(itemType);
            item.add(itemState);
            item.add(amount);
            jackpotItems.add(item);
        }
        FeedListener f = feed;
        if (f != null) f.jackpotChanged();
    }

    /** Sets the jackpot summary [code, status, count, flagged, ratio]. */
    public void setJackpotSummary(int code, int status, int count, boolean flagged, double ratio) {
        synchronized (this) {
            List<Object> s = new ArrayList<>();
            s.add(code);
            s.add(status);
            s.add(count);
            s.add(flagged);
            s.add(ratio);
            jackpotSummary = s;
        }
        FeedListener f = feed;
        if (f != null) f.jackpotChanged();
    }

    /** Adds a sport tournament over a window (dates "yyyy-MM-dd'T'HH:mm:ss", UTC). */
    public synchronized SportContest addSportContest(String name, String start, String end,
                                                     double dailyFund, double monthlyFund) {
        SportContest t = new SportContest(nextId(), name, start, end);
        t.dailyFund = dailyFund;
        t.monthlyFund = monthlyFund;
        sportContests.add(t);
        return t;
    }

    /** Enters an account into a sport tournament with its starting coins. */
    public synchronized void joinSportContest(long contestId, long accountId, int coins) {
        for (SportContest t : sportContests) {
            if (t.id == contestId) {
                t.coins.put(require(accounts, accountId).id, coins);
                return;
            }
        }
        throw new IllegalArgumentException("no such sport tournament " + contestId);
    }

    /** Adds a bet race over a window (dates "yyyy-MM-dd'T'HH:mm:ss", UTC). */
    public synchronized BetRace addBetRace(String name, String start, String end, double dailyFund, double finalFund) {
        BetRace r = new BetRace(nextId(), name, start, end);
        r.dailyFund = dailyFund;
        r.finalFund = finalFund;
        betRaces.add(r);
        return r;
    }

    /** Places a bet now on the given stakes at their odds, as the betting endpoint does. */
    public synchronized Bet placeBet(long accountId, double amount, long... stakeIds) {
        Account a = require(accounts, accountId);
        if (amount > a.balance + 1e-9) throw new IllegalArgumentException("balance too low");
        // BetType as the app sends it: 1 single, 3 accumulator.
        Bet bet = new Bet(nextId(), a.id, amount, stakeIds.length == 1 ? 1 : 3, now());
        for (long id : stakeIds) {
            Stake s = require(stakes, id);
            bet.stakeIdsAndMatchIds.add(new long[]{s.id, s.matchId});
            bet.factors.add(s.factor);
        }
        a.balance -= amount;
        bets.add(bet);
        addTransaction(a.id, "Bet", -amount);
        return bet;
    }

    // ── Queries ──────────────────────────────────────────────────────────────

    public synchronized List<Bet> bets(long accountId) {
        List<Bet> list = new ArrayList<>();
        for (Bet b : bets) {
            if (b.accountId == accountId) list.add(b);
        }
        return list;
    }

    public synchronized List<Transaction> transactions(long accountId) {
        List<Transaction> list = new ArrayList<>();
        for (Transaction t : transactions) {
            if (t.accountId == accountId) list.add(t);
        }
        return list;
    }

    /**
     * What the house pays now to close a pending bet's remaining stake: the stake times the odds
     * taken over the odds now, less 10 %. 0 when the bet is settled or one of its stakes is closed.
     */
    public synchronized double cashoutOffer(Bet bet) {
        if (bet.statusId != 1 || bet.remainingAmount <= 0) return 0;
        double current = 1;
        for (long[] ids : bet.stakeIdsAndMatchIds) {
            Stake s = stakes.get(ids[0]);
            Match m = matches.get(ids[1]);
            if (s == null || !s.active || m == null || !m.active) return 0;
            current *= s.factor;
        }
        return Math.round(bet.remainingAmount * bet.totalFactor() / current * 0.9 * 100) / 100.0;
    }

    /** The last verification code sent to a phone number or client id, or null. */
    public synchronized String lastCode(String to) {
        return sentCodes.get(to);
    }

    // ── Changes made by requests ─────────────────────────────────────────────

    synchronized Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized String issue(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** Opens a session for a device, or returns the open one of that device. */
    synchronized Session session(Account account, String deviceName) {
        String name = deviceName == null ? "device" : deviceName;
        for (Session s : sessions) {
            if (s.accountId == account.id && s.deviceName.equals(name)) {
                s.lastLogin = now();
                return s;
            }
        }
        Session s = new Session(nextId(), account.id, name, now());
        sessions.add(s);
        return s;
    }

    /** Another device signed in to the account (its name and the app's unique id there). */
    public synchronized Session addSession(Account account, String deviceName, String deviceKey) {
        Session s = session(account, deviceName);
        s.deviceKey = deviceKey;
        return s;
    }

    /** The open sessions of an account. */
    public synchronized List<Session> sessions(Account account) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions) {
            if (s.accountId == account.id) list.add(s);
        }
        return list;
    }

    /** Ends a session: its tokens stop working. */
    synchronized void endSession(Session s) {
        for (String t : s.tokens) {
            tokens.remove(t);
        }
        sessions.remove(s);
    }

    /** Ends every session of the account (signed in elsewhere): its tokens, the refresh token too, stop working. */
    public synchronized void endSessions(long accountId) {
        for (Session s : new ArrayList<>(sessions)) {
            if (s.accountId == accountId) endSession(s);
        }
        tokens.values().removeIf(a -> a.id == accountId);
    }

    /** Blocks an account: sign-in is refused (key 13) and its tokens stop working. */
    public synchronized void block(long accountId) {
        Account account = require(accounts, accountId);
        account.blocked = true;
        tokens.values().removeIf(a -> a == account);
        sessions.removeIf(s -> s.accountId == account.id);
        account.userToken = null;
        account.gameToken = null;
        account.accessToken = null;
        account.refreshToken = null;
    }

    synchronized Transaction addTransaction(long accountId, String type, double amount) {
        Transaction t = new Transaction(nextId(), accountId, type, amount, now());
        transactions.add(t);
        return t;
    }

    // ── Wire forms (keys as the app's @JsonProperty names) ──────────────────

    synchronized List<Object> tree(List<Long> sportIds, boolean withStakes) {
        boolean all = sportIds.isEmpty() || (sportIds.size() == 1 && sportIds.get(0) == 0L);
        List<Object> list = new ArrayList<>();
        for (Sport s : sports.values()) {
            if (all || sportIds.contains(s.id)) {
                list.add(sportWire(s, true, withStakes));
            }
        }
        return list;
    }

    Map<String, Object> sportWire(Sport s, boolean withChildren) {
        return sportWire(s, withChildren, true);
    }

    private Map<String, Object> sportWire(Sport s, boolean withChildren, boolean withStakes) {
        Map<String, Object> m = base(s.id, s.gid, s.name);
        int count = 0;
        List<Object> children = new ArrayList<>();
        for (Championship c : championships.values()) {
            if (c.sportId != s.id) continue;
            Map<String, Object> cw = championshipWire(c, withChildren, withStakes);
            count += ((Number) cw.remove("#EC")).intValue();
            children.add(cw);
        }
        m.put("EC", count);
        if (withChildren) m.put("CHMPS", children);
        return m;
    }

    Map<String, Object> championshipWire(Championship c, boolean withChildren) {
        Map<String, Object> m = championshipWire(c, withChildren, true);
        m.remove("#EC");
        return m;
    }

    private Map<String, Object> championshipWire(Championship c, boolean withChildren, boolean withStakes) {
        Sport s = sports.get(c.sportId);
        Map<String, Object> m = base(c.id, c.gid, c.name);
        m.put("SID", s.gid);
        m.put("SIID", s.id);
        int count = 0;
        List<Object> children = new ArrayList<>();
        for (Tournament t : tournaments.values()) {
            if (t.championshipId != c.id) continue;
            Map<String, Object> tw = tournamentWire(t, withChildren, withStakes);
            // The sport's count is the pre-match feed's (the app moves the live matches into its live tree, which counts them).
            count += (int) matches.values().stream().filter(x -> x.tournamentId == t.id && !x.live).count();
            children.add(tw);
        }
        if (withChildren) m.put("TRNMS", children);
        m.put("#EC", count);
        return m;
    }

    Map<String, Object> tournamentWire(Tournament t, boolean withChildren) {
        return tournamentWire(t, withChildren, true);
    }

    private Map<String, Object> tournamentWire(Tournament t, boolean withChildren, boolean withStakes) {
        Championship c = championships.get(t.championshipId);
        Map<String, Object> m = base(t.id, t.gid, t.name);
        m.put("CHID", c.gid);
        m.put("CHIID", c.id);
        List<Object> children = new ArrayList<>();
        for (Match match : matches.values()) {
            if (match.tournamentId == t.id) children.add(matchWire(match, withStakes));
        }
        m.put("EC", children.size());
        if (withChildren) m.put("MTCHS", children);
        return m;
    }

    synchronized Map<String, Object> matchWire(Match match, boolean withStakes) {
        Tournament t = tournaments.get(match.tournamentId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", match.id);
        m.put("ShID", match.id); // the short id a push names the match by: here the match's own id
        m.put("MT", match.live ? 1 : 0);
        m.put("TID", t.gid);
        m.put("TIID", t.id);
        // Start time as ticks: epoch milliseconds times 10,000 (DateFormatter divides by 10,000).
        m.put("DTTCKS", match.startMillis * 10_000L);
        m.put("HNM", match.home);
        m.put("ANM", match.away);
        m.put("ISA", match.active);
        m.put("BS", match.active);
        m.put("HS", match.homeScore);
        m.put("AS", match.awayScore);
        m.put("SS", match.homeScore + ":" + match.awayScore);
        m.put("HLTV", match.streamUrl != null);
        m.put("HSU", match.live); // a live match has its live centre page (match tracker)
        int count = 0;
        List<Object> list = new ArrayList<>();
        for (Stake s : stakes.values()) {
            if (s.matchId == match.id) {
                count++;
                list.add(stakeWire(s));
            }
        }
        m.put("SC", count);
        if (withStakes) m.put("STKS", list);
        return m;
    }

    synchronized Map<String, Object> stakeWire(Stake s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", s.id);
        m.put("MTID", s.matchId);
        m.put("F", s.factor);
        if (s.argument != null) m.put("A", (double) s.argument);
        m.put("N", s.name);
        m.put("SFN", s.name);
        m.put("SNM", s.name);
        m.put("STID", s.typeId);
        m.put("GN", s.typeName);
        // Its column in the market (1, 2, 3 in the order the stakes of the type were added).
        int column = 1;
        for (Stake other : stakes.values()) {
            if (other.matchId == s.matchId && other.typeId == s.typeId && other.id < s.id) column++;
        }
        m.put("SC", column);
        m.put("ISA", s.active);
        Match match = matches.get(s.matchId);
        m.put("IL", match != null && match.live);
        return m;
    }

    private static Map<String, Object> base(long id, String gid, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", id);
        m.put("GID", gid);
        m.put("NM", name);
        m.put("ORD", (int) (id % 100000));
        return m;
    }

    private void broadcast(int type, Object data, long matchId) {
        FeedListener f;
        synchronized (this) {
            f = feed;
        }
        if (f != null) f.broadcast(type, data, matchId);
    }

    private static List<Object> list(Object o) {
        List<Object> l = new ArrayList<>();
        l.add(o);
        return l;
    }

    private static <T> T require(Map<Long, T> map, long id) {
        T t = map.get(id);
        if (t == null) throw new IllegalArgumentException("no such id " + id);
        return t;
    }
}
