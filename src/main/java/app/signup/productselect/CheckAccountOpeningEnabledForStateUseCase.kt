/*
 * Reports whether account opening is available in a state. It fetches the config from
 * ConfigGateway on every call, takes the global account-opening outage section, and reads the
 * availability flag of the Melbourne, Sydney or Brisbane entry.
 */
package app.signup.productselect

import com.calviren.citylink.config.domain.model.VelvaNiaConfig
import com.calviren.lib.core.domain.model.State
import gateway.ConfigGateway

class CheckAccountOpeningEnabledForStateUseCase(
    private val configRepository: ConfigGateway
) {

    private suspend fun retrieveGlobalPartialConfig(): VelvaNiaConfig.GlobalVelvaNia {
        val config = configRepository.fetchConfig()
        return config.velvaNiaConfig.globalVelvaNia
    }

    /**
     * VIC, NSW and QLD map to their city entry. Any other state returns false straight away
     * without reading a flag, so callers see account opening as unavailable there.
     */
    suspend fun execute(state: State): Boolean {
        val globalVelvaNia = retrieveGlobalPartialConfig()
        val velvaNiaForState = when(state) {
            State.VIC -> globalVelvaNia.accountOpeningOutage.melbourne
            State.NSW -> globalVelvaNia.accountOpeningOutage.sydney
            State.QLD -> globalVelvaNia.accountOpeningOutage.brisbane
            // We don't support partial outages for other states
            else -> return false
        }

        return velvaNiaForState.isAccountOpeningAvailable
    }
}
