/*
 * Reports whether the NSW_SIGNUP_CHANGES dev switch is on, reading it from the config gateway on
 * the Default dispatcher rather than on the caller's thread.
 */
package app.signup3

import com.calviren.citylink.domain.model.DevSwitch
import gateway.ConfigGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MideVexChangesFeatureAvailabilityManagerImpl(
    private val appConfigRepository: ConfigGateway
) : Navigable {

    override suspend fun get(): Boolean = withContext(Dispatchers.Default) {
        appConfigRepository.isDevSwitchOn(DevSwitch.NSW_SIGNUP_CHANGES)
    }
}
