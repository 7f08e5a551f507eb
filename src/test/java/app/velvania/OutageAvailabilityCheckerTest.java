/*
 * Checks OutageAvailabilityChecker, which reads system status through SystemStatusManager and
 * answers Available, Partial or Unavailable for a feature and a tenant. The manager gets a
 * SecureStorage backed by the stored map and a SystemStatusService that returns whatever served
 * holds, so each test sets served first. Once a status is saved in stored, later checks reuse it
 * until the map is cleared. check runs the suspending checkOutageAvailable to completion with
 * runBlocking. The tests cover the global status, per-tenant login status, the legacy login mode
 * and the tenantless forgot-username status, and the last test shows a fresh fetch overriding the
 * cache.
 */
package app.velvania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.cache.data.SecureStorage;
import app.velvania.OutageAvailabilityChecker.OutageStatus;
import app.velvania.data.SystemStatusManager;
import com.calviren.lib.bff.systemstatus.data.model.ApiMaintenanceMode;
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus;
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance;
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantedFeatureMaintenance;
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantedFeatureMaintenance.ApiTenantsMaintenanceMode;
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantlessFeatureMaintenance;
import com.calviren.lib.bff.systemstatus.data.service.SystemStatusService;
import com.calviren.lib.bff.systemstatus.mapper.SystemStatusMapper;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.FeatureKey;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

public class OutageAvailabilityCheckerTest {
    /**
     * Status strings as the endpoint sends them; the tenantless test also uses a third value,
     * DEGRADED.
     */
    private static final String UP = "AVAILABLE";
    private static final String DOWN = "UNAVAILABLE";

    /** What the status endpoint answers. */
    private ApiSystemStatus served;
    /**
     * Backing map for the storage proxy, keyed by storage key; clearing it makes the next check
     * fetch from the service.
     */
    private final Map<String, Object> stored = new HashMap<>();

