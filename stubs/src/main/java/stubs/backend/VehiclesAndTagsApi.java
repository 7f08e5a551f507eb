// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the vehicles-and-tags service (com/calviren/lib/bff/vehiclesandtags/data/service/
// AuthenticatedVehiclesAndTagsService and UnauthenticatedVehiclesAndTagsService): the vehicles and
// toll tags of the signed-in customer's accounts, for a bearer access token issued by AuthApi.
//   GET    /vehicles-tags/v1/accounts/{accountId}/vehicles              {vehicles: [ApiVehicle]}
//   POST   /vehicles-tags/v1/accounts/{accountId}/vehicles              [ApiVehicle] added (new ids)
//   PUT    /vehicles-tags/v1/accounts/{accountId}/vehicles              [ApiUpdateVehicle]: fields sent are changed
//   DELETE /vehicles-tags/v1/accounts/{accountId}/vehicles/{vehicleId}  removed
//   GET    /vehicles-tags/v1/accounts/{accountId}/tags                  {tags: [ApiTag]}
//   PUT    /vehicles-tags/v1/accounts/{accountId}/tags                  {id, newTagState, ...}: the tag's new state
//   POST   /vehicles-tags/v1/accounts/{accountId}/tags                  [ApiOrderTagRequest]: ORDERED tags added
//   POST   /vehicles-tags/v1/accounts/{accountId}/tags-holder           ApiOrderTagHolderRequest: holder order kept
//   GET    /vehicles-tags/v1/vehicles/classification/{tenant}?make=&model=&maxResults=  from VehicleInfoApi's catalogue:
//          the makes, a make's models, or a make and model's classes
// The vehicles and tags of each account are seeded from its "vehicles" and "tags" entries in demo-store.json.
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Keeps each seeded account's vehicles, tags and tag-holder orders in memory, loaded from
 * demo-store.json when the object is built. Each account route first calls ownAccount, which
 * returns the account only when the bearer token's customer owns it; otherwise accountError
 * answers 401 for a bad token or 404 for an unknown or foreign account. Vehicle adds and updates
 * check every item in the list before changing any, all under this object's lock. One counter,
 * nextId, numbers the new vehicles, new tags and transaction references alike, so the ids skip
 * values. The classification route reads from VehicleInfoApi.models.
 */
public final class VehiclesAndTagsApi {

    private static final String BASE = "/vehicles-tags/v1/accounts/{accountId}";
    /** Vehicle fields an update may send. */
    private static final String[] VEHICLE_UPDATE_FIELDS = {"vehicleModel", "startDate", "endDate"};

    /** One account's vehicles, tags and tag-holder orders (the ApiVehicle / ApiTag / request maps). */
    public static final class AccountVehicles {
        public final List<Map<String, Object>> vehicles = new ArrayList<>();
        public final List<Map<String, Object>> tags = new ArrayList<>();
        public final List<Map<String, Object>> holderOrders = new ArrayList<>();
    }

    private final DemoStore store;
    private final AuthApi auth;
    private final VehicleInfoApi catalogue;
    private final Map<String, AccountVehicles> accounts = new LinkedHashMap<>();
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    VehiclesAndTagsApi(DemoStore store, AuthApi auth, VehicleInfoApi catalogue) {
        this.store = store;
        this.auth = auth;
        this.catalogue = catalogue;
        Map<String, Object> seed = Json.parseObject(DemoStore.resource("demo-store.json"));
        for (Object customer : (List<Object>) seed.get("customers")) {
            for (Object item : (List<Object>) ((Map<String, Object>) customer).get("accounts")) {
                Map<String, Object> entry = (Map<String, Object>) item;
                AccountVehicles state = new AccountVehicles();
                for (Object vehicle : (List<Object>) entry.getOrDefault("vehicles", List.of())) {
                    state.vehicles.add((Map<String, Object>) vehicle);
                }
                for (Object tag : (List<Object>) entry.getOrDefault("tags", List.of())) {
                    state.tags.add((Map<String, Object>) tag);
                }
                accounts.put((String) ((Map<String, Object>) entry.get("account")).get("id"), state);
            }
        }
    }

    void register(BackEndServer server) {
        server.route("GET", BASE + "/vehicles", this::getVehicles);
        server.route("POST", BASE + "/vehicles", this::addVehicles);
        server.route("PUT", BASE + "/vehicles", this::updateVehicles);
        server.route("DELETE", BASE + "/vehicles/{vehicleId}", this::deleteVehicle);
        server.route("GET", BASE + "/tags", this::getTags);
        server.route("PUT", BASE + "/tags", this::updateTag);
        server.route("POST", BASE + "/tags", this::orderTags);
        server.route("POST", BASE + "/tags-holder", this::orderTagHolder);
        server.route("GET", "/vehicles-tags/v1/vehicles/classification/{tenant}", this::classification);
    }

