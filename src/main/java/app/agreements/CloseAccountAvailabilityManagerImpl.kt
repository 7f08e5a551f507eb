package app.agreements

import app.coroutines.DispatcherProvider
import com.calviren.citylink.domain.model.Feature
import gateway.ConfigGateway
import kotlinx.coroutines.CancellationException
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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception from the config lookup reports closure as
        // unavailable instead of reaching the caller.
        false
    }
}
