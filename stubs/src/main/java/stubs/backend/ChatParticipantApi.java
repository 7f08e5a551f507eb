// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the chat provider's participant service, which the chat SDK's client (the stand-in
// com.amazonaws.services.connectparticipant.AmazonConnectParticipantAsyncClient in stubs/) calls: with
// the participant token that ChatApi's start-session handed out, the app opens a participant connection
// and gets a websocket address on loopback and a connection token; it sends its messages with that
// token; over the websocket (a Java-WebSocket server on a free loopback port, started on the first
// connection) each subscriber is sent the conversation's items as they are added, its own messages too.
//   POST /participant/connection   header X-Amz-Bearer: participant token; body {"Type": [...]}
//   POST /participant/message      header X-Amz-Bearer: connection token; body {"ContentType", "Content"}
//   ws://127.0.0.1:{port}/?connectionToken=...   the app sends {"topic":"aws/subscribe",...} and is then
//       sent {"topic":"aws/chat","contentType":"application/json","content":"<item as JSON text>"}
// The conversations are kept per session (transcript(sessionId)). Nothing answers by itself: a test's
// own call (postAgentMessage) adds an agent's message.
package stubs.backend;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class ChatParticipantApi {

    private final ChatApi chat;
    /** Connection token -> its session (ChatApi's). */
    private final Map<String, Map<String, Object>> connections = new HashMap<>();
    /** Session id -> the conversation's items, oldest first. */
    private final Map<String, List<Map<String, Object>>> transcripts = new HashMap<>();
    /** Session id -> the websockets subscribed to its chat topic. */
    private final Map<String, List<WebSocket>> subscribers = new HashMap<>();
    private Sockets sockets;

    ChatParticipantApi(ChatApi chat) {
        this.chat = chat;
    }

    void register(BackEndServer server) {
        server.route("POST", "/participant/connection", this::createConnection);
        server.route("POST", "/participant/message", this::sendMessage);
    }

    /** The session's conversation, oldest first (each item: Id, Type, ContentType, Content, ParticipantRole, DisplayName, AbsoluteTime). */
    public synchronized List<Map<String, Object>> transcript(String sessionId) {
        return new ArrayList<>(transcripts.getOrDefault(sessionId, List.of()));
    }

    /** An agent of the given name posts a message into the session (sent to its subscribers). */
    public void postAgentMessage(String sessionId, String agentName, String text) {
        add(sessionId, message("AGENT", agentName, "text/plain", text));
    }

    /** Stops the websocket server, if one was started. */
    void stop() {
        Sockets running;
        synchronized (this) {
            running = sockets;
            sockets = null;
        }
        if (running != null) {
            try {
                running.stop(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private Http.Response createConnection(Http.Request request) {
        Map<String, Object> session = chat.sessionFor(request.header("X-Amz-Bearer"));
        if (session == null) {
            return Http.Response.json(403, Map.of("message", "Unknown participant token"));
        }
        String connectionToken = UUID.randomUUID().toString();
        int port;
        synchronized (this) {
            connections.put(connectionToken, session);
            port = sockets().getPort();
        }
        Object types = request.jsonBody().get("Type");
        Map<String, Object> response = new LinkedHashMap<>();
        if (types instanceof List && ((List<?>) types).contains("WEBSOCKET")) {
            response.put("Websocket", Map.of("Url", "ws://127.0.0.1:" + port + "/?connectionToken=" + connectionToken));
        }
        if (types instanceof List && ((List<?>) types).contains("CONNECTION_CREDENTIALS")) {
            response.put("ConnectionCredentials", Map.of("ConnectionToken", connectionToken));
        }
        return Http.Response.json(200, response);
    }

    private Http.Response sendMessage(Http.Request request) {
        Map<String, Object> session;
        synchronized (this) {
            session = connections.get(request.header("X-Amz-Bearer"));
        }
        if (session == null) {
            return Http.Response.json(403, Map.of("message", "Unknown connection token"));
        }
        Map<String, Object> body = request.jsonBody();
        Map<String, Object> item = message("CUSTOMER", String.valueOf(session.get("displayName")),
                String.valueOf(body.get("ContentType")), String.valueOf(body.get("Content")));
        add((String) session.get("sessionId"), item);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("Id", item.get("Id"));
        response.put("AbsoluteTime", item.get("AbsoluteTime"));
        return Http.Response.json(200, response);
    }

    private static Map<String, Object> message(String role, String displayName, String contentType, String content) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("Id", UUID.randomUUID().toString());
        item.put("Type", "MESSAGE");
        item.put("ContentType", contentType);
        item.put("Content", content);
        item.put("ParticipantRole", role);
        item.put("DisplayName", displayName);
        item.put("AbsoluteTime", Instant.now().toString());
        return item;
    }

    private void add(String sessionId, Map<String, Object> item) {
        List<WebSocket> to;
        synchronized (this) {
            transcripts.computeIfAbsent(sessionId, id -> new ArrayList<>()).add(item);
            to = new ArrayList<>(subscribers.getOrDefault(sessionId, List.of()));
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("topic", "aws/chat");
        event.put("contentType", "application/json");
        event.put("content", Json.write(item));
        for (WebSocket socket : to) {
            socket.send(Json.write(event));
        }
    }

    private Sockets sockets() {
        if (sockets == null) {
            Sockets started = new Sockets();
            started.start();
            try {
                if (!started.bound.await(10, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("The chat websocket server did not start");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            sockets = started;
        }
        return sockets;
    }

    /** The websocket server: a connection names its token in the query; a subscribe puts it on its session's list. */
    private final class Sockets extends WebSocketServer {
        final CountDownLatch bound = new CountDownLatch(1);

        Sockets() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            setDaemon(true);
        }

        @Override
        public void onStart() {
            bound.countDown();
        }

        @Override
        public void onOpen(WebSocket socket, ClientHandshake handshake) {
            String query = handshake.getResourceDescriptor();
            query = query.contains("?") ? query.substring(query.indexOf('?') + 1) : "";
            Map<String, Object> session;
            synchronized (ChatParticipantApi.this) {
                session = connections.get(Http.decodeForm(query).get("connectionToken"));
            }
            if (session == null) {
                socket.close(1008, "Unknown connection token");
            } else {
                socket.setAttachment(session.get("sessionId"));
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            String sessionId = socket.getAttachment();
            if (sessionId != null && "aws/subscribe".equals(Json.parseObject(text).get("topic"))) {
                synchronized (ChatParticipantApi.this) {
                    subscribers.computeIfAbsent(sessionId, id -> new ArrayList<>()).add(socket);
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("topic", "aws/subscribe");
                answer.put("content", Map.of("status", "success", "topics", List.of("aws/chat")));
                socket.send(Json.write(answer));
            }
        }

        @Override
        public void onClose(WebSocket socket, int code, String reason, boolean remote) {
            synchronized (ChatParticipantApi.this) {
                List<WebSocket> list = subscribers.get((String) socket.getAttachment());
                if (list != null) {
                    list.remove(socket);
                }
            }
        }

        @Override
        public void onError(WebSocket socket, Exception e) {
            // A failed connection is closed by the server itself; there is nothing to keep.
        }
    }
}
