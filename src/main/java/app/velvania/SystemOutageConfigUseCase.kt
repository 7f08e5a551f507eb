/*
 * Finds the outage message config for a feature. It reads the cached system status, takes the copy
 * code from the feature's maintenance mode for the given tenant, and looks that code up in the
 * outage map of the freshly fetched app config.
 */
package app.velvania

import app.velvania.data.SystemStatusManager
import com.calviren.citylink.config.domain.model.SystemOutageConfig
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.Feature.Tenanted
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.Feature.Tenantless
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus.FeatureKey
import gateway.ConfigGateway

class SystemOutageConfigUseCase(
  private val appConfigRepository: ConfigGateway,
  private val systemStatusManager: SystemStatusManager,
) {

  /**
   * If the code has no entry, the "genericAllCopy" entry is used instead, so null comes back only
   * when that entry is missing as well.
   */
  private suspend fun loadSystemOutageConfigByCode(
    code: String?,
  ): SystemOutageConfig? {
    val appConfig = appConfigRepository.fetchConfig()
    val systemOutageAllConfig = appConfig.systemOutageAllConfig
    val systemOutageConfig = systemOutageAllConfig[code] ?: systemOutageAllConfig["genericAllCopy"]
    return systemOutageConfig
  }

  suspend fun getSystemOutageConfig(
    featureKey: FeatureKey,
    tenant: Tenant?,
  ): SystemOutageConfig? {
    val systemStatus = systemStatusManager.getSystemStatus(false)
    val feature = systemStatus.featuresMaintenanceMode?.get(featureKey)
    // Global features are not handled here; like a missing key, they reach the else branch and
    // throw IllegalStateException.
    val copyCode = when(feature){
      is Tenantless -> {
        feature.maintenanceMode.copyCode
      }
      is Tenanted -> {
        // A null or any other tenant uses the legacy copy code, which is null when there is no
        // legacy mode, and so usually ends in the generic fallback.
        when(tenant){
          Tenant.LINKT_NSW ->{
            feature.nswMaintenanceMode.copyCode
          }
          Tenant.LINKT_QLD -> {
            feature.qldMaintenanceMode.copyCode
          }
          Tenant.LINKT_VIC -> {
            feature.vicMaintenanceMode.copyCode
          }
          else -> feature.legacyMaintenanceMode?.copyCode
        }
      }
      else -> error("Feature can not be null!")
    }

    return loadSystemOutageConfigByCode(copyCode)
  }

  }
