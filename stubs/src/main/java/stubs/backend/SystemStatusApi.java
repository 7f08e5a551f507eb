// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the system-status service (com/calviren/lib/bff/systemstatus/data/service/
// SystemStatusService): whether the back end, and each feature per tenant, is available or in
// maintenance, with the copy code of the outage text the app shows.
//   GET /status/v1/availability   ApiSystemStatus {maintenanceMode, features: {tenantless, tenanted}}
// Everything is AVAILABLE until a test puts a feature into maintenance with setStatus.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SystemStatusApi {

    public static final String AVAILABLE = "AVAILABLE";
    /** The features the service reports for every tenant, and those it reports once for all. */
    public static final List<String> TENANTED_FEATURES = List.of("signup", "login", "forgotPassword", "payTollInvoice");
    public static final List<String> TENANTLESS_FEATURES = List.of("forgotUsername");
    public static final List<String> TENANTS = List.of("linktnsw", "linktqld", "linktvic", "linktlegacy");

    /** "global", a tenantless feature, or "feature/tenant" -> {currentStatus, copyCode}. */
    private final Map<String, Map<String, Object>> modes = new LinkedHashMap<>();

    SystemStatusApi() {
        modes.put("global", mode(AVAILABLE, null));
        for (String feature : TENANTLESS_FEATURES) {
            modes.put(feature, mode(AVAILABLE, null));
        }
        for (String feature : TENANTED_FEATURES) {
            for (String tenant : TENANTS) {
                modes.put(feature + "/" + tenant, mode(AVAILABLE, null));
            }
        }
    }

    void register(BackEndServer server) {
        server.route("GET", "/status/v1/availability", request -> Http.Response.json(200, status()));
    }

    /**
     * Sets the status of "global", of a tenantless feature (tenant null) or of a feature for one tenant, e.g.
     * setStatus("login", "linktvic", "UNAVAILABLE", "loginOutage").
     */
    public synchronized void setStatus(String feature, String tenant, String currentStatus, String copyCode) {
        String key = tenant == null ? feature : feature + "/" + tenant;
        if (!modes.containsKey(key)) {
            throw new IllegalArgumentException("No such feature: " + key);
        }
        modes.put(key, mode(currentStatus, copyCode));
    }

    private synchronized Map<String, Object> status() {
        Map<String, Object> tenantless = new LinkedHashMap<>();
        for (String feature : TENANTLESS_FEATURES) {
            tenantless.put(feature, modes.get(feature));
        }
        Map<String, Object> tenanted = new LinkedHashMap<>();
        for (String feature : TENANTED_FEATURES) {
            Map<String, Object> perTenant = new LinkedHashMap<>();
            for (String tenant : TENANTS) {
                perTenant.put(tenant, modes.get(feature + "/" + tenant));
            }
            tenanted.put(feature, perTenant);
        }
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("tenantless", tenantless);
        features.put("tenanted", tenanted);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("maintenanceMode", modes.get("global"));
        status.put("features", features);
        return status;
    }

    private static Map<String, Object> mode(String currentStatus, String copyCode) {
        Map<String, Object> mode = new LinkedHashMap<>();
        mode.put("currentStatus", currentStatus);
        mode.put("copyCode", copyCode);
        mode.put("plannedOutages", List.of());
        return mode;
    }
}