    /**
     * A dynamic proxy implements SecureStorage by method name; any method other than fetch,
     * saveWithExpiry and remove throws UnsupportedOperationException, which fails the test.
     */
    private final SecureStorage storage = (SecureStorage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SecureStorage.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "fetch":
                        // fetch reads args[0] as the key and args[2] as a mapper applied to the
                        // stored value; a missing key gives Empty, after which the manager's
                        // answer reflects the served status.
                        Object value = stored.get((String) args[0]);
                        @SuppressWarnings("unchecked") Function1<Object, Object> mapper = (Function1<Object, Object>) args[2];
                        return value == null ? new SecureStorage.FetchResult.Empty<>() : new SecureStorage.FetchResult.Success<>(mapper.invoke(value));
                    case "saveWithExpiry":
                        // Only the key and the value are kept and any other argument is ignored,
                        // so a saved status stays in the map for the rest of the test.
                        stored.put((String) args[0], args[1]);
                        return Boolean.TRUE;
                    case "remove":
                        stored.remove((String) args[0]);
                        // remove answers with Kotlin's Unit.INSTANCE.
                        return Unit.INSTANCE;
                    default:
                        throw new UnsupportedOperationException(method.getName());
                }
            });
    /**
     * The service ignores the continuation and returns a successful Response at once, reading
     * served at the moment of the call.
     */
    private final SystemStatusService service = continuation -> Response.success(served);
    private final OutageAvailabilityChecker checker =
            new OutageAvailabilityChecker(new SystemStatusManager(storage, new SystemStatusMapper(), service));

    private static ApiMaintenanceMode mode(String status) {
        // Only the status string is set; the other two fields are null.
        return new ApiMaintenanceMode(status, null, null);
    }

    /** Global status, forgot-username status, and login status for NSW, QLD, VIC and legacy (null = none). */
    private static ApiSystemStatus status(String global, String forgotUsername, String nsw, String qld, String vic, String legacy) {
        // Every tenanted feature other than login is up in all three tenants with no legacy mode,
        // so only the login modes vary between tests.
        ApiTenantsMaintenanceMode allUp = new ApiTenantsMaintenanceMode(mode(UP), mode(UP), mode(UP), null);
        // A null legacy argument leaves the legacy mode absent instead of setting it.
        ApiTenantsMaintenanceMode login = new ApiTenantsMaintenanceMode(mode(nsw), mode(qld), mode(vic), legacy == null ? null : mode(legacy));
        return new ApiSystemStatus(mode(global), new ApiFeaturesMaintenance(
                new ApiTenantlessFeatureMaintenance(mode(forgotUsername)),
                new ApiTenantedFeatureMaintenance(allUp, login, allUp, allUp)));
    }

    private OutageStatus check(FeatureKey key, Tenant tenant, boolean legacyAllowed) throws InterruptedException {
        // runBlocking with an empty context runs the suspending call on the test thread and
        // returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> checker.checkOutageAvailable(key, tenant, legacyAllowed, cont));
    }

    @Test
    public void globalMaintenanceBlocksEveryFeature() throws Exception {
        served = status(DOWN, UP, UP, UP, UP, null);
        // With the global status down, NSW login is Unavailable even though NSW's own login mode
        // is up.
        assertEquals(OutageStatus.Unavailable.INSTANCE, check(FeatureKey.LOGIN, Tenant.LINKT_NSW, false));
    }

    @Test
    public void tenantedFeatureFollowsTheUsersTenant() throws Exception {
        served = status(UP, UP, DOWN, UP, UP, null);
        // NSW login down gives Partial rather than Unavailable, QLD stays Available, and a
        // tenanted feature checked with no tenant throws IllegalStateException.
        assertEquals(OutageStatus.Partial.INSTANCE, check(FeatureKey.LOGIN, Tenant.LINKT_NSW, false));
        assertEquals(OutageStatus.Available.INSTANCE, check(FeatureKey.LOGIN, Tenant.LINKT_QLD, false));
        assertThrows(IllegalStateException.class, () -> check(FeatureKey.LOGIN, null, false));
    }

    @Test
    public void legacyUsersFollowTheLegacyModeWhichDefaultsToAvailable() throws Exception {
        served = status(UP, UP, DOWN, DOWN, DOWN, null);
        // With legacy allowed, VIC ignores its own down mode and follows the legacy mode, which
        // counts as available when absent.
        assertEquals(OutageStatus.Available.INSTANCE, check(FeatureKey.LOGIN, Tenant.LINKT_VIC, true));
        // The previous check cached its status, so the map is cleared to make the next check fetch
        // the new one.
        stored.clear();
        served = status(UP, UP, UP, UP, UP, DOWN);
        // Once the legacy mode itself is down, the legacy user gets Partial.
        assertEquals(OutageStatus.Partial.INSTANCE, check(FeatureKey.LOGIN, Tenant.LINKT_VIC, true));
    }

    @Test
    public void tenantlessFeatureIsPartialUnlessAvailable() throws Exception {
        served = status(UP, "DEGRADED", UP, UP, UP, null);
        // A DEGRADED forgot-username status gives Partial, and this feature needs no tenant.
        assertEquals(OutageStatus.Partial.INSTANCE, check(FeatureKey.FORGOT_USERNAME, null, false));
    }

    @Test
    public void fetchingTheLatestStatusSeesAnOutageTheCacheDoesNot() throws Exception {
        served = status(UP, UP, UP, UP, UP, null);
        // This first check caches a status with everything up.
        assertEquals(OutageStatus.Available.INSTANCE, check(FeatureKey.SIGN_UP, Tenant.LINKT_VIC, false));
        served = status(DOWN, UP, UP, UP, UP, null);
        // A global outage is now served, yet the four-argument call still answers Available from
        // the cache.
        assertEquals(OutageStatus.Available.INSTANCE, check(FeatureKey.SIGN_UP, Tenant.LINKT_VIC, false));
        // The overload with the extra true argument fetches afresh and so sees the global outage
        // as Unavailable.
        assertEquals(OutageStatus.Unavailable.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> checker.checkOutageAvailable(FeatureKey.SIGN_UP, Tenant.LINKT_VIC, false, true, cont)));
    }
}
