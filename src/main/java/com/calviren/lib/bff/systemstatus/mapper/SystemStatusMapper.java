/*
 * Turns the availability response into a domain SystemStatus and turns error status codes into
 * exceptions. mapToSystemStatus builds one feature map keyed by FeatureKey by merging three
 * smaller maps: the tenantless features, the tenanted features and the global maintenance entry.
 * Each feature's API maintenance mode passes through mapMaintenanceMode, which copies its status,
 * copy code and planned outages into domain types. The mapper keeps no state, so one instance can
 * serve any number of calls.
 */
package com.calviren.lib.bff.systemstatus.mapper;

import com.calviren.lib.bff.systemstatus.data.model.ApiMaintenanceMode;
import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus;
import com.calviren.lib.bff.systemstatus.exception.GenericSystemStatusErrorException;
import com.calviren.lib.bff.systemstatus.exception.SystemStatusErrorException;
import com.calviren.lib.linktdomain.model.systemstatus.MaintenanceMode;
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SystemStatusMapper {

    /**
     * Entry point for a successful response; all mapping work happens in
     * mapMaintenanceModeFeaturesToDomain.
     */
    public final SystemStatus mapToSystemStatus(ApiSystemStatus response) {
        return new SystemStatus(mapMaintenanceModeFeaturesToDomain(response));
    }

    /**
     * Holds exactly one entry, GLOBAL_MAINTENANCE, built from the response's top-level maintenance
     * mode rather than from a per-feature one.
     */
    private final Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapGlobalMaintenanceFeatures(ApiMaintenanceMode mode) {
        Map map = new LinkedHashMap();
        map.put(SystemStatus.FeatureKey.GLOBAL_MAINTENANCE, new SystemStatus.Feature.Global(mapMaintenanceMode(mode)));
        return map;
    }

    /**
     * Shared by tenantless, tenanted and global features. currentStatus and copyCode pass through
     * unchanged, and each planned outage is rebuilt with its own copy code and start and end
     * times.
     */
    private final MaintenanceMode mapMaintenanceMode(ApiMaintenanceMode mode) {
        String currentStatus = mode.getCurrentStatus();
        String copyCode = mode.getCopyCode();
        List<ApiMaintenanceMode.PlannedOutages> plannedOutages = mode.getPlannedOutages();
        // Planned outages stay null when the API sends none
        List<MaintenanceMode.PlannedOutages> outages = null;
        if (plannedOutages != null) {
            // The CollectionsKt.collectionSizeOrDefault result is only the initial capacity; the loop decides the size. An empty
            // API list gives an empty list, not null.
            outages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plannedOutages, 10));
            for (ApiMaintenanceMode.PlannedOutages it : plannedOutages) {
                // Each API outage must carry an outage period, since its start and end times are
                // read from it directly.
                outages.add(new MaintenanceMode.PlannedOutages(it.getCopyCode(), new MaintenanceMode.PlannedOutages.OutagePeriod(it.getOutagePeriod().getStartDateTime(), it.getOutagePeriod().getEndDateTime())));
            }
        }
        return new MaintenanceMode(currentStatus, copyCode, outages);
    }

    /**
     * The result has six keys: FORGOT_USERNAME, SIGN_UP, LOGIN, FORGOT_PASSWORD, PAY_TOLL_INVOICE
     * and GLOBAL_MAINTENANCE.
     */
    private final Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapMaintenanceModeFeaturesToDomain(ApiSystemStatus response) {
        Map map = new LinkedHashMap();
        Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapTenantLessFeatures = mapTenantLessFeatures(response.getFeatures().getTenantless());
        Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapTenantedFeatures = mapTenantedFeatures(response.getFeatures().getTenanted());
        Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapGlobalMaintenanceFeatures = mapGlobalMaintenanceFeatures(response.getMaintenanceMode());
        // The three maps share no key, so no putAll overwrites an earlier entry. LinkedHashMap
        // keeps insertion order, so FORGOT_USERNAME comes first and GLOBAL_MAINTENANCE last.
        map.putAll(mapTenantLessFeatures);
        map.putAll(mapTenantedFeatures);
        map.putAll(mapGlobalMaintenanceFeatures);
        return map;
    }

    /**
     * Forgot-username is the only tenantless feature, so this map always has one entry.
     */
    private final Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapTenantLessFeatures(ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantlessFeatureMaintenance tenantless) {
        Map map = new LinkedHashMap();
        map.put(SystemStatus.FeatureKey.FORGOT_USERNAME, toTenantLess(tenantless.getForgotUsername()));
        return map;
    }

    /**
     * Four features vary by tenant; each gets its own per-tenant set of maintenance modes through
     * toTenanted.
     */
    private final Map<SystemStatus.FeatureKey, SystemStatus.Feature> mapTenantedFeatures(ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantedFeatureMaintenance tenanted) {
        Map map = new LinkedHashMap();
        map.put(SystemStatus.FeatureKey.SIGN_UP, toTenanted(tenanted.getSignup()));
        map.put(SystemStatus.FeatureKey.LOGIN, toTenanted(tenanted.getLogin()));
        map.put(SystemStatus.FeatureKey.FORGOT_PASSWORD, toTenanted(tenanted.getForgotPassword()));
        map.put(SystemStatus.FeatureKey.PAY_TOLL_INVOICE, toTenanted(tenanted.getPayTollInvoice()));
        return map;
    }

    private final SystemStatus.Feature.Tenantless toTenantLess(ApiMaintenanceMode mode) {
        return new SystemStatus.Feature.Tenantless(mapMaintenanceMode(mode));
    }

    /**
     * The linktnsw, linktqld and linktvic modes are mapped without a null check, so each must be
     * present. Only the legacy slot can come out as null.
     */
    private final SystemStatus.Feature.Tenanted toTenanted(ApiSystemStatus.ApiFeaturesMaintenance.ApiTenantedFeatureMaintenance.ApiTenantsMaintenanceMode feature) {
        MaintenanceMode nsw = mapMaintenanceMode(feature.getLinktnsw());
        MaintenanceMode qld = mapMaintenanceMode(feature.getLinktqld());
        MaintenanceMode vic = mapMaintenanceMode(feature.getLinktvic());
        // The legacy tenant is optional
        ApiMaintenanceMode linktlegacy = feature.getLinktlegacy();
        MaintenanceMode legacy = linktlegacy != null ? mapMaintenanceMode(linktlegacy) : null;
        return new SystemStatus.Feature.Tenanted(nsw, qld, vic, legacy);
    }

    /**
     * The exception is returned, not thrown, so the caller decides what to do with it. For
     * example, 400 or 500 gives SystemStatusErrorException, while 404 or 503 gives
     * GenericSystemStatusErrorException.
     */
    public final Throwable mapSystemStatusErrorResponse(int statusCode) {
        if (statusCode != 400 && statusCode != 500) {
            return new GenericSystemStatusErrorException();
        }
        return new SystemStatusErrorException();
    }
}
