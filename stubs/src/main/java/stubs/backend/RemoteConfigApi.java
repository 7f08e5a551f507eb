// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the Firebase Remote Config server: GET /remote-config gives the current values as a
// JSON object of key -> string (what the stubs' FirebaseRemoteConfig fetches). The values are seeded
// from remote-config.json beside this class (non-string seed values are kept as their JSON text);
// tests change them through BackEndServer.config().
package stubs.backend;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigApi {

    private final Map<String, String> values = new ConcurrentHashMap<>();

    RemoteConfigApi() {
        for (Map.Entry<String, Object> entry : Json.parseObject(DemoStore.resource("remote-config.json")).entrySet()) {
            Object value = entry.getValue();
            values.put(entry.getKey(), value instanceof String ? (String) value : Json.write(value));
        }
    }

    void register(BackEndServer server) {
        server.route("GET", "/remote-config", request -> Http.Response.json(200, new TreeMap<>(values)));
    }

    /** The live values, key -> string (JSON text for the structured keys). */
    public Map<String, String> values() {
        return values;
    }
}
