/*
 * Stand-in for the app's back end, which can't be had: part of the loopback test server in this
 * package, not of the app. Balance, payment methods, deposits, withdrawals and the transaction
 * history. The payment gateway of the stand-in approves a deposit at once; a withdrawal waits
 * (pending, cancelable) with its amount held off the balance.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import backend.BackendServer.Call;

/**
 * Routes each loopback call by its path: friend-transfer routes first, then the payment-system
 * list, the per-method form files matched by a regex, and a fixed set of account routes that need
 * a signed-in account and otherwise answer unauthorized, while any other path gives null so
 * another handler can answer. Reads and changes of the shared BackendState are made while holding
 * its monitor, and each balance change is paired with an addTransaction entry, so the history and
 * the request lists match the balances. A friend transfer takes the amount off the sender at once
 * and credits the friend only on accept with the matching code within fifteen minutes. A cancel by
 * either side refunds the sender.
 */
final class MoneyEndpoints {

    private static final int PENDING = 1;
    private static final int APPROVED = 2;
    private static final int CANCELLED = 3;

    private final BackendState state;

    MoneyEndpoints(BackendState state) {
        this.state = state;
    }

    MockResponse handle(Call c) {
        MockResponse friend = friendTransfer(c);
        if (friend != null) return friend;
        if (c.is("Payments/GetClientPaymentList")) return paymentSystems();
        java.util.regex.Matcher form = java.util.regex.Pattern
                .compile("(?:cashout-methods/deposit|withdrawal-methods/withdrawal)_(\\d+)(?:_14)?\\.json").matcher(c.path);
        if (form.matches()) return paymentForm(Integer.parseInt(form.group(1)), c.path.startsWith("cashout"));
        boolean mine = c.is("Client/GetClientBalance") || c.is("AccountService/GetUserBalance")
                || c.is("PaymentService/GetWithdrawableBalance") || c.is("PaymentService/GetUserBalanceForTransfer")
                || isDeposit(c) || isWithdrawal(c)
                || c.is("Payments/CancelWithdrawalByClient") || c.is("Payments/CancelPaymentRequest")
                || c.is("Payments/GetPaymentRequestsNew") || c.is("Payments/GetTransactionHistoryAll")
                || c.is("PaymentService/GetUserAttachedCards")
                || c.is("AccountService/GetTaxRules") || c.is("PaymentService/TransferAmount");
        if (!mine) return null;
        if (c.account == null) return Call.unauthorized();
        BackendState.Account a = c.account;
        if (c.is("Client/GetClientBalance")) return clientBalance(a);
        if (c.is("AccountService/GetUserBalance") || c.is("PaymentService/GetUserBalanceForTransfer")) {
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (state) {
                m.put("Balance", a.balance);
                m.put("BonusBalance", a.bonusBalance);
                m.put("TransferBalance", a.balance);
                m.put("CashBackBalance", 0.0);
                m.put("TournamentBalance", 0.0);
                m.put("SportTransferBalance", a.balance);
                m.put("CasinoTransferBalance", a.casinoBalance);
                m.put("PokerTransferBalance", a.pokerBalance);
            }
            return Call.ok(m);
        }
        if (c.is("PaymentService/TransferAmount")) return transfer(c, a);
        if (c.is("PaymentService/GetUserAttachedCards")) return cards(a);
        if (c.is("AccountService/GetTaxRules")) {
            // No taxes apply in the stand-in: the rule list is empty.
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("TaxRules", new ArrayList<>());
            return Call.ok(m);
        }
        if (c.is("PaymentService/GetWithdrawableBalance")) {
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (state) {
                m.put("UsedBalance", a.balance);
                m.put("UnusedBalance", 0.0);
            }
            return Call.ok(m);
        }
        if (isDeposit(c)) return deposit(c, a);
        if (isWithdrawal(c)) return withdraw(c, a);
        if (c.is("Payments/CancelWithdrawalByClient") || c.is("Payments/CancelPaymentRequest")) return cancel(c, a);
        if (c.is("Payments/GetPaymentRequestsNew")) return paymentRequests(c, a);
        // Payments/GetTransactionHistoryAll, the one route left.
        return transactions(c, a);
    }

    private static boolean isDeposit(Call c) {
        return c.is("Payments/CreateDepositRequest") || c.is("PaymentRequest/CreateDeposit")
                || c.is("PaymentService/MakeDepositPayment") || c.is("Payments/PayDepositByBinding");
    }

    private static boolean isWithdrawal(Call c) {
        return c.is("Payments/CreateWithdrawalRequest") || c.is("PaymentRequest/CreateWithdrawal")
                || c.is("PaymentService/ProcessWithdrawal") || c.is("AccountService/MakePayment");
    }

