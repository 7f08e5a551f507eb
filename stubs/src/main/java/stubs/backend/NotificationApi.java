// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the notifications service (com/calviren/lib/bff/notifications/data/service/
// NotificationService and NotificationAssetService): the signed-in customer's devices, notification
// preferences and notification history, per account, for a bearer access token issued by AuthApi and
// the customer's person-id header.
//   POST   /notifications/v1/accounts/{accountId}/devices/{deviceToken}/Android  201 {subscriberKey}
//   DELETE /notifications/v1/accounts/{accountId}/devices/{deviceToken}          204
//   GET    /notifications/v1/accounts/{accountId}/preferences                    [ApiNotificationPreference]
//   PUT    /notifications/v1/accounts/{accountId}/preferences                    replaces the topics sent
//   GET    /notifications/v1/accounts/{accountId}/history?offset=&limit=         {history: [ApiNotification]}
//   PUT    /notifications/v1/accounts/{accountId}/history/read                   {readDateTime}: all read
//   GET    /notifications/v1/asset-config                                        AssetConfig (toll roads)
// The history and preferences of each account are seeded from its "notifications" entry in
// demo-store.json, the road assets from the top-level "roadAssets" entry.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationApi {

    private static final String BASE = "/notifications/v1/accounts/{accountId}";

    /** One account's notification state. */
    public static final class AccountNotifications {
        /** ApiNotification maps, newest first. */
        public final List<Map<String, Object>> history = new ArrayList<>();
        /** ApiNotificationPreference maps, in topic order. */
        public final List<Map<String, Object>> preferences = new ArrayList<>();
        /** Registered device tokens. */
        public final Set<String> devices = new LinkedHashSet<>();
        /** The readDateTime of the last "mark all read" call, or null. */
        public String lastReadDateTime;
    }

    private final DemoStore store;
    private final AuthApi auth;
    private final Map<String, AccountNotifications> accounts = new LinkedHashMap<>();
    private final Map<String, Object> roadAssets;

    @SuppressWarnings("unchecked")
    NotificationApi(DemoStore store, AuthApi auth) {
        this.store = store;
        this.auth = auth;
        Map<String, Object> seed = Json.parseObject(DemoStore.resource("demo-store.json"));
        for (Object customer : (List<Object>) seed.get("customers")) {
            for (Object item : (List<Object>) ((Map<String, Object>) customer).get("accounts")) {
                Map<String, Object> entry = (Map<String, Object>) item;
                AccountNotifications state = new AccountNotifications();
                Map<String, Object> notifications = (Map<String, Object>) entry.get("notifications");
                if (notifications != null) {
                    for (Object value : (List<Object>) notifications.getOrDefault("history", List.of())) {
                        state.history.add((Map<String, Object>) value);
                    }
                    for (Object value : (List<Object>) notifications.getOrDefault("preferences", List.of())) {
                        state.preferences.add((Map<String, Object>) value);
                    }
                }
                accounts.put((String) ((Map<String, Object>) entry.get("account")).get("id"), state);
            }
        }
        Map<String, Object> assets = (Map<String, Object>) seed.get("roadAssets");
        roadAssets = assets != null ? assets : Map.of("NSW", List.of(), "QLD", List.of(), "VIC", List.of());
    }

    void register(BackEndServer server) {
        server.route("POST", BASE + "/devices/{deviceToken}/Android", this::registerDevice);
        server.route("DELETE", BASE + "/devices/{deviceToken}", this::deregisterDevice);
        server.route("GET", BASE + "/preferences", this::getPreferences);
        server.route("PUT", BASE + "/preferences", this::setPreferences);
        server.route("GET", BASE + "/history", this::getHistory);
        server.route("PUT", BASE + "/history/read", this::markRead);
        server.route("GET", "/notifications/v1/asset-config", this::getAssetConfig);
    }

    /** The notification state of an account (null for an unknown account). */
    public synchronized AccountNotifications account(String accountId) {
        return accounts.get(accountId);
    }

    private Http.Response registerDevice(Http.Request request) {
        AccountNotifications state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        synchronized (this) {
            state.devices.add(request.pathParams.get("deviceToken"));
        }
        return Http.Response.json(201, Map.of("subscriberKey", request.header("person-id")));
    }

    private Http.Response deregisterDevice(Http.Request request) {
        AccountNotifications state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        synchronized (this) {
            if (!state.devices.remove(request.pathParams.get("deviceToken"))) {
                return Http.Response.error(404, "DEVICE_NOT_FOUND", "The device is not registered");
            }
        }
        return Http.Response.empty(204);
    }

    private Http.Response getPreferences(Http.Request request) {
        AccountNotifications state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        synchronized (this) {
            return Http.Response.json(200, new ArrayList<>(state.preferences));
        }
    }

    @SuppressWarnings("unchecked")
    private Http.Response setPreferences(Http.Request request) {
        AccountNotifications state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        Object body;
        try {
            body = Json.parse(request.body);
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(body instanceof List)) {
            return Http.Response.error(400, "BAD_REQUEST", "A list of preferences is required");
        }
        synchronized (this) {
            for (Object item : (List<Object>) body) {
                Map<String, Object> preference = (Map<String, Object>) item;
                String name = topicName(preference);
                if (name == null) {
                    return Http.Response.error(400, "BAD_REQUEST", "Each preference needs a topic name");
                }
                int index = indexOfTopic(state.preferences, name);
                if (index < 0) {
                    state.preferences.add(preference);
                } else {
                    state.preferences.set(index, preference);
                }
            }
        }
        return Http.Response.empty(204);
    }

    private Http.Response getHistory(Http.Request request) {
        AccountNotifications state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        int offset;
        int limit;
        try {
            offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
            limit = Integer.parseInt(request.query.getOrDefault("limit", "20"));
        } catch (NumberFormatException e) {
            return Http.Response.error(400, "BAD_REQUEST", "offset and limit must be numbers");
        }
        if (offset < 0 || limit < 0) {
            return Http.Response.error(400, "BAD_REQUEST", "offset and limit must not be negative");
        }
        synchronized (this) {
            int from = Math.min(offset, state.history.size());
            int to = Math.min(from + limit, state.history.size());
            return Http.Response.json(200, Map.of("history", new ArrayList<>(state.history.subList(from, to))));
        }
    }

    private Http.Response markRead(Http.Request request) {
        AccountNotifications state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        Object readDateTime;
        try {
            readDateTime = request.jsonBody().get("readDateTime");
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(readDateTime instanceof String)) {
            return Http.Response.error(400, "BAD_REQUEST", "readDateTime is required");
        }
        synchronized (this) {
            for (Map<String, Object> notification : state.history) {
                notification.put("read", Boolean.TRUE);
            }
            state.lastReadDateTime = (String) readDateTime;
        }
        return Http.Response.empty(204);
    }

    private Http.Response getAssetConfig(Http.Request request) {
        if (auth.customerFor(request.bearerToken()) == null) {
            return unauthorized();
        }
        return Http.Response.json(200, roadAssets);
    }

    /** The path's account state if the account belongs to the signed-in customer named by person-id, else null. */
    private AccountNotifications ownAccount(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        if (customer == null || account == null || account.owner != customer) {
            return null;
        }
        Object personId = customer.data.get("personId");
        if (personId == null || !personId.equals(request.header("person-id"))) {
            return null;
        }
        synchronized (this) {
            return accounts.get(account.id());
        }
    }

    private Http.Response accountError(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        if (customer == null) {
            return unauthorized();
        }
        Object personId = customer.data.get("personId");
        if (personId == null || !personId.equals(request.header("person-id"))) {
            return Http.Response.error(403, "FORBIDDEN", "The person-id does not belong to the signed-in customer");
        }
        return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
    }

    @SuppressWarnings("unchecked")
    private static String topicName(Map<String, Object> preference) {
        Object topic = preference.get("topic");
        Object name = topic instanceof Map ? ((Map<String, Object>) topic).get("name") : null;
        return name instanceof String ? (String) name : null;
    }

    private static int indexOfTopic(List<Map<String, Object>> preferences, String name) {
        for (int i = 0; i < preferences.size(); i++) {
            if (name.equals(topicName(preferences.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static Http.Response unauthorized() {
        return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
    }
}
