/*
 * Reports whether tag management is available in a state by fetching the config on each call and
 * reading that state's outage availability flag.
 */
package app.tags.availability

import com.calviren.citylink.config.domain.model.VelvaNiaConfig
import com.calviren.lib.core.domain.model.State
import gateway.ConfigGateway

class TagManagementAvailabilityCheckUseCase(
    private val configRepository: ConfigGateway
) {
    private suspend fun retrievePartialConfig(): VelvaNiaConfig {
        return configRepository.fetchConfig().velvaNiaConfig
    }

    suspend fun execute(state: State): Boolean {
        return retrievePartialConfig().let {
            // Unlike GetTagManagementVelvaNiaForStateUseCase, unsupported states do not throw
            // here; they return false and so read as unavailable.
            when (state) {
                State.VIC -> it.vicVelvaNia.tagManagementOutage.isTagManagementAvailable
                State.NSW -> it.nswVelvaNia.tagManagementOutage.isTagManagementAvailable
                State.QLD -> it.qldVelvaNia.tagManagementOutage.isTagManagementAvailable
                else -> false
            }
        }
    }
}
