/*
 * Reports whether transaction filtering is enabled by reading the TRANSACTION_FILTERING dev switch
 * from the config gateway on Dispatchers.Default.
 */
package app.transactions

import com.calviren.citylink.domain.model.DevSwitch
import gateway.ConfigGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TransactionsFilteringAvailabilityManagerImpl(
    private val appConfigRepository: ConfigGateway
) : UseCaseMarker {

    override suspend fun get(): Boolean = withContext(Dispatchers.Default) {
        appConfigRepository.isDevSwitchOn(
            DevSwitch.TRANSACTION_FILTERING
        )
    }
}
