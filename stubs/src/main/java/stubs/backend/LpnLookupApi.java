// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the licence-plate look-up service (melrotix/MelroTixService): what the plate register knows about a
// plate in a state, for the add-vehicle (v2) wizard.
//   GET /lpn-lookup/v1/search?lpn=&state=&tenant=             MelroTixSearchDetails
//   GET /lpn-lookup/v1/confirm?plateNumber=&state=&includeDeleted=  200 when the register has the plate, else 404
// The register is seeded from the "plateRegister" entries of demo-store.json ({lpn, state, make, model, colour, class}).
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LpnLookupApi {

    private final List<Map<String, Object>> register = new ArrayList<>();

    @SuppressWarnings("unchecked")
    LpnLookupApi() {
        Map<String, Object> seed = Json.parseObject(DemoStore.resource("demo-store.json"));
        for (Object item : (List<Object>) seed.getOrDefault("plateRegister", List.of())) {
            register.add((Map<String, Object>) item);
        }
    }

    void register(BackEndServer server) {
        server.route("GET", "/lpn-lookup/v1/search", this::search);
        server.route("GET", "/lpn-lookup/v1/confirm", this::confirm);
    }

    private Map<String, Object> find(String lpn, String state) {
        for (Map<String, Object> entry : register) {
            if (((String) entry.get("lpn")).equalsIgnoreCase(lpn) && (state == null || state.equalsIgnoreCase((String) entry.get("state")))) {
                return entry;
            }
        }
        return null;
    }

    private Http.Response search(Http.Request request) {
        String lpn = request.query.get("lpn");
        String state = request.query.get("state");
        String tenant = request.query.get("tenant");
        if (lpn == null || lpn.isBlank() || state == null || state.isBlank() || tenant == null) {
            return Http.Response.error(400, "BAD_REQUEST", "lpn, state and tenant are required");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("correlationId", UUID.randomUUID().toString());
        result.put("lpn", lpn);
        result.put("state", state);
        result.put("tenant", tenant);
        Map<String, Object> entry = find(lpn, state);
        if (entry == null) {
            result.put("matchResult", "LPN_AVAILABLE_NO_MATCH");
            result.put("match", null);
        } else {
            boolean motorcycle = "MOTORCYCLE".equals(entry.get("class"));
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("vehicleMake", entry.get("make"));
            match.put("vehicleModel", entry.get("model"));
            match.put("vehicleColour", entry.get("colour"));
            match.put("vehicleClass", entry.get("class"));
            match.put("vehicleModelList", List.of(entry.get("model")));
            match.put("vehicleClassList", List.of(entry.get("class")));
            result.put("matchResult", motorcycle ? "LPN_MOTORCYCLE" : "FULL_MATCH");
            result.put("match", match);
        }
        return Http.Response.json(200, result);
    }

    private Http.Response confirm(Http.Request request) {
        String plate = request.query.get("plateNumber");
        if (plate == null || plate.isBlank()) {
            return Http.Response.error(400, "BAD_REQUEST", "plateNumber is required");
        }
        return find(plate, request.query.get("state")) != null
                ? Http.Response.json(200, Map.of())
                : Http.Response.error(404, "LPN_NOT_FOUND", "No plate " + plate);
    }
}
