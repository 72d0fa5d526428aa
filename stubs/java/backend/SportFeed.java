/*
 * Stand-in for the app's back end, which can't be had: part of the loopback test server in this
 * package, not of the app. Serves the two websocket feeds the app's app/socket classes read: the
 * sport feed (SocketClient: MessagePack maps {CMD, MID, RGS} in, {MID, RR, RT, INF, D} out) and
 * the jackpot feed (JackpotClient: MessagePack arrays [packetId, binary payload] out).
 */
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

final class SportFeed implements BackendState.FeedListener {

    /** What one open sport-feed socket has asked for. */
    private static final class Session {
        final Set<Long> matchIds = new HashSet<>();
        String userToken;
        int languageId;
    }

    private final BackendState state;
    private final Map<WebSocket, Session> sportSockets = new ConcurrentHashMap<>();
    private final Set<WebSocket> jackpotSockets = ConcurrentHashMap.newKeySet();

    SportFeed(BackendState state) {
        this.state = state;
        state.setFeed(this);
    }

    WebSocketListener sportListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sportSockets.put(webSocket, new Session());
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Session session = sportSockets.get(webSocket);
                if (session == null) return;
                Object frame = MsgPack.unpack(bytes.toByteArray());
                if (frame instanceof Map) {
                    handle(webSocket, session, (Map<?, ?>) frame);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sportSockets.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sportSockets.remove(webSocket);
            }
        };
    }

    WebSocketListener jackpotListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                jackpotSockets.add(webSocket);
                sendJackpot(webSocket);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                jackpotSockets.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                jackpotSockets.remove(webSocket);
            }
        };
    }

    private void handle(WebSocket socket, Session session, Map<?, ?> frame) {
        int command = intOf(frame.get("CMD"));
        int mid = intOf(frame.get("MID"));
        Object args = frame.get("RGS");
        switch (command) {
            case 10000: { // set settings: [partner GUID, language id, 1, user token]
                List<?> list = args instanceof List ? (List<?>) args : new ArrayList<>();
                session.languageId = list.size() > 1 ? intOf(list.get(1)) : 0;
                session.userToken = list.size() > 3 && list.get(3) != null ? String.valueOf(list.get(3)) : null;
                Map<String, Object> settings = new LinkedHashMap<>();
                settings.put("LanguageId", session.languageId);
                settings.put("Authorized", state.byToken(session.userToken) != null);
                reply(socket, mid, command, settings);
                break;
            }
            case 10001: {
                Map<String, Object> settings = new LinkedHashMap<>();
                settings.put("LanguageId", session.languageId);
                settings.put("Authorized", state.byToken(session.userToken) != null);
                reply(socket, mid, command, settings);
                break;
            }
            case 1: { // tree of the given sports; [0] means every sport
                List<Long> ids = new ArrayList<>();
                if (args instanceof List) {
                    for (Object o : (List<?>) args) ids.add(((Number) o).longValue());
                }
                reply(socket, mid, command, state.tree(ids, true));
                break;
            }
            case 1000:
            case 1001: { // subscribe: [{ID: match id, ITMS: [{ID, T}]}]
                List<Object> subscribed = new ArrayList<>();
                if (args instanceof List) {
                    for (Object o : (List<?>) args) {
                        if (o instanceof Map && ((Map<?, ?>) o).get("ID") != null) {
                            long id = ((Number) ((Map<?, ?>) o).get("ID")).longValue();
                            synchronized (session) {
                                session.matchIds.add(id);
                            }
                            subscribed.add(id);
                        }
                    }
                }
                reply(socket, mid, command, "OK");
                break;
            }
            case 1002: // drop every subscription
                synchronized (session) {
                    session.matchIds.clear();
                }
                reply(socket, mid, command, "OK");
                break;
            case 1003: {
                List<Object> ids;
                synchronized (session) {
                    ids = new ArrayList<>(session.matchIds);
                }
                reply(socket, mid, command, ids);
                break;
            }
            case 9:
            case 10: { // get match(es) v1: {MTIDS, STIDS, STKS, SUB, ...}
                Map<?, ?> request = args instanceof Map ? (Map<?, ?>) args : new LinkedHashMap<>();
                List<Object> found = matches(request, session);
                if (command == 9) {
                    if (found.isEmpty()) {
                        error(socket, mid, command, "match not found");
                    } else {
                        reply(socket, mid, command, found.get(0));
                    }
                } else {
                    reply(socket, mid, command, found);
                }
                break;
            }
            default:
                error(socket, mid, command, "unknown command " + command);
        }
    }

    private List<Object> matches(Map<?, ?> request, Session session) {
        boolean withStakes = Boolean.TRUE.equals(request.get("STKS"));
        Set<Integer> stakeTypes = new HashSet<>();
        if (request.get("STIDS") instanceof List) {
            for (Object o : (List<?>) request.get("STIDS")) stakeTypes.add(intOf(o));
        }
        List<Object> found = new ArrayList<>();
        if (!(request.get("MTIDS") instanceof List)) return found;
        for (Object o : (List<?>) request.get("MTIDS")) {
            long id = ((Number) o).longValue();
            BackendState.Match match;
            synchronized (state) {
                match = state.matches.get(id);
            }
            if (match == null) continue;
            Map<String, Object> wire = state.matchWire(match, withStakes);
            if (withStakes && !stakeTypes.isEmpty()) {
                ((List<?>) wire.get("STKS")).removeIf(s -> !stakeTypes.contains(intOf(((Map<?, ?>) s).get("STID"))));
            }
            if (Boolean.TRUE.equals(request.get("PRDS"))) {
                wire.put("PRDS", new ArrayList<>());
            }
            if (Boolean.TRUE.equals(request.get("STKTPS"))) {
                // The markets of the match: one per stake type its stakes carry.
                Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
                synchronized (state) {
                    for (BackendState.Stake s : state.stakes.values()) {
                        if (s.matchId != id) continue;
                        Map<String, Object> type = new LinkedHashMap<>();
                        type.put("ID", s.typeId);
                        type.put("NM", s.typeName);
                        type.put("ORD", s.typeId);
                        types.putIfAbsent(s.typeId, type);
                    }
                }
                wire.put("STKTPS", new ArrayList<>(types.values()));
            }
            if (Boolean.TRUE.equals(request.get("SUB"))) {
                synchronized (session) {
                    session.matchIds.add(id);
                }
            }
            found.add(wire);
        }
        return found;
    }

    /** A reply to a request: routed back by MID, RR nonzero. */
    private static void reply(WebSocket socket, int mid, int type, Object data) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("MID", mid);
        frame.put("RR", 1);
        frame.put("RT", type);
        frame.put("INF", null);
        frame.put("D", data);
        socket.send(ByteString.of(MsgPack.pack(frame)));
    }

    /** An error reply: RR 0 makes the app read RT and INF as the error. */
    private static void error(WebSocket socket, int mid, int type, String info) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("MID", mid);
        frame.put("RR", 0);
        frame.put("RT", type);
        frame.put("INF", info);
        socket.send(ByteString.of(MsgPack.pack(frame)));
    }

    /**
     * Broadcasts go with MID 0 and RT as the type. Match-level changes go to the sockets that
     * follow the match; created and removed matches (1008, 1003) go to every socket.
     */
    @Override
    public void broadcast(int responseType, Object data, long matchId) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("MID", 0);
        frame.put("RR", 1);
        frame.put("RT", responseType);
        frame.put("INF", null);
        frame.put("D", data);
        ByteString bytes = ByteString.of(MsgPack.pack(frame));
        boolean toAll = responseType == 1008 || responseType == 1003;
        for (Map.Entry<WebSocket, Session> e : sportSockets.entrySet()) {
            boolean follows;
            synchronized (e.getValue()) {
                follows = e.getValue().matchIds.contains(matchId);
            }
            if (toAll || follows) {
                e.getKey().send(bytes);
            }
        }
    }

    @Override
    public void jackpotChanged() {
        for (WebSocket socket : jackpotSockets) {
            sendJackpot(socket);
        }
    }

    /** Packet 1: the item list; packet 2: the summary (only once one is set). */
    private void sendJackpot(WebSocket socket) {
        List<Object> items;
        List<Object> summary;
        synchronized (state) {
            items = new ArrayList<>(state.jackpotItems);
            summary = state.jackpotSummary;
        }
        socket.send(ByteString.of(MsgPack.pack(packet(1, MsgPack.pack(items)))));
        if (summary != null) {
            socket.send(ByteString.of(MsgPack.pack(packet(2, MsgPack.pack(summary)))));
        }
    }

    private static List<Object> packet(int id, byte[] payload) {
        List<Object> p = new ArrayList<>();
        p.add(id);
        p.add(payload);
        return p;
    }

    private static int intOf(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }
}
