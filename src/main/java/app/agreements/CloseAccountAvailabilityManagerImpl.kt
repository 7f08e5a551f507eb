package app.agreements

import app.coroutines.DispatcherProvider
import com.calviren.citylink.domain.model.Feature
import gateway.ConfigGateway
import kotlinx.coroutines.withContext

class CloseAccountAvailabilityManagerImpl(
    private val appConfigRepository: ConfigGateway,
    private val coroutineContextProvider: DispatcherProvider
) : BetaContract {
    override suspend fun get(): Boolean = try {
        withContext(coroutineContextProvider.getDispatcher()) {
            appConfigRepository
                .isFeatureEnabled(Feature.TOGGLE_ACCOUNT_CLOSURE_ENABLED)
        }
    } catch (e: Exception) {
        // Any exception from the config lookup, CancellationException included, reports closure as
        // unavailable instead of reaching the caller.
        false
    }
}
