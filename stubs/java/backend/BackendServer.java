/*
 * Stand-in for the app's back end, which can't be had: a loopback test server (OkHttp's
 * MockWebServer with a Dispatcher), not part of the app. It answers the REST endpoints the jobs
 * call from BackendState and serves the sport and jackpot websockets (SportFeed).
 *
 * Start it with BackendServer.start(); it listens on 127.0.0.1 at a free port and sets the system
 * property "backend.url" to its base address ("http://127.0.0.1:PORT/"). The app reaches it
 * through its general config, which this server serves at GET backend.url + "config/general":
 * every URL in it (web API, platform API, websockets, payment, images) points back here.
 */
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {

    /** The system property that carries the base address once the server is up. */
    public static final String URL_PROPERTY = "backend.url";

    static final ObjectMapper JSON = new ObjectMapper();

    private final MockWebServer server = new MockWebServer();
    private final BackendState state = new BackendState();
    private final SportFeed feed = new SportFeed(state);
    private final Map<String, Object> config = new LinkedHashMap<>();
    private final AccountEndpoints accountEndpoints = new AccountEndpoints(state);
    private final BettingEndpoints bettingEndpoints = new BettingEndpoints(state);
    private final MoneyEndpoints moneyEndpoints = new MoneyEndpoints(state);
    private String baseUrl;

    private BackendServer() {
    }

    /** Starts a server with an empty state on 127.0.0.1 at a free port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.dispatch(request);
            }
        });
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        backend.baseUrl = "http://127.0.0.1:" + backend.server.getPort() + "/";
        System.setProperty(URL_PROPERTY, backend.baseUrl);
        return backend;
    }

    /** Runs the server on its own (empty state) until the process is stopped; prints its address. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start();
        System.out.println(URL_PROPERTY + "=" + backend.url());
        Thread.currentThread().join();
    }

    public void shutdown() throws IOException {
        server.shutdown();
        if (baseUrl.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    public BackendState state() {
        return state;
    }

    /** Base address, ending in a slash. */
    public String url() {
        return baseUrl;
    }

    /** Sets one general-config value (for example "showJackPot" true) over the defaults. */
    public synchronized void setConfig(String key, Object value) {
        config.put(key, value);
    }

    /** The general config the app loads: its URLs all point at this server. */
    public synchronized Map<String, Object> generalConfig() {
        Map<String, Object> urls = new LinkedHashMap<>();
        String ws = baseUrl.replaceFirst("^http", "ws");
        urls.put("origin", baseUrl);
        urls.put("webApiUrl", baseUrl);
        urls.put("webApiBetaUrl", baseUrl);
        urls.put("webApiUT", baseUrl);
        urls.put("registerUrl", baseUrl);
        urls.put("registerBetUrl", baseUrl);
        urls.put("webSocketUrl", ws + "feed");
        urls.put("webSocketBetaUrl", ws + "feed");
        urls.put("jackpotUrl", baseUrl + "jackpot");
        urls.put("paymentUrl", baseUrl + "pages/payment/");
        urls.put("imageUrl", baseUrl + "images/");
        urls.put("rulesUrl", baseUrl + "pages/rules/");
        urls.put("liveScore", baseUrl + "livescore/%d/%d/%s");
        urls.put("withdrawalMethodsUrl", baseUrl + "withdrawal-methods/");
        urls.put("cashOutMethodsUrl", baseUrl + "cashout-methods/");
        urls.put("apkDownloadUrl", baseUrl + "apps/app.apk");
        urls.put("beloteAppUrl", baseUrl + "apps/belote.apk");
        urls.put("pwappAppUrl", baseUrl + "apps/pwapp.apk");
        urls.put("prineVexWin", baseUrl + "prinevex/");
        Map<String, Object> language = new LinkedHashMap<>();
        language.put("Id", 1);
        language.put("Iso", "en");
        language.put("Name", "English");
        language.put("IsDefault", true);
        // The app's own default language (AppPreferences: id 5, "sr") is listed too.
        Map<String, Object> serbian = new LinkedHashMap<>();
        serbian.put("Id", 5);
        serbian.put("Iso", "sr");
        serbian.put("Name", "Srpski");
        serbian.put("IsDefault", false);
        Map<String, Object> liveChat = new LinkedHashMap<>();
        liveChat.put("type", 1);
        liveChat.put("url", baseUrl + "pages/chat");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("urls", urls);
        c.put("languages", List.of(language, serbian));
        c.put("liveChat", liveChat);
        c.put("partnerName", "Stand-in partner");
        c.put("minAge", 18);
        c.put("version", 38);
        c.put("minVersion", 1);
        c.put("defaultOddFormat", 0);
        c.putAll(config);
        return c;
    }

    // ── Dispatch ─────────────────────────────────────────────────────────────

    private MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request, state);
        try {
            if (call.is("feed")) {
                return new MockResponse().withWebSocketUpgrade(feed.sportListener());
            }
            if (call.is("jackpot")) {
                return new MockResponse().withWebSocketUpgrade(feed.jackpotListener());
            }
            if (call.is("config/general")) {
                return Call.json(200, generalConfig());
            }
            if (call.is("CommonService/GetJs")) {
                // The app's texts as one flat JSON object of key -> text (DeviceUtils.loadGeneralConfig).
                return Call.json(200, state.translations(String.valueOf(call.param("language"))));
            }
            if (call.is("prinevex")) {
                // The Super Toto prize names by win type id (the general config's prineVexWin).
                synchronized (state) {
                    return Call.json(200, new LinkedHashMap<>(state.lotteryPrizes));
                }
            }
            if (call.path.startsWith("android/sportsbook/double_dooble/")) {
                // The Double Dooble banner (the same for every language), once the promotion has one.
                synchronized (state) {
                    if (state.doubleDoobleBanner.isEmpty()) return new MockResponse().setResponseCode(404);
                    Map<String, Object> banner = new LinkedHashMap<>(state.doubleDoobleBanner);
                    banner.put("imageURL", baseUrl + "images/double_dooble.png");
                    return Call.json(200, banner);
                }
            }
            if (call.path.toLowerCase().startsWith("whats-new/")) {
                // whats-new/<partner>/<language>: the release notes of that language, newest last.
                String[] parts = call.path.split("/");
                synchronized (state) {
                    return Call.json(200, new ArrayList<>(
                            state.releaseNotes.getOrDefault(parts[parts.length - 1], List.of())));
                }
            }
            if (call.path.startsWith("apps/")) {
                // Companion-app downloads: the bytes a test set, or a small fixed payload per name.
                String name = call.path.substring("apps/".length());
                byte[] bytes;
                synchronized (state) {
                    bytes = state.appFiles.get(name);
                }
                if (bytes == null) bytes = ("stand-in package " + name).getBytes(StandardCharsets.UTF_8);
                return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                        .setBody(new Buffer().write(bytes));
            }
            if (call.is("LiveFeedService/GetTopEventsLive") || call.is("PreMatchFeedService/GetTopEventsPrematch")) {
                // The home lists: the ids of the active live (or upcoming) matches, of one sport when SportId is set.
                long sportId = (long) call.number("SportId", 0);
                boolean live = call.is("LiveFeedService/GetTopEventsLive");
                List<Object> events = new ArrayList<>();
                synchronized (state) {
                    for (BackendState.Match m : state.matches.values()) {
                        long sport = state.championships.get(state.tournaments.get(m.tournamentId).championshipId).sportId;
                        if (m.live != live || !m.active || (sportId != 0 && sport != sportId)) continue;
                        events.add(Map.of("Id", m.id));
                    }
                }
                return Call.ok(events);
            }
            if (call.is("PreMatchFeedService/GetFavoriteChampionships")) {
                // The top leagues strip, a bare list: every tournament that has active matches, marked when it is
                // one of the caller's favourite championships.
                List<Object> list = new ArrayList<>();
                synchronized (state) {
                    for (BackendState.Tournament t : state.tournaments.values()) {
                        long count = state.matches.values().stream().filter(m -> m.tournamentId == t.id && m.active).count();
                        if (count == 0) continue;
                        BackendState.Championship c = state.championships.get(t.championshipId);
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("ID", t.id);
                        m.put("GID", t.gid);
                        m.put("NM", t.name);
                        m.put("CGId", t.gid);
                        m.put("N", t.name);
                        m.put("CtN", c.name);
                        m.put("SID", c.sportId);
                        m.put("EC", count);
                        m.put("IsF", call.account != null && call.account.favoriteChampionshipIds.contains((int) t.id));
                        list.add(m);
                    }
                }
                return Call.json(200, list);
            }
            if (call.path.endsWith("Directa24OnlinePaymentsInfoHandler.ashx")) {
                // Directa's banks (under the payment pages' address), whatever the country and method asked.
                synchronized (state) {
                    return Call.json(200, new ArrayList<>(state.directaBanks));
                }
            }
            if (call.path.startsWith("pages/")) {
                // Web pages of gateways and identity services: a plain page, nothing more.
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<html><body><p>" + call.path + "</p></body></html>");
            }
            if (call.path.startsWith("images/") && call.path.endsWith(".png")) {
                // Pictures (payment method icons and the like): a small plain PNG of one solid shape, its colour by name.
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new java.awt.Color(0xFF000000 | (call.path.hashCode() & 0x7F7F7F), true));
                g.fillRoundRect(0, 0, 96, 48, 12, 12);
                g.dispose();
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                try {
                    javax.imageio.ImageIO.write(image, "png", png);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png.toByteArray()));
            }
            MockResponse response = accountEndpoints.handle(call);
            if (response == null) response = bettingEndpoints.handle(call);
            if (response == null) response = moneyEndpoints.handle(call);
            if (response == null) response = new CompetitionEndpoints(state).handle(call);
            if (response == null) {
                return new MockResponse().setResponseCode(404).setBody("no stand-in for " + call.path);
            }
            return response;
        } catch (IllegalArgumentException e) {
            return Call.fail(400, e.getMessage());
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        /** The path without the query and without leading or trailing slashes. */
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        /** Files of a multipart body by part name, with the file names they came under. */
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, Object> body;
        final Object rawBody;
        final BackendState.Account account;
        /** The live token the request came with, or null. */
        final String token;
        /** The server's own base address as this request reached it. */
        final String baseUrl;
        /** The app's language iso code (its Accept-Language header), "en" without one. */
        final String language;

        @SuppressWarnings("unchecked")
        Call(RecordedRequest request, BackendState state) {
            method = request.getMethod();
            String p = request.getRequestUrl() != null ? request.getRequestUrl().encodedPath() : request.getPath();
            path = URLDecoder.decode(p, StandardCharsets.UTF_8).replaceAll("^/+|/+$", "");
            if (request.getRequestUrl() != null) {
                for (String name : request.getRequestUrl().queryParameterNames()) {
                    query.put(name.toLowerCase(), request.getRequestUrl().queryParameter(name));
                }
            }
            byte[] bytes = request.getBody().readByteArray();
            String text = new String(bytes, StandardCharsets.UTF_8);
            String type = request.getHeader("Content-Type");
            Object parsed = null;
            if (type != null && type.contains("multipart/")) {
                readParts(bytes, type);
            } else if (type != null && type.contains("form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            } else if (!text.isBlank()) {
                try {
                    parsed = JSON.readValue(text, Object.class);
                } catch (IOException e) {
                    parsed = text;
                }
            }
            rawBody = parsed;
            body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
            String accept = request.getHeader("Accept-Language");
            language = accept == null || accept.isBlank() ? "en" : accept.split("[,;\\s]")[0];
            token = findToken(request, state);
            account = state.byToken(token);
            baseUrl = request.getRequestUrl() == null ? ""
                    : "http://" + request.getRequestUrl().host() + ":" + request.getRequestUrl().port() + "/";
        }

        /** Text parts go to the form, file parts (those with a file name) to files. */
        private void readParts(byte[] bytes, String type) {
            MediaType media = MediaType.parse(type);
            String boundary = media == null ? null : media.parameter("boundary");
            if (boundary == null) throw new IllegalArgumentException("multipart body without a boundary");
            try (MultipartReader reader = new MultipartReader(new Buffer().write(bytes), boundary)) {
                for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(disposition);
                    Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                    String partName = name.find() ? name.group(1) : "";
                    if (file.find()) {
                        files.put(partName, part.body().readByteArray());
                        fileNames.put(partName, file.group(1));
                    } else {
                        form.put(partName, part.body().readUtf8());
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("unreadable multipart body: " + e.getMessage());
            }
        }

        /** The first header value that is a live token. */
        private static String findToken(RecordedRequest request, BackendState state) {
            for (String header : new String[]{"ClientToken", "Authorization", "Token"}) {
                String value = request.getHeader(header);
                if (value == null) continue;
                String[] words = value.trim().split("\\s+");
                if (state.byToken(words[words.length - 1]) != null) return words[words.length - 1];
            }
            return null;
        }

        /** True when the path is name or ends in "/" + name (case-insensitive). */
        boolean is(String name) {
            String p = path.toLowerCase();
            String n = name.toLowerCase();
            return p.equals(n) || p.endsWith("/" + n);
        }

        /** A value from the JSON body, the form, or the query, in that order. */
        String param(String name) {
            for (Map.Entry<String, Object> e : body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && e.getValue() != null) return String.valueOf(e.getValue());
            }
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return query.get(name.toLowerCase());
        }

        double number(String name, double fallback) {
            String v = param(name);
            if (v == null || v.isBlank()) return fallback;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(name + " is not a number: " + v);
            }
        }

        static MockResponse json(int code, Object value) {
            try {
                return new MockResponse()
                        .setResponseCode(code)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(JSON.writeValueAsString(value));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The back end's envelope for a success: Result 1, ResponseCode 0, the data in Data. */
        static MockResponse ok(Object data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Result", 1);
            m.put("ResponseCode", 0);
            m.put("Data", data);
            m.put("Message", null);
            m.put("ErrorObject", null);
            return json(200, m);
        }

        /** The envelope for a refused request: Result 0 and one error entry with the key. */
        static MockResponse fail(int key, String message) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("Key", key);
            entry.put("Message", message);
            entry.put("ErrorNumber", key);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Result", 0);
            m.put("ResponseCode", key);
            m.put("Data", null);
            m.put("Message", message);
            m.put("Description", List.of(message));
            m.put("ErrorObject", List.of(entry));
            return json(200, m);
        }

        /** No live token: 401, which makes the app's authenticators refresh or sign out. */
        static MockResponse unauthorized() {
            return new MockResponse().setResponseCode(401).setBody("{\"Message\":\"Unauthorized\"}");
        }
    }
}
