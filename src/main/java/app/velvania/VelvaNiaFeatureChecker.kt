/*
 * Reports whether the system-status check toggle is on in the app config, treating any exception
 * from the lookup as off.
 */
package app.velvania

import com.calviren.citylink.domain.model.Feature
import gateway.ConfigGateway

class VelvaNiaFeatureChecker(
  private val appConfigRepository: ConfigGateway,
) {
  suspend fun isFeatureEnabled(): Boolean {
    return try {
      appConfigRepository.isFeatureEnabled(Feature.TOGGLE_SYSTEM_STATUS_CHECK_ENABLED_KEY)
    } catch (e: Exception) {
      false
    }
  }
}
