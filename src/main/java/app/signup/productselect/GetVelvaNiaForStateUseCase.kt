/*
 * Returns the raw account-opening outage entry for VIC, NSW or QLD. It fetches the config from
 * ConfigGateway on every call, in the same way as CheckAccountOpeningEnabledForStateUseCase.
 */
package app.signup.productselect

import com.calviren.citylink.config.domain.model.VelvaNiaConfig
import com.calviren.lib.core.domain.model.State
import gateway.ConfigGateway

class GetVelvaNiaForStateUseCase(
    private val configRepository: ConfigGateway) {

        private suspend fun retrieveGlobalPartialConfig():VelvaNiaConfig.GlobalVelvaNia{
            val config =  configRepository.fetchConfig()
            return config.velvaNiaConfig.globalVelvaNia
        }

    /**
     * Unlike CheckAccountOpeningEnabledForStateUseCase, which returns false for other states, this
     * throws IllegalStateException, so callers must limit the state to those three or catch the
     * exception.
     */
    suspend fun execute(state: State):VelvaNiaConfig.AccountOpeningOutage {
        val globalVelvaNia = retrieveGlobalPartialConfig()
        return when(state){
            State.VIC -> globalVelvaNia.accountOpeningOutage.melbourne
            State.NSW -> globalVelvaNia.accountOpeningOutage.sydney
            State.QLD -> globalVelvaNia.accountOpeningOutage.brisbane
            else -> throw  IllegalStateException("Only Vic/Nsw/Qld states are supported for partial outage")
        }
    }
}
