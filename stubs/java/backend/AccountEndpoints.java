/*
 * Stand-in for the app's back end, which can't be had: part of the loopback test server in this
 * package, not of the app. Sign-in, tokens, profile and settings, verification codes,
 * notifications and bonuses; KYC documents, bank details and saved cards; call-back requests and
 * the in-match chat rooms.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.mockwebserver.MockResponse;

import backend.BackendServer.Call;

/**
 * Answers the account calls of the loopback server: handle matches the call's path, or for token
 * requests the form's grant_type, in a fixed order and returns a MockResponse, or null for a path
 * it does not answer. Paths after the sign-in check need the account the call resolved; without
 * one, those listed in isMine get 401 and the rest null. Verification codes are random numbers
 * from 1000 to 9999, kept in state.sentCodes under the phone, e-mail or id they went to, and
 * removed once a check, password recovery or two-step registration accepts them. Sign-in and the
 * token grants add their tokens to a device session, and logout and session ending remove it.
 * Account fields and the shared lists are written here only inside synchronized (state) blocks.
 */
final class AccountEndpoints {

    private final BackendState state;

    AccountEndpoints(BackendState state) {
        this.state = state;
    }

    MockResponse handle(Call c) {
        // OAuth-style token requests come to several addresses (connect/token, the @Url of
        // TokenProvider); the form's grant type tells them apart.
        if (c.form.containsKey("grant_type")) return token(c);
        if (c.is("Client/Login") || c.is("Client/TwoStepLogin") || c.is("Cupis/LoginClient")) return login(c);
        if (c.is("Client/TwoStepRegistr")) return twoStepRegister(c);
        if (c.is("Client/Register") || c.is("users/register")) return register(c);
        if (c.is("Client/ValidateUserParams")) return validateUserParams(c);
        if (c.is("Devices/Guest")) return Call.ok(true);
        if (c.is("Configuration/GetAvailableCountryList") || c.is("Configuration/GetAvailableCurrencyList")) {
            return registrationList(c);
        }
        if (c.is("Client/SendRecoveryToken") || c.is("Cupis/SendVerificationCode")
                || c.is("Client/SendVerificationCodeToMobileNumber") || c.is("Client/SendVerificationCodeToEmail")) {
            return sendCode(c);
        }
        if (c.is("Client/ForgetPassword")) return forgetPassword(c);
        if (c.is("Client/ForgetUserName")) {
            return findAccount(firstOf(c, "Identifier", "Email", "MobileNumber"), c) == null ? Call.fail(1, "No such user") : Call.ok(null);
        }
        if (c.is("Cupis/CheckVerificationCode") || c.is("Client/VerifyClientMobileNumber")
                || c.is("Client/VerifyClientEmail")) {
            return checkCode(c);
        }
        if (c.is("Partner/GetPartnerWebSettings")) return webSettings();
        if (c.is("AccountService/getJackpotDetails")) return jackpotDetails();
        // Any device, a guest's too, reports its app data (push token) and asks for unseen lottery
        // popups; a guest has none.
        if (c.is("Client/UpdateClientAppData")) {
            if (c.account != null) {
                synchronized (state) {
                    c.account.pushToken = c.param("Token");
                }
            }
            return Call.ok(true);
        }
        if (c.is("AccountService/LotteryUnseenPopups")) {
            return c.account == null ? Call.ok(new ArrayList<>()) : lotteryUnseen(c.account);
        }
        // Exchangers tied to the client's account: the stand-in keeps none, for guests or clients.
        if (c.is("Client/GetClientSymbolBasedOnCriteriabyExchanger")) return Call.ok(new ArrayList<>());
        if (c.is("Client/GetBanksList")) return banks(c.language);
        if (c.is("Client/GetPartnerDocumentSettings")) return documentSettings(c.language);
        if (c.is("AccountService/GetOnlineChat")) return onlineChat(c);
        if (c.is("chat/count")) return chatCount(c);
        if (c.is("chat/last")) return chatLast(c);

        // Everything below needs a signed-in account.
        if (c.account == null) {
            return isMine(c) ? Call.unauthorized() : null;
        }
        BackendState.Account a = c.account;
        if (c.is("Product/LaunchGameReal")) return launchGame(a);
        if (c.is("Client/LogoutClient")) {
            // Ends the calling device's session; the account's other devices stay signed in.
            synchronized (state) {
                for (BackendState.Session s : new ArrayList<>(state.sessions)) {
                    if (s.tokens.contains(c.token)) state.endSession(s);
                }
                state.tokens.remove(c.token);
            }
            return Call.ok(true);
        }
        if (c.is("Client/GetProfile") || c.is("Client/CheckClientAuthorization")) return Call.ok(userData(a));
        if (c.is("users/profile")) return Call.json(200, profile(a));
        if (c.is("AccountService/GetUserSettings")) return Call.ok(settings(a));
        if (c.is("PreMatchFeedService/AddFavoriteMatch") || c.is("PreMatchFeedService/RemoveFavoriteMatch")) {
            // The body is the bare match id.
            int matchId = ((Number) c.rawBody).intValue();
            synchronized (state) {
                a.favoriteMatchIds.remove(Integer.valueOf(matchId));
                if (c.is("PreMatchFeedService/AddFavoriteMatch")) a.favoriteMatchIds.add(matchId);
            }
            return Call.ok(true);
        }
        if (c.is("PreMatchFeedService/AddChampFavorite") || c.is("PreMatchFeedService/RemoveChampFavorite")) {
            // The body is the bare tournament id.
            int tournamentId = ((Number) c.rawBody).intValue();
            synchronized (state) {
                a.favoriteChampionshipIds.remove(Integer.valueOf(tournamentId));
                if (c.is("PreMatchFeedService/AddChampFavorite")) a.favoriteChampionshipIds.add(tournamentId);
            }
            return Call.ok(true);
        }
        if (c.is("PreMatchFeedService/AddMarketFavorite") || c.is("PreMatchFeedService/RemoveMarketFavorite")) {
            int sportId = (int) c.number("SportID", 0);
            int stakeTypeId = (int) c.number("StakeTypeID", 0);
            synchronized (state) {
                List<Integer> pinned = a.favoriteMarkets.computeIfAbsent(sportId, id -> new ArrayList<>());
                pinned.remove(Integer.valueOf(stakeTypeId));
                if (c.is("PreMatchFeedService/AddMarketFavorite")) pinned.add(stakeTypeId);
            }
            return Call.ok(true);
        }
        if (c.is("Client/GetCityAndCountryByClientId")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Country", "");
            m.put("City", "");
            m.put("IsoCode2", "");
            return Call.ok(m);
        }
        if (c.is("Client/ResetPassword") || c.is("Client/ChangePassword")) return changePassword(c, a);
        if (c.is("AccountService/SyncSportCasinoLoginPassword")) return syncLogin(c, a);
        if (c.is("Client/GetPushNotificationsByClient")) return notifications(c, a);
        if (c.is("Client/UpdatePushNotificationsToRead")) return readNotifications(c, a);
        if (c.is("Client/UpdatePushNotificationState")) {
            synchronized (state) {
                a.pushStates.put(c.param("NotificationId"), Integer.valueOf(c.param("Status")));
            }
            return Call.ok(true);
        }
        if (c.is("Cupis/CheckClientStatus") || c.is("Client/CheckClientCupisStatus")) {
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (state) {
                boolean cupis = c.is("Cupis/CheckClientStatus");
                m.put(cupis ? "State" : "Status", cupis ? a.cupisState : a.identificationStatus);
                m.put("ShowIdentificationForm", cupis ? (Object) a.cupisForm : (Object) a.showIdentificationForm);
            }
            return Call.ok(m);
        }
        if (c.is("Cupis/InitializeEsiaToSimple") || c.is("Cupis/InitializeTinkoff")) {
            return Call.ok(c.baseUrl + "pages/identity/" + a.id);
        }
        if (c.is("Cupis/IdentifyToSimpleLevel") || c.is("Client/ValidateClientCupis")) {
            // The client is identified with the INN or SNILS and the birth date sent: the status no longer asks for a form.
            String number = c.param("Inn") != null ? c.param("Inn")
                    : c.param("ClientInn") != null ? c.param("ClientInn") : c.param("ClientSnils");
            if (number == null || number.isEmpty()) return Call.fail(1, "No document number");
            String birthDate = c.param("BirthOfDate") != null ? c.param("BirthOfDate") : c.param("BirthDate");
            synchronized (state) {
                a.identifiedNumber = number;
                a.birthDate = birthDate;
                a.cupisForm = 0;
                a.identificationStatus = 3;
                a.showIdentificationForm = false;
            }
            return Call.ok(true);
        }
        // The passport form's "find my INN" (Cupis/GetClientInn) reads the client's INN as text.
        if (c.is("Cupis/GetClientInn") || c.is("Client/GetClientInn")) {
            synchronized (state) {
                return a.inn == null ? Call.fail(1, "No INN found for these details") : Call.ok(a.inn);
            }
        }
        if (c.is("Client/GetClientKYCStatus")) return kycStatus(a);
        if (c.is("Client/UploadImageFromClient")) return upload(c, a);
        if (c.is("Client/CreateCallRequest")) return callRequest(c, a);
        if (c.is("Client/GetClientNotificationsSettings")) return notificationSettings(a);
        if (c.is("Client/SaveClientNotificationsSettings")) return saveNotificationSettings(c, a);
        if (c.is("Client/GetClientBankInfo")) {
            synchronized (state) {
                return Call.ok(a.bankInfo.isEmpty() ? null : new LinkedHashMap<>(a.bankInfo));
            }
        }
        if (c.is("Client/AddClientBankInfo")) return addBankInfo(c, a);
        if (c.is("Client/GetClientCards")) return clientCards(a);
        if (c.is("Client/DeleteClientCard")) return deleteCard(a, c.param("CardNumber"));
        if (c.is("AccountService/DeleteUserTransactionDetail")) return deleteCard(a, c.param("fundDetail"));
        if (c.is("Client/EditClientBirthdate")) {
            synchronized (state) {
                a.birthDate = required(c, "DateTime");
            }
            return Call.ok(true);
        }
        if (c.is("Client/ChangeClientProfile")) return changeProfile(c, a);
        if (c.is("Client/GetClientWhiteListedDevices")) return sessions(a);
        if (c.is("Client/EndClientWhiteListedDeviceSession")) return endSessions(c, a);
        if (c.is("Client/GetClientBetNetLosAmount")) return betLoss(a);
        if (c.is("AccountService/LotteryUnseenPopups")) return lotteryUnseen(a);
        if (c.is("AccountService/SetLotteryPopupSeen")) {
            synchronized (state) {
                for (BackendState.LotteryWin w : state.lotteryWins) {
                    if (w.accountId == a.id && String.valueOf(w.orderNumber).equals(c.param("OrderNumber"))) w.seen = true;
                }
            }
            return Call.ok(true);
        }
        if (c.is("Client/ActivateClientBonusCampaign")) return activateBonus(c, a);
        if (c.is("AccountService/GetUserBonusesList")) return bonuses(a);
        if (c.is("AccountService/CancelUserBonus") || c.is("Client/CancelClientBonusCampaign")) return cancelBonus(c, a);
        if (c.is("Client/GetClientBonusCampaigns")) return campaigns(a);
        if (c.is("Client/GetClientBonusCampaignDetails")) return campaignDetails(c, a);
        if (c.is("Client/GetClientBonusesHistoryNew")) return bonusHistory(a);
        if (c.is("Bonus/GetClientBonusSports") || c.is("BettingService/BonusRules")) return Call.ok(new ArrayList<>());
        return null;
    }

