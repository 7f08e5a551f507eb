// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the live-chat service (chat/api/ChatApi.startSession): a signed-in customer asks for a
// chat session; the service opens one and hands back the participant's id and token, with which the
// app then joins the conversation on the chat provider.
//   POST /chat/v1/start-session   body: tenant, platform, accountStatus, accountBalance...
// The sessions opened are kept per customer (sessions(customerId)), with the request's fields and the
// participant's id, token and display name, with which ChatParticipantApi lets the app join the session.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChatApi {

    private final AuthApi auth;
    private final Map<String, List<Map<String, Object>>> sessions = new LinkedHashMap<>();

    ChatApi(AuthApi auth) {
        this.auth = auth;
    }

    void register(BackEndServer server) {
        server.route("POST", "/chat/v1/start-session", this::startSession);
    }

    /** The chat sessions the customer has opened, oldest first (each: the request's fields and sessionId). */
    public synchronized List<Map<String, Object>> sessions(String customerId) {
        return new ArrayList<>(sessions.getOrDefault(customerId, List.of()));
    }

    /** The session whose participant token this is, or null. */
    synchronized Map<String, Object> sessionFor(String participantToken) {
        for (List<Map<String, Object>> customerSessions : sessions.values()) {
            for (Map<String, Object> session : customerSessions) {
                if (session.get("participantToken").equals(participantToken)) {
                    return session;
                }
            }
        }
        return null;
    }

    private Http.Response startSession(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
        }
        Map<String, Object> session = new LinkedHashMap<>(request.jsonBody());
        String sessionId = UUID.randomUUID().toString();
        session.put("sessionId", sessionId);
        session.put("participantId", UUID.randomUUID().toString());
        session.put("participantToken", UUID.randomUUID().toString());
        session.put("displayName", customer.data.get("givenName"));
        synchronized (this) {
            sessions.computeIfAbsent(customer.id(), id -> new ArrayList<>()).add(session);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("sessionId", sessionId);
        response.put("participantId", session.get("participantId"));
        response.put("participantToken", session.get("participantToken"));
        response.put("chatContactId", UUID.randomUUID().toString());
        return Http.Response.json(200, response);
    }
}
