/*
 * Works out whether a feature can be used during a maintenance outage, using the system status
 * from SystemStatusManager. A check first requires the global maintenance entry to be "AVAILABLE".
 * It then picks the feature's status string by feature variant, legacy flag and tenant, and maps
 * that string to one of three outcomes. The four-argument check can force a fresh fetch before it
 * delegates to the three-argument one, which reads the cached status.
 */
package app.velvania

import app.velvania.data.SystemStatusManager
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.Feature.Global
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.Feature.Tenanted
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.Feature.Tenantless
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.FeatureKey

class OutageAvailabilityChecker(
    private val systemStatusManager: SystemStatusManager
) {
    /**
     * Partial can only come from a non-global feature whose status is anything other than
     * "AVAILABLE".
     */
    sealed class OutageStatus {
        object Available : OutageStatus()
        object Unavailable : OutageStatus()
        object Partial : OutageStatus()
    }

    /**
     * Only the exact string "UNAVAILABLE" counts as down, so any other value, including an unknown
     * one, maps to Available.
     */
    private fun mapGlobalStatus(status: String): OutageStatus {
        return when (status) {
            "UNAVAILABLE" -> OutageStatus.Unavailable
            else -> OutageStatus.Available
        }
    }

    /**
     * This is stricter than the global mapping: only "AVAILABLE" maps to Available, so
     * "UNAVAILABLE" on a tenanted feature yields Partial rather than Unavailable.
     */
    private fun mapFeatureStatus(status: String): OutageStatus {
        return when (status) {
            "AVAILABLE" -> OutageStatus.Available
            else -> OutageStatus.Partial
        }
    }

    /**
     * As the three-argument check; with [fetchLatest] the system status is fetched again first, so
     * the check reads the latest status rather than the cached one.
     */
    suspend fun checkOutageAvailable(
        featureKey: FeatureKey,
        tenant: Tenant?,
        legacyAllowed: Boolean = false,
        fetchLatest: Boolean
    ): OutageStatus {
        if (fetchLatest) {
            systemStatusManager.getSystemStatus(true)
        }
        return checkOutageAvailable(featureKey, tenant, legacyAllowed)
    }

    suspend fun checkOutageAvailable(
        featureKey: FeatureKey,
        tenant: Tenant?,
        legacyAllowed: Boolean
    ): OutageStatus {
        val systemStatus = systemStatusManager.getSystemStatus(false)

        // A global outage overrides every feature, so the feature's own entry is never read in
        // that case.
        if (!isGlobalAvailable(systemStatus)) {
            return OutageStatus.Unavailable
        }

        val feature = systemStatus.featuresMaintenanceMode?.get(featureKey)
        // A null feature map or a key missing from it reaches the else branch and throws
        // IllegalStateException.
        val status: String = when(feature) {
            is Global -> {
                feature.maintenanceMode.currentStatus
            }
            is Tenantless -> {
                feature.maintenanceMode.currentStatus
            }
            is Tenanted -> {
                // With legacyAllowed the tenant is ignored, and a feature with no legacy mode is
                // treated as "AVAILABLE".
                if (legacyAllowed) feature.legacyMaintenanceMode?.currentStatus ?: "AVAILABLE"
                else {
                    // Without the legacy flag only these three tenants are handled; a null or any
                    // other tenant throws IllegalStateException.
                    when (tenant) {
                        Tenant.LINKT_NSW ->{
                            feature.nswMaintenanceMode.currentStatus
                        }
                        Tenant.LINKT_QLD -> {
                            feature.qldMaintenanceMode.currentStatus
                        }
                        Tenant.LINKT_VIC -> {
                            feature.vicMaintenanceMode.currentStatus
                        }
                        else -> error("Tenant can not be null")
                    }
                }
            }
            else -> error("Feature can not be null!")
        }

        // The Global variant uses the lenient mapping and every other variant uses the strict one.
        return if (feature is Global) {
            mapGlobalStatus(status)
        } else {
            mapFeatureStatus(status)
        }
    }

    private fun isGlobalAvailable(systemStatus: SystemStatus): Boolean {
        // This needs a Global entry under GLOBAL_MAINTENANCE; if the entry is missing or null, the
        // cast throws.
        val global = systemStatus.featuresMaintenanceMode?.get(FeatureKey.GLOBAL_MAINTENANCE) as Global
        return global.maintenanceMode.currentStatus == "AVAILABLE"
    }
}