    /** Paths this handler owns, so that a missing token gives 401 rather than 404. */
    private static boolean isMine(Call c) {
        for (String p : new String[]{"Product/LaunchGameReal", "Client/LogoutClient", "Client/GetProfile",
                "Client/CheckClientAuthorization", "users/profile", "AccountService/GetUserSettings",
                "Client/GetCityAndCountryByClientId", "Client/ResetPassword", "Client/ChangePassword",
                "AccountService/SyncSportCasinoLoginPassword", "Client/GetPushNotificationsByClient",
                "Client/UpdatePushNotificationsToRead", "Client/UpdatePushNotificationState",
                "AccountService/GetUserBonusesList", "AccountService/CancelUserBonus",
                "Client/CancelClientBonusCampaign", "Client/GetClientBonusCampaigns", "Bonus/GetClientBonusSports",
                "BettingService/BonusRules", "Cupis/CheckClientStatus", "Client/CheckClientCupisStatus",
                "Cupis/InitializeEsiaToSimple", "Cupis/InitializeTinkoff", "Cupis/IdentifyToSimpleLevel",
                "Cupis/UsePspIdentificationIfExists", "Client/ValidateClientCupis", "Cupis/GetClientInn",
                "Client/GetClientInn", "Client/GetClientKYCStatus", "Client/ChangeClientProfile",
                "Client/GetClientWhiteListedDevices", "Client/EndClientWhiteListedDeviceSession",
                "Client/GetClientBetNetLosAmount", "AccountService/SetLotteryPopupSeen",
                "Client/ActivateClientBonusCampaign", "Client/UploadImageFromClient", "Client/CreateCallRequest",
                "Client/GetClientNotificationsSettings", "Client/SaveClientNotificationsSettings",
                "Client/GetClientBankInfo", "Client/AddClientBankInfo", "Client/GetClientCards",
                "Client/DeleteClientCard", "AccountService/DeleteUserTransactionDetail",
                "Client/EditClientBirthdate"}) {
            if (c.is(p)) return true;
        }
        return false;
    }