    /** The vehicles and tags of an account (null for an unknown account). */
    public synchronized AccountVehicles account(String accountId) {
        return accounts.get(accountId);
    }

    private Http.Response getVehicles(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        synchronized (this) {
            return Http.Response.json(200, Map.of("vehicles", new ArrayList<>(state.vehicles)));
        }
    }

    @SuppressWarnings("unchecked")
    private Http.Response addVehicles(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        List<Object> body = jsonList(request);
        if (body == null) {
            return Http.Response.error(400, "BAD_REQUEST", "A list of vehicles is required");
        }
        List<Object> added = new ArrayList<>();
        synchronized (this) {
            for (Object item : body) {
                Map<String, Object> vehicle = new LinkedHashMap<>((Map<String, Object>) item);
                if (!(vehicle.get("lpn") instanceof String) || !(vehicle.get("state") instanceof String)) {
                    return Http.Response.error(400, "BAD_REQUEST", "Each vehicle needs an lpn and a state");
                }
                if (findVehicle(state, (String) vehicle.get("lpn"), (String) vehicle.get("state")) != null) {
                    return Http.Response.error(409, "VEHICLE_ALREADY_EXISTS", "The vehicle " + vehicle.get("lpn") + " is already on the account");
                }
            }
            for (Object item : body) {
                Map<String, Object> vehicle = new LinkedHashMap<>((Map<String, Object>) item);
                vehicle.put("id", "V" + (2000000 + nextId++));
                if (vehicle.get("startDate") == null) {
                    vehicle.put("startDate", now());
                }
                state.vehicles.add(vehicle);
                added.add(vehicle);
            }
        }
        return Http.Response.json(201, transaction("vehicles", added));
    }

    @SuppressWarnings("unchecked")
    private Http.Response updateVehicles(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        List<Object> body = jsonList(request);
        if (body == null) {
            return Http.Response.error(400, "BAD_REQUEST", "A list of vehicle updates is required");
        }
        List<Object> updated = new ArrayList<>();
        synchronized (this) {
            for (Object item : body) {
                Map<String, Object> update = (Map<String, Object>) item;
                if (vehicle(state, (String) update.get("id")) == null) {
                    return Http.Response.error(404, "VEHICLE_NOT_FOUND", "No vehicle " + update.get("id"));
                }
            }
            for (Object item : body) {
                Map<String, Object> update = (Map<String, Object>) item;
                Map<String, Object> vehicle = vehicle(state, (String) update.get("id"));
                for (String field : VEHICLE_UPDATE_FIELDS) {
                    if (update.containsKey(field)) {
                        vehicle.put(field, update.get(field));
                    }
                }
                updated.add(vehicle);
            }
        }
        return Http.Response.json(200, transaction("vehicles", updated));
    }

    private Http.Response deleteVehicle(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        synchronized (this) {
            Map<String, Object> vehicle = vehicle(state, request.pathParams.get("vehicleId"));
            if (vehicle == null) {
                return Http.Response.error(404, "VEHICLE_NOT_FOUND", "No vehicle " + request.pathParams.get("vehicleId"));
            }
            state.vehicles.remove(vehicle);
            return Http.Response.json(200, transaction("vehicle", vehicle));
        }
    }

    private Http.Response getTags(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        synchronized (this) {
            return Http.Response.json(200, Map.of("tags", new ArrayList<>(state.tags)));
        }
    }

