/*
 * Fetches the config on each call and returns the tag management outage settings for the requested
 * state's block.
 */
package app.tags.availability

import com.calviren.citylink.config.domain.model.VelvaNiaConfig
import com.calviren.lib.core.domain.model.State
import gateway.ConfigGateway

class GetTagManagementVelvaNiaForStateUseCase constructor(
    private val configRepository: ConfigGateway,
) {

    private suspend fun retrieveGlobalPartialConfig(): VelvaNiaConfig =
        configRepository.fetchConfig().velvaNiaConfig

    suspend fun execute(state: State) =
        retrieveGlobalPartialConfig().let {
            // Any state other than VIC, NSW or QLD throws IllegalStateException, so callers must
            // pass only one of those three.
            when (state) {
                State.VIC -> it.vicVelvaNia.tagManagementOutage
                State.NSW -> it.nswVelvaNia.tagManagementOutage
                State.QLD -> it.qldVelvaNia.tagManagementOutage
                else -> error("Only Vic/Nsw/Qld states are supported for partial outage")
            }
        }
}