    private MockResponse clientBalance(BackendState.Account a) {
        Map<String, Object> item = new LinkedHashMap<>();
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            item.put("TypeId", 1);
            item.put("Balance", a.balance);
            m.put("Balances", List.of(item));
            m.put("AvailableBalance", a.balance);
            m.put("WithdrawalBalance", a.balance);
            m.put("BonusBalance", a.bonusBalance);
            m.put("CurrencyId", a.currency);
        }
        return Call.ok(m);
    }

    private MockResponse paymentSystems() {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.PaymentSystem p : state.paymentSystems) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", p.id);
                m.put("PaymentSystemId", p.id);
                m.put("PaymentSystemName", p.name);
                m.put("PaymentName", p.name);
                m.put("ShowOrder", list.size());
                // Shown on both the deposit and the withdrawal screens, as a main (direct) method.
                m.put("ViewPaymentType", 3);
                m.put(p.deposit ? "DepositPaymentType" : "WithdrawPaymentType", 1);
                if (p.deposit) {
                    m.put("MinDeposit", p.min);
                    m.put("MaxDeposit", p.max);
                } else {
                    m.put("MinWithdraw", p.min);
                    m.put("MaxWithdraw", p.max);
                }
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    /**
     * A method's payment form (PaymentViewModel reads cashOutMethodsUrl + "deposit_<id>.json", WithdrawalPartnerPaymentFragment
     * withdrawalMethodsUrl + "withdrawal_<id>.json"): the amount within the method's limits, and for a withdrawal
     * the account to pay out to; the request goes to the server (CreateTransaction).
     */
    private MockResponse paymentForm(int id, boolean deposit) {
        BackendState.PaymentSystem p = null;
        synchronized (state) {
            for (BackendState.PaymentSystem s : state.paymentSystems) {
                if (s.id == id && s.deposit == deposit) p = s;
            }
        }
        if (p == null) return new MockResponse().setResponseCode(404).setBody("no payment system " + id);
        List<Object> fields = new ArrayList<>();
        Map<String, Object> amount = new LinkedHashMap<>();
        // Action -1: a typed field, no list to choose from.
        amount.put("Action", -1);
        amount.put("Name", "Amount");
        amount.put("Hint", "Amount");
        amount.put("RequestKey", "Amount");
        amount.put("IsRequired", true);
        amount.put("ValidateWithMinMax", true);
        amount.put("MaxCharacter", 9);
        fields.add(amount);
        if (p.savedCards) {
            // Action 1, a picker that NeedClientCard fills with the account's bound cards.
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("Action", 1);
            card.put("Name", "Card");
            card.put("Hint", "Card");
            card.put("RequestKey", "BindingId");
            card.put("IsEnable", false);
            card.put("NeedClientCard", true);
            fields.add(0, card);
        }
        if (!deposit) {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("Action", -1);
            account.put("Name", "AccountNumber");
            account.put("Hint", "Account number");
            account.put("RequestKey", "AccountNumber");
            account.put("IsRequired", true);
            account.put("ValidateWithMaxLength", true);
            account.put("MinCharacter", 8);
            account.put("MaxCharacter", 16);
            fields.add(account);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("PaymentFields", fields);
        m.put("Description", p.name + ": " + p.min + " - " + p.max);
        m.put("CreateTransaction", true);
        m.put("NeedClientCard", p.savedCards);
        return Call.json(200, m);
    }

    private static double amountOf(Call c) {
        double amount = c.number("Amount", 0);
        if (amount <= 0) throw new IllegalArgumentException("Amount must be above 0");
        return amount;
    }

    private BackendState.PaymentSystem system(Call c, boolean deposit) {
        String id = c.param("PaymentSystemId");
        if (id == null) id = c.param("PartnerPaymentSystemId");
        if (id == null) id = c.param("paymentType");
        if (id == null) id = c.param("PaymentSystem");
        for (BackendState.PaymentSystem p : state.paymentSystems) {
            if (p.deposit == deposit && String.valueOf(p.id).equals(id)) return p;
        }
        return null;
    }

    private MockResponse deposit(Call c, BackendState.Account a) {
        double amount = amountOf(c);
        synchronized (state) {
            String binding = c.param("BindingId");
            boolean bound = binding != null && a.cards.containsKey(Integer.valueOf(binding));
            if (c.is("Payments/PayDepositByBinding") && !bound) {
                return Call.fail(1, "No such card");
            }
            BackendState.PaymentSystem p = system(c, true);
            if (p != null && (amount < p.min || amount > p.max)) {
                return Call.fail(2, "Amount out of limits " + p.min + " - " + p.max);
            }
            BackendState.PaymentRequest r = new BackendState.PaymentRequest(state.nextId(), a.id, true, amount,
                    p == null ? 0 : p.id, BackendState.now(), APPROVED);
            state.paymentRequests.add(r);
            a.balance += amount;
            state.addTransaction(a.id, "Deposit", amount);
            return Call.ok(paymentResponse(r, a));
        }
    }

    /**
     * Moves money between the sport, casino and poker balances. The type names the pair: 0 sport
     * to casino, 1 casino to sport, 2 sport to poker, 3 poker to sport, 4 poker to casino, 5 casino
     * to poker. The source must hold the whole amount.
     */
    private MockResponse transfer(Call c, BackendState.Account a) {
        int type = (int) c.number("ExternalUserCode", -1);
        double amount = amountOf(c);
        int[][] pairs = {{0, 1}, {1, 0}, {0, 2}, {2, 0}, {2, 1}, {1, 2}};
        if (type < 0 || type >= pairs.length) return Call.fail(1, "Unknown transfer type " + type);
        synchronized (state) {
            double[] balances = {a.balance, a.casinoBalance, a.pokerBalance};
            int from = pairs[type][0];
            int to = pairs[type][1];
            if (balances[from] + 1e-9 < amount) return Call.fail(71, "ERROR_LOW_MONEY");
            balances[from] -= amount;
            balances[to] += amount;
            a.balance = balances[0];
            a.casinoBalance = balances[1];
            a.pokerBalance = balances[2];
            String[] names = {"sport", "casino", "poker"};
            state.addTransaction(a.id, "Transfer " + names[from] + " to " + names[to],
                    from == 0 ? -amount : to == 0 ? amount : 0);
        }
        return Call.ok(true);
    }

    private MockResponse cards(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (Map.Entry<Integer, String> e : a.cards.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("BindingId", e.getKey());
                m.put("CardNumber", e.getValue());
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    private MockResponse withdraw(Call c, BackendState.Account a) {
        double amount = amountOf(c);
        synchronized (state) {
            BackendState.PaymentSystem p = system(c, false);
            if (p != null && (amount < p.min || amount > p.max)) {
                return Call.fail(2, "Amount out of limits " + p.min + " - " + p.max);
            }
            if (amount > a.balance + 1e-9) return Call.fail(71, "ERROR_LOW_MONEY");
            BackendState.PaymentRequest r = new BackendState.PaymentRequest(state.nextId(), a.id, false, amount,
                    p == null ? 0 : p.id, BackendState.now(), PENDING);
            state.paymentRequests.add(r);
            a.balance -= amount;
            state.addTransaction(a.id, "Withdrawal", -amount);
            return Call.ok(paymentResponse(r, a));
        }
    }

    private MockResponse cancel(Call c, BackendState.Account a) {
        String id = c.param("RequestId");
        synchronized (state) {
            for (BackendState.PaymentRequest r : state.paymentRequests) {
                if (r.accountId == a.id && String.valueOf(r.id).equals(id)) {
                    if (r.deposit || r.status != PENDING) return Call.fail(1, "The request can't be cancelled");
                    r.status = CANCELLED;
                    a.balance += r.amount;
                    state.addTransaction(a.id, "Withdrawal cancelled", r.amount);
                    return Call.ok(true);
                }
            }
        }
        return Call.fail(1, "No such request");
    }

    private static Map<String, Object> paymentResponse(BackendState.PaymentRequest r, BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", r.id);
        m.put("ClientId", a.id);
        m.put("UserName", a.login);
        m.put("Amount", r.amount);
        m.put("RealAmount", r.amount);
        m.put("CurrencyId", a.currency);
        m.put("PaymentSystemId", r.paymentSystemId);
        m.put("Status", r.status);
        m.put("Type", r.deposit ? 2 : 1);
        m.put("CreationTime", r.date);
        m.put("LastUpdateTime", r.date);
        m.put("PartnerId", 14);
        return m;
    }

    /** Type 2 lists deposits, type 1 withdrawals (as the app's history screens ask). */
    private MockResponse paymentRequests(Call c, BackendState.Account a) {
        int type = (int) c.number("Type", 0);
        String from = day(c.param("CreatedFrom"));
        String before = day(c.param("CreatedBefore"));
        String method = c.param("PaymentSystemId");
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.PaymentRequest r : state.paymentRequests) {
                if (r.accountId != a.id) continue;
                if (type == 2 && !r.deposit || type == 1 && r.deposit) continue;
                String day = r.date.substring(0, 10);
                if (from != null && day.compareTo(from) < 0 || before != null && day.compareTo(before) > 0) continue;
                if (method != null && method.matches("\\d+") && Integer.parseInt(method) > 0
                        && Integer.parseInt(method) != r.paymentSystemId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Code", r.id);
                m.put("Amount", r.amount);
                m.put("CreationTime", r.date);
                // The rows show Status and PaymentMethod as text (DepositTransaction reads them as strings).
                m.put("Status", new String[]{"", "Pending", "Paid", "Cancelled"}[r.status]);
                m.put("PartnerStatus", r.status);
                m.put("FundId", r.paymentSystemId);
                m.put("PaymentMethod", systemName(r.paymentSystemId));
                // The app reads Cancelable as a number (DepositTransaction.setCancelable(int), 1 = cancelable).
                m.put("Cancelable", !r.deposit && r.status == PENDING ? 1 : 0);
                list.add(0, m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("PaymentRequests", list);
        return Call.ok(m);
    }

    private String systemName(int id) {
        for (BackendState.PaymentSystem p : state.paymentSystems) {
            if (p.id == id) return p.name;
        }
        return String.valueOf(id);
    }

    /** A filter date as yyyy-MM-dd (the app sends ISO dates, dd.MM.yyyy or epoch seconds), or null for none. */
    static String day(String date) {
        if (date == null || date.isBlank()) return null;
        if (date.matches("\\d{4}-\\d{2}-\\d{2}.*")) return date.substring(0, 10);
        if (date.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) {
            return date.substring(6, 10) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        }
        if (date.matches("\\d+")) {
            long value = Long.parseLong(date);
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return f.format(new java.util.Date(value < 100_000_000_000L ? value * 1000 : value));
        }
        return null;
    }

    /**
     * The operation type id of a transaction, from the groups the app's filter sends (StakeTypeGroups):
     * 3 deposit, 4 withdrawal, 18 bet, 27 win; 0 (in no group, so listed under All only) for the rest.
     */
    private static int operationType(String type) {
        switch (type) {
            case "Deposit": return 3;
            case "Withdrawal": return 4;
            case "Bet": case "Tournament rebuy": return 18;
            case "Win": case "Super Toto win": case "Cashout": return 27;
            default: return 0;
        }
    }

    /** The account's transactions in the period's days (StartDate, EndDate) and of OperationTypeIds (none: all). */
    private MockResponse transactions(Call c, BackendState.Account a) {
        String from = day(c.param("StartDate"));
        String to = day(c.param("EndDate"));
        Object ids = c.body.get("OperationTypeIds");
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Transaction t : state.transactions) {
                if (t.accountId != a.id) continue;
                String day = t.date.substring(0, 10);
                if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                if (ids instanceof List && !((List<?>) ids).contains(operationType(t.type))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("C", String.valueOf(t.id));
                m.put("D", t.date);
                m.put("A", t.amount);
                m.put("T", t.type);
                m.put("Cr", a.currency);
                list.add(0, m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("AllTransactions", list);
        return Call.ok(m);
    }

    // ── Transfers to a friend ────────────────────────────────────────────────

    /** How long a friend has to accept a transfer. */
    private static final long ACCEPT_MILLIS = 15 * 60 * 1000L;

    private MockResponse friendTransfer(Call c) {
        boolean mine = c.is("AccountService/Tranfer2Friend") || c.is("AccountService/GetUserTransfers")
                || c.is("AccountService/CancelFriendTransfer") || c.is("AccountService/AcceptFriendTransfer")
                || c.is("AccountService/GetAgreement");
        if (!mine) return null;
        if (c.account == null) return Call.unauthorized();
        BackendState.Account a = c.account;
        synchronized (state) {
            if (c.is("AccountService/Tranfer2Friend")) return sendToFriend(c, a);
            if (c.is("AccountService/GetUserTransfers")) return friendTransfers(a);
            if (c.is("AccountService/GetAgreement")) return agreement(c, a);
            long record = (long) c.number("transactionid", -1);
            BackendState.FriendTransfer t = null;
            for (BackendState.FriendTransfer f : state.friendTransfers) {
                if (f.senderId == a.id && f.id == record || f.friendId == a.id && f.friendRecordId == record) t = f;
            }
            if (c.is("AccountService/CancelFriendTransfer")) {
                // A refusal is a bare number, as the app reads it.
                if (t == null || t.state != 0) return Call.json(200, 1);
                t.state = t.senderId == a.id ? 2 : 3;
                state.accounts.get(t.senderId).balance += t.amount;
                state.addTransaction(t.senderId, "Transfer to friend cancelled", t.amount);
                return Call.ok(true);
            }
            // AcceptFriendTransfer: only the friend, with the sender's code, in time.
            if (t == null || t.friendId != a.id || t.state != 0) return Call.fail(1, "ERROR_TRANSFER_NOT_FOUND");
            if (System.currentTimeMillis() - t.createdMillis > ACCEPT_MILLIS) return Call.fail(2, "ERROR_TRANSFER_EXPIRED");
            if (Long.parseLong(t.code) != (long) c.number("Passcode", -1)) return Call.fail(3, "ERROR_WRONG_CODE");
            t.state = 1;
            a.balance += t.amount;
            state.addTransaction(a.id, "Transfer from friend", t.amount);
            return Call.ok(true);
        }
    }

    /**
     * The sender needs a verified email (0) and phone (1), else the reply lists what is missing;
     * the friend must be another account, the whole amount on the balance and the code digits.
     */
    private MockResponse sendToFriend(Call c, BackendState.Account a) {
        List<Integer> missing = new ArrayList<>();
        if (a.email == null || a.email.isBlank()) missing.add(0);
        if (a.mobile == null || a.mobile.isBlank()) missing.add(1);
        if (!missing.isEmpty()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Result", 0);
            m.put("ResponseCode", 1);
            m.put("Data", missing);
            m.put("Message", "ERROR_NOT_VERIFIED");
            return Call.json(200, m);
        }
        BackendState.Account friend = state.accounts.get((long) c.number("FriendId", -1));
        double amount = c.number("Amount", 0);
        String code = c.param("TranferCode");
        if (friend == null || friend == a) return Call.fail(1, "ERROR_USER_NOT_FOUND");
        if (amount <= 0) return Call.fail(2, "ERROR_INVALID_AMOUNT");
        if (amount > a.balance + 1e-9) return Call.fail(71, "ERROR_LOW_MONEY");
        if (code == null || !code.matches("\\d+")) return Call.fail(3, "ERROR_INVALID_CODE");
        BackendState.FriendTransfer t = new BackendState.FriendTransfer(state.nextId(), state.nextId(), a.id,
                friend.id, amount, code);
        state.friendTransfers.add(t);
        a.balance -= amount;
        state.addTransaction(a.id, "Transfer to friend", -amount);
        return Call.ok(List.of((int) t.id));
    }

    /**
     * Each transfer as its side sees it: sender 41 pending, 3 accepted, 42 cancelled by the
     * sender, 2 cancelled by the friend; friend 1 pending, 43 accepted, 44 cancelled. Newest first.
     */
    private MockResponse friendTransfers(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        for (BackendState.FriendTransfer t : state.friendTransfers) {
            boolean sent = t.senderId == a.id;
            if (!sent && t.friendId != a.id) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("A", t.amount);
            m.put("F", sent ? t.friendId : t.senderId);
            m.put("FTid", sent ? t.friendRecordId : t.id);
            m.put("S", sent ? new int[]{41, 3, 42, 2}[t.state] : new int[]{1, 43, 44, 44}[t.state]);
            long left = t.state == 0 ? ACCEPT_MILLIS - (System.currentTimeMillis() - t.createdMillis) : 0;
            m.put("T", Math.max(0, left / 1000));
            m.put("Tid", sent ? t.id : t.friendRecordId);
            m.put("U", a.id);
            m.put("I", 1);
            list.add(0, m);
        }
        return Call.ok(list);
    }

    /**
     * The agreement text to show before confirming: type 0 for sending to usrId, 1 for accepting
     * from usrId. An unknown user or a bad amount gives an object with the error in Status.
     */
    private MockResponse agreement(Call c, BackendState.Account a) {
        String usr = c.param("usrId");
        BackendState.Account other = usr == null || !usr.matches("\\d+") ? null : state.accounts.get(Long.parseLong(usr));
        String amount = c.param("amount");
        if (other == null || other == a) return Call.json(200, Map.of("Status", "ERROR_USER_NOT_FOUND"));
        if (amount == null || !amount.matches("\\d+(\\.\\d+)?")) return Call.json(200, Map.of("Status", "ERROR_INVALID_AMOUNT"));
        boolean accepting = c.number("type", 0) == 1;
        return Call.json(200, String.format("%s (%d) %s %s %s %s %s (%d).", a.login, a.id,
                accepting ? "accepts" : "transfers", amount, a.currency, accepting ? "from" : "to", other.login, other.id));
    }
}