    // ── Sign-in ──────────────────────────────────────────────────────────────

    private MockResponse login(Call c) {
        String login = c.param("ClientIdentifier");
        if (login == null) login = c.param("login");
        String password = c.param("Password");
        BackendState.Account a = state.account(login == null ? "" : login.trim());
        if (a == null || password == null || !a.password.equals(password)) {
            return Call.fail(6, "LOGIN_ERROR");
        }
        if (a.blocked) {
            return Call.fail(13, "The account is blocked");
        }
        synchronized (state) {
            a.userToken = state.issue(a);
            a.gameToken = state.issue(a);
            BackendState.Session session = state.session(a, c.param("DeviceName"));
            if (c.param("UniqueIdentificatificator") != null) session.deviceKey = c.param("UniqueIdentificatificator");
            session.tokens.add(a.userToken);
            session.tokens.add(a.gameToken);
        }
        return Call.ok(userData(a));
    }

    private MockResponse token(Call c) {
        String grant = c.form.get("grant_type");
        BackendState.Account a;
        switch (grant) {
            case "password":
                a = state.account(String.valueOf(c.form.get("username")).trim());
                if (a == null || !a.password.equals(c.form.get("password"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Result", 0);
                    m.put("Message", "Wrong login or password");
                    m.put("error", "invalid_grant");
                    return Call.json(200, m);
                }
                if (a.blocked) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Result", 0);
                    m.put("Message", "The account is blocked");
                    m.put("error", "invalid_grant");
                    return Call.json(200, m);
                }
                break;
            case "client_credentials":
                // The game token from sign-in goes out as the client secret.
                a = state.byToken(c.form.get("client_secret"));
                if (a == null || !c.form.get("client_secret").equals(a.gameToken)) return Call.unauthorized();
                break;
            case "refresh_token":
                a = state.byToken(c.form.get("refresh_token"));
                // A refresh token that no longer works is an invalid grant (400), as OAuth answers it.
                if (a == null || !c.form.get("refresh_token").equals(a.refreshToken)) return Call.json(400, Map.of("error", "invalid_grant"));
                synchronized (state) {
                    boolean signInWasAccess = a.accessToken != null && a.accessToken.equals(a.userToken);
                    state.tokens.remove(a.refreshToken);
                    state.tokens.remove(a.accessToken);
                    if (signInWasAccess) a.userToken = null;
                }
                break;
            default:
                return Call.fail(400, "unsupported grant type " + grant);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            String oldAccess = a.accessToken;
            a.accessToken = state.issue(a);
            a.refreshToken = state.issue(a);
            // The new pair belongs to the session of the token it was exchanged for.
            BackendState.Session session = null;
            for (BackendState.Session s : state.sessions) {
                if (s.tokens.contains(c.form.get("client_secret")) || s.tokens.contains(c.form.get("refresh_token"))
                        || s.tokens.contains(oldAccess)) {
                    session = s;
                }
            }
            if (session == null) session = state.session(a, c.form.get("device_name"));
            session.tokens.add(a.accessToken);
            session.tokens.add(a.refreshToken);
            if (a.userToken == null) a.userToken = a.accessToken;
            m.put("access_token", a.accessToken);
            m.put("refresh_token", a.refreshToken);
            m.put("token_type", "bearer");
            m.put("expires_in", 3600);
            m.put("userName", a.login);
            m.put("id", a.id);
            m.put("Result", 1);
        }
        return Call.json(200, m);
    }

    private MockResponse launchGame(BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            if (a.gameToken == null) a.gameToken = state.issue(a);
            m.put("ProductToken", a.gameToken);
            m.put("Login", a.login);
            m.put("ProductId", 1);
            m.put("Isiframe", false);
        }
        return Call.ok(m);
    }

