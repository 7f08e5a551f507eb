package app.etags

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import gateway.AccountGateway
import gateway.EtagGateway
import app.vehicles.domain.ProductAvailabilityQuery
import kotlinx.coroutines.Dispatchers

/**
 * Loads the etags of the current profile in the background when its product needs them.
 * Failures are logged, not rethrown.
 */
class InitEtagsSilentlyUseCase(
    private val profileRepository: AccountGateway,
    private val etagRepository: EtagGateway,
    private val shouldFetchTagsForPTOTUseCase: ProductAvailabilityQuery
) {

    /**
     * clearMemoryCached is passed through to getEtags as shouldClearMemoryCachedEtags.
     */
    suspend fun execute(clearMemoryCached: Boolean = false) {
        // Any Exception thrown in this block, including from the profile lookup, ends in the
        // catch, so nothing is fetched after it.
        try {
            withContext(Dispatchers.IO) {
                val profile = profileRepository.getProfile().await()
                val shouldFetch = shouldFetchTagsForPTOTUseCase.execute(
                    ProductAvailabilityQuery.ProductAvailabilityParams(profile.tenant, profile.account.productType)
                )
                // Etags are loaded only when the query says this tenant and product type need
                // them.
                if (shouldFetch) {
                    (
                        etagRepository.getEtags(
                            profile,
                            clearMemoryCached
                        )
                    ).await()
                }

            }
        } catch (exception: Exception) {
            // The exception is handed to timber.log.Timber.e and not rethrown.
            timber.log.Timber.e(exception)
        }
    }
}
