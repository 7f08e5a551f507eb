// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the tenant vehicle-information service (app/api/VehicleInfoApi): the catalogue of
// vehicle makes, models and classes the add-vehicle and edit-vehicle screens pick from.
//   GET /v2/tenant/{tenantID}/vehicles/info/makes                           [make]
//   GET /v2/tenant/{tenantID}/vehicles/info/models?make=&filter=&maxResults= [ApiVehicleMakeAndModel]
//   GET /v2/tenant/{tenantID}/vehicles/info/classes[?make=&model=]          [ApiVehicleClass]
// The catalogue is seeded from the "vehicleClasses" and "vehicleCatalogue" entries of demo-store.json.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public final class VehicleInfoApi {

    private static final String BASE = "/v2/tenant/{tenantID}/vehicles/info";

    /** ApiVehicleClass maps by class mnemonic (MOTORCYCLE, CAR, LCV, HCV). */
    private final Map<String, Map<String, Object>> classes = new LinkedHashMap<>();
    /** {make, model, class, year, isMotorbike} entries. */
    private final List<Map<String, Object>> catalogue = new ArrayList<>();

    @SuppressWarnings("unchecked")
    VehicleInfoApi() {
        Map<String, Object> seed = Json.parseObject(DemoStore.resource("demo-store.json"));
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) seed.getOrDefault("vehicleClasses", Map.of())).entrySet()) {
            classes.put(entry.getKey(), (Map<String, Object>) entry.getValue());
        }
        for (Object item : (List<Object>) seed.getOrDefault("vehicleCatalogue", List.of())) {
            catalogue.add((Map<String, Object>) item);
        }
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/makes", this::makes);
        server.route("GET", BASE + "/models", this::models);
        server.route("GET", BASE + "/classes", this::classes);
    }

    /** The catalogue entries of a make (all of them for null), in catalogue order. */
    List<Map<String, Object>> models(String make) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> entry : catalogue) {
            if (make == null || make.equalsIgnoreCase((String) entry.get("make"))) {
                result.add(entry);
            }
        }
        return result;
    }

    private Http.Response makes(Http.Request request) {
        TreeSet<String> makes = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Map<String, Object> entry : catalogue) {
            makes.add((String) entry.get("make"));
        }
        return Http.Response.json(200, new ArrayList<>(makes));
    }

    private Http.Response models(Http.Request request) {
        String make = request.query.get("make");
        if (make == null || make.isEmpty()) {
            return Http.Response.error(400, "BAD_REQUEST", "make is required");
        }
        String filter = request.query.getOrDefault("filter", "").toLowerCase(Locale.ROOT);
        int max = Integer.parseInt(request.query.getOrDefault("maxResults", String.valueOf(Integer.MAX_VALUE)));
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> entry : models(make)) {
            if (result.size() < max && ((String) entry.get("model")).toLowerCase(Locale.ROOT).contains(filter)) {
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("vehicleClass", classes.get(entry.get("class")));
                model.put("make", entry.get("make"));
                model.put("model", entry.get("model"));
                model.put("year", entry.get("year"));
                model.put("isMotorbike", "MOTORCYCLE".equals(entry.get("class")));
                result.add(model);
            }
        }
        return Http.Response.json(200, result);
    }

    private Http.Response classes(Http.Request request) {
        String make = request.query.get("make");
        String model = request.query.get("model");
        if (make == null && model == null) {
            return Http.Response.json(200, new ArrayList<>(classes.values()));
        }
        TreeSet<String> found = new TreeSet<>();
        for (Map<String, Object> entry : models(make)) {
            if (model == null || model.equalsIgnoreCase((String) entry.get("model"))) {
                found.add((String) entry.get("class"));
            }
        }
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : classes.entrySet()) {
            if (found.contains(entry.getKey())) {
                result.add(entry.getValue());
            }
        }
        return Http.Response.json(200, result);
    }
}