    /**
     * Two-step registration: the phone alone first (refused when the phone is taken), which "sends"
     * an activation code to it, then the phone with the password, e-mail and that code
     * (VerificationKey), which creates the account with the phone as its login, keeping the birth
     * date and promo code (Btag) sent with them.
     */
    private MockResponse twoStepRegister(Call c) {
        String mobile = required(c, "MobileNumber");
        String password = c.param("Password");
        if (findAccount(mobile, c) != null) return Call.fail(1, "The phone number is already registered");
        Map<String, Object> m = new LinkedHashMap<>();
        if (password == null || password.isEmpty()) {
            synchronized (state) {
                state.sentCodes.put(mobile, String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
            }
            m.put("SuccessVerify", true);
            return Call.ok(m);
        }
        String email = c.param("Email");
        synchronized (state) {
            if (email != null && findAccount(email, c) != null) return Call.fail(2, "The e-mail is already registered");
            if (!String.valueOf(state.sentCodes.get(mobile)).equals(c.param("VerificationKey"))) {
                return Call.fail(1, "ERROR_WRONG_CODE");
            }
            state.sentCodes.remove(mobile);
        }
        BackendState.Account a = state.addAccount(mobile, password, 0);
        synchronized (state) {
            a.mobile = mobile;
            a.email = c.param("Email");
            a.birthDate = c.param("BirthDate");
            a.promoCode = c.param("Btag");
        }
        m.put("SuccessRegistr", true);
        return Call.ok(m);
    }

    private MockResponse register(Call c) {
        String login = c.param("UserName");
        String password = c.param("Password");
        if (login == null || login.isBlank() || password == null || password.isEmpty()) {
            return Call.fail(1, "Login and password are required");
        }
        if (state.account(login) != null) {
            return fieldErrors(Map.of("UserName", "The user already exists"));
        }
        BackendState.Account a = state.addAccount(login.trim(), password, 0);
        synchronized (state) {
            a.email = c.param("Email");
            a.mobile = c.param("MobileNumber");
            if (c.param("FirstName") != null) a.firstName = c.param("FirstName");
            if (c.param("LastName") != null) a.lastName = c.param("LastName");
            if (c.param("CurrencyId") != null) a.currency = c.param("CurrencyId");
            a.birthDate = c.param("BirthDate");
            a.countryId = (int) c.number("CountryId", 0);
            a.promoCode = c.param("ReferralId");
        }
        return Call.ok(userData(a));
    }

    /**
     * Client/ValidateUserParams, with the checks the stand-in can make: a first or last name sent blank, a
     * country id (0: none chosen) the registration countries don't hold.
     */
    private MockResponse validateUserParams(Call c) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String field : new String[]{"FirstName", "LastName"}) {
            if (c.param(field) != null && c.param(field).isBlank()) errors.put(field, "This field is required");
        }
        int countryId = (int) c.number("CountryId", 0);
        synchronized (state) {
            if (countryId != 0 && !state.registrationCountries.containsKey(countryId)) errors.put("CountryId", "No such country");
        }
        return fieldErrors(errors);
    }

    /**
     * The registration calls' envelope (the app's BaseRegistrationErrorResponse): one ErrorObject entry per
     * refused field, keyed by the field's name as the forms show them; none when all is well.
     */
    private static MockResponse fieldErrors(Map<String, String> errors) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : errors.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("Key", e.getKey());
            entry.put("Message", e.getValue());
            list.add(entry);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ResponseCode", list.isEmpty() ? 0 : 1);
        m.put("ErrorObject", list);
        return Call.json(200, m);
    }

    /**
     * The registration forms' country or currency list in the app's BaseRegistrationListResponse: ResponseCode 0,
     * the items in ResponseObject. A currency's Text is its code, which the app sends back as the CurrencyId.
     */
    private MockResponse registrationList(Call c) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            if (c.is("Configuration/GetAvailableCountryList")) {
                for (Map.Entry<Integer, String[]> e : state.registrationCountries.entrySet()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Id", e.getKey());
                    m.put("Name", e.getValue()[0]);
                    m.put("CountryCode", e.getValue()[1]);
                    m.put("IsoCode", e.getValue()[2]);
                    m.put("IsoCode2", e.getValue()[3]);
                    m.put("LanguageId", c.language);
                    list.add(m);
                }
            } else {
                for (String code : state.registrationCurrencies) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Currency", code);
                    m.put("Text", code);
                    m.put("OrderNumber", list.size() + 1);
                    m.put("LanguageId", c.language);
                    list.add(m);
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ResponseCode", 0);
        m.put("Description", null);
        m.put("ResponseObject", list);
        return Call.json(200, m);
    }

    private MockResponse changePassword(Call c, BackendState.Account a) {
        String old = c.param("OldPassword");
        String now = c.param("NewPassword");
        if (now == null || now.isEmpty()) return Call.fail(1, "New password is required");
        synchronized (state) {
            if (old != null && !old.equals(a.password)) return Call.fail(1, "Wrong password");
            a.password = now;
            a.passwordChangeRequired = false;
        }
        return Call.ok(true);
    }

    /**
     * The sport/casino sync: the new password (and the login chosen, NewLogin, when one is sent) become the
     * account's, and the account counts as synced. A login another account holds is refused.
     */
    private MockResponse syncLogin(Call c, BackendState.Account a) {
        String login = c.param("NewLogin");
        String password = required(c, "NewPassword");
        synchronized (state) {
            if (login != null && !login.isBlank() && !login.trim().equalsIgnoreCase(a.login)) {
                if (state.account(login.trim()) != null) return Call.fail(2, "The user already exists");
                a.login = login.trim();
            }
            a.password = password;
            a.syncStatus = 1;
        }
        return Call.ok(true);
    }

    // ── Verification codes ───────────────────────────────────────────────────

    private BackendState.Account findAccount(String key, Call c) {
        if (key == null) return c.account;
        synchronized (state) {
            for (BackendState.Account a : state.accounts.values()) {
                if (key.equalsIgnoreCase(a.login) || key.equals(a.mobile) || key.equalsIgnoreCase(a.email)
                        || key.equals(String.valueOf(a.id))) {
                    return a;
                }
            }
        }
        return null;
    }

    /** "Sends" a code: it is kept under the phone, e-mail or client id it went to. */
    private MockResponse sendCode(Call c) {
        String to = firstOf(c, "MobileNumber", "Identifier", "Email", "ClientId", "Phone");
        if (to == null && c.account != null) to = String.valueOf(c.account.id);
        if (to == null) return Call.fail(1, "Nowhere to send the code");
        if (c.is("Client/SendRecoveryToken") && findAccount(to, c) == null) return Call.fail(22, "FORGOT_PASSWORD_NO_MATCH_FOUND");
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        synchronized (state) {
            state.sentCodes.put(to, code);
        }
        return Call.ok(true);
    }

    /**
     * Checks a code against the one sent to this call's phone, e-mail or client id (or the calling
     * account), never a code sent to someone else; a good code marks the phone (or e-mail) verified.
     */
    private MockResponse checkCode(Call c) {
        String code = firstOf(c, "Code", "VerificationCode", "SmsCode", "Key");
        List<String> to = new ArrayList<>();
        for (String name : new String[]{"MobileNumber", "Identifier", "Email", "ClientId", "Phone"}) {
            if (c.param(name) != null) to.add(c.param(name));
        }
        if (c.account != null) to.add(String.valueOf(c.account.id));
        synchronized (state) {
            for (String key : to) {
                if (code == null || !code.equals(state.sentCodes.get(key))) continue;
                state.sentCodes.remove(key);
                BackendState.Account a = findAccount(key, c);
                if (a != null && c.is("Client/VerifyClientEmail")) a.emailVerified = true;
                else if (a != null) a.mobileVerified = true;
                return Call.ok(a != null ? userData(a) : Boolean.TRUE);
            }
        }
        return wrongCode();
    }

    /** A refused code, with its error code in Result too, where the verification screen reads it (VerifyViewModel). */
    private static MockResponse wrongCode() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", 98);
        m.put("ResponseCode", 98);
        m.put("Data", null);
        m.put("Message", "VERIFICATION_CODE_INCORRECT");
        m.put("Description", List.of("VERIFICATION_CODE_INCORRECT"));
        m.put("ErrorObject", List.of(Map.of("Key", 98, "Message", "VERIFICATION_CODE_INCORRECT", "ErrorNumber", 98)));
        return Call.json(200, m);
    }

    /** A new password for the account whose phone or e-mail the recovery code was sent to, with that code. */
    private MockResponse forgetPassword(Call c) {
        String code = firstOf(c, "RecoveryToken", "Code", "Token");
        String password = firstOf(c, "NewPassword", "Password");
        String to = firstOf(c, "MobileNumber", "Identifier", "Email");
        synchronized (state) {
            BackendState.Account a = to == null ? null : findAccount(to, c);
            if (a != null && password != null && code != null && code.equals(state.sentCodes.get(to))) {
                state.sentCodes.remove(to);
                a.password = password;
                return Call.ok(true);
            }
        }
        // The recovery form shows this message as it comes (ResetPasswordViewModel.onResetResponse), untranslated.
        return Call.fail(98, "The code is not correct");
    }

    private static String firstOf(Call c, String... names) {
        for (String n : names) {
            String v = c.param(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static String required(Call c, String name) {
        String v = c.param(name);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException(name + " is required");
        return v;
    }

    // ── Profile and settings ─────────────────────────────────────────────────

    Map<String, Object> userData(BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            m.put("Id", a.id);
            m.put("PartnerId", 14);
            m.put("UserName", a.login);
            m.put("FirstName", a.firstName);
            m.put("LastName", a.lastName);
            m.put("FullName", (a.firstName + " " + a.lastName).trim());
            m.put("Email", a.email);
            m.put("MobileNumber", a.mobile);
            m.put("SecondaryPhone", a.mobile);
            m.put("BirthDate", a.birthDate);
            m.put("Token", a.userToken);
            m.put("GameToken", a.gameToken);
            m.put("CurrencyShortName", a.currency);
            m.put("CurrencySymbol", a.currency);
            m.put("CurrencyRounding", 2);
            m.put("MinBetAmount", a.minBetAmount);
            m.put("HasSportLotoJalveDor", a.sportLoto);
            m.put("LotoOrderMinValue", a.lotoOrderMinValue);
            m.put("LanguageIsoCode", "en");
            m.put("IsEmailVerified", a.emailVerified);
            m.put("IsMobileVerified", a.mobileVerified);
            m.put("IsDocumentVerified", true);
            m.put("IsPasswordChangeRequired", a.passwordChangeRequired);
            m.put("IsUserSynced", a.syncStatus == 1);
            m.put("SyncStatus", a.syncStatus);
            m.put("CasinoLogin", a.casinoLogin);
        }
        return m;
    }

    private Map<String, Object> profile(BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            m.put("id", a.id);
            m.put("partnerId", 14);
            m.put("userName", a.login);
            m.put("firstName", a.firstName);
            m.put("lastName", a.lastName);
            m.put("email", a.email);
            m.put("mobileNumber", a.mobile);
            m.put("birthDate", a.birthDate);
            m.put("currencySymbol", a.currency);
            m.put("languageIsoCode", "en");
            m.put("isEmailVerified", a.emailVerified);
            m.put("isMobileVerified", a.mobileVerified);
            m.put("isDocumentVerified", true);
        }
        return m;
    }

    private Map<String, Object> settings(BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            m.put("UserID", a.id);
            m.put("OddFormat", a.oddFormat);
            m.put("MinBetAmount", a.minBetAmount);
            m.put("IsShowBalance", true);
            m.put("AcceptOddChanges", false);
            m.put("AcceptHigherOddChanges", true);
            m.put("QuickBetAmount", 0);
            m.put("FavoriteAmounts", List.of(1, 5, 10));
            m.put("AllEventIds", new ArrayList<>(a.favoriteMatchIds));
            m.put("ChampionshipIds", new ArrayList<>(a.favoriteChampionshipIds));
            m.put("StakeIds", new LinkedHashMap<>(a.favoriteMarkets));
            m.put("IsEnabledPartialCashout", a.partialCashout);
            m.put("CouldBetPlus", a.couldBetPlus);
            // The sport tournament the account plays in (its window), and whether a bet race is on or ahead.
            String now = BackendState.now();
            for (BackendState.SportContest t : state.sportContests) {
                if (t.coins.containsKey(a.id) && t.end.compareTo(now) >= 0) {
                    m.put("IsTournamentEnabledForUser", true);
                    m.put("TournamentIntervalStart", t.start);
                    m.put("TournamentIntervalEnd", t.end);
                }
            }
            boolean race = false;
            for (BackendState.BetRace r : state.betRaces) race |= r.end.compareTo(now) >= 0;
            m.put("IsMivoLiaTournamentEnabled", race);
        }
        return m;
    }

    /** The account's Super Toto wins whose popup it has not seen yet. */
    private MockResponse lotteryUnseen(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.LotteryWin w : state.lotteryWins) {
                if (w.accountId != a.id || w.seen) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("OrderNumber", w.orderNumber);
                m.put("WinAmount", w.winAmount);
                m.put("WinName", state.lotteryPrizes.getOrDefault(w.winTypeId, ""));
                m.put("WinTypeID", w.winTypeId);
                m.put("IsJackpot", w.jackpot);
                m.put("IsSplit", w.split);
                m.put("Matches", w.matches);
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    private MockResponse webSettings() {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (Map.Entry<Integer, String> e : state.webSettings.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("WebSettingsId", e.getKey());
                m.put("Name", String.valueOf(e.getKey()));
                m.put("Value", e.getValue());
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    private MockResponse changeProfile(Call c, BackendState.Account a) {
        synchronized (state) {
            if (c.param("FirstName") != null) a.firstName = c.param("FirstName");
            if (c.param("LastName") != null) a.lastName = c.param("LastName");
            if (c.param("Email") != null) a.email = c.param("Email");
            if (c.param("MobileNumber") != null) a.mobile = c.param("MobileNumber");
            // The bank details the profile edits are the ones Client/GetClientBankInfo returns.
            for (String key : new String[]{"AccountNumber", "AccountHolder"}) {
                String v = c.param(key);
                if (v != null && !v.isBlank()) a.bankInfo.put(key, v);
            }
        }
        return Call.ok(true);
    }

    private MockResponse sessions(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Session s : state.sessions) {
                if (s.accountId != a.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", s.id);
                m.put("DeviceName", s.deviceName);
                m.put("DeviceKey", s.deviceKey != null ? s.deviceKey : String.valueOf(s.id));
                m.put("FirstLoginDate", s.firstLogin);
                m.put("LastLoginDate", s.lastLogin);
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    /** The body is the list of session ids to end; the reply wraps a second envelope. */
    private MockResponse endSessions(Call c, BackendState.Account a) {
        if (!(c.rawBody instanceof List)) throw new IllegalArgumentException("a list of session ids is required");
        boolean ended = false;
        synchronized (state) {
            for (Object id : (List<?>) c.rawBody) {
                for (BackendState.Session s : new ArrayList<>(state.sessions)) {
                    if (s.accountId == a.id && String.valueOf(s.id).equals(String.valueOf(id))) {
                        state.endSession(s);
                        ended = true;
                    }
                }
            }
        }
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("Result", 1);
        inner.put("ResponseCode", 0);
        inner.put("Data", ended);
        return Call.ok(inner);
    }

    /** Totals of the account's bets and wins, overall and for the calendar month. */
    private MockResponse betLoss(BackendState.Account a) {
        double bet = 0, win = 0, monthBet = 0, monthWin = 0;
        String month = BackendState.now().substring(0, 7);
        synchronized (state) {
            for (BackendState.Bet b : state.bets) {
                if (b.accountId != a.id) continue;
                bet += b.amount;
                win += b.winAmount;
                if (b.date.startsWith(month)) {
                    monthBet += b.amount;
                    monthWin += b.winAmount;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("TotalBetAmount", bet);
        m.put("TotalWinAmount", win);
        m.put("CalendarBetAmount", monthBet);
        m.put("CalendarWinAmount", monthWin);
        return Call.ok(m);
    }

    /** The jackpot levels the home page lists; the socket's items are [JackpotId, LevelId, RoundId, Amount]. */
    private MockResponse jackpotDetails() {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (List<Object> item : state.jackpotItems) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("JackpotId", item.get(0));
                m.put("LevelId", item.get(1));
                m.put("RoundId", item.get(2));
                m.put("Amount", item.get(3));
                m.put("LevelName", "Level " + item.get(1));
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    private MockResponse activateBonus(Call c, BackendState.Account a) {
        String id = c.param("ClientBonusCampaignId");
        boolean activated = false;
        synchronized (state) {
            for (BackendState.Bonus b : state.bonuses) {
                if (b.accountId == a.id && String.valueOf(b.id).equals(id) && b.status == 1) {
                    b.status = 2;
                    a.bonusBalance += b.amount;
                    activated = true;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsActivated", activated);
        return activated ? Call.ok(m) : Call.fail(1, "No such offered bonus");
    }

    // ── Documents, bank details and cards ────────────────────────────────────

    /** The client's uploaded documents, the newest first. */
    private MockResponse kycStatus(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.KycDocument d : state.kycDocuments(a.id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", d.id);
                m.put("DocumentTypeId", d.documentTypeId);
                m.put("DocumentName", d.name);
                m.put("CreationTime", d.date);
                m.put("Status", d.status);
                m.put("Note", d.note);
                list.add(0, m);
            }
        }
        return Call.ok(list);
    }

    /** A multipart upload: the file part with its DocumentTypeId and Name parts; kept as uploaded (status 3). */
    private MockResponse upload(Call c, BackendState.Account a) {
        if (c.files.isEmpty()) return Call.fail(1, "No file was uploaded");
        String part = c.files.keySet().iterator().next();
        int typeId = (int) c.number("DocumentTypeId", 0);
        String name = c.param("Name");
        if (name == null || name.isBlank()) name = c.fileNames.get(part);
        synchronized (state) {
            if (!state.documentTypes.isEmpty() && !state.documentTypes.containsKey(typeId)) {
                return Call.fail(1, "Unknown document type " + typeId);
            }
            state.kycDocuments.add(new BackendState.KycDocument(state.nextId(), a.id, typeId, name,
                    c.files.get(part).length, BackendState.now()));
        }
        return Call.ok(true);
    }

    /** The partner's document types (in the app's language) and their visibility settings. */
    private MockResponse documentSettings(String language) {
        List<Object> types = new ArrayList<>();
        List<Object> settings = new ArrayList<>();
        synchronized (state) {
            int order = 0;
            for (Map.Entry<Integer, boolean[]> e : state.documentTypes.entrySet()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("Id", e.getKey());
                t.put("LanguageId", language);
                t.put("Name", state.documentTypeNames.get(e.getKey()));
                types.add(t);
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("Id", e.getKey());
                s.put("DocumentTypeId", e.getKey());
                s.put("IsDefoultInRegistration", order == 0 ? 1 : 0);
                s.put("IsVisibleInRegistration", e.getValue()[0] ? 1 : 0);
                s.put("IsVisibleInKYC", e.getValue()[1] ? 1 : 0);
                s.put("OrderId", order++);
                settings.add(s);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ClientDocumentTypes", types);
        m.put("DocumentSettings", settings);
        return Call.ok(m);
    }

    private MockResponse banks(String language) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (Map.Entry<Integer, String> e : state.banks.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", e.getKey());
                m.put("LanguageId", language);
                m.put("Name", e.getValue());
                m.put("Text", e.getValue());
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    /** Saves the bank details; bank id 0 means none was picked, any other must be a known bank. */
    private MockResponse addBankInfo(Call c, BackendState.Account a) {
        int bankId = (int) c.number("BankId", 0);
        synchronized (state) {
            if (bankId != 0 && !state.banks.containsKey(bankId)) return Call.fail(1, "Unknown bank " + bankId);
            a.bankInfo.put("AccountNumber", c.param("AccountNumber"));
            a.bankInfo.put("CardNumber", c.param("CardNumber"));
            a.bankInfo.put("AccountHolder", c.param("AccountHolder"));
            a.bankInfo.put("BankId", bankId);
        }
        return Call.ok(true);
    }

    /** The cards bound to the account, the number masked but for its first and last four digits. */
    private MockResponse clientCards(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (Map.Entry<Integer, String> e : a.cards.entrySet()) {
                String number = e.getValue();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", e.getKey());
                m.put("CardHolder", (a.firstName + " " + a.lastName).trim());
                m.put("CardNumber", number.length() > 8
                        ? number.substring(0, 4) + "*".repeat(number.length() - 8) + number.substring(number.length() - 4)
                        : number);
                m.put("UnlockedCardNumber", number);
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    /** Unbinds the card with that number (as listed, masked or not). */
    private MockResponse deleteCard(BackendState.Account a, String number) {
        synchronized (state) {
            for (Map.Entry<Integer, String> e : a.cards.entrySet()) {
                String n = e.getValue();
                boolean masked = number != null && number.length() == n.length() && number.length() > 8
                        && number.startsWith(n.substring(0, 4)) && number.endsWith(n.substring(n.length() - 4));
                if (n.equals(number) || masked) {
                    a.cards.remove(e.getKey());
                    return Call.ok(true);
                }
            }
        }
        return Call.fail(1, "No such card");
    }

    // ── Call back, notification settings, in-match chat ──────────────────────

    private MockResponse callRequest(Call c, BackendState.Account a) {
        String phone = required(c, "MobileNumber");
        synchronized (state) {
            state.callRequests.add(new BackendState.CallRequest(a.id, phone, c.param("Reason"),
                    c.param("CallTimeFrom"), c.param("CallTimeTo")));
        }
        return Call.ok(true);
    }

    /** Every channel the player may switch, with its state, and the newsletter flag. */
    private MockResponse notificationSettings(BackendState.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            m.put("Id", a.id);
            for (Map.Entry<String, Boolean> e : a.notificationChannels.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("EditableByPlayer", true);
                item.put("IsOn", e.getValue());
                item.put("ShowOnWeb", true);
                m.put(e.getKey(), item);
            }
            m.put("ReceiveNewsletterAndPromotions", a.newsletter);
        }
        return Call.ok(m);
    }

    /** Channels sent as null keep their state. */
    private MockResponse saveNotificationSettings(Call c, BackendState.Account a) {
        synchronized (state) {
            for (String channel : new ArrayList<>(a.notificationChannels.keySet())) {
                String on = c.param(channel + "IsOn");
                if (on != null) a.notificationChannels.put(channel, Boolean.parseBoolean(on));
            }
            String newsletter = c.param("ReceiveNewsletterAndPromotions");
            if (newsletter != null) a.newsletter = Boolean.parseBoolean(newsletter);
        }
        return Call.ok(true);
    }

    /** The match's chat room: its page, and the poll addresses carrying the room and the key. */
    private MockResponse onlineChat(Call c) {
        String room = required(c, "eventId");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("OnlineChatUrl", c.baseUrl + "pages/chat/" + room);
        m.put("LastChatUrl", c.baseUrl + "chat/last?externalRoomId=" + room + "&apiKey=chat");
        m.put("MessageCountUrl", c.baseUrl + "chat/count?roomId=" + room + "&apiKey=chat");
        return Call.json(200, m);
    }

    private List<String[]> chatRoom(String room) {
        try {
            return state.chatMessages.getOrDefault(Long.parseLong(room), List.of());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("no chat room " + room);
        }
    }

    private MockResponse chatCount(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            m.put("Count", chatRoom(required(c, "roomId")).size());
        }
        return Call.json(200, m);
    }

    private MockResponse chatLast(Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (state) {
            List<String[]> room = chatRoom(required(c, "externalRoomId"));
            // A room nobody wrote in has no last message: no content.
            if (room.isEmpty()) return new MockResponse().setResponseCode(204);
            String[] last = room.get(room.size() - 1);
            m.put("id", room.size());
            m.put("author", last[0]);
            m.put("newMessage", last[1]);
            m.put("postingTime", last[2]);
        }
        return Call.json(200, m);
    }

    // ── Notifications ────────────────────────────────────────────────────────

    private MockResponse notifications(Call c, BackendState.Account a) {
        int page = (int) c.number("PageNumber", 0);
        int size = (int) c.number("PageSize", 100);
        List<Object> items = new ArrayList<>();
        int total = 0;
        int unread = 0;
        // The inbox filter: Status 2 = unread only; FromDate/ToDate bound the day (either may be absent).
        boolean unreadOnly = "2".equals(c.param("Status"));
        String fromDay = c.param("FromDate");
        String toDay = c.param("ToDate");
        synchronized (state) {
            List<BackendState.Notification> mine = new ArrayList<>();
            for (BackendState.Notification n : state.notifications) {
                if (n.accountId != a.id) continue;
                if (!n.read) unread++;
                if (unreadOnly && n.read) continue;
                if (fromDay != null && fromDay.length() >= 10 && n.date.substring(0, 10).compareTo(fromDay.substring(0, 10)) < 0) continue;
                if (toDay != null && toDay.length() >= 10 && n.date.substring(0, 10).compareTo(toDay.substring(0, 10)) > 0) continue;
                mine.add(0, n);
            }
            total = mine.size();
            // Pages may be counted from 0 or 1; both start at the newest.
            int from = Math.max(0, (page > 0 ? page - 1 : 0) * size);
            for (int i = from; i < Math.min(total, from + size); i++) {
                BackendState.Notification n = mine.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", n.id);
                m.put("Title", n.title);
                m.put("Body", n.body);
                m.put("IsRead", n.read);
                m.put("Status", n.read ? 1 : 2);
                m.put("UpdateDate", n.date);
                items.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Items", items);
        m.put("TotalCount", total);
        m.put("TotalUnread", unread);
        return Call.ok(m);
    }

    private MockResponse readNotifications(Call c, BackendState.Account a) {
        boolean all = Boolean.parseBoolean(c.param("IsAll"));
        String id = c.param("NotificationId");
        synchronized (state) {
            for (BackendState.Notification n : state.notifications) {
                if (n.accountId == a.id && (all || String.valueOf(n.id).equals(id))) n.read = true;
            }
        }
        return Call.ok(true);
    }

    // ── Bonuses ──────────────────────────────────────────────────────────────

    private MockResponse bonuses(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Bonus b : state.bonuses) {
                if (b.accountId != a.id || (b.status != 1 && b.status != 2)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("UID", b.id);
                m.put("BID", b.id);
                m.put("BT", b.type);
                m.put("BA", b.amount);
                m.put("RA", b.amount);
                m.put("WT", b.wagering);
                m.put("WR", b.wagering);
                m.put("SDT", b.start);
                m.put("EDT", b.end);
                m.put("UBS", b.status);
                m.put("PERIOD", b.period);
                m.put("ABT", b.allowedBetType);
                m.put("EOT", b.expressOddType);
                m.put("CC", true);
                list.add(m);
            }
        }
        return Call.ok(list);
    }

    private MockResponse campaigns(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Bonus b : state.bonuses) {
                if (b.accountId == a.id && (b.status == 1 || b.status == 2)) list.add(campaign(b));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Entries", list);
        return Call.ok(m);
    }

    /** A platform bonus campaign as the app reads it (statuses: 1 new, 2 active, 4 cancelled). */
    private static Map<String, Object> campaign(BackendState.Bonus b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", b.id);
        m.put("Title", "Bonus " + b.id);
        m.put("BonusType", b.type);
        m.put("BonusAmount", b.amount);
        m.put("WageringTurnoverAmount", b.wagering);
        m.put("TurnoverAmount", b.wagering);
        m.put("WageringTurnoverFactor", b.amount > 0 ? b.wagering / b.amount : 0);
        m.put("PlayedTurnoverAmount", 0);
        m.put("Status", b.status);
        m.put("BonusStartTime", b.start);
        m.put("BonusEndTime", b.end);
        m.put("ActivationEndTime", b.end);
        m.put("CancelableByPlayer", b.status == 1 || b.status == 2);
        m.put("CanBeActivated", b.status == 1);
        return m;
    }

    private MockResponse campaignDetails(Call c, BackendState.Account a) {
        String id = c.param("ClientBonusCampaignId");
        synchronized (state) {
            for (BackendState.Bonus b : state.bonuses) {
                if (b.accountId == a.id && String.valueOf(b.id).equals(id)) return Call.ok(campaign(b));
            }
        }
        return Call.fail(1, "No such bonus");
    }

    /** The account's bonuses that are no longer new or active. */
    private MockResponse bonusHistory(BackendState.Account a) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (BackendState.Bonus b : state.bonuses) {
                if (b.accountId != a.id || b.status == 1 || b.status == 2) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ClientBonusId", b.id);
                m.put("Status", b.status);
                m.put("StartTime", b.start);
                m.put("FinishTime", b.end);
                m.put("LastUpdateTime", b.end);
                m.put("MaxRedeemAmount", b.amount);
                m.put("TurnoverAmount", b.wagering);
                m.put("TurnoverRemain", b.wagering);
                list.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Items", list);
        return Call.ok(m);
    }

    private MockResponse cancelBonus(Call c, BackendState.Account a) {
        String id = firstOf(c, "Id", "BonusId", "UserBonusId", "userBonusId", "bonusId", "ClientBonusCampaignId");
        synchronized (state) {
            for (BackendState.Bonus b : state.bonuses) {
                if (b.accountId == a.id && String.valueOf(b.id).equals(id) && (b.status == 1 || b.status == 2)) {
                    if (b.status == 2) a.bonusBalance = Math.max(0, a.bonusBalance - b.amount);
                    b.status = 4;
                    return Call.ok(c.is("Client/CancelClientBonusCampaign") ? Collections.singletonMap("IsActivated", false) : true);
                }
            }
        }
        return Call.fail(1, "No such active bonus");
    }
}