    private Http.Response updateTag(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(body.get("newTagState") instanceof String)) {
            return Http.Response.error(400, "BAD_REQUEST", "newTagState is required");
        }
        synchronized (this) {
            Map<String, Object> tag = null;
            for (Map<String, Object> candidate : state.tags) {
                if (candidate.get("id").equals(body.get("id"))) {
                    tag = candidate;
                }
            }
            if (tag == null) {
                return Http.Response.error(404, "TAG_NOT_FOUND", "No tag " + body.get("id"));
            }
            if (body.get("faultyVehicleId") instanceof String && vehicle(state, (String) body.get("faultyVehicleId")) == null) {
                return Http.Response.error(404, "VEHICLE_NOT_FOUND", "No vehicle " + body.get("faultyVehicleId"));
            }
            tag.put("state", body.get("newTagState"));
            if (body.get("faultyVehicleId") != null) {
                tag.put("faultyVehicleId", body.get("faultyVehicleId"));
            }
        }
        return Http.Response.json(200, transaction(null, null));
    }

    @SuppressWarnings("unchecked")
    private Http.Response orderTags(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        List<Object> body = jsonList(request);
        if (body == null) {
            return Http.Response.error(400, "BAD_REQUEST", "A list of tag orders is required");
        }
        synchronized (this) {
            for (Object item : body) {
                Map<String, Object> order = (Map<String, Object>) item;
                Object tagOrders = order.get("tagOrder");
                if (!(tagOrders instanceof List) || !(order.get("deliveryAddress") instanceof Map)) {
                    return Http.Response.error(400, "BAD_REQUEST", "Each order needs a tagOrder list and a deliveryAddress");
                }
                for (Object line : (List<Object>) tagOrders) {
                    Map<String, Object> tagOrder = (Map<String, Object>) line;
                    int quantity = ((Number) tagOrder.get("quantity")).intValue();
                    for (int i = 0; i < quantity; i++) {
                        Map<String, Object> tag = new LinkedHashMap<>();
                        tag.put("id", "T" + (2000000 + nextId++));
                        tag.put("state", "ORDERED");
                        tag.put("type", "A");
                        tag.put("class", tagOrder.get("tagClass"));
                        tag.put("orderReason", order.get("orderReason"));
                        tag.put("deliveryAddress", order.get("deliveryAddress"));
                        state.tags.add(tag);
                    }
                }
            }
        }
        return Http.Response.json(201, transaction(null, null));
    }

    private Http.Response orderTagHolder(Http.Request request) {
        AccountVehicles state = ownAccount(request);
        if (state == null) {
            return accountError(request);
        }
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return Http.Response.error(400, "BAD_REQUEST", e.getMessage());
        }
        if (!(body.get("quantity") instanceof Number) || !(body.get("deliveryAddress") instanceof Map)) {
            return Http.Response.error(400, "BAD_REQUEST", "quantity and deliveryAddress are required");
        }
        synchronized (this) {
            state.holderOrders.add(body);
        }
        return Http.Response.json(201, transaction(null, null));
    }

    private Http.Response classification(Http.Request request) {
        String make = request.query.get("make");
        String model = request.query.get("model");
        // A drill-down: no make gives the makes, a make its models, a make and model their classes.
        TreeSet<String> values = new TreeSet<>();
        for (Map<String, Object> entry : catalogue.models(make)) {
            if (make == null) {
                values.add((String) entry.get("make"));
            } else if (model == null) {
                values.add((String) entry.get("model"));
            } else if (model.equalsIgnoreCase((String) entry.get("model"))) {
                values.add((String) entry.get("class"));
            }
        }
        List<String> result = new ArrayList<>(values);
        String max = request.query.get("maxResults");
        // maxResults 0 (what the app sends) sets no limit.
        if (max != null && Integer.parseInt(max) > 0 && Integer.parseInt(max) < result.size()) {
            result = result.subList(0, Integer.parseInt(max));
        }
        return Http.Response.json(200, result);
    }

    private static Map<String, Object> findVehicle(AccountVehicles state, String lpn, String plateState) {
        for (Map<String, Object> vehicle : state.vehicles) {
            if (lpn.equalsIgnoreCase((String) vehicle.get("lpn")) && plateState.equalsIgnoreCase((String) vehicle.get("state"))) {
                return vehicle;
            }
        }
        return null;
    }

    private static Map<String, Object> vehicle(AccountVehicles state, String id) {
        for (Map<String, Object> vehicle : state.vehicles) {
            if (vehicle.get("id").equals(id)) {
                return vehicle;
            }
        }
        return null;
    }

    /** The transaction answer of a change: time, reference and (for vehicle calls) what changed. */
    private synchronized Map<String, Object> transaction(String field, Object value) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("transactionDateTime", now());
        result.put("referenceId", "R" + (3000000 + nextId++));
        if (field != null) {
            result.put(field, value);
        }
        return result;
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> jsonList(Http.Request request) {
        try {
            Object body = Json.parse(request.body);
            return body instanceof List ? (List<Object>) body : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The path's account state if the account belongs to the signed-in customer, else null. */
    private AccountVehicles ownAccount(Http.Request request) {
        DemoStore.Customer customer = auth.customerFor(request.bearerToken());
        DemoStore.Account account = store.account(request.pathParams.get("accountId"));
        if (customer == null || account == null || account.owner != customer) {
            return null;
        }
        synchronized (this) {
            return accounts.get(account.id());
        }
    }

    private Http.Response accountError(Http.Request request) {
        if (auth.customerFor(request.bearerToken()) == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid bearer access token is required");
        }
        return Http.Response.error(404, "ACCOUNT_NOT_FOUND", "No account " + request.pathParams.get("accountId"));
    }
}
