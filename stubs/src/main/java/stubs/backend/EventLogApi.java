// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the client event-log service (app/eventlog/api/EventLogApi, called by eventlog/ClientEventReporter):
// the app reports a client event (a feature's error, say) with the device's state when it was sent.
//   POST /v1/events   ApiEventLoggingRequest {eventType, source, message, timestamp, sessionId, eventData}: 204
// The events received are kept in order (events()), with the request's fields.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventLogApi {

    private final List<Map<String, Object>> events = new ArrayList<>();

    void register(BackEndServer server) {
        server.route("POST", "/v1/events", this::logEvent);
    }

    /** The events received, oldest first. */
    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    private Http.Response logEvent(Http.Request request) {
        Map<String, Object> event;
        try {
            event = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(event.get("eventType") instanceof String) || !(event.get("source") instanceof String)
                || !(event.get("eventData") instanceof Map)) {
            return Http.Response.error(400, "BAD_REQUEST", "eventType, source and eventData are required");
        }
        synchronized (this) {
            events.add(event);
        }
        return Http.Response.empty(204);
    }
}
